/*
 * Runs a full-screen game live-stream screen. onCreateView builds the player, header, input bar
 * and danmaku overlay, and passes lifecycle events and user actions to a GameLivePresenter. The
 * presenter sends back playback, status, title, online-count, odds and comment updates through the
 * GameLiveView methods. The header, status-bar placeholder, input bar and system bars are shown
 * together and hidden again five seconds later by a posted HideBarsTask, whose stamp is checked
 * against lastTouchTime. While the hot-words popup is open, a flag freezes all of that bar logic
 * until the popup is dismissed.
 */
package com.ralsavex.module.live.game.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.LiveResources;
import com.ralsavex.module.live.config.ZZLivePlayConfig;
import com.ralsavex.module.live.game.presenter.GameLivePresenter;
import com.ralsavex.module.live.game.presenter.GameLivePresenterImpl;
import com.ralsavex.module.live.game.request.ZZLiveShareRequest;
import com.ralsavex.module.live.interfaces.PlayerPresenter;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZPopupWindow;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.callback.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 功能描述：游戏直播视图
 *
 */
@NBSInstrumented
public class GameLiveFragment extends BaseFragment implements View.OnClickListener, GameLiveView {

    /**
     * Created at the start of onCreateView; until then getPresenter returns null, which is why
     * most callers check it first.
     */
    private GameLivePresenter presenter;
    private View headerView, statusBarPlaceholder, backButton, shareButton, inputBar, refreshButton, hotWordsButton, sendButton, connectingView;
    private ZZTextView titleView, onlineNumberView, oddsView, promptTextView;
    private ZZImageView commentsButton;

    private ZZEditText inputEditText;
    private DanmakuOverlay danmakuOverlay;

    /**
     * Set in onCreateView and cleared in onDestroyView; the restart methods use it both as the
     * liveness check and as the view they post to.
     */
    @Nullable
    private View mRootView;

    /**
     * Hides the bars only if no newer hide was scheduled since this task was posted.
     */
    public class HideBarsTask implements Runnable {
        /**
         * Copy of lastTouchTime taken when the task is posted, or -1 once cancelled; -1 never
         * matches, because lastTouchTime only holds 0 or a clock time.
         */
        private long touchStamp;

        private HideBarsTask() {}

        @Override
        public void run() {
            // A mismatch means the hide was cancelled, editing reset lastTouchTime to 0, or the
            // view was torn down, so a run that slipped past removeCallbacks does nothing.
            if (touchStamp == lastTouchTime) {
                setControlsVisible(false);
            }
        }
    }

    /**
     * While true, setControlsVisible, setHeaderVisible, scheduleHide and cancelHide all return at
     * once, so the popup's layout is left alone.
     */
    private boolean hotWordsShowing = false;

    /**
     * Milliseconds from the latest show or input event until the bars hide.
     */
    private final long hideDelayMs = 5000;

    /**
     * Clock time of the latest scheduleHide; set to 0 when the editor is tapped or focused.
     */
    private long lastTouchTime;

    /**
     * One reused task, null until the first schedule and nulled again when editing starts or the
     * view is destroyed.
     */
    private HideBarsTask hideBarsTask;

    /**
     * Converted from dp to pixels once per instance and used as the bounds of the online icon in
     * updateOnlineCount.
     */
    private int iconWidth = AppUtils.dimension().dp2px(7.5f);
    private int iconHeight = AppUtils.dimension().dp2px(11);

    private TXLivePlayer livePlayer = null;
    private TXCloudVideoView playerView = null;
    private ZZLivePlayConfig playerConfig = null;
    /**
     * Result of checkPlayUrl, passed to startPlay; a negative value means the URL was rejected.
     */
    private int playType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The presenter must exist before any listener or view callback below can reach it.
        presenter = new GameLivePresenterImpl(this);
        if (getPresenter() != null) {
            getPresenter().onCreate(savedInstanceState);
        }

