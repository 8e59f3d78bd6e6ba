/*
 * Base for one item in a hub list. Subclasses create its view and bind data, and this class keeps
 * the link to its container, its row position and its data. setData stores new data and asks the
 * container's adapter to redraw that row, dispatchEvent passes events to the container, and the
 * visibility methods hide or show the row by changing its layout size. A holder must be added with
 * HubItemContainer.addItem before setData is called, because setData uses the container without a
 * null check.
 */
package app.hub.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.hub.HubViewHolder;

public abstract class HubItemHolder<T> {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set by HubItemContainer.addItem; null until then.
	 */
	public HubItemContainer adapter;
	public HubViewHolder viewHolder;
	public View itemView;
	public int position;
	public T data;

	/**
	 * create view for container
	 */
	public abstract View createView(Activity activity, ViewGroup parent, int viewId);

	/**
	 * bind data to view
	 */
	public abstract void bind(HubViewHolder holder, int position);

	public void setData(T obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22045, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		data = obj;
		HubItemContainer container = adapter;
		int itemPosition = position;
		// Refresh this item's row in the hub adapter
		if (!PatchProxy.proxy(new Object[]{new Integer(itemPosition)}, container, HubItemContainer.changeQuickRedirect, false, 22054, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			container.adapter.notifyItemChanged(itemPosition);
		}
	}

	/**
	 * notify event
	 */
	public void dispatchEvent(int eventId, Object data) {
		if (PatchProxy.proxy(new Object[]{new Integer(eventId), data}, this, changeQuickRedirect, false, 22047, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// Events from a holder that was never added to a container are dropped.
		if (adapter == null) {
			return;
		}
		adapter.onReceiveEvent(eventId, data);
	}

	/**
	 * A hidden row gets zero size as well as GONE so the list leaves no gap, and showing it
	 * restores wrap-content height and full width. The layout params must be
	 * RecyclerView.LayoutParams or the cast fails. Nothing happens before itemView is set.
	 */
	public void setVisible(boolean visible) {
		if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22048, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (itemView != null) {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			if (visible) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				itemView.setVisibility(View.VISIBLE);
			} else {
				itemView.setVisibility(View.GONE);
				layoutParams.height = 0;
				layoutParams.width = 0;
			}
			itemView.setLayoutParams(layoutParams);
		}
	}


	/**
	 * Works like setVisible, but also sets the top margin when the row is shown and resets it to 0
	 * when hidden.
	 */
	public void setVisibleWithMargin(boolean visible, int topMargin) {
		if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), new Integer(topMargin)}, this, changeQuickRedirect, false, 22049, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (itemView != null) {
			RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			if (visible) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				layoutParams.topMargin = topMargin;
				itemView.setVisibility(View.VISIBLE);
			} else {
				itemView.setVisibility(View.GONE);
				layoutParams.height = 0;
				layoutParams.width = 0;
				layoutParams.topMargin = 0;
			}
			itemView.setLayoutParams(layoutParams);
		}
	}
}
