package com.ralsavex.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ralsavex.searchresult.view.SearchFilterView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result filter drawer's list (the SearchFilterView that the drawer fragment holds), its price row: typing a bound keeps it in the row's input and turns the chosen range button off. */
@RunWith(RobolectricTestRunner.class)
public class DrawerRangeInputTest {

    @Test
    public void typingAMinimumPriceTurnsTheRangeButtonsOff() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFilterView drawer = new SearchFilterView(activity);
        activity.setContentView(drawer);

        SearchFilterDrawerGroupVo group = new SearchFilterDrawerGroupVo(new Gson(), JsonParser.parseString(
                "{\"style\":\"200\",\"child\":[{\"style\":\"221\",\"title\":\"price\",\"child\":["
                        + "{\"style\":\"204\",\"text\":\"0-100\",\"state\":\"1\",\"key\":\"price\",\"value\":\"0_100\"},"
                        + "{\"style\":\"207\",\"minHintText\":\"min\",\"maxHintText\":\"max\"}]}]}").getAsJsonObject());
        drawer.setSearchFilterViewVo(group);
        shadowOf(Looper.getMainLooper()).idle();

        SearchFilterDrawerRangeViewGroupVo range = (SearchFilterDrawerRangeViewGroupVo) group.getChild().get(0);
        SearchFilterDrawerButtonVo button = (SearchFilterDrawerButtonVo) range.getChild().get(0);
        SearchFilterDrawerRangeInputVo input = (SearchFilterDrawerRangeInputVo) range.getChild().get(1);
        assertTrue(button.isSelected());

        RecyclerView list = drawer.findViewById(R.id.cf6);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        EditText min = list.getChildAt(0).findViewById(R.id.et_range_min);
        min.setText("50");

        assertEquals("50", input.getMinText());
        assertFalse(button.isSelected());
    }
}
