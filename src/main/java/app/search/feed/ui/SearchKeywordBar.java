/*
 * Backs a search result activity's tab bar and keyword row. The constructor builds the shared tab
 * state, keyword renderer and category-wall helper, and attach then wires the presenter and
 * managers into the renderer, so attach must run before refreshKeywords. selectTab, reset and
 * onFirstSearchFinished read and change the tab state held in tabState. refreshKeywords rebuilds
 * the keyword row from the params' keyword, feed words and category walls.
 */
package app.search.feed.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.PageLifecycleReporter;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.view.KeywordItemView;
import com.ralsavex.searchresult.view.SearchResultPagerTab;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.searchresult.vo.SearchFeedWord;

import app.search.model.SearchResponse2;
import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.result2.ActivityComponentProvider;
import app.search.result2.TabFragmentSwitcher;
import app.util.impl.UtilRegistry;
import search.result.core.ActivityBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchKeywordBar extends ActivityBinder {

    /**
     * Holds the tab info, current tab id, tab params, business info and fragment switcher that the
     * methods below read and clear.
     */
    public final SharePosterManager2 tabState;

    public final KeywordBarManager keywordRenderer;

    /**
     * Built with a back reference to this bar; getCateWallView delegates to it.
     */
    public final CateWallState cateWallHelper;

    public SearchResultPresenter presenter;

    /**
     * Null until onFirstSearchFinished stores the first response.
     */
    public SearchResponse2 searchRequestInfo;

    public ConstraintLayout container;

    /**
     * selectTab calls this without a null check when the selected tab changes, while
     * isPagerTabVisible treats null as hidden.
     */
    public SearchResultPagerTab pagerTab;

    public SearchKeywordBar(NativeAbsSearchResultActivity activity) {
        super(activity);
        tabState = new SharePosterManager2(activity);
        keywordRenderer = new KeywordBarManager(activity);
        cateWallHelper = new CateWallState(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(ActivityComponentProvider provider) {
        this.presenter = provider.get2(SearchResultPresenter.class);
        // The presenter also serves as the feed-word controller, and the renderer's cateWallHelper
        // field receives the SearchResultParams, which refreshKeywords reads for the keyword, feed
        // words and category walls.
        this.keywordRenderer.feedWordController = this.presenter;
        this.keywordRenderer.searchProviderHost = this.tabState;
        this.keywordRenderer.cateWallHelper = provider.get2(SearchResultParams.class);
        this.keywordRenderer.cateWallManager = provider.get2(ZenneNexWallManager.class);
    }

    public void selectTab(String id, boolean fragment) {
        SearchTabInfoVo tabInfo = tabState.tabInfo;
        if (tabInfo == null) {
            return;
        }

        // "1" marks the selected tab, "0" all others
        for (SearchTabInfoVo.SearchTabInfoItemVo item : tabInfo.getItems()) {
            if (item.getTabId().equals(id)) {
                item.setTabStatus("1");
                continue;
            }
            item.setTabStatus("0");
        }
        // The pager tab can be selected only when the change did not come from a fragment.
        tabState.selectable = !fragment;

        List<SearchTabInfoVo.SearchTabInfoItemVo> items = tabState.tabInfo.getItems();
        // Finds the first item marked "1" whose id differs from the current tab. With tabs A, B, C
        // and current A, selecting "B" sets tabId to B and updates the pager. Selecting A again,
        // or an id no item has, leaves tabId and the pager unchanged.
        for (int i = 0; i < items.size(); i++) {
            SearchTabInfoVo.SearchTabInfoItemVo item = items.get(i);
            if ("1".equals(item.getTabStatus()) && !item.getTabId().equals(tabState.tabId)) {
                tabState.tabId = item.getTabId();
                pagerTab.setTabSelect(tabState.tabId, false);
                return;
            }
        }
    }

    public void reset() {
        TabFragmentSwitcher switcher = tabState.tabFragmentManager;
        // Clears the switcher's current tag before its fragments are removed.
        switcher.currentTag = null;
        List<Fragment> fragments = switcher.fragmentManager.getFragments();
        if (!UtilExport.ARRAY.isEmpty(fragments)) {
            FragmentTransaction transaction = switcher.fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // Commits synchronously and tolerates a saved activity state, so the fragments are
            // gone before the per-tab state below is cleared.
            transaction.commitNowAllowingStateLoss();
        }

        tabState.tabId = null;
        tabState.tabParams.clear();
        tabState.businessInfo = null;
        SearchResultParams params = tabState.activity.getManager(SearchResultParams.class);
        if (params != null) {
            // The keyword cache is cleared only when the activity has a SearchResultParams
            // manager.
            params.mKeywordCache.clear();
        }
    }

    @Nullable
    public AbsSearchResultTabFragment getCurrentFragment() {
        return tabState.a();
    }

    public String getCurrentTabId() {
        return tabState.tabId;
    }

    public SystemCateWallView getCateWallView() {
        return cateWallHelper.getCateWallView();
    }

    public AbsSearchResultTabFragment getTabFragment(String id) {
        return tabState.b(id);
    }

    public boolean isPagerTabVisible() {
        if (pagerTab == null) {
            return false;
        }

        // INVISIBLE and GONE both count as not visible.
        return pagerTab.getVisibility() == View.VISIBLE;
    }

    public void refreshKeywords() {
        KeywordBarManager renderer = keywordRenderer;
        renderer.keyword = renderer.cateWallHelper.getKeyword();

        // collect feed words and category walls into one sorted list
        renderer.keywordItems.clear();
        ArrayList<SearchFeedWord> feedWords = renderer.cateWallHelper.feedWords;
        if (feedWords != null) {
            renderer.keywordItems.addAll(feedWords);
        }
        ArrayList<ZenneNexWall> cateWalls = renderer.cateWallHelper.cateWalls;
        if (cateWalls != null) {
            renderer.keywordItems.addAll(cateWalls);
        }
        // Feed words are added before category walls, but the comparator alone decides their final
        // order.
        Collections.sort(renderer.keywordItems, new KeywordOrderComparator());

        // The child count is taken before clearing so the rebuilt row can be compared with the old
        // one.
        int childCount = renderer.keywordContainer.getChildCount();
        renderer.keywordContainer.removeAllViews();
        if (!UtilRegistry.getStringUtil().isEmpty(renderer.keyword)) {
            KeywordItemView view = renderer.createKeywordView(renderer.keyword);
            if (view != null) {
                view.setOnDeleteClickListener(new KeywordRemoveClickListener(renderer, view));
                renderer.keywordContainer.addView(view);
            }
        }
        if (!UtilRegistry.getArrayUtil().isEmpty(renderer.keywordItems)) {
            for (int i = 0; i < renderer.keywordItems.size(); i++) {
                IKeywordUiItem item = renderer.keywordItems.get(i);
                KeywordItemView view = renderer.createKeywordView(item.getText());
                if (view != null) {
                    int itemType = item.getItemType();
                    // Type 1 gets the feed-word delete listener and type 2 the category-wall one.
                    // Items of any other type are still shown but get no delete listener.
                    if (itemType == 1) {
                        view.setOnDeleteClickListener(new FeedWordRemoveClickListener(renderer, view, item));
                    } else if (itemType == 2) {
                        view.setOnDeleteClickListener(new CateWallRemoveClickListener(renderer, view, item));
                    }
                    renderer.keywordContainer.addView(view);
                }
            }
        }

        // trailing spacer at the end of the keyword row
        if (renderer.spacer == null) {
            // Created once and reused. removeAllViews above detaches it, so adding it again does
            // not fail because it still has a parent.
            renderer.spacer = new Space(renderer.keywordContainer.getContext());
            renderer.spacer.setLayoutParams(
                    new LinearLayout.LayoutParams(UtilRegistry.getMathUtil().dp2px(35.0F), 0));
        }
        renderer.keywordContainer.addView(renderer.spacer);
        // A row with 4 children before and 5 after posts the scroll, while one that shrinks to 3
        // does not. Posting runs the scroll after the new children are laid out.
        if (renderer.keywordContainer.getChildCount() >= childCount) {
            renderer.keywordContainer.post(new ScrollRightTask(renderer));
        }

        // Runs for any non-null keyword, even one the string check above treats as empty and shows
        // no view for.
        if (renderer.keyword != null) {
            PageLifecycleReporter.INSTANCE.getPageInfo(renderer.activity, new KeywordParamFiller(renderer));
        }
    }

    public void onFirstSearchFinished(@NonNull SearchResponse2 searchRequestInfo, String path, long expectCount, boolean fragment) {
        this.searchRequestInfo = searchRequestInfo;
        // Business info is stored before the callback, so it is in place when the callback runs.
        tabState.businessInfo = searchRequestInfo.getPositionBusinessInfo();
        // Calls onSearchRequestFirstFinished on the object returned for path, passing the count
        // and flag unchanged.
        tabState.b(path).onSearchRequestFirstFinished(searchRequestInfo, expectCount, fragment);
    }

    public void putTabParam(String key, String value) {
        // Entries stay until reset clears the params.
        tabState.tabParams.put(key, value);
    }
}
