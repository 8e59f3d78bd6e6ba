package lib.base.util.common;

import app.util.impl.UtilRegistry;

/**
 * Access to the shared util implementations (getStringUtil, dimension, ...), as kept by
 * UtilRegistry.
 */
public class UtilProvider extends UtilRegistry {
}
