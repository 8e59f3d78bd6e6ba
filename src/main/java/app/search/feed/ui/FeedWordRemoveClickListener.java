/*
 * Handles a tap on the remove control of an activity-word chip. Like the category-wall listener,
 * it finishes the activity when the bar has two or fewer children and does nothing when there is
 * no current provider. Otherwise it removes the chip view, removes the word from the feed-word
 * list held in the manager's cateWallHelper, marks the activity busy and asks the feed-word
 * controller to reload the first page for the current tab state. The deletion is then tracked with
 * the chip's former index.
 */
package app.search.feed.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;
import com.ralsavex.searchresult.view.KeywordItemView;
import com.ralsavex.searchresult.vo.SearchFeedWord;

import java.util.ArrayList;

import app.search.feed.request.SearchResultParams;
import app.search.result.listener.SearchResultTabState;

/**
 * 活动词删除点击监听器
 * Class representing an activity keyword removing on click listening function.
 *
 */
@NBSInstrumented
public class FeedWordRemoveClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final KeywordBarManager manager;
    public final KeywordItemView view;
    /**
     * Must be a SearchFeedWord, because onClick casts it without checking.
     */
    public final IKeywordUiItem item;

    public FeedWordRemoveClickListener(KeywordBarManager keywordBarManager, KeywordItemView keywordItemView, IKeywordUiItem keywordUiItem) {
        this.manager = keywordBarManager;
        this.view = keywordItemView;
        this.item = keywordUiItem;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85708, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (KeywordBarManager.isKeywordCountLow(this.manager)) {
            //track
            KeywordBarManager.trackDeleteWord(this.manager, this.view, 0);
            //直接关闭页面
            KeywordBarManager.closeActivity(this.manager);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        ISearchResultManagerProvider provider = this.manager.searchProviderHost.getCurrentProvider();
        if (provider == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Captured before removal; this same position is used for tracking at the end.
        int index = this.manager.keywordContainer.indexOfChild(this.view);
        this.manager.keywordContainer.removeViewAt(index);
        //删除数据
        SearchResultParams params = this.manager.cateWallHelper;
        SearchFeedWord feedWord = (SearchFeedWord) this.item;
        if (!PatchProxy.proxy(new Object[]{feedWord}, params, SearchResultParams.changeQuickRedirect, false, 85632, new Class[]{SearchFeedWord.class}, Void.TYPE).isSupported) {
            ArrayList<SearchFeedWord> feedWords = params.feedWords;
            // When the list is null, only the view is removed and the reload still runs;
            // List.remove drops only the first equal element.
            if (feedWords != null) {
                feedWords.remove(feedWord);
            }
        }
        // Busy is set before the reload starts; this listener never clears it.
        this.manager.activity.setOnBusy(true);
        this.manager.feedWordController.reloadFirstPage(provider.getSearchResultFragmentManager(SearchResultTabState.class));
        //track
        KeywordBarManager.trackDeleteWord(this.manager, this.view, index);
        NBSActionInstrumentation.onClickEventExit();
    }
}
