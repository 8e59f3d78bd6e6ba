package com.ralsavex.publish.pangu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.activity.PanguPublishSellWayActivity;
import com.ralsavex.publish.pangu.adapter.PanguSellWayAdapter;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/sellWayPage as the basic-param publish page opens it: the sell-way page lists the ways it is given and preselects the one named by sellWayId. */
@RunWith(RobolectricTestRunner.class)
public class PanguPublishSellWayFragmentTest {

    @Test
    public void theSellWayRouteListsTheWaysAndSelectsTheGivenOne() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        ArrayList<SellWayItemInfo> ways = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            SellWayItemInfo way = new SellWayItemInfo();
            way.saleMethodId = id;
            ways.add(way);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("sellWayList", ways);
        extras.putString("sellWayId", "2");
        extras.putParcelable("legoParamInfo", new PgLegoParamVo());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/sellWayPage/jump").putBundle(extras).navigate(from);
        PanguPublishSellWayActivity page = Robolectric.buildActivity(PanguPublishSellWayActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(com.ralsavex.module.publish.R.id.sell_way_list);
        PanguSellWayAdapter adapter = (PanguSellWayAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getSelectPosition());
        assertFalse(page.isFinishing());
    }
}
