/*
 * A Runnable that scrolls the manager's horizontal scroll view to its right end, unless a patch
 * handles it.
 */
package app.search.feed.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;

/**
 * 将关键词栏滚动到最右侧
 *
 */
public final class ScrollRightTask implements Runnable {
    public final KeywordBarManager owner;

    public ScrollRightTask(KeywordBarManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KeywordBarManager this_ = this.owner;
        if (PatchProxy.proxy(new Object[]{}, this_, KeywordBarManager.changeQuickRedirect, false, 85701, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // scrollView must be assigned before this task runs, otherwise it is dereferenced as null.
        this_.scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
