package com.ralsavex.neko.child;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsavex.neko.parent.ParentFragment;

import child.page.SingleItemChildPage;

/**
 * Base of the home page's single-row children. It is a ChildPage of the host ParentFragment:
 * the row is created by createView, set up by setupViews and filled by bindView. The row shows
 * as many items as setItemCount says (none until a subclass sets it, usually in initSizes or
 * onInit). The host's arguments, when it gives any, arrive in onReceiveParams.
 */
public abstract class BaseChildFragment extends SingleItemChildPage {

    private int mItemCount = 0;

    @Override
    public void initArguments(ParentFragment fragment, int fragmentId, Object... objects) {
        super.initArguments(fragment, fragmentId, objects);
        if (objects != null && objects.length > 0) {
            onReceiveParams(objects);
        }
    }

    @Override
    public void refreshArguments(Object... objects) {
        super.refreshArguments(objects);
        if (objects != null && objects.length > 0) {
            onReceiveParams(objects);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onChildCreate(savedInstanceState);
    }

    /**
     * Runs once every child of the host has been created; the row is ready afterwards.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        onChildCreated();
        onInit();
        notifyInitializeFinish(INIT_STATUS_SUCCESSFUL);
    }

    public void onChildCreate(Bundle savedInstanceState) {
    }

    public void onChildCreated() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onChildResume();
    }

    public void onChildResume() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onChildPause();
    }

    public void onChildPause() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onChildHiddenChanged(hidden);
    }

    public void onChildHiddenChanged(boolean hidden) {
    }

    /**
     * Whether the child asks for its row to be kept optimised; false unless a subclass says so.
     */
    public boolean isOptimize() {
        return false;
    }

    public void onInit() {
        initSizes();
    }

    public void initSizes() {
    }

    public void onReceiveParams(Object... params) {
    }

    public void onFragmentEvent(ParentFragment fromFragment, int event, Object... args) {
    }

    public void onPageShow() {
    }

    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    public ParentFragment getHostFragment() {
        return getParentFragment();
    }

    public ParentFragment getActivityHolder() {
        return getParentFragment();
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    /**
     * Rebinds the row, or adds or removes it when the item count changed.
     */
    public void notifyDataChanged() {
        notifyChildChanged();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        View view = createView(parent);
        if (view != null) {
            setupViews(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(View holder) {
        bindView(holder);
    }

    /**
     * The row's view; a subclass that builds its row in onCreateViewHolder need not give one.
     */
    public View createView(ViewGroup parent) {
        return null;
    }

    public void setupViews(View view) {
    }

    public void bindView(View view) {
    }

    @Override
    public void onScreenSizeChanged(@NonNull Configuration newConfig) {
        super.onScreenSizeChanged(newConfig);
        onConfigurationChanged(newConfig);
        onChildConfigurationChanged(newConfig);
    }

    public void onChildConfigurationChanged(Configuration newConfig) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
