package app.core.live.room.util.share;

/**
 * The content of the live room's share dialog: the poster and the listener of the share.
 */
public class LiveShareDialogData {

    public SharePosterInfo posterInfo;
    public ShareListener shareListener;
}
