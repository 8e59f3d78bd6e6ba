/*
 * Mutable holder pairing an optional header map with an integer code.
 */
package app.http;

import androidx.annotation.Nullable;

import java.util.Map;

public class HeaderInfo {
    @Nullable
    public Map<String, String> headers = null;
    public int code = 0;
}
