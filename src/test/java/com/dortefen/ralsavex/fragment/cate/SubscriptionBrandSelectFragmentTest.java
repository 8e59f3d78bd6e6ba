package com.dortefen.ralsavex.fragment.cate;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The subscription brand list, opened without a brand list: choosing a brand selects nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionBrandSelectFragmentTest {

    @Test
    public void choosingABrandWithoutABrandListSelectsNothing() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        SubscriptionBrandSelectFragment page = new SubscriptionBrandSelectFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SearchBrandInfo brand = new SearchBrandInfo();
        brand.setBrandId("3");

        assertEquals(0, page.selectBrand(brand));
    }
}
