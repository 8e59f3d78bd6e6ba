/*
 * Shows the drawer's filter sections in a vertical RecyclerView backed by FiltrateAdapter, with a
 * clear button and a submit button. Clicks and adapter events are forwarded to the host's
 * FiltrateCallback, while the count manager's replies set the submit button's label and enabled
 * state. A keyboard observer bound to the activity passes keyboard-hide events to the adapter
 * while the view is attached.
 */
package com.ralsavex.searchv2.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTopViewGroupVo;
import com.ralsavex.search.entity.ZenneNexInfoVo;
import com.ralsavex.searchv2.manager.FilterCountRequestManager;
import com.ralsavex.searchv2.manager.FilterManagerProvider;
import com.ralsavex.searchv2.adapter.FiltrateAdapter;
import com.ralsavex.searchv2.tabfragment.BaseSearchResultDrawerFragment;
import com.ralsavex.uilib.util.KeyboardObserver;

/**
 * Description 搜索结果的筛选视图
 */
public final class SearchFiltrateViewV2 extends LinearLayout implements View.OnClickListener,
        FilterCountRequestManager.FilterCountListener {
    private RecyclerView recyclerView;
    private TextView submitButton;
    private TextView clearButton;
    private FiltrateAdapter filterAdapter;
    private KPSwitchPanelLinearLayout panelLayout;
    /**
     * Set by onCommitRequested and cleared by setSearchFilterViewVo; while it is set, submit
     * clicks are ignored.
     */
    private boolean commitBlocked;
    private FilterCountRequestManager mFilterCountRequestManager;
    private FilterManagerProvider mManagerProvider;
    private FiltrateCallback callback;
    private boolean clickCommit;
    private BaseSearchResultDrawerFragment drawerFragment;
    private KeyboardObserver keyboardObserver;
    private KeyboardObserver.KeyboardListener keyboardListener;


    public SearchFiltrateViewV2(Context context) {
        super(context);
        init(context);
    }

    public SearchFiltrateViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchFiltrateViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setManagerProvider(FilterManagerProvider provider) {
        this.mManagerProvider = provider;
        filterAdapter.setManagerProvider(mManagerProvider);
    }

    public void setDrawerFragment(BaseSearchResultDrawerFragment drawerFragment) {
        this.drawerFragment = drawerFragment;
    }

    private void init(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.ph, this);
        recyclerView = (RecyclerView) findViewById(R.id.c3q);
        submitButton = (TextView) findViewById(R.id.a48);
        clearButton = (TextView) findViewById(R.id.a45);
        clearButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        setupRecyclerView();
        initKeyboardListener();
    }

    private void setupRecyclerView() {
        filterAdapter = new FiltrateAdapter(getContext(), this, this);
        recyclerView.setAdapter(filterAdapter);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // With auto-measure off and a fixed size, the list is measured from its layout params
        // rather than from its items.
        layoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The callback is shared with the adapter, and onClick and the forwarding methods call it
     * directly, so it must be set before the user can interact.
     */
    public void setFiltrateCallback(FiltrateCallback callback) {
        this.callback = callback;
        filterAdapter.setFiltrateCallback(this.callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The clear button calls toggleExpand with true, then redraws every section from the
            // adapter's data.
            case R.id.a45:
                callback.toggleExpand(true);
                filterAdapter.notifyDataSetChanged();
                break;
            case R.id.a48:
                // While commitBlocked is set a submit click does nothing; otherwise clickCommit
                // records the click before the callback submits.
                if (!commitBlocked) {
                    clickCommit = true;
                    callback.submit();
                }
                break;
            default:
                break;
        }
    }

    public void setClickCommit(boolean commitEnabled) {
        this.clickCommit = commitEnabled;
    }

    /**
     * New filter data lifts any block set by onCommitRequested.
     */
    public void setSearchFilterViewVo(SearchFilterDrawerTopViewGroupVo searchFilterDrawerViewVo) {
        this.commitBlocked = false;
        filterAdapter.setFilterViewVo(searchFilterDrawerViewVo);
    }

    public void setFilterCountRequestManager(FilterCountRequestManager filterCountRequestManager) {
        this.mFilterCountRequestManager = filterCountRequestManager;
        filterAdapter.setFilterCountRequestManager(mFilterCountRequestManager);
    }

    /**
     * Redraws all sections and asks for a new count, which arrives through onGetFilterCount; the
     * count manager must already be set.
     */
    public void refreshFilters() {
        filterAdapter.notifyDataSetChanged();
        mFilterCountRequestManager.requestFilterCount(this);
    }

    @Override
    public void beforeGetFilterCount() {

    }

    @Override
    public void onGetFilterCount(String showText, boolean enableSubmitBtn) {
        submitButton.setText(showText);
        submitButton.setEnabled(enableSubmitBtn);
    }

    public void onDrawerButtonClicked(SearchFilterDrawerButtonVo itemVo) {
        callback.onDrawerButtonSelected(itemVo);
    }

    /**
     * Blocks submit clicks until setSearchFilterViewVo supplies new data, then asks the host to
     * reset the filters.
     */
    public void onCommitRequested() {
        commitBlocked = true;
        callback.onFilterReset();
    }

    public void setSelectCate(ZenneNexInfoVo vo) {
        filterAdapter.setSelectCate(vo);
    }

    public void onSearchKeyword(String keyword) {
        callback.applyKeyword(keyword);
    }

    /**
     * Implemented by the host; this view calls it for clear, submit, drawer-button, reset and
     * keyword events and also hands it to the adapter.
     */
    public interface FiltrateCallback {
        void toggleExpand(boolean toggleButtonSelected);

        void submit();

        void onFilterChanged(String requestParam, String valueKey);

        void onDrawerButtonSelected(SearchFilterDrawerButtonVo itemVo);

        void onFilterReset();

        void applyKeyword(String text);
    }

    /**
     * The keyboard listener is created and first added here. onAttachedToWindow adds it again
     * after onDetachedFromWindow removes it.
     */
    private void initKeyboardListener() {
        if (panelLayout == null) {
            panelLayout = new KPSwitchPanelLinearLayout(getContext());
        }
        // The context is cast to Activity, so this view must be created with an activity context.
        keyboardObserver = new KeyboardObserver((Activity) getContext());
        keyboardListener = new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShow(int i) {

            }

            @Override
            public void onKeyboardHide() {
                filterAdapter.onKeyboardHide();
            }
        };
        keyboardObserver.addListener(keyboardListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        keyboardObserver.addListener(keyboardListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removal comes before super so that keyboard-hide events stop reaching the adapter while
        // the view is detached.
        keyboardObserver.removeListener(keyboardListener);
        super.onDetachedFromWindow();
    }
}
