/*
 * Paged-query event with the home-page value object as its type parameter, carrying a timestamp
 * and a hasMore flag beside the inherited query state.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageEvent extends QueryPagedEvent<HomePageVo> {
    /**
     * Starts at 0 and hasMore starts at false, so a fresh event reports neither until the setters
     * change them.
     */
    private long timestamp = 0l;
    private boolean hasMore = false;

    public HomePageEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
