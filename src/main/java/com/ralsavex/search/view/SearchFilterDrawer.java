/*
 * Side filter panel that holds the current category, price range and sort, and coordinates two
 * child views: a SearchFiltrateView with the filter controls and a CateSelectListView for picking
 * a category. applyFilter stores the values and pushes them into both children, and reapplyFilter
 * replays the last stored values. Tapping the category entry shows the list and can scroll it to a
 * position set earlier through setPosition. confirmFilter closes the list and commits the filter
 * at most once.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.search.entity.CateInfoVo;
import com.ralsavex.util.core.CollectionUtil;

public class SearchFilterDrawer extends RelativeLayout {
    private int mWidth;
    private String mCateId;
    private int mMinPrice;
    private int mMaxPrice;
    private String filterSortField;
    private String filterSortOrder;
    private SearchFiltrateView filtrateView;
    private CateSelectListView cateSelectListView;
    /**
     * -1 means no pending scroll; setPosition stores a target that the next category tap consumes.
     */
    private int mPosition = -1;

    private boolean translucentStatus = true;

    public SearchFilterDrawer(Context context) {
        this(context, null);
    }

    public SearchFilterDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.aey, this);
        // The drawer is always 80% of the screen width, e.g. 864 px on a 1080 px screen; onMeasure
        // applies it.
        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        filtrateView = (SearchFiltrateView) findViewById(R.id.azo);
        filtrateView.setOnCateItemClickListener(new SearchFiltrateView.CateItemClickListener() {
            @Override
            public void onCateItemClick() {
                cateSelectListView.show();
                KeyboardUtils.hideKeyboard(filtrateView);
                // Only positions above 0 are scrolled to. The scroll runs 400 ms after show() is
                // called, and the position is then reset so later taps don't scroll again.
                if(mPosition>0) {
                    cateSelectListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cateSelectListView.smoothScrollToPosition(mPosition);
                            mPosition = -1;
                        }
                    },400);
                }
            }
        });
        filtrateView.setFilterDrawer(this);

        cateSelectListView = (CateSelectListView) findViewById(R.id.nd);
        cateSelectListView.setCover(findViewById(R.id.tj));
        cateSelectListView.setFilterDrawer(this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's measure mode but replaces the offered width with mWidth.
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int i = MeasureSpec.makeMeasureSpec(mWidth, specMode);
        int widthMeasureSpec1 = i;
        super.onMeasure(widthMeasureSpec1, heightMeasureSpec);
    }


    public void setLocationListener(LocationInterface locationListener) {
        filtrateView.setLocationListener(locationListener);
    }


    /**
     * 设置cateId
     * 如果为空，加载类目时使用cateId == 0
     */
    public void applyFilter(String currentCateId, int minPrice, int maxPrice, String sortField, String sortOrder) {

        // The raw values are stored, a null or empty id included, so reapplyFilter repeats the
        // same normalisation below.
        mCateId = currentCateId;
        mMinPrice = minPrice;
        mMaxPrice = maxPrice;
        filterSortField = sortField;
        filterSortOrder = sortOrder;


        filtrateView.restoreFilter(currentCateId, minPrice, maxPrice, sortField, sortOrder);

        String cateName = null;
        // "0" and an empty or null id both show 全部 ("all"), but only the empty case rewrites the
        // id, so categories load with "0". Any other id clears the shown name to "".
        if ("0".equals(currentCateId)) {
            cateName = "全部";
        }
        String tempCateId = currentCateId;
        if (TextUtils.isEmpty(tempCateId)) {
            cateName = "全部";
            tempCateId = "0";
        }
        cateSelectListView.loadCate(tempCateId);

        if (cateName == null) {
            filtrateView.setCateName("");
        } else {
            filtrateView.setCateName(cateName);
        }
    }

    public void reapplyFilter() {
        applyFilter(mCateId, mMinPrice, mMaxPrice, filterSortField, filterSortOrder);
    }


    public void setOnItemClickListener(SearchTabListener searchTabListener) {
        filtrateView.setOnItemClickListener(searchTabListener);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * This CateInfoVo overload also refreshes the category services; the String overload below
     * only changes the shown name.
     */
    public void setSelectCateName(CateInfoVo selectCateName) {
        filtrateView.setSelectCateVo(selectCateName);
        filtrateView.refreshCateServices();
    }

    public void resetFilterState() {
        filtrateView.clearLocationTags();
    }

    public void setSelectCateName(String selectCateName) {
        filtrateView.setCateName(selectCateName);
    }

    public void setLocation(LocationAddressVo cityLocation, boolean clearAll) {
        filtrateView.setLocation(cityLocation, clearAll);
    }

    public void confirmFilter() {
        //如果这时侧边栏正打开则隐藏
        cateSelectListView.hide();
        // The filter view's own commit flag prevents a second onConfirm when its confirm action
        // already ran; the flag is then reset so the next confirm starts fresh.
        if (!filtrateView.isCommitClicked()) {
            filtrateView.onConfirm();
        }
        filtrateView.setClickCommit(false);
    }

    public void updateSearchParams(String keyword, String mSelectAreaId) {
        if (filtrateView != null) {
            filtrateView.setKeywordAndArea(keyword, mSelectAreaId);
        }
    }

    public String getCateId() {
        return mCateId;
    }

    public void setIsTranslucentStatus(boolean isTranslucentStatus) {
        translucentStatus = isTranslucentStatus;
        int height = 0;
        // Top padding matches the status bar height under a translucent status bar, falling back
        // to 24dp when the reported height is 0 or less; otherwise the padding is 0.
        if (translucentStatus) {
            height = com.dortefen.ralsavex.utils.StatusBarUtils.getStatusBarHeight();
            if (height <= 0) {
                height = DisplayUtils.dip2px(24f);
            }
        }
        setPadding(0, height, 0, 0);
    }
}
