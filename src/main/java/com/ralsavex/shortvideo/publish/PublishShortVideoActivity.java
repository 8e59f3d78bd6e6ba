/*
 * Hosts the short-video publish screen, which can start from a passed video, from a server lookup
 * by video ID, or from state restored after recreation. The router fills the fields, and every
 * path ends in showFragment once a ShortVideoInfoWithPublish exists. onCreate records the publish
 * type for stats only on a fresh start, then picks the path. loadVideoInfo moves the placeholder
 * through loading, success or error, and sets publishType to 2 on success. The shortVideoInfo
 * field is built or loaded here, saved in onSaveInstanceState and handed to the fragment, which
 * also decides whether back presses close the activity.
 */
package com.ralsavex.shortvideo.publish;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.publish.fragment.PublishShortVideoFragment;
import com.ralsavex.shortvideo.record.RecordStats;
import app.shortvideo.api.VideoInfoForUpdateRequest;
import com.ralsavex.shortvideo.utils.TopicUtil;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderUtil;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面说明：短视频发布界面入口
 */

@Route(action = "jump", pageType = "publishShortVideo", tradeLine = "shortVideo")
@RouteParam
public class PublishShortVideoActivity extends BaseActivity {
    //发布类型
    //1-草稿
    //2-编辑
    @RouteParam(name = "publishShortVideoType")
    private int publishType;
    //视频数据
    @RouteParam(name = "VideoInfo")
    private VideoInfo videoInfo;
    //视频数据ID
    @RouteParam(name = "videoInfoId")
    private String videoInfoId;
    /**
     * Ready-made publish data; when it is non-null, onCreate skips building and loading and shows
     * the fragment directly.
     */
    @RouteParam(name = "ShortVideoInfo")
    private ShortVideoInfoWithPublish shortVideoInfo;
    /**
     * Copied into the info that is built from videoInfo; it starts at 1.
     */
    @RouteParam(name = "videoType")
    private int videoType = 1;
    //标题
    @RouteParam(name = "title")
    private String title;
    /**
     * A single topic that becomes a one-element topic list on a newly built info; it is ignored
     * when empty.
     */
    @RouteParam(name = "topic")
    private String topic;
    //true: lock topic
    //false: not lock
    @RouteParam(name = "showTopic")
    private boolean isLockTopic = false;
    //占位页
    private SimplePlaceHolderLayout placeHolderLayout;

