package app.legacy.main.search;

import androidx.lifecycle.Observer;

import com.dortefen.ralsavex.activity.SearchActivity;

import java.util.List;

/**
 * New results of the view model's current search type redraw the type list, which reads them from
 * the view model.
 */
public class SearchStateObserver implements Observer<List<?>> {

    public final SearchActivity activity;

    public SearchStateObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<?> entries) {
        if (activity.searchAdapter != null) {
            activity.searchAdapter.notifyDataSetChanged();
        }
    }
}
