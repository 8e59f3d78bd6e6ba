package com.ralsavex.serachfilter;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.dao.CityInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search filter's city picker: a district tapped at the top of a list that has no "全…" entry
 * is reported by its full name.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterCityListViewTest {

    @Test
    public void aFirstDistrictWithoutAnAllEntryKeepsItsName() {
        SearchFilterCityListView view = new SearchFilterCityListView(RuntimeEnvironment.getApplication());
        CityInfo district = new CityInfo();
        district.setName("朝阳区");
        district.setCode(110105L);
        List<CityInfo> districts = new ArrayList<>();
        districts.add(district);
        view.districtAdapter.setData(districts);
        view.setItemListeners();
        final String[] reported = new String[2];
        view.setOnCityClickListener((code, name) -> {
            reported[0] = code;
            reported[1] = name;
        });

        view.districtAdapter.itemClickListener.onItemClick(0);

        assertEquals("110105", reported[0]);
        assertEquals("朝阳区", reported[1]);
    }
}
