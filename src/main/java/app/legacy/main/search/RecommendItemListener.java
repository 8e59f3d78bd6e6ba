package app.legacy.main.search;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.ralsavex.search.util.ISearchRecommend;

/**
 * A tapped recommend word is handled like a tapped hot word.
 */
public class RecommendItemListener implements ISearchRecommend.RecommendItemClickListener {

    public final SearchActivity activity;

    public RecommendItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(SearchWordVo.SearchWordItem word) {
        activity.hotWordClickListener.onItemClick(word);
    }
}
