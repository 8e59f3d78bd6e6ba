package com.dortefen.ralsavex.presentation.view.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.data.model.AppVersionGuide;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On a first start the launch page shows the new user's guide and asks for its data; the guide's
 * module (getnewuserguidev2) answers the page's presenter, which ends the wait and takes the red dot.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGuideTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
    }

    @Test
    public void theGuidesAnswerReachesTheLaunchPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String data = chain.request().url().encodedPath().endsWith("/getnewuserguidev2") ? "{\"reddot\":\"1\"}" : "null";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        LaunchFragment page = new LaunchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 250 && !AppVersionGuide.getInstance().isAbReddot(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(AppVersionGuide.getInstance().isAbReddot());
    }
}
