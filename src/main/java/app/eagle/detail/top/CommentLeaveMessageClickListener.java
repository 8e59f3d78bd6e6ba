/*
 * Handles a tap on the leave-message entry of the comment list. After the click tracking hooks it
 * logs a goods-detail event when the view sits in the restructured goods detail activity, then
 * hands the tap to the adapter's comment click listener before the exit hook.
 */
package app.eagle.detail.top;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentAdapter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

/**
 * 点击「点击留言..」
 */
public final class CommentLeaveMessageClickListener implements View.OnClickListener {

    public final EagleInfoDetailCommentAdapter commentAdapter;

    public CommentLeaveMessageClickListener(EagleInfoDetailCommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // In any other host the tracking event is skipped, but the tap is still forwarded.
        if (v.getContext() instanceof EagleGoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail",
                    "deerHadCommentAndClick");
        }
        // The listener is read from the adapter on each click; if none is set the tap does nothing
        // beyond tracking.
        InfoDetailNewCommentAdapter.CommentClickListener commentClickListener = commentAdapter.mCommentClickListener;
        if (commentClickListener != null) {
            // This entry has no comment item, so the listener gets a null item and position 0.
            commentClickListener.onLeaveMsgClick(v, null, 0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
