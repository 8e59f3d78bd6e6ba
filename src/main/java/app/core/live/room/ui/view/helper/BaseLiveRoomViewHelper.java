package app.core.live.room.ui.view.helper;

import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$View;

/**
 * Base of the helpers that each run one part of the live room's screen (bottom bar, like effect,
 * goods card ...). Holds the room's presenter and view; the panel calls dismissPopups when the
 * room closes its popups and onDestroy when the room goes away.
 */
public class BaseLiveRoomViewHelper {

    public ProfitableLiveContract$Presenter presenter;
    public ProfitableLiveContract$View view;

    public BaseLiveRoomViewHelper(ProfitableLiveContract$Presenter presenter, ProfitableLiveContract$View view) {
        this.presenter = presenter;
        this.view = view;
    }

    /** Closes the popups this helper shows. Nothing by default. */
    public void dismissPopups() {
    }

    /** Releases what this helper holds. Nothing by default. */
    public void onDestroy() {
    }
}
