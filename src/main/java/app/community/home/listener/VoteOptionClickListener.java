/*
 * Casts a vote from a two-option vote card once the user is confirmed to be logged in. A tap first
 * requests the login result. When the user is logged in, VoteLoginCallback picks the left or right
 * option by the tapped view's id and submits it for the card's topic. It also hands over a
 * runnable that updates the option at the stored list position. When the user is not logged in, it
 * clears the fragment's isLoginAfterRequestOver flag and opens the login page.
 */
package app.community.home.listener;

import android.view.View;

import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeVoteCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeVoteVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 投票卡片选项点击监听器
 * 使用场景：投票卡片选项点击投票
 */
@NBSInstrumented
public class VoteOptionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeVoteCardDelegate voteCardDelegate;
    public final CyHomeVoteVo.VoteOptionListBean leftOption;
    public final CyHomeVoteVo.VoteOptionListBean rightOption;
    public final int position;
    public final CyHomeVoteVo voteVo;

    /**
     * The parameter order is delegate, left option, vote data, position, right option, so swapping
     * the two option arguments would send the wrong vote.
     */
    public VoteOptionClickListener(CyHomeVoteCardDelegate cyHomeVoteCardDelegate, CyHomeVoteVo.VoteOptionListBean voteOptionListBean, CyHomeVoteVo cyHomeVoteVo, int i, CyHomeVoteVo.VoteOptionListBean voteOptionListBean2) {
        this.voteCardDelegate = cyHomeVoteCardDelegate;
        this.leftOption = voteOptionListBean;
        this.voteVo = cyHomeVoteVo;
        this.position = i;
        this.rightOption = voteOptionListBean2;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53381, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The vote itself happens inside the callback, which keeps both this listener and the
        // tapped view so it can tell which side was chosen.
        CyApiRouterUtil.requestLoginResult(new VoteLoginCallback(this, v));
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Result handler for the login request that reads every value it needs from the listener that
     * created it.
     */
    public static class VoteLoginCallback implements CyApiRouterUtil.ILoginResultByApiRouterListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final VoteOptionClickListener clickListener;
        public final View view;

        public VoteLoginCallback(VoteOptionClickListener voteOptionClickListener, View view) {
            this.clickListener = voteOptionClickListener;
            this.view = view;
        }

        @Override
        public void onLoginResultCompleteNotify(boolean isLogined) {
            if (PatchProxy.proxy(new Object[]{new Byte(isLogined ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53382, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (isLogined) {
                // Only the left and right background views lead to a vote, and a tap on any other
                // view id ends here with no event sent.
                int id = this.view.getId();
                if (id == ViewIds.img_home_feed_vote_left_background) {
                    // The vote-click event is sent before the option is checked, so it is counted
                    // even when the option turns out to be missing.
                    this.clickListener.voteCardDelegate.trackEvent("pageCommunityHome", "communtiyVoteClick");
                    if (this.clickListener.leftOption != null) {
                        // The topic id and option type go to submitVote together with a runnable
                        // bound to this callback, which applies the left option at the stored
                        // position when it runs.
                        this.clickListener.voteCardDelegate.submitVote(this.clickListener.voteVo.getTopicId(), this.clickListener.leftOption.getType(), new LeftVoteRunnable(this));
                        return;
                    } else {
                        // When the option is null, the empty-data toast is shown instead of
                        // submitting a vote.
                        this.clickListener.voteCardDelegate.showToastById(StringIds.cy_data_empty_prompt, ToastStyle.DEFAULT);
                        return;
                    }
                } else if (id == ViewIds.img_home_feed_vote_right_background) {
                    this.clickListener.voteCardDelegate.trackEvent("pageCommunityHome", "communtiyVoteClick");
                    if (this.clickListener.rightOption != null) {
                        // Mirrors the left branch, using the right option and RightVoteRunnable.
                        this.clickListener.voteCardDelegate.submitVote(this.clickListener.voteVo.getTopicId(), this.clickListener.rightOption.getType(), new RightVoteRunnable(this));
                        return;
                    } else {
                        this.clickListener.voteCardDelegate.showToastById(StringIds.cy_data_empty_prompt, ToastStyle.DEFAULT);
                        return;
                    }
                }
                return;
            }

            // The flag is cleared before the login page opens on the core trade line, and the
            // route uses the delegate's context rather than the tapped view's.
            this.clickListener.voteCardDelegate.fragment.isLoginAfterRequestOver = false;
            RouteBus routeBus = RouteHelper.newJumpRouteBus();
            routeBus.setTradeLine("core").setPageType("login").setAction("jump");
            routeBus.jump3(this.clickListener.voteCardDelegate.context);
        }

        /**
         * Runnable given to submitVote for the left side. It reads the position, vote data and
         * option through the callback's listener when it runs, not when it is created.
         */
        @NBSInstrumented
        public static class LeftVoteRunnable implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Per-instance handle for the runnable instrumentation, marked transient so Java
             * serialization leaves it out.
             */
            public transient NBSRunnableInspect  nbsHandler= new NBSRunnableInspect() ;
            public final VoteLoginCallback callback;

            public LeftVoteRunnable(VoteLoginCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53383, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation pre and post calls bracket the update, and when a patch
                // handles run, neither call is made.
                NBSRunnableInstrumentation.preRunMethod(this);
                VoteOptionClickListener listener = this.callback.clickListener;
                listener.voteCardDelegate.updateVoteOption(listener.position, listener.voteVo, listener.leftOption);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }

        /**
         * Works like LeftVoteRunnable but applies the right option.
         */
        @NBSInstrumented
        public static class RightVoteRunnable implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect  nbsHandler= new NBSRunnableInspect() ;
            public final VoteLoginCallback callback;

            public RightVoteRunnable(VoteLoginCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53384, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                VoteOptionClickListener listener = this.callback.clickListener;
                listener.voteCardDelegate.updateVoteOption(listener.position, listener.voteVo, listener.rightOption);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
    }
}
