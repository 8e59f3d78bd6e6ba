package app.event;

import app.event2.CallbackEvent;

public class FourStringVo extends CallbackEvent {
    /**
     * Four contact strings, all null by default, and nothing here validates mobile.
     */
    public String address;
    public String name;
    public String mobile;
    public String remark;
    /** The goods the deposit is paid for. */
    public String infoId;
    /** The chosen address's id; "" when none is chosen. */
    public String addressId;
    /** The page's metric, passed through to the pay request. */
    public String metric;
    /** The pay parameters built by PayParamUtils; they go to the pay request as its extData. */
    public String payParams;
}
