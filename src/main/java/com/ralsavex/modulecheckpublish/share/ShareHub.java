package com.ralsavex.modulecheckpublish.share;

/**
 * Where the host app plugs its share panel into the check-publish pages. shareProxy stays null
 * until the host sets it, and the pages then offer no share.
 */
public final class ShareHub {

    /** Opens the share panel for the given ShareParams. */
    public interface ShareProxy<P> {
        void share(P params);
    }

    public static ShareProxy shareProxy;

    private ShareHub() {
    }
}
