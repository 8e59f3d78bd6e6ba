/*
 * Paged-query event with no fields of its own and an array of strings as its type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class StringListEvent extends QueryPagedEvent<String[]> {
    public StringListEvent(){
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
