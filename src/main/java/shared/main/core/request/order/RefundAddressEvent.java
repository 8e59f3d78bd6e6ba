package shared.main.core.request.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddressVo;

/**
 * Posted when the buyer confirmed the address the goods of a refund are sent back from, for the
 * dealer page that asked for it.
 */
public class RefundAddressEvent extends BaseEvent {

    public AddressVo address;
}
