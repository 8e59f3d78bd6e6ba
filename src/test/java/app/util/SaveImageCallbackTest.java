package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.SaveImageUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving a share poster once storage is granted: the poster lands in the picture folder and the listener gets its path. */
@RunWith(RobolectricTestRunner.class)
public class SaveImageCallbackTest {

    @Test
    public void aGrantedSaveWritesThePosterToThePictureFolder() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        final List<String> saved = new ArrayList<>();
        SaveImageCallback callback = new SaveImageCallback(png.toByteArray(), new SaveImageUtil.OnSaveImageToAlbumListener() {
            public void onCancel() {}
            public void onError(String msg) { saved.add("error " + msg); }
            public void onExisted(String filePath, String source) {}
            public void onSuccess(String filePath) { saved.add(filePath); }
        });

        callback.onResult(true);
        // The poster is written on an io thread and reported on the main thread.
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, saved.size());
        File poster = new File(saved.get(0));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ralsavex"), poster.getParentFile());
        assertTrue(poster.length() > 0);
    }
}
