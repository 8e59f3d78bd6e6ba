/*
 * Adapter for a list of OrderListBMHistoryVo.Item entries, each shown as a single title row.
 * Binding sets the title, sends a show trace once per item, and attaches a click handler that
 * navigates to the item's jumpUrl through RouteHelper and sends a click trace. Both traces are
 * tagged with pageType, which defaults to "PAGEMYBUYEDLIST" and can be changed with setPageType.
 * The row count is 0 whenever UtilExport reports the list empty.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.OrderListBMHistoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class MyBuyedAndSelledHeadListAdapter extends RecyclerView.Adapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Read when a row binds (show trace) and when it is clicked (click trace), so a change affects
	 * later binds and clicks only.
	 */
	private String pageType = "PAGEMYBUYEDLIST";
	/**
	 * The list is kept by reference, so later changes to it need a notify call to appear.
	 */
	public MyBuyedAndSelledHeadListAdapter(List<OrderListBMHistoryVo.Item> headListVoList) {
		this.headListVoList = headListVoList;
	}

	public List<OrderListBMHistoryVo.Item> headListVoList;

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2204, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (proxyResult.isSupported) {
			return (RecyclerView.ViewHolder) proxyResult.result;
		}
		return onCreateTypedViewHolder(parent, viewType);
	}

	@NonNull
	public ViewHolder onCreateTypedViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2200, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
		if (proxyResult.isSupported) {
			return (ViewHolder) proxyResult.result;
		}
		// All view types share one layout.
		View inflate = StringUtils2.inflate(parent, R.layout.aeu, parent, false);
		return new ViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2203, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		onBindViewHolder((ViewHolder) holder, position);
	}

	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2201, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Null entries clear the row's title and click listener.
		final OrderListBMHistoryVo.Item item = this.headListVoList.get(position);
		if (item == null) {
			holder.tvTitle.setText(null);
			holder.itemView.setOnClickListener(null);
			return;
		}
		// The flag lives on the item object, so scrolling back or rebinding does not repeat the
		// show trace; a new list of items reports again.
		if (!item.isReportLego) {
			item.isReportLego = true;
			LegoUtils2.sendTraceWithParam(pageType, "OtherChannelOrdersShow", "type", item.type);
		}

		holder.tvTitle.setText(item.title);
		// Each bind replaces the listener, and the lambda captures this row's item and holder.
		holder.itemView.setOnClickListener((view) -> {
			if (PatchProxy.proxy(new Object[]{item, holder, view}, this, changeQuickRedirect, false, 2205, new Class[]{OrderListBMHistoryVo.Item.class, ViewHolder.class, View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			/**
			 * track begin
			 */
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);

			// Navigation uses the row view's context.
			RouteHelper.parseRouteBusFromString(item.jumpUrl).navigate(holder.itemView.getContext());
			LegoUtils2.sendTraceWithParam(pageType, "OtherChannelOrdersClicked", "type", item.type);
			NBSActionInstrumentation.onClickEventExit();
		});

	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2202, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else if (UtilExport.ARRAY.isEmpty(headListVoList)) {
			return 0;
		} else {
			return headListVoList.size();
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private TextView tvTitle;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			// tvTitle is private but still reachable from the enclosing adapter, as Java allows
			// for inner classes.
			tvTitle = itemView.findViewById(R.id.fjz);
		}
	}
}
