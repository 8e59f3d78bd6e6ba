/*
 * RecommendEventBase subtype carrying one content string, null until setContent is called.
 * getContent returns the last value stored unchanged.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class NoticeEvent extends RecommendEventBase {

    private String content;

    public NoticeEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
