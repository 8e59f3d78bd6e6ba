/*
 * Supplies the click listener for expandable post text in two home feed delegates. After the patch
 * check, its click handler only reports the click's start and end to the NBS action
 * instrumentation.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.uilib.common.ExpandableTextView;

/**
 * 动态模块 - 可展开文本的点击监听
 *
 */
@NBSInstrumented
public class ExpandableTextClickListener extends ExpandableTextView.TextClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpandableTextClickListener(CyNewHomePostRecommendContentDelegate delegate, ExpandableTextView mTvPostDetailTopicContent) {
        // TextClickListener is an inner class of ExpandableTextView. The qualified super call
        // therefore makes the given text view this listener's enclosing instance.
        mTvPostDetailTopicContent.super();
    }

    /**
     * The same listener for the post content delegate's expandable text.
     */
    public ExpandableTextClickListener(CyHomePostContentDelegate delegate, ExpandableTextView expandableTextView) {
        expandableTextView.super();
    }
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53447, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        NBSActionInstrumentation.onClickEventExit();
    }
}
