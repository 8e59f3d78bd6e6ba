package lib.modules.search.view;

import android.view.View;

import com.ralsavex.searchresult.view.CityListViewV3;

/**
 * A tap on the "全国" header of the city list (v3): selects the whole country, as setDefault("0")
 * does: the header is marked, the province list is reloaded with the deeper columns hidden, and
 * the listener hears "0"/"全国".
 */
public class NationalClickListener implements View.OnClickListener {

    private final CityListViewV3 cityListView;

    public NationalClickListener(CityListViewV3 cityListView) {
        this.cityListView = cityListView;
    }

    @Override
    public void onClick(View v) {
        cityListView.setDefault("0");
    }
}
