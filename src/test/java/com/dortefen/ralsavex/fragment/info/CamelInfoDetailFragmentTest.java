package com.dortefen.ralsavex.fragment.info;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The camel goods detail page, added to the goods detail activity the way that activity adds its detail fragments
 * (the detail in the arguments with the bubble flags and the ad ticket): it lays out the detail's sections in its list.
 */
@RunWith(RobolectricTestRunner.class)
public class CamelInfoDetailFragmentTest {

    @Test
    public void theGoodsDetailFillsTheList() {
        GoodsDetailActivityRestructure host = Robolectric.buildActivity(GoodsDetailActivityRestructure.class).setup().get();
        InfoDetailVo detail = new InfoDetailVo();
        detail.setInfoId(5L);
        detail.setTitle("A bike");
        Bundle bundle = new Bundle();
        bundle.putSerializable("GOODS_DETAIL_VO", detail);
        bundle.putBoolean("isBubbleShowing", false);
        bundle.putBoolean("isBubbleShowed", false);
        bundle.putString("mAdTicket", "");
        CamelInfoDetailFragment page = new CamelInfoDetailFragment();
        page.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNowAllowingStateLoss();

        assertNotNull(page.mRecyclerView.getAdapter());
        assertTrue(page.getAllSections().size() > 0);
        assertTrue(page.mRecyclerView.getAdapter().getItemCount() > 0);
    }
}
