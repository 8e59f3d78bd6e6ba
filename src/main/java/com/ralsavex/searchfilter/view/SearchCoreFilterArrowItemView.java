/*
 * Draws one clickable header of the core filter bar as a label plus an arrow image. The arrow is
 * picked from four drawables by two flags: arrowOpened and whether the label is selected. The four
 * drawables start as shared static resources, and a non-null ItemConfig may replace them for one
 * instance. initData stores the filter view, its change listener, its filter manager and the vo
 * for subclasses to use, while refreshData only swaps the vo. Label selection should go through
 * setTextAndArrowSelect so that the arrow is redrawn with it.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import com.dortefen.ralsavex.utils.ResourceUtils;

/**
 * core filter view中，带有三角的item父类
 */
public class SearchCoreFilterArrowItemView<T extends SearchFilterViewVo> extends ConstraintLayout implements ISearchCoreFilterDataView<T> {

    /**
     * Loaded once when the class is initialized and shared by every instance whose config does not
     * override it.
     */
    public static final Drawable defaultOpenSelectedArrow = ResourceUtils.getDrawable(R.drawable.aom);
    public static final Drawable defaultClosedSelectedArrow = ResourceUtils.getDrawable(R.drawable.aol);
    public static final Drawable defaultOpenArrow = ResourceUtils.getDrawable(R.drawable.aok);
    public static final Drawable defaultClosedArrow = ResourceUtils.getDrawable(R.drawable.aoj);
    public Drawable openSelectedArrow = defaultOpenSelectedArrow;
    public Drawable closedSelectedArrow = defaultClosedSelectedArrow;
    public Drawable openArrow = defaultOpenArrow;
    public Drawable closedArrow = defaultClosedArrow;

    public boolean arrowOpened;
    public TextView textView;
    public ImageView arrowView;

    public ISearchFilterChangeListener changeListener;
    public CoreFilterView filterView;
    public ISearchFilterManager filterManager;
    public T filterVo;
    public T backupVo;

    public SearchCoreFilterArrowItemView(final Context context, @Nullable CoreFilterView.ItemConfig itemConfig) {
        super(context);
        setClickable(true);
        setFocusable(true);
        // The layout must be inflated into this view before the two findViewById calls, or they
        // find nothing.
        inflate(context, R.layout.ayj, this);
        textView = (TextView) findViewById(R.id.ehr);
        arrowView = (ImageView) findViewById(R.id.bci);

        // Each non-null icon of the config replaces one arrow drawable, while a null config or a
        // null icon keeps the default.
        if (itemConfig != null && itemConfig.iconNormal != null) {
            this.openSelectedArrow = itemConfig.iconNormal;
        }
        if (itemConfig != null && itemConfig.iconSelected != null) {
            this.closedSelectedArrow = itemConfig.iconSelected;
        }
        if (itemConfig != null && itemConfig.iconHighlight != null) {
            this.openArrow = itemConfig.iconHighlight;
        }
        if (itemConfig != null && itemConfig.iconDisabled != null) {
            this.closedArrow = itemConfig.iconDisabled;
        }

        // Starts closed, choosing the closed drawable that matches the label's current selection.
        showClosedArrow();
    }

    public void showClosedArrow() {
        arrowOpened = false;
        if (this.textView.isSelected()) {
            this.arrowView.setImageDrawable(closedSelectedArrow);
        } else {
            this.arrowView.setImageDrawable(closedArrow);
        }
    }

    public void showOpenArrow() {
        arrowOpened = true;
        if (this.textView.isSelected()) {
            this.arrowView.setImageDrawable(openSelectedArrow);
        } else {
            this.arrowView.setImageDrawable(openArrow);
        }
    }

    /**
     * Overrides must call super, because subclass click handlers and menus read the filterView,
     * changeListener and filterManager set here.
     */
    @CallSuper
    @Override
    public void initData(CoreFilterView filterView, T filterVo) {
        this.filterView = filterView;
        changeListener = filterView.getSearchFilterChangeListener();
        filterManager = this.filterView.getSearchFilterManager();
        this.filterVo = filterVo;
    }

    @CallSuper
    @Override
    public void refreshData(T filterVo) {
        this.filterVo = filterVo;
    }

    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

    public void setTextAndArrowSelect(boolean selected) {
        this.textView.setSelected(selected);
        // Keeps the open or closed state and changes only the selected variant: opened and
        // selected gives openSelectedArrow, and closed and unselected gives closedArrow.
        if (arrowOpened) {
            showOpenArrow();
        } else {
            showClosedArrow();
        }
    }

    public void setMenuContainer(SearchFilterMenuContainer menuContainer) {
    }
}
