/*
 * Backs a ListView-style list of DeliverVoucherVo rows. It inflates the caller-supplied layout
 * only when no recycled view is available, and caches the row's child views in a VoucherViewHolder
 * stored as the view tag. Each bind first resets the row to its unchecked look, then applies the
 * checked look and records selectedPosition when the item reports itself checked. Row clicks go to
 * a VoucherClickListener built from this adapter and the row position. getCount, getItem and
 * getView first ask PatchProxy whether a redirect handles the call, and if so they return that
 * result instead of running their body.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.DeliverVoucherVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.ui.adapter.VoucherClickListener;
import app.util.AppHelper;
import app.util.DateUtils2;
import app.util.TextSpanUtils;

import java.util.List;

public class DeliverVoucherAdapter1 extends BaseAdapter {
	/**
	 * Starts at -1, meaning no checked row has been bound yet; getView overwrites it with the
	 * position of each checked item it binds.
	 */
	public int selectedPosition = -1;
    /**
     * Redirect hook that every PatchProxy.proxy call in this class consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
	public List<DeliverVoucherVo> vouchers;
    public int layoutRes;
	public LayoutInflater inflater;
    public VoucherItemClickListener clickListener;
	
	public DeliverVoucherAdapter1(Context context, int layoutRes, List<DeliverVoucherVo> vouchers,
                                  VoucherItemClickListener clickListener) {
		// The inflater is taken once from the context, so getView can inflate rows without looking
		// it up again.
		inflater = LayoutInflater.from(context);
		this.vouchers = vouchers;
        this.layoutRes = layoutRes;
        this.clickListener = clickListener;
	}
	
	@Override
	public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1884, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
		return vouchers.size();
	}

	@Override
	public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1885, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
		return vouchers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so an id follows a slot rather than a particular
		// voucher when the list order changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1883, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        VoucherViewHolder holder;
        // A null convertView means no recycled row is available: a new row is inflated with no
        // parent and gets a fresh holder as its tag. The else branch relies on that tag to skip
        // the findViewById lookups.
        if(convertView == null){
        	convertView = inflater.inflate(layoutRes, null);
        	holder = new VoucherViewHolder(convertView);
        	convertView.setTag(holder);
        }else{
        	holder = (VoucherViewHolder)convertView.getTag();
        }
        
        // A second redirect keyed on the holder and position can take over just the binding step;
        // convertView is still returned, so the list gets a row on both paths.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1886, new Class[]{VoucherViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return convertView;
        }
        DeliverVoucherVo vo = vouchers.get(position);
        // A null entry leaves the row showing whatever a recycled view last displayed.
        if(vo == null) {
        	return convertView;
        }
        
        // The reset must come before the checked test, because a recycled row may still carry the
        // checked look of a different item.
        holder.checkIcon.setImageResource(R.drawable.awh); // 默认未选中
        holder.checkedMark.setVisibility(View.GONE); // 默认隐藏选中标示
        if (vo.isChecked()) {
            selectedPosition = position;
			holder.checkIcon.setImageResource(R.drawable.awg);
			holder.checkedMark.setVisibility(View.VISIBLE);
        }

		// The icon is set only when a URL string is present; otherwise a recycled row keeps its
		// previous image.
		if (!TextSpanUtils.isNullOrEmptyString(vo.getCompanyIcon())) {
			holder.companyIcon.setImageURI(Uri.parse(vo.getCompanyIcon()));
		}
		holder.redNameText.setText(vo.getRedName());
		// The formatted effective date fills the R.string.aau format string, and the R.string.bqs
		// text is passed to DateUtils2 as its default value.
		holder.effectiveDateText.setText(AppHelper.appContext.getString(R.string.aau, DateUtils2.getFormattedDateOrDefault(vo.getEffectiveDate(), AppHelper.appContext.getString(R.string.bqs))));

		// A new listener is attached on every bind, so the captured position matches the item this
		// row now shows.
		holder.rootLayout.setOnClickListener(new VoucherClickListener(this, position));
        return convertView;
	}
	
	/**
	 * Caches the six child views of one inflated row, so recycled rows are bound without repeated
	 * lookups.
	 */
	public class VoucherViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZLinearLayout rootLayout;
        public ZZImageView checkIcon; // 选中按钮
        public SimpleDraweeView companyIcon;
        public ZZTextView redNameText;
		public ZZTextView effectiveDateText;
		public ZZTextView checkedMark;
		public VoucherViewHolder(View convertView) {
	        rootLayout = (ZZLinearLayout) convertView.findViewById(R.id.bjl);
	        checkIcon = (ZZImageView) convertView.findViewById(R.id.fxi);
	        companyIcon = (SimpleDraweeView) convertView.findViewById(R.id.cby);
	        redNameText = (ZZTextView) convertView.findViewById(R.id.fxo);
			effectiveDateText = (ZZTextView) convertView.findViewById(R.id.fxv);
	        checkedMark = (ZZTextView) convertView.findViewById(R.id.fxy);
		}
	}

    /**
     * Callback type taken by the constructor and stored in clickListener.
     */
    public interface VoucherItemClickListener{
        void voucherItemClick(int position);
    }

}
