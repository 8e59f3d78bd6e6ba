/*
 * Passes touches on a view inside a topic card straight to the card's item view. The card's own
 * touch handling sees them, and its return value decides whether the event counts as consumed.
 */
package app.community.home.listener;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.adapter.CyHomeTopicCardDelegate;

public class TopicCardTouchListener implements View.OnTouchListener {


    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeTopicCardDelegate.CyHomeTopicCardViewHolder holder;

    public TopicCardTouchListener(CyHomeTopicCardDelegate delegate, CyHomeTopicCardDelegate.CyHomeTopicCardViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 53365, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // When the item view consumes the event and this returns true, the inner view's own
        // onTouchEvent is not called for it.
        return holder.itemView.onTouchEvent(event);
    }
}
