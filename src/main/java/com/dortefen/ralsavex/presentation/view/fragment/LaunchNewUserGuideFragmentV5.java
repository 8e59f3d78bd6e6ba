/*
 * Hosts a new-user guide video in a TextureView and hands off to the main screen, through the
 * presenter, when the video completes or the user taps the skip label. Registering as the texture
 * listener starts the chain: once the surface exists, a background thread builds the MediaPlayer
 * on it. A holder view covers the screen until 400 ms pass or the first frame renders; whichever
 * comes first reveals the mute icon and skip label and starts a 15-second countdown on that label.
 * The mute flag decides the volume, and the player field is shared across threads, so its creation
 * and release are synchronized on the fragment.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.ValueAnimator;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.camera.presenter.LaunchPresenter;
import app.util.LegoUtils2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

@NBSInstrumented
public class LaunchNewUserGuideFragmentV5 extends BaseFragment implements View.OnClickListener, TextureView.SurfaceTextureListener {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class and its inner classes;
     * whenever a call's result reports isSupported, the surrounding method returns at once and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts true to match the zero volume set in playVideo; onClick, onResume and onStop all read
     * it to pick the player volume.
     */
    public boolean mute = true;
    /**
     * Countdown length in milliseconds, used for the label's start value (15000 / 1000 = 15), the
     * animator's range and the animator's duration.
     */
    private int mTimer = 15 * 1000;

    private TextureView vvNewUserGuide;
    private RelativeLayout mViewRoot;
    private ZZTextView pvNextStep;
    private ImageView ivMuteIcon;
    /**
     * Skip-click subscription; once non-null it marks the skip wiring as done, so later
     * showSkipButton calls do nothing.
     */
    private Subscription mSubAction;

    /**
     * Set when the user skips, after which the countdown listener stops rewriting the label.
     */
    private boolean isClickSkip;
    private ValueAnimator countDownAnimator;
    /**
     * Created on the playback thread and released from UI-thread paths; null means there is no
     * live player, which every user of it checks.
     */
    private MediaPlayer player;
    private LaunchPresenter mLaunchPresenter;
    /**
     * Wraps the TextureView's SurfaceTexture for the player; released and cleared when the texture
     * is destroyed.
     */
    private Surface surface;
    private View vHolder;

    /**
     * Must be called before the video can finish or be skipped, because nextStep calls the
     * presenter without a null check.
     */
    public void setLaunchPresenter(LaunchPresenter launchPresenter) {
        mLaunchPresenter = launchPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27197, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        super.onCreate(savedInstanceState);
        LegoUtils2.trace("homePage", "newUserGuideVideoShow");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27198, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported){
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // The cast requires the inflated layout's root to be a RelativeLayout; attachToRoot is
        // false because the fragment returns the view itself.
        mViewRoot = (RelativeLayout) inflater.inflate(R.layout.a5c, container, false);
        vvNewUserGuide = mViewRoot.findViewById(R.id.fyu);
        pvNextStep = mViewRoot.findViewById(R.id.d51);
        ivMuteIcon = mViewRoot.findViewById(R.id.bld);
        vHolder = mViewRoot.findViewById(R.id.bla);

        ivMuteIcon.setOnClickListener(this);

        // From here the fragment waits for onSurfaceTextureAvailable, which is what starts
        // playback.
        vvNewUserGuide.setSurfaceTextureListener(LaunchNewUserGuideFragmentV5.this);
        initHolderHide();

        // Pre-fills the label with 15 while it is still hidden, so it already reads correctly when
        // revealed.
        pvNextStep.setText(getResources().getString(R.string.ads, mTimer/1000));
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mViewRoot;
    }

    /**
     * Fallback reveal: after 400 ms the controls appear even if the video has not rendered its
     * first frame yet.
     */
    private void initHolderHide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27199, new Class[0], Void.TYPE).isSupported){
            return;
        }
        vHolder.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27215, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                vHolder.setVisibility(View.GONE);
                ivMuteIcon.setVisibility(View.VISIBLE);
                pvNextStep.setVisibility(View.VISIBLE);
                // Same reveal as the first-frame handler in playVideo; because showSkipButton is
                // guarded by mSubAction, only the earlier of the two starts the countdown.
                showSkipButton(mTimer);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 400);
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27196, new Class[0], Void.TYPE).isSupported){
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Wires the skip label once and starts the countdown; the null check covers calls made before
     * the view is created.
     */
    private void showSkipButton(int timer) {
        if (PatchProxy.proxy(new Object[]{new Integer(timer)}, this, changeQuickRedirect, false, 27200, new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        if (pvNextStep == null){
            return;
        }
        // Because mSubAction is never reset to null, a second call, from the 400 ms timer or from
        // the first-frame event, only refreshes nothing and returns.
        if (mSubAction == null) {
            pvNextStep.setText(getResources().getString(R.string.ads, timer/1000));
            // 点击跳过：上报剩余时长后进入下一步并释放播放器
            mSubAction = RxView.clicks(pvNextStep)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 27216, new Class[]{Void.class}, Void.TYPE).isSupported){
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Reports whole seconds left, floored separately: a 15500 ms video at
                            // position 4200 ms gives 15 - 4 = 11.
                            if (player != null) {
                                LegoUtils2.traceWithParam("homePage", "newUserGuideVideoNextClick", "time",
                                        String.valueOf(player.getDuration() / 1000 - player.getCurrentPosition() / 1000));
                            }
                            // The flag is set first so the still-running animator stops
                            // overwriting the label; the player is released only after the jump to
                            // the main screen has been requested.
                            isClickSkip = true;
                            nextStep();
                            releasePlayer();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });

            startCort();

        }
    }

    /**
     * Runs a ValueAnimator from 0 to mTimer over mTimer milliseconds; it only updates the label
     * and does not itself trigger nextStep.
     */
    private void startCort() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27201, new Class[0], Void.TYPE).isSupported){
            return;
        }
        countDownAnimator = ValueAnimator.ofInt(0, mTimer);
        countDownAnimator.setDuration(mTimer);
        countDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27218, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported){
                    return;
                }
                if (isClickSkip){
                    return;
                }
                Integer value = (Integer) animation.getAnimatedValue();
                // Adding 999 rounds the remaining time up to whole seconds: value 0 gives 15999 /
                // 1000 = 15, value 1000 gives 14, value 14001 gives 1, and the final value 15000
                // gives 0.
                pvNextStep.setText(getResources().getString(R.string.ads, (mTimer+999 - value)/1000));
            }
        });
        countDownAnimator.start();
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27202, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The trace and the icon use the state before the toggle: when muted, the trace sends "0",
        // the icon switches to R.drawable.azf, the volume goes to 1 and then mute becomes false.
        if (v.getId() == R.id.bld) {
            LegoUtils2.traceWithParam("homePage", "newUserGuideVideoMuteClick", "mute", mute ? "0" : "1");
            ivMuteIcon.setImageResource(mute ? R.drawable.azf : R.drawable.azd);
            if (player != null) {
                player.setVolume(mute ? 1.0f : 0.0f, mute ? 1.0f : 0.0f);
            }
            mute = !mute;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void nextStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27207, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Delegates navigation to the presenter; reached from both the skip click and playback
        // completion.
        mLaunchPresenter.jumpToMain();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27204, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onDestroy();
        // Ending a running animator jumps it to its final value before the reference is dropped; a
        // finished animator is simply left alone.
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.end();
            countDownAnimator = null;
        }

        if (mSubAction != null && !mSubAction.isUnsubscribed()) {
            mSubAction.unsubscribe();
        }
        // releasePlayer is a no-op when the player was already released by completion, skip or
        // texture destruction.
        releasePlayer();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27206, new Class[0], Void.TYPE).isSupported){
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        if (player != null) {
            // Reapplies the mute flag, undoing the silence that onStop forced while the fragment
            // was not visible.
            player.setVolume(mute ? 0.0f : 1.0f, mute ? 0.0f : 1.0f);
        }

        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27205, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onStop();
        if (player != null) {
            // Silences the player without touching the mute flag, so onResume can restore the
            // user's choice.
            player.setVolume(0.0f, 0.0f);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (PatchProxy.proxy(new Object[]{surface, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 27208, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // The Surface is stored before the thread starts so playVideo, which reads the field,
        // hands it to the player.
        this.surface = new Surface(surface);

        // Player setup runs off the UI thread; the playVideo lock orders it against releasePlayer
        // and texture destruction.
        new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27219, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                playVideo();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 27210, new Class[]{SurfaceTexture.class}, Boolean.TYPE);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // Returning true lets the TextureView release its texture. The player and the Surface are
        // released first so nothing keeps rendering into it.
        synchronized (this) {
            releasePlayer();
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Synchronized on the fragment, like releasePlayer and the block in onSurfaceTextureDestroyed,
     * so the player is never created and released at the same time; it builds the player, binds it
     * to the stored Surface and registers its listeners.
     */
    private synchronized void playVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27209, new Class[0], Void.TYPE).isSupported){
            return;
        }
        player = new MediaPlayer();
        player.setScreenOnWhilePlaying(true);
        player.setSurface(surface);
        // 设置音频流类型
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置准备监听器
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 27220, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported){
                    return;
                }
                // Starts playback once preparation finishes, unless the player is already playing.
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 27221, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported){
                    return;
                }
                // The player is released and cleared here before navigating, so the later
                // releasePlayer in onDestroy finds null and skips it.
                player.release();
                player = null;
                nextStep();
            }
        });

        // Starts silent, consistent with mute being true at creation.
        player.setVolume(0f, 0f);
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 27222, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
                if (result.isSupported){
                    return (Boolean) result.result;
                }
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        // 视频渲染开始，表示视频已经准备好并开始播放,首帧显示
                        vHolder.setVisibility(View.GONE);
                        ivMuteIcon.setVisibility(View.VISIBLE);
                        pvNextStep.setVisibility(View.VISIBLE);
                        // On the first rendered frame the controls are revealed; if the 400 ms
                        // fallback already ran, the showSkipButton guard turns this call into a
                        // no-op.
                        showSkipButton(mTimer);
                        break;
                }
                return false; // 返回false，表示未处理该info事件
            }
        });
    }

    /**
     * Stops, releases and clears the player under the fragment lock; a repeat call, or a call
     * after completion has cleared the field, does nothing.
     */
    private synchronized void releasePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27203, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
