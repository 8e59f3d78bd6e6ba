/*
 * A horizontal RecyclerView of service price items whose item size depends on the view's own
 * laid-out size. setServicePriceVos builds the adapter and ensures a layout manager and a spacing
 * decoration. The adapter is attached only in onLayout, once width and height are known and have
 * been handed to it through setItemSize.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.adapter.ServicePriceItemAdapter;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.vo.order.ServiceItemPriceVo;
import com.ralsavex.wormhole.WormholeHook;

import java.util.List;

public class ServicePriceListView extends RecyclerView {
	ServicePriceItemAdapter adapter;
	private int width;
	private int height;

	public ServicePriceListView(Context context) {
		super(context);
	}

	public ServicePriceListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ServicePriceListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setServicePriceVos(List<ServiceItemPriceVo> serviceItemPriceVoList, int selectIndex, ServicePriceItemAdapter.OnItemClickListener listener) {
		if(WormholeHook.isHooked(-489315488)){
			WormholeHook.hook("0ba101e4d7427d993c7862ad25c8adaf",serviceItemPriceVoList,selectIndex,listener);}

		adapter = new ServicePriceItemAdapter(serviceItemPriceVoList, selectIndex, listener);
		if (getLayoutManager() == null) {
			this.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		}
		// The decoration is added only when none is present, so repeated calls do not stack gaps.
		if (getItemDecorationAt(0) == null) {
			this.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
					if(WormholeHook.isHooked(1828438964)){
						WormholeHook.hook("75790a458fd0767316220a45266f8fb6",outRect,view,parent,state);}

					super.getItemOffsets(outRect, view, parent, state);
					// getChildAdapterPosition belongs to the outer view; every item except the
					// first gets a 6 dp left gap.
					int position = getChildAdapterPosition(view);
					if (position != 0) {
						outRect.left = DisplayUtils.dip2px(6);
					}
				}
			});
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int right = r - DisplayUtils.dip2px(12);
		// Returns early while there is no adapter or when either dimension equals the stored
		// value, so later layout passes do not reset the adapter.
		if (adapter == null || width == right - l || height == b - t) {
			return;
		}
		// For example, with l = 0, r = 396 px, and dip2px giving 36 and 72 px for 12 and 24 dp,
		// width is 360 and each item is (360 - 72) / 3 = 96 px wide and as tall as the view.
		width = right - l;
		height = b - t;
		// Each item takes a third of the remaining width
		adapter.setItemSize((width - DisplayUtils.dip2px(24)) / 3, height);
		this.setAdapter(adapter);
	}
}
