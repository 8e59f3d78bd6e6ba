/*
 * Handles a tap on the load-more entry of the comment list. Inside the instrumentation enter and
 * exit hooks it records the click, logs a goods-detail event when the host is the restructured
 * goods detail activity, and asks the adapter's comment click listener to load more comments.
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
 * 点击加载更多留言
 */
public final class CommentLoadMoreClickListener implements View.OnClickListener {

    public final EagleInfoDetailCommentAdapter commentAdapter;

    public CommentLoadMoreClickListener(EagleInfoDetailCommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The context check guards the cast; other hosts skip the event but still reach the
        // load-more call.
        if (v.getContext() instanceof EagleGoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail",
                    "deerHadCommentAndClick");
        }
        InfoDetailNewCommentAdapter.CommentClickListener commentClickListener = commentAdapter.mCommentClickListener;
        if (commentClickListener != null) {
            // Called with a null item and position 0; an adapter without a listener ignores the
            // tap after tracking.
            commentClickListener.onLoadMore(v, null, 0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
