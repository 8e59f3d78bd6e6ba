/*
 * Binds one video item's views to a player obtained from the view model's player helper and keeps
 * them in step. The constructor finds the views, then creates a main-thread handler and progress
 * task, then obtains the player. It attaches a state listener and replays the current state into
 * it, applies the stored mute flag, wires click and seek listeners, and then sets the duration
 * text and cover. Player state changes toggle the play icon, loading layout and error text, and a
 * READY state with playWhenReady schedules the progress task 500 ms later. Mute state is shared
 * with the view model through its per-URL mute map and its change action.
 */
package eagle.detail.video;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleInfoMediaViewModel;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.core.UtilExport;
import app.deer.video.focus.MediaFocusControl;

import java.util.Locale;

/**
 * 视频类型的控制类，一个 holder 包含一个视频播放需要的播放器、展示 View
 */
public class EagleVideoHolder {
    /**
     * Each PatchProxy call in the outer class passes this field; when a call reports isSupported,
     * the method skips its own body and, where it returns a value, returns the proxied result
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public EagleInfoMediaViewModel viewModel;
    public VideoVo videoVo;

    public View rootView;
    public PlayerView playerView;
    public TextView errorText;
    public ImageView playIcon;
    public TextView currentTimeText;
    public SeekBar seekBar;
    public TextView durationText;
    public LinearLayout loadingLayout;
    public ZZSimpleDraweeView muteButton;
    public ZZSimpleDraweeView coverImage;

    /**
     * Length in milliseconds, first parsed from the record time with 0 as the fallback given to
     * the parser, and later taken from the player by updateProgress while it is still 0.
     */
    public long duration;

    public SimpleExoPlayer player;

    /**
     * Main-looper handler on which postProgressUpdate queues progressUpdater.
     */
    public Handler handler;
    public Runnable progressUpdater;

    /**
     * playerView must be found before coverImage, because the cover is searched inside the player
     * view. The cover is kept only when it is a ZZSimpleDraweeView, so coverImage may stay null
     * and every later use checks for that.
     */
    private void initView(View parent) {
        if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 19661, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView = parent;

        playerView = parent.findViewById(R.id.fsj);
        errorText = parent.findViewById(R.id.aiu);

        View maybeCover = playerView.findViewById(R.id.al1);
        if (maybeCover instanceof ZZSimpleDraweeView) {
            coverImage = (ZZSimpleDraweeView) maybeCover;
        }

        playIcon = parent.findViewById(R.id.ws);
        LinearLayout progressLayout = parent.findViewById(R.id.c0i);
        currentTimeText = parent.findViewById(R.id.etw);
        seekBar = parent.findViewById(R.id.dxm);
        durationText = parent.findViewById(R.id.fkv);
        loadingLayout = parent.findViewById(R.id.c_u);
        muteButton = parent.findViewById(R.id.dur);

        // 增大按钮响应区域
        progressLayout.setTouchDelegate(new TouchDelegate(
                new Rect(
                        0,
                        0,
                        UtilExport.screen().getDisplayWidth(),
                        UtilExport.ui().dp2px(40f)
                ),
                progressLayout
        ));

        // FIT keeps the whole frame visible, and with the built-in controller off, the holder's
        // own play icon, seek bar and time texts are the only playback controls.
        playerView.setResizeMode(RESIZE_MODE_FIT);
        playerView.setUseController(false);
    }

