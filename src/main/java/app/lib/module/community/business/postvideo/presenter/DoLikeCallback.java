package app.lib.module.community.business.postvideo.presenter;

import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

import app.http.HttpResponse2;
import app.lib.util.export.UtilExport;
import app.net.callback2.RequestTask;
import app.shortvideo.detail.data.NumberFormatter;
import app.toast.ToastStyle;
import app.toast.Toaster;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;

/**
 * Handles the answer to a like request for the post shown at requestCode. source "1" turns a like
 * on and "2" turns it off; the count and the thumb are redrawn only while that post is still the
 * selected one and the page is alive.
 */
public class DoLikeCallback implements IReqWithEntityCaller<CyDoLikeRespVo> {

    public final CyPostVideoDetailPresenter presenter;
    public final int requestCode;
    public final CyPostContentHandleVo handle;
    public final String source;
    public final ZZTextView tvLike;
    public final ThumbUpView thumbUpView;

    public DoLikeCallback(CyPostVideoDetailPresenter presenter, int requestCode, CyPostContentHandleVo handle,
                          String source, ZZTextView tvLike, ThumbUpView thumbUpView) {
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.handle = handle;
        this.source = source;
        this.tvLike = tvLike;
        this.thumbUpView = thumbUpView;
    }

    @Override
    public void onSuccess(CyDoLikeRespVo respVo, RequestTask requestTask) {
        if (CyPostVideoDetailPresenter.isPresenterInvalid(presenter) || presenter.selectedPosition != requestCode) {
            return;
        }
        int oldLikeNum = parseCount(handle.getLikeNum());
        // Liked with source "2" becomes unliked ("10" becomes "9"); not liked with source "1"
        // becomes liked ("10" becomes "11"). Any other pairing leaves the state as it is.
        if (handle.isLike()) {
            if ("2".equals(source)) {
                handle.setLikeStatus("0");
                handle.setLikeNum(String.valueOf(oldLikeNum - 1));
            }
        } else if ("1".equals(source)) {
            handle.setLikeStatus("1");
            handle.setLikeNum(String.valueOf(oldLikeNum + 1));
        }
        if (tvLike != null) {
            tvLike.setText(NumberFormatter.formatCountWan(handle.getLikeNum()));
        }
        if (thumbUpView != null) {
            thumbUpView.setChecked(handle.isLike(), true);
        }
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        CyPostVideoDetailPresenter.showFailToast(presenter, response, "点赞失败，请稍后重试");
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.FAIL).show();
    }

    /** A blank or unreadable count reads as 0. */
    private static int parseCount(String count) {
        if (UtilExport.string().isNullOrEmpty(count, true)) {
            return 0;
        }
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
