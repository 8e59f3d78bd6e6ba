/*
 * Callback event that carries an address and a status text, both readable and possibly null. No
 * method here assigns either field.
 */
package com.dortefen.ralsavex.event;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddressVo;

import app.event2.CallbackEvent;

@Keep
public class H5AddressEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The status is text; a caller checks for an update with an equals test on "1".
     */
    public static final String UPDATE = "1";
    private AddressVo address;
    private String status;
    /**
     * May be null, so readers must check it before using the address.
     */
    @Nullable
    public AddressVo getAddressVo() {
        return address;
    }

    @Nullable
    public String getStatus() {
        return status;
    }
}
