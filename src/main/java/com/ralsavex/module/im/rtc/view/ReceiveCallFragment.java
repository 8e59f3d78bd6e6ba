/*
 * Runs the incoming voice call screen: fills the caller and goods or company card from route
 * parameters, loops a ringtone, and registers with VoiceCallManager for call status callbacks. If
 * any goods field is missing, one network request refills the card and the caller info. The accept
 * and refuse buttons stay disabled until onReceiveSuccess runs, either from the
 * onReceiveCallSuccess callback or at once when the manager already reports isInCall. Accepting
 * asks for the record-audio permission and then routes to the calling page. Refusing, or any
 * ending callback, goes through finishPage, which logs, shows a toast, releases the call and
 * closes the activity three seconds later. The isOperate and isFinish flags decide whether going
 * to the background shows a floating call window and whether onDestroy releases the call.
 */
package com.ralsavex.module.im.rtc.view;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.im.rtc.IPageCallback;
import com.ralsavex.module.im.rtc.vo.BasicInfoVo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.zzrtc.callback.IStatusCallback;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import app.activity.tracker.AnimRes;
import app.activity.tracker.DrawableRes2;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.im.timer.DirectCallTokenListener;
import app.im.timer.VoiceCallManager;
import im.floatcall.FloatCallManager;
import app.im.timer.notification.CallNotificationHelper;
import app.core.module.im.call.request.BasicInfoRequest;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import rtc.call.RtcCallManager;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import im.sdk.facade.ImFacade;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.io.IOException;

/**
 * 接听来电的页面
 */
@NBSInstrumented
@RouteParam
public class ReceiveCallFragment extends BaseFragment implements View.OnClickListener, IStatusCallback, IPageCallback {

    /**
     * Passed to every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method skips its own body and returns, using the proxy's result if the
     * method returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Route parameter that is passed to startCall and written into every event this page logs.
     */
    @RouteParam(name = "businessCode")
    private String businessCode;

    /**
     * 目标用户ID
     */
    @RouteParam(name = "targetUid")
    private String targetUid;

    /**
     * 用户icon
     */
    @RouteParam(name = "userIcon")
    private String userIcon;

    /**
     * 用户昵称
     */
    @RouteParam(name = "userName")
    private String userName;

    /**
     * 房间id
     */
    @RouteParam(name = "roomId")
    private String roomId;

    /**
     * 商品id
     */
    @RouteParam(name = "infoId")
    private String infoId;

    /**
     * 商品的icon
     */
    @RouteParam(name = "infoIcon")
    private String goodsIcon;

    /**
     * 商品的价格
     */
    @RouteParam(name = "infoPrice")
    private String goodsPrice;

    /**
     * 商品的文字描述
     */
    @RouteParam(name = "infoDesc")
    private String goodsDesc;

    /**
     * 公司icon
     */
    @RouteParam(name = "companyIcon")
    private String companyIcon;

    /**
     * 公司名称
     */
    @RouteParam(name = "companyName")
    private String companyName;

    /**
     * One card used in three ways: goods (description, price and icon), company (name in the
     * description view, company icon, price hidden), or hidden entirely.
     */
    private View mGoodsLayout;
    private SimpleDraweeView mGoodsIcon;
    private TextView mGoodsDesc;
    private TextView mGoodsPrice;
    private SimpleDraweeView mUserIcon;
    private TextView mUserName;
    /**
     * Both buttons are disabled in initView and enabled only by onReceiveSuccess, so no accept or
     * refuse can be sent before the call is received.
     */
    private View mCancelButton;
    private View mAcceptButton;
    /**
     * 音频播放器
     */
    private MediaPlayer mMediaPlayer;
    /**
     * 页面关闭
     */
    private boolean isFinish;

    /**
     * 是否已操作
     */
    private boolean isOperate;

