package app.core.live.module.room.panel.widget;

/** Scrolls the danmu list to the newest item after a batch was added; posted by ProfitableLiveFragment. */
public class DanmuScrollRunnable implements Runnable {
    public final DanmuController controller;

    public DanmuScrollRunnable(DanmuController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.scrollToLatest();
    }
}
