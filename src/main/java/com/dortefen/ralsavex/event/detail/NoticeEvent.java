/*
 * Pairs a notice title and content with the offset and limit inherited from RangeEvent; both
 * strings stay null until their setters run.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class NoticeEvent extends RangeEvent {

    private String title;
    private String content;
    public NoticeEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
    public void setContent(String content)
    {
        this.content = content;
    }
}
