/*
 * Handles a tap on one voucher row. It toggles that voucher's selection, unchecking any previously
 * selected voucher first, then redraws the list and notifies the adapter's listener.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class VoucherClickListener implements View.OnClickListener {

	final DeliverVoucherAdapter adapter;
	final int position;

	VoucherClickListener(DeliverVoucherAdapter paramAdapter, int paramPosition) {
		adapter = paramAdapter;
		position = paramPosition;
		Class<Hack> hack = Hack.class; // class reference only
	}
	
	@Override
	public void onClick(View v) {
		// 重置之前的选中状态
		if (!adapter.isSelected(position)) {
			if (adapter.hasSelection()) {
				adapter.vouchers.get(adapter.selectedPosition).setChecked(false);
			}
			
			adapter.selectedPosition = position;
			adapter.vouchers.get(position).setChecked(true);
		} else {	// 取消选中
			adapter.selectedPosition = DeliverVoucherAdapter.NO_SELECTED;
			adapter.vouchers.get(position).setChecked(false);
		}
		// 刷新列表
		adapter.notifyDataSetChanged();
		// 通知监听者
		if (adapter.listener != null) {
			adapter.listener.onSelected(position);
		}
	}

}
