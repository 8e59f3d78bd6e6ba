package com.dortefen.ralsavex.fragment.cate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEmptyEvent;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.Collections;
import java.util.List;

import app.neko.page.BaseNekoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nearby category bar of the category page (its page is out; the test page sets it up as the page's
 * MainCategorySequence does): with a known location the bar shows, and word that the nearby list is empty hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNearGoodsCateFragmentTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            UserNearGoodsCateFragment module = new UserNearGoodsCateFragment();
            module.initArguments(this, 0);
            module.setModuleType(4);
            return Collections.singletonList(module);
        }

        @Override
        public void onInitFailed() {
        }
    }

    @After
    public void forgetLocation() {
        LocationModule.lastGetLocationVo = null;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theBarHidesWhenTheNearbyListIsEmpty() {
        LocationVo location = new LocationVo();
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        LocationModule.lastGetLocationVo = location;
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        layout(list);

        assertEquals(1, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.nearby_cate_content));

        UserNearGoodsCateFragment module = (UserNearGoodsCateFragment) page.getChildFragmentList().get(0);
        module.onEventMainThread(new UserNearGoodsEmptyEvent(0));
        layout(list);
        assertEquals(0, list.getChildCount());
    }
}
