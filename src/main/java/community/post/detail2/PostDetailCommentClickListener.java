/*
 * Opens the comment bottom sheet for the post shown by the detail fragment when a comment view is
 * clicked. A click is ignored when the activity is gone or finishing, or when a sheet with the
 * same tag is already showing. When the sheet closes, it reports back through an anonymous
 * listener. That listener defers to closeListener if one is set. Otherwise it reloads comments
 * through the fragment's PostDetailNetRequestManager, but only when they changed.
 */
package community.post.detail2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogFragment;
import com.ralsavex.module.community.business.comment.ICyCommentDialogCloseListener;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.detail.fragment.CyPostDetailFragment;

import app.ui.ids2.ViewIds;
import tracking.PageLogUtils;

import java.util.List;

@NBSInstrumented
public class PostDetailCommentClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyPostDetailFragment fragment;
    public PostDetailCommentClickListener(CyPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 外界的关闭监听，修改其默认行为
     */
    public ICyCommentDialogCloseListener closeListener;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52831, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each return after this point calls onClickEventExit, so the enter and exit calls stay
        // paired.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // This tag is the same one passed to show below, so repeated taps cannot stack a second
        // sheet.
        if (fm.findFragmentByTag("CyCommentBottomSheetDialogFragment") != null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The mode argument is 1 when the clicked view is tv_add_comment and 0 for any other view.
        // The source is always postDetail.
        CyCommentBottomSheetDialogFragment.newInstance(fragment.getPostId(), "postDetail", v.getId() == ViewIds.tv_add_comment ? 1 : 0).setOnCommentDialogCloseListener(new ICyCommentDialogCloseListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCommentDialogClose(String commentId, boolean commentChanged, int curCommentCount, @Nullable List<CyCommentFirstItemVo> headVos) {
                if (PatchProxy.proxy(new Object[]{commentId, new Byte(commentChanged ? (byte) 1 : (byte) 0), new Integer(curCommentCount), headVos}, this, changeQuickRedirect, false, 52832, new Class[]{String.class, Boolean.TYPE, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // closeListener is read when the sheet closes, not when it opens. A listener
                // assigned while the sheet is showing therefore still replaces the default
                // refresh.
                ICyCommentDialogCloseListener listener = closeListener;
                if (listener != null) {
                    listener.onCommentDialogClose(commentId, commentChanged, curCommentCount, headVos);
                } else if (commentChanged) {
                    fragment.mPostDetailNetRequestManager.refreshComments();
                }
            }
        }).show(fm, "CyCommentBottomSheetDialogFragment");
        PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailCommentClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
