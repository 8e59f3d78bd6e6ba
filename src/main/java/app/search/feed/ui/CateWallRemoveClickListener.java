/*
 * Handles a tap on the remove control of a category-wall chip in the keyword bar. When the bar has
 * two or fewer children, it tracks a deletion at index 0 and finishes the activity instead.
 * Otherwise it removes the chip view, then drops this wall and every wall with an equal or higher
 * order from both the search params and the filter data provider, and collects the non-empty types
 * of the removed filter walls. Those types go to the filter repository as a SearchFilterSelection,
 * and the deletion is tracked with the chip's former index.
 */
package app.search.feed.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.searchfilter.manager.DataProvider;
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;
import com.ralsavex.searchresult.view.KeywordItemView;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.searchfilter.selection.FilterRequestRepository;
import app.searchfilter.selection.SearchFilterSelection;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.SearchResultTabState;

/**
 * 分类墙元素删除点击监听器
 * Class representing a category wall removing on click listening function.
 *
 */
@NBSInstrumented
public class CateWallRemoveClickListener implements View.OnClickListener {
    /**
     * Robust hook checked first in onClick; a supporting patch replaces the whole click handling.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final KeywordBarManager manager;
    public final KeywordItemView view;
    /**
     * Must be a ZenneNexWall, because onClick casts it without checking.
     */
    public final IKeywordUiItem item;

    public CateWallRemoveClickListener(KeywordBarManager keywordBarManager, KeywordItemView keywordItemView, IKeywordUiItem keywordUiItem) {
        this.manager = keywordBarManager;
        this.view = keywordItemView;
        this.item = keywordUiItem;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85707, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each enter must be matched by onClickEventExit, which is why every return after this
        // point calls exit first.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // True when the container has at most two children, for example the keyword plus one chip;
        // removing one would leave too little, so the page closes.
        if (KeywordBarManager.isKeywordCountLow(this.manager)) {
            //track
            KeywordBarManager.trackDeleteWord(this.manager, this.view, 0);
            //直接关闭页面
            KeywordBarManager.closeActivity(this.manager);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Without a current provider nothing is removed or tracked.
        ISearchResultManagerProvider provider = this.manager.searchProviderHost.getCurrentProvider();
        if (provider == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The index is read before the view is removed and reused for tracking at the end, so it
        // is the chip's position before deletion.
        int index = this.manager.keywordContainer.indexOfChild(this.view);
        this.manager.keywordContainer.removeViewAt(index);
        SearchResultTabState searchResultFragmentManager = provider.getSearchResultFragmentManager(SearchResultTabState.class);
        //删除数据
        ZenneNexWallManager cateWallManager = this.manager.cateWallManager;
        ZenneNexWall cateWall = (ZenneNexWall) this.item;
        // Separate patch checks on ZenneNexWallManager, SearchResultParams,
        // FilterRequestRepository and DataProvider let a patch replace each removal step on its
        // own.
        if (!PatchProxy.proxy(new Object[]{searchResultFragmentManager, cateWall}, cateWallManager, ZenneNexWallManager.changeQuickRedirect, false, 85545, new Class[]{SearchResultTabState.class, ZenneNexWall.class}, Void.TYPE).isSupported) {
            SearchResultParams params = cateWallManager.getParams();
            if (!PatchProxy.proxy(new Object[]{cateWall}, params, SearchResultParams.changeQuickRedirect, false, 85633, new Class[]{ZenneNexWall.class}, Void.TYPE).isSupported) {
                // 移除该分类及其之后的分类
                Iterator<ZenneNexWall> iterator = params.cateWalls.iterator();
                // Removal is by order, not by identity: with walls at orders 1, 2 and 3, tapping
                // order 2 removes walls 2 and 3 and keeps wall 1.
                long order = cateWall.getOrder();
                while (iterator.hasNext()) {
                    if (iterator.next().getOrder() >= order) {
                        iterator.remove();
                    }
                }
            }
            FilterRequestRepository selection = searchResultFragmentManager.filterManager.getData();
            SearchFilterCateWall filterCateWall = cateWall.toSearchFilterCateWall();
            // The Byte value 1 carries a boolean true argument; the filter-side removal also
            // requires that the converted filter wall is not null.
            if (!PatchProxy.proxy(new Object[]{filterCateWall, new Byte((byte) 1)}, selection, FilterRequestRepository.changeQuickRedirect, false, 70912, new Class[]{SearchFilterCateWall.class, Boolean.TYPE}, Void.TYPE).isSupported
                    && filterCateWall != null) {
                DataProvider dataProvider = searchResultFragmentManager.filterManager.getDataProvider();
                PatchProxyResult result = PatchProxy.proxy(new Object[]{filterCateWall}, dataProvider, DataProvider.changeQuickRedirect, false, 70851, new Class[]{SearchFilterCateWall.class}, Set.class);
                Set<String> removedTypes;
                // A patch may supply the removed-type set directly, skipping the loop below.
                if (result.isSupported) {
                    removedTypes = (Set<String>) result.result;
                } else {
                    // 移除筛选项中对应的分类，并收集被移除分类的类型
                    Iterator<SearchFilterCateWall> iterator = dataProvider.getCateWallList().iterator();
                    long order = filterCateWall.getOrder();
                    // LinkedHashSet keeps types in the order they were removed and drops
                    // duplicates.
                    removedTypes = new LinkedHashSet<>();
                    while (iterator.hasNext()) {
                        SearchFilterCateWall wall = iterator.next();
                        if (wall.getOrder() >= order) {
                            String type = wall.getType();
                            // Walls with a null or empty type are still removed but add no type.
                            if (type != null && type.length() != 0) {
                                removedTypes.add(wall.getType());
                            }
                            iterator.remove();
                        }
                    }
                    // When no typed wall was removed, the selection gets null instead of an empty
                    // set.
                    if (removedTypes.isEmpty()) {
                        removedTypes = null;
                    }
                }
                // The first selection argument is null; only the removed types are passed.
                selection.notifyFilterChanged(new SearchFilterSelection(null, removedTypes));
            }
        }

        //track
        KeywordBarManager.trackDeleteWord(this.manager, this.view, index);
        NBSActionInstrumentation.onClickEventExit();
    }
}
