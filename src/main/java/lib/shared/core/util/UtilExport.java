package lib.shared.core.util;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (app, array, device, math, parse, price, string).
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

}
