package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.vo.myself.VariousCardsObjectVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page card section shows the cards the page hands it in its banner. */
@RunWith(RobolectricTestRunner.class)
public class MyselfVariousFragmentTest {

    @Test
    public void showsTheHandedCardsInTheBanner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfVariousFragment.class);

        VariousCardsObjectVo cards = new Gson().fromJson("{\"cardList\":[{\"title\":\"待确认收货\",\"desc\":\"1件宝贝\","
                + "\"jumpUrl\":\"ralsavex://jump/core/myBuyList/jump\"}]}", VariousCardsObjectVo.class);
        page.updateChildren(cards);
        MyselfSectionHost.layout(page.getRecyclerView());

        MyselfVariousFragment section = (MyselfVariousFragment) page.getChildFragments().get(0);
        assertEquals(View.VISIBLE, section.banner.getVisibility());
        assertEquals(1, section.banner.getViewPager().getAdapter().getCount());
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "待确认收货"));
    }
}
