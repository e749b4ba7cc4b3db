// Stand-in for React Native's WritableNativeMap: a plain map.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap extends HashMap<String, Object> implements WritableMap {
  @Override
  public void putBoolean(String key, boolean value) {
    put(key, value);
  }
}
