package shared.app.live.room.play;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;

/**
 * Restarts the room of ProfitableLiveFragment after LiveRoomPlayActivity.onNewIntent switched rooms.
 */
public class LiveFragmentStartTask implements Runnable {

    public final ProfitableLiveFragment fragment;

    public LiveFragmentStartTask(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ProfitableLiveContract$Presenter presenter = fragment.presenter;
        if (presenter != null && fragment.isAdded()) {
            presenter.onViewCreate();
        }
    }
}
