/*
 * Shared push result codes, where zero marks success.
 */
package com.ralsavex.module.push.core;

public interface PushErrorCode {
    int SUCCESS = 0;
}
