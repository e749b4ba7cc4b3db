/*
 * Robolectric tests of LocationModule, which tells JS whether location is on through a
 * location_status event. Each test launches MainActivity to get the app, its host and the module
 * that host built. Tests switch location on or off through the shadow LocationManager and then
 * either call the module or broadcast a providers change. They then compare the newest
 * ReactNativeJS log line with the expected emit text.
 */
package com.lorvonix.firstbeatLife.reactnative;

import static com.lorvonix.firstbeatLife.MainActivityTest.lastJsCall;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.lorvonix.firstbeatLife.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocationModuleTest {
    /**
     * This is the log text that getJSModule's proxy writes: the interface's simple name, the
     * method, then the arguments.
     */
    private static final String ENABLED = "RCTDeviceEventEmitter.emit[location_status, {enabled=true}]";
    private static final String DISABLED = "RCTDeviceEventEmitter.emit[location_status, {enabled=false}]";
    private Application app;
    private ReactNativeHost host;
    private LocationModule module;

    @Before
    public void launch() {
        app = Robolectric.setupActivity(MainActivity.class).getApplication();
        host = ((ReactApplication) app).getReactNativeHost();
        module = host.getReactContext().getNativeModule(LocationModule.class);
    }

    private void setLocationEnabled(boolean enabled) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
    }

    private void providersChanged() {
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Broadcast receivers run on the main looper, which must be idled to deliver the intent
        // before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void triggerSendsStatus() {
        setLocationEnabled(false);
        module.triggerLocationStatusEvent();
        assertEquals(DISABLED, lastJsCall());
        setLocationEnabled(true);
        module.triggerLocationStatusEvent();
        assertEquals(ENABLED, lastJsCall());
    }

    @Test
    public void failedLookupSendsDisabled() {
        setLocationEnabled(true);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).removeSystemService(Context.LOCATION_SERVICE);
        // The location service was removed just above, so the module's lookup fails. The module
        // must report disabled even though location is on.
        module.triggerLocationStatusEvent();
        assertEquals(DISABLED, lastJsCall());
    }

    @Test
    public void providersChangedSendsStatusUntilTeardown() {
        setLocationEnabled(true);
        providersChanged();
        assertEquals(ENABLED, lastJsCall());
        // Clearing the log lets the final assertNull cover everything that happens from here on.
        ShadowLog.clear();
        // The registered receiver is called directly with an unrelated action, and it must emit
        // nothing for it.
        shadowOf(app).getReceiversForIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION)).get(0)
                .onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // host.clear calls onCatalystInstanceDestroy on each module. After that, a providers
        // change must no longer reach JS.
        host.clear();
        providersChanged();
        assertNull(lastJsCall());
    }

    @Test
    public void packageGivesOneModuleAndNoViews() {
        ReactApplicationContext context = host.getReactContext();
        // The host's context must hold LocationModule and no other native module.
        assertEquals(1, context.getNativeModules().size());
        assertEquals("LocationModule", module.getName());
        assertTrue(new LocationPackage().createViewManagers(context).isEmpty());
    }
}
