package com.ralsavex.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.storagelibrary.store.AppInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service that the login starts to upload the draft a logged-out user saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class LocalDraftManagerServiceTest {

    /** The upload cannot reach a server here, so the saved draft must still be on the device afterwards. */
    @Test
    public void theSavedDraftStaysUntilItsUploadSucceeds() throws Exception {
        String draft = "{\"title\":\"旧手机\"}";
        AppInfoStore.getInstance().saveAppInfo("publishGoodNoLogin", draft);
        assertEquals(draft, AppInfoStore.getInstance().queryValue("publishGoodNoLogin"));
        UserLoginInfo.getInstance().setUID("20240612");
        UserLoginInfo.getInstance().setPPU("PPU=test", true);

        try {
            Robolectric.buildService(LocalDraftManagerService.class).create().startCommand(0, 1);
            // The draft is read on an io thread and the upload is sent from the main thread.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(draft, AppInfoStore.getInstance().queryValue("publishGoodNoLogin"));
        } finally {
            UserLoginInfo.getInstance().setPPU("", true);
            AppInfoStore.getInstance().deleteAppInfo("publishGoodNoLogin");
        }
    }
}
