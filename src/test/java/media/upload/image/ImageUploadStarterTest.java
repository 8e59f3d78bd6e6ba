package media.upload.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.media.upload.base.IUploadResultListener;
import com.ralsavex.module.media.upload.base.UploadException;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A photo upload as the photo price lookup starts it (ImageUploadStarter): after the app's start it posts the photo to
 * the upload service under the app's key with the user's PPU, and reports the path the service answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadStarterTest {

    private OkHttpClient savedClient;

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
    }

    @Test
    public void aPhotoIsPostedWithTheAppsKeyAndItsPathComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);
        LoginInfo.getInstance().setPpu("PPU=\"ppu1\"");
        List<String> asked = new CopyOnWriteArrayList<>();
        savedClient = HttpClientHolder.client;
        FakeTransfer.useClient(HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            asked.add(chain.request().url() + " " + chain.request().header("Cookie") + " " + body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":\"/p/1.png\"}")).build();
        }).build());
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<String> results = new CopyOnWriteArrayList<>();
        ImageUploadStarter.startUpload(new ImageUploadRequest(app, "image_pricelookup", photo), percent -> { },
                new IUploadResultListener<ImageUploadRequest, ImageUploadResult>() {
                    @Override public void onSuccess(ImageUploadRequest request, ImageUploadResult result) {
                        results.add(result.getUrl());
                    }

                    @Override public void onFail(ImageUploadRequest request, UploadException exception) {
                        results.add("fail " + exception);
                    }
                });
        FakeTransfer.await(() -> !results.isEmpty());

        assertEquals(List.of("/p/1.png"), results);
        String sent = asked.get(0);
        assertTrue(sent, sent.startsWith("https://mediaproxy.example/media/picture/upload/ PPU=\"ppu1\" "));
        assertTrue(sent, sent.contains("name=\"appKey\"") && sent.contains("\r\n\r\nralsavex\r\n"));
    }
}
