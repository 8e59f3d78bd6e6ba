/*
 * Paged-query event with no fields of its own and MyBillVo as its type parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyBillVo;

public class MyBillEvent extends QueryPagedEvent<MyBillVo>{

    public MyBillEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

}
