package shared.platform.util.core;

import com.ralsavex.util.interf.SharePreferenceUtil;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (PREFERENCE, app, collection, device, math, string).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

    public static final SharePreferenceUtil PREFERENCE = prefs;
}
