/*
 * Adapter for a parameter's value chips, with an optional more button as the last row. setDataList
 * swaps in the value list and button without notifying, so the caller must refresh afterwards. The
 * row type depends only on whether a position falls past the value list. Taps on chips report
 * their layout position, and taps on the button report the button object, both through one
 * listener.
 */
package com.ralsavex.publish.spider.view.basicparam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.core.publish.res.LayoutIds;
import app.res5.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页基本参数 Adapter
 *
 */
@NBSInstrumented
public class SpiderPublishBasicParamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static int ITEM_TYPE_DEFAULT = 0;
	public final static int ITEM_TYPE_MORE_BTN = 1;

	/**
	 * setDataList stores the caller's list reference as is, so this may be a subList backed by
	 * another list.
	 */
	private List<SpiderPublishParamVo.ValueItem> mDataList = new ArrayList<>();
	private int mItemLayoutResId;
	private CategoryMoreBtnVo mMoreBtnVo;
	private OnItemClickListener mItemClick;

	/**
	 * Falls back to the standard category chip layout.
	 */
	public SpiderPublishBasicParamAdapter() {
		this(LayoutIds.spider_publish_category_item_view);
	}

	public SpiderPublishBasicParamAdapter(@LayoutRes int layoutId) {
		mItemLayoutResId = layoutId;
	}

	public interface OnItemClickListener {
		void onItemClick(int position);

		void onMoreBtnClick(@NonNull CategoryMoreBtnVo moreBtnVo);
	}

	@Override
	public int getItemViewType(int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82912, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		// Example: 3 values and a more button give a count of 4; positions 0 to 2 are chips and
		// position 3 is the button.
		if (position >= UtilExport.ARRAY.getSize(mDataList)) {
			return ITEM_TYPE_MORE_BTN;
		}
		return ITEM_TYPE_DEFAULT;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 82909, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (proxy.isSupported) {
			return (RecyclerView.ViewHolder) proxy.result;
		}
		// The button layout is fixed; only chip rows use the layout chosen in the constructor.
		if (viewType == ITEM_TYPE_MORE_BTN) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.spider_publish_category_item_more_btn_view, parent, false);
			return new MoreBtnViewHolder(itemView);
		}
		View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutResId, parent, false);
		return new ItemViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 82910, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Tags the row with its position for list instrumentation.
		NBSActionInstrumentation.setRowTagForList(viewHolder, position);

		if (getItemViewType(position) == ITEM_TYPE_DEFAULT) {
			ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
			SpiderPublishParamVo.ValueItem valueItemVo = mDataList.get(position);
			itemViewHolder.tvCategoryItem.setText(valueItemVo.getName());
			// The selected state on the text view drives its selected styling.
			itemViewHolder.tvCategoryItem.setSelected(valueItemVo.isSelected());
		} else if (getItemViewType(position) == ITEM_TYPE_MORE_BTN) {
			MoreBtnViewHolder moreBtnViewHolder = (MoreBtnViewHolder) viewHolder;
			// getItemCount only adds a button row when mMoreBtnVo is non-null, so this check
			// matches that.
			if (mMoreBtnVo != null) {
				moreBtnViewHolder.tvMoreBtn.setText(mMoreBtnVo.name);
				// A new listener is set on every bind, replacing the old one, so it always
				// forwards the button current at the last bind.
				moreBtnViewHolder.tvMoreBtn.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82913, new Class[]{View.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						if (mItemClick != null) {
							mItemClick.onMoreBtnClick(mMoreBtnVo);
						}
						NBSActionInstrumentation.onClickEventExit();
					}
				});
			}
		}
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82911, new Class[0], Integer.TYPE);
		// The value count, plus one when a more button is set.
		return proxy.isSupported ? ((Integer) proxy.result).intValue() : (UtilExport.ARRAY.getSize(mDataList) + (mMoreBtnVo != null ? 1 : 0));
	}

	/**
	 * Does not notify observers; AbsSpiderPublishBasicParamView calls notifyDataSetChanged right
	 * after.
	 */
	public void setDataList(List<SpiderPublishParamVo.ValueItem> dataList, CategoryMoreBtnVo moreBtnVo) {
		mDataList = dataList;
		mMoreBtnVo = moreBtnVo;
	}

	public void setItemClickListener(OnItemClickListener itemClick) {
		mItemClick = itemClick;
	}

	/**
	 * An inner class, so clicks read the adapter's current mItemClick rather than a copy.
	 */
	@NBSInstrumented
	public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public static ChangeQuickRedirect changeQuickRedirect;
		private final ZZTextView tvCategoryItem;

		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);

			tvCategoryItem = itemView.findViewById(ViewIds.category_item);
			tvCategoryItem.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82914, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (v.getId() == ViewIds.category_item) {
				if (mItemClick != null) {
					// Reports the layout position, which AbsSpiderPublishBasicParamView uses as an
					// index into its value list.
					mItemClick.onItemClick(getLayoutPosition());
				}
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	/**
	 * Holds only the text view; its click listener is attached in onBindViewHolder.
	 */
	public class MoreBtnViewHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private final ZZTextView tvMoreBtn;

		public MoreBtnViewHolder(@NonNull View itemView) {
			super(itemView);

			tvMoreBtn = itemView.findViewById(ViewIds.more_btn_view);
		}
	}

}
