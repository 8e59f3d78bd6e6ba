package app.base.module.live.room;

import android.view.View;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;

/** Retry button of the live room's error views: reloads the current room; set by ProfitableLiveFragment. */
public class RetryClickListener implements View.OnClickListener {
    public final ProfitableLiveFragment fragment;

    public RetryClickListener(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.traceLog("liveRetryClick");
            fragment.presenter.reloadCurrentLiveInfo();
        }
    }
}
