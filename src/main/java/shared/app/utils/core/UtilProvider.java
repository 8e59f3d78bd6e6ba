package shared.app.utils.core;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry}, plus the other names they call (app, array, device, math, parse, string).
 */
public final class UtilProvider extends UtilRegistry {

    private UtilProvider() {
    }

}
