package com.ralsavex.base.page.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.util.impl.UtilRegistry;
import com.ralsavex.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A list row's text sized from a dimension resource on a screen of density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class BaseRecyclerViewHolderTest {

    @Test
    public void theTextGetsTheDimensionsSize() {
        Application app = RuntimeEnvironment.getApplication();
        TextView text = new TextView(app);
        text.setId(android.R.id.text1);
        FrameLayout row = new FrameLayout(app);
        row.addView(text);
        new BaseRecyclerViewHolder(row).setTextSize(android.R.id.text1, R.dimen.a0q);   // 8dp
        assertEquals(UtilRegistry.getAppUtil().getDimension(R.dimen.a0q), text.getTextSize(), 0.01f);   // its pixels
    }
}
