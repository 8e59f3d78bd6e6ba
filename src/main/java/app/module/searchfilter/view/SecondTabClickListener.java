package app.module.searchfilter.view;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;

/**
 * The model menu's (v3) second button, confirm: reports the chosen category, closes the menu and
 * tells the filter it changed.
 */
public class SecondTabClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public SecondTabClickListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SearchCoreFilterItemViewModelMenuV3.accessThird(menu);
    }
}
