package app.legacy.main.search;

import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo;
import com.ralsavex.search.util.BaseHotWordsRanking;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * A ranking word with a jump URL opens that route; otherwise the word is searched as a buy search,
 * with its sf as the search source ("4", hot word, when empty).
 */
public class HotRankingClickListener implements BaseHotWordsRanking.RankingItemClickListener {

    public final SearchActivity activity;

    public HotRankingClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(HotWordsRankingVo.HotWordRankingItem item) {
        activity.lastSearchWord = item.getSearchWord();
        if (!TextUtils.isEmpty(item.getJumpUrl())) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
            RouteBus routeBus = RouterBuilder.fromUri(Uri.parse(item.getJumpUrl()));
            SearchActivity.appendPassParamToBus(activity, routeBus);
            routeBus.start(activity);
        } else {
            activity.setChooseType(0);
            activity.searchFromValue = TextUtils.isEmpty(item.getSf()) ? "4" : item.getSf();
            activity.toSearch(item.getSearchWord());
        }
    }
}
