package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user's home page asks for the user's information (HomePageInfoEvent, answered by query) and,
 * once it came, for the first page of the user's goods (GetOthersGoodsEvent, getInfosByUserId); the
 * answered goods show in the page's list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageGoodsTest {

    private FakeTransfer server;

    @Test
    public void theUsersInformationThenGoodsFillThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Map<String, String> replies = new HashMap<>();
        replies.put("query", "{\"respCode\":0,\"respData\":{\"uid\":42,\"nickName\":\"Ann\",\"isBlock\":0}}");
        replies.put("getInfosByUserId", "{\"respCode\":0,\"respData\":{\"userGoods\":[{\"infoId\":7,\"title\":\"Bike\"}]}}");
        server = FakeTransfer.install(replies);

        UserBaseVo user = new UserBaseVo();
        user.setUserId(42);
        Bundle args = new Bundle();
        args.putParcelable("user_instance", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivityRestructure.class).putExtra("home_page_bundle", args);
        HomePageActivityRestructure page = Robolectric.buildActivity(HomePageActivityRestructure.class, intent).setup().get();
        HeaderFooterRecyclerView list = page.findViewById(R.id.az7);
        FakeTransfer.await(() -> goods(list) > 0);

        assertEquals("[query, getInfosByUserId]", server.asked.stream().filter(e -> e.equals("query") || e.equals("getInfosByUserId")).collect(Collectors.toList()).toString());
        assertEquals(1, goods(list));
    }

    private static int goods(HeaderFooterRecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - list.getHeaderCount() - list.getFooterCount();
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }
}
