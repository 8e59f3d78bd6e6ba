/*
 * Receives the comment header's show callback and records a tracking event with fixed page and
 * event names.
 */
package app.eagle.detail.top;

import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentBaseAdapter;

import app.util.GoodsDetailHelper;

/**
 * 为评论列表头部提供埋点功能的接口。
 */
public final class CommentHeaderTraceListener implements EagleInfoDetailCommentBaseAdapter.TraceCommentListener {

    public final InfoDetailFragment2 headerHost;

    public CommentHeaderTraceListener(InfoDetailFragment2 headerHost) {
        this.headerHost = headerHost;
    }

    @Override
    public final void onTraceCommentHeaderLeaveMessageButtonShow() {
        // The event is logged against the host's parent fragment, not the host itself.
        GoodsDetailHelper.trackFragmentEvent(headerHost.getParentFragment(), "pageGoodsDetail", "deerHadCommentAndShow");
    }
}
