package app.legacy.main.search;

import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * The type label opens the type menu, or closes it when it is open. The keyboard is hidden while
 * the menu shows.
 */
public class TypeClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public TypeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.searchTypeMenu.getShown()) {
            activity.searchTypeMenu.hide();
        } else {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
            activity.searchTypeMenu.show();
        }
    }
}
