package com.dortefen.ralsavex.fragment.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.login.action.FavoriteLoginEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.RecommendInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home recommend page, made as HomeViewPagerFragment makes it: a favorite replayed after login goes to
 * RecommendInfoFavoriteModule, which sends addLoveInfo for the item.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendFavoriteTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aFavoriteAfterLoginIsSentByTheModule() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("addLoveInfo", "{\"respCode\":0,\"respData\":{\"isShowPopup\":0}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        RecommendFragment page = new RecommendFragment();
        page.setPageType(RecommendFragment.TAB_RECOMMEND);
        page.setScrollableChildListener(new RecyclerView.OnScrollListener() {
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecommendInfo info = new RecommendInfo();
        info.setInfoId("77");
        info.setSellerUid("2002");
        FavoriteLoginEvent login = new FavoriteLoginEvent();
        login.setInfo(info);
        login.setResult(1);
        EventBus.post(login);
        FakeTransfer.await(() -> !server.sent("addLoveInfo").isEmpty());

        List<String> asked = server.sent("addLoveInfo");
        assertTrue(asked.toString(), !asked.isEmpty() && asked.get(0).contains("infoId=77"));
    }
}
