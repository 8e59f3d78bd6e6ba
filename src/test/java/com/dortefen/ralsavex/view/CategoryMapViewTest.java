package com.dortefen.ralsavex.view;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The nearby-sellers map of LocalCityInfoFragment, given the users the server sends. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMapViewTest {

    @Test
    public void aNullEntryInTheUsersIsSkipped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryMapView map = new CategoryMapView(activity, null);
        SearchMapInfoVo vo = new Gson().fromJson(
                "{\"users\":[null,{\"uid\":\"7\",\"lat\":\"39.9\",\"lon\":\"116.4\"}]}", SearchMapInfoVo.class);

        // The page crashed here with a NullPointerException on the null entry.
        map.showGoodsInfo(vo);
    }
}
