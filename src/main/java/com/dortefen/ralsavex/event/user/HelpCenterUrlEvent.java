/*
 * Paged-query event with no fields of its own and an array of help-center URL value objects as its
 * type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

public class HelpCenterUrlEvent extends QueryPagedEvent<HelpCenterUrlVo[]> {
    public HelpCenterUrlEvent(){
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
