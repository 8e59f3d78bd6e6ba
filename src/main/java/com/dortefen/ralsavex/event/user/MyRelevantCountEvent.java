/*
 * Paged-query event with no fields of its own and the nested MyRelevantCount type of
 * GetMyRelevantCountModule as its type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.module.myself.GetMyRelevantCountModule;

public class MyRelevantCountEvent extends QueryPagedEvent<GetMyRelevantCountModule.MyRelevantCount> {
    public MyRelevantCountEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

}
