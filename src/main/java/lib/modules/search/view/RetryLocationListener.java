package lib.modules.search.view;

import android.view.View;

import com.ralsavex.searchresult.view.CityListViewV3;

/**
 * A tap on the "定位失败" row of the city list (v3): locates again, with the loading spinner.
 */
public class RetryLocationListener implements View.OnClickListener {

    private final CityListViewV3 cityListView;

    public RetryLocationListener(CityListViewV3 cityListView) {
        this.cityListView = cityListView;
    }

    @Override
    public void onClick(View v) {
        CityListViewV3.accessRefreshLocation(cityListView);
    }
}
