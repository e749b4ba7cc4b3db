// Stand-in for React Native's AppRegistry JS module.
package com.facebook.react.uimanager;

import android.os.Bundle;

public interface AppRegistry {
  void runApplication(String appKey, Bundle appParameters);
}
