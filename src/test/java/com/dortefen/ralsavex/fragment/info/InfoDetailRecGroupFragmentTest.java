package com.dortefen.ralsavex.fragment.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.event.home.SuggestGroupEvent;
import app.neko.page.BaseNekoFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The info detail's group carousel (a neko section): no built page lists it (InfoDetailSequence, which did, is out), so
 * the test does what that page did: it hands the section the page and the detail, makes its row, and passes it the
 * SuggestGroupModule answer (vo.home.SuggestGroupVo). The pager then shows the group plus the trailing card.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailRecGroupFragmentTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            return new ArrayList<>();
        }

        @Override
        public void onInitFailed() {
        }
    }

    @Test
    public void theSuggestedGroupsFillTheCarousel() {
        GoodsDetailActivityRestructure host = Robolectric.buildActivity(GoodsDetailActivityRestructure.class).create().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNowAllowingStateLoss();
        InfoDetailVo detail = new InfoDetailVo();
        detail.setInfoId(5L);
        InfoDetailRecGroupFragment section = new InfoDetailRecGroupFragment();
        section.initArguments(page, 0, detail);
        assertEquals(0, section.getItemCount());
        View row = section.onCreateViewHolder(new FrameLayout(host));

        List<SuggestGroupVo> groups = new ArrayList<>();
        SuggestGroupVo group = new SuggestGroupVo();
        group.setTitle("Bikes");
        groups.add(group);
        SuggestGroupEvent answer = new SuggestGroupEvent();
        answer.setData(groups);
        section.eventCallBackMainThread(answer);
        section.onBindViewHolder(row);

        assertEquals(1, section.getItemCount());
        LoopCenterViewPager pager = (LoopCenterViewPager) row.findViewById(R.id.fragment_info_detail_recgroup_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getAdapter() instanceof com.dortefen.ralsavex.adapter.info.InfoDetailRecGroupAdapter);
    }
}
