package app.share.poster;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.ZZApplication;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share poster with a QR code is drawn and saved. */
@RunWith(RobolectricTestRunner.class)
public class PosterDrawerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void posterWithQrCodeIsSaved() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        PosterDrawer poster = new PosterDrawer();
        poster.setQrCode(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        File file = new File(tmp.getRoot(), "poster.png");

        assertTrue(poster.saveToFile(file.getAbsolutePath()));
        assertTrue(file.length() > 0);
    }
}
