/*
 * Popup content: a title, body text and one bottom ButtonInfo.
 */
package com.ralsavex.publish.vo.sellphone;

import androidx.annotation.Keep;

@Keep
public class WindowPopInfo {
    public String title;
    public String content;
    public ButtonInfo bottom;
}