        View root = inflater.inflate(LiveResources.layout.fragment_game_live, container, false);
        mRootView = root;

        // A new player is created for each view creation; onDestroyView stops it through stopPlay.
        livePlayer = new TXLivePlayer(getActivity());
        playerView = root.findViewById(LiveResources.id.view_player);
        playerView.setLogMargin(0, 0, 0, 0);
        //关闭log输出
        playerView.showLog(false);

        headerView = root.findViewById(LiveResources.id.layout_live_header);
        statusBarPlaceholder = root.findViewById(LiveResources.id.view_status_bar_place_holder);
        backButton = root.findViewById(LiveResources.id.view_back);
        titleView = root.findViewById(LiveResources.id.tv_live_title);
        commentsButton = root.findViewById(LiveResources.id.view_comments);
        shareButton = root.findViewById(LiveResources.id.view_share);

        backButton.setOnClickListener(this);
        commentsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        onlineNumberView = root.findViewById(LiveResources.id.tv_live_online_number);
        oddsView = root.findViewById(LiveResources.id.tv_odds_of_winning);

        danmakuOverlay = new DanmakuOverlay((IDanmakuView) root.findViewById(LiveResources.id.view_danmaku));

        // Taps on the danmaku layer flip the bars between shown and hidden.
        danmakuOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHeader();
            }
        });

        inputBar = root.findViewById(LiveResources.id.layout_input_bar);
        refreshButton = root.findViewById(LiveResources.id.view_refresh);
        hotWordsButton = root.findViewById(LiveResources.id.view_hotwords);
        inputEditText = root.findViewById(LiveResources.id.et_input);
        sendButton = root.findViewById(LiveResources.id.view_send);

        refreshButton.setOnClickListener(this);
        hotWordsButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                AppLogger.d("gameLive edittext onEditorAction:" + actionId + " " + event);

                // Finishing input re-arms the auto-hide; returning false leaves the action to the
                // editor's default handling.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    scheduleHide(hideDelayMs);
                }

                return false;
            }
        });

        inputEditText.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                AppLogger.d("gameLive edittext onKeyboardDismiss");
                scheduleHide(hideDelayMs);
            }
        });

        inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.d("gameLive edittext onClick");
                // Tapping the editor stops the auto-hide so the bars stay up while typing; 0 also
                // makes any stray run of the old task mismatch.
                lastTouchTime = 0;
                if (hideBarsTask != null) {
                    headerView.removeCallbacks(hideBarsTask);
                    hideBarsTask = null;
                }
            }
        });

        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppLogger.d("gameLive edittext onFocusChange:" + hasFocus);
                // Only gaining focus cancels the hide; the Done action or the keyboard-dismiss
                // listener schedules it again.
                if (hasFocus) {
                    lastTouchTime = 0;
                    if (hideBarsTask != null) {
                        headerView.removeCallbacks(hideBarsTask);
                        hideBarsTask = null;
                    }
                }
            }
        });

        connectingView = root.findViewById(LiveResources.id.view_connecting);
        promptTextView = root.findViewById(LiveResources.id.tv_prompt_text);
        // The placeholder takes the status bar's height so the header sits below a translucent
        // status bar.
        if (StatusBarUtils.isTranslucentStatusBarSupported()) {
            statusBarPlaceholder.getLayoutParams().height = StatusBarUtils.getStatusBarHeight();
        }
        // Right padding equal to the navigation bar width keeps the header and input bar controls
        // out from under that bar.
        if (FullscreenHelper.hasNavigationBar(getActivity())) {
            int edgePadding = FullscreenHelper.getNavigationBarWidth(getActivity());
            headerView.setPadding(0, 0, edgePadding, 0);
            inputBar.setPadding(0, 0, edgePadding, 0);
        }

        // Starts with the bars shown, which also arms the first five-second hide.
        setControlsVisible(true);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getPresenter is not null-checked here or in onPause, so this relies on onCreateView
        // having run.
        if (danmakuOverlay != null) {
            danmakuOverlay.resume();
        }
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (danmakuOverlay != null) {
            danmakuOverlay.pause();
        }
        getPresenter().onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (headerView != null && hideBarsTask != null) {
            // The view may already be detached, where removeCallbacks misses the post; -1 makes
            // that run a no-op.
            hideBarsTask.touchStamp = -1;
            headerView.removeCallbacks(hideBarsTask);
            hideBarsTask = null;
        }
        mRootView = null;
        // Playback is stopped before the render view is destroyed.
        stopPlay();
        if (playerView != null) {
            playerView.onDestroy();
        }
        if (danmakuOverlay != null) {
            danmakuOverlay.onDestroyView();
            // Nulled so later addComments, reset or lifecycle calls skip the overlay.
            danmakuOverlay = null;
        }
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
    }

    @Nullable
    public GameLivePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateOnlineCount(MemberInfo numberInfo) {

        // With no count to show, the field is hidden rather than left with stale text.
        if (onlineNumberView == null || numberInfo == null) {
            if (onlineNumberView != null) {
                onlineNumberView.setVisibility(View.GONE);
            }
            return;
        }

        Drawable drawable = AppUtils.resources().getDrawable(LiveResources.drawable.live_icon_online);
        drawable.setBounds(0, 0, iconWidth, iconHeight);

        // The five-character prefix takes indices 0 to 4, so the span from 5 to 11 covers exactly
        // the six-character placeholder "bitmap", which gets an IconSpan built from the online
        // icon; a count of "1234" then follows after a space.
        SpannableStringBuilder ssb = new SpannableStringBuilder("当前热度：bitmap");
        ssb.setSpan(new IconSpan(drawable), 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append(" " + numberInfo.getNumbers().trim());

        onlineNumberView.setVisibility(View.VISIBLE);
        onlineNumberView.setText(ssb);
    }

    @Override
    public void updateOdds(ZZLiveShareRequest.LiveShareInfo info) {
        if (oddsView == null || info == null) {
            return;
        }

        String oddsStr = info.getShareNum();
        // A non-empty share count shows as the prize-draw text; otherwise the view is hidden.
        if (!AppUtils.strings().isEmpty(oddsStr, true)) {
            oddsView.setText("抽奖机会+" + oddsStr);
            oddsView.setVisibility(View.VISIBLE);
        } else {
            oddsView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean startPlayback(String url) {

        if (livePlayer == null || getPresenter() == null) {
            return false;
        }

        playType = PlayerPresenter.checkPlayUrl(url);
        // A negative type stops here without touching the player.
        if (playType < 0) {
            AppLogger.d("liveChat_playUrl is not illegal:%s" + url);
            return false;
        }

        // The player is configured on every start because stopPlay clears the listener; this also
        // attaches the presenter's listener again.
        livePlayer.setPlayerView(playerView);
        livePlayer.setPlayListener(getPresenter().getPlayListener());
        livePlayer.enableHardwareDecode(true);
        livePlayer.setRenderRotation(0);
        livePlayer.setRenderMode(1);
        livePlayer.setConfig(getPlayerConfig());

        int result = livePlayer.startPlay(url, playType);
        // A non-zero result leaves the player view as it was, which is invisible after a prior
        // stopPlay.
        if (result != 0) {
            return false;
        }

        if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
        }

        AppLogger.d("gameLive_video render:%s", "timetrack start play");

        return true;
    }

    @Override
    public void stopPlay() {
        if (livePlayer != null) {
            // The listener is detached before stopping, so no events reach the presenter
            // afterwards.
            livePlayer.setPlayListener(null);
            livePlayer.stopPlay(true);
        }
        if (playerView != null) {
            playerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void restartPlaybackDelayed(final String url, long delayMs) {
        // Checked here before posting and again in restartPlayback when the post runs, since the
        // view may be gone by then.
        if (mRootView == null || hasCancelCallback()) {
            return;
        }
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartPlayback(url);
            }
        }, delayMs);
    }

    public void restartPlayback(String url) {
        if (mRootView == null || hasCancelCallback()) {
            return;
        }
        // A restart is a full stop followed by a fresh startPlayback, which repeats the URL check
        // and the configuration.
        stopPlay();
        startPlayback(url);
    }

    @Override
    public void setLiveStatus(int status) {
        // With a null message, status 2 falls back to the default error text.
        applyStatus(status, null);
    }

    @Override
    public void applyStatus(int status, String msg) {

        if (isViewInvalid() || promptTextView == null || connectingView == null) {
            return;
        }

        // Both views are hidden first, so at most one of them shows afterwards; any status other
        // than 1, 2 or 4 leaves both hidden.
        promptTextView.setVisibility(View.GONE);
        connectingView.setVisibility(View.GONE);

        switch (status) {
            case 1:
                connectingView.setVisibility(View.VISIBLE);
                break;
            case 2: {
                if (AppUtils.strings().isNullOrEmpty(msg, false)) {
                    promptTextView.setText(LiveResources.string.game_live_error);
                } else {
                    promptTextView.setText(msg);
                }
                promptTextView.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                promptTextView.setText(LiveResources.string.game_live_finish);
                promptTextView.setVisibility(View.VISIBLE);
                // Status 4 also ends playback and hides the player view.
                stopPlay();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void setLiveTitle(String liveTitle) {

        if (titleView != null) {
            titleView.setText(liveTitle);
        }
    }

    @Override
    public void addComments(List<CommentVo> messages) {
        if (danmakuOverlay != null) {
            danmakuOverlay.addComments(messages);
        }
    }

    @Override
    public boolean isViewInvalid() {
        // The same test that restartPlayback and restartPlaybackDelayed use.
        return hasCancelCallback();
    }

    @Override
    public void showBarsAndScheduleHide() {

        if (isViewInvalid()) {
            return;
        }

        // Only re-arms the five-second hide; it does not change any visibility itself.
        scheduleHide(hideDelayMs);
    }

    @Override
    public void reset() {
        if (danmakuOverlay != null) {
            danmakuOverlay.reset();
        }
    }

    public ZZLivePlayConfig getPlayerConfig() {
        // The default config is fetched once and cached for later starts.
        if (playerConfig == null) {
            playerConfig = ZZLivePlayConfig.getDefaultConfig();
        }
        return playerConfig;
    }

    @Override
    public void onClick(View view) {

        if (LiveResources.id.view_back == view.getId()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (LiveResources.id.view_share == view.getId()) {
            if (getPresenter() != null) {
                getPresenter().share();
            }
        } else if (LiveResources.id.view_refresh == view.getId()) {
            if (getPresenter() != null) {
                getPresenter().refresh();
            }
        } else if (LiveResources.id.view_hotwords == view.getId()) {
            showHotWords();
        } else if (LiveResources.id.view_send == view.getId()) {
            if (getPresenter() != null && inputEditText != null) {
                // The text goes to the presenter as typed, even when empty, and the field is then
                // cleared.
                getPresenter().sendComment(inputEditText.getText().toString());
                inputEditText.setText("");
            }
        } else if (LiveResources.id.view_comments == view.getId()) {
            if (danmakuOverlay != null) {
                // The overlay's current visibility decides the new state, and the button icon
                // follows it.
                boolean on = !danmakuOverlay.isShown();
                if (on) {
                    danmakuOverlay.show();
                } else {
                    danmakuOverlay.hide();
                }

                if (commentsButton != null) {
                    commentsButton.setImageResource(on ? LiveResources.drawable.ic_game_live_danmaku_on :
                            LiveResources.drawable.ic_game_live_danmaku_off);

                }
            }
        }
    }

    private void showHotWords() {

        // Both calls must come before the flag is set, because each is a no-op while
        // hotWordsShowing is true; the input bar and system bars are left as they were.
        cancelHide();
        setHeaderVisible(false);
        hotWordsShowing = true;

        View contentView = LayoutInflater.from(getActivity()).inflate(LiveResources.layout.dialog_game_live_hot_words, null, false);
        // 220dp wide, full height, and shown against the right edge of the root view.
        final ZZPopupWindow popup = new ZZPopupWindow(contentView,
                AppUtils.dimension().dp2px(220), ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setShowType(2);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The flag is cleared first; otherwise setControlsVisible would return at once and
                // the bars would stay hidden.
                hotWordsShowing = false;
                setControlsVisible(true);
            }
        });
        popup.showAtLocation(mRootView, Gravity.RIGHT, 0, 0);

        GameLiveHotWordsDialog hotWordsDialog = new GameLiveHotWordsDialog();
        DialogItemsConfig<List<String>> config = new DialogItemsConfig<>();
        if (getPresenter() != null) {
            config.setData(getPresenter().getHotWords());
        }
        hotWordsDialog.setParams(config);
        // The dialog object only binds its views and callback to the popup's content view; the
        // popup is what gets displayed.
        hotWordsDialog.initView(null, contentView);
        hotWordsDialog.setCallBack(new DialogCallback() {
            @Override
            public void callback(DialogItem dialogItem) {
                // Position 1 sends the chosen word as a comment and closes the popup, position 2
                // only closes it, and other positions are ignored.
                switch (dialogItem.getPosition()) {
                    case 1: {
                        if (getPresenter() != null) {
                            getPresenter().sendComment(dialogItem.getValue());
                        }
                        popup.dismiss();
                        break;
                    }
                    case 2:
                        popup.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void toggleHeader() {
        if (headerView != null) {
            // isShown is also false when an ancestor is hidden, in which case this call shows the
            // bars.
            setControlsVisible(!headerView.isShown());
        }
    }

    private void setControlsVisible(boolean visible) {

        if (hotWordsShowing) {
            return;
        }

        setHeaderVisible(visible);
        if (inputBar != null) {
            inputBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible) {
            FullscreenHelper.showSystemBars(getActivity());
            // Every show re-arms the hide, so the bars disappear five seconds after they were last
            // shown.
            scheduleHide(hideDelayMs);
        } else {
            FullscreenHelper.hideSystemBars(getActivity());
        }
    }

    /**
     * The host's window focus: coming back (from the keyboard, a dialog or another app) the
     * system bars follow the header again.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        // Skipped while the popup is open; otherwise the system bars are made to match the header
        // again.
        if (hasFocus && headerView != null && !hotWordsShowing) {
            if (headerView.isShown()) {
                FullscreenHelper.showSystemBars(getActivity());
            } else {
                FullscreenHelper.hideSystemBars(getActivity());
            }
        }
    }

    private void setHeaderVisible(boolean visible) {

        if (hotWordsShowing) {
            return;
        }

        if (headerView != null) {
            headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (statusBarPlaceholder != null) {
            statusBarPlaceholder.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void scheduleHide(long delayMs) {

        if (hotWordsShowing) {
            return;
        }

        if (headerView != null) {
            // The field and the task get the same stamp, so only this latest post can pass the
            // check in run.
            lastTouchTime = System.currentTimeMillis();
            if (hideBarsTask == null) {
                hideBarsTask = new HideBarsTask();
            } else {
                // Removing the pending post keeps at most one hide queued for the reused task.
                headerView.removeCallbacks(hideBarsTask);
            }

            hideBarsTask.touchStamp = lastTouchTime;
            headerView.postDelayed(hideBarsTask, delayMs);
        }
    }

    private void cancelHide() {

        if (hotWordsShowing) {
            return;
        }

        if (headerView != null && hideBarsTask != null) {
            // The task object is kept for reuse; the -1 stamp makes any run that is already queued
            // do nothing.
            hideBarsTask.touchStamp = -1;
            headerView.removeCallbacks(hideBarsTask);
        }

    }
}
