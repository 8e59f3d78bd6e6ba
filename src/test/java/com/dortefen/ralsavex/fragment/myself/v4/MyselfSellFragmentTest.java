package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page sell row shows the page view model's built-in "sold" and "published" blocks. */
@RunWith(RobolectricTestRunner.class)
public class MyselfSellFragmentTest {

    @Test
    public void showsTheBuiltInSoldAndPublishedBlocks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfSellFragment.class);
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "我卖的"));
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "已发布"));
    }
}