    /**
     * Must run before the player is obtained, since replaying the player state into the listener
     * can reach scheduleProgressUpdate, which posts to this handler.
     */
    private void initHandler() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        progressUpdater = new VideoProgressTask(this);
    }

    /**
     * A null view model returns before any field is set. Otherwise the order matters: views, then
     * handler, then player (whose listener may post to the handler), then mute (which needs player
     * and muteButton), then listeners.
     */
    public EagleVideoHolder(EagleInfoMediaViewModel viewModel, View holderRoot, VideoVo videoVo, boolean isFirst) {
        if (viewModel == null) {
            return;
        }

        this.viewModel = viewModel;
        this.videoVo = videoVo;
        initView(holderRoot);
        initHandler();
        // 初始化播放器状态
        if (!PatchProxy.proxy(new Object[]{videoVo, new Byte(isFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19658, new Class[]{VideoVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // isFirst is passed straight to obtainPlayer, and updateProgress then shows the
            // obtained player's current buffer and position.
            player = this.viewModel.getPlayerHelper().obtainPlayer(playerView, videoVo.getVideoUrl(), isFirst);
            updateProgress();

            PlayerStateListener stateListener = new PlayerStateListener();
            player.addListener(stateListener);
            // Replays the player's present state into the new listener, so the icons match a
            // player that is already buffering, ready or ended when obtained.
            stateListener.onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
        }

        // 初始化静音状态
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19656, new Class[0], Void.TYPE).isSupported) {
            if (this.videoVo != null) {
                // Because setMuted writes back only when the flag differs from the stored one,
                // this call applies volume and icon without firing the mute change action.
                setMuted(this.viewModel.getMute(this.videoVo.getVideoUrl()));
            }
        }

        // 设置监听器
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19657, new Class[0], Void.TYPE).isSupported) {
            // A tap anywhere on the root toggles play and pause; the error text, seek bar and mute
            // button each get their own listener built with this holder.
            rootView.setOnClickListener(new PlayPauseClickListener());
            errorText.setOnClickListener(new PlayClickListener(this));
            seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
            muteButton.setOnClickListener(new MuteClickListener(this));
        }

        // 设置时长和封面图片
        duration = UtilExport.parse().parseLong(videoVo.getRecordTime(), 0L);
        // With no record time the text reads 0:00 until updateProgress replaces it with the
        // player's duration.
        durationText.setText(formatTime(duration));
        // The cover URL is resized with 800 and passed along with the local path, and nothing is
        // loaded when no cover view was found.
        String picUrl = UIImageUtils.resizeImageUrl(videoVo.getPicUrl(), 800);
        if (coverImage != null) {
            UIImageUtils.setImageUri(coverImage, videoVo.getPicLocalPath(), picUrl);
        }
    }

    /**
     * Maps player state changes onto the overlay views; STATE_IDLE has no case, so visibility is
     * left as it was.
     */
    private class PlayerStateListener implements Player.EventListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
            if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 19677, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    playIcon.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.GONE);
                    break;
                case Player.STATE_READY:
                    // 加载完成
                    loadingLayout.setVisibility(View.GONE);
                    errorText.setVisibility(View.GONE);

                    if (playWhenReady) {
                        // 正在播放
                        playIcon.setVisibility(View.GONE);
                        // Progress updates are scheduled only here, when playback is actually
                        // running; the paused and ended branches do not schedule one.
                        scheduleProgressUpdate(EagleVideoHolder.this);
                    } else {
                        // 暂停播放
                        playIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                case Player.STATE_ENDED:
                    playIcon.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    errorText.setVisibility(View.GONE);
                    // Ending resets the bar and time text to zero and shows the cover again over
                    // the last frame.
                    seekBar.setProgress(0);
                    currentTimeText.setText(formatTimeFor(EagleVideoHolder.this, 0L));
                    if (coverImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 19678, new Class[]{ExoPlaybackException.class}, Void.TYPE).isSupported) {
                return;
            }
            // 隐藏播放按钮和加载中
            playIcon.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);

            // 隐藏播放器画面
            playerView.setVisibility(View.GONE);

            // 隐藏时间文案和进度
            currentTimeText.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
            // 只显示错误文案
            errorText.setVisibility(View.VISIBLE);
            String hint;
            // The hint goes through the static proxy slot first and falls back to getPlayErrorHint
            // only when that slot is unsupported.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{EagleVideoHolder.this}, null, EagleVideoHolder.changeQuickRedirect, true, 19671, new Class[]{EagleVideoHolder.class}, String.class);
            if (result.isSupported) {
                hint = (String) result.result;
            } else {
                hint = getPlayErrorHint();
            }
            errorText.setText(hint);
        }
    }

    /**
     * 展示错误文案
     *
     * @return 错误文案
     */
    private String getPlayErrorHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19666, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (!UtilExport.screen().isNetworkAvailable()) {
            return UtilExport.app().getStringById(R.string.anr);
        } else {
            return "加载失败请重试";
        }
    }

    @NBSInstrumented
    private class PlayPauseClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private PlayPauseClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19676, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Four cases: playing and ended rewinds to zero but leaves playWhenReady true; playing
            // otherwise pauses; paused with the bar at 100 rewinds first and then plays; paused
            // elsewhere just plays. The early return calls the exit hook itself so enter and exit
            // stay paired.
            boolean isReady = player.getPlayWhenReady();
            int playbackState = player.getPlaybackState();
            if (isReady) {
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    currentTimeText.setText(formatTimeFor(EagleVideoHolder.this, 0L));
                    seekBar.setProgress(0);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                player.setPlayWhenReady(false);
            } else {
                // A bar at 100 is treated as finished, so the position and texts go back to zero
                // before playback starts.
                if (seekBar.getProgress() == 100) {
                    player.seekTo(0);
                    currentTimeText.setText(formatTimeFor(EagleVideoHolder.this, 0L));
                    seekBar.setProgress(0);
                }
                player.setPlayWhenReady(true);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Static entry used by the state listener; it only delegates to postProgressUpdate.
     */
    public static void scheduleProgressUpdate(EagleVideoHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 19670, new Class[]{EagleVideoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.postProgressUpdate();
    }

    private void postProgressUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing the pending callback first means repeated READY reports replace the queued task
        // instead of stacking copies.
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 500L);
    }

    /**
     * Static wrapper that the listeners use to format through a given holder.
     */
    public static String formatTimeFor(EagleVideoHolder holder, long msTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, new Long(msTime)}, null, changeQuickRedirect, true, 19667, new Class[]{EagleVideoHolder.class, Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return holder.formatTime(msTime);
    }

    /**
     * 格式化播放时间
     */
    public final String formatTime(long msTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(msTime)}, this, changeQuickRedirect, false, 19664, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Sub-second parts round half up, so 125,499 ms gives 125 s and 2:05, while 125,500 ms
        // gives 126 s and 2:06. Minutes are not capped at 59, so 3,600,000 ms gives 60:00.
        long seconds = msTime / 1000;
        // 不足一秒的部分四舍五入
        if (msTime % 1000 >= 500) {
            seconds += 1;
        }
        long minute = seconds / 60;
        long second = seconds - minute * 60;
        // A fixed locale keeps the output independent of the device locale.
        return String.format(Locale.CHINESE, "%d:%02d", minute, second);
    }

    /**
     * 是否正在播放
     */
    public final boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19663, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both conditions are needed, so buffering with playWhenReady true, a paused READY player
        // and an ended player all count as not playing.
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public void setMuted(boolean mute) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (mute ? 1 : 0))}, this, changeQuickRedirect, false, 19665, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
        if (muteButton != null) {
            StringBuilder builder = new StringBuilder("res:///");
            int resId;
            if (mute) {
                resId = R.drawable.b2b;
            } else {
                resId = R.drawable.b2a;
            }
            UIImageUtils.setImageUri(muteButton, builder.append(resId).toString());
        }
        // While playing, muting abandons audio focus and unmuting requests it; when not playing,
        // focus is left alone.
        if (isPlaying()) {
            if (mute) {
                MediaFocusControl.abandonFocus("FIRSTplaying&&setMute");
            } else {
                MediaFocusControl.requestFocus("FIRSTplaying&&setMute");
            }
        }
        if (videoVo != null && viewModel.getMute(videoVo.getVideoUrl()) != mute) {
            viewModel.getMuteList().put(videoVo.getVideoUrl(), mute);
            viewModel.getMuteStatusChangeAction().setValue(mute);
        }
    }

    public final void updateProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 设置缓冲进度
        seekBar.setSecondaryProgress(player.getBufferedPercentage());
        // 当前位置有效时才更新进度
        long currentPosition = player.getCurrentPosition();
        // A negative position is skipped, so the texts and bar keep their previous values.
        if (currentPosition >= 0) {
            // 设置当前播放时间
            currentTimeText.setText(formatTime(currentPosition));
            // 设置当前播放进度
            long duration = player.getDuration();
            // Progress is the position as a percentage of the player's duration, e.g. 30,000 ms of
            // 120,000 ms gives 25.
            seekBar.setProgress((int) (currentPosition * 100f / duration));
            // 时长未知时用播放器时长补全
            if (this.duration == 0 && duration >= 0) {
                this.duration = duration;
                durationText.setText(formatTime(duration));
            }
        }
    }

}
