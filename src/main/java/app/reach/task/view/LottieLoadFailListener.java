/*
 * Lottie failure callback that falls back to the static image. It detaches itself as the load
 * callback, shows the SimpleDraweeView, hides the Lottie view, releases its animation via
 * PopupViewState, and logs an OCDLottie loadJson record with state 0.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.reach.vo.ReachVo;
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView;

import app.apm.log.ApmLog;

public final class LottieLoadFailListener implements LottieListener<Throwable> {
    public final LottieRemoteAnimateView lottieView;
    public final SimpleDraweeView imageView;
    public final PopupViewState helper;
    public final ReachVo reachVo;

    public LottieLoadFailListener(LottieRemoteAnimateView lottieView, SimpleDraweeView imageView, PopupViewState helper, ReachVo reachVo) {
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.helper = helper;
        this.reachVo = reachVo;
    }

    @Override
    public final void onResult(Throwable result) {
        LottieRemoteAnimateView lottieView = this.lottieView;
        ImageView imageView = this.imageView;
        PopupViewState helper = this.helper;
        ReachVo reachVo = this.reachVo;
        Throwable throwable = result;
        if (PatchProxy.proxy(new Object[]{lottieView, imageView, helper, reachVo, throwable}, null, PopupViewState.changeQuickRedirect, true, 69251,
                new Class[]{LottieRemoteAnimateView.class, SimpleDraweeView.class, PopupViewState.class, ReachVo.class, Throwable.class}, void.class).isSupported) {
            return;
        }

        lottieView.setLoadCallback(null);
        imageView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the Lottie view's space in the layout while the image
        // is shown instead.
        lottieView.setVisibility(View.INVISIBLE);
        helper.releaseAnimation(lottieView);
        // The error message is whatever throwable.getMessage() returns, including null. The post
        // id ties the failure to the reachVo being shown.
        ApmLog.logInfoArgs("OCDLottie", "loadJson",
                "state", "0",
                "errorMsg", throwable.getMessage(),
                "postid", reachVo.getPostId());
    }
}
