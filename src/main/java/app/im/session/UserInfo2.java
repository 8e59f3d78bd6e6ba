package app.im.session;

/**
 * The IM session's view of the signed-in user: the uid the IM connection logged in with and the
 * state flags the login proxy and the chat screens read. One instance for the process.
 */
public class UserInfo2 {

    private static volatile UserInfo2 instance;

    /** The uid of the IM login; 0 while nobody is logged in to IM. */
    public volatile long uid;
    /** The same id as uid, under the name the chat screens read; setUid keeps both equal. */
    public volatile long userId;
    /** True once IM has logged in and loaded its data for uid; the login proxy resets it. */
    public volatile boolean loaded;
    /** True while the IM connection is up. */
    public volatile boolean connected;
    /** True while IM is logged in (anonymously or as uid). */
    public volatile boolean loggedIn;
    /** True when the current IM session is anonymous (no app account). */
    public volatile boolean anonymous;
    /** True when an anonymous IM login was asked for. */
    public volatile boolean anonymousLogin;

    private UserInfo2() {
    }

    public static UserInfo2 getInstance() {
        if (instance == null) {
            synchronized (UserInfo2.class) {
                if (instance == null) {
                    instance = new UserInfo2();
                }
            }
        }
        return instance;
    }

    public void setUid(long uid) {
        this.uid = uid;
        this.userId = uid;
    }

    /** A uid is valid once it is positive; 0 and negative ids mean no IM user. */
    public boolean isValidUid() {
        return uid > 0;
    }
}
