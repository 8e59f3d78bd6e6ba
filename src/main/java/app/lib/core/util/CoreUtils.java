package app.lib.core.util;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name the order pages use (math(), app(), string(),
 * collection() and the other accessors of {@link UtilRegistry}).
 */
public final class CoreUtils extends UtilRegistry {

    private CoreUtils() {
    }
}
