package app.module.search.view;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV2;

/**
 * The model menu's confirm button: closes the menu, then reports the selection to the filter.
 */
public class ConfirmClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenuV2 menu;

    public ConfirmClickListener(SearchCoreFilterItemViewModelMenuV2 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.owner.applyMenuSelection(false);
        SearchCoreFilterItemViewModelMenuV2.confirmSelection(menu);
    }
}
