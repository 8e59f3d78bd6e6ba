package com.ralsavex.searchfilter.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeGroupVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick filter bar's price range menu: range buttons and, when the group has one, a min/max input row. */
@RunWith(RobolectricTestRunner.class)
public class QuickRangeMenuTest {

    private static SearchFilterQuickRangeGroupVo group(String children) {
        return new SearchFilterQuickRangeGroupVo(new Gson(), JsonParser.parseString(
                "{\"style\":\"112\",\"menuName\":\"price\",\"child\":[" + children + "]}").getAsJsonObject());
    }

    @Test
    public void resetAfterARefreshWithoutTheInputRow() {
        QuickRangeMenu menu = new QuickRangeMenu(Robolectric.buildActivity(Activity.class).setup().get());
        String button = "{\"style\":\"114\",\"text\":\"0-100\",\"minValue\":\"0\",\"maxValue\":\"100\"}";
        menu.setData(group(button + ",{\"style\":\"113\",\"minHintText\":\"min\",\"maxHintText\":\"max\"}"));
        menu.setData(group(button));

        menu.reset();

        assertEquals("", menu.minInput.getText().toString());
        assertEquals("", menu.maxInput.getText().toString());
    }
}
