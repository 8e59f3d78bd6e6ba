/*
 * Fills a LinearLayout with one row per price item, reusing rows it already holds rather than
 * removing them. Both refresh overloads store the list for getFreightHeight, grow the container
 * through checkAndAddItem, which also hides every row, and then show and fill the first size rows
 * through setViewData. The container itself is hidden when the list is empty. The overloads differ
 * in where the list comes from, whether an empty list replaces the stored one, and which price
 * colour setViewData picks.
 */
package com.dortefen.ralsavex.utils.order;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;

import java.util.List;

public class PriceLayoutProxy {

	/**
	 * The list shown most recently, read by getFreightHeight; the confirm overload leaves it
	 * unchanged when it is given an empty list.
	 */
	private List<PriceItemVo> mPriceVo;

    /** 不同的页面类型 */
    private static final int PAGE_TYPE_ORDER_DETAIL = 1;
    private static final int PAGE_TYPE_ORDER_CONFIRM = 2;

	/**
	 * Ensures at least size children exist and never removes any, then sets every child GONE so
	 * rows left from a longer earlier list stay hidden; callers must show again the rows they
	 * fill. With 3 children and size 5, two rows are inflated and all five are hidden.
	 */
	private void checkAndAddItem(LinearLayout linearLayout,int size) {
		int childCount = linearLayout.getChildCount();

		if (size > childCount) {
			int needAddCount = size - childCount;
			for (int i = 0; i < needAddCount; i++) {
				linearLayout.addView(newItemView(linearLayout));
			}
		}

		// hide
		childCount = linearLayout.getChildCount();
		for (int i = 0; i < childCount; i++) {
			linearLayout.getChildAt(i).setVisibility(View.GONE);
		}
	}

	private View newItemView(LinearLayout linearLayout) {
		LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
		// attachToRoot is false, so the row comes back unattached and addView in checkAndAddItem
		// attaches it.
		return inflater.inflate(R.layout.item_price_item_view, linearLayout, false);
	}

    private void setViewData(View itemView, PriceItemVo vo, int pageType) {
		// Undoes the GONE that checkAndAddItem set on every row.
		itemView.setVisibility(View.VISIBLE);
		ZZTextView priceName = (ZZTextView) itemView.findViewById(R.id.price_name);
		ZZTextView priceDesc = (ZZTextView) itemView.findViewById(R.id.price_desc);
		ZZTextView priceNum = (ZZTextView) itemView.findViewById(R.id.price_number);

		if (StringUtils.isNotEmpty(vo.getName())) {
			priceName.setText(vo.getName());
			priceName.setVisibility(View.VISIBLE);
		} else {
			priceName.setVisibility(View.GONE);
		}
		if (StringUtils.isNotEmpty(vo.getDesc())) {
			priceDesc.setText(vo.getDesc());
			priceDesc.setVisibility(View.VISIBLE);
		} else {
			priceDesc.setVisibility(View.GONE);
		}

		if (StringUtils.isNotEmpty(vo.getPrice())) {
			// Replaces one currency string resource with the symbol resource, then applies a 12 dp
			// absolute size to everything from the start up to and including the first symbol; a
			// symbol at index 0 gives a span over the first character only.
			String priceText = vo.getPrice().replace(AppUtils.getString(R.string.money_another_rmb), AppUtils.getString(R.string.cny_symbol));
			SpannableString str = new SpannableString(priceText);
			int firstIndex = priceText.indexOf(AppUtils.getString(R.string.cny_symbol));
			if (firstIndex != -1) {
				AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
				str.setSpan(span, 0, firstIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}
			priceNum.setText(str);
			priceNum.setVisibility(View.VISIBLE);

			/** 模板存在差别，用pageType区分了一下 */
			switch (pageType){
                case PAGE_TYPE_ORDER_DETAIL:
                    priceNum.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
                 break;
                case PAGE_TYPE_ORDER_CONFIRM:
                    priceNum.setTextColor(AppUtils.getColor(R.color.text_brick_red_color));
                 break;
            }

        } else {
			priceNum.setVisibility(View.GONE);
		}
	}

	/** 运费项的价格类型 */
	public static final String TYPE_FREIGHT = "8";
	/** 获取运费项的高度 */
	public int getFreightHeight(){
		// Finds the first item whose kind equals TYPE_FREIGHT and returns 30 dp times its position
		// counted from one; an item at index 2 gives dip2px(30)*3. The result is 0 when the list
		// is null, empty or has no such item.
		int freightHeight = 0;
		if(mPriceVo != null && mPriceVo.size() > 0){
			for (int i = 0; i < mPriceVo.size(); i++) {
				PriceItemVo itemVo = mPriceVo.get(i);
				if(itemVo != null
						&& TYPE_FREIGHT.equals(itemVo.getPriceKind())){
					freightHeight = DimensUtil.dip2px(30)*(i+1) ;
					break;
				}
			}
		}
		return freightHeight;
	}
	/**订单确认**/
	public void refresh(LinearLayout linearLayout,ConfirmPriceVo priceVo) {
        List<PriceItemVo> priceItemVos = priceVo.getPriceStructureList();
        int size = ListUtils.getSize(priceItemVos);
        // An empty list does not overwrite mPriceVo, so getFreightHeight keeps reporting on the
        // previous list.
        if (size > 0) {
            mPriceVo = priceVo.getPriceStructureList();
        }
		// After this call the container has at least size children, so getChildAt(i) below returns
		// a row.
		checkAndAddItem(linearLayout,size);
		for (int i = 0; i < size; i++) {
			View child = linearLayout.getChildAt(i);
			PriceItemVo vo = priceItemVos.get(i);
            setViewData(child, vo, PAGE_TYPE_ORDER_CONFIRM);
        }
        if (size == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
	/**订单详情**/
	public void refresh(LinearLayout linearLayout, List<PriceItemVo> priceItemVos) {
        // Unlike the confirm overload, this always replaces the stored list, even with an empty
        // one.
        mPriceVo = priceItemVos;
		int size = ListUtils.getSize(priceItemVos);
		checkAndAddItem(linearLayout,size);
		for (int i = 0; i < size; i++) {
			View child = linearLayout.getChildAt(i);
			PriceItemVo vo = priceItemVos.get(i);
            setViewData(child, vo, PAGE_TYPE_ORDER_DETAIL);
        }
        if (size == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
