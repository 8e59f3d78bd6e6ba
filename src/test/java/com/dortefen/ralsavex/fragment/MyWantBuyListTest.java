package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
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
        MyWantBuyListFragment list = openList(Collections.singletonMap("getMyLoveInfos",
                "{\"respCode\":0,\"respData\":[{\"infoId\":7,\"title\":\"Bike\",\"nowPrice\":\"100\"}]}"));

        assertEquals(1, list.dataList.size());
        assertEquals(7L, list.dataList.get(0).getGoodsId());
    }

    @Test
    public void aRefreshReplacesTheRowsWithTheAnsweredPage() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("getMyLoveInfos", "{\"respCode\":0,\"respData\":[{\"infoId\":7,\"title\":\"Bike\",\"nowPrice\":\"100\"}]}");
        MyWantBuyListFragment list = openList(replies);

        // Goods 7 was removed on the server; the refreshed first page holds goods 8 alone.
        replies.put("getMyLoveInfos", "{\"respCode\":0,\"respData\":[{\"infoId\":8,\"title\":\"Lamp\",\"nowPrice\":\"20\"}]}");
        list.requestData();
        FakeTransfer.await(() -> list.dataList.stream().anyMatch(row -> row.getGoodsId() == 8L));

        assertEquals(1, list.dataList.size());
        assertEquals(8L, list.dataList.get(0).getGoodsId());
    }

    /** Logs in, answers with the given replies and opens the list until its first rows have come. */
    private MyWantBuyListFragment openList(Map<String, String> replies) throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(replies);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyWantBuyListFragment list = new MyWantBuyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "wantBuy").commitNow();
        FakeTransfer.await(() -> list.dataList != null && !list.dataList.isEmpty());
        return list;
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
