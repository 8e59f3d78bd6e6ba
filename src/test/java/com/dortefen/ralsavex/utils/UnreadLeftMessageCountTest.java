package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main tab's count request for left messages ("zz002") reaches GetUserUnreadLeftMessageCountModule through
 * EventConfig, and the server's count becomes that type's unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadLeftMessageCountTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
    }

    @Test
    public void theServersCountBecomesTheLeftMessageCount() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith("/getNewUnreadCommentsCount")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":{\"count\":3}}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));

        PushMessageUtils.sendRequest("zz002");
        for (int i = 0; i < 250 && PushMessageUtils.getUnreadMessageCount("zz002") != 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, PushMessageUtils.getUnreadMessageCount("zz002"));
    }
}
