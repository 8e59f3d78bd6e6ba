/*
 * Binds each AddressVo in a delivery-address list to a row showing name, mobile number and address
 * text, with an edit control that is visible and enabled only when the adapter was built with
 * needEditFunc true. Clicks on the row, the edit control and the delete control all reach the
 * inherited mListener.onItemClick, with a code of 0, 1 or 2 and the row's layout position, so the
 * listener tells the three apart by that code. Each overridden method first asks PatchProxy
 * whether an installed patch handles it; if one does, the patch's result is used and the rest of
 * the body is skipped.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.ArrayList;

/**
 * 选择收获地址Adapter
 *
 */
@NBSInstrumented
@Deprecated
public class ChooseAddressAdapterVB extends ChooseAddressAdapter {
	/**
	 * Passed to every PatchProxy check in this class, so a patch redirect set here can take over
	 * those methods.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public ChooseAddressAdapterVB(ArrayList<AddressVo> datas,boolean needEditFunc) {
		// The parent constructor receives true as its third argument and keeps needEditFunc, which
		// onBindViewHolder reads back.
		super(datas,needEditFunc,true);

	}

	@NonNull
	@Override
	public ViewHolderVB onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,1830,new Class[]{ViewGroup.class,Integer.TYPE},ViewHolderVB.class);
		if(result.isSupported){
			return (ViewHolderVB)result.result;
		}
		View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ec, parent, false);
		return new ViewHolderVB(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1831, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		AddressVo vo = getItem(position);
		// A position with no item leaves the recycled row showing whatever text it had before.
		if (vo == null) {
			return;
		}
       // onCreateViewHolder above creates only ViewHolderVB, so holders from this adapter match
       // the cast.
       final  ViewHolderVB viewHolder = (ViewHolderVB) holder ;
		viewHolder.getmName().setText(vo.getName());
		viewHolder.getmPhone().setText(vo.getMobile());
		viewHolder.getmAddress().setText(vo.getAddressDetailsCompMunicipality());
		// Both visibility and enabled state are set in each branch because holders are recycled.
		// INVISIBLE rather than GONE keeps the edit control's space, so rows keep the same layout
		// either way.
		if(needEditFunc){
			viewHolder.mTvAddressEdit.setVisibility(View.VISIBLE);
			viewHolder.mTvAddressEdit.setEnabled(true);
		}else{
			viewHolder.mTvAddressEdit.setVisibility(View.INVISIBLE);
			viewHolder.mTvAddressEdit.setEnabled(false);
		}

	}

	/**
	 * Item 的 ViewHolder
	 */
	@NBSInstrumented
	public class ViewHolderVB extends ChooseAddressAdapter.ViewHolder  implements View.OnClickListener {
		public static ChangeQuickRedirect changeQuickRedirect;

		private final ZZRelativeLayout mAddressLayout;
		private final ZZTextView mName;
		private final ZZTextView mPhone;
		private final ZZTextView mAddress;
		private final ZZTextView mTvAddressEdit;
		public ZZTextView tvAddressDelete;

		public ViewHolderVB(View itemView) {
			super(itemView);
			mAddressLayout = (ZZRelativeLayout) itemView.findViewById(R.id.ez);
			mName = (ZZTextView) itemView.findViewById(R.id.a68);
			mPhone = (ZZTextView) itemView.findViewById(R.id.cxi);
			mAddress = (ZZTextView) itemView.findViewById(R.id.d8j);
			mTvAddressEdit = (ZZTextView) itemView.findViewById(R.id.eo0);
			tvAddressDelete= (ZZTextView) itemView.findViewById(R.id.eny);
			// The row, the edit control and the delete control share this one listener, and
			// onClick tells them apart by view id.
			itemView.setOnClickListener(this);
			mTvAddressEdit.setOnClickListener(this);
			tvAddressDelete.setOnClickListener(this);
		}

		public ZZTextView getmAddress() {
			return mAddress;
		}

		public ZZRelativeLayout getmAddressLayout() {
			return mAddressLayout;
		}

		public ZZTextView getmName() {
			return mName;
		}

		public ZZTextView getmPhone() {
			return mPhone;
		}

		@Override
		public void onClick(View v) {
			if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,1835,new Class[]{View.class},Void.TYPE).isSupported){
				return;
			}
            NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// Delete maps to code 2 and edit to 1. Any other view maps to 0, and with the
			// listeners set in the constructor that is the row itself. getLayoutPosition gives the
			// row's position as it is currently laid out.
			switch (v.getId()){
				case R.id.eny:
					mListener.onItemClick(v, 2, this.getLayoutPosition());
					break;
				case R.id.eo0:
					mListener.onItemClick(v, 1, this.getLayoutPosition());
					break;
				default:mListener.onItemClick(v, 0, this.getLayoutPosition());
					break;
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}

}
