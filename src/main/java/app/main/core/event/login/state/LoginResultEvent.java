package app.main.core.event.login.state;

/**
 * The outcome of a login a goods detail page asked for before an action: which action waited for
 * the login (action), which detail page instance asked (detailId) and from which goods page
 * (pageId), and whether the login succeeded.
 */
public class LoginResultEvent {

    /** The action that waits for the login (5 message center, 6 want list, 7 report, ...). */
    public int action;
    /** The detail page instance that asked, so other instances ignore the result. */
    public long detailId;
    /** The goods page that asked. */
    public long pageId;
    /** True when the user is logged in after the login page closed. */
    public boolean success;
}
