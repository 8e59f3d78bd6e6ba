package shared.framework.android.system;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * System services of the application context, e.g. getSystemService(Context.AUDIO_SERVICE).
 */
public final class SystemServices {

    private SystemServices() {
    }

    /** The named system service, or null when there is none. */
    public static Object getSystemService(String name) {
        return UtilExport.APP.getApplicationContext().getSystemService(name);
    }
}
