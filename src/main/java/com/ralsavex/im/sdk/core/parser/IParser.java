package com.ralsavex.im.sdk.core.parser;

/**
 * Parses the raw xml content of a message into the fields of the object it was built for.
 */
public interface IParser {

    /** True when the content was parsed; false when it is missing or malformed. */
    boolean parse();
}
