/*
 * Base RecyclerView adapter that holds a list of T items and an optional item listener; subclasses
 * supply rows by overriding the typed onCreateTypedViewHolder and onBindViewHolder. RecyclerView
 * calls the untyped overrides, and each one first checks for a Robust patch before delegating to
 * its typed counterpart. The nested ViewHolder's onClick reads the adapter's current listener when
 * the click happens and reports the holder's adapter position.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MpwRecyclerViewBaseAdapter<VH extends MpwRecyclerViewBaseAdapter.ViewHolder, T>
		extends RecyclerView.Adapter {

	/**
	 * Static hook passed to every PatchProxy.proxy call in this class; when the returned result is
	 * supported, the patched result replaces the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Not null after construction, because setData swaps null for an empty list; a caller's list
	 * is stored by reference, not copied.
	 */
	public List<T> mDataList;
	public IMpwItemListener mListener;

	/**
	 * Starts with an empty list, so getItemCount returns 0 until setData is called with items.
	 */
	public MpwRecyclerViewBaseAdapter() {
		super();
		setData(null);
	}

	public MpwRecyclerViewBaseAdapter(List<T> data) {
		super();
		setData(data);
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2184, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Safe to dereference because setData has already replaced null with an empty list.
		return mDataList.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2185, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Tags the row for instrumentation before the subclass binds it.
		NBSActionInstrumentation.setRowTagForList(holder, position);
		//noinspection unchecked
		onBindViewHolder((VH) holder, position);
	}

	/**
	 * 重复 OnBindViewHolder 方法
	 */
	public void onBindViewHolder(final VH holder, final int position) {
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2186, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (proxyResult.isSupported) {
			return (RecyclerView.ViewHolder) proxyResult.result;
		}
		// Hands creation to the typed hook; the default implementation returns null, so subclasses
		// must override it.
		return onCreateTypedViewHolder(parent, viewType);
	}

	/**
	 * 重复 ViewHolder 方法
	 */
	public VH onCreateTypedViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	public void setData(List<T> data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2183, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null argument becomes a fresh empty list, so an adapter without data shows zero rows.
		if (data == null) {
			mDataList = new ArrayList<T>();
		} else {
			mDataList = data;
		}
	}

	/**
	 * Stored as is; onClick reads this field at click time, so setting it after the holders exist
	 * still takes effect.
	 */
	public void setItemListener(IMpwItemListener listener) {
		mListener = listener;
	}

	@NBSInstrumented
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		/**
		 * The nested class's own patch hook, separate from the adapter's.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2187, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			/**
			 * track begin
			 */
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// Local copy keeps the null check and the call on the same reference.
			final IMpwItemListener listener = mListener;
			if (listener != null) {
				// The second argument is always 0 here; getAdapterPosition can be
				// RecyclerView.NO_POSITION (-1) while the holder is being removed.
				listener.onItemClick(v, 0, getAdapterPosition());
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
