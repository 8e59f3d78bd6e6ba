/*
 * Reacts to the result of an unfavorite request for one video. Success does nothing. Both a
 * network error and a failed response show a message through showRequestError and then call
 * dispatchLikeState with true for the captured video, views and position. Unlike FavoriteCallback,
 * onFail has no respCode -1 exception, so every failed response gets both the message and the
 * dispatch.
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
 * 取消收藏视频API的回调处理类，负责请求成功、失败及错误的回调
 */
public class UnfavoriteCallback implements IReqWithEntityCaller<GoodsVideoCommentResultVo> {
    /**
     * As in FavoriteCallback, these values are only forwarded to dispatchLikeState and never
     * modified here.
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
    public UnfavoriteCallback(ShortVideoDetailPresenter presenter, ShortVideoInfo videoInfo, ThumbUpView thumbUpView, ZZTextView countView, int position) {
        this.presenter = presenter;
        this.videoInfo = videoInfo;
        this.thumbUpView = thumbUpView;
        this.countView = countView;
        this.position = position;
    }

    /**
     * A network error has no response, so null is passed to showRequestError along with the fixed
     * message.
     */
    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        // 网络错误，重置状态
        ShortVideoDetailPresenter.showRequestError(presenter, null, "网络错误，请稍后重试");
        ShortVideoDetailPresenter.dispatchLikeState(presenter, videoInfo, thumbUpView, countView, position, true);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 result, RequestTask requestTask) {
        // 请求失败，重置状态
        ShortVideoDetailPresenter.showRequestError(presenter, result, "取消收藏失败，请稍后重试");
        // The message is shown before the state is dispatched, the same order used in onError.
        ShortVideoDetailPresenter.dispatchLikeState(presenter, videoInfo, thumbUpView, countView, position, true);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(GoodsVideoCommentResultVo result, RequestTask requestTask) {
        // 取消收藏成功，无需处理
    }
}
