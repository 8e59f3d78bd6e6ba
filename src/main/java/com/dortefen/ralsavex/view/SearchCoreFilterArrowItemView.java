/*
 * A clickable filter-menu header that shows a label and an arrow icon, picking the icon from four
 * shared drawables by two flags: the direction held in isArrowUp and the label's selected state.
 * setArrowUp and setArrowDown record the direction and then choose red or gray from the label's
 * current selection. setTextAndArrowSelect changes the selection first and then reapplies the
 * stored direction, so the arrow color follows the label. Subclasses receive filter data through
 * initData, which also pulls the change listener, manager provider and AreaManager from the
 * CoreFilterView, and through refreshData, which only swaps the data object.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.manager.tab.data.AreaManager;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;
import com.ralsavex.searchresult.view.CoreFilterView;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;

/**
 * 搜索筛选菜单项，展示筛选项名称和箭头，默认箭头向下
 */
public class SearchCoreFilterArrowItemView<T extends SearchFilterViewVo> extends ConstraintLayout {
    /**
     * Red and gray arrows in each direction are loaded once per class and shared by all instances.
     */
    private static Drawable sDrawableRedUp = ResourceUtils.getDrawable(R.drawable.ag9);
    private static Drawable sDrawableRedDown = ResourceUtils.getDrawable(R.drawable.ag8);
    private static Drawable sDrawableGrayUp = ResourceUtils.getDrawable(R.drawable.ag7);
    private static Drawable sDrawableGrayDown = ResourceUtils.getDrawable(R.drawable.ag6);

    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView mImageView;
    private TextView mTextView;
    protected SearchResultFilterMenuContainerFrameLayout mMenuContainer;
    private boolean isArrowUp;
    protected CoreFilterView mCoreFilterView;
    protected SearchFilterChangeListener mSearchFilterChangeListener;
    protected T mSearchFilterViewVo;
    protected T mSearchFilterViewVoSnapshot;

    protected AreaManager mTabRequestDataManager;
    protected ManagerProvider mManagerProvider;

    public SearchCoreFilterArrowItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public SearchCoreFilterArrowItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SearchCoreFilterArrowItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 20878, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        setClickable(true);
        setFocusable(true);
        // The layout must be inflated into this view before the lookups, and setArrowDown must
        // come after them because it reads mTextView.
        inflate(context, R.layout.anv, this);
        mTextView = (TextView) findViewById(R.id.dp_);
        mImageView = (ImageView) findViewById(R.id.b2s);
        // The view starts pointing down, in red or gray depending on the label's selection right
        // after inflation.
        setArrowDown();
    }

    public void setText(CharSequence content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 20879, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mTextView.setText(content);
    }

    public void setArrowDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isArrowUp = false;
        // The label's selected flag is the only source of the arrow color: selected shows red,
        // unselected shows gray.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isArrowUp = true;
        if (mTextView.isSelected()) {
            mImageView.setImageDrawable(sDrawableRedUp);
        } else {
            mImageView.setImageDrawable(sDrawableGrayUp);
        }
    }

    public void setTextAndArrowSelect(boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20882, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The selection is set before the refresh because refreshArrowState reads it back. For
        // example, with the arrow up, passing true leads to setArrowUp and then the red up icon.
        mTextView.setSelected(isSelected);
        refreshArrowState();
    }

    /**
     * 按当前箭头方向和选中状态刷新箭头图标
     */
    private void refreshArrowState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored direction is reapplied unchanged; only the color can change here.
        if (isArrowUp()) {
            setArrowUp();
        } else {
            setArrowDown();
        }
    }

    /**
     * This only stores the container for subclasses; nothing in this class reads it.
     */
    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout menuContainer) {
        mMenuContainer = menuContainer;
    }

    /**
     * Overrides must call super, because this fills the listener, provider and manager fields that
     * subclasses use. It must run before any of those fields are read, and a null coreFilterView
     * throws on the first call.
     */
    @CallSuper
    public void initData(CoreFilterView coreFilterView, T filterViewVo) {
        if (PatchProxy.proxy(new Object[]{coreFilterView, filterViewVo}, this, changeQuickRedirect, false, 20884, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mCoreFilterView = coreFilterView;
        mSearchFilterChangeListener = mCoreFilterView.getSearchFilterChangeListener();
        mManagerProvider = mCoreFilterView.getManagerProvider();
        // The AreaManager is looked up from the provider by its class.
        mTabRequestDataManager = mManagerProvider.getManager(AreaManager.class);
        mSearchFilterViewVo = filterViewVo;
    }

    @CallSuper
    public void refreshData(T filterViewVo) {
        // This replaces only the data object and keeps the listener and managers set by initData;
        // with no patch check, it always runs.
        mSearchFilterViewVo = filterViewVo;
    }
}
