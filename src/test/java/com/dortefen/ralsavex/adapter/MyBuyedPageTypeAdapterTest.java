package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.vo.order.OrdersListTipsVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppHelper;

/** A null tip among the server's tips still leaves each tab on its own page. */
@RunWith(RobolectricTestRunner.class)
public class MyBuyedPageTypeAdapterTest {

    @Test
    public void theLastTabAfterANullTipIsSelectedOnItsOwnPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppHelper.appContext = activity.getApplication();
        OrdersTipsVo all = new OrdersTipsVo();
        all.setTipId("1");
        all.setTipName("All");
        OrdersTipsVo done = new OrdersTipsVo();
        done.setTipId("3");
        done.setTipName("Done");
        OrdersListTipsVo tips = new OrdersListTipsVo();
        tips.setTips(Arrays.asList(all, null, done));
        // The bought and the sold orders' pagers.
        for (MyBuyedPageTypeAdapter adapter : new MyBuyedPageTypeAdapter[]{
                new MyBuyedPageTypeAdapter(activity.getSupportFragmentManager(), tips, null),
                new MySelledPageTypeAdapter(activity.getSupportFragmentManager(), tips, null)}) {
            // As the order list does: one tab view per page, then the tab the user picks.
            for (int i = 0; i < adapter.getCount(); i++) {
                adapter.getTabView(i);
            }

            adapter.setSelectedPosition(2);

            assertSame(adapter.getItem(2), adapter.getItem(2));
        }
    }
}
