/*
 * Lottie load-success callback that times the load and decides whether to keep the animation. It
 * logs an OCDLottie loadJson record with state 1, the milliseconds elapsed since startTime and the
 * post id. A load that took longer than one second is then treated like a failure: the static
 * image is shown and the animation released.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.reach.vo.ReachVo;
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView;

import app.apm.log.ApmLog;

public final class LottieLoadSuccessListener implements LottieOnCompositionLoadedListener {
    /**
     * Wall-clock millisecond timestamp from which the load is timed. The caller must also use
     * System.currentTimeMillis() for costTime to make sense.
     */
    public final long startTime;
    public final ReachVo reachVo;
    public final LottieRemoteAnimateView lottieView;
    public final SimpleDraweeView imageView;
    public final PopupViewState helper;

    public LottieLoadSuccessListener(long startTime, ReachVo reachVo, LottieRemoteAnimateView lottieView, SimpleDraweeView imageView, PopupViewState helper) {
        this.startTime = startTime;
        this.reachVo = reachVo;
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.helper = helper;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        long startTime = this.startTime;
        ReachVo reachVo = this.reachVo;
        LottieRemoteAnimateView lottieView = this.lottieView;
        ImageView imageView = this.imageView;
        PopupViewState helper = this.helper;
        if (PatchProxy.proxy(new Object[]{Long.valueOf(startTime), reachVo, lottieView, imageView, helper, composition}, null, PopupViewState.changeQuickRedirect, true, 69250,
                new Class[]{long.class, ReachVo.class, LottieRemoteAnimateView.class, SimpleDraweeView.class, PopupViewState.class, LottieComposition.class}, void.class).isSupported) {
            return;
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        ApmLog.logInfoArgs("OCDLottie", "loadJson",
                "state", "1",
                "costTime", String.valueOf(costTime),
                "postid", reachVo.getPostId());

        // The boundary is inclusive. A startTime of 5000 and an end of 6000 gives 1000 and keeps
        // the animation, while an end of 6500 gives 1500 and falls through to the image fallback.
        if (costTime <= 1000L) {
            return;
        }
        lottieView.setLoadCallback(null);
        imageView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.INVISIBLE);
        helper.releaseAnimation(lottieView);
    }

}
