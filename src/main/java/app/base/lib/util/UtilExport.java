package app.base.lib.util;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (collection, device).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

}
