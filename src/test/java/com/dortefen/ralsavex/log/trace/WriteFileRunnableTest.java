package com.dortefen.ralsavex.log.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;
import app.lib.module.network.okhttp.HttpClientHolder;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A trace record written while external storage is not mounted goes to the trace server. */
@RunWith(RobolectricTestRunner.class)
public class WriteFileRunnableTest {

    private final OkHttpClient savedClient = HttpClientHolder.client;

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
    }

    @Test
    public void aRecordSentToTheServerKeepsItsOwnFields() {
        List<HttpUrl> sent = new CopyOnWriteArrayList<>();
        // The URL connection drops the client's interceptors, so the request is seen where its cookies are looked up.
        HttpClientHolder.client = HttpClientHolder.getDefaultClient().newBuilder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                sent.add(url);
                return Collections.emptyList();
            }
        }).dns(host -> {
            throw new UnknownHostException(host);
        }).build();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

        new WriteFileRunnable(RuntimeEnvironment.getApplication(), "pageShow", "1", null, null, null, null).run();

        assertFalse(sent.isEmpty());
        assertEquals("1", sent.get(0).queryParameter("s"));
        assertEquals("android", sent.get(0).queryParameter("t"));
        assertEquals("pageShow", sent.get(0).queryParameter("k"));
    }
}
