package shared.main.core.request;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddressVo;

/**
 * Adds an address, or changes it when it has an id; the reply carries the saved AddressVo (with
 * its id) in data.
 */
public class SaveAddressRequest extends BaseEvent {

    public AddressVo address;
}