    /**
     * Set from elapsedRealtime at the end of initData; each status log reports waitTime as (now -
     * startTime) / 1000 in whole seconds, for example 7500 ms gives "7".
     */
    private long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the redirect handles the call, none of the setup below runs: no show event, no
        // callback registration, no notification attach.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 62089, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The page-show event is logged with type "1" before any view exists.
        NetworkLogUtil.logEventWithState("pageReceiveCall", "receiveCallPageShow", "type", "1", "infoId", infoId, "businessCode", businessCode);
        // 监听状态
        VoiceCallManager.getInstance().addCallbacks(this, this);
        // The notification helper is bound to the host activity here; it is dismissed again in
        // finishPage and onDestroy.
        CallNotificationHelper.attach(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 62090, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        // A handled redirect supplies the returned view itself, so initView and initData do not
        // run for it.
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end session calls bracket the inflation and both init steps, so their time
        // counts as view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(LayoutRes2.fragment_receive_call, container, false);
        // initView must come first, because initData writes into the views it looks up and
        // onReceiveSuccess may enable the buttons during initData.
        initView(view);// 初始化控件
        initData();// 初始化数据
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62092, new Class[0], void.class).isSupported) {
            return;
        }
        // 对方名称
        mUserName.setText(userName);
        // The icon loads only when the string util reports a non-empty value; otherwise the
        // layout's default image stays.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(userIcon, true)) {
            UIImageUtils.loadImageSized(mUserIcon, userIcon, 100, 100);
        }
        // Becomes true if any one of description, price or icon is missing; a single request then
        // refills all three, plus the user name and icon.
        boolean notLoad = false;
        // The goods branch is taken only when infoId is non-empty and not "0"; for example, infoId
        // "0" falls through to the company branch.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(infoId, true) && !"0".equals(infoId)) {
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(goodsDesc, true)) {
                mGoodsDesc.setText(goodsDesc);
            } else {
                notLoad = true;
            }
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(goodsPrice, true)) {
                // The raw price parameter is formatted by the price util before it is shown.
                mGoodsPrice.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(goodsPrice));
            } else {
                notLoad = true;
            }
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(goodsIcon, true)) {
                UIImageUtils.loadImageSized(mGoodsIcon, goodsIcon, 100, 100);
            } else {
                notLoad = true;
            }
            // 从网络请求Goods详情
            if (notLoad) {
                // The request entity is built here; both parameters below are added to its
                // HttpRequestBuilder entity only when that entity is non-null.
                BasicInfoRequest request = HttpRequestBuilder.create().createEntity(BasicInfoRequest.class);
                // 设置商品id参数
                PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, BasicInfoRequest.changeQuickRedirect, false, 62016, new Class[]{String.class}, BasicInfoRequest.class);
                if (infoIdResult.isSupported) {
                    request = (BasicInfoRequest) infoIdResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("infoid", infoId);
                    }
                }
                // 设置查询用户参数
                PatchProxyResult targetUidResult = PatchProxy.proxy(new Object[]{targetUid}, request, BasicInfoRequest.changeQuickRedirect, false, 62015, new Class[]{String.class}, BasicInfoRequest.class);
                if (targetUidResult.isSupported) {
                    request = (BasicInfoRequest) targetUidResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("queryuid", targetUid);
                    }
                }
                // Sent with the fragment's cancellable; the callbacks write into this fragment's
                // views.
                request.send(getCancellable(), new IReqWithEntityCaller<BasicInfoVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(BasicInfoVo vo, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 62114, new Class[]{BasicInfoVo.class, RequestTask.class}, void.class).isSupported) {
                            return;
                        }
                        // A null body leaves every view as initData set it.
                        if (vo == null) {
                            return;
                        }
                        BasicInfoVo.Info info = vo.getInfo();
                        if (info != null) {
                            // Fields present in the response overwrite the goods views, including
                            // ones already filled from route parameters.
                            UIImageUtils.loadImageSized(mGoodsIcon, info.getPicUrl(), 100, 100);
                            mGoodsDesc.setText(info.getTitle());
                            mGoodsPrice.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(info.getPriceFen()));
                        }
                        // Only the displayed nickname changes; the userName field keeps the route
                        // value, so the floating window and the calling page still get the route
                        // name.
                        BasicInfoVo.User user = vo.getUser();
                        if (user != null) {
                            mUserName.setText(user.getNickName());
                            UIImageUtils.loadImageSized(mUserIcon, user.getPortrait(), 100, 100);
                        }
                    }

                    // Errors are ignored; the card keeps the route values or the layout defaults.
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        // do nothing
                    }

                    // Failed responses are ignored in the same way as errors.
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // do nothing
                    }
                });
            }
            // The card is shown at once, without waiting for the request to finish.
            mGoodsLayout.setVisibility(View.VISIBLE);
        } else {  //如果没有商品信息
            // Company info is shown only when both the name and the icon are non-empty; if either
            // is missing the card is removed.
            if (UtilRegistry.getStringUtil().isEmpty(companyName, false) || UtilRegistry.getStringUtil().isEmpty(companyIcon, false)) {  //没有公司信息则隐藏
                mGoodsLayout.setVisibility(View.GONE);
            } else {    //有公司信息展示公司信息
                UIImageUtils.loadImageSized(mGoodsIcon, companyIcon, 100, 100);
                mGoodsDesc.setText(companyName);
                // INVISIBLE keeps the price view's space in the layout, unlike the GONE used for
                // the whole card.
                mGoodsPrice.setVisibility(View.INVISIBLE);
                mGoodsLayout.setVisibility(View.VISIBLE);
            }
        }


        //初始化音频播放
        mMediaPlayer = new MediaPlayer();
        // Declared outside the try so that finally can close the descriptor whether or not setup
        // threw.
        AssetFileDescriptor afd = null;
        try {
            // 打开raw中的音频
            afd = getResources().openRawResourceFd(DrawableRes2.wrtc_call_incoming);
            // 设置数据
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // 设置声音流类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // 设置是否循环播放
            mMediaPlayer.setLooping(true);
            // Left and right channels are both set to 0.3 of full volume.
            mMediaPlayer.setVolume(0.3f, 0.3f);
            // 准备完成后开始播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 62116, new Class[]{MediaPlayer.class}, void.class).isSupported) {
                        return;
                    }
                    // Preparation is asynchronous, so the fragment may already be detached or have
                    // no context by now; in that case the ringtone never starts.
                    if (!isAdded() || getContext() == null) {
                        return;
                    }
                    AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    if (null != am) {
                        // Audio focus is requested before playback; if no AudioManager is
                        // returned, the ringtone is not started.
                        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                        // 开始播放音频
                        mMediaPlayer.start();
                    }
                }
            });
            // Returns immediately; playback begins only in onPrepared above.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // An IOException is only printed; the page carries on without a ringtone, and the
            // allocated player is still released in onDestroy.
            e.printStackTrace();
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // notify call
        startTime = SystemClock.elapsedRealtime();
        // A null manager activity means no page owns the call yet, so this page starts it, records
        // the call info, fetches a voice token and takes ownership. Otherwise it only takes
        // ownership and, if the manager is already in a call, enables the buttons at once.
        if (VoiceCallManager.getInstance().activity == null) {
            VoiceCallManager.getInstance().startCall(false, businessCode);
            VoiceCallManager voiceCallManager = VoiceCallManager.getInstance();
            // 记录通话信息并请求通话凭证
            if (!PatchProxy.proxy(new Object[]{infoId, targetUid, roomId}, voiceCallManager, VoiceCallManager.changeQuickRedirect, false, 61944, new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
                voiceCallManager.infoId = infoId;
                // The manager's callStartTime is read separately from startTime, so the two can
                // differ by a few milliseconds.
                voiceCallManager.callStartTime = SystemClock.elapsedRealtime();
                voiceCallManager.peerId = targetUid;
                voiceCallManager.roomId = roomId;
                ImFacade.getStateManager().fetchVoiceToken(0, new DirectCallTokenListener(voiceCallManager, targetUid, roomId));
            }
            // Ownership is set after startCall; onDestroy and finishPage treat a non-null activity
            // as the call still belonging to a page.
            VoiceCallManager.getInstance().activity = getActivity();
        } else {
            VoiceCallManager.getInstance().activity = getActivity();
            // Covers a call whose receive step finished before this page existed, so no
            // onReceiveCallSuccess would arrive for it.
            if (VoiceCallManager.getInstance().isInCall) {
                // has call state already， can go to receive call interface directly
                this.onReceiveSuccess();
            }
        }
        // Clears the notification with id 0 once the page has taken over the call.
        CallNotificationHelper.clearNotification(getContext(), 0);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62112, new Class[0], void.class).isSupported) {
            return;
        }
        // Callbacks are removed only while the manager is not released. The call is released here
        // only if the user made no choice and a page still owns it; after accepting, activity is
        // null and isOperate is true, so the call survives for the calling page.
        if (!VoiceCallManager.isReleased()) {
            VoiceCallManager.getInstance().removeCallbacks(this, this);
            if (!isOperate && VoiceCallManager.getInstance().activity != null) {
                VoiceCallManager.getInstance().release();
            }
        }

        // Dismissed with the fragment's context, in addition to the dismiss in finishPage.
        CallNotificationHelper.dismiss(getContext());
        // pip
        FloatCallManager.getInstance().stop(getActivity(), true);

        // The ringtone player is stopped, released and nulled, so a later onPrepared cannot reach
        // it through this field.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62088, new Class[0], void.class).isSupported) {
            return;
        }
        // These calls only bracket the superclass onStart for timing.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62110, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        // 退后台显示
        if (!isOperate) {
            // Only while no choice has been made, leaving the page starts a floating call window
            // with type "2", the route userName and the host activity's intent.
            FloatCallManager.getInstance().start(getActivity(), "2", userName, getActivity().getIntent());
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62111, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Coming back to the foreground removes the floating window that onPause may have started.
        FloatCallManager.getInstance().stop(getActivity(), false);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    private void initView(View view) {
        // Looks up all views used later; the buttons start disabled and share this fragment as
        // their click listener.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 62091, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        mGoodsLayout = view.findViewById(ViewIds.goods_layout);
        mGoodsIcon = view.findViewById(ViewIds.goods_image);
        mGoodsDesc = view.findViewById(ViewIds.goods_desc);
        mGoodsPrice = view.findViewById(ViewIds.goods_price);
        mUserIcon = view.findViewById(ViewIds.user_icon);
        mUserName = view.findViewById(ViewIds.user_name);
        mCancelButton = view.findViewById(ViewIds.refuse_button);
        mAcceptButton = view.findViewById(ViewIds.accept_button);
        mCancelButton.setOnClickListener(this);
        mAcceptButton.setOnClickListener(this);
        mCancelButton.setEnabled(false);
        mAcceptButton.setEnabled(false);
    }

    /**
     * 接收成功
     */
    private void onReceiveSuccess() {
        // Called from onReceiveCallSuccess, or from initData when the manager is already in a
        // call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62093, new Class[0], void.class).isSupported) {
            return;
        }
        mCancelButton.setEnabled(true);
        mAcceptButton.setEnabled(true);
    }

    @Override
    public void onReceiveCallSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62095, new Class[0], void.class).isSupported) {
            return;
        }
        // Forwards the manager's success callback to onReceiveSuccess.
        this.onReceiveSuccess();
    }

    @Override
    public void onReceiveCallFailed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62096, new Class[0], void.class).isSupported) {
            // Ends the page with status 105 and a cancelled tip.
            this.finishPage(105, "对方已取消通话");// 发送端取消了，接收端显示已取消
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62097, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Refuse tells RtcCallManager and ends the page with status 203, and finishPage also sets
        // isOperate. Accept only asks for the record-audio permission for voice calls;
        // jumpToCallingPage runs with the result.
        if (v == mCancelButton) {
            // 拒绝
            RtcCallManager.getInstance().refuse();
            finishPage(203, "已拒绝通话");
            isOperate = true;
        } else if (v == mAcceptButton) {
            // 接听，申请录音权限
            SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.imchat).addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.description, "语音通话"))), this::jumpToCallingPage);
        }
        // Closes the click event opened by onClickEventEnter.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Permission result handler. When permission is denied nothing happens and the buttons stay
     * enabled for another try.
     */
    public void jumpToCallingPage(Boolean hasPermission) {
        if (PatchProxy.proxy(new Object[]{hasPermission}, this, changeQuickRedirect, false, 62113, new Class[]{Boolean.class}, void.class).isSupported) {
            return;
        }
        if (hasPermission) {
            // The manager's activity is cleared before anything else, so onDestroy will not
            // release the call that the calling page takes over.
            VoiceCallManager.getInstance().activity = null;
            if (getActivity() == null) {
                return;
            }
            // 接听，跳转到已接听通话界面
            NetworkLogUtil.logEventWithState("pageReceiveCall", "receiveCallStatus", "status", String.valueOf(21), "infoId", infoId, "waitTime", String.valueOf((SystemClock.elapsedRealtime() - startTime) / 1000), "businessCode", businessCode);
            // Set before the route opens, so the onPause that follows does not start a floating
            // window.
            isOperate = true;
            // Only the route userIcon, userName, roomId and targetUid are passed on; the goods
            // data stays on this page.
            RouteHelper.newJumpRouteBus().setTradeLine("core").setAction("jump").setPageType("callingPage").putParam("userIcon", userIcon).putParam("userName", userName).putParam("roomId", roomId).putParam("targetUid", targetUid).open(getContext());
            // 跳转后本页面直接关闭掉
            getActivity().finish();
        }
    }

    @Override
    public void finishPage(int status, String tipText) {
        // Shared exit for refuse, caller cancel, no answer, failed receive and errors; status is
        // only logged, and tipText is shown as a toast.
        if (PatchProxy.proxy(new Object[]{new Integer(status), tipText}, this, changeQuickRedirect, false, 62094, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // 避免多次调用
        if (isFinish) {
            // A second call, for example a cancel callback arriving after a refuse, returns here,
            // so it logs and toasts nothing.
            return;
        }
        // 状态更改
        VoiceCallManager.getInstance().activity = null;
        // Logs the given status with the wait time in seconds since startTime.
        NetworkLogUtil.logEventWithState("pageReceiveCall", "receiveCallStatus", "status", String.valueOf(status), "infoId", infoId, "waitTime", String.valueOf((SystemClock.elapsedRealtime() - startTime) / 1000), "businessCode", businessCode);
        // 取消通知
        CallNotificationHelper.dismiss(getActivity());
        // 标记页面已关闭
        isFinish = true;
        // 标记，在pip上不再提醒
        isOperate = true;
        // 显示提示
        if (getActivity() != null && isAdded()) {
            // The toast is shown only while the fragment is attached to an activity.
            Toaster.makeWithStyle(tipText, ToastStyle.TIP).isShowing();
        }
        // 三秒后关闭页面
        mUserIcon.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // The delayed close is posted on mUserIcon with a 3000 ms delay, so the toast stays
            // readable before the activity ends.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62117, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // After three seconds the activity may already be gone, so it is checked again
                // before finishing.
                if (getActivity() != null) {
                    getActivity().finish();
                    // Finishing uses the calling_hide exit animation.
                    getActivity().overridePendingTransition(-1, AnimRes.calling_hide);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 3000);
        // 释放通话
        if (!VoiceCallManager.isReleased()) {
            // Release happens right away rather than after the delay; isOperate is already true,
            // so onDestroy will not release again.
            VoiceCallManager.getInstance().release();
        }
    }

    @Override
    public void onKeepAlive() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62105, new Class[0], void.class).isSupported) {
            // Keep-alive pings are only traced on this page.
            ZLog.traceMessage("onKeepAlive");
        }

    }

    @Override
    public void onCallNoAnswer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62103, new Class[0], void.class).isSupported) {
            ZLog.traceMessage("onCallNoAnswer");
            // No answer ends the page with status 108 but shows the same cancelled tip as a caller
            // cancel.
            this.finishPage(108, "对方已取消通话");// 发送端取消了，接收端显示已取消
        }

    }

    @Override
    public void onCallerCancel() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62102, new Class[0], void.class).isSupported) {
            ZLog.traceMessage("onCallerCancel");
            // Caller cancel ends the page with status 105.
            this.finishPage(105, "对方已取消通话");// 发送端取消了，接收端显示已取消
        }

    }

    @Override
    public void onCalleeRefuse() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62101, new Class[0], void.class).isSupported) {
            ZLog.traceMessage("onCalleeRefuse");
            // A refuse reported by the manager ends the page with the same status 203 as tapping
            // refuse; if the tap already finished the page, the isFinish check makes this a no-op.
            this.finishPage(203, "已拒绝通话");
        }

    }

    @Override
    public void onCalleeAccept() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62106, new Class[0], void.class).isSupported) {
            // Accept, busy, join and hangup callbacks are only traced here; the page does not
            // change for them.
            ZLog.traceMessage("onCalleeAccept");
        }

    }

    @Override
    public void onCalleeAudioAccept() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62108, new Class[0], void.class).isSupported) {
            // Traced only, like the other accept callbacks.
            ZLog.traceMessage("onCalleeAudioAccept");
        }

    }

    @Override
    public void onCalleeVideoAccept() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62107, new Class[0], void.class).isSupported) {
            // Traced only.
            ZLog.traceMessage("onCalleeVideoAccept");
        }

    }

    @Override
    public void onCalleeBusy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62104, new Class[0], void.class).isSupported) {
            // Busy is traced only; it does not close the page.
            ZLog.traceMessage("onCalleeBusy");
        }

    }

    @Override
    public void onCalleeJoinRoom() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62109, new Class[0], void.class).isSupported) {
            // Traced only.
            ZLog.traceMessage("onCalleeJoinRoom");
        }

    }

    @Override
    public void onCalleeHangup() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62100, new Class[0], void.class).isSupported) {
            // Traced only; a hangup does not close this page.
            ZLog.traceMessage("onCalleeHangup");
        }

    }

    @Override
    public void onCallerHangup() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62099, new Class[0], void.class).isSupported) {
            // Traced only.
            ZLog.traceMessage("onCallerHangup");
        }

    }

    @Override
    public void onError(int status, String msg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(status), msg}, this, changeQuickRedirect, false, 62098, new Class[]{int.class, String.class}, void.class).isSupported) {
            // Every error ends the page with status 205; the status and msg values passed in are
            // not used.
            this.finishPage(205, "通话中断");
        }

    }

    /**
     * Network quality changes do not affect this page.
     */
    @Override
    public void onNetWorkNormal() {

    }

    @Override
    public void onNetWorkLow() {

    }

    /**
     * Connection is not handled here; the calling page is opened from jumpToCallingPage.
     */
    @Override
    public void onCallConnected() {
    }

    @Override
    public void onAudioModeStatus(int status) {

    }

    @Override
    public void onTimeChanged(long timeMillis) {

    }
}
