package app.legacy.main.search;

import android.view.View;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

import rx.functions.Func1;

/**
 * Lets through only the debounced input that needs suggestions. Empty input hides the clear
 * button and the suggestion list, brings back history and hot words and empties the suggestion
 * adapter. Input of 31 characters, one past the limit, is cut back to 30; that setText fires a
 * fresh change which is then queried.
 */
public class QueryTextMapper implements Func1<CharSequence, Boolean> {

    public final SearchActivity activity;

    public QueryTextMapper(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(CharSequence input) {
        if (input == null || input.length() == 0) {
            activity.clearButton.setVisibility(View.GONE);
            if (View.GONE != activity.suggestList.getVisibility()) {
                activity.suggestList.setVisibility(View.GONE);
            }
            activity.containerLayout.setVisibility(View.VISIBLE);
            ListAdapter adapter = activity.suggestList.getAdapter();
            if (adapter instanceof SearchSuggestAdapter) {
                SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                sugAdapter.setKeyword(null);
                sugAdapter.setData(null);
            }
            return false;
        }
        if (activity.clearButton.getVisibility() != View.VISIBLE) {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
        if (input.length() == 31) {
            activity.searchEdit.setText(input.subSequence(0, 30));
            activity.searchEdit.setSelection(30);
            ToastBuilder.make("写太多搜不到了啦", ToastStyle.HINT).show();
            return false;
        }
        return true;
    }
}
