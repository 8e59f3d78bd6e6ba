package app.base.util.api;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (app, array, device, string).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

}
