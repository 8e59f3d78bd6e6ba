package webview.screenshot;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.provider.MediaStore;
import com.ralsavex.module.webview.screenshot.IOnContentChangeListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media change delivered with its URIs reaches the screenshot listener once. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotObserverTest {

    @Test
    public void aChangeWithItsUrisIsReportedOnce() {
        List<List<Uri>> calls = new ArrayList<>();
        IOnContentChangeListener listener = uris -> calls.add(new ArrayList<>(uris));
        ScreenShotObserver observer = new ScreenShotObserver(listener, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Uri shot = Uri.parse("content://media/external/images/media/42");

        observer.onChange(false, new ArrayList<>(List.of(shot)), 0);

        assertEquals(List.of(List.of(shot)), calls);
    }
}
