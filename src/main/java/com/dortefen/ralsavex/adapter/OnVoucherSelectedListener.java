/*
 * Callback run after a voucher row is tapped and the selection has been updated, given that row's
 * position.
 */
package com.dortefen.ralsavex.adapter;

public interface OnVoucherSelectedListener {

	void onSelected(int position);
}
