/*
 * Handles a click on one default search word. It opens the search page prefilled with that word's
 * placeholder, label, jump URL, metric map and search source. It then sends a click tracking event
 * with the word's position and label, and finally records the shown words and the clicked one in
 * SearchWordCache. The adapter supplies the page id, activity, tab params, its item list and the
 * set of shown items. The work sits between instrumentation enter and exit calls, behind two
 * PatchProxy checks.
 */
package app.noni.home.action;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;
import com.dortefen.ralsavex.vo.search.SearchLabelInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.search.trace.SearchWordCache;
import app.track2.LegoTracker;
import app.util.SearchDefaults;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Map;

public final class SearchDefaultWordClickListener implements View.OnClickListener {
    public final SearchDefaultWordAdapter presenter;

    public final SearchDefaultWordItemVo wordItem;

    public SearchDefaultWordClickListener(SearchDefaultWordAdapter presenter, SearchDefaultWordItemVo wordItem) {
        this.presenter = presenter;
        this.wordItem = wordItem;
    }

    @Override
    public final void onClick(View v) {
        SearchDefaultWordAdapter presenter = this.presenter;
        SearchDefaultWordItemVo wordItem = this.wordItem;
        if (!PatchProxy.proxy(new Object[]{presenter, wordItem, v}, null, SearchDefaultWordAdapter.changeQuickRedirect, true, 45068,
                new Class[]{SearchDefaultWordAdapter.class, SearchDefaultWordItemVo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A patched adapter method or a null wordItem skips routing, tracking and caching,
            // leaving only the instrumentation calls.
            if (!PatchProxy.proxy(new Object[]{wordItem}, presenter, SearchDefaultWordAdapter.changeQuickRedirect, false, 45059,
                    new Class[]{SearchDefaultWordItemVo.class}, void.class).isSupported && wordItem != null) {
                // Open the search page prefilled with the default word.
                RouteHelper.newRoute().setTradeLine("core").setPageType("search").setAction("jump").putString("from", "14")
                        .putString("searchWordHintText", wordItem.getPlaceholder() == null ? "" : wordItem.getPlaceholder())
                        .putExtra("searchWordHintLabel", wordItem.getLabelInfo())
                        .putString("searchWordHintJumpUrl", wordItem.getJumpUrl())
                        .putString("searchKeywordMetric", wordItem.getMetricMap())
                        .putString("searchWordHintFrom", wordItem.getSearchFrom())
                        .putString("searchFromPageId", presenter.getPageId()).navigate(presenter.getActivity());
                // Tracking runs after navigate. Its params come from the adapter's tab params plus
                // keyword, index, metricMap and, when present, labelText.
                String pageId = presenter.getPageId();
                Map<String, String> params = presenter.getTabParams();
                params.put("keyword", wordItem.getPlaceholder());
                List defaultWords = presenter.getItems();
                // indexOf gives the word's position in the adapter items. For example, the third
                // item gives "2", a word not in the list gives "-1", and a null list gives "0".
                params.put("index", String.valueOf(defaultWords != null ? defaultWords.indexOf(wordItem) : 0));
                params.put("metricMap", wordItem.getMetricMap());
                SearchLabelInfo labelInfo = wordItem.getLabelInfo();
                String labelText;
                // labelText is added only when it is non-empty. Null label info, null text and
                // empty text all leave the key out.
                if (labelInfo != null) {
                    labelText = labelInfo.getLabelText();
                } else {
                    labelText = null;
                }
                if (labelText != null && labelText.length() != 0) {
                    params.put("labelText", labelText);
                }
                Map trackParams = StringUtils2.newMap("sectionId", "101");
                trackParams.put("sortId", String.valueOf(0));
                trackParams.put("sortName", "\u641c\u7d22\u680f");
                // The collected params are merged last, so any of them named sectionId, sortId or
                // sortName replaces the fixed value.
                trackParams.putAll(params);
                LegoTracker.INSTANCE.trace("zpmclick", pageId, trackParams);
                SearchDefaultWordVo defaultWordVo = SearchDefaults.getDefaultWordVo();
                // The record uses the goods of the current default-word config, not
                // the adapter's items, and runs after routing and tracking.
                SearchWordCache.getInstance().setWords(presenter.getShownItemSet(), defaultWordVo.getGoods(), wordItem);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
