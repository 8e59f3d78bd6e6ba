package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page "bought" row shows the page view model's built-in trade entries before the profile request returns. */
@RunWith(RobolectricTestRunner.class)
public class MyselfBuyFragmentTest {

    @Test
    public void showsTheBuiltInBoughtEntries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfBuyFragment.class);
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "我买的"));
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "待付款"));
    }

    @Test
    public void aBoughtGroupWithoutItemsGivesNoTradeEntries() {
        GetMyProfileVo profile = new Gson().fromJson("{\"itemGroupList\":[{\"groupType\":\"12\",\"itemList\":[]}]}", GetMyProfileVo.class);
        assertNull(BuyLivedataMapper.INSTANCE.invoke(profile));
    }
}
