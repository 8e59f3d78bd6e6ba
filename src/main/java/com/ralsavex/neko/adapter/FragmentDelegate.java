/*
 * Binds one module to a ParentFragment and forwards its state and data changes there.
 * initArguments must run first to store the parent, the fragment id and the parent's request id.
 * Every forwarding call is skipped when there is no parent or the parent reports a cancel
 * callback, so a module that is unbound or cancelled sends nothing. Subclasses supply the adapter
 * and the enabled flag, and may override the empty lifecycle hooks.
 */
package com.ralsavex.neko.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.neko.parent.ParentFragment;

public abstract class FragmentDelegate {

    private int state;
    private ParentFragment parentFragment;
    private long requestId;
    private int mFragmentId;

    public void initArguments(ParentFragment parentFragment, int fragmentId, Object... args) {
        this.parentFragment = parentFragment;
        this.mFragmentId = fragmentId;
        // The request id is read once at bind time and kept here, so getRequestId returns this
        // stored value rather than asking the parent again.
        this.requestId = parentFragment.getRequestId();
        Logger.debugFormat("initArguments fragmentId=%s fragment=%s", fragmentId, this);
    }

    public void onArgumentsChanged(Object... args) {

    }

    public abstract boolean isEnabled();

    /**
     * Stores the state and reports the module as loaded to the parent. When cancelled, both steps
     * are skipped, so getState keeps its previous value.
     */
    protected void setStateAndNotify(int state) {
        if (!hasCancelCallback()) {
            setState(state);
            if (parentFragment != null) {
                parentFragment.onModuleLoaded(this);
            }
        }
    }

    public int getState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
    }

    public int getFragmentId() {
        return mFragmentId;
    }

    /**
     * Any positive state counts as active; the initial 0 and negative values do not.
     */
    public boolean isActive() {
        return state > 0;
    }

    public long getRequestId() {
        return requestId;
    }

    /**
     * Also true when unbound, so a missing parent is treated the same as a cancelled one, and
     * notifyParent and notifyDataChanged never reach a null parent.
     */
    public boolean hasCancelCallback() {
        return this.parentFragment == null || this.parentFragment.hasCancelCallback();
    }

    public Activity getActivity() {
        return this.parentFragment == null ? null : this.parentFragment.getActivity();
    }

    public Cancellable getCancellable() {
        return this.parentFragment == null ? null : this.parentFragment.getCancellable();
    }

    public ParentFragment getParentFragment() {
        return parentFragment;
    }

    public void notifyParent(int position, Object extra) {
        if (!hasCancelCallback())
            parentFragment.onModuleItemChanged(this, position, extra);
    }

    public void notifyDataChanged() {
        if (!hasCancelCallback())
            parentFragment.onModuleDataChanged(this);
    }

    public abstract BaseRecyclerAdapter getAdapter();

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onInit() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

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

    public void onHiddenChanged(boolean hidden) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }
}
