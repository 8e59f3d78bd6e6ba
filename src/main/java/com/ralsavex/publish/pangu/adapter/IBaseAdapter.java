/*
 * Base RecyclerView adapter that keeps its items in one list plus a shared click listener for
 * subclasses. updateData empties the list and passes the new items to appendData, which adds them
 * and chooses the change notification. getItemCount reads the same list, and onBindViewHolder tags
 * each row with its position. Most methods first ask PatchProxy and return early, or return its
 * result, when it reports the call as supported.
 */
package com.ralsavex.publish.pangu.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：所有业务 Adapter 的基类
 */
@NBSInstrumented
public abstract class IBaseAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public OnItemClickListener<T> mOnItemClickListener;
	/**
	 * getData returns this same list, so edits made through it send no change notifications.
	 */
	public List<T> mData = new ArrayList<>();

	public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public OnItemClickListener<T> getOnItemClickListener() {
		return mOnItemClickListener;
	}

	public void updateData(List<T> data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 80915, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		mData.clear();
		// Clearing first makes appendData see an old size of 0, so a non-null list ends in a full
		// refresh.
		appendData(data);
	}

	public void appendData(List<T> data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 80916, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null list adds nothing and sends no notification.
		if (data != null) {
			int oldLen = mData.size();
			int addLen = data.size();
			mData.addAll(data);

			// A ranged insert is sent only when items existed and some were added: 3 old plus 2
			// new notifies positions 3 and 4. Adding to an empty list, or adding an empty list,
			// sends a full refresh.
			if (oldLen > 0 && addLen > 0) {
				notifyItemRangeInserted(oldLen, addLen);
			} else {
				notifyDataSetChanged();
			}
		}
	}

	public void clear() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80917, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mData.clear();
		notifyDataSetChanged();
	}

	public List<T> getData() {
		return mData;
	}

	@CallSuper
	@Override
	public void onBindViewHolder(@NonNull K holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 80918, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// The item view carries its bound position as its tag; overrides must call super, as
		// CallSuper marks, to keep it current.
		holder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80919, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return mData.size();
	}

	/**
	 * 获取string
	 */
	public String getString(@StringRes int id) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 80920, new Class[]{Integer.TYPE}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The text comes from the app utility in UtilRegistry, not from a Context.
		return UtilRegistry.getAppUtil().getStringById(id);
	}
}
