package com.dortefen.ralsavex.fragment.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.home.SuggestGroupEvent;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods detail's related-groups carousel (a GoodsDetailItemFragment part): no built page lists it
 * (GoodsDetailItemSequence, which did, is out), so the test does what that page did: it hands the part the page and the
 * goods (the page held at CREATED: its own list is not under test), passes it the SuggestGroupModule answer (vo.home.SuggestGroupVo) and then makes its row. Two groups load the
 * part and fill the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailRecommendQuanziFragmentTest {

    @Test
    public void twoSuggestedGroupsLoadThePartAndFillThePager() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsDetailVo goods = new GoodsDetailVo();
        GoodsDetailParentFragment page = new GoodsDetailParentFragment();
        Bundle args = new Bundle();
        args.putSerializable("GOOD_DETAIL_VO", goods);
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(page, "page")
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNowAllowingStateLoss();
        GoodsDetailRecommendQuanziFragment part = new GoodsDetailRecommendQuanziFragment();
        part.initArguments(page, goods, 3);

        List<SuggestGroupVo> groups = new ArrayList<>();
        for (String title : new String[]{"Bikes", "Books"}) {
            SuggestGroupVo group = new SuggestGroupVo();
            group.setTitle(title);
            groups.add(group);
        }
        SuggestGroupEvent answer = new SuggestGroupEvent();
        answer.setData(groups);
        part.eventCallBackMainThread(answer);

        assertEquals(1, part.getLoadStatus());
        assertNotNull(part.getItemAdapter());
        View row = part.onCreateViewHolder(new FrameLayout(host));
        LoopCenterViewPager pager = (LoopCenterViewPager) row.findViewById(R.id.vp_quanzi);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
