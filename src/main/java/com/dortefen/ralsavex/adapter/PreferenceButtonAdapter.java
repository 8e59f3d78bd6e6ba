/*
 * Shows a list of categories as buttons in a RecyclerView, one per CateInfo, labelled with its
 * name. Every button is sized to the width and height given to the constructor. A click on a
 * button with id t2 toggles its selected state and passes the clicked position to the listener set
 * by setItemClickListener. setDatas swaps the whole list and redraws.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZButton;

import common2.DebugLog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PreferenceButtonAdapter extends RecyclerView.Adapter {
	private List<CateInfo> mDatas = new ArrayList<CateInfo>();
	/**
	 * Static, so the size is shared by every instance, and the most recently constructed adapter
	 * sets it for all holders created afterwards.
	 */
	private static int itemW;
	private static int itemH;
	private IMpwItemListener mListener;
	public PreferenceButtonAdapter(Context context, List<CateInfo> datas, int itemWidth, int itemHeight) {
		this.mDatas = datas;
		itemW = itemWidth;
		itemH = itemHeight;
	}

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		NBSActionInstrumentation.setRowTagForList(holder, position);
		onBindViewHolder((ViewHolder)holder, position);
	}

	public void setDatas(List<CateInfo> list){
		mDatas = list;
		// Replacing the list needs a full refresh, since nothing tells which items changed.
		notifyDataSetChanged();
	}

	/**
	 * A non-static inner class so the click handler can read the adapter's list and listener.
	 */
	@NBSInstrumented
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

		private final ZZButton mButton;

		public ViewHolder(View itemView) {
			super(itemView);
			// The inflated layout root must itself be a ZZButton for this cast to work.
			mButton =   (ZZButton) itemView;
			
			// Sizing happens once per holder, so a recycled holder keeps the size it was created
			// with.
			ViewGroup.LayoutParams lp = mButton.getLayoutParams();
			lp.width = itemW;
			lp.height = itemH;
			mButton.setLayoutParams(lp);
			mButton.setOnClickListener(this);
		}

		public ZZButton getmButton() {
			return mButton;
		}

		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.t2){
				DebugLog.info("asdf", new Object[]{"点击："+((ZZButton)v).getText()+" "+mDatas.get(getLayoutPosition()).getCateId()});
				// Selection is kept on the button view only, not in CateInfo.
				v.setSelected(!v.isSelected());
				// The listener must be set before the first click; it receives the button, 0 and
				// the layout position.
				mListener.onItemClick(v, 0,getLayoutPosition());
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.j7, parent, false);
		return new ViewHolder(view);
	}

	public void setItemClickListener(IMpwItemListener listener){
		this.mListener = listener;
	}

	public void onBindViewHolder(ViewHolder holder, int position) {
		// Only the label is bound; the selected state stays as the view had it.
		String copy = mDatas.get(position).getCateName();
		holder.getmButton().setText(copy);
	}
}
