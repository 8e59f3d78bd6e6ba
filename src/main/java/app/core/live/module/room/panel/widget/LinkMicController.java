package app.core.live.module.room.panel.widget;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;

import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;
import lib.app.live.room.feature.panel.widget.GoodsCardHelper;

/** The anchor's link-mic layout: own push stream in the main window, the linked user's stream in the link window; driven by ProfitableLiveFragment. */
public abstract class LinkMicController extends GoodsCardHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int LAYOUT_NONE = -1;
    public static final int LAYOUT_SMALL = 0;
    public static final int LAYOUT_BIG = 1;
    public final ProfitableLiveContract$Presenter presenter;
    public final ProfitableLiveContract$View liveView;
    public BeautyEffectManager pushStream;
    public AudienceLiveStream playStream;
    /** The main window (the anchor's own camera). */
    public ZZLiveVideoView videoView;
    public View linkContainer;
    public boolean isLinking;
    public boolean bigWindow;
    public int targetLayout = LAYOUT_NONE;
    public int appliedLayout = LAYOUT_NONE;

    public LinkMicController(ProfitableLiveContract$Presenter presenter, ProfitableLiveContract$View liveView) {
        this.presenter = presenter;
        this.liveView = liveView;
    }

    /** The window the linked user's stream is drawn in. */
    public abstract ZZLiveVideoView getLinkWindow();

    /** Puts both streams into their windows, for the big or the small link layout. */
    public void layoutWindows() {
        targetLayout = bigWindow ? LAYOUT_BIG : LAYOUT_SMALL;
        if (pushStream != null) {
            pushStream.startPreview(videoView);
        }
        if (playStream != null) {
            playStream.startPreview(getLinkWindow());
        }
        if (linkStartTimeSec < 0) {
            linkStartTimeSec = currentTimeSec;
        }
        setPanelVisible(true);
    }

    /** Re-attaches the link's windows after the page came back. */
    public void resumeLinkMic() {
        if (!isLinking) {
            return;
        }
        layoutWindows();
        if (playStream != null) {
            playStream.resume();
        }
    }

    public void setLinkMicShowing(boolean showing) {
        if (linkContainer != null) {
            linkContainer.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
        if (!showing) {
            setEnabled(false);
        }
    }

    /** false ends the link: the link stream stops and the layout resets. */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            return;
        }
        isLinking = false;
        if (playStream != null) {
            playStream.stop();
            playStream = null;
        }
        linkStartTimeSec = -1L;
        targetLayout = LAYOUT_NONE;
        appliedLayout = LAYOUT_NONE;
        setStatusText("");
        setPanelVisible(false);
    }
}
