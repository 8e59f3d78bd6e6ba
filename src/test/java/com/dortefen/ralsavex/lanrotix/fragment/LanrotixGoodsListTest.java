package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivity;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsTypeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A group's goods tab (LanrotixGoodsListFragment, one per goods type of the group's home page) asks
 * for its first page with LanrotixGoodsListRequest; GetLanrotixGoodsModule answers it from
 * getgroupinfolist and the goods show in the tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class LanrotixGoodsListTest {

    private FakeTransfer server;

    @Test
    public void theGroupsGoodsTabShowsTheAnsweredGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Collections.singletonMap("getgroupinfolist",
                "{\"respCode\":0,\"respData\":{\"infoList\":[{\"infoId\":\"7\",\"title\":\"Bike\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanrotixHomePageActivity.class).putExtra("lanrotixId", "g1");
        LanrotixHomePageActivity page = Robolectric.buildActivity(LanrotixHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanrotixInfoVo info = new LanrotixInfoVo();
        info.setName("Bikes");
        LanrotixGoodsTypeVo type = new LanrotixGoodsTypeVo();
        type.setTypeId("t1");
        type.setTypeName("All");
        ArrayList<LanrotixGoodsTypeVo> types = new ArrayList<>();
        types.add(type);
        info.setLanrotixGoodsTypeVos(types);
        LanrotixInfoRequest answer = new LanrotixInfoRequest();
        answer.setLanrotixInfoVo(info);
        page.eventCallBackMainThread(answer);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = page.getSupportFragmentManager().findFragmentById(R.id.i5);
        FakeTransfer.await(() -> goods(home) > 0);

        assertTrue(server.asked.contains("getgroupinfolist"));
        assertEquals(1, goods(home));
    }

    /** The goods rows of the group's goods tab, 0 until it shows any. */
    private static int goods(Fragment home) {
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof LanrotixGoodsListFragment && child.getView() != null) {
                HeaderFooterRecyclerView list = child.getView().findViewById(R.id.nx);
                if (list.getAdapter() != null) {
                    return list.getAdapter().getItemCount() - list.getHeaderCount() - list.getFooterCount();
                }
            }
        }
        return 0;
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }
}
