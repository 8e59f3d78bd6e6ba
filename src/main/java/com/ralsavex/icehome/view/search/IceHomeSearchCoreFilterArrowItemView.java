/*
 * Base view for a filter-bar item that shows a text label with an arrow icon and holds the filter
 * vo of type T that it displays. The icon is picked from four drawables by two independent states:
 * arrow up or down, and whether the label is selected. A selected label gets red and an unselected
 * one gray. bindFilterView records the owning IceHomeCoreFilterView, copies its change listener
 * and stores the vo, while refreshData only replaces the vo; subclasses that override either
 * method must call the super version.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;

public class IceHomeSearchCoreFilterArrowItemView<T extends SearchFilterViewVo> extends ConstraintLayout {

    /**
     * Loaded once, when the class is first used, and shared by every instance.
     */
    private static Drawable sDrawableRedUp = ResourceUtils.getDrawable(R.drawable.ag9);
    private static Drawable sDrawableRedDown = ResourceUtils.getDrawable(R.drawable.ag8);

    private static Drawable sDrawableGrayUp = ResourceUtils.getDrawable(R.drawable.ag7);
    private static Drawable sDrawableGrayDown = ResourceUtils.getDrawable(R.drawable.ag6);

    private TextView mTextView;
    private ImageView mImageView;

    /**
     * Tracked apart from the icon so that refreshArrowState can redraw the same direction after
     * the label's selected state changes.
     */
    private boolean isArrowUp;

    protected T mSearchFilterViewVo;
    protected T mSearchFilterViewVoSnapshot;
    protected SearchResultFilterMenuContainerFrameLayout mMenuContainer;

    protected IIceHomeSearchFilterChangeListener searchFilterChangeListener;
    protected IceHomeCoreFilterView filterView;

    public IceHomeSearchCoreFilterArrowItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public IceHomeSearchCoreFilterArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IceHomeSearchCoreFilterArrowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClickable(true);
        setFocusable(true);
        inflate(context, R.layout.anv, this);
        mTextView = findViewById(R.id.dp_);
        mImageView = findViewById(R.id.b2s);
        // Sets the first icon once the views exist. The label starts unselected, so this is the
        // gray down arrow.
        setArrowDown();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setArrowDown() {
        isArrowUp = false;
        if (mTextView.isSelected()) {
            mImageView.setImageDrawable(sDrawableRedDown);
        } else {
            mImageView.setImageDrawable(sDrawableGrayDown);
        }
    }

    public boolean isArrowUp() {
        return isArrowUp;
    }

    public void setArrowUp() {
        isArrowUp = true;
        if (mTextView.isSelected()) {
            mImageView.setImageDrawable(sDrawableRedUp);
        } else {
            mImageView.setImageDrawable(sDrawableGrayUp);
        }
    }

    /**
     * Changing selection keeps the current direction: with the arrow up, isSelect true gives the
     * red up icon, and false then gives the gray up icon.
     */
    public void setTextAndArrowSelect(boolean isSelect) {
        mTextView.setSelected(isSelect);
        refreshArrowState();
    }

    private void refreshArrowState() {
        if (isArrowUp()) {
            setArrowUp();
        } else {
            setArrowDown();
        }
    }

    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout menuContainer) {
        mMenuContainer = menuContainer;
    }

    @CallSuper
    public void bindFilterView(IceHomeCoreFilterView filterView, T searchFilterViewVo) {
        this.filterView = filterView;
        // The listener is copied at bind time, so it must already be set on filterView. A later
        // change on filterView is not seen here until the next bind.
        searchFilterChangeListener = filterView.getSearchFilterChangeListener();
        mSearchFilterViewVo = searchFilterViewVo;
    }

    @CallSuper
    public void refreshData(T searchFilterViewVo) {
        // Leaves filterView and the copied listener unchanged.
        mSearchFilterViewVo = searchFilterViewVo;
    }

    public T getmSearchFilterViewVo() {
        return mSearchFilterViewVo;
    }

}
