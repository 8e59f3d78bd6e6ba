/*
 * Holds up to three values, and the constructor used decides which of first or second is set while
 * the other stays null. Only third can be reassigned after construction.
 */
package app.search.subscribe;

import com.meituan.robust.ChangeQuickRedirect;

public class TriValueHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Object first;
    public final Object second;
    public Object third;

    public TriValueHolder(Object first, Object third) {
        this.first = first;
        this.second = null;
        this.third = third;
    }

    /**
     * The first argument is not stored; first stays null and only second and third are kept.
     */
    public TriValueHolder(Object ignored, Object second, Object third) {
        this.first = null;
        this.second = second;
        this.third = third;
    }
}
