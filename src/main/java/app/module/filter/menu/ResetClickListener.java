package app.module.filter.menu;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenu;

/**
 * The model menu's reset button: clears the selected left item and its checked options.
 */
public class ResetClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenu menu;

    public ResetClickListener(SearchCoreFilterItemViewModelMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SearchCoreFilterItemViewModelMenu.resetMenu(menu);
    }
}
