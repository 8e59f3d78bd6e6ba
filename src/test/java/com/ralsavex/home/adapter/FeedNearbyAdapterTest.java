package com.ralsavex.home.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsavex.home.bean.HomeTabCate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedNearbyAdapterTest {

    @Test
    public void reloadedCategoriesShowOnlyTheFirstChipSelected() {
        Context context = RuntimeEnvironment.getApplication();
        FeedNearbyAdapter adapter = new FeedNearbyAdapter(context, 2);
        List<HomeTabCate> cates = new ArrayList<>();
        for (String name : new String[]{"Phones", "Bikes"}) {
            HomeTabCate cate = new HomeTabCate();
            cate.setCateId(name);
            cate.setCateName(name);
            cates.add(cate);
        }
        adapter.onTabsLoaded(cates);
        AbsFeedAdapter.BaseViewHolder holder = adapter.buildViewHolder(new FrameLayout(context), 6);
        adapter.bindItem(holder, 0);
        ViewGroup chips = (ViewGroup) holder.itemView;
        chips.getChildAt(1).performClick();

        // A refresh loads the same categories again and selects the first one.
        adapter.onTabsLoaded(new ArrayList<>(cates));
        adapter.bindItem(holder, 0);

        assertTrue(chips.getChildAt(0).isSelected());
        assertFalse(chips.getChildAt(1).isSelected());
    }
}
