package app.legacy.main.search;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.ralsavex.search.util.SearchRecommendViewHelper;

/**
 * "Change" on the recommend words asks for the next page of hot words.
 */
public class RecommendChangeListener implements SearchRecommendViewHelper.ChangeItemClickListener {

    public final SearchActivity activity;

    public RecommendChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick() {
        activity.requestHotWords();
    }
}
