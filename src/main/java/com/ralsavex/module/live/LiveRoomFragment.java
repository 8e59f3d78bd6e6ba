/*
 * Runs a live room screen. It inflates the room layout, looks up its child views, creates a
 * TXLivePlayer bound to a TXCloudVideoView, and embeds a LiveCommentFragment for chat. A
 * PlayerPresenter, created lazily from the roomId argument, receives the lifecycle callbacks and
 * drives the screen back through ILiveRoomView methods such as showRoomView, showRoomMembers,
 * showDialog and retryPlayByDelay. startPlay and stopPlay share the single player field, which
 * onDestroy stops and clears. Most methods first pass their arguments to PatchProxy.proxy with
 * changeQuickRedirect and, when the result is supported, return that result instead of running
 * their own body.
 */
package com.ralsavex.module.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.interfaces.ICountDownListener;
import com.ralsavex.module.live.interfaces.ILiveRoomView;
import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.module.live.view.StopwatchTextView;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import lib.framework.debug.log.api.util.LogUtil;
import core.framework.uilib.util.StatusBarUtil;
import app.common.ui.dialog.builder.DialogBuilder;
import com.ralsavex.module.live.interfaces.PlayerPresenter;
import core.framework.live.presenter.LiveRoomPresenter;

/**
 * @Description 直播间页面
 */
@NBSInstrumented
public class LiveRoomFragment extends BaseFragment implements ILiveRoomView, View.OnClickListener, ICountDownListener {
    /**
     * Static and shared by all instances; handed to every PatchProxy.proxy call made on this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in onCreateView. findViewById, startPlay and retryPlayByDelay all read through it,
     * so they need onCreateView to have run first.
     */
    public View rootView;
    public View leftIcon;
    public ProgressBar loadingView;
    public TextView peopleNumbersView;
    public View finishPagesView;
    public View shareView;
    public TextView aliveNumbersView;
    /**
     * Filled on the first getPresenter call. Other methods read the field directly and check it
     * for null rather than forcing creation.
     */
    public PlayerPresenter presenter;

    /**
     * 播放器
     */
    public TXLivePlayer player = null;
    /**
     * Both player and videoView are set in initSubviews and cleared in onDestroy; once player is
     * null, startPlay returns false.
     */
    public TXCloudVideoView videoView = null;
    /**
     * 判断播放类型
     */
    public int playType = 0;
    public LiveCommentFragment commentFragment;
    public TextView moneyView;
    public StopwatchTextView countDownView;
    /**
     * 倒计时提示
     */
    public View countDownTipView;

    /**
     * 当前展示的弹窗
     */
    public CloseableDialog dialog;

    /**
     * roomId
     */
    public String roomId;

    /**
     * The room fragment for roomId; getRoomId reads it back from the arguments.
     */
    public static LiveRoomFragment newInstance(String roomId) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity's back press: true when the room consumed it.
     */
    public boolean handleBackPressed() {
        return onBackPressedDispatch();
    }

