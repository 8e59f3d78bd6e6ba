/*
 * Base view for one basic parameter: a title plus a list of value chips. The constructor inflates
 * the subclass layout, finds the title and list, and lets the subclass configure the list before
 * attaching a shared adapter. setData stores a ParamItem and pushes a trimmed value list into the
 * adapter. Chip taps come back from the adapter into dealParamValueItemClick, which toggles
 * selection in place on the ParamItem's value objects and then tells the outer listener.
 * More-button taps are forwarded together with the diy flag captured in setData.
 */
package com.ralsavex.publish.spider.view.basicparam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 基本参数 View 的抽象类，封装了 RecyclerView 的操作，简化了子类的实现难度。
 *
 */
public abstract class AbsSpiderPublishBasicParamView extends ConstraintLayout {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 分类对应的参数数据对象
	 */
	public SpiderPublishParamVo.ParamItem mParamItem;
	/**
	 * 此标题 View 主要用于显示当前基本参数的 名称
	 */
	public ZZTextView mTvTitle;
	/**
	 * RecyclerView 的适配器
	 */
	public SpiderPublishBasicParamAdapter mAdapter;
	/**
	 * 当前参数是否支持 diy
	 */
	private boolean isSupportDiy;

	/**
	 * Found in the inflated layout under ViewIds.item_list; every list operation here assumes
	 * init() has run.
	 */
	private RecyclerView mRecyclerView;
	/**
	 * Optional; every call site checks it for null, so events are dropped silently until a
	 * listener is set.
	 */
	private OnBasicParamItemClickListener mItemClick;

	public AbsSpiderPublishBasicParamView(@NonNull Context context) {
		super(context);
		init();
	}

	public AbsSpiderPublishBasicParamView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AbsSpiderPublishBasicParamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Called from the superclass constructor, before subclass fields are initialised. The layout
	 * must contain views with ViewIds.title and ViewIds.item_list.
	 */
	@LayoutRes
	public abstract int getLayoutId();

	@LayoutRes
	public abstract int getValueItemLayoutId();

	/**
	 * Runs before the adapter is attached, so this is where subclasses set the layout manager and
	 * item decorations.
	 */
	public abstract void initRecyclerView(@NonNull RecyclerView recyclerView);

	/**
	 * Subclasses can return false to suppress the posted smooth scroll in notifyDataSetChange.
	 */
	public boolean isSupportScrollToPosition() {
		return true;
	}

	private void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82898, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ViewGroup.inflate(getContext(), getLayoutId(), this);
		mTvTitle = findViewById(ViewIds.title);
		mRecyclerView = findViewById(ViewIds.item_list);
		// Fixed size lets the RecyclerView skip a full relayout of itself when only item contents
		// change.
		mRecyclerView.setHasFixedSize(true);
		mAdapter = new SpiderPublishBasicParamAdapter(getValueItemLayoutId());
		initRecyclerView(mRecyclerView);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setItemClickListener(new SpiderPublishBasicParamAdapter.OnItemClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82906, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// The position comes from the adapter, and it indexes the shown list, which is a
				// prefix of mParamItem.valueList, so the same index is valid in both.
				dealParamValueItemClick(position);
			}

