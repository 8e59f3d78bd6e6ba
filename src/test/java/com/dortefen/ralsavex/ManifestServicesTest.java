package com.dortefen.ralsavex;

import static org.junit.Assert.assertTrue;

import android.app.Service;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** The services that the manifest declares and no other test covers: each is created as Android creates it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ManifestServicesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> services() {
        return Arrays.stream(new String[]{
                "com.dortefen.lego.service.LegoSendAndWriteService",
                "com.dortefen.ralsavex.log.trace.logger.TraceService",
                "com.dortefen.ralsavex.push.oppo.OppoPushService",
                "com.dortefen.ralsavex.service.DownloadService",
                "com.dortefen.ralsavex.service.ManagerAfterLoginService",
                "com.dortefen.ralsavex.service.MessageNotifyService",
                "com.dortefen.ralsavex.widget.ZZWidgetService",
                "com.ralsavex.apkdownload.ApkDownloadService",
                "com.ralsavex.module.filetransfer.service.FileTransferService",
                "com.ralsavex.module.im.rtc.view.floatcall.CallNotificationService",
                "com.ralsavex.module.im.rtc.view.floatcall.FloatBallService",
                "com.ralsavex.module.lego.logic.core.LegoService",
                "com.ralsavex.module.push.getui.ZZGetuiPushService",
                "com.ralsavex.module.push.honor.ZZHonorMessageService",
                "com.ralsavex.module.push.oppo.AppPushMessageService",
                "com.ralsavex.module.push.oppo.PushMessageService",
                "com.ralsavex.publish.LocalDraftManagerService",
                "com.ralsavex.router.api.service.ApiRouteService",
                "com.ralsavex.scheduler.SchedulerService"
        }).map(name -> new Object[]{name}).collect(java.util.stream.Collectors.toList());
    }

    private final String name;

    public ManifestServicesTest(String name) {
        this.name = name;
    }

    @Test
    public void isCreated() throws Exception {
        Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
        Service service = Robolectric.buildService(type).create().get();
        assertTrue(name, type.isInstance(service));
    }
}
