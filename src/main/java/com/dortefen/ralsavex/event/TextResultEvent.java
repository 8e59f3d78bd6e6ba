/*
 * Paged query event over String items that also holds a result string, which is empty rather than
 * null from construction.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextResultEvent extends QueryPagedEvent<String> {

    private String result = "";

    public TextResultEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getResult() {
        return result;
    }
}
