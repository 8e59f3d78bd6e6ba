package shared.main.core.request;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the user's default address; the reply carries an AddressVo in data (null for none).
 */
public class DefaultAddressRequest extends BaseEvent {
}
