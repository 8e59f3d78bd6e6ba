package app.module.search.view;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV2;

/**
 * The model menu's reset button: clears the selected left item and its checked options.
 */
public class ResetClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenuV2 menu;

    public ResetClickListener(SearchCoreFilterItemViewModelMenuV2 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SearchCoreFilterItemViewModelMenuV2.resetAll(menu);
    }
}
