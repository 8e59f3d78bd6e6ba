package app.download.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.dortefen.wos.download.WSDownloadListener;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A download on a device without an active network ends at the offline pre-check (-1000) without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheDownloaderTest {

    @Test
    public void withoutANetworkTheDownloadStopsAtThePreCheck() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AtomicReference<DownloadResult> done = new AtomicReference<>();
        DownloadConfig.Builder builder = new DownloadConfig.Builder(app);
        builder.listener = new WSDownloadListener() {
            @Override public void start() { }
            @Override public void progress(String dealerId, long bytesRead, long contentLength, float percent) { }
            @Override public void complete(DownloadResult result) { done.set(result); }
        };

        DownloadConfig config = builder.build();
        ShadowStatFs.registerStats(config.cacheDir, 100000, 100000, 100000);

        new CacheDownloader().download("https://video.example/clip.mp4", config);
        ShadowLooper.idleMainLooper();

        assertNotNull("no complete", done.get());
        assertEquals(-1000, done.get().code);
        assertEquals("networkInfo is connected or connecting is false", done.get().error);
    }
}
