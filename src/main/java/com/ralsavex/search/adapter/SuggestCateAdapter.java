/*
 * Shows suggested categories as icon-and-name cells in a RecyclerView and passes the tapped
 * category to a listener. onCreateViewHolder and onBindViewHolder hand their work to
 * createCateHolder and bindItem. Each holder owns one ItemClickListener, and bindItem resets that
 * listener's position whenever the holder is bound. A click looks that position up in the
 * adapter's copied list. Each public method except the constructor and setPosition first asks
 * PatchProxy whether a loaded patch handles the call, and returns the patch's result if so.
 */
package com.ralsavex.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;

import java.util.ArrayList;
import java.util.List;

public class SuggestCateAdapter extends RecyclerView.Adapter {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Copied in the constructor, so later changes to the caller's list never reach the adapter,
	 * and nothing here changes it afterwards.
	 */
	private final ArrayList<SuggestCateDataVo> cateList;

	/**
	 * Icon edge in pixels, converted from 47 dp once, and passed with every icon URL to
	 * ImageUtils.convertImageUrl.
	 */
	private final int iconSize;

	private final CateSelectListener selectListener;

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52635, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The cast holds because createCateHolder is the only source of holders for this adapter.
		bindItem((SuggestCateViewHolder) holder, position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52636, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (proxy.isSupported) {
			return (RecyclerView.ViewHolder) proxy.result;
		}
		return createCateHolder(parent, viewType);
	}

	public interface CateSelectListener {
		void onCateSelected(SuggestCateDataVo cateDataVo);
	}

	public SuggestCateAdapter(List<SuggestCateDataVo> cateList, @NonNull CateSelectListener listener) {
		this.cateList = new ArrayList<>(cateList);
		this.iconSize = DimenUtils.dp2px(47.0F);
		this.selectListener = listener;
	}

	public SuggestCateViewHolder createCateHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52632, new Class[]{ViewGroup.class, Integer.TYPE}, SuggestCateViewHolder.class);
		if (proxy.isSupported) {
			return (SuggestCateViewHolder) proxy.result;
		}
		// attachToRoot is false, so the inflated view takes the parent's layout params while
		// RecyclerView stays the one that adds it.
		return new SuggestCateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a6w, parent, false));
	}

	public void bindItem(SuggestCateViewHolder holder, int cateIndex) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(cateIndex)}, this, changeQuickRedirect, false, 52633, new Class[]{SuggestCateViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		SuggestCateDataVo cate = this.cateList.get(cateIndex);
		ImageUtils.setImageUrl(holder.iconView, ImageUtils.convertImageUrl(cate.getIconUrl(), this.iconSize));
		holder.nameView.setText(cate.getCateName());
		// Holders are reused for other rows, so the position must be reset on every bind, or a
		// click would report the row this holder showed before.
		holder.clickListener.setPosition(cateIndex);
		// Registers the row view with ExposureTracker under its index and category name again on
		// each bind, since the same view may now show a different category.
		ExposureTracker.INSTANCE.bindItemInfo(holder.itemView, Integer.valueOf(cateIndex), cate.getCateName());
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52634, new Class[0], Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		return this.cateList.size();
	}

	public class SuggestCateViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;

		private ZZSimpleDraweeView iconView;
		private ZZTextView nameView;
		private ItemClickListener clickListener;

		/**
		 * Reads the enclosing adapter's cateList and selectListener, so it is only valid while
		 * tied to this adapter.
		 */
		@NBSInstrumented
		public class ItemClickListener implements View.OnClickListener {

			private int position;
			public static ChangeQuickRedirect changeQuickRedirect;

			private ItemClickListener() {
			}

			public void setPosition(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52637, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// Enter and Exit wrap the handler body; when a patch takes the call it returns
				// before Enter, so neither is called.
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Uses the index last set by bindItem, not a position asked of RecyclerView at
				// click time.
				selectListener.onCateSelected(cateList.get(position));
				NBSActionInstrumentation.onClickEventExit();
			}
		}

		SuggestCateViewHolder(View itemView) {
			super(itemView);
			iconView = itemView.findViewById(R.id.cjf);
			nameView = itemView.findViewById(R.id.ds0);
			// Created once per holder and kept across binds; only its stored position changes.
			clickListener = new ItemClickListener();
			itemView.setOnClickListener(clickListener);
		}
	}
}
