/*
 * Base class for a page section bound to a ParentFragment. A factory attaches it with its list
 * index, and dispatchPosition later records a display position and registers the handler under the
 * fragment's page key. Subclasses implement createAdapter and override the empty lifecycle hooks
 * they need. onDestroy cancels a Cancellable owned by each instance, and its onCancel logs the
 * concrete class name.
 */
package com.ralsavex.checkorder.base.neko.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;
import com.ralsavex.netcontroller.interfaces.Cancellable;

public abstract class NekoHandler {

    protected ParentFragment fragment;
    protected boolean needed;
    protected View mView;
    /**
     * index comes from attach (the factory's entry position), while position is set only by
     * dispatchPosition, so the two can differ.
     */
    protected int index;
    protected int position;
    /**
     * Type tag from the handler entry; it stays 0 until setType is called.
     */
    private int type = 0;
    private final Cancellable cancellable = new Cancellable() {
        @Override
        protected void onCancel() {
            Logger.debugFormat("netlib", "cancelCurrentPageRequest:"+ NekoHandler.this.getClass ().getName());
        }
    };

    public NekoHandler() {
    }

    public abstract NekoAdapter createAdapter();

    public ParentFragment getFragment() {
        return this.fragment;
    }

    public void attach(ParentFragment parentFragment, int position, Object... args) {
        this.fragment = parentFragment;
        this.index = position;
    }

    public void handleEvent(Object... args) {
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNecessary() {
        return false;
    }

    public int getPosition() {
        return this.position;
    }

    private void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns true when no fragment is attached, so an unattached handler is treated as having a
     * cancel callback.
     */
    public boolean hasCancelCallback() {
        return this.fragment == null || this.fragment.hasCancelCallback();
    }

    /**
     * Registers only when hasCancelCallback is false. That also guarantees fragment is non-null
     * for the calls below, so an unattached handler neither records the position nor registers.
     */
    protected void dispatchPosition(int position) {
        if(!this.hasCancelCallback()) {
            this.setPosition(position);
            this.fragment.registerHandler(this.fragment.getPageKey(), this);
        }
    }

    public Activity getActivity() {
        return this.fragment == null ? null : this.fragment.getActivity();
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

    public void onDestroyView() {
    }

    /**
     * Subclasses that override onDestroy must call super, or this handler's Cancellable is never
     * cancelled.
     */
    public void onDestroy() {
        this.cancellable.cancel();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onLowMemory() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
