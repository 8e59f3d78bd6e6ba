package app.module.searchfilter.view;

import android.view.View;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;

/**
 * The model menu's (v3) first button, reset: clears the selected bar item, the selected left item
 * and its checked options, and the page's category choice.
 */
public class FirstTabClickListener implements View.OnClickListener {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public FirstTabClickListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SearchCoreFilterItemViewModelMenuV3.accessSecond(menu);
        menu.barAdapter.notifyDataSetChanged();
        menu.leftAdapter.notifyDataSetChanged();
        menu.rightAdapter.notifyDataSetChanged();
    }
}
