/*
 * Adapts a list of search-filter view objects into the rows of a drawer RecyclerView: title rows
 * with button grids, rows with a right-hand text and an expand arrow, price-style range rows,
 * category groups and blank spacers. getItemViewType maps each item's style string to a view type,
 * onCreateViewHolder picks the holder class for it, and onBindViewHolder sends the holder to a
 * binder that builds a fresh change callback and recreates the row's buttons through createButton.
 * createButton attaches a click listener chosen by the button's style and remembers the area
 * button and the more-category button in fields shared with the area and category logic. The
 * adapter also listens for area changes so the area button's selection stays in step with
 * notifications. Nearly every method first asks PatchProxy.proxy whether a replacement is
 * supported and, if so, returns that result instead of running its own body.
 */
package com.ralsavex.searchfilter.view.drawer;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.SearchFilterAreaChangeNotifyManager;
import com.ralsavex.searchfilter.view.drawer.holder.BaseHolder;
import com.ralsavex.searchfilter.view.drawer.holder.BlankHolder;
import com.ralsavex.searchfilter.view.drawer.holder.RangeHolder;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonHolder;
import com.ralsavex.searchfilter.view.drawer.holder.TitleMultiButtonRightTextArrowHolder;
import com.ralsavex.searchfilter.vo.BaseSearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateWithoutCateMoreViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerLeftImgButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRightContentViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerSubTextButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerTitleViewGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.view.FilterDrawerAutoSizeSelectButton;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.util.UIImageUtils;

import com.dortefen.ralsavex.utils.ResourceUtils;
import lib.module.filter.core.drawer.RangeInputWatcher;
import lib.module.filter.core.drawer.callback.ButtonChangeCallback;
import lib.module.filter.core.drawer.callback.CateChangeCallback;
import lib.module.filter.core.drawer.callback.CateWithoutMoreChangeCallback;
import lib.module.filter.core.drawer.callback.RangeChangeCallback;
import lib.module.filter.core.drawer.callback.RightContentChangeCallback;
import lib.module.filter.core.drawer.callback.TitleButtonChangeCallback;
import lib.module.filter.core.drawer.callback.TitleGroupChangeCallback;
import shared.common.filter.SearchFilterCate;
import lib.module.search.page.result.drawer.LeftImgLoadCallback;
import lib.module.search.page.result.drawer.SearchFilterButtonFactory;
import lib.module.search.page.result.drawer.listener.AreaSelectClickListener;
import lib.module.search.page.result.drawer.listener.ButtonClickListener;
import lib.module.search.page.result.drawer.listener.CateButtonClickListener;
import lib.module.search.page.result.drawer.listener.MoreCateClickListener;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IDrawerFilterAdapter, and buttonFactory is built with this instance, so the click
 * listeners made in createButton get this adapter through factory.drawerFilterAdapter.
 * OnAreaChangeListener lets area notifications reach onAreaChanged.
 */
