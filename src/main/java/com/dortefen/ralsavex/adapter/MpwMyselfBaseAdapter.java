/*
 * A base adapter for goods rows that inflates one layout per row and caches its child views in a
 * ViewHolder kept as the row's tag. It binds image, price and title from a GoodsBaseVo.
 * onCreateViewHolder sets this adapter as the click listener once per inflated row.
 * onBindViewHolder re-tags every clickable child with the current position on each bind, so
 * recycled rows report the right index. onClick maps the clicked view's id to one of the TYPE_
 * codes and sends it, with the position, to IMpwItemListener. getCount reads mDataList, which
 * stays null until setData is called.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;

import java.util.ArrayList;
import java.util.List;

public class MpwMyselfBaseAdapter<T> extends BaseAdapter implements View.OnClickListener {
	
	/**
	 * Event codes passed to onItemClick; TYPE_BTN_RIGHT_TOP is sent for the right-hand price text,
	 * not for a button.
	 */
	public static final int TYPE_BTN_LEFT0 = 1;
	public static final int TYPE_BTN_LEFT1 = 2;
	public static final int TYPE_BTN_LEFT2 = 3;
	public static final int TYPE_BTN_RIGHT = 4;
	public static final int TYPE_GOODS_INFO = 5;
	public static final int TYPE_BTN_RIGHT2 = 6;
	public static final int TYPE_BTN_RIGHT_TOP = 7;
	public static final int TYPE_LL_BOTTOM = 8;
	public static final int TYPE_IV_MORE = 9;
	protected List<T> mDataList;
	protected IMpwItemListener mListener;
	protected Context mContext;

	/**
	 * btns groups btnLeft0, btnLeft1, btnLeft2 and btnRight, but not btnRight2; tvGoodsPriceBelow
	 * and layoutPrice are looked up but not bound in this class.
	 */
	protected static class ViewHolder {
		SimpleDraweeView dvGoodsImage;
		ZZTextView tvGoodsPrice, tvGoodsPriceRight, tvGoodsPriceBelow,
                tvGoodsTitle;
		ZZButton btnLeft0, btnLeft1, btnLeft2;
		ZZButton btnRight, btnRight2;
		ZZButton[] btns;
		View layoutBottomMenu, layoutGoodsInfo;
		ZZLinearLayout llBottom;
		ZZImageView ivMore;
		ViewGroup layoutPrice;
	}

	public MpwMyselfBaseAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		if (position < 0 || position >= getCount()) {
			return null;
		}
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// This cast requires the list elements to be GoodsBaseVo; out-of-range positions give id
		// 0.
		GoodsBaseVo vo = (GoodsBaseVo) getItem(position);
		return (vo == null) ? 0 : vo.getGoodsId();
	}

	@Override
	public int getItemViewType(int position) {
		// A single row type, matching getViewTypeCount returning 1.
		return 0;
	}

	protected String getString(int id)  {
		if (Wormhole.check(1511994078)) {
			Wormhole.hook("aded1422fc0569353b340264d061d07f");
		}
		return mContext.getString(id);
	}

	protected String getString(int id, Object... objs)  {
		if (Wormhole.check(1680949203)) {
			Wormhole.hook("57c8b995f4ef05ec59684a58c20257e3");
		}
		return mContext.getString(id, objs);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_common_myself_goods, null);
			holder = onCreateViewHolder(convertView, getItemViewType(position));
		} else {
			// A recycled row reuses the holder stored by onCreateViewHolder.
			holder = (ViewHolder) convertView.getTag();
		}
		// Binding runs for new and recycled rows alike, so every field set here must be set for
		// each item.
		onBindViewHolder(holder, position);
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	/**
	 * 设置Item的监听器
	 */
	public void setItemListener(IMpwItemListener l) {
		if (Wormhole.check(-670545027)) {
			Wormhole.hook("339bf6b435dd25df77d44125e07c608b");
		}
		mListener = l;
	}

	protected void onBindViewHolder(ViewHolder holder, int position)  {
		if (Wormhole.check(153021258)) {
			Wormhole.hook("c5695787528c8a05a7024fa9ef5dab7b");
		}
		final GoodsBaseVo vo = (GoodsBaseVo) getItem(position);
		if (vo == null) {
			return;
		}
		holder.dvGoodsImage.setImageURI(Uri.parse(vo.getGoodsImageUrl()));
		
		holder.tvGoodsPrice.setText(PriceUtil.getPriceSpanned(vo.getGoodsPrice()));
		
		// The title and description are joined by a space, e.g. "Lamp" and "blue" give "Lamp
		// blue"; an empty description leaves just "Lamp".
		StringBuilder sb = new StringBuilder();
		sb.append(vo.getGoodsTitle());
		if (!StringUtils.isEmpty(vo.getGoodsDesc())) {
			sb.append(' ').append(vo.getGoodsDesc());
		}
		holder.tvGoodsTitle.setText(sb.toString());  // 标题+描述
		// Listeners were attached once when the row was created, so onClick learns the row only
		// from these tags and they must be refreshed on every bind.
		setListener(holder.layoutBottomMenu, position);
		setListener(holder.layoutGoodsInfo, position);
		setListener(holder.btnLeft0, position);
		setListener(holder.btnLeft1, position);
		setListener(holder.btnLeft2, position);
		setListener(holder.btnRight, position);
		setListener(holder.btnRight2, position);
		setListener(holder.tvGoodsPriceRight, position);
		setListener(holder.ivMore, position);
		setListener(holder.llBottom, position);
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(1440873345)) {
			Wormhole.hook("697a33db64bb525ef2eed89d90c8aea1");
		}
		if (mListener == null) {
			return;
		}
		// The view's id picks the event type; ids not listed below produce no callback.
		int p = (Integer) v.getTag();  // 传递每个item的index
		switch (v.getId()) {
		case R.id.btn_left0:
			mListener.onItemClick(v, TYPE_BTN_LEFT0, p);
			break;
		case R.id.btn_left1:
			mListener.onItemClick(v, TYPE_BTN_LEFT1, p);
			break;
		case R.id.btn_left2:
			mListener.onItemClick(v, TYPE_BTN_LEFT2, p);
			break;
		case R.id.btn_right:
			mListener.onItemClick(v, TYPE_BTN_RIGHT, p);
			break;
		case R.id.btn_right2:
			mListener.onItemClick(v, TYPE_BTN_RIGHT2, p);
			break;
		// Both the bottom menu area and the goods info area report TYPE_GOODS_INFO.
		case R.id.layout_bottom_menu:
		case R.id.layout_goods_info:
			mListener.onItemClick(v, TYPE_GOODS_INFO, p);
			break;
		case R.id.tv_goods_price_right:  // 价钱
			mListener.onItemClick(v, TYPE_BTN_RIGHT_TOP, p);
			break;
		case R.id.ll_bottom:
			mListener.onItemClick(v, TYPE_LL_BOTTOM,p);
			break;
		case R.id.iv_more:
			mListener.onItemClick(v, TYPE_IV_MORE,p);
			break;
		}
	}

	protected ViewHolder onCreateViewHolder(View cView, int viewType)  {
		if (Wormhole.check(1083741758)) {
			Wormhole.hook("46adc68865bbd3a5fa66428ca9137a73");
		}
		ViewHolder holder = new ViewHolder();
		holder.dvGoodsImage = (SimpleDraweeView) cView.findViewById(R.id.dv_goods_image);
		holder.tvGoodsPrice = (ZZTextView) cView.findViewById(R.id.tv_goods_price);
		holder.tvGoodsPriceRight = (ZZTextView) cView.findViewById(R.id.tv_goods_price_right);
		holder.tvGoodsPriceBelow = (ZZTextView) cView.findViewById(R.id.tv_goods_price_below);
		holder.tvGoodsTitle = (ZZTextView) cView.findViewById(R.id.tv_goods_title);
		holder.btnLeft0 = (ZZButton) cView.findViewById(R.id.btn_left0);
		holder.btnLeft1 = (ZZButton) cView.findViewById(R.id.btn_left1);
		holder.btnLeft2 = (ZZButton) cView.findViewById(R.id.btn_left2);
		holder.btnRight = (ZZButton) cView.findViewById(R.id.btn_right);
		holder.btnRight2 = (ZZButton) cView.findViewById(R.id.btn_right2);
		holder.llBottom = (ZZLinearLayout) cView.findViewById(R.id.ll_bottom);
		holder.ivMore = (ZZImageView) cView.findViewById(R.id.iv_more);
		holder.layoutGoodsInfo = cView.findViewById(R.id.layout_goods_info);
		holder.layoutBottomMenu = cView.findViewById(R.id.layout_bottom_menu);
		holder.layoutPrice = (ViewGroup) cView.findViewById(R.id.layout_price);
		holder.btns = new ZZButton[] { holder.btnLeft0, holder.btnLeft1, holder.btnLeft2, holder.btnRight };
		// This adapter handles clicks for every row; the position comes later through the tags set
		// in onBindViewHolder.
		holder.layoutBottomMenu.setOnClickListener(this);
		holder.layoutGoodsInfo.setOnClickListener(this);
		holder.btnLeft0.setOnClickListener(this);
		holder.btnLeft1.setOnClickListener(this);
		holder.btnLeft2.setOnClickListener(this);
		holder.btnRight.setOnClickListener(this);
		holder.llBottom.setOnClickListener(this);
		holder.btnRight2.setOnClickListener(this);
		holder.tvGoodsPriceRight.setOnClickListener(this);
		holder.ivMore.setOnClickListener(this);
		// The holder is stored before diyViewHolder runs, so an override sees a fully populated
		// holder.
		cView.setTag(holder);
		diyViewHolder(holder);
		return holder;
	}

	protected void diyViewHolder(ViewHolder holder)  {
		if (Wormhole.check(-1099186827)) {
			Wormhole.hook("cc8a3d9a5c5f16dcd40f6d8bac1e4264");
		}
		// 自定义ViewHolder
	}

	public void setData(List<T> dataList) {
		if (Wormhole.check(1795042157)) {
			Wormhole.hook("d8f13fa9fea3b0657fb998f5138c3469");
		}
		// A null list becomes a new empty list; a non-null one is kept by reference, not copied.
		if (dataList == null) {
			mDataList = new ArrayList<T>();
		} else {
			mDataList = dataList;
		}
	}

	protected void setListener(View v, int position)  {
		if (Wormhole.check(443040104)) {
			Wormhole.hook("58b241c29355ab7911885f082cde3e7f");
		}
		// Position tags go on child views, while the row root holds the ViewHolder tag.
		v.setTag(position);
	}

	protected void setButtonLeftDrawable(ZZButton button, String text, int drawable)  {
		if (Wormhole.check(-2076836261)) {
			Wormhole.hook("478089dc9a8841d593280ffd2977223b");
		}
		// A drawable id of 0 or less adds no icon and leaves any existing compound drawables, but
		// the text is still set.
		if (drawable > 0) {
			Drawable d = mContext.getResources().getDrawable(drawable);
			d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
			button.setCompoundDrawables(d, null, null, null);
		}
		button.setText(text);
	}


	/**
	 * 按十进制各位设置按钮是否可见（0 隐藏，1 显示），
	 * 从个位起依次对应 btnRight、btnLeft2、btnLeft1、btnLeft0
	 */
	protected void enableMenuButton(ViewHolder holder, int param) {
		if (Wormhole.check(1132206913)) {
			Wormhole.hook("48d3c045e3a30c546955deb63e1b64a6");
		}
		// Example: param 1011 gives digits 1, 1, 0, 1, so btnRight, btnLeft2 and btnLeft0 are
		// shown and btnLeft1 is hidden. btnRight2 is never affected.
		setMenuButtonVisibility(holder.btnRight,param % 10);
		setMenuButtonVisibility(holder.btnLeft2,(param / 10) % 10);
		setMenuButtonVisibility(holder.btnLeft1,(param / 10 / 10) % 10);
		setMenuButtonVisibility(holder.btnLeft0,(param / 10 / 10 / 10) % 10);
	}
	
	private void setMenuButtonVisibility(ZZButton button,int param){
		if (Wormhole.check(-1696101743)) {
			Wormhole.hook("90f721c59cabb116aa307390afbed44e");
		}
		// Digits other than 0 and 1, including the negative digits of a negative param, leave the
		// button unchanged; hiding also clears its text.
		switch (param) {
		case 0:
			button.setVisibility(View.GONE);
			button.setText("");
			break;
		case 1:
			button.setVisibility(View.VISIBLE);
			break;
		}
	}
}
