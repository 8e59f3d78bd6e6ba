/*
 * Declares the View and Presenter contracts used by the short-video publish page. A presenter
 * starts with onCreate, which receives the view and the video being published. It then fills the
 * view through its show and update calls for cover, title, location, privacy, topics and attached
 * goods, and reads the title and topic list back. It is released with onDestroy. The view also
 * exposes its host fragment and activity, a busy flag, and a RequestNode so that the presenter's
 * requests can share the view's cancellation.
 */
package com.ralsavex.shortvideo.publish.module;

import android.content.Intent;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.vo.MyAttachGoodsInfo;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.TopicInfoVo;

import app.net.callback2.RequestNode;

import java.util.List;

/**
 * @Description 类描述 1、publish/module/IShortVideoBaseModule
 * 2、共用逻辑，封装base相关
 */
public interface IShortVideoBaseModule {
    interface View {
        /**
         * 获取fragment
         *
         * @return
         */
        BaseFragment getBaseFragment();

        /**
         * Host activity of the view, offered alongside getBaseFragment so a presenter can use
         * whichever host a call needs.
         */
        BaseActivity getBaseActivity();

        /**
         * 设置忙碌状态
         *
         * @param isBusy
         */
        void setOnBusy(boolean isBusy);

        /**
         * 关闭页面
         */
        void finishActivity();

        /**
         * 展示视频封面
         *
         * @param imageUrl
         */
        void showCoverToView(String imageUrl);

        /**
         * 展示标题
         *
         * @param title
         */
        void showTitleToView(String title);

        /**
         * 展示打卡地点信息
         *
         * @param content
         */
        void showLocationInfoToView(String content, int type);

        /**
         * 展示隐私设置
         *
         * @param isPublic
         */
        void showPrivacyInfoToView(boolean isPublic);

        /**
         * 获取当前视频标题
         *
         * @return
         */
        String getVideoTitle();

        /**
         * 获取话题列表
         *
         * @return
         */
        List<String> getTopicList();

        /**
         * 展示话题信息
         */
        void showTopicInfo(String goodInfoStr);

        /**
         * 刷新话题列表输入框
         *
         * @param topicInfos
         */
        void updateTopicInfos(List<TopicInfoVo> topicInfos);

        /**
         * 展示已绑定商品
         *
         * @param goodsList
         */
        void setRelateGoodInfoToView(List<MyAttachGoodsInfo.GoodsInfo> goodsList);

        /**
         * 提供任务取消方法
         *
         * @return
         */
        RequestNode getCancellable();
    }

    interface Presenter {
        /**
         * View回调Presenter 接口统一管理
         *
         * @param mView           回调View层Activity的视图
         * @param shortVideoInfo
         */
        void onCreate(View mView, ShortVideoInfoWithPublish shortVideoInfo);


        /**
         * 资源销毁
         */
        void onDestroy();

        /**
         * Takes the same three arguments as Android's Activity.onActivityResult, so a view can
         * pass its own result through unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
