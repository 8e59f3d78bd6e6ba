/*
 * Wraps a VOD player in a RelativeLayout that inflates a layout holding a video render view and a
 * controller overlay, and keeps the two in step. play stops any current stream, creates the player
 * once, binds it to the render view and starts the URL. Player events come back through
 * onPlayEvent and update the controller, while the controller's buttons act on the player through
 * controllerListener. playState is shared by both paths: it becomes 1 after a successful start or
 * a resume, and 2 after a stop, a pause or an end event. The host forwards its lifecycle through
 * onResume, onPause, stop and release, and most methods first let PatchProxy take over, returning
 * early when the redirect reports it handled the call.
 */
package com.ralsavex.videoplayer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dortefen.ralsavex.R;

/**
 * SuperPlayerView，短视频播放控制
 */
public class SuperPlayerView extends RelativeLayout implements ITXVodPlayListener {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; when the returned result
     * reports isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 渲染 View
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Inflated layout root; play looks the controller up again from it if release has cleared the
     * field.
     */
    private ViewGroup rootView;
    /**
     * Receives cover, progress and playing-state updates; release sets it to null and play looks
     * it up again.
     */
    private VodControllerSmall controller;
    // 点播
    private TXVodPlayer vodPlayer;
    // 记录当前的播放状态
    private int playState = 1;

    /**
     * Set by startPlay before the start attempt, so it is kept even when the start fails.
     */
    private String playUrl;
    /**
     * Kept for the error toast in onPlayEvent.
     */
    private Context mContext;

    /**
     * All three constructors end in initView, so the layout and controller exist however the view
     * is created.
     */
    public SuperPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化控件
     *
     * @param context
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60504, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;
        // Inflated with a null parent, so the MATCH_PARENT params passed to addView below decide
        // its size.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.alg, null);

        mTXCloudVideoView = rootView.findViewById(R.id.tr);
        controller = rootView.findViewById(R.id.x_);

        // 关联 View 与 player 之间的状态
        controller.setVodController(controllerListener);
        controller.hide();

        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 初始化 player
     */
    private void initPlayer(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60505, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The player is built once and reused by later play calls; after release clears it, the
        // next play builds a new one.
        if (vodPlayer != null) return;
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setMute(false);
        vodPlayer.setRenderMode(1);
        // startPlay sets the listener again, because stopPlay clears it before each new stream.
        vodPlayer.setVodListener(this);
    }

