/*
 * Registers LocationModule with React Native. Each call to createNativeModules creates a new
 * module bound to the given context and returns it in a one-element list.
 */
package com.lorvonix.firstbeatLife.reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class LocationPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new LocationModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This package provides no native UI components.
        return Collections.emptyList();
    }
}
