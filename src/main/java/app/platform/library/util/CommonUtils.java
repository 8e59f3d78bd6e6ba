package app.platform.library.util;

import app.util.impl.UtilRegistry;

/**
 * The app's util registry (lists, strings, parsing, ...) under the name the picture pages use.
 */
public class CommonUtils extends UtilRegistry {
}
