package com.ralsavex.lemonhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel;
import com.ralsavex.lemonhome.vo.LemonNewerGuideVo;
import com.ralsavex.neko.parent.ParentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import child.page.ChildPage;
import common.app.home.listener.GuideItemClickListener;

/** The home new-guest sell guide takes a guide with categories as data, and a page click hands the guide's link to the home view model. */
@RunWith(RobolectricTestRunner.class)
public class LemonHomeNewGuestSellGuideFragmentTest {

    /** Hosts the block the way the Lemon home page hosts its blocks: a neko ParentFragment listing its class. */
    public static class Host extends ParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            List<Class> list = new ArrayList<>();
            list.add(LemonHomeNewGuestSellGuideFragment.class);
            return list;
        }

        @Override
        public void onNecessaryChildInitFail(@NonNull ChildPage child) {
        }

        /** The list is not laid out: the generated test resources hold only a blank stand-in for the block's layout. */
        @Override
        public RecyclerView findRecyclerView(View view) {
            return new RecyclerView(view.getContext());
        }
    }

    @Test
    public void takesTheGuideAndOpensItsLink() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host page = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren();
        shadowOf(Looper.getMainLooper()).idle();
        LemonHomeNewGuestSellGuideFragment guide = (LemonHomeNewGuestSellGuideFragment) page.getChildFragments().get(0);
        LemonHomeViewModel viewModel = new ViewModelProvider(page).get(LemonHomeViewModel.class);
        assertSame(viewModel, guide.getViewModel());

        guide.onChanged(new Gson().fromJson("{\"title\":\"新手卖货\",\"guideCateList\":[]}", LemonNewerGuideVo.class));
        assertFalse(guide.getHasData());

        LemonNewerGuideVo vo = new Gson().fromJson("{\"title\":\"新手卖货\",\"jumpUrl\":\"ralsavex://jump/core/sell/jump\","
                + "\"guideCateList\":[{},{},{},{},{},{},{}]}", LemonNewerGuideVo.class);
        guide.onChanged(vo);
        assertTrue(guide.getHasData());

        List<View> pages = new ArrayList<>();
        pages.add(new View(activity));
        new GuideItemClickListener(guide, pages, vo).onClickItem(0);
        assertEquals("ralsavex://jump/core/sell/jump", viewModel.getJumpUrl().getValue());
    }
}
