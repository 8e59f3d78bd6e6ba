/*
 * Fills the title, cover and topic parts of the publish screen from ShortVideoInfoWithPublish,
 * then fetches the full topic list. The fetch is sent with the view's cancellable and answered by
 * TopicListCaller, which calls the view's updateTopicInfos; error and failure replies change
 * nothing. onCreate is the only method here with work to do.
 */
package shortvideo.publish.presenter;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import app.http.HttpRequestBuilder;
import app.shortvideo.api.TopicListRequest;

/**
 * 话题圈
 */
public class TopicPresenter implements IShortVideoBaseModule.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ShortVideoInfoWithPublish info;
    public IShortVideoBaseModule.View view;
    @Override
    public void onCreate(IShortVideoBaseModule.View view, ShortVideoInfoWithPublish info) {
        if (PatchProxy.proxy(new Object[]{view, info}, this, changeQuickRedirect, false, 88513, new Class[]{IShortVideoBaseModule.View.class, ShortVideoInfoWithPublish.class}, Void.TYPE).isSupported) {
            return;
        }
        this.view = view;
        this.info = info;
        view.showTitleToView(info.getTitle());
        view.showCoverToView(info.getSingleCover());
        // Only the first topic already in info is shown; a null or empty list shows none.
        if (info.getTopiclist() != null && info.getTopiclist().size() > 0) {
            view.showTopicInfo(info.getTopiclist().get(0));
        }
        // 获取全部的话题信息，介绍类视频不请求话题
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88514, new Class[0], Void.TYPE).isSupported
                && !this.info.isIntroduceUserVideoType()) {
            // Videos of the introduce-user type skip this request and keep only the topic shown
            // from info.
            HttpRequestBuilder.create().createDefiner(TopicListRequest.class)
                    .withFrom("0")
                    .send(this.view.getCancellable(), new TopicListCaller(this));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
