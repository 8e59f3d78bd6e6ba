package lib.zz.live.room.profitable;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;

/** Runs once the audience pager is laid out: shows the novice guide if it is due; posted by ProfitableLiveFragment. */
public class AudiencePostRunnable implements Runnable {
    public final ProfitableLiveFragment fragment;

    public AudiencePostRunnable(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.showLiveNoviceGuideLayout();
        }
    }
}
