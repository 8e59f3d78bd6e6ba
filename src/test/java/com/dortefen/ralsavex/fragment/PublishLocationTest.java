package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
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
 * The publish info page locates the goods: LocationRequestModule answers with the location the
 * device holds, and the page asks PublishLocationModule (getBusinessInfoForInfo) for its area,
 * business and village, which go onto the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishLocationTest {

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
    public void theLocatedVillageGoesOntoTheGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String data = chain.request().url().encodedPath().endsWith("/getBusinessInfoForInfo")
                    ? "{\"villages\":{\"villageId\":\"9\",\"villageName\":\"Green Court\"},\"business\":{\"id\":\"7\",\"areaId\":\"3\"}}"
                    : "null";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", "31.2");
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", "121.4");
        PreferenceHelper.getInstance().putLong2("ZHUANGZHUANG_LONGITUDE_TIME", System.currentTimeMillis());

        PublishActivity host = Robolectric.buildActivity(PublishActivity.class).setup().get();
        PublishInfoFragment page = new PublishInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.loadLocation();
        for (int i = 0; i < 400 && !"9".equals(host.getGoodsVo().getVillage()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("9", host.getGoodsVo().getVillage());
        assertEquals("7", host.getGoodsVo().getBusiness());
    }
}
