/*
 * Delivers one result as a crouton Style paired with a text string.
 */
package com.ralsavex.flutter.zzbuzkit.callback;

import com.ralsavex.uilib.crouton.Style;

public interface Callback2 {
    void onResult(Style style, String text);
}
