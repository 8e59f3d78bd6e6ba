/*
 * Hosts two drop-down panels, a city list and a sort list, over a shared background view, and
 * keeps at most one of them open. selectedIndex records which panel is open: 0 for city, 1 for
 * sort, -1 for none. selectTab, hideIfShown and taps on the background switch or close the panel,
 * while a running background animation blocks switching. Each show or close updates isVisible and
 * posts a visibility notice through EventBusUtils, and a close also calls the HideListener. The
 * remaining methods pass defaults, listeners and location on to the two lists.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.utils.ViewAnimUtils;
import com.dortefen.ralsavex.view.search.CityListViewV2;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.view.search.SortListView;
import com.dortefen.ralsavex.vo.LocationAddressVo;

public class FilterContentView extends FrameLayout {
    private View mBackground;
    private CityListViewV2 mCityListView;
    private SortListView mSortListView;
    //选择的Selected 0：city ，1：排序
    private int selectedIndex = -1;
    private HideListener hideListener;
    private boolean isVisible;


    public FilterContentView(Context context) {
        super(context);
        initView(context);
    }

    public FilterContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.ay, this);
        setFocusableInTouchMode(true);

        mCityListView = (CityListViewV2) findViewById(R.id.azn);

        mSortListView = (SortListView) findViewById(R.id.azr);

        mBackground = findViewById(R.id.so);
        mBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no panel open, closeView still calls the HideListener and posts the
                // visibility change.
                closeView(getContentView(selectedIndex));
            }
        });
    }

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    /**
     * Any index other than 0 or 1 gives null, which showView ignores and closeView treats as
     * nothing to hide.
     */
    private View getContentView(int selected) {
        if (selected == 0) {
            return mCityListView;
        } else if (selected == 1) {
            return mSortListView;
        }
        return null;
    }


    /**
     * Tapping the open tab closes it. Any other tab is ignored while the background animates.
     * Otherwise the open panel is hidden without hiding the background or calling the
     * HideListener, and the new panel is shown over the same background.
     */
    public void selectTab(int selected) {
        if (selectedIndex == selected) {
            closeView(getContentView(selected));
        } else {
            if (isAnim()) {
                return;
            }
            if (selectedIndex != -1) {
                resetView(getContentView(selectedIndex));
            }
            showView(getContentView(selected));
            // Set after resetView, because resetView clears selectedIndex.
            selectedIndex = selected;
        }
    }

    public void hideIfShown() {
        if (isAnim()) {
            return;
        }
        if (isShow()) {
            closeView(getContentView(selectedIndex));
        }
    }

    private void showView(View view) {
        if (view == null || isAnim()) {
            return;
        }
        ViewAnimUtils.showWithBackground(view, mBackground);
        isVisible = true;
        EventBusUtils.notifyVisibilityChanged(this);
    }

    private void resetView(View view) {
        selectedIndex = -1;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike resetView, this also hides the background and calls the HideListener, so it is the
     * path used when nothing stays open.
     */
    private void closeView(View view) {
        selectedIndex = -1;
        if (view != null) {
            view.setVisibility(View.GONE);
            mBackground.setVisibility(View.GONE);
        }
        if (hideListener != null) {
            hideListener.hide();
        }
        isVisible = false;
        EventBusUtils.notifyVisibilityChanged(this);
    }

    /**
     * Switching and hiding wait only on the background; a panel's own animation is not checked.
     */
    private boolean isAnim() {
        Animation animation = mBackground.getAnimation();
        return animation != null && !animation.hasEnded();
    }

    public void setOnItemClickListener(SearchTabListener listener) {
        mCityListView.setOnItemClickListener(listener);
        mSortListView.setOnItemClickListener(listener);
    }

    /**
     * True only when the background is visible and fully opaque, so it reads false during a fade.
     * isVisible, by contrast, flips as soon as showView or closeView runs.
     */
    public boolean isShow() {
        return mBackground.getVisibility() == VISIBLE && mBackground.getAlpha() == 1.0f;
    }

    public void setSortSelectedItem(int position) {
        if (mSortListView != null) {
            mSortListView.setSelectedItem(position);
        }
    }

    public void backToSortLastSelectedItem() {
        if (mSortListView != null) {
            mSortListView.backToSortLastSelectedItem();
        }

    }

    public void setCityLocation(LocationAddressVo location, boolean showLocation) {
        if (mCityListView != null) {
            mCityListView.setLocation(location, showLocation);
        }
    }

    public void setCityReloadLocationListener(LocationInterface locationListener) {
        if (mCityListView != null) {
            mCityListView.setReloadLocationListener(locationListener);
        }
    }

    public void selectLocationCity(boolean reload) {
        if (mCityListView != null) {
            mCityListView.selectLocationCity(reload);
        }
    }

    public void setDefault() {
        mCityListView.setDefault();

        // The labels pair with the sort rule values 0 and 4, and the last argument is the selected
        // index.
        mSortListView.setDefault(new String[]{"默认排序", "距离排序"}, new int[]{0, 4}, 0);
    }

    /**
     * An empty city id falls back to the city list's own default; the sort list is left alone.
     */
    public void setDefault(String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            mCityListView.setDefault();
        } else {
            mCityListView.setDefault(cityId);
        }
    }

    public void setDefault(String cityId, int sortRule) {
        if (TextUtils.isEmpty(cityId)) {
            mCityListView.setDefault();
        } else {
            mCityListView.setDefault(cityId);
        }
        // Maps a sort rule to its index in the labels: 0 gives 0, 4 gives 1, and any other rule
        // gives -1.
        int selectIndex = -1;
        if (sortRule == 0) {
            selectIndex = 0;
        } else if (sortRule == 4) {
            selectIndex = 1;
        }
        mSortListView.setDefault(new String[]{"默认排序", "距离排序"}, new int[]{0, 4}, selectIndex);
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * closeView calls this on every close, including when no panel was open.
     */
    interface HideListener {
        void hide();
    }
}
