package com.ralsavex.uilib.crouton;

/**
 * Use this interface to receive notifications about the lifecycle of a Crouton.
 */
public interface LifecycleCallback {

    /**
     * Called when this Croutons {@link android.view.View} has been added to the screen.
     */
    void onDisplayed();

    /**
     * Called when this Croutons {@link android.view.View} has been removed from the screen.
     */
    void onRemoved();

}
