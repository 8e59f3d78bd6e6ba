/*
 * Previews a video in the publish flow and hands the caller one of two outcomes: a newly chosen
 * cover (remote URL plus local path) or a request to delete the video. The route parameters
 * mVideoVo and isEdit must be filled before onCreate, which reads the video object without a null
 * guard. onCreate builds a TencentVideoPlayer whose listener swaps the cover image and the playing
 * video. onPause, onResume and onDestroy then pause, resume and release that player. Each
 * overridden method first asks PatchProxy whether a patch handles the call, and skips its own body
 * if so.
 */
package com.ralsavex.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXVodPlayer;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.shortvideo.player.TencentVideoPlayer;
import app.shortvideo.player.PlayEventListener;
import app.shortvideo.util.TimeFormatUtil;
import app.ui.text.StatusBarHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * 发布视频预览界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "publishVideoPreview", tradeLine = "core")
@RouteParam
@PageTrack(id = "F3405", level = 3)
public class PublishVideoPreviewActivity extends BaseActivity {
    /**
     * Read by every PatchProxy.proxy call in this class to find an installed patch for the method
     * being entered.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sent with the cover-selection route; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_CODE_SELECT_COVER = 1001;
    /**
     * 视频对象
     */
    @RouteParam(name = "VideoInfo")
    private VideoVo mVideoVo;
    /**
     * 视频是否可编辑
     */
    @RouteParam(name = "isEdit")
    private boolean isEdit;

    /**
     * Created in onCreate and set back to null in onDestroy, so each use first checks for null.
     */
    private TencentVideoPlayer mVideoPlayer;
    private View mTvSelectCover;

