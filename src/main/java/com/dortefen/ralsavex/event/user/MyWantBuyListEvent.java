/*
 * Paged-query event with no fields of its own and a list of want-buy list items as its type
 * parameter.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;

import java.util.List;

public class MyWantBuyListEvent extends QueryPagedEvent<List<MyWantBuyListItemVo>>{

    public MyWantBuyListEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

}
