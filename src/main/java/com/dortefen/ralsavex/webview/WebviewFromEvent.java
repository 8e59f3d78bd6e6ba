/*
 * Event that carries a PagedEvent of AuthResult plus a from string, returned by getFrom.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.message.PagedEvent;
import com.dortefen.ralsavex.vo.AuthResult;

public class WebviewFromEvent extends PagedEvent<AuthResult> {
    private String from;

    public String getFrom() {
        return from;
    }
}
