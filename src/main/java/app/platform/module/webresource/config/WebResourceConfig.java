/*
 * Carries the settings for the web resource module: a context, log, burying-point and exception
 * catchers, log and cache switches, and a business tag. Callers get a Builder from newBuilder, set
 * its public fields directly and call build, which copies each field into a new config. Both
 * switches default to false and unset references stay null.
 */
package app.platform.module.webresource.config;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.zzwebresource.common.interfaces.IBuryingPointCatcher;
import com.ralsavex.module.zzwebresource.common.interfaces.IExceptionCatcher;
import com.ralsavex.module.zzwebresource.common.interfaces.ILogCatcher;

public class WebResourceConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    public ILogCatcher logCatcher ;
    public boolean logEnabled = false ;
    public boolean cacheEnabled = false ;
    public IBuryingPointCatcher buryingPointCatcher ;
    public IExceptionCatcher exceptionCatcher ;
    public String bizTag ;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Context context;
        public ILogCatcher logCatcher ;
        public boolean logEnabled = false ;
        public boolean cacheEnabled = false ;
        public IBuryingPointCatcher buryingPointCatcher ;
        public IExceptionCatcher exceptionCatcher ;
        public String bizTag ;

        /** A new config holding the values set on this builder. */
        public WebResourceConfig build() {
            // Every call makes a separate config; changing builder fields afterwards does not
            // reach configs already built, though the context and catcher objects themselves are
            // shared.
            WebResourceConfig config = new WebResourceConfig();
            config.context = context;
            config.logCatcher = logCatcher;
            config.logEnabled = logEnabled;
            config.cacheEnabled = cacheEnabled;
            config.buryingPointCatcher = buryingPointCatcher;
            config.exceptionCatcher = exceptionCatcher;
            config.bizTag = bizTag;
            return config;
        }
    }
}
