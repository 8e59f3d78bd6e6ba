package com.dortefen.ralsavex.view.search;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The area picker's breadcrumb row. */
@RunWith(RobolectricTestRunner.class)
public class CityListViewTest {

    @Test
    public void reselectingTheSecondLevelWithOnlyTheFirstChosenKeepsRunning() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityListView view = new CityListView(activity);
        AreaInfo province = new AreaInfo();
        province.setName("Province");
        view.addVo(0, province);

        view.findViewById(R.id.q1).performClick();
        assertNull(view.getVo(1));
    }
}
