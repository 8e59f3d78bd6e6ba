package app.search.feed.ui;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.view.KeywordItemView;

import java.util.ArrayList;
import java.util.List;

import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

/**
 * 标签容器管理器
 * Class for managing the keywordBar.
 *
 */
public class KeywordBarManager {

    /**
     * Patch slot shared by this class's static helpers and by ScrollRightTask and
     * KeywordParamFiller.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标签列表
     * Store the keywordUI items.
     */
    public final List<IKeywordUiItem> keywordItems = new ArrayList<>();

    /**
     * 标签移除数据处理
     * The instance for the category wall manager.
     */
    public ZenneNexWallManager cateWallManager;

    /**
     * 推广词移除数据处理
     * The instance for the feed word controller.
     */
    public SearchResultPresenter feedWordController;

    /**
     * 搜索关键词
     * The keywords that enter by the user.
     */
    public String keyword;

    /**
     * 标签容器
     * The keywordBar.
     */
    public LinearLayout keywordContainer;

    /**
     * 滚动元素
     * The scroll view that wrap the whole keyword bar for scrolling.
     */
    public HorizontalScrollView scrollView;

    /**
     * 间隔元素
     * The spacer in the keyword bar.
     */
    public Space spacer;

    /**
     * 标签墙
     * The instance for holding category wall.
     */
    public SearchResultParams cateWallHelper;

    /**
     * 主活动
     * The instance of the outer most host activity.
     */
    public final NativeAbsSearchResultActivity activity;

    /**
     * 数据提供器
     * The instance for hosting the searching result fragment.
     */
    public SharePosterManager2 searchProviderHost;

    /**
     * 构造函数
     * The public constructor.
     *
     * @param activity The root activity, the native one.
     */
    public KeywordBarManager(NativeAbsSearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Static helper taking the manager explicitly. Both reports need the current tab fragment;
     * with none, nothing is tracked. index is the removed item's former child position, or 0 when
     * the page closes.
     */
    public static void trackDeleteWord(KeywordBarManager this_, KeywordItemView keywordItemView, int index) {
        Class[] clsArr = {KeywordBarManager.class, KeywordItemView.class, Integer.TYPE};
        if (PatchProxy.proxy(new Object[]{this_, keywordItemView, new Integer(index)}, null, changeQuickRedirect, true, 85703, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // A second patch point covers the instance body; either point can take over the call.
        if (PatchProxy.proxy(new Object[]{keywordItemView, new Integer(index)}, this_, changeQuickRedirect, false, 85696, new Class[]{KeywordItemView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AbsSearchResultTabFragment fragment = this_.activity.getManager(SearchKeywordBar.class).getCurrentFragment();
        if (fragment != null) {
            String text = keywordItemView.getText();
            SearchResultTracker.trackSortClick(fragment, "169", index, text);
            SearchTraceReporter.sendTraceFromProvider(fragment, "pageListing", "cardDelete", "deleteWord", text);
        }
    }

    public static void closeActivity(KeywordBarManager this_) {
        if (PatchProxy.proxy(new Object[]{this_}, null, changeQuickRedirect, true, 85704, new Class[]{KeywordBarManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // finish() runs only when no patch handles the instance body.
        if (!PatchProxy.proxy(new Object[0], this_, changeQuickRedirect, false, 85700, new Class[0], Void.TYPE).isSupported) {
            this_.activity.finish();
        }
    }

    /**
     * Callers close the page instead of removing an item when this is true. For example, with 3
     * children the item is removed; with 2 the page closes.
     */
    public static boolean isKeywordCountLow(KeywordBarManager this_) {
        Class[] clsArr = {KeywordBarManager.class};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{this_}, null, changeQuickRedirect, true, 85705, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult countResult = PatchProxy.proxy(new Object[0], this_, changeQuickRedirect, false, 85699, new Class[0], Boolean.TYPE);
        if (countResult.isSupported) {
            return ((Boolean) countResult.result).booleanValue();
        }
        return this_.keywordContainer.getChildCount() <= 2;
    }

    /**
     * 通过字符串获取关键字View
     * Get a new keyword view from the given keyword description string.
     *
     * @param keyword The keyword description.
     * @return The keyword view, or null when no non-null keyword is provided.
     */
    @Nullable
    public final KeywordItemView createKeywordView(String keyword) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 85693, new Class[]{String.class}, KeywordItemView.class);
        if (result.isSupported) {
            return (KeywordItemView) result.result;
        }
        // Only null is rejected; any other string gets a view.
        if (keyword == null) {
            return null;
        }
        // Uses the container's context, so keywordContainer must be set before this is called.
        KeywordItemView keywordItemView = new KeywordItemView(this.keywordContainer.getContext());
        keywordItemView.setText(keyword);
        return keywordItemView;
    }
}
