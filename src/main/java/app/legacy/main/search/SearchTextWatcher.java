package app.legacy.main.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;

import lib.app.search.model.usecase.SearchTextEvent;

/**
 * Keeps the placeholder in step with the search box: empty text shows it (and its label for the
 * buy type), any text hides both. Every change goes to the view model as the new query. The clear
 * button and the suggestion list follow the debounced text (QueryTextMapper).
 */
public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() == 0) {
            activity.hintText.setVisibility(View.VISIBLE);
            SearchActivity.updateLabelVisibilityStatic(activity, SearchActivity.getChooseType(activity));
        } else {
            activity.hintText.setVisibility(View.GONE);
            activity.hintLabelText.setVisibility(View.GONE);
        }
        activity.searchViewModel.sendIntent(new SearchTextEvent(s == null ? "" : s.toString()));
    }
}
