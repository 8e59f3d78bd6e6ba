package app.lib.im.center.message.helper;

import app.net.callback2.RequestNode;

/**
 * The parent node of the "mark comments read" requests. It belongs to no page and is never
 * cancelled, so a mark-read request sent while the comment list closes still reaches the server.
 */
public final class CommentReadHelper {

    public static final RequestNode readParams = new RequestNode.Factory().create(false, "commentRead");

    private CommentReadHelper() {
    }
}