public class DrawerFilterAdapter extends RecyclerView.Adapter
        implements IDrawerFilterAdapter, SearchFilterAreaChangeNotifyManager.OnAreaChangeListener {

    /**
     * Static handle that each PatchProxy.proxy call in this class receives as its redirect
     * argument.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 32dp converted to pixels once, when the class is initialised. createButton gives every
     * button this fixed height.
     */
    public static final int BUTTON_HEIGHT = UtilExport.MATH.dp2px(32.0F);

    /**
     * Built in the constructor with the context and this adapter. createButton reads the factory's
     * context and drawerFilterAdapter fields, and passes the factory as the target of its own
     * PatchProxy checks.
     */
    public final SearchFilterButtonFactory buttonFactory;

    /**
     * Rows in display order. getItemCount returns its size and getItemViewType reads each
     * element's style. Every binder casts the element at its position to the VO class its view
     * type expects, so an item's style and its VO class must agree.
     */
    public final List<SearchFilterViewVo> items = new ArrayList<>();

    /**
     * Owning view. It is read for its refreshing flag, receives the selected category from
     * bindCateViewGroup, and takes the refresh and openCate calls.
     */
    public final SearchFilterView searchFilterView;

    /**
     * Public and not assigned here. Each category binder passes its current value into a new
     * callback at bind time, so a later change only reaches rows bound after it.
     */
    public ISearchFilterDrawer filterDrawer;

    /**
     * 部分按钮需要获取其父控件
     */
    public TitleMultiButtonRightTextArrowHolder cateHolder;
    /**
     * cateGroupVo is set together with cateHolder in bindCateViewGroup and refers to the category
     * row bound most recently.
     */
    public SearchFilterDrawerCateViewGroupVo cateGroupVo;
    /**
     * Written by createButton for each style "206" button it builds, and again by
     * findMoreCateButton after a category row is bound.
     */
    public FilterDrawerSelectButton moreCateButton;
    public SearchFilterDrawerButtonVo moreCateButtonVo;

    /**
     * Written by createButton for each style "205" button, so the most recently built one wins.
     * clearLocationBtnSelection, onLocationBtnSelectChanged and onAreaChanged all work on these
     * two fields.
     */
    public FilterDrawerSelectButton areaButton;
    public SearchFilterDrawerButtonVo areaButtonVo;

    /**
     * Passed into every change callback and used for the area notify manager.
     * onLocationBtnSelectChanged calls it without a null check, so it must be set before any area
     * button reports a change.
     */
    public ISearchFilterManager filterManager;

    /**
     * Only the factory and the view are set here. items, filterManager and filterDrawer are filled
     * from outside.
     */
    public DrawerFilterAdapter(Context context, SearchFilterView view) {
        this.buttonFactory = new SearchFilterButtonFactory(context, this);
        searchFilterView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replacement check: when PatchProxy reports the call supported, its result is returned
        // and nothing below runs. The integer argument is an opaque id for this method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61323, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // A second check with its own id, typed to BaseHolder. It can also end creation early with
        // its own result.
        PatchProxyResult holderProxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61297, new Class[]{ViewGroup.class, Integer.TYPE}, BaseHolder.class);
        if (holderProxy.isSupported) {
            return (BaseHolder) holderProxy.result;
        }
        BaseHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 210 and 212 use the plain title holder. Types 211, 222 and 223 inflate the same
        // layout into a holder that also exposes rightText and arrowImage.
        switch (viewType) {
            case 210:
            case 212:
                holder = new TitleMultiButtonHolder(inflater.inflate(R.layout.layout_drawer_title_buttons, parent, false));
                break;
            case 211:
            case 222:
            case 223:
                holder = new TitleMultiButtonRightTextArrowHolder(inflater.inflate(R.layout.layout_drawer_title_buttons, parent, false));
                break;
            case 230:
                holder = new BlankHolder(inflater.inflate(R.layout.layout_drawer_blank, parent, false));
                break;
            case 221:
                holder = new RangeHolder(inflater.inflate(R.layout.layout_drawer_range, parent, false));
                break;
            // Covers -1 from getItemViewType and any other value. The holder wraps an empty View
            // and onBindViewHolder binds nothing for it, so an unknown style gives an empty row.
            default:
                holder = new BaseHolder(new View(parent.getContext()));
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61322, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every holder from onCreateViewHolder is a BaseHolder, so this cast holds for holders
        // this adapter created.
        BaseHolder baseHolder = (BaseHolder) holder;
        if (PatchProxy.proxy(new Object[]{baseHolder, new Integer(position)}, this, changeQuickRedirect, false, 61298, new Class[]{BaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Type 230 (blank) and unknown types fall to default: their rows carry no data to bind.
        switch (baseHolder.getItemViewType()) {
            case 210:
                bindTitleMultiButtonHolder(baseHolder, position);
                break;
            case 211:
                bindTitleMultiButtonRightTextArrowHolder(baseHolder, position);
                break;
            case 212:
                bindTitleButtonHolder(baseHolder, position);
                break;
            case 221:
                bindRangeHolder(baseHolder, position);
                break;
            case 222:
                bindCateViewGroup(baseHolder, position);
                break;
            case 223:
                bindCateWithoutMoreViewGroup(baseHolder, position);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a type 210 row. A new TitleGroupChangeCallback is tied to this VO and holder on every
     * bind. The button layout is emptied first because a recycled holder still holds the buttons
     * of the row it showed before. Every child must be a SearchFilterDrawerButtonVo.
     */
    private void bindTitleMultiButtonHolder(@NonNull BaseHolder baseHolder, int position) {
        TitleMultiButtonHolder holder = (TitleMultiButtonHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61317, new Class[]{TitleMultiButtonHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterDrawerTitleViewGroupVo titleViewGroupVo = (SearchFilterDrawerTitleViewGroupVo) items.get(position);
        ButtonChangeCallback changeListener = new TitleGroupChangeCallback(filterManager, titleViewGroupVo, holder);
        holder.titleText.setText(titleViewGroupVo.getTitle());
        holder.buttonLayout.removeAllViews();
        for (int i = 0; i < titleViewGroupVo.getChild().size(); i++) {
            SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) titleViewGroupVo.getChild().get(i);
            FilterDrawerSelectButton button = createButton(buttonVo, changeListener, i);
            holder.buttonLayout.addView(button);

        }
    }

    /**
     * Same steps as bindTitleMultiButtonHolder for type 212 rows. The only difference is that the
     * buttons share a TitleButtonChangeCallback instead of a TitleGroupChangeCallback.
     */
    private void bindTitleButtonHolder(@NonNull BaseHolder baseHolder, int position) {
        TitleMultiButtonHolder holder = (TitleMultiButtonHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61318, new Class[]{TitleMultiButtonHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterDrawerTitleViewGroupVo titleViewGroupVo = (SearchFilterDrawerTitleViewGroupVo) items.get(position);
        ButtonChangeCallback changeListener = new TitleButtonChangeCallback(filterManager, titleViewGroupVo, holder);
        holder.titleText.setText(titleViewGroupVo.getTitle());
        holder.buttonLayout.removeAllViews();
        for (int i = 0; i < titleViewGroupVo.getChild().size(); i++) {
            SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) titleViewGroupVo.getChild().get(i);
            holder.buttonLayout.addView(createButton(buttonVo, changeListener, i));
        }
    }

    /**
     * Binds a type 211 row whose right text and arrow can expand the button grid past three
     * buttons.
     */
    private void bindTitleMultiButtonRightTextArrowHolder(@NonNull BaseHolder baseHolder, int position) {
        TitleMultiButtonRightTextArrowHolder holder = (TitleMultiButtonRightTextArrowHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61316, new Class[]{TitleMultiButtonRightTextArrowHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterDrawerRightContentViewGroupVo rightContentViewGroupVo
                = (SearchFilterDrawerRightContentViewGroupVo) items.get(position);
        ButtonChangeCallback changeListener = new RightContentChangeCallback(filterManager, rightContentViewGroupVo, holder);
        holder.titleText.setText(rightContentViewGroupVo.getTitle());
        holder.buttonLayout.removeAllViews();
        // The full child count is read before binding, because bindChildButtons adds only the
        // first three while the group is collapsed. The expand listener needs the full count to
        // add the rest.
        int childSize = rightContentViewGroupVo.getChild().size();
        bindChildButtons(holder, rightContentViewGroupVo, changeListener);
        holder.rightText.setText(rightContentViewGroupVo.getText());
        holder.rightText.setSelected(rightContentViewGroupVo.isTextSelected());
        // Listeners are cleared first because a recycled holder may still carry an expand listener
        // that captured another group's VO. With three or fewer children the views stay hidden and
        // get no listener.
        holder.rightText.setOnClickListener(null);
        holder.arrowImage.setOnClickListener(null);
        // Three or fewer buttons all show even when collapsed, so no toggle is offered.
        if (childSize <= 3) {
            holder.rightText.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener expandListener = createExpandListener(holder, rightContentViewGroupVo, changeListener, childSize);
            holder.rightText.setOnClickListener(expandListener);
            holder.arrowImage.setOnClickListener(expandListener);
            // The arrow's selected state mirrors the group's expanded state, so a re-bind restores
            // the arrow as well as the buttons.
            if (rightContentViewGroupVo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }
    }

    /**
     * Appends one button per child to holder.buttonLayout without clearing it, so callers empty
     * the layout first. While collapsed the loop stops after index 2. With five children, i = 0,
     * 1, 2 are added and the break fires at i == 2, leaving three buttons. Expanded, all five are
     * added.
     */
    public final void bindChildButtons(TitleMultiButtonRightTextArrowHolder holder, BaseSearchFilterDrawerRightContentViewGroupVo viewGroupVo,
                                       ButtonChangeCallback changeCallback) {
        if (PatchProxy.proxy(new Object[]{holder, viewGroupVo, changeCallback}, this, changeQuickRedirect, false, 61314, new Class[]{TitleMultiButtonRightTextArrowHolder.class, BaseSearchFilterDrawerRightContentViewGroupVo.class, ButtonChangeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        int childSize = viewGroupVo.getChild().size();
        for (int i = 0; i < childSize; i++) {
            SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) viewGroupVo.getChild().get(i);
            FilterDrawerSelectButton button = createButton(buttonVo, changeCallback, i);
            holder.buttonLayout.addView(button);
            // 收起状态只展示前三个
            if (!viewGroupVo.isExpand() && i == 2) {
                break;
            }
        }
    }

    /**
     * Returns a click listener that toggles the group between three visible buttons and all
     * childSize of them. It captures the holder, the VO, the callback and the count from the bind
     * that created it.
     */
    public final View.OnClickListener createExpandListener(TitleMultiButtonRightTextArrowHolder holder, BaseSearchFilterDrawerRightContentViewGroupVo groupVo, ButtonChangeCallback changeListener, int childSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holder, groupVo, changeListener, new Integer(childSize)}, this, changeQuickRedirect, false, 61315, new Class[]{TitleMultiButtonRightTextArrowHolder.class, BaseSearchFilterDrawerRightContentViewGroupVo.class, ButtonChangeCallback.class, Integer.TYPE}, View.OnClickListener.class);
        if (proxy.isSupported) {
            return (View.OnClickListener) proxy.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61325, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The click body runs between the instrumentation enter and exit calls, with the
                // auto-track click reported first.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Collapsing keeps the first three views and removes the rest. With five buttons
                // shown, oldChildCount is 5 and removeViews(3, 2) drops indexes 3 and 4.
                if (groupVo.isExpand()) {
                    groupVo.setPickup();
                    holder.arrowImage.setSelected(false);
                    int oldChildCount = holder.buttonLayout.getChildCount();
                    if (oldChildCount > 3) {
                        holder.buttonLayout.removeViews(3, oldChildCount - 3);
                    }
                } else {
                    // Expanding appends children 3 to childSize - 1 after the three already shown,
                    // passing each one's own index to createButton. This relies on the layout
                    // holding exactly the first three buttons when collapsed.
                    groupVo.setExpand();
                    holder.arrowImage.setSelected(true);
                    for (int i = 3; i < childSize; i++) {
                        SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) groupVo.getChild().get(i);
                        holder.buttonLayout.addView(createButton(buttonVo, changeListener, i));
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
    }

    /**
     * Binds a type 221 row. Children are split into buttons and a range input; other child types
     * are ignored. If several inputs are present, the last one wins. Button indexes count buttons
     * only. For children [button, input, button], the buttons get index 0 and 1.
     */
    private void bindRangeHolder(@NonNull BaseHolder baseHolder, int position) {
        RangeHolder holder = (RangeHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61310, new Class[]{RangeHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterDrawerRangeViewGroupVo rangeViewGroupVo = (SearchFilterDrawerRangeViewGroupVo) items.get(position);
        RangeChangeCallback changeListener = new RangeChangeCallback(filterManager, rangeViewGroupVo, holder);
        holder.titleText.setText(rangeViewGroupVo.getTitle());
        holder.flexLayout.removeAllViews();
        int size = rangeViewGroupVo.getChild().size();
        List<SearchFilterDrawerButtonVo> buttonVos = new ArrayList<>(size);
        SearchFilterDrawerRangeInputVo inputVo = null;
        for (int i = 0; i < size; i++) {
            SearchFilterViewVo viewVo = rangeViewGroupVo.getChild().get(i);
            if (viewVo instanceof SearchFilterDrawerButtonVo) {
                buttonVos.add((SearchFilterDrawerButtonVo) viewVo);
            } else if (viewVo instanceof SearchFilterDrawerRangeInputVo) {
                inputVo = (SearchFilterDrawerRangeInputVo) viewVo;
            }
        }
        for (int i = 0; i < buttonVos.size(); i++) {
            SearchFilterDrawerButtonVo button = buttonVos.get(i);
            holder.flexLayout.addView(createButton(button, changeListener, i));
        }
        bindRangeInput(holder, rangeViewGroupVo, inputVo, changeListener);
    }

    /**
     * Shows or hides the min/max input row and wires one watcher to both fields for this binding.
     */
    private void bindRangeInput(RangeHolder holder, SearchFilterDrawerRangeViewGroupVo rangeViewGroupVo,
                                SearchFilterDrawerRangeInputVo rangeInputVo, RangeChangeCallback changeListener) {
        if (PatchProxy.proxy(new Object[]{holder, rangeViewGroupVo, rangeInputVo, changeListener}, this, changeQuickRedirect, false, 61311, new Class[]{RangeHolder.class, SearchFilterDrawerRangeViewGroupVo.class, SearchFilterDrawerRangeInputVo.class, RangeChangeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A range group with no input child hides the whole value row.
        if (rangeInputVo == null) {
            holder.valueLayout.setVisibility(View.GONE);
        } else {
            holder.valueLayout.setVisibility(View.VISIBLE);
            // The old watchers are removed before setText, so restoring this group's text does not
            // reach a watcher left from a previous binding. The new watcher is added only after
            // the text is set, so the restore does not trigger it either.
            holder.maxEdit.clearTextChangedListener();
            holder.minEdit.clearTextChangedListener();
            holder.maxEdit.setHint(rangeInputVo.getMaxHintText());
            holder.minEdit.setHint(rangeInputVo.getMinHintText());
            holder.maxEdit.setText(rangeInputVo.getMaxText());
            holder.minEdit.setText(rangeInputVo.getMinText());
            RangeInputWatcher watcher = new RangeInputWatcher(rangeViewGroupVo, holder, rangeInputVo);
            holder.maxEdit.addTextChangedListener(watcher);
            holder.minEdit.addTextChangedListener(watcher);
            // The same watcher instance is handed to the range callback, tying the callback to the
            // inputs of this binding.
            changeListener.inputWatcher = watcher;
        }
    }

    /**
     * Binds a type 222 category row and also records it in cateGroupVo and cateHolder. After the
     * buttons are built, it finds the more-category button and pushes the group's selected
     * category to the view.
     */
    private void bindCateViewGroup(@NonNull BaseHolder baseHolder, int position) {
        TitleMultiButtonRightTextArrowHolder holder = (TitleMultiButtonRightTextArrowHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61312, new Class[]{TitleMultiButtonRightTextArrowHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored in fields rather than locals because findMoreCateButton reads cateHolder, and
        // other code can reach the current category row through them.
        cateGroupVo = (SearchFilterDrawerCateViewGroupVo) items.get(position);
        cateHolder = holder;
        CateChangeCallback changeListener = new CateChangeCallback(filterManager, cateGroupVo, holder, searchFilterView, filterDrawer);
        holder.titleText.setText(cateGroupVo.getTitle());
        holder.buttonLayout.removeAllViews();
        int buttonSize = cateGroupVo.getChild().size();
        bindChildButtons(holder, cateGroupVo, changeListener);
        holder.rightText.setText(cateGroupVo.getText());
        // The right text is always shown highlighted for category rows, whatever the VO reports.
        holder.rightText.setSelected(true);
        holder.rightText.setOnClickListener(null);
        holder.arrowImage.setOnClickListener(null);
        // Only the arrow is hidden here. The right text's visibility is not set on this path.
        if (buttonSize <= 3) {
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener expandListener = createExpandListener(holder, cateGroupVo, changeListener, buttonSize);
            holder.rightText.setOnClickListener(expandListener);
            holder.arrowImage.setOnClickListener(expandListener);
            if (cateGroupVo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }
        // Must run after bindChildButtons, since it searches the buttons now in the layout. While
        // collapsed, only the first three children are searched.
        findMoreCateButton(changeListener);
        // A null selection clears the view's drawer category. Otherwise the view gets a
        // SearchFilterCate built from the group's text and the selected item, with null as the
        // third argument.
        FenroVan selectedPgCate = cateGroupVo.getSelectedPgCate();
        if (selectedPgCate == null) {
            searchFilterView.setDrawerSelectedCate(null);
        } else {
            SearchFilterCate selection = new SearchFilterCate(cateGroupVo.getText(), selectedPgCate, null);
            searchFilterView.setDrawerSelectedCate(selection);
        }
    }

    /**
     * 查找更多分类按钮
     */
    private void findMoreCateButton(CateChangeCallback changeListener) {
        // Reads cateHolder, so it must run after bindCateViewGroup has assigned it.
        int childCount = cateHolder.buttonLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = cateHolder.buttonLayout.getChildAt(i);
            // Only select buttons are considered. Any other child view is skipped.
            if (childView instanceof FilterDrawerSelectButton) {
                FilterDrawerSelectButton button = (FilterDrawerSelectButton) childView;
                // createButton stores each button's VO as its tag, so the tag can be cast back
                // here.
                SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) button.getTag();
                if ("206".equals(buttonVo.getStyle())) {
                    moreCateButton = button;
                    moreCateButtonVo = buttonVo;
                    changeListener.moreCateButtonVo = buttonVo;
                    // Stops at the first match in layout order and records that button, its VO and
                    // the callback's moreCateButtonVo together.
                    return;
                }
            }
        }
    }

    /**
     * Binds a type 223 category row the same way as bindCateViewGroup. The differences: it uses
     * CateWithoutMoreChangeCallback, leaves cateGroupVo and cateHolder alone, skips the
     * more-category lookup, and pushes no selected category to the view.
     */
    private void bindCateWithoutMoreViewGroup(@NonNull BaseHolder baseHolder, int position) {
        TitleMultiButtonRightTextArrowHolder holder = (TitleMultiButtonRightTextArrowHolder) baseHolder;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61313, new Class[]{TitleMultiButtonRightTextArrowHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterDrawerCateWithoutCateMoreViewGroupVo cateWithoutMoreGroupVo = (SearchFilterDrawerCateWithoutCateMoreViewGroupVo) items.get(position);
        ButtonChangeCallback changeListener = new CateWithoutMoreChangeCallback(filterManager, cateWithoutMoreGroupVo, holder, filterDrawer);
        holder.titleText.setText(cateWithoutMoreGroupVo.getTitle());
        holder.buttonLayout.removeAllViews();
        int buttonSize = cateWithoutMoreGroupVo.getChild().size();
        bindChildButtons(holder, cateWithoutMoreGroupVo, changeListener);
        holder.rightText.setText(cateWithoutMoreGroupVo.getText());
        // 总是默认高亮
        holder.rightText.setSelected(true);
        holder.rightText.setOnClickListener(null);
        holder.arrowImage.setOnClickListener(null);
        if (buttonSize <= 3) {
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener expandListener = createExpandListener(holder, cateWithoutMoreGroupVo, changeListener, buttonSize);
            holder.rightText.setOnClickListener(expandListener);
            holder.arrowImage.setOnClickListener(expandListener);
            if (cateWithoutMoreGroupVo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }
    }


    /**
     * Builds one select button for a VO and attaches the click listener its style calls for. The
     * factory's own steps are done inline here, and each step has its own PatchProxy check against
     * the factory. The button always gets its VO as tag on the default path, the recording of area
     * and more-category buttons below, and a fixed-height flexbox layout.
     */
    public final FilterDrawerSelectButton createButton(SearchFilterDrawerButtonVo buttonVo, ButtonChangeCallback changeCallback,
                                                       int index) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{buttonVo, changeCallback, new Integer(index)}, this, changeQuickRedirect, false, 61319, new Class[]{SearchFilterDrawerButtonVo.class, ButtonChangeCallback.class, Integer.TYPE}, FilterDrawerSelectButton.class);
        if (proxy.isSupported) {
            return (FilterDrawerSelectButton) proxy.result;
        }

        // Local reference to the factory. Its fields and its redirect handle are used by every
        // step below.
        SearchFilterButtonFactory factory = buttonFactory;
        FilterDrawerSelectButton button;
        // If the factory-level check is supported, its button is used as is. No listener is
        // attached in this method on that path; only the recording and layout params below apply.
        PatchProxyResult factoryProxy = PatchProxy.proxy(new Object[]{buttonVo, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61445, new Class[]{SearchFilterDrawerButtonVo.class, ButtonChangeCallback.class, Integer.TYPE}, FilterDrawerSelectButton.class);
        if (factoryProxy.isSupported) {
            button = (FilterDrawerSelectButton) factoryProxy.result;
        } else {
            // Default construction: an auto-size button carrying the VO as tag, with its selected
            // state and text copied from the VO.
            PatchProxyResult defaultProxy = PatchProxy.proxy(new Object[]{buttonVo, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61453, new Class[]{SearchFilterDrawerButtonVo.class, Integer.TYPE}, FilterDrawerSelectButton.class);
            if (defaultProxy.isSupported) {
                button = (FilterDrawerSelectButton) defaultProxy.result;
            } else {
                button = new FilterDrawerAutoSizeSelectButton(factory.context);
                button.setTag(buttonVo);
                button.setSelected(buttonVo.isSelected());
                button.setText(buttonVo.getText());
            }
            // Switching on a String throws NullPointerException when it is null, so every button
            // VO needs a style. In each branch, a supported PatchProxy check skips attaching that
            // branch's listener.
            switch (buttonVo.getStyle()) {
                case "201":
                    if (PatchProxy.proxy(new Object[]{buttonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61449, new Class[]{SearchFilterDrawerButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    button.setOnClickListener(new ButtonClickListener(factory.drawerFilterAdapter, buttonVo, changeCallback));
                    break;
                case "202": {
                    PatchProxyResult subTextProxy = PatchProxy.proxy(new Object[]{buttonVo, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61454, new Class[]{SearchFilterDrawerButtonVo.class, Integer.TYPE}, FilterDrawerSelectButton.class);
                    if (subTextProxy.isSupported) {
                        button = (FilterDrawerSelectButton) subTextProxy.result;
                    } else {
                        // Style "202" throws away the button built above and uses a plain
                        // FilterDrawerSelectButton with the factory's minimum height instead.
                        button = new FilterDrawerSelectButton(factory.context);
                        button.setTag(buttonVo);
                        button.setSelected(buttonVo.isSelected());
                        button.setText(buttonVo.getText());
                        button.setMinHeight(SearchFilterButtonFactory.BUTTON_MIN_HEIGHT);
                    }
                    SearchFilterDrawerSubTextButtonVo subTextButtonVo = (SearchFilterDrawerSubTextButtonVo) buttonVo;
                    if (PatchProxy.proxy(new Object[]{subTextButtonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61452, new Class[]{SearchFilterDrawerSubTextButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    // Adds a line-spacing multiplier of 1.1 for the two-line label.
                    button.setLineSpacing(0.0F, 1.1F);
                    String text = subTextButtonVo.getText();
                    String subText = subTextButtonVo.getSubText();
                    // 主文字与副文字分两行、不同字号展示
                    SpannableString spannable = new SpannableString(text + "\n" + subText);
                    // Both sizes are in dp, since the second argument is true, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For text "A" and subText "B", the string
                    // "A\nB" has length 3. The 12dp span covers 0 to 1 and the 9dp span covers 2
                    // to 3.
                    spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, text.length(), 33);
                    spannable.setSpan(new AbsoluteSizeSpan(9, true), spannable.length() - subText.length(), spannable.length(), 33);
                    button.setText(spannable);
                    button.setOnClickListener(new ButtonClickListener(factory.drawerFilterAdapter, subTextButtonVo, changeCallback));
                    break;
                }
                case "203": {
                    SearchFilterDrawerLeftImgButtonVo leftImgButtonVo = (SearchFilterDrawerLeftImgButtonVo) buttonVo;
                    if (PatchProxy.proxy(new Object[]{leftImgButtonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61451, new Class[]{SearchFilterDrawerLeftImgButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    // The image loads asynchronously. LeftImgLoadCallback receives the button and
                    // the VO, so the button is returned before the image arrives.
                    UIImageUtils.fetchBitmap(UIImageUtils.convertImageUrl(leftImgButtonVo.getImgUrl(), 0), new LeftImgLoadCallback(factory, button, leftImgButtonVo));
                    button.setOnClickListener(new ButtonClickListener(factory.drawerFilterAdapter, leftImgButtonVo, changeCallback));
                    break;
                }
                case "204": {
                    SearchFilterDrawerRangeButtonVo rangeButtonVo = (SearchFilterDrawerRangeButtonVo) buttonVo;
                    if (PatchProxy.proxy(new Object[]{rangeButtonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61450, new Class[]{SearchFilterDrawerRangeButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    button.setOnClickListener(new ButtonClickListener(factory.drawerFilterAdapter, rangeButtonVo, changeCallback));
                    break;
                }
                case "205":
                    if (PatchProxy.proxy(new Object[]{buttonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61447, new Class[]{SearchFilterDrawerButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    // Area buttons get AreaSelectClickListener, which, unlike the other listeners,
                    // also receives the factory context.
                    button.setOnClickListener(new AreaSelectClickListener(factory.context, factory.drawerFilterAdapter, buttonVo, changeCallback));
                    break;
                case "206": {
                    SearchFilterDrawerMoreCateButtonVo moreCateVo = (SearchFilterDrawerMoreCateButtonVo) buttonVo;
                    if (PatchProxy.proxy(new Object[]{moreCateVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61448, new Class[]{SearchFilterDrawerMoreCateButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    // Style "206" buttons get their own text colour and background, and their
                    // click opens through MoreCateClickListener, which takes no change callback.
                    button.setTextColor(ResourceUtils.getColor(R.color.drawer_more_cate_text));
                    button.setBackgroundResource(R.drawable.bg_drawer_more_cate_button);
                    button.setOnClickListener(new MoreCateClickListener(factory.drawerFilterAdapter, moreCateVo));
                    break;
                }
                case "208": {
                    SearchFilterDrawerCateButtonVo cateButtonVo = (SearchFilterDrawerCateButtonVo) buttonVo;
                    if (PatchProxy.proxy(new Object[]{cateButtonVo, button, changeCallback, new Integer(index)}, factory, SearchFilterButtonFactory.changeQuickRedirect, false, 61446, new Class[]{SearchFilterDrawerCateButtonVo.class, FilterDrawerSelectButton.class, ButtonChangeCallback.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        break;
                    }
                    button.setOnClickListener(new CateButtonClickListener(factory.drawerFilterAdapter, cateButtonVo, changeCallback));
                    break;
                }
                // An unrecognised style still yields a button with its tag, text and selection,
                // but with no click listener.
                default:
                    break;
            }
        }

        // 记录地区、更多分类按钮
        if ("205".equals(buttonVo.getStyle())) {
            // These records run on every path above, including a button supplied by a supported
            // factory-level check.
            areaButton = button;
            areaButtonVo = buttonVo;
        } else if ("206".equals(buttonVo.getStyle())) {
            moreCateButton = button;
            moreCateButtonVo = buttonVo;
            ((CateChangeCallback) changeCallback).moreCateButtonVo = buttonVo;
        }
        // Width is given as 0 and height as BUTTON_HEIGHT. This replaces any layout params the
        // button had.
        button.setLayoutParams(new FlexboxLayout.LayoutParams(0, BUTTON_HEIGHT));
        return button;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61306, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // One row per element of items.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 61305, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        String style = items.get(position).getStyle();
        switch (style) {
            case "210":
                return 210;
            case "211":
                return 211;
            case "212":
                return 212;
            case "221":
                return 221;
            case "222":
                return 222;
            case "223":
                return 223;
            case "230":
                return 230;
            default:
                return -1;
        }
    }

    @Override
    public boolean isFilterRefreshing() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61300, new Class[]{}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Reads the owning view's refreshing flag directly.
        return searchFilterView.refreshing;
    }

    @Override
    public void refreshDrawerData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61302, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the owning view, which rebuilds the drawer contents.
        searchFilterView.refreshDrawer();
    }


    @Override
    public void openCate(SearchFilterDrawerMoreCateButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 61301, new Class[]{SearchFilterDrawerMoreCateButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterView view = searchFilterView;
        // A second check targets SearchFilterView's own redirect. Only when it is not supported
        // does the call go straight to view.drawer.openCate.
        if (!PatchProxy.proxy(new Object[]{buttonVo}, view, SearchFilterView.changeQuickRedirect, false, 61362, new Class[]{SearchFilterDrawerMoreCateButtonVo.class}, Void.TYPE).isSupported) {
            view.drawer.openCate(buttonVo);
        }
    }


    /**
     * Mirrors a change of the area button into its VO, the filter manager and the area notify
     * manager. areaButtonVo must already exist, which means a style "205" button has been created.
     * Only a checked change writes the area id and name into filterManager.
     */
    @Override
    public void onLocationBtnSelectChanged(boolean checked, String areaId, String areaName) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0), areaId, areaName}, this, changeQuickRedirect, false, 61303, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterAreaChangeNotifyManager manager = filterManager.getSearchFilterAreaChangeNotifyManager();
        areaButtonVo.setSelected(checked);
        if (checked) {
            filterManager.setAreaId(areaId);
            filterManager.setAreaName(areaName);
            // The supplement is set before notifying, so when the notification comes back to this
            // adapter, onAreaChanged sees the same id and keeps the selection.
            areaButtonVo.setSupplement(areaId);
            manager.notifyAreaChanged(areaId, areaName);
        } else {
            areaButtonVo.setSupplement(null);
            // Unchecking clears the supplement and sends nulls. If the notification reaches
            // onAreaChanged, its null branch clears the selection.
            manager.notifyAreaChanged(null, null);
        }
    }

    /**
     * Keeps the area button's selection consistent with the latest area notification from any
     * source.
     */
    @Override
    public void onAreaChanged(@Nullable String areaId, @Nullable String areaName) {
        if (PatchProxy.proxy(new Object[]{areaId, areaName}, this, changeQuickRedirect, false, 61309, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null area means no area is chosen, so the button is unselected.
        if (areaId == null) {
            clearLocationBtnSelection();
        } else {
            // Ignored when the id equals the one this button recorded as its supplement. Example:
            // checking area "x" sets supplement "x", and the notification for "x" returns here,
            // while a later notification for "y" clears the selection.
            if (areaButtonVo != null && areaId.equals(areaButtonVo.getSupplement())) {
                // ignored;
                return;
            }
            clearLocationBtnSelection();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 61299, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregisters this adapter from the area notify manager when it leaves the RecyclerView.
        // Nothing happens if filterManager was never set.
        if (filterManager != null) {
            filterManager.getSearchFilterAreaChangeNotifyManager().removeListener(this);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Unselects the area button on screen and in its VO, and drops the stored area id. Each step
     * is skipped when no area button has been created.
     */
    public final void clearLocationBtnSelection() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61320, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (areaButton != null) {
            areaButton.setSelected(false);
        }
        if (areaButtonVo != null) {
            areaButtonVo.setToUnselected(null);
            areaButtonVo.setSupplement(null);
        }
    }
}
