package com.ralsavex.home.lemon.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.tablayout.HomeTabVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text tab of the home feed strip shows its title when selected, even when the adapter gives it a HomeTabVo. */
@RunWith(RobolectricTestRunner.class)
public class LemonFeedTabLayoutTest {

    @Test
    public void selectedTextTabShowsItsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        LemonFeedTabLayout strip = new LemonFeedTabLayout(context);
        View tab = LayoutInflater.from(context).inflate(R.layout.aey, strip.getTabsContainer(), false);
        TextView title = tab.findViewById(R.id.elz);
        title.setText("推荐");
        tab.setTag(R.string.b09, new HomeTabVo());   // no image urls: a text tab
        strip.selectTab(tab, 0);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.d5b).getVisibility());
    }
}
