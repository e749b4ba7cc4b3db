// Stand-in for React Native's ReactActivityDelegate: starts the JS component on the activity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.facebook.react.uimanager.AppRegistry;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected Bundle getLaunchOptions() {
    return null;
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactNativeHost host = ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    // Shows an empty FrameLayout, unlike React Native, which mounts a ReactRootView.
    mActivity.setContentView(new FrameLayout(mActivity));
    host.getReactContext().getJSModule(AppRegistry.class)
        .runApplication(mMainComponentName, getLaunchOptions());
  }
}
