/*
 * Reacts to the result of a favorite request for one video. Nothing is done on success. A network
 * error calls dispatchLikeState with false for the captured video, views and position. A failed
 * response does the same after showing a message, unless its respCode is -1. Passing false is the
 * counterpart of UnfavoriteCallback, which passes true on its error paths.
 */
package app.shortvideo.detail.presenter;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.GoodsVideoCommentResultVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;

/**
 * 收藏视频API的回调处理类，负责请求成功、失败及错误的回调
 */
public class FavoriteCallback implements IReqWithEntityCaller<GoodsVideoCommentResultVo> {
    /**
     * The captured video, views and position are only forwarded to dispatchLikeState; this class
     * never changes them itself.
     */
    public final ShortVideoDetailPresenter presenter;
    public final ShortVideoInfo videoInfo; // 视频信息，用于状态更新
    public final ThumbUpView thumbUpView; // 点赞视图，用于UI状态更新
    public final ZZTextView countView; // 计数视图，用于更新数字显示
    public final int position; // 位置信息，用于调用updateLikeState

    /**
     * 构造函数，初始化回调所需的视图和视频信息
     * @param presenter 外部类引用
     * @param videoInfo 视频信息，用于状态更新
     * @param thumbUpView 点赞视图，用于UI状态更新
     * @param countView 计数视图，用于更新数字显示
     * @param position 视频位置，用于状态更新
     */
    public FavoriteCallback(ShortVideoDetailPresenter presenter, ShortVideoInfo videoInfo, ThumbUpView thumbUpView, ZZTextView countView, int position) {
        this.presenter = presenter;
        this.videoInfo = videoInfo;
        this.thumbUpView = thumbUpView;
        this.countView = countView;
        this.position = position;
    }

    /**
     * Unlike the onFail path, a network error resets the state without showing any message.
     */
    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        // 网络错误，重置状态
        ShortVideoDetailPresenter.dispatchLikeState(presenter, videoInfo, thumbUpView, countView, position, false);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 result, RequestTask requestTask) {
        // A response with respCode -1 gets neither a message nor a dispatchLikeState call. A null
        // result skips this check and falls through to both.
        if (result != null && result.respCode == -1) { // respCode为-1时静默处理
            return;
        }
        ShortVideoDetailPresenter.showRequestError(presenter, result, "收藏失败，请稍后重试");
        ShortVideoDetailPresenter.dispatchLikeState(presenter, videoInfo, thumbUpView, countView, position, false);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(GoodsVideoCommentResultVo result, RequestTask requestTask) {
        // 收藏成功，无需处理
    }
}