    /**
     * 设置封面图地址
     *
     * @param coverUrl
     */
    public void setCoverUrl(String coverUrl) {
        if (PatchProxy.proxy(new Object[]{coverUrl}, this, changeQuickRedirect, false, 60506, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // After release the controller is null and the cover URL is dropped.
        if (controller != null) {
            controller.setCoverUrl(coverUrl);
        }
    }

    public void showCover() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the controller's showError; does nothing after release.
        if (controller != null) {
            controller.showError();
        }
    }

    /**
     * 播放视频
     *
     * @param url 播放地址
     */
    public void play(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60508, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stopping first detaches the old stream and its listener, even when the new URL turns out
        // to be empty.
        stopPlay();
        if(TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // After release the controller field is null, so it is found again in rootView and wired
        // to controllerListener.
        if (controller == null) {
            controller = rootView.findViewById(R.id.x_);
            controller.setVodController(controllerListener);
        }
        // 1、初始化 player
        initPlayer(getContext());
       // 2、关联 player 与 TXCloudVideoView
        vodPlayer.setPlayerView(mTXCloudVideoView);
        // 3、开始播放
        startPlay(url);
        // 4、主动触发一次进度条
        controller.updateProgress(0L, 0L);
    }

    /**
     * 开始播放
     *
     * @param playUrl
     */
    private void startPlay(String playUrl) {
        if (PatchProxy.proxy(new Object[]{playUrl}, this, changeQuickRedirect, false, 60509, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.playUrl = playUrl;
        if (vodPlayer != null) {
            vodPlayer.setAutoPlay(true);
            vodPlayer.setVodListener(this);
            int result = vodPlayer.startPlay(playUrl);
            // Only a zero return sets 1; on any other result playState stays 2 from the stopPlay
            // that play ran first.
            if (result == 0) {
                playState = 1;
            }
        }
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Public lifecycle entry; does nothing until a player has been created.
        resume();
    }

    private void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Public lifecycle entry; does nothing until a player has been created.
        pause();
    }

    private void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopPlay();
    }

    private void stopPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (vodPlayer != null) {
            // The listener is removed before stopping, so onPlayEvent receives no more events from
            // this stream.
            vodPlayer.setVodListener(null);
            vodPlayer.stopPlay(false);
        }
        // Set to 2 even when no player exists yet.
        playState = 2;
    }

    /*****************VodPlayer 接口实现*****************/
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        if (PatchProxy.proxy(new Object[]{txVodPlayer, new Integer(event), param}, this, changeQuickRedirect, false, 60517, new Class[]{TXVodPlayer.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each listed event code maps to a fixed set of controller updates; 2003 and any other
        // unlisted code change nothing.
        if (event == 2013) {
            controller.fadeOutCover();
            controller.onPlayingChanged(false);
            controller.updatePlayingState(true);
        } else if (event == 2003) {
        } else if (event == 2007) {
            controller.onPlayingChanged(true);
        } else if (event == 2004) {
            controller.onPlayingChanged(false);
            controller.updatePlayingState(true);
        } else if (event == 2006) {
            // This is the only event branch that moves playState to 2.
            playState = 2;
            controller.updatePlayingState(false);
        } else if (event == 2005) {
            int progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
            int durationMs = param.getInt("EVT_PLAY_DURATION_MS");
            // Integer division drops the fraction: for example, 65432 ms of progress and 180900 ms
            // of duration become 65 and 180 seconds.
            controller.updateProgress(progressMs / 1000, durationMs / 1000);
        }

        // error
        if (event < 0) {
            // Unlike stopPlay, this path keeps the listener attached and leaves playState as it
            // was.
            vodPlayer.stopPlay(true);
            controller.updatePlayingState(false);
            controller.showError();
            Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * 获取播放状态，1 表示播放，2 表示暂停或停止
     *
     * @return 播放状态
     */
    public int getPlayState() {
        // Reads the field directly, with no PatchProxy guard.
        return playState;
    }

    /**
     * 释放播放器等资源
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The controller is released and cleared first; play can look it up again later.
        if (controller != null) {
            controller.release();
            controller = null;
        }

        // Only the listener and the reference are dropped here; VideoPlayerFragment.onDestroy
        // calls stop before release so the stream is stopped first.
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
            vodPlayer = null;
        }
    }

    /**
     * Controller 和 Player 关联
     */
    private VodControllerBase.PlayerControl controllerListener = new VodControllerBase.PlayerControl() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void pause() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60522, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
            // playState follows the user's pause even when no player exists.
            playState = 2;

            controller.updatePlayingState(false);
        }

        @Override
        public void resume() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60521, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
            playState = 1;

            // The same pair of updates that onPlayEvent makes for event 2004.
            controller.onPlayingChanged(false);
            controller.updatePlayingState(true);
        }

        @Override
        public float getDuration() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60523, new Class[0], Float.TYPE);
            if (result.isSupported) {
                return (Float) result.result;
            }
            return vodPlayer.getDuration();
        }

        @Override
        public void seekTo(int pos) {
            if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 60524, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (vodPlayer != null) {
                // pos is passed straight to vodPlayer.seek; the call is ignored when no player
                // exists.
                vodPlayer.seek(pos);
            }
        }

        @Override
        public boolean isPlaying() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60525, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return vodPlayer.isPlaying();
        }
    };

    @Override
    public void finalize() throws Throwable {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.finalize runs first; then release runs, and any Exception or Error it throws is
        // caught so finalization still completes.
        super.finalize();
        try {
            release();
        } catch (Exception e) {
        } catch (Error e) {
        }
    }


}
