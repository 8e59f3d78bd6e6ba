package com.ralsavex.checkorder.config;

/**
 * What the host app plugs into the check-order pages: the order handler that places an order
 * from the confirm page, the express-number scanner and the share panel of the order detail.
 * Each stays null until the host sets it, and the pages then skip that action. The host app
 * (hostApp) is the one set through {@link AppConfig#init}.
 */
public class ScanConfig extends AppConfig {

    /** Places the order that the confirm page hands over (a ConfirmActionRequest). */
    public interface OrderHandler<R> {
        void handle(R request);
    }

    /** Starts a scan of an express code and reports it to the given callback (a ScanCallback). */
    public interface Scanner<C> {
        void startScan(C callback);
    }

    /** Opens the share panel for the given ShareParams. */
    public interface ShareProvider<P> {
        void share(P params);
    }

    public static OrderHandler orderHandler;

    public static Scanner scanner;

    public static ShareProvider shareProvider;
}
