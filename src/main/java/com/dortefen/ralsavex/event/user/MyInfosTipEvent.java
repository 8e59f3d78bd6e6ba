/*
 * Paged-query event with no fields of its own and GetMyInfosTipVo as its type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;

public class MyInfosTipEvent extends QueryPagedEvent<GetMyInfosTipVo> {
    public MyInfosTipEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
