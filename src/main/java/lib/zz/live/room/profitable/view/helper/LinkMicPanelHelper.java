package lib.zz.live.room.profitable.view.helper;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.uilib.common.ZZTextView;

import app.core.live.module.room.panel.widget.LinkMicController;

/** The link-mic window of the live page (container, timer, link video, close button); built by ProfitableLiveFragment. */
public class LinkMicPanelHelper extends LinkMicController implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ProfitableLiveFragment fragment;
    public View containerView;
    public ZZTextView timerView;
    /** The link window (the linked user's stream). */
    public ZZLiveVideoView videoView;
    public View closeView;

    public LinkMicPanelHelper(ProfitableLiveContract$Presenter presenter, ProfitableLiveFragment fragment) {
        super(presenter, fragment);
        this.fragment = fragment;
    }

    @Override
    public ZZLiveVideoView getLinkWindow() {
        return videoView;
    }

    @Override
    public void layoutWindows() {
        linkContainer = containerView;
        super.layoutWindows();
    }

    @Override
    public void setStatusText(String text) {
        if (timerView != null) {
            timerView.setText(text);
        }
    }

    @Override
    public void setPanelVisible(boolean visible) {
        if (containerView != null) {
            containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.link_mic_close) {
            presenter.traceLog("linkMicCloseClick");
            if (presenter.isHost() && !presenter.isAssistant()) {
                fragment.stopLinkMicWithAnchor(true);
            } else {
                presenter.sendLinkMicCloseRequest(ZZLiveManager.Holder.instance.getLinkRemoteId(), "2");
                setEnabled(false);
            }
        } else if (id == R.id.live_place && isLinking) {
            bigWindow = !bigWindow;
            if (pushStream != null) {
                pushStream.setPushMode(bigWindow ? 3 : 2);
            }
            layoutWindows();
            appliedLayout = targetLayout;
        }
    }
}
