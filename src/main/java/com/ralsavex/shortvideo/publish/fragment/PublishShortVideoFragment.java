/*
 * Runs the screen where a recorded short video gets a description, a topic, a location, a privacy
 * choice, a save-to-device choice and linked goods before it is published. onCreateView inflates
 * the layout, wires the views and builds five presenters, each handed this fragment and the shared
 * ShortVideoInfoWithPublish. It then asks for the login state, which decides whether a
 * publish-config request runs and so whether the linked-goods row is shown. Presenters push data
 * back through the View callbacks here, while clicks, activity results and login events are routed
 * to them. setShortVideoInfo, setPublishType and setLockTopic must be called before the view is
 * created, because view setup reads what they store. A back press opens a confirm dialog whose
 * buttons can save the draft as JSON in AppInfoStore and finish the host activity.
 */
package com.ralsavex.shortvideo.publish.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.player.VideoPreviewActivity;
import com.ralsavex.shortvideo.publish.PublishShortVideoActivity;
import com.ralsavex.shortvideo.publish.adapter.TopicListAdapter;
import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.MentionEditText;
import com.ralsavex.shortvideo.vo.MyAttachGoodsInfo;
import com.ralsavex.shortvideo.vo.SVVideoPublishConfigVo;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.TopicInfoVo;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.res2.AnimRes;
import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.shortvideo.api.VideoPublishConfigRequest;
import app.core.shortvideo.record.PublishStats;
import app.shortvideo.util.TimeFormatUtil;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import shortvideo.publish.presenter.LocationPermissionCallback;
import shortvideo.publish.presenter.LocationPresenter;
import shortvideo.publish.presenter.PrivacyPresenter;
import shortvideo.publish.presenter.PublishPresenter;
import shortvideo.publish.presenter.RelateGoodsPresenter;
import shortvideo.publish.presenter.TopicPresenter;
import storage.db.AppInfoStore;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 发布内容界面
 */
