/*
 * Holds MarqueeInfo data through the application's DAO session, with one instance created when the
 * class loads and held only weakly.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.dao.MarqueeInfo;

import app.util.AppHelper;
import app.util.DaoSessions;

import java.lang.ref.WeakReference;

public class MarqueeCache extends DaoHolder<MarqueeInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only weakly held: once the collector clears it, instance.get() returns null.
     */
    public static WeakReference<MarqueeCache> instance = new WeakReference<>(new MarqueeCache());

    public MarqueeCache() {
        // The session comes from AppHelper.appContext as it stands when this constructor runs.
        this.session = DaoSessions.getDaoSession(AppHelper.appContext);
    }


}
