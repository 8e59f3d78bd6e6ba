/*
 * Shows the detail page of one topic. onCreate builds the pager helper and a TopicHeaderController
 * that keeps a reference back to this fragment and reads and writes its public view fields.
 * onCreateView adds two tab pages ("hot" and "new") and makes room for a translucent status bar.
 * onActivityCreated posts the topic id, and the returned CyTopicPageVo, kept in mCyTopicPageVo,
 * fills the header text, the background bitmap, the banner images and the follow button. Follow
 * and unfollow flip the button flag before their request is sent, and their failure callbacks roll
 * it back.
 */
package com.ralsavex.module.community.business.topic.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.business.home.vo.CyUnFollowRespVo;
import com.ralsavex.module.community.business.topic.detail.item.CyTopicDetailItemBaseFragment;
import com.ralsavex.module.community.business.topic.detail.item.CyTopicDetailItemFragment;
import com.ralsavex.module.community.business.topic.detail.item.CyTopicDetailTitleBarItemVo;
import com.ralsavex.module.community.business.topic.detail.vo.CyTopicPageVo;
import app.im.chat.support.UserInfoProvider;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.base.module.community.ColorIds;
import app.base.module.community.DimenIds;
import app.ui.ids2.DrawableIds;
import app.base.module.community.LayoutIds;
import app.ui.ids2.ViewIds;
import community.home.api.FollowApi;
import community.home.api.UnfollowApi;
import community.topic.detail.header.BannerClickListener;
import community.topic.detail.header.TopicHeaderController;
import community.topic.detail.header.TopicOffsetListener;
import community.topic.detail.header.TopicTitleLayoutListener;
import com.ralsavex.module.community.business.topic.detail.request.TopicPageRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import tracking.ShareHelper;
import app.router.RouteHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import fresco.FrescoImageLoader;
import com.davemorrissey.labs.subscaleview.ImageSource;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.text.RoundRectOutlineProvider;
import app.ui.text.StatusBarHelper;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.log.ZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * 话题详情页面
 *
 */
@NBSInstrumented
@RouteParam
public class CyTopicDetailFragment extends BaseFragment implements View.OnClickListener{
    // region 控件或变量
    private CyTopicDetailViewPagerDataHelper mViewPagerDataHelper;
    /**
     * Its height is set in initView to the status bar height plus the dp60 dimension.
     */
    public View mViewTopColor;
    public ImageView mTopicSdvBackground;// 顶部背景图
    public ZZImageView mTopicIvBack;// 顶部返回
    public ZZImageView mTopicIvRelay;// 顶部转发
    public LinearLayout mLlTopicTopContent;// 话题详情顶部可变的内容区域
    public ZZTextView mTvTopicTitle;// 话题详情标题
    public ZZTextView mTvTopicFollow;// 话题详情关注
    public ZZImageView mIvTopicFollowAdd;// 话题详情关注按钮的加号
    public ZZTextView mTvTopicSubTitle;// 话题详情副标题
    public ZZTextView mTvTopicDesc;// 话题详情描述
    /**
     * Holds the banner images, which addImage appends in banner order once every image load has
     * finished.
     */
    public ZZLinearLayout mLlPicContainer;// 话题详情图片容器
    public HomePagerTab mTabLayout;// 话题详情Pager和Tab
    public ConstraintLayout mClTopicJoin;// 话题参与
    public ZZSimpleDraweeView mSdvTopicJoin;// 话题参与用户头像
    public ConstraintLayout mClTopicFollow;// 话题关注
    /**
     * Filled from the "topicId" route parameter. onCreate passes it to the pager helper, and it is
     * sent with the page, follow and unfollow requests and logged with each page event.
     */
    @RouteParam(name = "topicId")
    private String mTopicId;// 话题ID
    /**
     * Filled from the "from" route parameter. onCreate copies it into the default log parameters.
     */
    @RouteParam(name = "from")
    private String mFrom;// 从哪来
    // endregion
    public AppBarLayout mTopicAppBarLayout;
    public CollapsingToolbarLayout mTopicCtl;
    public ZZFrameLayout mFlTopBar;
    public ZZFrameLayout mFlBackground;
    /**
     * Stays null until the first non-null page response arrives. joinIn, relay and onFollowClick
     * check for null before they use it.
     */
    private CyTopicPageVo mCyTopicPageVo;
    /**
     * Built in onCreate with this fragment. It computes the title widths and recolours the follow
     * button as the header scrolls.
     */
    private TopicHeaderController mCyTopicDetailTopViewScrollHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets the topic id here, so mTopicId must already hold its route value when
        // onCreate runs.
        mViewPagerDataHelper = new CyTopicDetailViewPagerDataHelper(this, mTopicId);
        mCyTopicDetailTopViewScrollHelper = new TopicHeaderController(this);
        // The lists are created here because onCreateView fills them and setCanPullToRefresh
        // iterates them.
        mViewPagerDataHelper.fragments = new ArrayList<>();
        mViewPagerDataHelper.titleBarItems = new ArrayList<>();
        // Every later PageLogUtils event can then carry where the user came from.
        PageLogUtils.defaultParams.put("from", mFrom);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // initView must run before the header code below, because that code reads mFlTopBar,
        // mTvTopicTitle and the other fields through the controller.
        View view = inflater.inflate(LayoutIds.cy_fragment_topic_detail, container, false);
        initView(view);

