/*
 * Shows a horizontally scrolling row of quick filter buttons and the pop-up item grid that belongs
 * to the menu buttons. setQuickFilterItemList builds one button per view object. Radio buttons
 * toggle their own state and report a change straight away. Menu buttons open a grid of items
 * inside the shared menu container. The grid's edits are either committed with the OK button or
 * discarded by copying the adapter's savedItems back over its items. selectedMenuButton is the one
 * piece of state tying these together: it is non-null only while a menu is open. The listener,
 * manager and menu container must all be set before any button is clicked.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.MaxHeightGridView;
import com.dortefen.ralsavex.view.QuickFilterMenuButton;
import com.dortefen.ralsavex.view.QuickFilterRadioButton;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterMenuButtonItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickMenuButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickRadioButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import lib.app.main.adapter.MenuItemGridAdapter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import lib.common.filter.ScrollHelper;
import lib.common.filter.view.MenuItemClickListener;
import lib.common.filter.view.QuickFilterLayoutRunnable;
import lib.common.filter.view.QuickFilterScrollListener;
import shared.core.util.api.Utils;

import java.util.List;

public final class QuickFilterView extends HorizontalScrollView
	implements IQuickFilterView, SearchFilterMenuContainer.OnShowContentChangeListener {
	
	/**
	 * Every method first calls PatchProxy.proxy with this redirect. When the result reports
	 * isSupported, the method returns (or uses the proxied result) and skips the rest of its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Half a dp, converted to pixels once when the class loads. It is used both as the stroke
	 * width and as the offset from the bottom edge.
	 */
	public static final int dividerHeight = Utils.ui().dp2px(0.5f);
	public ISearchFilterChangeListener changeListener;
	public ISearchFilterManager filterManager;
	public SearchFilterMenuContainer menuContainer;
	public LinearLayout container;
	/**
	 * The menu button whose grid is currently shown, or null when no menu is open. Submit,
	 * item-click reporting and adapter syncing all do nothing while it is null.
	 */
	public QuickFilterMenuButton selectedMenuButton;
	/**
	 * 弹出的多选菜单的菜单内容视图
	 */
	public MaxHeightGridView menuGrid;
	/**
	 * 在菜单容器中显示的视图
	 */
	public View menuMask;
	/**
	 * 多选菜单Adapter
	 */
	public MenuItemGridAdapter menuAdapter;
	
	/**
	 * 是否绘制底部分隔线
	 */
	public boolean dividerVisible;
	/**
	 * Set up once in initView with a resource colour and a stroke width of dividerHeight.
	 */
	public Paint dividerPaint;
	/**
	 * Receives the old and new horizontal offsets from onScrollChanged and passes them to a
	 * QuickFilterScrollListener bound to this view.
	 */
	public ScrollHelper scrollHelper;
	
	
	/**
	 * All three constructors delegate to initView, so the layout, divider paint and scroll helper
	 * exist whichever one the inflater uses.
	 */
	public QuickFilterView(Context context) {
		super(context);
		initView(context);
	}
	
	public QuickFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public QuickFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	
	/**
	 * 初始化view
	 *
	 */
	public final void initView(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 56226, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// The inflated layout must contain the R.id.btp LinearLayout. Every filter button is added
		// to it, and the scroll helper watches it.
		inflate(context, R.layout.asd, this);
		
		initScrollView();
		
		container = (LinearLayout) findViewById(R.id.btp);
		
		this.dividerPaint = new Paint();
		this.dividerPaint.setColor(ResourceUtils.getColor(R.color.a3r));
		this.dividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.dividerPaint.setStrokeWidth(dividerHeight);
		
		this.scrollHelper = new ScrollHelper(container);
		this.scrollHelper.setListener(new QuickFilterScrollListener(this));
	}
	
	/**
	 * 初始化scrollview的配置
	 *
	 */
	private void initScrollView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56230, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// These parameters are LinearLayout ones, so they assume a LinearLayout parent until the
		// inflater or the caller replaces them.
		this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.setClickable(true);
		this.setFocusable(true);
		this.setVerticalScrollBarEnabled(false);
		this.setHorizontalScrollBarEnabled(false);
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 56227, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onDraw(canvas);
		// A second redirect check, with its own id, can skip only the divider drawing after the
		// normal drawing has already run.
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 56229, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.dividerVisible) {
			// The line starts at getScrollX(), so it follows the scroll position and always spans
			// the visible width. For example, with a scroll of 300 and a width of 1080, it runs
			// from x 300 to 1380 at y = height minus dividerHeight.
			canvas.drawLine((float) this.getScrollX(), (float) (this.getHeight() - dividerHeight), (float) (this.getScrollX() + this.getWidth()), (float) (this.getHeight() - dividerHeight), this.dividerPaint);
		}
	}
	
	
	/**
	 * 滚动事件监听
	 */
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(oldl), new Integer(oldt)}, this, changeQuickRedirect, false, 56228, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onScrollChanged(l, t, oldl, oldt);
		// Only the horizontal values are passed on, because the view scrolls sideways only.
		this.scrollHelper.onScroll(l, oldl);
	}
	
	/**
	 * 给筛选框架传入筛选器项目
	 */
	@Override
	public void setQuickFilterItemList(List<SearchFilterViewVo> vos) {
		if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 56241, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// Buttons are appended in list order and existing ones are not removed here; calling this
		// twice without recycle() adds a second set.
		for (SearchFilterViewVo vo : vos) {
			if (Utils.text().isEmpty(vo.getStyle())) {
				continue;
			}
			// The style decides the cast. A "101" entry must be a SearchFilterQuickRadioButtonVo,
			// and a "102" or "104" entry must be a SearchFilterQuickMenuButtonVo. Any other style
			// is skipped silently, as are empty styles.
			switch (vo.getStyle()) {
				case "101":
					setQuickFilterRadioBtnVo((SearchFilterQuickRadioButtonVo) vo);
					break;
				case "102":
				case "104":
					setQuickFilterMenuBtnVo((SearchFilterQuickMenuButtonVo) vo);
					break;
			}
		}
		// The runnable is posted, so it runs on the UI thread after this method returns and after
		// all buttons have been added.
		this.post(new QuickFilterLayoutRunnable(this));
	}
	
	/**
	 * 设置传入的筛选器，新建一个筛选器
	 */
	private void setQuickFilterRadioBtnVo(final SearchFilterQuickRadioButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56242, new Class[]{SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		QuickFilterRadioButton btn;
		
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56244, new Class[]{SearchFilterQuickRadioButtonVo.class}, QuickFilterRadioButton.class);
		if (result.isSupported) {
			btn = (QuickFilterRadioButton) result.result;
		} else {
			btn = new QuickFilterRadioButton(this.getContext());
			// The plain tag holds the view object. The click handlers and menu methods read it
			// back through getTag() and cast it, so it must not be overwritten.
			btn.setTag(vo);
			btn.setText(vo.getText());
			// The button starts from the state already stored in the view object, so a filter that
			// is already applied shows as selected.
			btn.setSelectedState(vo.isSelected(vo.getState()));
			container.addView(btn);
		}
		btn.setOnClickListener(new OnClickListenerWrapper(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56260, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Calls the two-argument overload with the view object captured when the button
				// was built, not the tag.
				setQuickFilterRadioBtnVo((QuickFilterRadioButton) v, vo);
				NBSActionInstrumentation.onClickEventExit();
			}
		}));
		
		// The display text goes under a separate tag key, so it does not replace the view object
		// in the plain tag.
		btn.setTag(R.id.c_w, vo.getText());
	}
	
	/**
	 * 单选筛选器点击时切换选中状态并上报
	 *
	 * @param btn 所选中的筛选器本体
	 * @param vo  点击返回的筛选器数据
	 */
	private void setQuickFilterRadioBtnVo(final QuickFilterRadioButton btn, final SearchFilterQuickRadioButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{btn, vo}, this, changeQuickRedirect, false, 56246, new Class[]{QuickFilterRadioButton.class, SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The new state is flipped first, so the checks and reports below see the state after the
		// click. Any open menu is then collapsed without restoring its saved items.
		vo.reverseState();
		this.collapseMenu();
		if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56247, new Class[]{SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
			// The "bar clicked" event is sent only when the click turned the filter on. The "item
			// clicked" event below is sent on every click.
			if (vo.isSelected(vo.getState())) {
				this.filterManager.trace("pageListing", "quickFilterBarClicked", "menuName", vo.getText(), "itemName", vo.getText());
			}
		}
		this.filterManager.trace("pageListing", "quickFilterItemClicked", "name", vo.getText());
		// The change listener must already be set, because it is called with no null check.
		this.changeListener.onSearchFilterChanged("1");
	}
	
	/**
	 * 设置传入的筛选器，新建一个筛选器
	 */
	private void setQuickFilterMenuBtnVo(final SearchFilterQuickMenuButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56243, new Class[]{SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		QuickFilterMenuButton btn;
		
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56245, new Class[]{SearchFilterQuickMenuButtonVo.class}, QuickFilterMenuButton.class);
		if (result.isSupported) {
			btn = (QuickFilterMenuButton) result.result;
		} else {
			btn = new QuickFilterMenuButton(this.getContext());
			btn.setTag(vo);
			btn.setText(vo.getText());
			// A menu button is put in state 1 when its filter is selected and state 0 when it is
			// not. setMenuButtonSelected uses 2 and 3 while the grid is shown.
			btn.setState(vo.isSelected(vo.getState()) ? 1 : 0);
			container.addView(btn);
		}
		btn.setOnClickListener(new OnClickListenerWrapper(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56261, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				setQuickFilterMenuBtnVo((QuickFilterMenuButton) v, vo);
				NBSActionInstrumentation.onClickEventExit();
			}
		}));
		// The menu name, not the button text, goes under the second tag key.
		btn.setTag(R.id.c_w, vo.getMenuName());
	}
	
	/**
	 * 多选菜单筛选器点击：展开对应的多选菜单，或收起已展开的菜单
	 *
	 * @param btn 所选中的筛选器本体
	 * @param vo  点击返回的筛选器数据
	 */
	private void setQuickFilterMenuBtnVo(QuickFilterMenuButton btn, SearchFilterQuickMenuButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{btn, vo}, this, changeQuickRedirect, false, 56248, new Class[]{QuickFilterMenuButton.class, SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		
		// Tapping the open button again goes through dismissMenu. That restores savedItems, which
		// throws away any item choices not confirmed with OK, and then closes the container.
		if (btn == this.selectedMenuButton) {
			// 再次点击已选中的按钮时收起菜单
			dismissMenu(true);
			return;
		}
		
		// menuGrid exists only after setMenuContainer has run, so that call is required before any
		// menu button is clicked.
		this.menuGrid.setVisibility(View.VISIBLE);
		// This runs while selectedMenuButton still points at the previously open button, if any.
		// That button's unconfirmed edits are reverted before the grid is filled with the new
		// menu's items.
		syncMenuAdapter();
		
		List<SearchFilterMenuButtonItemVo> menus = vo.getMenu();
		// Only style "104" counts as multi-select. Style "102" reaches this point with multi set
		// to false.
		boolean multi = isMultiMenu(vo.getStyle());
		
		setMenuContent(menus, multi);
		
		setMenuButtonSelected(btn);
		
		this.filterManager.trace("pageListing", "quickFilterItemClicked", "name", vo.getMenuName());
	}
	
	/**
	 * 判断筛选器类型为多选菜单
	 *
	 * @param style 筛选器类型，为编码格式
	 */
	private boolean isMultiMenu(String style) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{style}, this, changeQuickRedirect, false, 56249, new Class[]{String.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else {
			return "104".equals(style);
		}
	}
	
	/**
	 * 加载多选菜单视图内的具体菜单项
	 *
	 * @param menus 多选菜单具体项
	 * @param multi 是否可多选
	 */
	private void setMenuContent(List<SearchFilterMenuButtonItemVo> menus, boolean multi) {
		if (PatchProxy.proxy(new Object[]{menus, new Byte(multi ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 56239, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (this.menuAdapter == null) {
			// The adapter is created the first time a menu opens and reused after that.
			// resetMenuSelection depends on this, because it reads menuAdapter without checking
			// for null.
			this.menuAdapter = new MenuItemGridAdapter(this.getContext());
		}
		// The item click listener is bound on every call, so it uses the multi flag and menu
		// list of the menu being shown.
		this.menuGrid.setOnItemClickListener(new MenuItemClickListener(this, multi, menus));
		this.menuAdapter.setItems(menus);
		this.menuGrid.setAdapter(this.menuAdapter);
	}
	
	/**
	 * 置多选菜单筛选器框的状态为点击
	 *
	 * @param btn 所选中的多选菜单筛选器框
	 */
	private void setMenuButtonSelected(QuickFilterMenuButton btn) {
		if (PatchProxy.proxy(new Object[]{btn}, this, changeQuickRedirect, false, 56238, new Class[]{QuickFilterMenuButton.class}, Void.TYPE).isSupported) {
			return;
		}
		this.dividerVisible = true;
		this.invalidate();
		if (this.selectedMenuButton != null) {
			// The button that was open before goes back to 0 or 1 based on its own view object, so
			// only one button is ever shown in state 2 or 3.
			SearchFilterQuickMenuButtonVo selectedVo = (SearchFilterQuickMenuButtonVo) this.selectedMenuButton.getTag();
			this.selectedMenuButton.setState(selectedVo.isSelected(selectedVo.getState()) ? 1 : 0);
		}
		SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) btn.getTag();
		// The newly opened button gets 2 when its filter is not yet selected and 3 when it is.
		btn.setState(!vo.isSelected(vo.getState()) ? 2 : 3);
		this.selectedMenuButton = btn;
		// The mask is shown at a y position equal to this view's top plus its height, which puts
		// it just below the filter row in parent coordinates. This view registers itself as the
		// listener for changes to the container.
		this.menuContainer.showContent(menuMask, this.getY() + this.getHeight(), this);
		// The grid is refreshed only when the adapter already holds items, so opening an empty
		// menu does no redundant redraw.
		if (this.menuAdapter != null && !ListUtils.isEmpty(this.menuAdapter.items)) {
			this.menuAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 设置筛选器改变事件监听
	 *
	 * @param listener 筛选器改变事件监听
	 */
	@Override
	public void setSearchFilterChangeListener(ISearchFilterChangeListener listener) {
		this.changeListener = listener;
	}
	
	/**
	 * 设置筛选器依赖的manager
	 *
	 * @param manager manager
	 */
	@Override
	public void setSearchFilterManager(ISearchFilterManager manager) {
		this.filterManager = manager;
	}
	
	/**
	 * 设置筛选器依赖的容器
	 *
	 * @param container 容器
	 */
	@Override
	public void setMenuContainer(SearchFilterMenuContainer container) {
		if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 56251, new Class[]{SearchFilterMenuContainer.class}, Void.TYPE).isSupported) {
			return;
		}
		this.menuContainer = container;
		// The layout is inflated against the container for its layout parameters but not attached
		// to it. Only the mask view is handed to the container later, in setMenuButtonSelected.
		View v = LayoutInflater.from(getContext()).inflate(R.layout.asa, this.menuContainer, false);
		this.menuMask = v.findViewById(R.id.bs4);
		
		this.menuGrid = (com.dortefen.ralsavex.view.MaxHeightGridView) v.findViewById(R.id.anb);
		View resetBtn = v.findViewById(R.id.e3g);
		TextView okBtn = (TextView) v.findViewById(R.id.e3h);
		// The grid stops growing at 220 dp converted to pixels. Menus taller than that scroll
		// inside the grid.
		this.menuGrid.setMaxHeight(Utils.ui().dp2px(220.0f));
		resetBtn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56262, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Reset clears the choices shown in the grid only. Nothing is reported and the
				// filter does not change until OK is pressed.
				resetMenuSelection();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56263, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				QuickFilterView.this.submitMenuSelection();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
	
	// region - simple menu logic
	
	/**
	 * 提交多选菜单选中内容
	 *
	 */
	private void submitMenuSelection() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56231, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (this.selectedMenuButton == null) {
			return;
		}
		// The change is reported before collapseMenu. collapseMenu does not copy savedItems back,
		// so the edited items stay in place as the submitted choice.
		this.changeListener.onSearchFilterChanged("1");
		SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) this.selectedMenuButton.getTag();
		menuItemsLegoReport(vo);
		this.collapseMenu();
	}
	
	/**
	 * 上报多选菜单中已选中的菜单项
	 *
	 * @param vo 菜单筛选器数据
	 */
	private void menuItemsLegoReport(SearchFilterQuickMenuButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56232, new Class[]{SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}
		List<SearchFilterMenuButtonItemVo> menus = vo.getMenu();
		if (menus != null) {
			StringBuilder txtBuilder = new StringBuilder();
			for (SearchFilterMenuButtonItemVo menu : menus) {
				if (menu.isSelected()) {
					// For example, items A (selected), B and C (selected) build "A|C|", and the
					// trailing separator is removed to give "A|C".
					txtBuilder.append(menu.getText()).append("|");
				}
			}
			// The trailing separator is removed only when the text is longer than one character,
			// so a lone selected item with empty text leaves "|". When nothing is selected, an
			// empty string is still reported.
			if (txtBuilder.length() > 1) {
				txtBuilder.deleteCharAt(txtBuilder.length() - 1);
			}
			
			this.filterManager.trace("pageListing", "quickFilterBarSelected",
					"menuName", vo.getMenuName(),
					"selectedName", txtBuilder.toString());
		}
	}
	
	/**
	 * 重置菜单选择状态
	 *
	 */
	private void resetMenuSelection() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56233, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		MenuItemGridAdapter adapter = this.menuAdapter;
		// The body runs only when the adapter's own redirect does not take over. In that case
		// every item is cleared and the grid redraws.
		if (!PatchProxy.proxy(new Object[0], adapter, MenuItemGridAdapter.changeQuickRedirect, false, 2619, new Class[0], Void.TYPE).isSupported) {
			for (SearchFilterMenuButtonItemVo item : adapter.items) {
				item.setToUnselected(null);
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 筛选菜单弹出容器状态改变时调用
	 *
	 * @param animation 是否同时关闭菜单容器
	 */
	@Override
	public void onMenuContainerShowingMenuRemoved(boolean dismiss, boolean animation) {
		if (PatchProxy.proxy(new Object[]{new Byte(dismiss ? (byte) 1 : 0), new Byte(animation ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 56252, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// When dismiss is false nothing happens. When it is true, the animation flag is passed to
		// dismissMenu, which then decides whether the container is asked to close.
		if (dismiss) {
			dismissMenu(animation);
		}
	}
	
	/**
	 * 收起菜单
	 *
	 */
	public void collapseMenu() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56236, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Unlike dismissMenu, this skips syncMenuAdapter, so the items currently in the adapter
		// are kept.
		deselectMenu(true);
	}
	
	/**
	 * 收起菜单
	 *
	 * @param animate 是否同时关闭菜单容器
	 */
	public final void dismissMenu(boolean animate) {
		if (PatchProxy.proxy(new Object[]{new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 56234, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Restoring savedItems before deselecting is what makes closing without OK drop the user's
		// pending item choices.
		syncMenuAdapter();
		deselectMenu(animate);
	}
	
	/**
	 * adapter同步
	 *
	 */
	public final void syncMenuAdapter() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56235, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (this.selectedMenuButton == null) {
			return;
		}
		if (this.menuAdapter != null) {
			List<SearchFilterMenuButtonItemVo> currentData = this.menuAdapter.items;
			List<SearchFilterMenuButtonItemVo> confirmedData = this.menuAdapter.savedItems;
			
			// The adapter's items list is changed in place rather than replaced. After clear and
			// addAll it holds exactly the savedItems entries, in their order.
			currentData.clear();
			currentData.addAll(confirmedData);
		}
	}
	
	/**
	 * 取消选中菜单
	 *
	 * @param animate 是否同时关闭菜单容器
	 */
	public void deselectMenu(boolean animate) {
		if (PatchProxy.proxy(new Object[]{new Byte(animate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 56237, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The divider is hidden and a redraw is requested even when no menu is open, so this is
		// safe to call repeatedly.
		this.dividerVisible = false;
		this.invalidate();
		if (this.selectedMenuButton == null) {
			return;
		}
		SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) this.selectedMenuButton.getTag();
		// The button goes back to state 0 or 1 based on whether its filter is applied.
		this.selectedMenuButton.setState(vo.isSelected(vo.getState()) ? 1 : 0);
		
		this.selectedMenuButton = null;
		// When the flag is true, the container is asked to close. When it is false, only the
		// button and the divider are reset and the container is left as it is.
		if (animate) {
			this.menuContainer.dismiss(false);
		}
	}
	
	// endregion
	
	/**
	 * 移除所有筛选器按钮
	 *
	 */
	@Override
	public void recycle() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56250, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// This removes only the buttons. Any open menu and selectedMenuButton are left as they
		// are.
		this.container.removeAllViews();
	}
	
	/**
	 * 菜单项点击时上报
	 */
	@Override
	public void menuItemClickLegoReport(SearchFilterMenuButtonItemVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 56240, new Class[]{SearchFilterMenuButtonItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.selectedMenuButton == null) {
			return;
		}
		
		// Only a click that leaves the item selected is reported. The menu name comes from the
		// view object of the currently open button.
		if (vo.isSelected()) {
			SearchFilterQuickMenuButtonVo menuVo = (SearchFilterQuickMenuButtonVo) this.selectedMenuButton.getTag();
			if (menuVo == null) {
				return;
			}
			this.filterManager.trace("pageListing", "quickFilterBarClicked",
					"menuName", menuVo.getMenuName(),
					"itemName", vo.getText());
		}
	}
	
	
}
