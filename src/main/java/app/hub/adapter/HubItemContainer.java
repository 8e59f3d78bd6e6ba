/*
 * Base for an adapter-backed list of hub item holders. addItem appends holders, and subclasses
 * handle the events that holders dispatch.
 */
package app.hub.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.hub.HubBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HubItemContainer {

	public static ChangeQuickRedirect changeQuickRedirect;
	public List<HubItemHolder> items = new ArrayList<>();

	public HubBaseAdapter adapter;

	public void addItem(HubItemHolder item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 22050, new Class[]{HubItemHolder.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each holder's position is its index at insertion; for example, the third holder added
		// gets 2. setData uses that value as the row to refresh.
		item.position = items.size();
		items.add(item);
		item.adapter = this;
	}

	public abstract void onReceiveEvent(int eventId, Object data);
}
