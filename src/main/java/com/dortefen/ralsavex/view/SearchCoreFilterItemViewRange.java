/*
 * Shows one range-type entry of the core search filter bar whose drop-down is a
 * SearchCoreFilterItemViewRangeMenu, built on the arrow-menu base view. The base class holds the
 * shared vo and listener, and every hook here casts the vo to SearchFilterCoreRangeGroupVo.
 * initMenuView creates the menu and registers this view as its button listener. On confirm,
 * onMenuConfirmClick closes the menu, tells the change listener and logs the chosen button and the
 * typed bounds through SearchTracker. Hiding the menu also hides the soft keyboard. Each method is
 * first offered to PatchProxy, and a result it reports as supported replaces the body.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.view.CoreFilterView;

/**
 * 核心筛选项区间类型
 */
public class SearchCoreFilterItemViewRange extends SearchCoreFilterArrowMenuItemView implements SearchCoreFilterItemViewRangeMenu.OnMenuButtonClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Set in initMenuView and reused by refreshMenuViewData, which therefore needs the menu built
     * first.
     */
    private SearchCoreFilterItemViewRangeMenu mRangeMenu;

    public SearchCoreFilterItemViewRange(Context context) {
        super(context);
        initView(context);
    }

    public SearchCoreFilterItemViewRange(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCoreFilterItemViewRange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

    }

    @Override
    public View initMenuView(LayoutInflater inflater, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 21015, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (android.view.View) proxyResult.result;
        }
        mRangeMenu = new SearchCoreFilterItemViewRangeMenu(getContext());
        // Passing this registers the view as the menu's OnMenuButtonClickListener, so confirm
        // clicks come back to onMenuConfirmClick.
        mRangeMenu.setData((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo, this);
        return mRangeMenu;
    }

    @Override
    public void refreshMenuViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reuses the existing menu and only replaces its data, with this view still registered as
        // its listener.
        mRangeMenu.setData((SearchFilterCoreRangeGroupVo) mSearchFilterViewVo, this);
    }

    @Override
    public boolean isRollbackEnabled() {
        // Returns true unconditionally; the copy that goes with it is built by getDeepCloneVo from
        // the range vo.
        return true;
    }

    public SearchFilterCoreRangeGroupVo getDeepCloneRangeGroupVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21017, new Class[0], SearchFilterCoreRangeGroupVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterCoreRangeGroupVo) proxyResult.result;
        }
        // The copy comes from the range group vo's clone_2, so how deep it goes is decided by that
        // class.
        return ((SearchFilterCoreRangeGroupVo)mSearchFilterViewVo).clone_2();
    }

    @Override
    public String getMenuName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21018, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Taken from the vo; onMenuConfirmClick also sends this value as menuName in its tracking
        // event.
        return ((SearchFilterCoreRangeGroupVo)mSearchFilterViewVo).getMenuName();
    }

    public void initData(CoreFilterView coreFilterView, SearchFilterCoreRangeGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{coreFilterView, filterViewVo}, this, changeQuickRedirect, false, 21019, new Class[]{CoreFilterView.class,SearchFilterCoreRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(coreFilterView, filterViewVo);
        // Unlike refreshData, the label and selection are read from the mSearchFilterViewVo field
        // rather than from the argument, after the base initData has run.
        setText(((SearchFilterCoreRangeGroupVo)mSearchFilterViewVo).getText());
        setTextAndArrowSelect(((SearchFilterCoreRangeGroupVo)mSearchFilterViewVo).isSelected(((SearchFilterCoreRangeGroupVo)mSearchFilterViewVo).getState()));
    }

    public void refreshData(SearchFilterCoreRangeGroupVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 21020, new Class[]{SearchFilterCoreRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshData(filterViewVo);
        // Base refresh first, then the label and the selected look of text and arrow are redrawn
        // from the argument.
        setText(filterViewVo.getText());
        setTextAndArrowSelect(filterViewVo.isSelected(filterViewVo.getState()));
    }

    @Override
    public void onMenuConfirmClick(@Nullable SearchFilterCoreRangeInputVo inputVo,@Nullable SearchFilterCoreRangeButtonVo checkedButton) {
        if (PatchProxy.proxy(new Object[]{inputVo,checkedButton}, this, changeQuickRedirect, false, 21021, new Class[]{SearchFilterCoreRangeInputVo.class,SearchFilterCoreRangeButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The menu is closed before the change is announced; false is passed to hideMenu as given.
        hideMenu(false);
        // The listener is told with the fixed string "3", which this class passes as given.
        mSearchFilterChangeListener.onFilterChanged("3");
        String supplement = null;
        String selectedName = null;
        if (inputVo!= null){
            // Joins both typed bounds with an underscore: a minimum of "10" and a maximum of "50"
            // give "10_50".
            supplement = inputVo.getMinText() + "_" + inputVo.getMaxText();
        }
        // Either argument may be null, and the matching tracking value then stays null.
        if (checkedButton!= null){
            selectedName = checkedButton.getText();
        }
        // Logs coreFilterBarSelected for pageListing with the menu name, the chosen button text
        // and the typed range, using the filter view's manager provider.
        SearchTracker.track(mCoreFilterView.getManagerProvider(), "pageListing", "coreFilterBarSelected",
                "menuName", getMenuName(),
                "selectedName", selectedName,
                "supplement", supplement);

    }

    @Override
    public void onMenuHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base handling runs first, then the keyboard opened for the range inputs is dismissed
        // together with the menu.
        super.onMenuHidden();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public SearchFilterViewVo getDeepCloneVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21024, new Class[0], SearchFilterViewVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterViewVo) proxyResult.result;
        }

        // Delegates to getDeepCloneRangeGroupVo, so the copy comes from the range vo's clone_2.
        return getDeepCloneRangeGroupVo();
    }

    @Override
    public void initData(CoreFilterView coreFilterView, SearchFilterViewVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{coreFilterView, filterViewVo}, this, changeQuickRedirect, false, 21025, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Casts and forwards to the typed overload; a vo of any other subtype fails here with a
        // ClassCastException.
        initData(coreFilterView, (SearchFilterCoreRangeGroupVo) filterViewVo);

    }

    @Override
    public void refreshData(SearchFilterViewVo filterViewVo) {
        if (PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 21023, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same cast-and-forward as the generic initData, so a vo that is not a
        // SearchFilterCoreRangeGroupVo fails at this cast.
        refreshData((SearchFilterCoreRangeGroupVo) filterViewVo);

    }
}
