package app.util.core;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (appUtil, stringUtil).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

}
