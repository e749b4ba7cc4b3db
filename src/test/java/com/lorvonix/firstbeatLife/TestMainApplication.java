package com.lorvonix.firstbeatLife;

/** Robolectric's host for MainApplication: it leaves the native library dir unset, as a device does not. */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new java.io.File(getApplicationInfo().dataDir, "lib").getPath();
        super.onCreate();
    }
}
