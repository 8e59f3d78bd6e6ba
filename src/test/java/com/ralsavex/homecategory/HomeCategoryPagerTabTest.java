package com.ralsavex.homecategory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.dortefen.ralsavex.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoryPagerTabTest {

    private static HomeCategoryPagerTab.HomeCateTabData tab(String id) {
        return new HomeCategoryPagerTab.HomeCateTabData(id, null, null);
    }

    @Test
    public void twoTabsAfterThreeShowTheImageTabs() {
        HomeCategoryPagerTab pagerTab = new HomeCategoryPagerTab(RuntimeEnvironment.getApplication());
        pagerTab.addTabs(Arrays.asList(tab("1"), tab("2"), tab("3")), "1");
        pagerTab.addTabs(Arrays.asList(tab("1"), tab("2")), "1");
        assertEquals(View.VISIBLE, pagerTab.findViewById(R.id.keep_sdv_left).getVisibility());
        assertEquals(View.VISIBLE, pagerTab.findViewById(R.id.keep_sdv_right).getVisibility());
        assertEquals(View.GONE, pagerTab.findViewById(R.id.fjz).getVisibility());
    }
}
