/*
 * Event carrying an AddressVo plus separate contact and shipping strings such as name, mobile, ID
 * number, postcode and note; it holds data only.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddressVo;

public class ShippingInfoVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddressVo address;
    public String remark;
    public String mobile;
    public String name;
    public String idNumber;
    public String label;
    public String postcode;
    public String note;
}
