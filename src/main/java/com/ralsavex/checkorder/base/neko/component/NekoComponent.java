package com.ralsavex.checkorder.base.neko.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsavex.checkorder.base.neko.parent.ParentFragment;

/**
 * One section of a {@link ParentFragment}'s list. The parent drives the lifecycle hooks (no-ops
 * here), asks for the section type and, when shown, for the rows through {@link #createSection()}.
 * Data reaches a component through bindData or updateData, which both end in
 * {@link #onDataUpdate(Object...)}.
 */
public abstract class NekoComponent {

    /** The component has its rows. */
    public static final int TYPE_READY = 1;
    /** The component is still loading; a necessary one holds the whole list back. */
    public static final int TYPE_LOADING = 2;
    /** The component shows nothing. */
    public static final int TYPE_EMPTY = 3;

    protected ParentFragment parentFragment;
    protected int sectionType = TYPE_READY;

    public NekoComponent() {
    }

    public NekoComponent(ParentFragment parentFragment) {
        attach(parentFragment);
    }

    public void attach(ParentFragment fragment) {
        this.parentFragment = fragment;
    }

    public ParentFragment getParentFragment() {
        return parentFragment;
    }

    public Activity getActivity() {
        return parentFragment == null ? null : parentFragment.getActivity();
    }

    public Context getContext() {
        return parentFragment == null ? null : parentFragment.getContext();
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public boolean isNecessary() {
        return false;
    }

    /** The rows of this component; null when it has none. */
    public abstract NekoSection createSection();

    /** Asks the parent to redraw this component's rows. */
    public void notifyDataChanged() {
        if (parentFragment != null) {
            parentFragment.onChildDataChanged(parentFragment.getFragmentId(), this);
        }
    }

    public void bindData(Object... args) {
        onDataUpdate(args);
    }

    public void updateData(Object... args) {
        onDataUpdate(args);
    }

    public void onDataUpdate(Object... args) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated() {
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
}
