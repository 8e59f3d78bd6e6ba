/*
 * Paged-query event with a String type parameter that carries a search keyword and a type code
 * that can only be 1 or 2.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class SearchTypeEvent extends QueryPagedEvent<String> {
    public SearchTypeEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private String keyword;
    private int type = 2;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType6() {
        return type;
    }

    /**
     * Any value other than 1 becomes 2: setType(1) stores 1, while setType(0) or setType(5) store
     * 2, which is also the default.
     */
    public void setType(int type) {
        if (1 == type) {
            this.type = type;
        } else {
            this.type = 2;
        }
    }
}
