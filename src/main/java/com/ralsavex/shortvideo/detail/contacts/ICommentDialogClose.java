/*
 * Callback that reports a closed comment dialog's video, comment count and uuid.
 */
package com.ralsavex.shortvideo.detail.contacts;

public interface ICommentDialogClose {
    void onCommentDialogClose(String videoId, String videoCommentCount, String uuid);
}
