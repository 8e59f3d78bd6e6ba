/*
 * Shows a logistics timeline in a RecyclerView, one row per entry in a LogisticsDataVo's data
 * list. The host activity creates the adapter, may mark it as the first adapter with
 * setIsFirstAdapter, then hands over data with setData, which redraws every row. Binding uses each
 * row's position to draw the timeline: the connector line above, the icon, the short or long line
 * below, and the divider. Each public method first asks PatchProxy whether a patch handles the
 * call, and returns that result if it does.
 */
package com.dortefen.ralsavex.adapter.order;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.LogisticsDataVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.TextSpanUtils;

@NBSInstrumented
public class LogisticsInfoDataAdapter extends RecyclerView.Adapter {
	public static ChangeQuickRedirect changeQuickRedirect;

	private BaseActivity mBaseActivity;

	private LogisticsDataVo mDataVo;

	/**
	 * Only when true does row 0 show the icon image loaded from mDataVo; otherwise every row uses
	 * the same drawable.
	 */
	private boolean isFirstAdapter;
	public LogisticsInfoDataAdapter(BaseActivity baseActivity) {
		this.mBaseActivity = baseActivity;
	}

	/**
	 * 获取当前条目数
	 *
	 * @return 当前条目数
	 */
	@Override
	public int getItemCount() {
		// When the proxy reports the call as supported, its result replaces the method body below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3346, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// A null value object counts as zero rows, so binding is never reached before setData.
		return mDataVo != null ? ListUtils.size(mDataVo.getData()) : 0;
	}

	public void setData(LogisticsDataVo dataVo) {
		if (PatchProxy.proxy(new Object[]{dataVo}, this, changeQuickRedirect, false, 3343, new Class[]{LogisticsDataVo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mDataVo = dataVo;
		// Rebinds every visible row, because the first and last rows depend on the list size.
		notifyDataSetChanged();

	}

	/**
	 * Does not trigger a redraw, so call it before setData for it to affect rows already shown.
	 */
	public void setIsFirstAdapter(boolean isFirstAdapter) {
		this.isFirstAdapter = isFirstAdapter;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 3347, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		// The cast holds because onCreateViewHolder builds this adapter's own ViewHolder.
		onBindViewHolder((ViewHolder) holder, position);
	}

	/**
	 * 给条目赋值
	 *
	 * @param viewHolder ViewHolder
	 * @param position   当前条目的位置
	 */
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 3345, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Guards against a position past the current list, which leaves the holder's views
		// untouched.
		if (mDataVo != null && ListUtils.size(mDataVo.getData()) > position) {
			final int datasSize = ListUtils.size(mDataVo.getData());
			LogisticsDataVo.LogisticsDataItem logisticsDataItem = ListUtils.getItem(mDataVo.getData(), position);
			boolean isFirst = position == 0;
			// With three items, row 0 hides the top line and row 2 shows the short tail line and
			// hides the divider.
			boolean isLast = (position == datasSize - 1);
			//上面的线
			viewHolder.beforeLine.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
			//状态标识
			if (isFirstAdapter && isFirst) {
				UIImageUtils.loadImageNoAutoPlay(viewHolder.stateIcon, mDataVo.getIcon());
			} else {
				viewHolder.stateIcon.setImageResource(R.drawable.btq);
			}

			// The short and long lines are always set opposite to each other, so the last row ends
			// the timeline with the short line.
			viewHolder.shrinkLineShort.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
			viewHolder.shrinkLineLong.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
			//时间
			if (logisticsDataItem == null) {
				// A null item keeps the connector lines set above, but its text views and divider
				// keep the values from the holder's previous binding.
				return;
			}
			viewHolder.timeView.setText(logisticsDataItem.subContent);
			//动作
			viewHolder.actionView.setMovementMethod(LinkMovementMethod.getInstance());
			viewHolder.actionView.setText(TextSpanUtils.linkify(logisticsDataItem.content, null, 4));
			//分割线
			viewHolder.bottomLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vh, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vh, new Integer(viewType)}, this, changeQuickRedirect, false, 3348, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		return onCreateLogisticsViewHolder(vh, viewType);
	}

	/**
	 * 创建ViewHolder
	 */
	public ViewHolder onCreateLogisticsViewHolder(ViewGroup vh, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vh, new Integer(viewType)}, this, changeQuickRedirect, false, 3344, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
		if (result.isSupported) {
			return (ViewHolder) result.result;
		}
		View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.a0k, null);
		return new ViewHolder(itemView);
	}

	/**
	 * Looks up each child view once when the row is created, so binding only sets their state.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public View beforeLine;
		public View shrinkLineShort;
		public View shrinkLineLong;
		public SimpleDraweeView stateIcon;
		public TextView timeView;
		public TextView actionView;
		public View bottomLine;

		public ViewHolder(View itemView) {
			super(itemView);
			beforeLine = itemView.findViewById(R.id.lk);
			shrinkLineShort = itemView.findViewById(R.id.f7);
			shrinkLineLong = itemView.findViewById(R.id.fuf);
			stateIcon = (SimpleDraweeView) itemView.findViewById(R.id.ccj);
			timeView = (TextView) itemView.findViewById(R.id.ccl);
			actionView = (TextView) itemView.findViewById(R.id.cbv);
			bottomLine = itemView.findViewById(R.id.cbx);
		}
	}
}
