package lib.common.util.impl;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (getAppUtil, getCollectionUtil, getDeviceUtil, getMathUtil, getStringUtil, prefsDisabled, prefsEnabled).
 */
public final class AppHelper extends UtilRegistry {

    private AppHelper() {
    }

}
