/*
 * Creates one shared instance eagerly when the class first loads.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;

public class SingletonHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SingletonHolder() {
    }

    public static SingletonHolder INSTANCE = new SingletonHolder();
}
