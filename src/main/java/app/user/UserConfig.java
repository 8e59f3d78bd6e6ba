/*
 * Provides a shared UserConfig that is created eagerly when SingletonHolder is first loaded. Each
 * UserConfig carries its own UserKeyProvider.
 */
package app.user;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 用户模块单例对象
 */
public class UserConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UserConfig() {

    }

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The constructor is public, so instances other than this one can still be created.
         */
        public static UserConfig instance = new UserConfig();

    }

    public final UserKeyProvider holder = new UserKeyProvider();
}
