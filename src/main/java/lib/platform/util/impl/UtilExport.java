package lib.platform.util.impl;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (app, string).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

}
