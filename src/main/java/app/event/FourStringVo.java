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
}
