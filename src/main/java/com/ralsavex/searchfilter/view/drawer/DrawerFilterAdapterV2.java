/*
 * Feeds the rows of a side-drawer search filter into a RecyclerView. Each item's style string
 * picks a view type, which picks a holder and a bind method. Each bind method clears and rebuilds
 * that row's flexbox of buttons from the item's child list through createButton. createButton also
 * remembers the most recent style "205" button, which the location and area callbacks later select
 * or clear. Click handling goes to listener objects built per row around filterManager, so
 * filterManager and drawer must be assigned before rows are bound or clicked.
 */
package com.ralsavex.searchfilter.view.drawer;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterAreaChangeNotifyManager;
import com.ralsavex.searchfilter.view.SearchFilterExpandButton;
import com.ralsavex.searchfilter.view.SearchFilterTwoLineButton;
import com.ralsavex.searchfilter.view.drawer.holder.BaseHolder;
import com.ralsavex.searchfilter.view.drawer.holder.BlankHolder;
import com.ralsavex.searchfilter.view.drawer.holder.CateLineHolder;
import com.ralsavex.searchfilter.view.drawer.holder.RangeHolderV2;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolderV2;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolderV2;
import com.ralsavex.searchfilter.vo.BaseSearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateLineVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import lib.core.ui.filter.drawer.ExpandClickListener;
import lib.core.ui.filter.drawer.CollapseClickListener;
import lib.core.ui.filter.drawer.factory.ButtonFactory;
import lib.core.ui.filter.drawer.factory.click.ContextButtonClickListener;
import lib.core.ui.filter.drawer.factory.click.ButtonClickListener;
import lib.core.search.view.drawer.RangeTextWatcher;
import lib.core.search.view.drawer.listener.ItemListener;
import lib.core.search.view.drawer.listener.RangeItemListener;
import lib.core.search.view.drawer.listener.MultiButtonItemListener;
import lib.core.search.view.drawer.listener.RightTextArrowItemListener;
import lib.core.search.view.drawer.listener.SecondaryMultiButtonItemListener;
import lib.base.ui.core.UiUtil;
import app.live.warning.WarningFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧拉筛选项的内部布局适配器
 */
