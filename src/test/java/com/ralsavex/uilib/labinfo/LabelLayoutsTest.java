package com.ralsavex.uilib.labinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The label layouts made in code and measured before they have any width. */
@RunWith(RobolectricTestRunner.class)
public class LabelLayoutsTest {

    @Test
    public void photoWithLabelMadeInCodeHasItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZLabelWithPhotoLayout layout = new ZZLabelWithPhotoLayout(activity);
        assertNotNull(layout.avatarView);
        assertEquals(3, layout.getChildCount());
    }

    @Test
    public void labelsWithNameMeasureAtZeroWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HunterLabelsWithNameLayout layout = new HunterLabelsWithNameLayout(activity);
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, layout.getMeasuredWidth());
    }
}
