package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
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
import com.dortefen.ralsavex.activity.CommonActivity;

/**
 * The complaint page of a user asks for the complaint reasons (getReportReasons); the server's reasons become the
 * rows of its reason list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserComplaintReasonsTest {

    private RequestQueue shared;
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theServersReasonsAreTheRowsOfTheList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's replies (respData) by method; any other request goes out as it would.
        Map<String, String> replies = new HashMap<>();
        replies.put("getReportReasons", "{\"respCode\":0,\"respData\":[\"Spam\",\"Fraud\"]}");
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            if (!replies.containsKey(method)) return chain.proceed(chain.request());
            asked.add(method);
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), replies.get(method))).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        android.os.Bundle args = new android.os.Bundle();
        args.putLong("uid", 200L);
        UserComplaintFragment complaint = new UserComplaintFragment();
        complaint.setArguments(args);
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, complaint).commitNow();
        androidx.recyclerview.widget.RecyclerView reasons = complaint.getView().findViewById(R.id.bd8);
        await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2);

        assertEquals(List.of("getReportReasons"), asked);
        assertEquals(2, reasons.getAdapter().getItemCount());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
