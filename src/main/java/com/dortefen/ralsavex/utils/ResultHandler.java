/*
 * Lets UserInfoRequest callers block the default chat launch or react to a failure.
 */
package com.dortefen.ralsavex.utils;

public interface ResultHandler {

    boolean interceptEmpty();
    boolean interceptResult(String requestId);
    boolean onFailure();
}
