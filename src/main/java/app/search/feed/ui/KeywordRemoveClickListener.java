/*
 * Handles a tap on the remove control of the main keyword chip. It tracks a deletion at index 0
 * and finishes the activity without checking how many chips remain or changing any search data.
 */
package app.search.feed.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.view.KeywordItemView;

/**
 * 标签点击删除监听器
 * Class representing a keyword removing on click listening function.
 *
 */
@NBSInstrumented
public class KeywordRemoveClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final KeywordBarManager manager;
    public final KeywordItemView view;

    public KeywordRemoveClickListener(KeywordBarManager keywordBarManager, KeywordItemView keywordItemView) {
        this.manager = keywordBarManager;
        this.view = keywordItemView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85706, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The early patch return happens before enter, so only this path needs the matching
        // onClickEventExit at the end.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        //track
        KeywordBarManager.trackDeleteWord(this.manager, this.view, 0);
        //直接关闭
        KeywordBarManager.closeActivity(this.manager);
        NBSActionInstrumentation.onClickEventExit();
    }
}