        // 初始化 Tab 与 ViewPager
        CyTopicDetailViewPagerDataHelper viewPagerDataHelper = mViewPagerDataHelper;
        viewPagerDataHelper.tabLayout = view.findViewById(ViewIds.home_pager_tab);
        viewPagerDataHelper.viewPager = view.findViewById(ViewIds.home_view_pager);
        AppUtil appUtil = UtilRegistry.getAppUtil();
        int colorTextFirst = ColorIds.colorTextFirst;
        // Both colours come from colorTextFirst, so selected and unselected tabs differ only in
        // text size (16 against 14).
        int selectedColor = appUtil.getColorById(colorTextFirst);
        int unselectedColor = UtilRegistry.getAppUtil().getColorById(colorTextFirst);
        viewPagerDataHelper.tabLayout.selTextColor = selectedColor;
        viewPagerDataHelper.tabLayout.unSelTextColor = unselectedColor;
        viewPagerDataHelper.tabLayout.selTextSize = 16;
        viewPagerDataHelper.tabLayout.unSelTextSize = 14;
        // The adapter uses the child fragment manager, so the page fragments live inside this
        // fragment.
        viewPagerDataHelper.pagerAdapter = viewPagerDataHelper.new TopicDetailViewPagerAdapter(viewPagerDataHelper.topicDetailFragment.getChildFragmentManager());
        viewPagerDataHelper.viewPager.setAdapter(viewPagerDataHelper.pagerAdapter);
        viewPagerDataHelper.tabLayout.setViewPager(viewPagerDataHelper.viewPager);

        // 加载“热门”“最新”两个 Tab
        if (viewPagerDataHelper.fragments != null) {
            viewPagerDataHelper.fragments.clear();
        }
        if (viewPagerDataHelper.titleBarItems != null) {
            viewPagerDataHelper.titleBarItems.clear();
        }
        List<CyTopicDetailTitleBarItemVo> titleBarItemList = new ArrayList<>(2);
        titleBarItemList.add(new CyTopicDetailTitleBarItemVo("hot", "热门"));
        titleBarItemList.add(new CyTopicDetailTitleBarItemVo("new", "最新"));
        // getItem may return null, and such an entry is skipped.
        for (int i = 0; i < titleBarItemList.size(); i++) {
            CyTopicDetailTitleBarItemVo titleBarItem = UtilRegistry.getCollectionUtil().getItem(titleBarItemList, i);
            if (titleBarItem == null) {
                continue;
            }
            String titleBarId = titleBarItem.getTitleBarId();
            if ("hot".equals(titleBarId)) {
                // Each page fragment gets its tab id, the topic id and an index string: "0" for
                // hot and "1" for new.
                CyTopicDetailItemFragment itemFragment = CyTopicDetailItemFragment.newInstance("hot", viewPagerDataHelper.topicId, "0");
                viewPagerDataHelper.fragments.add(itemFragment);
                viewPagerDataHelper.titleBarItems.add(titleBarItem);
            } else if ("new".equals(titleBarId)) {
                CyTopicDetailItemFragment itemFragment = CyTopicDetailItemFragment.newInstance("new", viewPagerDataHelper.topicId, "1");
                viewPagerDataHelper.fragments.add(itemFragment);
                viewPagerDataHelper.titleBarItems.add(titleBarItem);
            }
            // This check holds only for the "hot" entry. Hot is added first, so the list size is
            // then 1 and currentPosition becomes 0, which makes the pager open on "hot".
            if (!UtilRegistry.getStringUtil().isNullOrEmpty("hot", true) && UtilRegistry.getStringUtil().isEqual("hot", titleBarId)) {
                viewPagerDataHelper.currentPosition = UtilRegistry.getCollectionUtil().getSize(viewPagerDataHelper.titleBarItems) - 1;
            }
        }
        // The adapter must learn about the new pages before the tabs are rebuilt and the current
        // item is chosen.
        viewPagerDataHelper.pagerAdapter.notifyDataSetChanged();
        viewPagerDataHelper.tabLayout.refreshTabs();
        viewPagerDataHelper.viewPager.setCurrentItem(viewPagerDataHelper.currentPosition);

