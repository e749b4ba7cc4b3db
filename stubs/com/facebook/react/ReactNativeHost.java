// Stand-in for React Native's ReactNativeHost: builds the bridge (context and native modules).
package com.facebook.react;

import android.app.Application;
import android.util.Log;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactApplicationContext mReactContext;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  /** Builds the bridge on first use. */
  public ReactApplicationContext getReactContext() {
    // Builds the context and its modules at once on the calling thread, unlike React Native, which
    // creates its context in the background.
    if (mReactContext == null) {
      Log.i("ReactNative", getUseDeveloperSupport()
          ? "Loading JS from dev server: " + getJSMainModuleName()
          : "Loading JS bundle: " + getJSBundleFile());
      ReactApplicationContext context = new ReactApplicationContext(mApplication);
      for (ReactPackage reactPackage : getPackages()) {
        context.getNativeModules().addAll(reactPackage.createNativeModules(context));
      }
      for (NativeModule module : context.getNativeModules()) {
        module.initialize();
      }
      mReactContext = context;
    }
    return mReactContext;
  }

  public void clear() {
    if (mReactContext != null) {
      for (NativeModule module : mReactContext.getNativeModules()) {
        module.onCatalystInstanceDestroy();
      }
      mReactContext = null;
    }
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();

  protected abstract String getJSBundleFile();
}
