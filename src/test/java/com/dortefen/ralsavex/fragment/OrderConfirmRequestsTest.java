package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * The order confirmation page of an item asks for its pre-order, sale info and pay methods; once the three are in it
 * shows its content, asks for the presents and the default red packet, and then for the fee rows, whose sum becomes
 * the total shown at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmRequestsTest {

    private RequestQueue shared;

    @After
    public void restore() {
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theFeeSumOfTheServerIsTheTotalShown() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            String data;
            switch (method) {
                case "getInfoForOrder":
                    data = "{\"infoVo\":{\"infoId\":778899,\"title\":\"Lamp\"},\"infoCount\":\"1\",\"orderCategory\":\"0\"}";
                    break;
                case "getSaleInfo":
                case "getPayMethods":
                case "getOrderConfirmInfo":
                case "getDefaultAvailableRed":
                    data = "{}";
                    break;
                case "getPriceStructure":
                    data = "{\"sumPrice\":\"128\",\"feeList\":[{\"title\":\"Goods\",\"price\":\"128\"}]}";
                    break;
                default:
                    return chain.proceed(chain.request());
            }
            asked.add(method);
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("INFO_ID", "778899");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderConfirmFragment()).commitNow();
        for (int i = 0; i < 250 && !asked.contains("getPriceStructure"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(asked.toString(), asked.containsAll(List.of("getInfoForOrder", "getSaleInfo", "getPayMethods",
                "getOrderConfirmInfo", "getDefaultAvailableRed", "getPriceStructure")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ahx).getVisibility());
        assertTrue(((TextView) page.findViewById(R.id.b5n)).getText().toString().endsWith("128"));
    }
}