        // 沉浸式状态栏时为顶部控件让出状态栏高度
        TopicHeaderController headerController = mCyTopicDetailTopViewScrollHelper;
        // With a translucent status bar, content draws under it. Each top margin is increased by
        // the bar height (for example 10px + 24px = 34px). The collapsing toolbar's minimum height
        // grows by the same amount, so the collapsed bar still clears the status bar.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight();
            ((ViewGroup.MarginLayoutParams) headerController.fragment.mFlTopBar.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) headerController.fragment.mLlTopicTopContent.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) headerController.fragment.mTvTopicTitle.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) headerController.fragment.mClTopicFollow.getLayoutParams()).topMargin += statusBarHeight;
            FrameLayout topicCtl = headerController.fragment.mTopicCtl;
            topicCtl.setMinimumHeight(topicCtl.getMinimumHeight() + statusBarHeight);
        }
        // Closes the timing session opened at the start of this method.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Binds every header view to the public fields that TopicHeaderController reads. The width
     * calculation further down depends on these fields already being set.
     */
    private void initView(View view) {
        mTopicAppBarLayout = view.findViewById(ViewIds.topic_app_bar_layout);
        mTopicCtl = view.findViewById(ViewIds.topic_ctl);
        mFlTopBar = view.findViewById(ViewIds.fl_topic_top_bar);
        // A null listener on a View still makes it clickable, so the top bar takes touches without
        // any action and they do not fall through to the views underneath.
        mFlTopBar.setOnClickListener(null);
        mFlBackground = view.findViewById(ViewIds.topic_fl_background);
        mViewTopColor = view.findViewById(ViewIds.topic_view_color);
        mTopicSdvBackground = view.findViewById(ViewIds.topic_sdv_background);
        mTopicIvBack = view.findViewById(ViewIds.topic_iv_back);
        mTopicIvRelay = view.findViewById(ViewIds.topic_iv_relay);
        mLlTopicTopContent = view.findViewById(ViewIds.ll_topic_content);
        mTvTopicTitle = view.findViewById(ViewIds.tv_topic_title);
        mClTopicFollow = view.findViewById(ViewIds.cl_topic_follow);
        mTvTopicFollow = view.findViewById(ViewIds.tv_topic_follow);
        mIvTopicFollowAdd = view.findViewById(ViewIds.iv_topic_follow_add);
        mTvTopicSubTitle = view.findViewById(ViewIds.tv_topic_sub_title);
        mTvTopicDesc = view.findViewById(ViewIds.tv_topic_desc);
        mLlPicContainer = view.findViewById(ViewIds.ll_pic_container);
        mTabLayout = view.findViewById(ViewIds.home_pager_tab);
        mClTopicJoin = view.findViewById(ViewIds.cl_topic_join);
        mSdvTopicJoin = view.findViewById(ViewIds.sdv_topic_join);
        String userPortrait = UserInfoProvider.getInstance().getPortrait();
        if (UtilRegistry.getStringUtil().isNullOrEmpty(userPortrait, true)) {
            UIImageUtils.setImageByUri(mSdvTopicJoin, Uri.parse(StringUtils2.newBuilderWithString("res://").append(mSdvTopicJoin.getContext().getPackageName()).append("/").append(DrawableIds.cy_default_portrait).toString()));
        } else {
            UIImageUtils.loadImageNoAutoPlay(mSdvTopicJoin, UIImageUtils.getSmallImageUrl(userPortrait));
        }

        // 计算标题在收起、展开状态下可用的最大宽度
        TopicHeaderController headerController = mCyTopicDetailTopViewScrollHelper;
        // Each width includes the view's margins, because the title has to share the bar with
        // these controls.
        int backWidth = headerController.getViewWidthWithMargins(headerController.fragment.mTopicIvBack);
        int relayWidth = headerController.getViewWidthWithMargins(headerController.fragment.mTopicIvRelay);
        int followWidth = headerController.getViewWidthWithMargins(headerController.fragment.mClTopicFollow);
        int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
        // Gives the collapsed title width: display width minus the back, relay and follow widths,
        // passed through minusDp with 4dp. For example, 1080 - 120 - 120 - 200 = 640 before
        // minusDp.
        headerController.titleMinWidth = StringUtils2.minusDp(4.0F, displayWidth - backWidth - relayWidth - followWidth);
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) headerController.fragment.mTvTopicTitle.getLayoutParams();
        int titleHorizontalMargin = titleLayoutParams.rightMargin + titleLayoutParams.leftMargin;
        // Gives the expanded title width: display width minus the follow width and the title's own
        // left and right margins. It is set as the title's max width, which
        // setTitleTextAndTextSize later reads.
        int expandedTitleMaxWidth = headerController.titleMaxWidth = StringUtils2.minusDp(4.0F, displayWidth - followWidth - titleHorizontalMargin);
        headerController.fragment.mTvTopicTitle.setMaxWidth(expandedTitleMaxWidth);

        // The colour strip covers the status bar plus a 60dp bar below it.
        mViewTopColor.getLayoutParams().height = StatusBarHelper.getStatusBarHeight() + (int) UtilRegistry.getAppUtil().getDimension(DimenIds.dp60);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts before any clicks are wired. Only back and join respond until the
        // response arrives; follow and relay get their listeners in initData.
        requestData();
        mTopicIvBack.setOnClickListener(this);
        mClTopicJoin.setOnClickListener(this);
        PageLogUtils.logEvent("pageCommunityTopicDetail", "topicDetailShow", "topicId", mTopicId);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    private void requestData() {
        // Sends a POST with the topic id and the fragment's cancellable, and parses the reply into
        // CyTopicPageVo.
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        TopicPageRequest topicDetailRequest = requestBuilder.create(TopicPageRequest.class);
        topicDetailRequest.putParam("topicId", mTopicId);
        topicDetailRequest.send(getCancellable(), new IReqWithEntityCaller<CyTopicPageVo>() {

            @Override
            public void onSuccess(CyTopicPageVo entity, RequestTask cancellable) {
                // A null body leaves the header empty, and follow and relay get no click
                // listeners.
                if (entity == null) {
                    return;
                }
                mCyTopicPageVo = entity;

                // 关注按钮背景及标题布局监听
                TopicHeaderController headerController = mCyTopicDetailTopViewScrollHelper;
                // The follow button gets a rounded red rectangle. Later scroll and follow-state
                // changes recolour it through the controller.
                headerController.followBackground = new GradientDrawable();
                headerController.followBackground.setShape(GradientDrawable.RECTANGLE);
                headerController.followBackground.setCornerRadius(TopicHeaderController.CORNER_RADIUS);
                headerController.followBackground.setColor(Color.RED);
                headerController.fragment.mClTopicFollow.setBackground(headerController.followBackground);
                // The layout listener is attached to the title's tree observer so that the title
                // can be adjusted once it has been laid out.
                headerController.layoutObserver = headerController.fragment.mTvTopicTitle.getViewTreeObserver();
                headerController.layoutObserver.addOnGlobalLayoutListener(new TopicTitleLayoutListener(headerController));

                // AppBar 滑动监听
                TopicHeaderController offsetController = mCyTopicDetailTopViewScrollHelper;
                // The offset listener lets the controller react to each AppBar scroll step.
                offsetController.fragment.mTopicAppBarLayout.addOnOffsetChangedListener(new TopicOffsetListener(offsetController));

                // The drawable and both listeners exist before setViewData runs, because
                // setViewData calls refreshFellowBtnStatus, and that call passes the state on to
                // the controller.
                setViewData();
                initData();
            }

            @Override
            public void onError(ReqError reqError, RequestTask cancellable) {
                // Transport errors get a fixed network-error toast.
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
            }

            @Override
            public void onFail(HttpResponse2 resp, RequestTask cancellable) {
                // Server failures get the message taken from the response.
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(resp), ToastStyle.ERROR).show();
            }
        });
    }

    private void setViewData() {
        // Without a topic the method stops here, so the title, background, follow state and
        // banners stay as laid out.
        CyTopicPageVo.TopicDetail topicDetail = mCyTopicPageVo.getTopic();
        if (topicDetail == null) {
            return;
        }
        setTitleTextAndTextSize(mTvTopicTitle, topicDetail.getTitle());
        mTvTopicDesc.setText(topicDetail.getDesc());
        mTvTopicSubTitle.setText(topicDetail.getParticipate());
        // Loads the topic image as a bitmap at index 0 of getImageUrl.
        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(topicDetail.getImg(), 0), new UIImageUtils.IProxyListener<Bitmap>() {
            @Override
            public void onRespSuccess(Bitmap bitmap) {
                // The current height is fixed as the max height before the bitmap is set, so a
                // tall bitmap cannot stretch the header.
                final int height = mTopicSdvBackground.getHeight();
                mTopicSdvBackground.setMaxHeight(height);
                mTopicSdvBackground.setImageBitmap(bitmap);
                // 根据背景图提取顶部颜色
                new Palette.Builder(bitmap).generate(new CyTopicDetailTopViewScrollHelper$2(mCyTopicDetailTopViewScrollHelper));
            }

            // On failure the background stays empty.
            @Override
            public void onRespFailed(Exception e) {
            }
        });
        // This assumes getButton() is non-null. Its flag decides the plus sign, the button text
        // and the colour mode.
        refreshFellowBtnStatus(mCyTopicPageVo.getButton().getBtnFlag());
        // The tab's layout params are fetched once, and both branches below change their margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();
        List<CyTopicPageVo.BannerItemVo> list = topicDetail.getBannerList();
        // Every banner image is fetched on its own. A CountDownLatch sized to the list waits for
        // all of them, and the files are stored by index so they can be added in list order.
        if (!UtilRegistry.getCollectionUtil().isEmpty(list)) {
            int size = list.size();
            // Load callbacks can come from other threads and in any order, so results go into a
            // concurrent map keyed by index. For example, with 3 banners, index 1 may finish first
            // and is still placed second.
            ConcurrentHashMap<Integer, Uri> uriMap = new ConcurrentHashMap<>(size);
            Map<Integer, Uri> resultMap = uriMap;
            CountDownLatch latch = new CountDownLatch(size);
            for (int i = 0; i < size; i++) {
                CyTopicPageVo.BannerItemVo bannerItemVo = UtilRegistry.getCollectionUtil().getItem(list, i);
                if (bannerItemVo == null) {
                    // A null entry counts down at once, so the latch can still reach zero.
                    latch.countDown();
                    continue;
                }
                Uri uri = Uri.parse(UIImageUtils.getImageUrl(bannerItemVo.getImgUrl(), 0));
                final int index = i;
                // Without a context the method returns here, and nothing below it runs.
                if (getContext() == null) {
                    return;
                }
                FrescoImageLoader.getInstance(getContext())
                        .loadImage(uri, new ImageLoader.Callback() {
                            @Override
                            public void onFinish() {
                                // onFinish counts down for each load that is started. Only
                                // onSuccess with a file stores a URI, so a failed image leaves no
                                // map entry, and addImage later skips it.
                                latch.countDown();
                            }

                            @Override
                            public void onSuccess(@Nullable File file) {
                                if (file != null) {
                                    resultMap.put(index, Uri.fromFile(file));
                                }
                            }

                            @Override
                            public void onFail(@Nullable Exception e) {

                            }

                            @Override
                            public void onProgress(int percent) {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCacheHit(File file) {

                            }

                            @Override
                            public void onCacheMiss(File file) {

                            }
                        });
            }
            // Runs after layout so that getTop() values are real. The background is then stretched
            // to the content top plus the container top plus 40dp; for example 200 + 300 = 500px
            // plus 40dp.
            mTopicSdvBackground.post(() -> {
                // 一定要判空
                if (mTopicSdvBackground != null && mLlTopicTopContent != null && mLlPicContainer != null && mViewTopColor != null) {
                    int layoutPicH = mLlPicContainer.getTop();
                    int layoutH = mLlTopicTopContent.getTop() + layoutPicH;
                    ViewGroup.LayoutParams layoutParams1 = mTopicSdvBackground.getLayoutParams();
                    layoutParams1.height = StringUtils2.dpPlusInt(40.0F, layoutH);
                    mTopicSdvBackground.requestLayout();
                }
            });
            // With banners, the tab sits on a gray background with no top margin, directly under
            // the images.
            mLlPicContainer.setVisibility(View.VISIBLE);
            mTabLayout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorIds.zzGrayBg));
            layoutParams.setMargins(0, 0, 0, 0);
            // Waiting on the latch would block the UI thread, so a worker thread waits. It then
            // posts back to the container, so views are added on the main thread.
            new Thread(() -> {
                try {
                    // 等待所有 banner 图片加载结束后按顺序添加
                    latch.await();
                    mLlPicContainer.post(() -> {
                        for (int i = 0; i < size; i++) {
                            CyTopicPageVo.BannerItemVo bannerItemVo = UtilRegistry.getCollectionUtil().getItem(list, i);
                            // A null URI, from a failed or skipped image, is ignored by addImage.
                            addImage(i, resultMap.get(i), bannerItemVo);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the wait is interrupted, the interruption is only logged, and no banner
                    // images are added.
                    ZLog.traceMessage(StringUtils2.newBuilderWithString("load image error:").append(e.toString()).toString());
                }
            }).start();
        } else {
            // Without banners, the container is hidden, and the tab gets its drawable background
            // and a 22dp top margin.
            mLlPicContainer.setVisibility(View.GONE);
            mTabLayout.setBackground(UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_bg_topic_detail_pager_tab));
            layoutParams.setMargins(0, UtilRegistry.getMathUtil().dp2px(22.0F), 0, 0);
        }
    }

    /**
     * Shrinks the title's text size in 1dp steps until the text fits or the size reaches 14dp,
     * then sets the text. An empty title or a width of zero or less leaves the text unset.
     */
    private void setTitleTextAndTextSize(ZZTextView textView, String title) {
        if (UtilRegistry.getStringUtil().isEmpty(title)) {
            return;
        }
        // The limit is the max width set in initView, minus the given view's horizontal padding.
        int width = mTvTopicTitle.getMaxWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return;
        }
        TextPaint paint = mTvTopicTitle.getPaint();
        // 字号大小差, 单位px
        int scaleSize = UtilRegistry.getMathUtil().dp2px(1.0F);
        // 字体最小值
        int minSize = UtilRegistry.getMathUtil().dp2px(14.0F);
        float textWidth = paint.measureText(title);
        // The size is changed on the view's own paint and the text is measured again. For example,
        // at 3px per dp the minimum is 42px, so a 48px start goes to 45 and then 42, and the loop
        // stops there even if the text is still too wide.
        while (textWidth > width) {
            float textSize = paint.getTextSize() - scaleSize;
            paint.setTextSize(textSize);
            textWidth = paint.measureText(title);
            // 防止极端情况不断减小字号, 取一个最小值
            if (textSize <= minSize) {
                break;
            }
        }
        // The text is set after the paint has its final size, so it is laid out with that size.
        mTvTopicTitle.setText(title);
    }


    /**
     * Appends one banner image to the container, full width with wrapped height. The image is not
     * zoomable, and its touches go to a BannerClickListener built from that banner's data.
     */
    private void addImage(int index, @Nullable Uri imageUri, CyTopicPageVo.BannerItemVo bannerItemVo) {
        if (imageUri == null) {
            return;
        }
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(mLlPicContainer.getContext());
        // Only the image at index 0 gets the 18dp rounded clipping. If that image failed, no image
        // is rounded.
        if (index == 0) {
            RoundRectOutlineProvider outlineProvider = new RoundRectOutlineProvider(UtilRegistry.getMathUtil().dp2px(18.0F));
            imageView.setClipToOutline(true);
            imageView.setOutlineProvider(outlineProvider);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setZoomEnabled(false);
        imageView.setImage(ImageSource.uri(imageUri));
        imageView.setOnTouchListener(new BannerClickListener(bannerItemVo));
        mLlPicContainer.addView(imageView, layoutParams);
    }

    private void initData() {
        // Called only after a successful page response, so follow and relay respond only once data
        // exists.
        setListener();
    }

    private void setListener() {
        mClTopicFollow.setOnClickListener(this);
        mTopicIvRelay.setOnClickListener(this);
        mClTopicJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click instrumentation and the auto-track call wrap the handling. The clicked view is
        // then matched by identity against the fields.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == mClTopicFollow) {
            onFollowClick();
        } else if (v == mTopicIvBack) {
            getActivity().finish();
        } else if (v == mTopicIvRelay) {
            relay();
        } else if (v == mClTopicJoin) {
            joinIn();
            // The publish-click event is logged for every join tap, whether or not the user is
            // logged in.
            PageLogUtils.logEvent("pageCommunityTopicDetail", "topicDetailPublishClick", "topicId", mTopicId);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 参与话题
     */
    private void joinIn() {
        // The login state is checked asynchronously. A logged-out user gets a router request to
        // the login step with no callback. A logged-in user has the page's jump URL opened from
        // this fragment, which needs a loaded page.
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (!isLogin) {
                    ApiRequest loginRequest = ApiRouter.getInstance().createRequest();
                    loginRequest.module = "main";
                    loginRequest.target = "publishModule";
                    loginRequest.action = "publishJumpToLogin";
                    loginRequest.enqueue(null);
                    return;
                }
                if (mCyTopicPageVo != null) {
                    RouteHelper.parseRouteBusFromString(mCyTopicPageVo.getJumpUrl()).open(CyTopicDetailFragment.this);
                }
            }
        });
    }

    /**
     * 转发话题
     */
    private void relay() {
        // Sharing needs both the page data and its topic. Taps before the data loads do nothing.
        if (mCyTopicPageVo != null && mCyTopicPageVo.getTopic() != null) {
            ShareHelper.shareCommunityInfo(mCyTopicPageVo.getTopic().getShareInfo());
        }
    }

    /**
     * 关注
     */
    private void onFollowClick() {
        // Follows or unfollows after a login check. The flag flips and the UI refreshes right
        // after the request is sent, without waiting for its result. The request's failure
        // callbacks restore the old flag.
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (!isLogin) {
                    ApiRequest loginRequest = ApiRouter.getInstance().createRequest();
                    loginRequest.module = "main";
                    loginRequest.target = "publishModule";
                    loginRequest.action = "publishJumpToLogin";
                    loginRequest.enqueue(null);
                    return;
                }
                if (mCyTopicPageVo != null) {
                    CyTopicPageVo.TopicDetailButton topicDetailButton = mCyTopicPageVo.getButton();
                    // Only "0" counts as not followed; any other flag, null included, leads to
                    // unfollow.
                    if ("0".equals(topicDetailButton.getBtnFlag())) {
                        // 未关注, 去关注
                        follow();
                        topicDetailButton.setBtnFlag("1");
                        refreshFellowBtnStatus(topicDetailButton.getBtnFlag());
                    } else {
                        // 已关注, 取消关注
                        unFollow();
                        topicDetailButton.setBtnFlag("0");
                        refreshFellowBtnStatus(topicDetailButton.getBtnFlag());
                    }
                }
                // The event is logged for every logged-in tap, even when no page data is loaded.
                PageLogUtils.logEvent("pageCommunityTopicDetail", "topicDetailFollowClick", "topicId", mTopicId);
            }
        });
    }

    /**
     * Sends a follow request with a one-element id list and "1" as its second argument. Success
     * only shows the server's description; a failure or error resets the flag to "0".
     */
    private void follow() {
        ArrayList<String> topicIds = new ArrayList<>();
        topicIds.add(mTopicId);
        HttpRequestBuilder.create().createDefiner(FollowApi.class).setFollowParams(topicIds, "1").sendWithParams(getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {

            // The button is captured when the callback is built, so any rollback changes the same
            // button the click changed.
            private final CyTopicPageVo.TopicDetailButton button = mCyTopicPageVo.getButton();

            @Override
            public void onSuccess(CyFollowRespVo entity, RequestTask cancellable) {
                if (entity == null) {
                    return;
                }
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(entity.getDesc(), true)) {
                    Toaster.makeWithStyle(entity.getDesc(), ToastStyle.SUCCESS).show();
                }
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask cancellable) {
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.FAIL).show();
                button.setBtnFlag("0");
                refreshFellowBtnStatus(button.getBtnFlag());
            }

            @Override
            public void onError(ReqError reqError, RequestTask cancellable) {
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                button.setBtnFlag("0");
                refreshFellowBtnStatus(button.getBtnFlag());
            }
        });
    }

    /**
     * Sends an unfollow request with the topic id as objId and type "1". Success only shows the
     * server's description; a failure or error resets the flag to "1".
     */
    private void unFollow() {
        UnfollowApi unfollowApi = HttpRequestBuilder.create().createDefiner(UnfollowApi.class);
        unfollowApi.putParam("objId", mTopicId);
        unfollowApi.putParam("type", "1");
        unfollowApi.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyUnFollowRespVo>() {

                    // Captured when the callback is built, so any rollback restores the same
                    // button the click changed.
                    private final CyTopicPageVo.TopicDetailButton button = mCyTopicPageVo.getButton();

                    @Override
                    public void onSuccess(CyUnFollowRespVo entity, RequestTask cancellable) {
                        if (entity == null) {
                            return;
                        }
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(entity.getDesc(), true)) {
                            Toaster.makeWithStyle(entity.getDesc(), ToastStyle.SUCCESS).show();
                        }
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask cancellable) {
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.FAIL).show();
                        button.setBtnFlag("1");
                        refreshFellowBtnStatus(button.getBtnFlag());
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask cancellable) {
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                        button.setBtnFlag("1");
                        refreshFellowBtnStatus(button.getBtnFlag());
                    }
                });
    }

    /**
     * Passes the pull-to-refresh setting to every page fragment. Nothing happens when no pages
     * exist.
     */
    public void setCanPullToRefresh(boolean needPullToRefresh) {
        if (!UtilRegistry.getCollectionUtil().isEmpty(mViewPagerDataHelper.fragments)) {
            for (CyTopicDetailItemBaseFragment itemFragment : mViewPagerDataHelper.fragments) {
                itemFragment.setCanPullToRefresh(needPullToRefresh);
            }
        }
    }

    /**
     * "0" shows the plus sign and "关注". Any other value hides the plus sign and shows "已关注".
     */
    private void refreshFellowBtnStatus(String followStatus) {
        if ("0".equals(followStatus)) {
            // 未关注的情况下显示加号
            mIvTopicFollowAdd.setVisibility(View.VISIBLE);
        } else {
            mIvTopicFollowAdd.setVisibility(View.GONE);
        }
        String text = getFollowBtnText(followStatus);
        mTvTopicFollow.setText(text);
        TopicHeaderController headerController = mCyTopicDetailTopViewScrollHelper;
        // The controller gets the flag as its colour mode and recomputes the follow background
        // from its stored scroll fraction and offset, so the colour fits the current scroll
        // position.
        headerController.colorMode = followStatus;
        headerController.updateFollowBackground(headerController.scrollFraction, headerController.scrollOffset);
    }

    /**
     * Only "0" gives the follow text; null or any other flag gives the followed text.
     */
    private String getFollowBtnText(String followFlag) {
        if ("0".equals(followFlag)) {
            return "关注";
        }
        return "已关注";
    }
}