    //发布用
    private PublishShortVideoFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ShortVideoResources.LayoutRes.layout_common);
        initPlaceHolder();

        // Stats run only on a fresh start, so a recreation is not counted again. The priority is
        // edit when a video ID was passed, then draft when publishType is 1, otherwise publish.
        if (savedInstanceState == null) {
            //统计
            if (!TextUtils.isEmpty(videoInfoId)) {
                //编辑
                RecordStats.setPublishType("edit");
            } else {
                //先判断：是否是保存草稿进入
                if (publishType == 1) {
                    RecordStats.setPublishType("draft");
                } else {
                    RecordStats.setPublishType("publish");
                }
            }
            RecordStats.trackEvent("liteVideoPublish", "viewShow");
        } else {
            // On recreation the saved info replaces the route-injected value; if none was saved,
            // the field becomes null and the ID or videoInfo paths below run again.
            this.shortVideoInfo = savedInstanceState.getParcelable("ShortVideoInfoWithPublish");
        }


        // Precedence is existing info, then a server load by ID, then building from videoInfo; if
        // none applies, no fragment is added.
        if (shortVideoInfo != null) {
            showFragment();
        } else {
            if (!TextUtils.isEmpty(videoInfoId)) {
                //加载视频详情
                loadVideoInfo();
            } else {
                if (videoInfo != null) {
                    // Builds the publish info locally; publishType keeps the routed value.
                    shortVideoInfo = new ShortVideoInfoWithPublish();
                    shortVideoInfo.setVideo(videoInfo);
                    shortVideoInfo.setVideoType(videoType);
                    //标题
                    shortVideoInfo.setTitle(buildTitle());
                    //话题
                    if (!TextUtils.isEmpty(topic)) {
                        List<String> topicList = new ArrayList<>();
                        topicList.add(topic);
                        shortVideoInfo.setTopiclist(topicList);
                    }
                    showFragment();
                }
            }
        }
    }

    /**
     * Overrides a BaseActivity hook to return false.
     */
    protected boolean enableExtraBehavior() {
        return false;
    }

    /**
     * Overrides a BaseActivity hook to return false.
     */
    protected boolean enableBaseBehavior() {
        return false;
    }


    /**
     * Retry from any placeholder state reruns loadVideoInfo with the current videoInfoId.
     */
    private void initPlaceHolder() {
        placeHolderLayout = new SimplePlaceHolderLayout(this);
        PlaceHolderUtil.attach(this, placeHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                //loading
                loadVideoInfo();
            }
        });
    }

    /**
     * Starts from the routed title, or "" when it is null or empty, then adjusts its trailing '#'
     * and the spacing after a locked topic.
     */
    private String buildTitle() {
        StringBuilder stringBuilder = new StringBuilder(TextUtils.isEmpty(title) ? "" : title);
        //处理结尾是井号的标题
        if (stringBuilder.length() > 0 && stringBuilder.substring(stringBuilder.length() - 1, stringBuilder.length()).equals("#")) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), " ");
        }

        if (isLockTopic) {
            String topicStr = TopicUtil.findTopic(stringBuilder);
            if (!TextUtils.isEmpty(topicStr)) {
                //找到了
                int endIndex = stringBuilder.indexOf(topicStr) - 1 + topicStr.length();
                if (stringBuilder.length() <= endIndex + 1) {
                    stringBuilder.append(" ");
                } else {
                    if (stringBuilder.charAt(endIndex + 1) != ' ') {
                        stringBuilder.insert(endIndex + 1, " ");
                    }
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Shows the loading placeholder, then requests the editable video info by videoInfoId, passing
     * getCancellable() as the request's cancel handle.
     */
    private void loadVideoInfo() {
        placeHolderLayout.showLoadingMessage(ServiceRegistry.getAppInfo().getString(ShortVideoResources.StringRes.loading));
        RequestBuilder.getInstance()
                .create(VideoInfoForUpdateRequest.class)
                .setVideoId(videoInfoId)
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoInfoWithPublish>() {
                    @Override
                    public void onSuccess(ShortVideoInfoWithPublish shortVideoInfoWithPublish, RequestTask request) {
                        onVideoInfoLoaded(shortVideoInfoWithPublish, request);
                    }

                    // Switches the placeholder to success and stores the loaded info. It forces
                    // publishType to 2 (edit) before showing the fragment, so the fragment gets
                    // the edit type whatever the route passed.
                    public void onVideoInfoLoaded(ShortVideoInfoWithPublish shortVideoInfoWithPublish, RequestTask request) {
                        if (placeHolderLayout != null)
                            placeHolderLayout.showSuccess();

                        shortVideoInfo = shortVideoInfoWithPublish;
                        //更新为编辑
                        publishType = 2;
                        showFragment();
                    }

                    // A server-side failure shows the message carried in the response; the
                    // placeholder's retry stays available.
                    @Override
                    public void onFail(HttpResponse2 error, RequestTask request) {
                        if (placeHolderLayout != null)
                            placeHolderLayout.showErrorMessage(error.errorMsg);
                    }

                    // A request error shows a fixed local network-failure string instead of any
                    // server text.
                    @Override
                    public void onError(ReqError error, RequestTask request) {
                        if (placeHolderLayout != null)
                            placeHolderLayout.showErrorMessage(ServiceRegistry.getAppInfo().getString(ShortVideoResources.StringRes.fail_net_work));
                    }
                });
    }

    /**
     * Reuses a fragment already registered under the tag, e.g. after recreation, and pushes the
     * current type, lock flag and info into it before replacing the container.
     * commitAllowingStateLoss lets this run from the network callback even after state has been
     * saved.
     */
    public void showFragment() {
        //默认
        fragment = (PublishShortVideoFragment) getSupportFragmentManager().findFragmentByTag("PublishShortVideoFragment");
        if (fragment == null) {
            //默认
            fragment = PublishShortVideoFragment.getInstance();
        }
        fragment.setPublishType(publishType);
        fragment.setLockTopic(isLockTopic);
        fragment.setShortVideoInfo(shortVideoInfo);
        getSupportFragmentManager().beginTransaction().replace(ShortVideoResources.IdRes.common, fragment, "PublishShortVideoFragment").commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the info lets onCreate go straight to showFragment after recreation instead of
        // rebuilding or reloading.
        outState.putParcelable("ShortVideoInfoWithPublish", shortVideoInfo);
    }

    @Override
    public void onBackPressed() {
        // Back leaves only when no fragment exists or onBackPressedDispatch returns true;
        // otherwise the press is consumed.
        if (fragment == null || fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
