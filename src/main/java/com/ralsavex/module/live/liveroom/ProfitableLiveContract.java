package com.ralsavex.module.live.liveroom;

/**
 * The live room page's contract under its nested names: View is what the page shows, Presenter
 * what drives it. Their members are those of ProfitableLiveContract$View and
 * ProfitableLiveContract$Presenter.
 */
public interface ProfitableLiveContract {

    interface View extends ProfitableLiveContract$View {
    }

    interface Presenter extends ProfitableLiveContract$Presenter {
    }
}
