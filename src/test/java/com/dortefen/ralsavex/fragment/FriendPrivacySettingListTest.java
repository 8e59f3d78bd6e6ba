package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.FriendPrivacySettingActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The friend privacy page's first list request (FriendListEvent) reaches its module, which asks
 * getblockinfos; the friends' goods of the answer fill the page's list (the list may ask its next page at once, which
 * this server answers alike, so only the head is checked).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendPrivacySettingListTest {

    private FakeTransfer server;

    @Test
    public void theAnsweredGoodsFillTheList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Collections.singletonMap("getblockinfos",
                "{\"respCode\":0,\"respData\":{\"list\":[{\"infoId\":\"7\",\"title\":\"Bike\",\"isBlock\":\"0\"}]}}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPrivacySettingActivity.class);
        FriendPrivacySettingActivity page = Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
        FriendPrivacySettingFragment list = (FriendPrivacySettingFragment) page.getSupportFragmentManager().findFragmentById(R.id.hz);
        FakeTransfer.await(() -> !list.mDataList.isEmpty());

        assertTrue(server.asked.contains("getblockinfos"));
        assertEquals("Bike", list.mDataList.get(0).getTitle());
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
