package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * Profile counts default to 0 and are not checked for negative values.
 */
public class ProfileSummaryData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String nickname;
    public String avatarUrl;
    public int followCount;
    public int likeCount;
    public int fansCount;
    /** The unfollow request (UnfollowTask): the uid to unfollow, then the server's message and status. */
    public String followUid;
    public String msg;
    public int status;
}
