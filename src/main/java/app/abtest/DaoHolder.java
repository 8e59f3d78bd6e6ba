/*
 * Abstract generic base that only exposes a public, deprecated DaoSession field.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.dao.DaoSession;

public abstract class DaoHolder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Deprecated
    public DaoSession session;
}
