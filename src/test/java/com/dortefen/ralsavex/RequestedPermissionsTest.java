package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import com.ralsavex.module.im.rtc.view.floatcall.CallNotificationService;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The permissions the manifest requests (tools/components.py): the network layer's, those the code asks for by name,
 * and those its framework calls need (the call notification's foreground service, notifications, the self-update's
 * install, the float window), and the call notification's foreground service type (its calls use the microphone).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestedPermissionsTest {

    @Test
    public void theAppRequestsWhatItsCodeAndCallsNeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String p : new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.SYSTEM_ALERT_WINDOW}) {
            assertTrue(p, requested.contains(p));
        }
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, CallNotificationService.class), 0).getForegroundServiceType());
    }
}
