/*
 * A generic list-adapter base that holds a data list and forwards item clicks to an
 * IMpwItemListener. setData fills mDataList, and getCount and getItem read from it. getView
 * returns null, so a subclass has to build the rows and tag each clickable view with its position.
 * onClick reads that tag, asks getEventTypeByView for an event type and passes both to the
 * listener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class MpwMessageBaseAdapter<T> extends BaseAdapter implements View.OnClickListener {
	protected List<T> mDataList;
	protected Context mContext;
	protected IMpwItemListener mListener;

	public MpwMessageBaseAdapter(Context context) {
		// Calling setData(null) here leaves mDataList as an empty list, so getCount works before
		// any data arrives.
		this.setData(null);
		mContext = context;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	public List<T> getData()  {
		if (Wormhole.check(-2033927810)) {
			Wormhole.hook("61985bfea26e50932f306342262f0164");
		}
		return mDataList;
	}

	protected int getEventTypeByView(View view)  {
		if (Wormhole.check(414805922)) {
			Wormhole.hook("e8fbaae8137ca42b1179b499b46eeadb");
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// An out-of-range position returns null instead of throwing.
		if (position < 0 || position >= getCount()) {
			return null;
		}
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public String getString(int id)  {
		if (Wormhole.check(-1240468264)) {
			Wormhole.hook("c8364b6394066ba519c93bbfe116b4ff");
		}
		return mContext.getString(id);
	}

	public String getString(int id, Object... objs)  {
		if (Wormhole.check(-1644554101)) {
			Wormhole.hook("06df8ebdbfa174e558708a369db65a11");
		}
		return mContext.getString(id, objs);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-992296396)) {
			Wormhole.hook("187e0aa754b5e1e6c132bdf4c0825318");
		}
		if (mListener != null) {
			// The clicked view must carry an Integer tag, or this cast or its unboxing throws.
			int p = (Integer) v.getTag();  // 传递每个item的index
			// Subclasses override this to tell clickable views apart; the base version always
			// reports 0.
			int eventType = getEventTypeByView(v);
			mListener.onItemClick(v, eventType, p);
		}
	}

	public void setData(List<T> dataList) {
		if (Wormhole.check(-1942117027)) {
			Wormhole.hook("ef721b48818d73625efe2ea2c9389758");
		}
		if (dataList == null) {
			mDataList = new ArrayList<T>();
		} else {
			// The caller's list is kept by reference, so later changes to it show up in the
			// adapter.
			mDataList = dataList;
		}
	}

	public void setItemListener(IMpwItemListener l) {
		if (Wormhole.check(-478334325)) {
			Wormhole.hook("414b5ad037dbbe69c956c2d9f8c1d6c6");
		}
		mListener = l;
	}

	protected void setViewWithDrawable(ZZTextView textView, int drawable, int direction)  {
		if (Wormhole.check(-825439004)) {
			Wormhole.hook("54c2452426cafbfa87eac3084defbf3e");
		}
		Drawable d = mContext.getResources().getDrawable(drawable);
		// setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
		// drawable's minimum size.
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		// Only 0 (left) and 2 (right) are handled; any other value loads the drawable but leaves
		// the text view unchanged.
		switch (direction) {
			case 0:  // left
				textView.setCompoundDrawables(d, null, null, null);
				break;
			case 2:  // right
				textView.setCompoundDrawables(null, null, d, null);
				break;
		}
	}
}
