/*
 * Plays a picked video muted and looping in a square view, and on confirm re-encodes it with the
 * Tencent editor, returning the new file as the activity result. onCreate reads the parcelable
 * "videoInfo" extra, starts the player on its path and loads the same path into the editor. A
 * click on the confirm view calls startGenerate, and the editor then reports back through
 * onGenerateComplete. On failure that callback shows a toast; on success it swaps in the output
 * path and finishes with RESULT_OK. The generating flag is shared by the player's begin callback
 * and the generate flow, so the busy overlay is not cleared while encoding runs.
 */
package com.dortefen.ralsavex.media.studio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.dortefen.ralsavex.R;
import app.main.core.util.TraceUtil;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.player.TencentVideoPlayer;
import com.ralsavex.shortvideo.player.VideoPlayListener;
import com.ralsavex.shortvideo.utils.VideoFileUtils;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.vo.ImageViewVo;
import app.util.core.UtilExport;
public class NewVideoPreviewActivity extends BaseActivity implements View.OnClickListener, TXVideoEditer.TXVideoGenerateListener {
    private TencentVideoPlayer player;
    private TXVideoEditer editor;
    private ImageViewVo videoInfo;
    private String outputPath;
    private boolean generating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg);
        TraceUtil.trace("newVideoPreview", "showView");

        // A missing extra or an empty path shows a toast and returns early, leaving player and
        // editor null, which is why the lifecycle methods below check for null.
        videoInfo = getIntent().getParcelableExtra("videoInfo");
        if (videoInfo == null || UtilExport.getStringUtil().isEmpty(videoInfo.getActualPath(), true)) {
            ZZToast.makeText("视频路径为空...", ToastStyle.FAIL).show();
            return;
        }

        // Busy stays on until the player reports play begun.
        setOnBusy(true);
        ZZVideoView videoView = findViewById(R.id.qq);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        final int screenWidth = UtilExport.getDeviceUtil().getDisplayWidth();
        // Height and width are both set to the display width, so the preview is square whatever
        // the video's shape.
        lp.height = lp.width = screenWidth;
        videoView.setLayoutParams(lp);

        player = new TencentVideoPlayer(this, new VideoPlayListener() {
            @Override
            public void onPlayBegin(TXVodPlayer player, Bundle param) {
                super.onPlayBegin(player, param);
                // The player can report play begun again while encoding is under way, for example
                // after resuming; without this check that would hide the busy overlay set for
                // generation.
                if (!generating) {
                    setOnBusy(false);
                }
            }
        });
        player.setPlayerView2(videoView);
        player.startPlay(videoInfo.getActualPath());
        player.setLoop(true);
        player.getVodPlayer().setMute(true);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        findViewById(R.id.qr).setOnClickListener(this);
        findViewById(R.id.qn).setOnClickListener(this);

        editor = new TXVideoEditer(UtilExport.getAppUtil().getApplicationContext());
        // A non-zero return only raises a toast, and the page stays open with the player still
        // running.
        if (editor.setVideoPath(videoInfo.getActualPath()) != 0) {
            ZZToast.makeText("视频处理失败...", ToastStyle.FAIL).show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (R.id.qr == v.getId()) {
            // This busy overlay with its message stays up until onGenerateComplete clears it.
            setOnBusyWithString(true, "视频处理中...", false);
            try {
                startGenerate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TraceUtil.trace("newVideoPreview", "confirmClick");

        } else if (R.id.qn == v.getId()) {
            finish();
            TraceUtil.trace("newVideoPreview", "closeClick");
        }
    }

    private void startGenerate() {
        generating = true;
        editor.setVideoGenerateListener(this);
        // The bitrate is set before generateVideo, and the output goes to a fresh path kept in
        // outputPath so onGenerateComplete can hand it back.
        int bitrate = 9500;
        editor.setVideoBitrate(bitrate);
        this.outputPath = VideoFileUtils.generateVideoPath();
        editor.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, outputPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop(true);
        }
        if (editor != null) {
            // cancel runs before release so any generation still in progress is stopped before the
            // editor's resources are freed.
            editor.cancel();
            editor.release();
        }
    }

    @Override
    public void onGenerateProgress(float progress) {
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        TraceUtil.trace("newVideoPreview", "GenerateVideoInPreviewPage", "generateCode", String.valueOf(result.retCode), "generateMsg", String.valueOf(result.descMsg));

        // A non-zero retCode ends with a toast. The page stays open and busy is cleared for another try.
        if (result.retCode != 0) {
            generating = false;
            setOnBusy(false);
            ZZToast.makeText("视频压缩失败...", ToastStyle.FAIL).show();
            return;
        }

        generating = false;
        setOnBusy(false);
        Intent intent = new Intent();
        // The same ImageViewVo that arrived is sent back under the same "videoInfo" key, now
        // pointing at the encoded file.
        videoInfo.setActualPath(outputPath);
        intent.putExtra("videoInfo", videoInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
