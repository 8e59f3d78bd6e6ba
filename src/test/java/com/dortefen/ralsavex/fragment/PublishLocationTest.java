package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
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

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theLocatedVillageGoesOntoTheGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getBusinessInfoForInfo", "{\"respCode\":0,\"respData\":"
                + "{\"villages\":{\"villageId\":\"9\",\"villageName\":\"Green Court\"},\"business\":{\"id\":\"7\",\"areaId\":\"3\"}}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", "31.2");
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", "121.4");
        PreferenceHelper.getInstance().putLong2("ZHUANGZHUANG_LONGITUDE_TIME", System.currentTimeMillis());

        PublishActivity host = Robolectric.buildActivity(PublishActivity.class).setup().get();
        PublishInfoFragment page = new PublishInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.loadLocation();
        FakeTransfer.await(() -> "9".equals(host.getGoodsVo().getVillage()));

        assertEquals("9", host.getGoodsVo().getVillage());
        assertEquals("7", host.getGoodsVo().getBusiness());
    }
}