    @Override
    public void finish() {
        // Every exit path goes through here, including the cover result and the delete
        // confirmation, so all of them use this exit transition.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        // Passing 0 as the enter animation means only R.anim.bx plays as this screen leaves.
        overridePendingTransition(0, R.anim.bx);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 79660, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful cover selection is forwarded. A result without a remote URL leaves
        // this screen open, while the local path may be null. isDeleteVideo is set to false so the
        // caller can tell this result apart from a deletion.
        if (requestCode == REQUEST_CODE_SELECT_COVER && resultCode == RESULT_OK) {
            if (null != data) {
                String coverLocalPath = data.getStringExtra("extractCoverLocalPath");
                String coverRemoteUrl = data.getStringExtra("extractCoverRemoteUrl");
                if (coverRemoteUrl != null) {
                    Intent intent = new Intent();
                    intent.putExtra("isDeleteVideo", false);
                    intent.putExtra("extractCoverRemoteUrl", coverRemoteUrl);
                    intent.putExtra("extractCoverLocalPath", coverLocalPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79659, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter call here is paired with the exit call at the end of the method. No branch
        // returns early, so both run on every click.
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        // 返回
        if (v.getId() == R.id.bbh) {
            finish();
        }
        // 播放
        if (v.getId() == R.id.a8w) {
            // The play click comes from the cover image, which is visible only before playback
            // starts or after it ends. onPlaying hides it again once playback resumes.
            if (null != mVideoPlayer) {
                mVideoPlayer.resumePlayback();
            }
        }

        // 选择封面
        if (v.getId() == R.id.fgk) {
            // The selection screen receives the local video path and extractCoverTimestamp 20. It
            // reports back through onActivityResult, matched by REQUEST_CODE_SELECT_COVER.
            RouteBus mRouteBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publishSelectVideoCoverSpider").setAction("jump")
                    .putString("VideoPath", mVideoVo.getVideoLocalPath()).putInt("extractCoverTimestamp", 20);
            mRouteBus.requestCode = REQUEST_CODE_SELECT_COVER;
            mRouteBus.navigate(this);
        }
        // 删除视频
        else if (v.getId() == R.id.aag) {
            // Builds a two-button confirmation dialog. canceledOnTouch is false, so a touch
            // outside the dialog does not dismiss it.
            DialogLauncher mDialogLauncher = DialogLauncher.create();
            mDialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.message = "确定删除视频？";
            args.items = new String[]{"取消", "确认"};
            mDialogLauncher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = false;
            config.type = 0;
            mDialogLauncher.config = config;
            mDialogLauncher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 79668, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // 点击右侧“确认”按钮
                    if (1002 == dialogResult.code) {
                        Intent intent = new Intent();
                        intent.putExtra("isDeleteVideo", true);
                        PublishVideoPreviewActivity.this.setResult(RESULT_OK, intent);
                        PublishVideoPreviewActivity.this.finish();
                    }
                }
            };
            mDialogLauncher.show(getSupportFragmentManager());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 79658, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Sets an opaque black status bar with light content to match the full-screen player.
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, 0xff000000, false);
        setContentView(R.layout.bf);
        findViewById(R.id.bbh).setOnClickListener(this);
        findViewById(R.id.aag).setOnClickListener(this);
        mTvSelectCover = findViewById(R.id.fgk);
        mTvSelectCover.setOnClickListener(this);
        // In edit mode the cover button is hidden. Otherwise it stays visible, with click and
        // exposure tracking under section 101, only when there is a local video path or no video
        // object. The selection route is given the local path.
        if (isEdit) {
            mTvSelectCover.setVisibility(View.GONE);
        } else {
            if (mVideoVo == null || !UtilExport.STRING.isEmpty(mVideoVo.getVideoLocalPath())) {
                ClickCommonParams.ClickCommonParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                clickParamsBuilder.sortName = "选择封面按钮";
                ZPMManager.instance.bindSectionSortParamsLegacy(mTvSelectCover, "101", 0, "选择封面按钮", clickParamsBuilder.build());
                ZpmTracker.INSTANCE.trackExposure(this, new AreaExposureCommonParams().setSectionId("101"));
            } else {
                mTvSelectCover.setVisibility(View.GONE);
            }
        }

        final ZZSimpleDraweeView coverView = (ZZSimpleDraweeView) findViewById(R.id.a8w);
        ZZVideoView videoView = (ZZVideoView) findViewById(R.id.fsv);
        coverView.setOnClickListener(this);

        // 视频源
        String videoPath = mVideoVo.getVideoLocalPath();
        // The local file is preferred as the video source; the remote URL is used only when the
        // local path is empty. The cover image below follows the same rule.
        if (TextUtils.isEmpty(videoPath)) {
            videoPath = mVideoVo.getVideoUrl();
        }

        // 封面图
        String coverPath = mVideoVo.getPicLocalPath();
        if (TextUtils.isEmpty(coverPath)) {
            coverPath = mVideoVo.getPicUrl();
        }

        if (TimeFormatUtil.isLocalFilePath(coverPath)) {
            coverPath = StringUtils2.concatTwo("file://", coverPath);
        } else {
            coverPath = UIImageUtils.getImageUrl(coverPath, 250);
        }
        coverView.setImageURI(coverPath);
        // The busy state stays on until the listener reports playing or a load failure.
        setOnBusy(true);
        mVideoPlayer = new TencentVideoPlayer(this, new PlayEventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPlaying(TXVodPlayer vodPlayer, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{vodPlayer, bundle}, this, changeQuickRedirect, false, 79665, new Class[]{TXVodPlayer.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // The cover sits over the video view until the first frames play.
                coverView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayEnd(TXVodPlayer vodPlayer, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{vodPlayer, bundle}, this, changeQuickRedirect, false, 79667, new Class[]{TXVodPlayer.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Showing the cover again at the end makes it the tap target for replay. The
                // rewind below means replay starts from the beginning.
                coverView.setVisibility(View.VISIBLE);
                if (null != mVideoPlayer) {
                    // 播放结束后回到视频开头
                    TencentVideoPlayer player = mVideoPlayer;
                    // Unless a patch on the player claims this call, the underlying vod player
                    // seeks to position 0.
                    if (!PatchProxy.proxy(new Object[]{new Integer(0)}, player, TencentVideoPlayer.changeQuickRedirect, false, 88389, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        player.getVodPlayer().seek(0);
                    }
                }
            }

            @Override
            public void onLoadFailed(TXVodPlayer vodPlayer, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{vodPlayer, bundle}, this, changeQuickRedirect, false, 79666, new Class[]{TXVodPlayer.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
            }
        });
        // The view is attached before startPlayback so frames have a target. Loop, autoplay and
        // render mode are set after playback has been started.
        mVideoPlayer.setPlayerView(videoView);
        mVideoPlayer.startPlayback(videoPath);
        mVideoPlayer.setLoop(false);
        mVideoPlayer.setAutoPlay(true);
        mVideoPlayer.setRenderMode(1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // stopPlayback(true) releases the player. Clearing the field makes later null checks, such
        // as the one in onPlayEnd, skip it.
        super.onDestroy();
        if (null != mVideoPlayer) {
            mVideoPlayer.stopPlayback(true);
            mVideoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Pauses the video when the screen leaves the foreground; onResume resumes it.
        if (null != mVideoPlayer) {
            mVideoPlayer.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Also runs right after onCreate on first display, and again after returning from the
        // cover selection screen.
        if (null != mVideoPlayer) {
            mVideoPlayer.resumePlayback();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A patch may supply the boolean result. Otherwise the gesture instrumentation sees the
        // event before normal dispatch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79654, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A patch may supply the result. Otherwise the key code is recorded and the default
        // handling decides.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 79656, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket the superclass restart so the instrumentation can time
        // it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket the superclass start so the instrumentation can time it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation is told of the stop before the superclass handles it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
