package com.ralsavex.module.im.data.comment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local store of the user's comment messages, keyed by comment id. A comment deleted on the
 * server is dropped here too, so the message list does not show it again.
 */
public class CommentMessageManager {

    private static final CommentMessageManager INSTANCE = new CommentMessageManager();

    private final Map<String, Object> comments = new LinkedHashMap<>();

    public static CommentMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Removes the comment with this id; an unknown id changes nothing.
     */
    public synchronized void deleteComment(String commentId) {
        comments.remove(commentId);
    }
}
