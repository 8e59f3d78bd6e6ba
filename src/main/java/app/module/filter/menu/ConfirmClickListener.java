package app.module.filter.menu;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenu;

/**
 * The model menu's confirm button: closes the menu, then reports the selection to the filter.
 */
public class ConfirmClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenu menu;

    public ConfirmClickListener(SearchCoreFilterItemViewModelMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.viewModel.applyMenuSelection(false);
        SearchCoreFilterItemViewModelMenu.reportSelection(menu);
    }
}
