package com.ralsavex.check.base.neko.child;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavex.check.base.neko.parent.ParentFragment;

/**
 * One section of a {@link ParentFragment}'s list. The parent drives the lifecycle hooks (no-ops
 * here), asks for the state and, when ready, for the rows through {@link #getItemModule()}. Data
 * reaches a child through bindData, updateData or setData, which all end in
 * {@link #onDataUpdate(Object...)}.
 */
public abstract class NekoChild {

    /** The child has its rows. */
    public static final int STATE_READY = 1;
    /** The child is still loading; a necessary child holds the whole list back. */
    public static final int STATE_LOADING = 2;
    /** The child shows nothing. */
    public static final int STATE_EMPTY = 3;

    protected ParentFragment hostFragment;
    protected ParentFragment parentFragment;
    protected int state = STATE_READY;

    public NekoChild() {
    }

    public NekoChild(ParentFragment hostFragment) {
        attach(hostFragment);
    }

    /** Sets the fragment whose list holds this child. */
    public void attach(ParentFragment fragment) {
        this.hostFragment = fragment;
        this.parentFragment = fragment;
    }

    public ParentFragment getHostFragment() {
        return hostFragment;
    }

    public Activity getActivity() {
        return hostFragment == null ? null : hostFragment.getActivity();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getContext() {
        return hostFragment == null ? null : hostFragment.getContext();
    }

    public Context getHostContext() {
        return getContext();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** A necessary child that is still loading keeps the parent's list from showing. */
    public boolean isNecessary() {
        return false;
    }

    /** The rows of this child; null when it has none. */
    public abstract NekoModule getItemModule();

    /** Asks the parent to redraw this child's rows. */
    public void refresh() {
        if (hostFragment != null) {
            hostFragment.refreshChild(hostFragment.getFragmentId(), this);
        }
    }

    public void bindData(Object... args) {
        onDataUpdate(args);
    }

    public void updateData(Object... args) {
        onDataUpdate(args);
    }

    public void setData(Object... args) {
        onDataUpdate(args);
    }

    public void onDataUpdate(Object... args) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated() {
    }

    public void onParentViewCreated() {
    }

    public void onParentVisibleChanged(boolean visible) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onLowMemory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** @return true when this child consumed the back press */
    public boolean onBackPressed() {
        return false;
    }
}
