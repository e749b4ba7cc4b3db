/*
 * Reports to JavaScript whether device location is turned on. A broadcast receiver is registered
 * in initialize and removed when the React instance is destroyed, and it listens for location
 * provider changes. On each change, and whenever JavaScript calls triggerLocationStatusEvent, the
 * module reads the current state and emits a "location_status" event carrying an "enabled"
 * boolean.
 */
package com.lorvonix.firstbeatLife.reactnative;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

@ReactModule(name = LocationModule.NAME)
public class LocationModule extends ReactContextBaseJavaModule {
    static final String NAME = "LocationModule";

    private final BroadcastReceiver locationStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only provider-change broadcasts trigger a status check; any other action is ignored.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                checkLocationEnabledStatusAndEmit();
            }
        }
    };

    LocationModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void initialize() {
        super.initialize();

        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver stays registered until onCatalystInstanceDestroy removes it, so the two
        // calls must stay paired, because unregistering a receiver that is not registered throws.
        getReactApplicationContext().registerReceiver(locationStatusReceiver, filter);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        getReactApplicationContext().unregisterReceiver(locationStatusReceiver);
    }

    private void checkLocationEnabledStatusAndEmit() {
        ReactContext context = getReactApplicationContext();
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        // This defaults to false, so if the lookup throws, JavaScript is told location is disabled
        // rather than receiving no event.
        boolean isLocationEnabled = false;
        try {
            isLocationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
        } catch (Exception ex) {
            System.out.println("Failed to obtain location enabled status: " + ex.toString());
        }

        WritableMap params = new WritableNativeMap();
        params.putBoolean("enabled", isLocationEnabled);

        // Every call emits, even when the state has not changed, so listeners always get the
        // current value, for example {enabled: true}.
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("location_status", params);
    }

    @ReactMethod
    public void triggerLocationStatusEvent() {
        // Lets JavaScript ask for the current status on demand, since broadcasts arrive only when
        // providers change.
        checkLocationEnabledStatusAndEmit();
    }

    // Needed by the JS event emitter; nothing to do here.
    @ReactMethod
    public void addListener(String eventName) {

    }

    // Needed by the JS event emitter; nothing to do here.
    @ReactMethod
    public void removeListeners(Integer count) {

    }
}