			@Override
			public void onMoreBtnClick(@NonNull CategoryMoreBtnVo moreBtnVo) {
				if (PatchProxy.proxy(new Object[]{moreBtnVo}, this, changeQuickRedirect, false, 82907, new Class[]{CategoryMoreBtnVo.class}, Void.TYPE).isSupported) {
					return;
				}

				if (mItemClick != null) {
					// mParamItem can still be null here if the button is tapped before setData has
					// been called.
					mItemClick.onBasicParamItemMoreBtnClick(mParamItem, moreBtnVo, isSupportDiy);
				}
			}
		});
	}

	/**
	 * Lets several parameter views share one pool, so chip views are reused across them.
	 */
	public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
		if (PatchProxy.proxy(new Object[]{pool}, this, changeQuickRedirect, false, 82900, new Class[]{RecyclerView.RecycledViewPool.class}, Void.TYPE).isSupported) {
			return;
		}
		mRecyclerView.setRecycledViewPool(pool);
	}

	public RecyclerView.RecycledViewPool getRecyclerViewPool() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82899, new Class[0], RecyclerView.RecycledViewPool.class);
		return proxy.isSupported ? (RecyclerView.RecycledViewPool) proxy.result : mRecyclerView.getRecycledViewPool();
	}

	public void setBasicParamItemClickListener(OnBasicParamItemClickListener listener) {
		mItemClick = listener;
	}

	/**
	 * Returns null until setData has stored a ParamItem.
	 */
	public String getBasicParamId() {
		if (mParamItem == null) {
			return null;
		}
		return mParamItem.paramId;
	}

	public CategoryMoreBtnVo getMoreBtnVo() {
		if (mParamItem == null) {
			return null;
		}
		return mParamItem.moreBtn;
	}

	/**
	 * Requires setData to have run first, because mParamItem is dereferenced before any check.
	 */
	private void dealParamValueItemClick(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82903, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		List<SpiderPublishParamVo.ValueItem> dataList = mParamItem.valueList;
		if (position < 0) return;
		SpiderPublishParamVo.ValueItem itemVo = UtilExport.ARRAY.getItem(dataList, position);
		// An out-of-range position yields no item, and the tap is ignored.
		if (itemVo == null) return;

		// 如果已选中，再次点击则取消选中状态
		if (itemVo.isSelected()) {
			itemVo.setSelected(false);
		} else {
			if (!mParamItem.isSupportMultiSelect()) {
				// 如果当前参数不支持多选，==> 则把其他已选中的 item 变成未选中状态
				int itemCount = dataList.size();
				// Single-select parameters clear every other selected value first, refreshing each
				// cleared row so its chip redraws.
				for (int index = 0; index < itemCount; ++index) {
					SpiderPublishParamVo.ValueItem valueItem = dataList.get(index);
					if (valueItem.isSelected()) {
						valueItem.setSelected(false);
						mAdapter.notifyItemChanged(index);
					}
				}
			}
			itemVo.setSelected(true);
		}
		// Refreshes the tapped row in both branches; the listener then receives the value with its
		// new selected state.
		mAdapter.notifyItemChanged(position);

		if (mItemClick != null) {
			mItemClick.onBasicParamItemClick(mParamItem, itemVo);
		}
	}

	/**
	 * 获取需要展示的 ValueVo 的数据列表
	 */
	public List<SpiderPublishParamVo.ValueItem> getShowValueItemList() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82902, new Class[0], List.class);
		if (proxy.isSupported) {
			return (List<SpiderPublishParamVo.ValueItem>) proxy.result;
		}
		// Example: maxRowNum 5, multi-select, last selected value at index 7. defaultNum becomes 7
		// and the limit becomes max(8, 5) = 8, so that selection stays visible. With nothing
		// selected the limit stays at 5.
		List<SpiderPublishParamVo.ValueItem> valueList = mParamItem.valueList;
		int maxRowNum = mParamItem.getMaxRowNum();
		if (maxRowNum > 0 && mParamItem.isSupportMultiSelect()) {
			int dataCount = UtilExport.ARRAY.getSize(valueList);
			int defaultNum = 0;
			for (int index = 0; index < dataCount; ++index) {
				SpiderPublishParamVo.ValueItem item = valueList.get(index);
				if (item.isSelected()) {
					defaultNum = index;
				}
			}
			maxRowNum = Math.max(defaultNum + 1, mParamItem.getMaxRowNum());
		}

		// Returns a subList view backed by valueList, so toggling selection on shown items changes
		// the ParamItem itself. A limit of zero or below shows the whole list.
		if (maxRowNum > 0 && valueList != null && valueList.size() > maxRowNum) {
			return valueList.subList(0, maxRowNum);
		} else {
			return valueList;
		}
	}

	/**
	 * Stores the item and the diy flag used by more-button clicks, and sets the title, prefixed
	 * with "*" when the parameter is necessary.
	 */
	public void setData(@NonNull SpiderPublishParamVo.ParamItem vo, boolean needScrollToSelectedPosition) {
		if (PatchProxy.proxy(new Object[]{vo, new Byte(needScrollToSelectedPosition ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 82901, new Class[]{SpiderPublishParamVo.ParamItem.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mParamItem = vo;
		isSupportDiy = vo.isSupportDiy();
		if (vo.isNecessary()) {
			mTvTitle.setText(StringUtils2.newBuilderWithString("*").append(vo.paramName).toString());
		} else {
			mTvTitle.setText(vo.paramName);
		}

		// true maps to position 0, so the list scrolls back to its start; -1 makes
		// notifyDataSetChange skip the scroll.
		int scrollPosition = -1;
		if (needScrollToSelectedPosition) {
			scrollPosition = 0;
		}
		notifyDataSetChange(scrollPosition);
	}

	/**
	 * Recomputes the shown list and more button, then redraws every row. A negative position means
	 * no scroll.
	 */
	public void notifyDataSetChange(int scrollToPosition) {
		if (PatchProxy.proxy(new Object[]{new Integer(scrollToPosition)}, this, changeQuickRedirect, false, 82904, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mAdapter.setDataList(getShowValueItemList(), getMoreBtnVo());
		mAdapter.notifyDataSetChanged();
		if (isSupportScrollToPosition() && scrollToPosition >= 0) {
			// Posting defers the scroll until after the pending layout from notifyDataSetChanged,
			// so the new items exist to scroll to.
			mRecyclerView.post(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82908, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					// The pre and post calls bracket the scroll for runnable instrumentation.
					NBSRunnableInstrumentation.preRunMethod(this);
					mRecyclerView.smoothScrollToPosition(scrollToPosition);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}

}
