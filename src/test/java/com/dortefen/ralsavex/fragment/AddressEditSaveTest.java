package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * The address edit page, editing an address, saves it through updateAddress; once the server took it the page
 * hands the address back and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditSaveTest {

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
    public void aSavedAddressClosesThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's replies (respData) by method; any other request goes out as it would.
        Map<String, String> replies = new HashMap<>();
        replies.put("updateAddress", "{\"respCode\":0,\"respData\":{\"state\":\"0\",\"province\":\"Beijing\"}}");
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

        com.dortefen.ralsavex.vo.AddressVo address = new com.dortefen.ralsavex.vo.AddressVo();
        address.setId("a1");
        address.setName("Lee");
        address.setMobile("13800000000");
        address.setCity("Beijing");
        address.setDetail("Road 1 Building 2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("ACTION_MODE", "EDIT_MODE").putExtra("ADDRESS_VO", address);
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        AddressEditFragment edit = new AddressEditFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, edit).commitNow();
        edit.getView().findViewById(R.id.h6).performClick();
        await(host::isFinishing);

        assertEquals(List.of("updateAddress"), asked);
        assertTrue(host.isFinishing());
        com.dortefen.ralsavex.vo.AddressVo saved = (com.dortefen.ralsavex.vo.AddressVo) shadowOf(host).getResultIntent().getSerializableExtra("add_address_key");
        assertEquals("a1", saved.getId());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
