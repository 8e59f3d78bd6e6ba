/*
 * Callback event holding a params map, an int position and a string key, with no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public class ListEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

	public Map<String, String> params;
	public int position;
	public String key;
	
}
