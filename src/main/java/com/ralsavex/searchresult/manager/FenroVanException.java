/*
 * Checked exception with no message or fields of its own, only a fixed serialVersionUID.
 */
package com.ralsavex.searchresult.manager;

/**
 * Package: com.ralsavex.searchresult.manager
 * ClassName: FenroVanException
 *
 */

public class FenroVanException extends Exception {
    private static final long serialVersionUID = 5630436008842523036L;
}
