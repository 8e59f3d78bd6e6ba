/*
 * Shows a toast after a like, using the like response stored on the animation controller; when no
 * response has been stored, nothing is shown.
 */
package app.community.likeanim;

import android.content.Context;

import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;

import app.toast.CustomToast;
import app.util.impl.UtilRegistry;

import kotlin.text.StringsKt;

public final class LikeToastRunnable implements Runnable {

    public final LikeAnimationController detail;

    @Override
    public final void run() {
        CyDoLikeRespVo likeResp = this.detail.doLikeResp;
        if (likeResp != null) {
            // The context comes from the shared app utility rather than from the caller.
            Context context = UtilRegistry.getAppUtil().getContext();
            // The blank check also covers text made only of whitespace, so such text falls back as
            // well.
            String toastText = likeResp.getToastText();
            // falls back to the default text when the response carries no toast text
            CustomToast.createToast(context, true,
                    toastText == null || StringsKt.isBlank(toastText)
                            ? "\u4f60\u70b9\u8d5e\u7684\u6837\u5b50\u597d\u7f8e" : likeResp.getToastText(),
                    48, 0, 150, 1000, 4).show();
        }
    }

    public LikeToastRunnable(LikeAnimationController publish) {
        this.detail = publish;
    }
}
