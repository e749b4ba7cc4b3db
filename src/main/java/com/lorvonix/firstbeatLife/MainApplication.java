/*
 * Hosts the React Native runtime for the app. One ReactNativeHost, created with the application,
 * takes developer-support mode from the build flag, the autolinked packages plus the location
 * package, the "index" entry module and the bundle path chosen by CodePush.
 */
package com.lorvonix.firstbeatLife;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.lorvonix.firstbeatLife.reactnative.LocationPackage;
import com.microsoft.codepush.react.CodePush;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return BuildConfig.DEBUG;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    @SuppressWarnings("UnnecessaryLocalVariable") List<ReactPackage> packages = new PackageList(this).getPackages(); // Packages that cannot be autolinked are added manually here
                    // LocationPackage is appended to the autolinked list, so its module is
                    // registered alongside theirs.
                    packages.add(new LocationPackage());
                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }

                @Override
                protected String getJSBundleFile() {
                    // CodePush decides which JS bundle file the host loads.
                    return CodePush.getJSBundleFile();
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Native libraries are prepared at app start, before any activity creates the React
        // instance.
        SoLoader.init(this, false);
    }
}
