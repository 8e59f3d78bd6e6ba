package com.ralsavex.module.community.common.d;

import static org.junit.Assert.assertEquals;

import app.apibridge.ApiBridge;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community module asks the main module's ApiBradge controller through RouterApi, and the answer comes back. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    @Test
    public void theLoginUidComesBackFromTheMainModule() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication()); // what the consent runs: the login module's store
        // and, on a background thread, the main module's ApiBradge controller (DefaultFacePackSubscriber, once a process)
        for (long end = System.currentTimeMillis() + 5000; ApiBridge.instance == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        LoginInfo.getInstance().setUid("20240611");
        List<String> uids = new ArrayList<>();
        LoginApi.getLoginUid(uids::add);
        assertEquals(List.of("20240611"), uids);
    }
}
