/*
 * Plain holder of one int count; unlike its neighbours, it extends no event type.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

public class CountModel  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int count;
}
