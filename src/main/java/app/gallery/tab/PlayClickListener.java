/*
 * Play-button handler for the video preview: it asks the player to start once ready, prepares the
 * media source, and switches the controls from the idle or error layout to the playback layout.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 播放点击事件监听
 *
 * @Description: 播放点击事件监听
 */
@NBSInstrumented
public class PlayClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoPreviewView presenter;

    public PlayClickListener(VideoPreviewView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36502, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // playWhenReady is set before prepare so playback begins as soon as buffering completes,
        // without a second call.
        this.presenter.player.setPlayWhenReady(true);
        VideoPreviewView videoPreviewView = this.presenter;
        // Both false flags keep the current position and player state, so a retry after an error
        // continues from where playback stopped.
        videoPreviewView.player.prepare(videoPreviewView.mediaSource, false, false);
        // These visibility changes happen at once, before playback has actually begun: error tip
        // and play button go away while player, time labels and seek bar appear.
        this.presenter.errorTipView.setVisibility(View.GONE);
        this.presenter.playerView.setVisibility(View.VISIBLE);
        this.presenter.startOrPauseView.setVisibility(View.GONE);
        this.presenter.currentTimeView.setVisibility(View.VISIBLE);
        this.presenter.seekBar.setVisibility(View.VISIBLE);
        this.presenter.totalTimeView.setVisibility(View.VISIBLE);
        NBSActionInstrumentation.onClickEventExit();
    }

}