public class DrawerFilterAdapterV2 extends RecyclerView.Adapter implements IDrawerFilterAdapter,
		SearchFilterAreaChangeNotifyManager.OnAreaChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;


	/**
	 * Converted from 44dp to pixels once, when the class loads, and used as the fixed height of
	 * every button and expand button, whose width is given as 0.
	 */
	public static final int buttonHeight = UiUtil.getDimensionUtil().dp2px(44.0F);

	@NonNull
	public final List<SearchFilterViewVo> items = new ArrayList<>();

	/**
	 * Set by createButton for each style "205" button it builds, so binding several such buttons
	 * leaves only the last one here; clearSelection and the area callbacks act on this pair alone.
	 */
	public SearchFilterTwoLineButton selectedButton;
	public SearchFilterDrawerButtonVo selectedVo;

	/**
	 * Not set in the constructor; bindCateLine's click handler calls it directly, so it must be
	 * assigned before a category line can be clicked.
	 */
	public ISearchFilterDrawer drawer;

	public final ButtonFactory buttonFactory;

	/**
	 * 筛选栏
	 */
	public final SearchFilterViewV2 searchFilterView;

	/**
	 * Passed into every row listener and read by the location callback; only
	 * onDetachedFromRecyclerView checks it for null.
	 */
	public ISearchFilterManager filterManager;

	public DrawerFilterAdapterV2(@NonNull Context context, SearchFilterViewV2 searchFilterView) {
		// createButton later reads this factory's context and filterAdapter, so the factory is
		// built with this adapter as its adapter.
		this.buttonFactory = new ButtonFactory(context, this);
		this.searchFilterView = searchFilterView;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Maps the style string to the view type with the same number; for example "221" gives
		// 221. Any other string gives -1, which falls through to the default holder below.
		switch (items.get(position).getStyle()) {
			case "209":
				return 209;
			case "210":
				return 210;
			case "211":
				return 211;
			case "212":
				return 212;
			case "221":
				return 221;
			case "230":
				return 230;
			default:
				// 不能识别的类型
		}
		return -1;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolderForViewType(parent, viewType);
	}

	@NonNull
	private BaseHolder createViewHolderForViewType(@NonNull ViewGroup parent, int viewType) {
		BaseHolder holder;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		switch (viewType) {
			case 221:
				holder = new RangeHolderV2(inflater.inflate(R.layout.a9d, parent, false));
				break;
			case 209:
				holder = new CateLineHolder(inflater.inflate(R.layout.a9_, parent, false));
				break;
			case 210:
			case 212:
				// Styles 210 and 212 share one holder class and layout; only the listener attached
				// at bind time differs.
				holder = new TitleMultiButtonHolderV2(inflater.inflate(R.layout.a9b, parent, false));
				break;
			case 211:
				// Uses the same layout as 210/212 but a holder class whose row can add an expand
				// or collapse button.
				holder = new TitleMultiButtonRightTextArrowHolderV2(inflater.inflate(R.layout.a9b, parent, false));
				break;
			case 230:
				holder = new BlankHolder(
								inflater.inflate(R.layout.a99, parent, false)
						);
				break;
			default:
				// Unknown types are logged rather than thrown, and an empty View holder is
				// returned so the list still renders; binding skips it.
				WarningFactory.create().throwable(new IllegalArgumentException("不能识别的筛选项" + viewType)).log();
				holder = new BaseHolder(new View(parent.getContext()));
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder baseHolder, final int position) {
		onBindViewHolderForSearchFilterView((BaseHolder) baseHolder, position);
	}

	private void onBindViewHolderForSearchFilterView(@NonNull final BaseHolder baseHolder, int position) {
		// Each bind method casts items.get(position) to a specific vo class; if that throws, the
		// exception is printed and the row keeps whatever it showed before.
		try {
			switch (baseHolder.getItemViewType()) {
				case 209:
					bindCateLine((CateLineHolder) baseHolder, position);
					break;
				case 210:
					bindTitleMultiButton((TitleMultiButtonHolderV2) baseHolder, position);
					break;
				case 212:
					bindTitleMultiButtonSecondary((TitleMultiButtonHolderV2) baseHolder, position);
					break;
				case 221:
					bindRange((RangeHolderV2) baseHolder, position);
					break;
				case 211:
					bindTitleMultiButtonRightTextArrow((TitleMultiButtonRightTextArrowHolderV2) baseHolder, position);
					break;
				default:
					// Types 230 and -1 need no data, so nothing is bound.
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分类
	 */
	public final void bindCateLine(final CateLineHolder holder, int position) {
		final SearchFilterDrawerCateLineVo cateLineVo = (SearchFilterDrawerCateLineVo) items.get(position);

		// The subtitle colour follows the vo's selected flag, so a selected category shows in a
		// different colour.
		holder.titleText.setText(cateLineVo.getTitle());
		holder.subtitleText.setText(cateLineVo.getText());
		holder.subtitleText.setTextColor(
						cateLineVo.isSelected() ?
										UtilExport.APP.getColorById(R.color.dc)
										: UtilExport.APP.getColorById(R.color.dj)
		);
		holder.subtitleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the category view with no button vo, then titles the group with this row's
				// title.
				drawer.openCate(null);
				drawer.setGroupTitle(cateLineVo.getTitle());
			}
		});
	}

	/**
	 * 范围选择
	 */
	public final void bindRange(final RangeHolderV2 holder, int position) {
		final SearchFilterDrawerRangeViewGroupVo rangeVo = (SearchFilterDrawerRangeViewGroupVo) items.get(position);
		final RangeTextWatcher textWatcher;
		// One listener is created per bind and shared by every button in the row, so the buttons
		// report to the same row state.
		final RangeItemListener listener = new RangeItemListener(filterManager, rangeVo, holder);
		holder.titleText.setText(rangeVo.getTitle());
		// Holders are recycled, so buttons from a previous binding are removed before new ones are
		// added.
		holder.flexLayout.removeAllViews();

		final SearchFilterDrawerRangeInputVo rangeInputVo;
		int len = rangeVo.getChild().size();
		List<SearchFilterDrawerButtonVo> buttonList = new ArrayList<>(len);
		SearchFilterDrawerRangeInputVo tmpRangeInputView = null;
		// Splits the children into buttons and at most one input vo; if several input vos exist,
		// the last one found is used.
		for (int i = 0; i < len; i++) {
			SearchFilterViewVo childView = rangeVo.getChild().get(i);
			if (childView instanceof SearchFilterDrawerButtonVo) {
				buttonList.add((SearchFilterDrawerButtonVo) childView);
			} else if (childView instanceof SearchFilterDrawerRangeInputVo) {
				tmpRangeInputView = (SearchFilterDrawerRangeInputVo) childView;
			}
		}
		rangeInputVo = tmpRangeInputView;
		for (int i = 0; i < buttonList.size(); i++) {
			holder.flexLayout.addView(
							createButton(buttonList.get(i), listener, i)
			);
		}

		// Without an input vo the min/max fields are hidden and the listener gets no text watcher.
		if (rangeInputVo == null) {
			holder.valueLayout.setVisibility(View.GONE);
		} else {
			holder.valueLayout.setVisibility(View.VISIBLE);
			// setText fires attached watchers, so watchers from an earlier binding of this
			// recycled holder are removed first; otherwise the old watcher would receive this
			// row's text.
			holder.maxEdit.clearTextChangedListener();
			holder.minEdit.clearTextChangedListener();
			holder.maxEdit.setHint(rangeInputVo.getMaxHintText());
			holder.minEdit.setHint(rangeInputVo.getMinHintText());
			holder.maxEdit.setText(rangeInputVo.getMaxText());
			holder.minEdit.setText(rangeInputVo.getMinText());

			// One watcher serves both fields, and it is attached only after the initial text is
			// set, so filling in stored values does not trigger it.
			textWatcher = new RangeTextWatcher(rangeVo, holder, rangeInputVo);

			holder.maxEdit.addTextChangedListener(textWatcher);
			holder.minEdit.addTextChangedListener(textWatcher);

			// Gives the button listener the watcher that is tied to this row's inputs.
			listener.rangeTextWatcher = textWatcher;
		}

	}

	/**
	 * 标题+按钮组
	 */
	public final void bindTitleMultiButton(final TitleMultiButtonHolderV2 holder, int position) {
		final SearchFilterDrawerTitleViewGroupVo titleButtonVo;
		final MultiButtonItemListener buttonListener;
		titleButtonVo = (SearchFilterDrawerTitleViewGroupVo) items.get(position);
		buttonListener = new MultiButtonItemListener(filterManager, titleButtonVo, holder);
		holder.titleText.setText(titleButtonVo.getTitle());
		holder.buttonLayout.removeAllViews();
		// Every child is cast to a button vo, so this style expects a list of buttons only.
		for (int i = 0; i < titleButtonVo.getChild().size(); i++) {
			SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) titleButtonVo.getChild().get(i);
			holder.buttonLayout.addView(
							createButton(buttonVo, buttonListener, i)
			);
		}
	}

	/**
	 * 标题+有次级的按钮组
	 */
	public final void bindTitleMultiButtonSecondary(final TitleMultiButtonHolderV2 holder, int position) {
		final SearchFilterDrawerTitleViewGroupVo titleButtonVo;
		final SecondaryMultiButtonItemListener buttonListener;
		titleButtonVo = (SearchFilterDrawerTitleViewGroupVo) items.get(position);
		// Same layout as bindTitleMultiButton, but the listener is the secondary kind.
		buttonListener = new SecondaryMultiButtonItemListener(filterManager, titleButtonVo, holder);
		holder.titleText.setText(titleButtonVo.getTitle());
		holder.buttonLayout.removeAllViews();
		for (int i = 0; i < titleButtonVo.getChild().size(); i++) {
			SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) titleButtonVo.getChild().get(i);
			holder.buttonLayout.addView(
							createButton(buttonVo, buttonListener, i)
			);
		}
	}

	/**
	 * 标题+可展开的按钮组
	 */
	public final void bindTitleMultiButtonRightTextArrow(TitleMultiButtonRightTextArrowHolderV2 holder, final int position) {
		final SearchFilterDrawerRightContentViewGroupVo rightContentViewGroupVo;
		final RightTextArrowItemListener itemListener;
		rightContentViewGroupVo = (SearchFilterDrawerRightContentViewGroupVo) items.get(position);
		itemListener = new RightTextArrowItemListener(filterManager, rightContentViewGroupVo, holder);
		holder.titleText.setText(rightContentViewGroupVo.getTitle());
		holder.buttonLayout.removeAllViews();
		final int childSize = rightContentViewGroupVo.getChild().size();
		/**
		 * 收起状态最多显示的按钮数量,mMaxButtonCountInRow-1+收起按钮
		 */
		final int mMaxButtonCountInRow = 6;
		// Worked example with 9 children: tempMax is 6, so collapsed shows children 0–4 and then
		// the expand button, filling 6 slots. Expanded shows children 0–4, then 5–8, then the
		// collapse button. With 6 or fewer children, all of them are shown and there is no button.
		final int tempMax = Math.min(childSize, mMaxButtonCountInRow);
		if (childSize <= mMaxButtonCountInRow) {
			/**
			 * 按钮总数量小于最大数量,显示所有的按钮
			 */
			addButtons(holder, rightContentViewGroupVo, itemListener, 0, tempMax);
		} else {
			/**
			 * 处理有展开和收起按钮的情况
			 */
			addButtons(holder, rightContentViewGroupVo, itemListener, 0, tempMax - 1);
			if (!rightContentViewGroupVo.isExpand()) {
				SearchFilterExpandButton expandButton = createExpandButton();
				expandButton.setExpand(false);
				// The listener receives this adapter, the vo and the row position, so it can act
				// on exactly this row.
				expandButton.setOnClickListener(new ExpandClickListener(this, rightContentViewGroupVo, position));
				holder.buttonLayout.addView(expandButton);
			} else {
				// Continues from index tempMax - 1 so expanded buttons follow on from the
				// collapsed ones without gaps or repeats.
				addButtons(holder, rightContentViewGroupVo, itemListener, tempMax - 1, childSize);
				SearchFilterExpandButton expandButton = createExpandButton();
				expandButton.setExpand(true);
				expandButton.setOnClickListener(new CollapseClickListener(this, rightContentViewGroupVo, position));
				holder.buttonLayout.addView(expandButton);
			}
		}
	}

	public final void addButtons(TitleMultiButtonRightTextArrowHolderV2 holder, BaseSearchFilterDrawerRightContentViewGroupVo
					rightContentViewGroupVo, ItemListener itemListener, int tempMax, int tempMax1) {
		// Builds buttons for the half-open index range [tempMax, tempMax1) and passes the child
		// index as the button position, so positions match the vo's child list.
		for (int i = tempMax; i < tempMax1; i++) {
			SearchFilterTwoLineButton searchFilterTwoLineButton = createButton(
							(SearchFilterDrawerButtonVo) rightContentViewGroupVo.getChild().get(i),
							itemListener,
							i
			);
			holder.buttonLayout.addView(searchFilterTwoLineButton);
		}
	}

	/**
	 * 清除选中状态
	 */
	public final void clearSelection() {
		// Only the last tracked style "205" button and its vo are reset; other buttons keep their
		// state.
		if (selectedButton != null) {
			selectedButton.setSelected(false);
		}
		if (this.selectedVo != null) {
			// Clears the stored area id along with the selection, so onAreaChanged will no longer
			// treat that area as this button's own.
			this.selectedVo.setToUnselected(null);
			this.selectedVo.setSupplement(null);
		}
	}

	/**
	 * 根据vo创建button组件
	 *
	 * @param buttonVo 对应的vo
	 */
	public final SearchFilterTwoLineButton createButton(SearchFilterDrawerButtonVo buttonVo, ItemListener itemListener, final int position) {
		SearchFilterTwoLineButton button = new SearchFilterTwoLineButton(buttonFactory.context);
		// The vo is stored as the view tag so click handling can find its data from the view.
		button.setTag(buttonVo);
		button.setSelected(buttonVo.isSelected());
		button.setData(buttonVo.getText(), buttonVo.getSubText(), buttonVo.isEnabled(), buttonVo.isSelected());
		// 按按钮样式设置点击监听
		switch (buttonVo.getStyle()) {
			case "201":
				button.setOnClickListener(new ButtonClickListener(buttonFactory.filterAdapter, buttonVo, itemListener));
				break;
			case "204":
				button.setOnClickListener(new ButtonClickListener(buttonFactory.filterAdapter,
								(SearchFilterDrawerRangeButtonVo) buttonVo, itemListener));
				break;
			case "205":
				button.setOnClickListener(new ContextButtonClickListener(buttonFactory.context,
								buttonFactory.filterAdapter, buttonVo, itemListener));
				break;
			case "224":
				button.setOnClickListener(new ButtonClickListener(buttonFactory.filterAdapter, buttonVo, itemListener));
				break;
			default:
				break;
		}
		// 保持最新的位置按钮引用
		if ("205".equals(buttonVo.getStyle())) {
			selectedButton = button;
			selectedVo = buttonVo;
		}
		FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(0, buttonHeight);
		button.setLayoutParams(layoutParams);
		return button;
	}

	/**
	 * 创建展开按钮
	 */
	@NonNull
	public final SearchFilterExpandButton createExpandButton() {
		SearchFilterExpandButton expandButton = new SearchFilterExpandButton(buttonFactory.context);
		// Uses the same layout params as createButton, so the expand button takes a normal button
		// slot.
		FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(0, buttonHeight);
		expandButton.setLayoutParams(layoutParams);
		return expandButton;
	}

	@Override
	public boolean isFilterRefreshing() {
		return searchFilterView.refreshing;
	}

	@Override
	public void refreshDrawerData() {
		// The flag is set before the drawer refresh is requested, so isFilterRefreshing reports
		// true while that refresh is in progress.
		searchFilterView.refreshing = true;
		searchFilterView.drawer.refreshDrawerData();
	}

	/**
	 * 作为位置信息行按钮被点击后的监听
	 *
	 * @param selected 是否被选中了
	 * @param areaId   位置ID
	 * @param areaName 位置名称
	 */
	@Override
	public void onLocationBtnSelectChanged(boolean selected, String areaId, String areaName) {
		final SearchFilterAreaChangeNotifyManager notifyManager =
						filterManager.getSearchFilterAreaChangeNotifyManager();
		// Works on the vo tracked by createButton, so it assumes a style "205" button has been
		// built.
		this.selectedVo.setSelected(selected);
		if (selected) {
			filterManager.setAreaId(areaId);
			filterManager.setAreaName(areaName);
			// Storing the area id on the vo lets onAreaChanged recognise the notification sent on
			// the next line as this button's own change and keep the selection.
			this.selectedVo.setSupplement(areaId);
			notifyManager.notifyAreaChanged(areaId, areaName);
		} else {
			this.selectedVo.setSupplement(null);
			// Sends a null area, which makes onAreaChanged here call clearSelection when this
			// adapter is a listener.
			notifyManager.notifyAreaChanged(null, null);
		}
	}

	@Override
	public void openCate(SearchFilterDrawerMoreCateButtonVo buttonVo) {
		searchFilterView.drawer.openCate(buttonVo);
	}

	@Override
	public void onAreaChanged(@Nullable String areaId, @Nullable String areaName) {
		// Example: if the tracked vo's supplement is "12", an incoming "12" keeps the selection,
		// while "15" or null clears it.
		if (areaId == null) {
			clearSelection();
		} else {
			// 仅当位置发生了变化时，清空选中状态
			if (this.selectedVo != null && areaId.equals(this.selectedVo.getSupplement())) {
				return;
			}
			clearSelection();
		}
	}

	@Override
	public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
		// filterManager may never have been assigned. When it has, the adapter removes itself as a
		// listener so the notify manager stops calling it after detach.
		if (filterManager != null) {
			filterManager.getSearchFilterAreaChangeNotifyManager().removeListener(this);
		}
		super.onDetachedFromRecyclerView(recyclerView);
	}
}
