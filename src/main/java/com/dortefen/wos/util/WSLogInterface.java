/*
 * Logging hook for debug messages and for error or warning throwables, all nullable.
 */
package com.dortefen.wos.util;

import androidx.annotation.Nullable;

public interface WSLogInterface {
    void d(@Nullable String msg);

    void e(@Nullable Throwable tr);

    void w(@Nullable Throwable tr);
}
