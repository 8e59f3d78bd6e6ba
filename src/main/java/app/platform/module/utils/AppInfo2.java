/*
 * Holds an application, a debuggable flag and a channel string in public fields, with a nested
 * AppInfoBuilder carrying the same fields plus an initialized flag that starts false; neither type
 * has methods.
 */
package app.platform.module.utils;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;

public class AppInfo2 {
      public static ChangeQuickRedirect changeQuickRedirect;
      public Application application;
      public boolean debuggable;
      public String channel ;

      public static class AppInfoBuilder {
           public static ChangeQuickRedirect changeQuickRedirect;
           public boolean initialized = false ;
           public Application application;
           public boolean debuggable;
           public String channel ;
      }
}
