package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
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
 * The village page opens (asking for the location, which may find none) and follows its village:
 * VillageFollowModule sends addOrCancelUserVillage and the accepted reply turns the page's button
 * to "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class VillageFollowTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void anAcceptedFollowTurnsTheButton() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("addOrCancelUserVillage", "{\"respCode\":0,\"respData\":{\"code\":\"1\"}}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillageActivity.class).putExtra("SEARCH_VILLAGE_ID", "5");
        VillageActivity page = Robolectric.buildActivity(VillageActivity.class, intent).setup().get();
        page.requestFollow("5", true);
        FakeTransfer.await(() -> page.followView.getStat() == 2);

        assertEquals(2, page.followView.getStat());
        assertEquals(server.asked.toString(), 1, server.sent("addOrCancelUserVillage").size());
    }

    @Test
    public void aLoggedInUserAsksForTheGoodsWithTheirOwnUid() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getInfosByVillageId", "{\"respCode\":0,\"respData\":[]}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VillageActivity.class).putExtra("SEARCH_VILLAGE_ID", "5");
        Robolectric.buildActivity(VillageActivity.class, intent).setup();
        FakeTransfer.await(() -> !server.sent("getInfosByVillageId").isEmpty());

        String sent = server.sent("getInfosByVillageId").get(0);
        assertTrue(sent, sent.contains("reqUid=1001"));
    }
}
