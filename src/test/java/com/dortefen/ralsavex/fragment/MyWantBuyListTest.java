package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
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
 * The want-buy list asks for its first page (MyWantBuyListEvent, answered by getMyLoveInfos); the
 * answered goods become the page's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWantBuyListTest {

    private FakeTransfer server;

    @Test
    public void theAnsweredGoodsBecomeTheRows() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Collections.singletonMap("getMyLoveInfos",
                "{\"respCode\":0,\"respData\":[{\"infoId\":7,\"title\":\"Bike\",\"nowPrice\":\"100\"}]}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWantBuyListFragment list = new MyWantBuyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "wantBuy").commitNow();
        FakeTransfer.await(() -> list.dataList != null && !list.dataList.isEmpty());

        assertEquals(1, list.dataList.size());
        assertEquals(7L, list.dataList.get(0).getGoodsId());
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
