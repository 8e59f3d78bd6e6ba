/*
 * A RequestEvent that pairs a search keyword with an address value object. Both start null and are
 * set independently, so a receiver may find either one missing if the sender fills only one.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.AddressVo;

public class AddressKeywordEvent extends RequestEvent {

    private String keyword;

    private AddressVo address;

    public AddressKeywordEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    public String getKeyword() {
        return keyword;
    }

    public AddressVo getAddress() {
        return address;
    }
}