@NBSInstrumented
@ApiController(module = "main", controller = "notification")
public class PublishShortVideoFragment extends BaseFragment implements IRouteJumper, View.OnClickListener,
        TextView.OnEditorActionListener, IShortVideoBaseModule.View, MentionEditText.OnMentionInputListener,
        KeyboardUtil.OnKeyboardShowingListener, ApiRouterUtil.ILoginResultByApiRouterListener {

    public static final String TAG = "PublishShortVideoFragment";

    /**
     * 描述输入字数限制
     */
    private final int KEY_MENTION_MAX_LENGTH = 60;
    /**
     * 勾选图标尺寸
     */
    private final static int dp14 = UtilRegistry.getMathUtil().dp2px(14.0f);
    /**
     * 视频描述输入框
     */
    private MentionEditText mMentionEt;
    /**
     * 描述字数统计
     */
    private ZZTextView mCounterTv;
    /**
     * 视频预览图
     */
    private ZZSimpleDraweeView mShortVideoPreviewSdv;
    /**
     * 定位文本
     */
    private ZZTextView mLocationTv;
    /**
     * 定位分割线
     */
    private View mLocationLine;
    /**
     * 隐私设置布局
     */
    private View mPrivacyLayout;
    /**
     * 隐私分割线
     */
    private View mPrivacyLine;
    /**
     * 公开文本
     */
    private ZZTextView mPublicityTv;
    /**
     * 隐私文本
     */
    private ZZTextView mPrivacyTv;
    /**
     * 保存媒体内容文本
     */
    private ZZTextView mSaveMediaTv;
    /**
     * 关联商品
     */
    private TextView mRelateGoodsLayout;
    /**
     * 关联商品分割线
     */
    private View mRelateGoodsLine;
    /**
     * 关联话题文本
     */
    private ZZTextView mAddTopicTv;
    /**
     * 话题布局
     */
    private ZZLinearLayout llTopicInfo;
    /**
     * 话题容器布局
     */
    private ZZLinearLayout llTopicInfoMp;
    /**
     * 删除话题
     */
    private ZZImageView ivClearTopic;
    /**
     * 发布布局
     */
    private ZZFrameLayout mPublishLayout;
    /**
     * 选中图标
     */
    private Drawable mOnDrawable;
    /**
     * 未选中图标
     */
    private Drawable mOffDrawable;
    /**
     * 是否展示关联商品布局
     */
    private boolean showRelateGoodsLayout;
    /**
     * 发布模块
     */
    private PublishPresenter publishModule;
    /**
     * 位置模块
     */
    private LocationPresenter locationModule;
    /**
     * 隐私模块
     */
    private PrivacyPresenter privacyModule;
    /**
     * 关联商品模块
     */
    private RelateGoodsPresenter relateGoodsModule;
    /**
     * 描述模块
     */
    private TopicPresenter describeModule;
    /**
     * 短视频所有信息
     */
    private ShortVideoInfoWithPublish infoWithPublish;
    /**
     * 发布类型
     */
    private int publishType;
    /**
     * 宿主Activity
     */
    private BaseActivity activity;
    /**
     * 所有的用户意图相关的逻辑
     */
    private List<IShortVideoBaseModule.Presenter> modules = new ArrayList<>();
    /**
     * 内容输入过滤器
     */
    private InputFilter[] mentionFilters = new InputFilter[]{new InputFilter() {
        // Each anonymous class in this fragment keeps its own static redirect, which
        // PatchProxy.proxy checks at the top of that class's methods, the same way the fragment's
        // methods check the fragment's own field.
        public static ChangeQuickRedirect changeQuickRedirect;

        // This filter is first in mentionFilters, so it sees the raw incoming text before the
        // LengthFilter; returning null keeps the edit for the next filter in the array.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // When PatchProxy reports the call as supported, its result is returned as the
            // filter's output and none of the checks below run.
            PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)},this, changeQuickRedirect, false,88485, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
            if (localPatchProxyResult.isSupported) {
                return (CharSequence)localPatchProxyResult.result;
            }

            // The resulting length is the new text plus the existing text minus the span it
            // replaces (dend - dstart).
            int length = source.length();
            // Only a toast is shown here; the LengthFilter that follows does the cutting. Example:
            // dest has 55 characters, nothing is selected (dend - dstart = 0) and 10 characters
            // are pasted, so 10 + 55 - 0 = 65 > 60: the toast appears and the LengthFilter keeps
            // only the first 5 pasted characters.
            if (length + dest.length() - (dend - dstart) > KEY_MENTION_MAX_LENGTH) {
                Toaster.makeWithStyle(
                        UtilRegistry.getAppUtil().getStringById(StringRes2.description_max_length_tip, KEY_MENTION_MAX_LENGTH),
                        ToastStyle.NORMAL).show();
            }
            // Only a source that is exactly one newline is caught here, for example the Enter key.
            // Pasted text that has newlines among other characters falls through to return null
            // unchanged. The length check above has already run, so a newline typed at the limit
            // still shows the toast.
            if (source.equals("\n")) {
                // Clearing focus before hiding the keyboard makes Enter end editing; the focus
                // listener installed in initView fires only on gaining focus, so no titleClick
                // event is sent here.
                mMentionEt.clearFocus();
                KeyboardUtil.hideKeyboard(mMentionEt);
                // Returning an empty string replaces the typed newline with nothing, so the
                // description stays on a single line.
                return "";
            }
            return null;
        }
    }, new InputFilter.LengthFilter (KEY_MENTION_MAX_LENGTH)};
    /**
     * 话题列表适配器
     */
    private TopicListAdapter topicAdapter;
    /**
     * 是否锁定话题
     */
    private boolean isLockTopic;
    /**
     * 单个选中的话题
     */
    private String topicContent;


    /**
     * Factory for a bare fragment with no arguments; the caller still has to pass in the video
     * info, publish type and topic lock through the setters before the view is created.
     */
    public static PublishShortVideoFragment getInstance() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult =  PatchProxy.proxy(new Object[0],null, changeQuickRedirect, true,88444, new Class[0], PublishShortVideoFragment.class);
        if (localPatchProxyResult.isSupported) {
            return (PublishShortVideoFragment)localPatchProxyResult.result;
        }
        PublishShortVideoFragment fragment = new PublishShortVideoFragment();
        return fragment;
    }

    /**
     * Every method of the fragment first passes its arguments to PatchProxy.proxy with this field;
     * when the returned result isSupported, the method returns that result (or just returns)
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect, false,88445, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The host is captured once here and cast to BaseActivity, so the fragment must be hosted
        // by a BaseActivity. getBaseActivity, finishActivity, the back dialog and onClick all use
        // this cached reference.
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        // Registering with ApiRouter is what lets onLoginSuccess, marked with @ApiAction, receive
        // the login notification; onDestroy unregisters to match.
        ApiRouter.getInstance().register(PublishShortVideoFragment.this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},this, changeQuickRedirect, false,88446, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);

        if (localPatchProxyResult.isSupported) {
            return (View)localPatchProxyResult.result;
        }
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(PublishShortVideoFragment.this, container);
        // Order matters: initRes must run before initProxy, because initProxy calls
        // switchSaveMediaStatus, which uses the check drawables. initView must run before
        // initProxy, which reads the views it finds. initProxy dereferences infoWithPublish, so
        // setShortVideoInfo must have been called by now.
        View view = inflater.inflate(LayoutIds.fragment_publish_short_video, container, false);
        initRes();
        initView(view);
        initProxy();
        // The answer arrives in onLoginResultCompleteNotify, which either requests the publish
        // config or hides the linked-goods row.
        ApiRouterUtil.requestLoginResult(this);
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(PublishShortVideoFragment.this);
        return view;
    }

    @Override
    public void onResume() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeBegin(PublishShortVideoFragment.this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeEnd(PublishShortVideoFragment.this);
    }

    @Override
    public void onStart() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartBegin(PublishShortVideoFragment.this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(PublishShortVideoFragment.this);
    }

    @Override
    public void onDestroy() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches the register in onCreate, so login notifications stop reaching a destroyed
        // fragment.
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public BaseFragment getBaseFragment() {
        // Gives holders of the IShortVideoBaseModule.View interface, such as the presenters,
        // access to this fragment as a BaseFragment.
        return this;
    }

    /**
     * 获取宿主Activity
     */
    @Override
    public BaseActivity getBaseActivity() {
        // Returns the activity cached in onCreate; nothing else in this fragment reassigns it.
        return activity;
    }

    @Override
    public void updateTopicInfos(List<TopicInfoVo> topicInfos) {

    }

    /**
     * 设置是否锁定话题
     */
    public void setLockTopic(boolean isLockTopic) {
        // Read only once, in initProxy, where it is passed to
        // MentionEditText.setCanDeleteFirstTopic, so calling this after the view is created has no
        // effect on the edit text.
        this.isLockTopic = isLockTopic;
    }


    /**
     * 关闭Activity
     */
    @Override
    public void finishActivity() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips finishing when onCreate found no host activity.
        if (activity != null) {
            activity.finish();
        }
    }

    private void initRes() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // setCompoundDrawables draws a drawable with the bounds it already has, so both icons get
        // 14dp by 14dp bounds here; the privacy and save-media rows reuse these two instances.
        mOnDrawable = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_check_on);
        mOnDrawable.setBounds(0, 0, dp14, dp14);
        mOffDrawable = UtilRegistry.getAppUtil().getDrawable(DrawableIds.icon_check_off);
        mOffDrawable.setBounds(0, 0, dp14, dp14);
    }
    private void initView(View view) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{view},this, changeQuickRedirect, false,88451, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The close button goes through activity.onBackPressed, so it gets the same exit handling
        // as the system back key.
        view.findViewById(ResourceIds.close_page).setOnClickListener(this);
        mMentionEt = view.findViewById(ResourceIds.title_et);
        // Reports one titleClick event each time the description field gains focus; losing focus
        // reports nothing.
        mMentionEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)},this, changeQuickRedirect, false,88486, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasFocus) {
                    PublishStats.trackEvent("liteVideoPublish", "titleClick");
                }
            }
        });
        mCounterTv = view.findViewById(ResourceIds.counter_tv);

        mAddTopicTv = view.findViewById(ResourceIds.tvTopicInfo);
        llTopicInfo = view.findViewById(ResourceIds.llTopicInfo);
        llTopicInfoMp = view.findViewById(ResourceIds.llTopicInfoMp);
        ivClearTopic = view.findViewById(ResourceIds.ivClearTopic);
        // The clear icon and the topic row share onClick with the rest of the screen and are told
        // apart by view id.
        ivClearTopic.setOnClickListener(this);
        llTopicInfo.setOnClickListener(this);
        // Must run after llTopicInfoMp and mAddTopicTv are found above, since it checks both for
        // null before adding its layout listener.
        setllTopicInfoMpConstraint();

        mShortVideoPreviewSdv = view.findViewById(ResourceIds.short_video_preview);
        mShortVideoPreviewSdv.setOnClickListener(this);

        mLocationLine = view.findViewById(ResourceIds.location_line);
        mLocationTv = view.findViewById(ResourceIds.location);
        mLocationTv.setOnClickListener(this);

        mPrivacyLayout = view.findViewById(ResourceIds.privacy_layout);
        mPrivacyLine = view.findViewById(ResourceIds.privacy_line);
        mPublicityTv = view.findViewById(ResourceIds.publicity);
        mPublicityTv.setOnClickListener(this);
        mPrivacyTv = view.findViewById(ResourceIds.privacy);
        mPrivacyTv.setOnClickListener(this);

        mRelateGoodsLayout = view.findViewById(ResourceIds.relate_goods_layout);
        mRelateGoodsLayout.setOnClickListener(this);
        mRelateGoodsLine = view.findViewById(ResourceIds.relate_goods_line);

        mSaveMediaTv = view.findViewById(ResourceIds.save_media);
        mSaveMediaTv.setOnClickListener(this);
        // Passing true still hides the save button when publishType is 2, because
        // changeSaveMediaBtn checks the type too.
        changeSaveMediaBtn(true);

        view.findViewById(ResourceIds.publish).setOnClickListener(this);
        mPublishLayout = view.findViewById(ResourceIds.publish_layout);
        // KeyboardUtil reports keyboard visibility to onKeyboardShowing, which hides the publish
        // and save buttons while the keyboard is up.
        KeyboardUtil.attach(getActivity(), (KPSwitchPanelFrameLayout) view.findViewById(ResourceIds.key_board_tool), this);
    }

    /**
     * 根据话题容器宽度限制话题文本的最大宽度
     */
    private void setllTopicInfoMpConstraint() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (llTopicInfoMp != null && mAddTopicTv != null) {
            // The container's width is not known until layout, so the limit is applied from a
            // global layout callback rather than right away.
            llTopicInfoMp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88487, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // The listener removes itself on its first call, so the maximum width is set
                    // once and is not updated on later layouts.
                    llTopicInfoMp.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = llTopicInfoMp.getWidth();

                    // Leaves 58dp of the container for the icons beside the topic text. Example: a
                    // container 1000 px wide on a screen where dp2px(58) returns 174 gives the
                    // topic text a maximum width of 826 px.
                    mAddTopicTv.setMaxWidth(width - UtilRegistry.getMathUtil().dp2px(58));
                }
            });
        }
    }

    private void initProxy() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For the introduce-user video type the topic, location and privacy rows and their
        // dividers are hidden; the description, save and linked-goods controls stay.
        if (infoWithPublish.isIntroduceUserVideoType()) {
            llTopicInfo.setVisibility(View.GONE);
            mLocationTv.setVisibility(View.GONE);
            mLocationLine.setVisibility(View.GONE);
            mPrivacyLayout.setVisibility(View.GONE);
            mPrivacyLine.setVisibility(View.GONE);
        }
        // Routes the keyboard's editor action to onEditorAction and the field's size changes to
        // onChangeMentionTextSize, which updates the counter.
        mMentionEt.setOnEditorActionListener(this);
        mMentionEt.setOnMentionInputListener(this);
        mMentionEt.setCanDeleteFirstTopic(isLockTopic);
        // Installs the newline and length filters declared above.
        mMentionEt.setFilters(mentionFilters);

        // The order of adding sets the order in which presenters get onCreate here and
        // onActivityResult later: topic, location, privacy, linked goods, publish.
        describeModule = new TopicPresenter();
        modules.add(describeModule);
        locationModule = new LocationPresenter();
        modules.add(locationModule);
        privacyModule = new PrivacyPresenter();
        modules.add(privacyModule);
        relateGoodsModule = new RelateGoodsPresenter();
        modules.add(relateGoodsModule);
        publishModule = new PublishPresenter();
        modules.add(publishModule);

        // 分发生命周期
        for (IShortVideoBaseModule.Presenter presenter : modules) {
            // Every presenter gets this fragment as its view and the same
            // ShortVideoInfoWithPublish instance, so changes one presenter makes to the info are
            // seen by the others and by the draft save.
            presenter.onCreate(this, infoWithPublish);
        }
        // Syncs the save-media button and its icon with the value already stored in the info,
        // after the presenters have been created.
        switchSaveMediaStatus(infoWithPublish.isSaveMedia());
    }

    /**
     * 在光标处插入话题，必要时补上"#"
     */
    private void addTopicToEditText(String topic, boolean skipIfTagBefore) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{topic, new Byte(skipIfTagBefore ? (byte) 1 : (byte) 0)},this, changeQuickRedirect, false,88458, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the edit text, its text or the topic is empty.
        if (mMentionEt != null && mMentionEt.getText() != null && !TextUtils.isEmpty(topic)) {
            int selectionStart = mMentionEt.getSelectionStart();
            Editable text = mMentionEt.getText();
            // A '#' directly before the cursor counts as the topic's tag. The selectionStart >= 1
            // check keeps charAt from reading index -1 at the start of the text.
            boolean hasTagBefore = selectionStart >= 1 && "#".equals(String.valueOf(text.charAt(selectionStart - 1)));
            // With skipIfTagBefore set, a cursor that already follows '#' leaves the text
            // unchanged.
            if (skipIfTagBefore && hasTagBefore) {
                return;
            }
            // Adds '#' only when neither the text before the cursor nor the topic itself has one.
            // Example: cursor after "hello " with topic "travel" inserts "#travel", while a cursor
            // right after "#" inserts "travel" as is.
            if (!hasTagBefore && !topic.startsWith("#")) {
                topic = "#" + topic;
            }
            // A cursor inside the text inserts at that point. A cursor at the very end (equal to
            // length) or a missing selection (-1) appends, which has the same result as inserting
            // at the end.
            if (selectionStart >= 0 && selectionStart < text.length()) {
                text.insert(selectionStart, topic);
            } else {
                text.append(topic);
            }
        }
    }


    /**
     * 改变发布按钮显示状态
     */
    private void changePublishBtn(boolean show) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0) },this, changeQuickRedirect, false,88475, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards calls made before initView has found the layout.
        if (mPublishLayout != null) {
            mPublishLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 改变保存媒体按钮显示状态
     */
    private void changeSaveMediaBtn(boolean show) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)},this, changeQuickRedirect, false, 88476,new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards calls made before initView has found the button.
        if (mSaveMediaTv == null) {
            return;
        }
        // publishType 2 always hides the save button, whatever show says. Example: show = true
        // with publishType 1 shows it, and show = true with publishType 2 hides it.
        if (publishType != 2 && show) {
            mSaveMediaTv.setVisibility(View.VISIBLE);
        } else {
            mSaveMediaTv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event},this, changeQuickRedirect, false,88472, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (localPatchProxyResult.isSupported) {
            return ((Boolean)localPatchProxyResult.result).booleanValue();
        }
        // 隐藏键盘
        v.clearFocus();
        // Returning true consumes every editor action, so the action key only closes the keyboard
        // and never moves focus or submits anything.
        KeyboardUtil.hideKeyboard(v);
        return true;
    }

    @Override
    public boolean onBackPressedDispatch() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88459, new Class[0], Boolean.TYPE);
        if (localPatchProxyResult.isSupported) {
            return ((Boolean)localPatchProxyResult.result).booleanValue();
        }
        // publishType 2 returns true at once, without a dialog.
        if (publishType == 2) {
            return true;
        }

        String[] items;
        final boolean skipFirstBtnAction;
        final boolean skipSecondBtnAction;
        String title;

        // publishType 1 offers "save and exit" and "cancel", and the second button does nothing.
        if (publishType == 1) {
            skipFirstBtnAction = false;
            skipSecondBtnAction = true;
            title = "要退出吗？";
            items = new String[] {"保存并退出", "取消"};
        } else if (infoWithPublish.isIntroduceUserVideoType()) {
            skipFirstBtnAction = true;
            skipSecondBtnAction = false;
            title = "要返回编辑吗？";
            items = new String[] {"取消", "返回编辑"};
        } else {
            skipFirstBtnAction = false;
            skipSecondBtnAction = false;
            title = "要返回编辑吗？";
            items = new String[] {"保存并退出", "返回编辑"};
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        // The token picks the dialog layout from DialogLauncher; the items array fills its two
        // buttons left to right.
        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.title = title;
        argsBuilder.items = items;
        dialogLauncher.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        // Touching outside cannot dismiss the dialog, so the user has to pick one of the two
        // buttons.
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = true;
        dialogConfig.type = 0;
        dialogLauncher.config = dialogConfig;
        dialogLauncher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult},this, changeQuickRedirect, false,88488, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 1001 is handled together with the first item's skip flag and code 1002 with
                // the second item's. Each click is tracked with action "1" or "2" before its skip
                // flag is checked, so skipped clicks are still counted.
                switch (dialogResult.code) {
                    case 1001:
                        PublishStats.trackEvent("liteVideoPublish", "backAlertClick", "action", "1");
                        if (skipFirstBtnAction) {
                            return;
                        }
                        // 保存并退出
                        infoWithPublish.setTitle(getVideoTitle());
                        // The topic list is overwritten only when a topic is chosen; with no
                        // topic, whatever list the info already holds is kept.
                        if (!TextUtils.isEmpty(topicContent)) {
                            List<String> list = new ArrayList<>();
                            list.add(topicContent);
                            infoWithPublish.setTopiclist(list);
                        }
                        // The draft write runs on an io thread and is only started here, so it can
                        // complete after the activity has begun finishing.
                        savePublishInfo();

                        Intent resultData = new Intent();
                        // The result intent carries no extras; RESULT_OK is the only signal the
                        // caller gets that a draft was saved.
                        activity.setResult(Activity.RESULT_OK, resultData);
                        activity.finish();
                        break;
                    case 1002:
                        PublishStats.trackEvent("liteVideoPublish", "backAlertClick", "action", "2");
                        if (skipSecondBtnAction) {
                            return;
                        }
                        // Finishes without saving or setting a result, then clears the publish
                        // type kept on PublishStats.
                        finishActivity();
                        PublishStats.publishType = null;
                        break;
                }

            }
        };
        dialogLauncher.show(activity.getSupportFragmentManager());

        // Reached only after the dialog is shown.
        return false;
    }

    @Override
    public void onMentionCharacterInput(String character) {

    }

    @Override
    public void onChangeMentionTextSize(int size) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Integer(size)},this, changeQuickRedirect, false,88473, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mCounterTv != null) {
            // Example: 42 characters show "42/60" in the unclickable text color; exactly 60
            // characters show "60/60" in ralsavex_color. Because the length filter caps the text
            // at 60, the color changes only at the cap.
            mCounterTv.setText(size + "/" + KEY_MENTION_MAX_LENGTH);
            mCounterTv.setTextColor(UtilRegistry.getAppUtil().
                    getColorById(size == KEY_MENTION_MAX_LENGTH ? ColorRes2.ralsavex_color : ColorRes2.colorTextUnclickable));
        }
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0) },this, changeQuickRedirect, false,88474, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isShowing) {
            // Removing a pending re-show first keeps a delayed runnable from bringing the buttons
            // back while the keyboard is open.
            mPublishLayout.removeCallbacks(runnable);
            changeSaveMediaBtn(false);
            changePublishBtn(false);
        } else {
            // The buttons come back 100 ms after the keyboard hides. If the keyboard shows again
            // within that time, the removeCallbacks above cancels the re-show.
            mPublishLayout.postDelayed(runnable, 100);
        }
    }

    public void setShortVideoInfo(ShortVideoInfoWithPublish infoWithPublish) {
        // Must be called before onCreateView: initProxy, switchSaveMediaStatus and the back dialog
        // all dereference this object.
        this.infoWithPublish = infoWithPublish;
    }


    /**
     * 设置发布类型
     */
    public void setPublishType(int publishType) {
        // Read by changeSaveMediaBtn and onBackPressedDispatch, and changeSaveMediaBtn already
        // runs during initView, so it should be set before the view is created.
        this.publishType = publishType;
    }

    /**
     * 展示内容
     */
    @Override
    public void showTitleToView(String text) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{text},this, changeQuickRedirect, false,88453, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // setText goes through mentionFilters, so text over 60 characters is cut to 60 and a lone
        // newline is dropped.
        mMentionEt.setText(text);
        // The cursor goes to the end of the text, capped at 60 to match the filtered length.
        // Example: null or "" puts it at 0, "hello" at 5, and a 75-character title at 60.
        mMentionEt.setSelection(TextUtils.isEmpty(text) ? 0 : (text.length() > KEY_MENTION_MAX_LENGTH ? KEY_MENTION_MAX_LENGTH : text.length()));
    }

    /**
     * 展示话题
     */
    @Override
    public void showTopicInfo(String topic) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{topic},this, changeQuickRedirect, false,88454, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty topic leaves the current topic, label and clear icon untouched; clearing is
        // done only by the clear icon or a topic-page result.
        if(!TextUtils.isEmpty(topic)){
            topicContent = topic;
            mAddTopicTv.setText(topicContent);
            ivClearTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置视频封面
     */
    @Override
    public void showCoverToView(String cover) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{cover},this, changeQuickRedirect, false,88455, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String uri = TimeFormatUtil.isLocalFilePath(cover) ? "file://" + cover :
                UIImageUtils.getImageUrl(cover, 250);

        mShortVideoPreviewSdv.setImageURI(uri);
    }

    /**
     * 设置位置描述
     */
    @Override
    public void showLocationInfoToView(String location, int color) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{location, new Integer(color)},this, changeQuickRedirect, false,88466, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mLocationTv.setText(location);
        // The color argument is applied directly, so the caller supplies a resolved color int
        // rather than a resource id.
        mLocationTv.setTextColor(color);
    }

    /**
     * 设置是否公开
     *
     * @param enable true为公开
     */
    @Override
    public void showPrivacyInfoToView(boolean enable) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0) },this, changeQuickRedirect, false,88467, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The two options always show opposite icons: enable = true puts the on icon on the public
        // option and the off icon on the private one, and false swaps them.
        mPublicityTv.setCompoundDrawables(enable ? mOnDrawable : mOffDrawable, null, null, null);
        mPublicityTv.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(6));
        mPrivacyTv.setCompoundDrawables(enable ? mOffDrawable : mOnDrawable, null, null, null);
        mPrivacyTv.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(6));
    }

    /**
     * 切换保存媒体按钮状态
     */
    public void switchSaveMediaStatus(boolean enable) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)},this, changeQuickRedirect, false,88462, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes to the shared info first, so the choice goes into both the publish and the saved
        // draft.
        infoWithPublish.setSaveMedia(enable);
        // The selected state is what onClick reads to toggle the value, so it has to be kept in
        // step with the info.
        mSaveMediaTv.setSelected(enable);
        mSaveMediaTv.setCompoundDrawables(enable ? mOnDrawable : mOffDrawable, null, null, null);
        mSaveMediaTv.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(6));
    }

    @Override
    public void setRelateGoodInfoToView(List<MyAttachGoodsInfo.GoodsInfo> goodsInfos) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{goodsInfos},this, changeQuickRedirect, false,88471, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or missing list shows the placeholder prompt text.
        if (UtilRegistry.getCollectionUtil().isEmpty(goodsInfos)) {
            stringBuilder.append(UtilRegistry.getAppUtil().getStringById(StringRes2.relate_goods_text));

        } else {
            // Titles are joined with no separator. Example: goods titled "A" and "B" show as "AB".
            for (MyAttachGoodsInfo.GoodsInfo goodsInfo : goodsInfos) {
                stringBuilder.append(goodsInfo.title);
            }
        }
        mRelateGoodsLayout.setText(stringBuilder);
    }

    @Override
    public String getVideoTitle() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult1 = PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88464, new Class[0], String.class);
        if (localPatchProxyResult1.isSupported) {
            return (String)localPatchProxyResult1.result;
        }
        // Returns the live text of the description field, already filtered to at most 60
        // characters.
        return mMentionEt.getText().toString();
    }

    @Override
    public List<String> getTopicList() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88463,new Class[0], List.class);
        if (localPatchProxyResult.isSupported) {
            return (List)localPatchProxyResult.result;
        }
        // Always returns a one-element list holding topicContent as it currently stands, including
        // an empty string after the topic is cleared.
        List<String> list = new ArrayList<>();
        list.add(topicContent);
        return list;
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{context, routeBus},this, changeQuickRedirect, false,88461, new Class[]{Context.class, RouteBus.class}, Intent.class);

        if (localPatchProxyResult.isSupported) {
            return (Intent)localPatchProxyResult.result;
        }

        // Route target: the router gets an intent for the host PublishShortVideoActivity, and the
        // route bus is not read.
        return new Intent(context, PublishShortVideoActivity.class);
    }

    /**
     * 保存视频发布信息
     */
    private void savePublishInfo() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // create("") emits a single item; observeOn moves its delivery to the io scheduler, so the
        // JSON serializing and the store write run off the main thread.
        ScalarSynchronousObservable.create("")
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1<String>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(String s) {
                        if (PatchProxy.proxy(new Object[]{s},this, changeQuickRedirect, false,88489, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Saves the whole shared info object as JSON under one fixed key, so each
                        // save replaces the previous draft.
                        AppInfoStore.getInstance().save(
                                "shortVideoPublishInfo",
                                UtilRegistry.getGsonUtil().toJson(infoWithPublish));
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }
    @Override
    public void onClick(View v) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{v},this, changeQuickRedirect, false,88457, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each branch below is chosen by view id; views without a branch only get the
        // instrumentation calls around it.
        int id = v.getId();
        if (id == ResourceIds.close_page) {
            activity.onBackPressed();
        } else if (id == ResourceIds.llTopicInfo) {
            // Opens the topic picker with request code 10; onActivityResult handles its answer
            // when the result code is 20.
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("topicListSelect");
            bus.requestCode = (10);
            bus.setAction("jump").jump2(this);
            PublishStats.trackEvent("liteVideoPublish", "topicClick");

        } else if (ResourceIds.ivClearTopic == id) {
            // Clearing resets the label to the default topic text, hides the icon and keeps
            // topicContent as "" rather than null.
            mAddTopicTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.simple_topic));
            ivClearTopic.setVisibility(View.GONE);
            topicContent = "";
            // The stored topic list becomes a one-element list holding the empty string;
            // publishInfo is checked first because the presenter may not have set it.
            if(publishModule.publishInfo!=null){
                List<String> list = new ArrayList<>();
                list.add(topicContent);
                publishModule.publishInfo.setTopiclist(list);
            }
        } else if (ResourceIds.short_video_preview == id) {
            // 预览视频
            if (!PatchProxy.proxy(new Object[0], describeModule, TopicPresenter.changeQuickRedirect, false, 88515, new Class[0], Void.TYPE).isSupported) {
                VideoInfo video = describeModule.info.getVideo();
                String videoFile = video.getVideoFile();
                // Prefers the local video file and falls back to the remote URL; when both are
                // empty nothing opens.
                if (TextUtils.isEmpty(videoFile)) {
                    videoFile = video.getVideoUrl();
                }
                if (!TextUtils.isEmpty(videoFile)) {
                    Intent intent = new Intent(describeModule.view.getBaseActivity(), VideoPreviewActivity.class);
                    intent.putExtra("videoPath", videoFile);
                    intent.putExtra("coverPath", describeModule.info.getSingleCover());
                    describeModule.view.getBaseActivity().startActivity(intent);
                    // Applies the open animation to the incoming preview, with no exit animation
                    // for this screen.
                    describeModule.view.getBaseActivity().overridePendingTransition(AnimRes.activity_open, 0);
                }
            }
        } else if (id == ResourceIds.location) {
            // 首次点击申请定位权限，之后按是否已授权决定打开定位或提示
            if (!PatchProxy.proxy(new Object[]{this}, locationModule, LocationPresenter.changeQuickRedirect, false, 88525, new Class[]{PublishShortVideoFragment.class}, Void.TYPE).isSupported) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    double longitude = locationModule.info.getLongitude();
                    double latitude = locationModule.info.getLatitude();
                    SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.sharedPreferences;
                    // The flag defaults to true and is set to false before the request, so only
                    // the first tap ever shows the permission request; commit writes it right
                    // away.
                    if (preferences.getBoolean("checker_location_permission", true)) {
                        preferences.setBoolean("checker_location_permission", false);
                        preferences.commit();
                        // 确保权限模块已初始化
                        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                        // Asks for coarse location in the short-video scene;
                        // LocationPermissionCallback gets the presenter, this fragment and the
                        // coordinates to continue once the user answers.
                        SystemPermissionChecker.instance.requestPermissions(fragmentActivity,
                                RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.shortVideo)
                                        .addPermission(new PermissionInfo2("android.permission.ACCESS_COARSE_LOCATION",
                                                PermissionTextBuilder.INSTANCE.build(ZZPermissions.PermissionDetails.ACCESS_FINE_LOCATION.permissionDesc,
                                                        "发布"))),
                                new LocationPermissionCallback(locationModule, this, longitude, latitude));
                    } else {
                        // 确保权限模块已初始化
                        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                        // After the first tap, coarse-location permission decides the path:
                        // granted opens the location picker at the current coordinates, otherwise
                        // the city picker opens.
                        if (SystemPermissionChecker.instance.isPermissionGranted(locationModule.view.getBaseActivity(),
                                ZZPermissions.Scenes.shortVideo.sceneId, "android.permission.ACCESS_COARSE_LOCATION")) {
                            locationModule.openLocationSelect(this, longitude, latitude);
                        } else {
                            locationModule.openCitySelect(this);
                        }
                    }
                }
            }
            // Tracked on every tap, whichever branch ran above.
            PublishStats.trackEvent("liteVideoPublish", "locationClick");
        } else if (id == ResourceIds.publicity) {
            // The privacy presenter stores the choice; its View callback, showPrivacyInfoToView,
            // is what redraws both option icons.
            privacyModule.updateOpenAble(true);
            PublishStats.trackEvent("liteVideoPublish", "privacyClick", "status", "1");
        } else if (id == ResourceIds.privacy) {
            privacyModule.updateOpenAble(false);
            PublishStats.trackEvent("liteVideoPublish", "privacyClick", "status", "0");
        } else if (id == ResourceIds.publish) {
            // Publishing is handed entirely to the publish presenter; onLoginSuccess calls the
            // same method again after a login.
            publishModule.publish();
        } else if (id == ResourceIds.save_media) {
            // Toggles from the button's selected state, which switchSaveMediaStatus keeps equal to
            // the stored value.
            boolean enable = !mSaveMediaTv.isSelected();
            switchSaveMediaStatus(enable);
            PublishStats.trackEvent("liteVideoPublish", "saveClick", "status", enable ? "1" : "0");
        } else if (id == ResourceIds.relate_goods_layout) {
            Bundle bundle = new Bundle();
            // Reads the current linked goods through the presenter's redirect when it is
            // supported, otherwise straight from the presenter's publishInfo.
            PatchProxyResult attachInfosResult = PatchProxy.proxy(new Object[0], relateGoodsModule, RelateGoodsPresenter.changeQuickRedirect, false, 88559, new Class[0], ArrayList.class);
            bundle.putParcelableArrayList("relateGoodInfos",
                    attachInfosResult.isSupported ? (ArrayList) attachInfosResult.result : relateGoodsModule.publishInfo.getAttachInfos());
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("relateGoods").setAction("jump").resetExtras(bundle);
            // The picked goods come back through onActivityResult with request code 2002, which
            // passes them to every presenter.
            bus.requestCode = 2002;
            bus.jump2(this);
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data},this, changeQuickRedirect, false,88456, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result 20 updates the topic; data is read without a null check
        // inside this branch.
        if (requestCode == 10 && resultCode == 20) {
            // isSelectTopic false means the picker came back with no topic, so the label and state
            // are reset as the clear icon does.
            if (data.getBooleanExtra("isSelectTopic", false)) {
                topicContent = data.getStringExtra("topicContent");
                mAddTopicTv.setText(topicContent);
                ivClearTopic.setVisibility(View.VISIBLE);
            } else {
                topicContent = "";
                mAddTopicTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.simple_topic));
                ivClearTopic.setVisibility(View.GONE);
            }

            // Keeps the publish presenter's topic list in step with the label, as a one-element
            // list that may hold "".
            if(publishModule.publishInfo!=null){
                List<String> list = new ArrayList<>();
                list.add(topicContent);
                publishModule.publishInfo.setTopiclist(list);
            }
        }
        // Before initProxy runs the list is empty and results are not forwarded.
        if (UtilRegistry.getCollectionUtil().isEmpty(modules)) {
            return;
        }
        // Every result, including the topic result handled above, is passed to all presenters in
        // the order they were added.
        for (IShortVideoBaseModule.Presenter presenter : modules) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Posted with a delay by onKeyboardShowing when the keyboard hides; shared as one instance so
     * removeCallbacks can cancel it.
     */
    private Runnable runnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88491, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // Restores the save button, which changeSaveMediaBtn still keeps hidden for
            // publishType 2, and then the publish button.
            changeSaveMediaBtn(true);
            changePublishBtn(true);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * 登录回调
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage eventMessage) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{eventMessage},this, changeQuickRedirect, false,88468, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Needs the extras to carry a LoginResultParams under "loginResultParams" that reports
        // success.
        if (eventMessage != null && eventMessage.extras != null) {
            LoginResultParams loginResultParams = eventMessage.extras.getParcelable("loginResultParams");
            // Ignores the event when the host is missing, finishing or destroyed, so no publish
            // starts on a closing screen.
            if (loginResultParams != null && loginResultParams.isLoginSuccess() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // publishModule is null until initProxy has run, so a login event that arrives
                // earlier does nothing.
                if (publishModule != null) {
                    // 登录成功后重新发起发布
                    publishModule.publish();
                }

            }
        }
    }


    @Override
    public void onLoginResultCompleteNotify(boolean isLogin) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0) },this, changeQuickRedirect, false,88447, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early when hasCancelCallback reports true, so no views are touched after that.
        if (hasCancelCallback()) {
            return;
        }
        if (isLogin) {
            // A logged-in user gets the config request, which decides the linked-goods row's
            // visibility.
            requestConfig();
        } else {
            // Without login the linked-goods row and its divider are always hidden.
            showRelateGoodsLayout = false;
            mRelateGoodsLayout.setVisibility(View.GONE);
            mRelateGoodsLine.setVisibility(View.GONE);
        }
    }


    /**
     * 获取短视频发布配置(编辑内容自定义-是否显示关联商品等)
     */
    private void requestConfig() {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false,88448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder
                .create()
                .createEntity(VideoPublishConfigRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<SVVideoPublishConfigVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(SVVideoPublishConfigVo svVideoPublishConfigVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{svVideoPublishConfigVo, requestTask},this, changeQuickRedirect, false,88481, new Class[]{SVVideoPublishConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealPublishVideoConfig(svVideoPublishConfigVo);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask},this, changeQuickRedirect, false,88482, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failure and error both pass null, which dealPublishVideoConfig treats as
                        // a default, empty config.
                        dealPublishVideoConfig(null);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask},this, changeQuickRedirect, false,88483, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealPublishVideoConfig(null);
                    }
                });
    }

    /**
     * 获取短视频发布配置结果处理
     */
    private void dealPublishVideoConfig(SVVideoPublishConfigVo publishVideoConfigVo) {
        ChangeQuickRedirect changeQuickRedirect = PublishShortVideoFragment.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{publishVideoConfigVo},this, changeQuickRedirect, false,88449, new Class[]{SVVideoPublishConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checked again here because the response can arrive after the fragment has been
        // cancelled.
        if (hasCancelCallback()) {
            return;
        }
        if (publishVideoConfigVo == null) {
            // Replacing null with a new object lets failures go through the same path as a
            // success.
            publishVideoConfigVo = new SVVideoPublishConfigVo();
        }

        SVVideoPublishConfigVo.AttachInfo relayGoodsConfig = publishVideoConfigVo.attachInfo;
        // 关联商品
        if (relayGoodsConfig != null && relayGoodsConfig.isPermitAttachInfo()) {
            showRelateGoodsLayout = true;
        } else {
            showRelateGoodsLayout = false;
        }
        // The row and its divider always share the same visibility.
        mRelateGoodsLayout.setVisibility(showRelateGoodsLayout ? View.VISIBLE : View.GONE);
        mRelateGoodsLine.setVisibility(showRelateGoodsLayout ? View.VISIBLE : View.GONE);

    }



}
