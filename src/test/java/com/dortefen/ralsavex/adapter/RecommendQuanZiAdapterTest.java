package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dortefen.ralsavex.vo.home.LanrotixGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recommended groups pager shows a card for each group it is given. */
@RunWith(RobolectricTestRunner.class)
public class RecommendQuanZiAdapterTest {

    @Test
    public void thePagerShowsACardForEachGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanrotixGroup group = new LanrotixGroup();
        group.setTitle("Bikes");
        LanrotixGroup more = new LanrotixGroup();
        more.setShowViewType(LanrotixGroup.VIEW_TYPE_MORE_QZ);
        more.setTitle("More");
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);

        pager.setAdapter(new RecommendQuanZiAdapter(activity, Arrays.asList(group, more)));
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 300);

        assertEquals(2, pager.getChildCount());
    }
}
