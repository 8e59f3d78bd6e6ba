/*
 * Paged query request whose results are typed as HomePageVo, with the paging behaviour inherited
 * from QueryPagedEvent.
 */
package com.dortefen.ralsavex.event.home2;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageEvent extends QueryPagedEvent<HomePageVo> {
    private long lastFetchTime = 0L;

    public HomePageEvent() {
        Class<Hack> hackClass = Hack.class;
    }
}
