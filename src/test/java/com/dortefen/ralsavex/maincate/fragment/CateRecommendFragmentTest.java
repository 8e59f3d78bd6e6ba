package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubRecommendCateVo;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import app.neko.page.BaseNekoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The category page's recommend module on a neko page (its own page is out; the test page lists it as a neko page
 * does): hidden while it has no data, and once the page hands it the recommend data it shows the title and one
 * page of category items.
 */
@RunWith(RobolectricTestRunner.class)
public class CateRecommendFragmentTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            CateRecommendFragment module = new CateRecommendFragment();
            module.initArguments(this, 0);
            module.attachToParent(this, 0);
            return Collections.singletonList(module);
        }

        @Override
        public void onInitFailed() {
        }
    }

    @Test
    public void theModuleShowsTheRecommendDataItIsHanded() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        assertEquals(0, list.getAdapter().getItemCount());

        CateRecommendFragment module = (CateRecommendFragment) page.getChildFragmentList().get(0);
        module.onEvent(new Gson().fromJson("{titleDesc:'为你推荐',cateList:[{name:'手机',image:'a'},{name:'电脑',image:'b'},"
                + "{name:'相机',image:'c'}]}", MainCategorySubRecommendCateVo.class));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("为你推荐", ((TextView) row.findViewById(R.id.bac)).getText().toString());
        FlexboxLayout items = row.findViewById(R.id.bab);
        // a page is two rows of four, or one row, as the page size switch says; three items wrap to fill it
        assertEquals(AbTestConfig.isLocalCacheEnabled() ? 8 : 4, items.getChildCount());
        assertEquals("手机", ((TextView) ((android.view.ViewGroup) items.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