    /**
     * Builds a LiveRoomPresenter on first use with the room id, this view and the fragment's
     * cancellable, then returns that same instance. initSubviews casts the result to
     * LiveRoomPresenter, so it depends on this concrete type.
     */
    @NonNull
    public final PlayerPresenter getPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58803, new Class[0], PlayerPresenter.class);
        if (result.isSupported) {
            return (PlayerPresenter) result.result;
        }
        if (presenter == null) {
            presenter = new LiveRoomPresenter(null, getRoomId(), this, getCancellable());
        }
        return presenter;
    }

    /**
     * 获取 roomId
     *
     * @return String
     */
    private String getRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58802, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads the id from the arguments written by newInstance on the first call and caches it
        // in roomId; later calls return the cached value.
        if (roomId == null) {
            roomId = getArguments().getString("roomId");
        }
        return roomId;
    }

    /**
     * The presenter is created here, before any view exists, so at this point getRoomId can rely
     * only on the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58790, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        getPresenter().onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 58791, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Order matters below: rootView must be assigned before initSubviews, because findViewById
        // reads it, and the presenter receives the view only after the subviews are bound.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // 初始化视图
        rootView = inflater.inflate(R.layout.fragment_live_room, container, false);
        // 获取子视图对象
        initSubviews();
        // 交由转接层
        getPresenter().onViewCreated(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        getPresenter().onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * After super, the player is stopped and nulled so that later startPlay or retry calls return
     * early, the video view is destroyed and nulled, and the presenter is notified last.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        getPresenter().onDestroy();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        getPresenter().onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * super is not called and nothing is written into outState, so this fragment keeps no state
     * across recreation.
     */
    @SuppressWarnings("NullableProblems")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    /**
     * Playback stops before the view hierarchy is torn down; the player object itself survives
     * until onDestroy.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlay();
        super.onDestroyView();
        getPresenter().onViewDestroy();
    }

    /**
     * Posts one restart on rootView's queue, 3000 ms later. When it runs, it gives up if
     * hasCancelCallback() is true or rootView or presenter is null; otherwise it stops the current
     * stream and calls startPlay again and drops its boolean result. Each call posts its own
     * runnable, so two calls within three seconds restart twice.
     */
    @Override
    public void retryPlayByDelay(String playUrl) {
        if (PatchProxy.proxy(new Object[]{playUrl}, this, changeQuickRedirect, false, 58808, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58816, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!hasCancelCallback() && rootView != null && presenter != null) {
                    stopPlay();
                    startPlay(playUrl);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 3000L);
    }

    /**
     * Closes the dialog from the previous call before showing the new one, so the dialog field
     * holds only the latest; the caller gets that same object back.
     */
    @Override
    public CloseableDialog showDialog(DialogBuilder dialogBuilder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialogBuilder}, this, changeQuickRedirect, false, 58800, new Class[]{DialogBuilder.class}, CloseableDialog.class);
        if (result.isSupported) {
            return (CloseableDialog) result.result;
        }
        if (dialog != null) {
            dialog.close();
        }
        dialog = dialogBuilder.show(getFragmentManager());
        return dialog;
    }

    /**
     * Only reveals the finish page overlay; playback and the activity keep running.
     */
    @Override
    public void closeRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (finishPagesView != null) {
            finishPagesView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * With no entries on the fragment back stack and a presenter present, the presenter decides
     * whether back is consumed; otherwise BaseFragment handles it. Both handleBackPressed and the
     * left icon in onClick lead to presenter.shouldInterceptBack.
     */
    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58812, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (getFragmentManager().getBackStackEntryCount() == 0 && presenter != null) {
            return presenter.shouldInterceptBack();
        } else {
            return super.onBackPressedDispatch();
        }
    }

    /**
     * Per-second ticks from the countdown view are ignored; only end() reacts to the countdown.
     */
    @Override
    public void onCurrentSecondChange(long currentTime) {

    }

    /**
     * Reached through ICountDownListener from countDownView, which registers this fragment in
     * initSubviews. It hides only the tip and leaves countDownView's own visibility as it is.
     */
    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTipView != null) {
            countDownTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Searches inside rootView, so it works only after onCreateView has inflated it. The cast to T
     * is unchecked, so asking for the wrong view type fails with ClassCastException where the
     * caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int viewId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 58787, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        return (T) rootView.findViewById(viewId);
    }

    /**
     * 匹配子视图
     */
    private void initSubviews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The click listeners set below on the left icon, the share view and the alive-card layout
        // all route to onClick.
        loadingView = findViewById(R.id.fragment_live_progress);
        // 左侧点击
        leftIcon = findViewById(R.id.fragment_live_room_left_icon);
        leftIcon.setOnClickListener(this);
        // 在线人数
        peopleNumbersView = findViewById(R.id.fragment_live_room_people_numbers);
        // 关闭时展示
        finishPagesView = findViewById(R.id.live_chat_finish_pages);
        // 右侧分享点击
        shareView = findViewById(R.id.fragment_live_room_right_share);
        shareView.setOnClickListener(this);
        // 复活卡数量
        aliveNumbersView = findViewById(R.id.fragment_live_room_alive_numbers);
        findViewById(R.id.live_chat_alive_core_card_layout).setOnClickListener(this);
        // 倒计时
        countDownView = findViewById(R.id.fragment_live_count_down_tv);
        countDownTipView = findViewById(R.id.fragment_live_count_down_tip);
        countDownView.setListener(this);
        // 初始化播放器
        player = new TXLivePlayer(getActivity());
        // 匹配播放器视图
        videoView = findViewById(R.id.fragment_live_room_player);
        // 日志显示边距
        videoView.setLogMargin(12, 12, 110, 60);
        // The TXCloudVideoView's log overlay gets its margins above but stays hidden.
        videoView.showLog(false);
        // 奖金总额
        moneyView = findViewById(R.id.fragment_live_room_total_money);
        // 添加聊天视图
        LiveRoom room = ((LiveRoomPresenter) getPresenter()).getLiveRoom();
        // The chat fragment is built around the presenter's LiveRoom. When PatchProxy supplies a
        // LiveCommentFragment, that result is used; otherwise a new one gets the room assigned
        // straight to its liveRoom field.
        PatchProxyResult commentResult = PatchProxy.proxy(new Object[]{room}, null, LiveCommentFragment.changeQuickRedirect, true, 58688, new Class[]{LiveRoom.class}, LiveCommentFragment.class);
        if (commentResult.isSupported) {
            commentFragment = (LiveCommentFragment) commentResult.result;
        } else {
            commentFragment = new LiveCommentFragment();
            commentFragment.liveRoom = room;
        }
        // The comment fragment goes through this fragment's child fragment manager into a container
        // inside this fragment's layout. commitAllowingStateLoss keeps the commit from throwing if state
        // was already saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_live_room_comment_container, commentFragment)
                .commitAllowingStateLoss();
        // In immersive mode the head bar gets top padding equal to the status bar height, so its
        // content sits below the status bar.
        if (StatusBarUtil.isImmersive()) {
            findViewById(R.id.fragment_live_headbar).setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * The left icon finishes the activity unless the presenter intercepts back. The alive-card
     * layout and the share view both call presenter.share(). Every path calls onClickEventExit
     * exactly once, including the early return.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58810, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.fragment_live_room_left_icon) {
            if (presenter != null
                    && presenter.shouldInterceptBack()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.live_chat_alive_core_card_layout) {
            if (presenter != null) {
                presenter.share();
            }
        } else if (v.getId() == R.id.fragment_live_room_right_share) {
            if (presenter != null) {
                presenter.share();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Fills the people count, resurrection cards and bonus from roomInfo, then shows the countdown
     * only for a positive value. A countdown of 30 sets the time, shows both views and schedules
     * the first tick at 0, while 0 or less hides both views. The return value is startPlay's
     * result for the mixed play URL, or false when no view exists yet.
     */
    @Override
    public boolean showRoomView(RoomInfo roomInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 58798, new Class[]{RoomInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (rootView == null) {
            LogUtil.log("liveChat_view showRoomView but roomInfo is null:%s" + roomInfo);
            return false;
        }
        peopleNumbersView.setText(roomInfo.getRoomPeopleNumbers());
        aliveNumbersView.setText(roomInfo.getResurrectionCards());
        moneyView.setText(roomInfo.getBonus());
        // 显示倒计时
        if (roomInfo.getCountdown() > 0) {
            countDownView.setCountDownTime(roomInfo.getCountdown());
            countDownView.setVisibility(View.VISIBLE);
            countDownView.scheduleTick(0);
            countDownTipView.setVisibility(View.VISIBLE);
        } else {
            countDownView.setVisibility(View.GONE);
            countDownTipView.setVisibility(View.GONE);
        }
        return startPlay(roomInfo.getMixedPlayURL());
    }

    @Override
    public void refreshAliveCard(RoomInfo mRoomInfo) {
        if (PatchProxy.proxy(new Object[]{mRoomInfo}, this, changeQuickRedirect, false, 58801, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null info leaves the displayed card count unchanged.
        if (mRoomInfo == null) {
            return;
        }
        aliveNumbersView.setText(mRoomInfo.getResurrectionCards());
    }

    @Override
    public void showRoomMembers(String memberNumbers) {
        if (PatchProxy.proxy(new Object[]{memberNumbers}, this, changeQuickRedirect, false, 58799, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before initSubviews has run, the text is dropped instead of throwing.
        if (peopleNumbersView != null) {
            peopleNumbersView.setText(memberNumbers);
        }
    }

    @Override
    public void showPlayLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlayLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // INVISIBLE rather than GONE, so the spinner keeps its layout space.
        loadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * 开始播放
     *
     * @param playUrl url
     * @return 播放成功的话
     */
    public final boolean startPlay(String playUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{playUrl}, this, changeQuickRedirect, false, 58804, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True once onDestroy has cleared the player, which stops any delayed retry from
        // restarting playback.
        if (player == null) {
            return false;
        }
        // playType is stored before the check, so it holds the result of the last URL tried.
        playType = PlayerPresenter.checkPlayUrl(playUrl);
        // A negative play type from PlayerPresenter rejects the URL. playType still keeps the
        // negative value.
        if (playType < 0) {
            LogUtil.log("liveChat_playUrl is not illegal:%s" + playUrl);
            return false;
        }
        // The root turns black only once a URL has been accepted.
        rootView.setBackgroundColor(Color.BLACK);
        // 管理播放器视图
        player.setPlayerView(videoView);
        // The presenter is rebound on every start, so a restart from retryPlayByDelay hands it the
        // same player again. setConfig below also takes its callback from the presenter.
        getPresenter().bindPlayer(player);
        player.enableHardwareDecode(true);
        // 画面方向
        player.setRenderRotation(0);
        // 渲染模式
        player.setRenderMode(0);
        // 配置播放器
        player.setConfig(getPresenter().getLogicCallback());
        // 发起播放
        if (player.startPlay(playUrl, playType) != 0) {
            // startPlay returns 0 on success. Any other code gives false, leaving the player
            // configured but not playing.
            return false;
        }
        // Logged only when the player reports success.
        LogUtil.logFormat("liveChat_video render:%s", "timetrack start play");
        return true;
    }

    /**
     * 停止直播
     */
    public final void stopPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops recording, detaches the play listener so that no more events arrive, then stops
        // play. The player stays non-null so startPlay can reuse it. Nothing happens after
        // onDestroy has nulled it.
        if (player != null) {
            player.stopRecord();
            player.setPlayListener(null);
            player.stopPlay(true);
        }
    }
}
