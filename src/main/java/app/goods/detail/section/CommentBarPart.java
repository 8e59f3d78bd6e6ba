/*
 * Runs the comment bar of a goods detail page. bindCommentView fills the bar with the current
 * user's portrait and a prompt, then gives its three views one shared tap path: record analytics,
 * then trackCommentClick, which either stops at the login check or posts a CommentReplyEvent for
 * the page. The part is registered with EventProxy between onCreate and onDestroy. During that
 * time a UserNoteEvent for this page replaces the prompt, and a login-success RangeFilter rebinds
 * the bar. initData must run first, since every tap and event path reads detailFragment.
 */
package app.goods.detail.section;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailFragmentV2;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event2.EventProxy;
import app.event.search.filter.RangeFilter;
import app.request.goods.CommentReplyEvent;
import app.request.goods.UserNoteEvent;
import app.util.GoodsDetailHelper;

/**
 * Function: 详情页评论栏
 */
public class CommentBarPart extends GoodsDetailController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by bindCommentView and reused by the UserNoteEvent handler, which checks it for null
     * because a note can arrive before any bind.
     */
    public ZZTextView messageView;
    public GoodsDetailFragmentV2 detailFragment;
    /**
     * Passed to bindCommentView by the RangeFilter handler; while it is null that call returns at
     * its first check.
     */
    public View commentView;

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
        if (PatchProxy.proxy(new Object[]{fragment, infoDetail}, this, changeQuickRedirect, false, 15734, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment = fragment;
        this.infoDetail = infoDetail;
        // Throws ClassCastException for any other IGoodsFragment. The tap path, trackCommentClick
        // and the UserNoteEvent handler all read this field.
        detailFragment = (GoodsDetailFragmentV2) fragment;
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15735, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Registration lets both onEventMainThread methods receive posted events. It must be
        // paired with unregister2 in onDestroy so a destroyed part stops touching its views.
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15736, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * A null view makes this call a no-op. A repeat call finds the views again, reloads the
     * portrait and resets the prompt, which drops any note set by the UserNoteEvent handler. It
     * also replaces all three listeners.
     */
    public final void bindCommentView(View commentView) {
        if (PatchProxy.proxy(new Object[]{commentView}, this, changeQuickRedirect, false, 15738, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (commentView == null) {
            return;
        }
        ZZSimpleDraweeView avatarView = commentView.findViewById(R.id.fqe);
        messageView = commentView.findViewById(R.id.a4i);
        ZZTextView actionView = commentView.findViewById(R.id.r6);
        // getUserVo() must return non-null here, because getPortrait is called on it; the
        // small-size URL is loaded without autoplay.
        UIImageUtils.loadImageNoAutoPlay(avatarView, UIImageUtils.getSmallImageUrl(UserUtil.instance.getUserVo().getPortrait()));
        messageView.setText("  有想法就说，看对眼就上");

        // The avatar, message and action views get identical listeners. Each reports the tap to
        // AutoTrackClick and sends DETAILCOMMENT with the activity's from and metric values when a
        // detail activity exists. It then runs trackCommentClick, all between onClickEventEnter
        // and onClickEventExit.
        avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Without a detail activity only the analytics event is skipped; trackCommentClick
                // still runs.
                if (getDetailActivity() != null) {
                    GoodsDetailHelper.trackFragmentEvent(detailFragment.getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getDetailActivity().from, "metric", getDetailActivity().metricReturnByServer);
                }
                trackCommentClick(CommentBarPart.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        messageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (getDetailActivity() != null) {
                    GoodsDetailHelper.trackFragmentEvent(detailFragment.getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getDetailActivity().from, "metric", getDetailActivity().metricReturnByServer);
                }
                trackCommentClick(CommentBarPart.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (getDetailActivity() != null) {
                    GoodsDetailHelper.trackFragmentEvent(detailFragment.getRealFragment(), "PAGEDETAIL", "DETAILCOMMENT", "from", getDetailActivity().from, "metric", getDetailActivity().metricReturnByServer);
                }
                trackCommentClick(CommentBarPart.this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Static so the anonymous listeners can share it by passing the enclosing part. When the login
     * check does not intercept, it posts a CommentReplyEvent whose commentId is the page id and
     * whose position is always 1.
     */
    public static void trackCommentClick(CommentBarPart part) {
        if (PatchProxy.proxy(new Object[]{part}, null, changeQuickRedirect, true, 15744, new Class[]{CommentBarPart.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{}, part, changeQuickRedirect, false, 15740, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        //登录
        if (InfoDetailLoginUtils.interceptForLogin(part.detailFragment, 4)) {
            return;
        }
        CommentReplyEvent event = new CommentReplyEvent();
        event.commentId = part.detailFragment.getPageId();
        event.position = 1;
        EventProxy.postEvent(event);
    }

    /**
     * Ignores events that arrive before initData and events whose userId differs from the page id.
     * A matching note replaces the prompt text with two leading spaces, so a note of "hi" shows as
     * "  hi".
     */
    public void onEventMainThread(UserNoteEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15742, new Class[]{UserNoteEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (detailFragment == null || (event.userId != detailFragment.getPageId())) {
            return;
        }
        if (messageView != null) {
            messageView.setText(new StringBuilder().append("  ").append(event.note).toString());
        }
    }

    /**
     * Does nothing while isCancelDisabled() is true or when isLoginSuccess rejects the event. On
     * success it rebinds commentView, reloading the portrait from the current user, then calls
     * setBusy(false).
     */
    public void onEventMainThread(RangeFilter event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15743, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isCancelDisabled()) {
            return;
        }

        if (InfoDetailLoginUtils.isLoginSuccess(event)) {
            bindCommentView(commentView);
            if (event.minTime != event.minTime) {
                return;
            }
            setBusy(false);
        }
    }
}
