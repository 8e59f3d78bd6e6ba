/*
 * Base presenter that records the host's current lifecycle step in state. Each callback only
 * assigns its matching State value, so a subclass that overrides one must call super or state will
 * stop tracking. The back-key hook defaults to false.
 */
package com.ralsavex.module.live.interfaces;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class IPresenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public enum State {
        CREATED, VIEWCREATED, START, RESUME, PAUSE, STOP, VIEWDESTROY, DESTROY;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Holds the last lifecycle callback received and is null before onCreate.
     */
    public State state;

    public void onCreate() {
        state = State.CREATED;
    }

    public void onViewCreated(View view) {
        state = State.VIEWCREATED;
    }

    public void onDestroy() {
        state = State.DESTROY;
    }

    public void onViewDestroy() {
        state = State.VIEWDESTROY;
    }

    public void onPause() {
        state = State.PAUSE;
    }

    public void onResume() {
        state = State.RESUME;
    }

    public void onStart() {
        state = State.START;
    }

    public void onStop() {
        state = State.STOP;
    }

    /**
     * Returns false by default, so the back key is not intercepted unless a subclass overrides
     * this.
     */
    public boolean shouldInterceptBack() {
        return false;
    }
}
