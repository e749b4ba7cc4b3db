package com.lorvonix.firstbeatLife;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.modules.network.OkHttpClientProvider;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {
    /**
     * Static, so it outlives activity recreation: the guarded call in onCreate runs at most once
     * per process.
     */
    private static boolean splashScreenShown;

    private boolean hasSavedState = false;

    /*
     * Returns the name of the main component registered from JavaScript. This is
     * used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "firstbeatLife";
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a marker is kept; the activity state itself is not saved.
        outState.clear();
        // This marker makes the next onCreate receive a non-null bundle, which is what sets
        // hasSavedState.
        outState.putInt("firstbeatLife:activityHasSavedState", 1);
    }

    /**
     * Left empty because nothing but the marker is ever saved.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be read before super.onCreate(null), which ignores the bundle.
        hasSavedState = savedInstanceState != null;

        if (!splashScreenShown) {
            SplashScreen.f(this);
            splashScreenShown = true;
        }

        // Saved state is not restored; only whether it existed is remembered.
        super.onCreate(null);

        OkHttpClientProvider.setOkHttpClientFactory(new AppOkHttpClientFactory(getApplicationContext()));
    }

    /**
     * Returns the activity delegate, which passes whether saved state existed to
     * JavaScript as the "restoreViewState" launch option.
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(
                this,
                getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                Bundle launchOptions = new Bundle();
                // Built during super.onCreate, so hasSavedState is already set.
                launchOptions.putBoolean("restoreViewState", hasSavedState);
                return launchOptions;
            }
        };
    }
}
