/*
 * Shows delivery vouchers in an AdapterView with one tracked selected position. getView reuses
 * VoucherViewHolder tags, and bindView fills each row from its DeliverVoucherVo, marking checked
 * vouchers and recording their position in selectedPosition. Each row's container gets a
 * VoucherClickListener, which changes selectedPosition and the vouchers' checked flags directly,
 * redraws the list and then calls the OnVoucherSelectedListener if one was given.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.vo.DeliverVoucherVo;

import java.util.List;

public class DeliverVoucherAdapter extends BaseAdapter {
	
	/**
	 * Means that no voucher is selected; list positions start at 0, so -1 cannot clash with a real
	 * row.
	 */
	static final int NO_SELECTED = -1;
	
	private LayoutInflater inflater;
	private int layoutRes;
	List<DeliverVoucherVo> vouchers;
	/**
	 * Index of the selected voucher in vouchers, or NO_SELECTED. It is written both by bindView
	 * when it draws a checked voucher and by VoucherClickListener.
	 */
	int selectedPosition = NO_SELECTED;
	
	OnVoucherSelectedListener listener;

	public DeliverVoucherAdapter(Context context, int layout,
			List<DeliverVoucherVo> paramVouchers) {
		inflater = LayoutInflater.from(context);
		vouchers = paramVouchers;
		layoutRes = layout;
		Class<Hack> hack = Hack.class; // class reference only
	}
	
	public DeliverVoucherAdapter(Context context, int layout,
			List<DeliverVoucherVo> paramVouchers, OnVoucherSelectedListener paramListener) {
		this(context, layout, paramVouchers);
		listener = paramListener;
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VoucherViewHolder holder = null;
		
		if (convertView == null) {
			// Inflated without a parent, so the item layout's own root layout parameters are not
			// applied.
			convertView = inflater.inflate(layoutRes, null);
			holder = new VoucherViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (VoucherViewHolder) convertView.getTag(); 
		}
		
		bindView(holder, position);
		
		return convertView;
	}
	
	/**
	 * The unchecked look is set first on every bind because holders are reused: a view that last
	 * showed a checked voucher would otherwise keep its checked icon and visible date. A null
	 * voucher leaves the row as it was last drawn.
	 */
	private void bindView(VoucherViewHolder holder, int position) {
		final DeliverVoucherVo voucher = vouchers.get(position);
		if (voucher != null) {
			// 默认都是不选中的，不选中的时候，不用显示优惠券的日期
			holder.checkIcon.setImageResource(R.drawable.jx);
			holder.dateView.setVisibility(View.GONE);
			// 根据状态重置UI
			if (voucher.isChecked()) {
				// Drawing also records the selection, so after a click calls setChecked(true) and
				// notifyDataSetChanged, this index is set again when that row is rebound.
				selectedPosition = position;	// 设置选中
				holder.checkIcon.setImageResource(R.drawable.jw);
				holder.dateView.setVisibility(View.VISIBLE);
			}
			
			// The logo is loaded only when the voucher has a non-empty icon URL; otherwise the
			// logo view is left untouched.
			if (!StringUtils.isEmpty(voucher.getCompanyIcon())) {
				holder.logoView.setImageURI(Uri.parse(voucher.getCompanyIcon()));
			}
			holder.nameView.setText(voucher.getRedName());
			// The effective date is formatted with pattern string a0c and inserted into string jb.
			// This text goes into amountView, while dateView is only shown or hidden here.
			holder.amountView.setText(AppUtils.appContext.getString(R.string.jb, TimeFormatUtils.formatDate(voucher.getEffectiveDate(), AppUtils.appContext.getString(R.string.a0c))));

			// A new listener on each bind, so a click always carries the position the row was last
			// bound to.
			holder.container.setOnClickListener(new VoucherClickListener(this, position));
		}
	}
	
	final boolean isSelected(int position) {
		return selectedPosition == position;
	}
	
	final boolean hasSelection() {
		return selectedPosition != NO_SELECTED;
	}

	@Override
	public int getCount() {
		return vouchers.size();
	}

	@Override
	public Object getItem(int position) {
		return vouchers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
}
