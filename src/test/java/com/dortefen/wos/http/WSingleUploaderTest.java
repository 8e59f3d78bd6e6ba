package com.dortefen.wos.http;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dortefen.wos.cache.WSDefaultProgressHandler;
import com.dortefen.wos.cache.WSFile;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import java.io.File;
import java.nio.file.Files;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WSingleUploaderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A cancelled upload fails; it is not sent cut short and reported with the server's answer. */
    @Test
    public void cancelledUploadFails() throws Exception {
        File file = dir.newFile("v.mp4");
        Files.write(file.toPath(), new byte[40000]);
        final WSUploadResult[] done = new WSUploadResult[1];
        WSDefaultProgressHandler handler = new WSDefaultProgressHandler() {
            @Override
            public void complete(WSUploadResult result) {
                done[0] = result;
            }
        };
        handler.setCancelled(true);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            chain.request().body().writeTo(new Buffer());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0}")).build();
        }).build();
        WSUploadConfig config = WSUploadConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setClient(client).setProgressHandler(handler).build();
        new WSingleUploader("https://upload.example/f", new WSFile(file.getPath()), config, "sig").execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, done[0].getCode());
    }
}
