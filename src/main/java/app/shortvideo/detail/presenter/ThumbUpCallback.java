/*
 * Applies the outcome of a like or unlike request to one video. The presenter, position, video,
 * requested flag and two views are captured when the request is made. Error and failure only show
 * a message through showRequestError. Success updates the video's like flag and count, then
 * refreshes the count text and the thumb-up view. Because videoInfo is only modified in onSuccess,
 * the error paths have nothing to restore.
 */
package app.shortvideo.detail.presenter;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoMsg;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.shortvideo.detail.data.NumberFormatter;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

/**
 * 点赞接口的回调类，负责处理请求成功、失败及错误情况
 */
public class ThumbUpCallback implements IReqWithEntityCaller<ShortVideoMsg> {
    public final ShortVideoDetailPresenter presenter; // 持有主类引用
    public final int position; // 视频位置
    public final ShortVideoInfo videoInfo; // 视频信息
    /**
     * Holds the requested target state: "1" asks for a like and "0" for an unlike, and any other
     * value changes nothing in onSuccess.
     */
    public final String likeFlag; // 点赞标志
    public final ZZTextView likeCountView; // 点赞数量视图
    public final ThumbUpView thumbUpView; // 点赞动画视图

    /**
     * 构造函数，初始化上下文和参数
     * @param presenter 主类实例
     * @param position 视频位置
     * @param videoInfo 视频信息
     * @param likeFlag 点赞标志
     * @param likeCountView 点赞数量视图
     * @param thumbUpView 点赞动画视图
     */
    public ThumbUpCallback(ShortVideoDetailPresenter presenter, int position, ShortVideoInfo videoInfo, String likeFlag, ZZTextView likeCountView, ThumbUpView thumbUpView) {
        this.presenter = presenter;
        this.position = position;
        this.videoInfo = videoInfo;
        this.likeFlag = likeFlag;
        this.likeCountView = likeCountView;
        this.thumbUpView = thumbUpView;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError reqError, RequestTask requestTask) {
        // A network error carries no response, so null is passed along with the fixed message.
        ShortVideoDetailPresenter.showRequestError(presenter, null, "网络错误，请稍后重试"); // 显示错误提示
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 result, RequestTask requestTask) {
        ShortVideoDetailPresenter.showRequestError(presenter, result, "点赞失败，请稍后重试"); // 显示失败提示
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(ShortVideoMsg vo, RequestTask requestTask) {
        // The result is dropped only when both tests hold. An invalid page whose current position
        // still equals this position is updated as usual.
        if (ShortVideoDetailPresenter.isPageInvalid(presenter) && presenter.currentPosition != position) {
            return; // 页面无效且位置不匹配则直接返回
        }
        int originLikeCount = UtilRegistry.getParseUtil().parseInt(videoInfo.likeCount); // 获取原始点赞数量
        // A change is applied only when the flag differs from the current state, so a repeated
        // request leaves the count alone. For example, not liked with count "99" and flag "1"
        // gives isLike "1" and count "100".
        if (videoInfo.isLike()) { // 判断是否已点赞
            if (UtilRegistry.getStringUtil().isEqual(likeFlag, "0")) { // 取消点赞
                videoInfo.isLike = "0"; // 更新点赞状态
                videoInfo.likeCount = String.valueOf(originLikeCount - 1); // 减少点赞数量
            }
        } else { // 未点赞
            if (UtilRegistry.getStringUtil().isEqual(likeFlag, "1")) { // 添加点赞
                videoInfo.isLike = "1"; // 更新点赞状态
                videoInfo.likeCount = String.valueOf(originLikeCount + 1); // 增加点赞数量
            }
        }
        // The views are refreshed even when nothing changed, with the count passed through
        // formatCountWan.
        likeCountView.setText(NumberFormatter.formatCountWan(videoInfo.likeCount)); // 更新点赞数量UI
        thumbUpView.setChecked(videoInfo.isLike(), true); // 更新点赞动画
    }
}
