package com.ralsavex.uilib.dialog.params;

import app.dialog.config.DialogConfig;

/**
 * How a dialog is laid out and closed: its position (0 centre, 1 bottom), full screen, whether the
 * back key or a tap outside closes it, and whether its close button shows. Chained setters.
 */
public class DialogLayoutParams {

    private int position;

    private boolean fullScreen = true;

    private boolean cancelable = true;

    private boolean cancelOnTouchOutside = false;

    private boolean buttonsVisible = true;

    private boolean showAnimation = false;

    private int enterAnimRes;

    private int exitAnimRes;

    private int softInputMode;

    public DialogLayoutParams setPosition(int position) {
        this.position = position;
        return this;
    }

    public DialogLayoutParams setShowPosition(int position) {
        return setPosition(position);
    }

    public DialogLayoutParams setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** Whether the back key closes the dialog. */
    public DialogLayoutParams setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogLayoutParams setCloseOnBackPress(boolean closeOnBackPress) {
        return setCancelable(closeOnBackPress);
    }

    /** Whether a tap outside the dialog closes it. */
    public DialogLayoutParams setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public DialogLayoutParams setCancelableOnTouchOutside(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    public DialogLayoutParams setButtonsVisible(boolean buttonsVisible) {
        this.buttonsVisible = buttonsVisible;
        return this;
    }

    /** The soft input mode of the dialog's window (WindowManager.LayoutParams.SOFT_INPUT_*); 0 leaves the default. */
    public DialogLayoutParams setSoftInputMode(int softInputMode) {
        this.softInputMode = softInputMode;
        return this;
    }

    /** Whether the dialog opens and closes with its animation. */
    public DialogLayoutParams setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    /** The animation resource the dialog opens with; 0 for none. */
    public DialogLayoutParams setShowAnimation(int enterAnimRes) {
        this.enterAnimRes = enterAnimRes;
        return this;
    }

    /** The animation resource the dialog closes with; 0 for none. */
    public DialogLayoutParams setHideAnimation(int exitAnimRes) {
        this.exitAnimRes = exitAnimRes;
        return this;
    }

    /**
     * The shower's config for these params (DialogShowerImpl reads type as the position,
     * canceledOnTouch as "a tap outside closes", showMask as "the back key closes", touchOutside as
     * "translucent status bar" and showClose for the close button).
     */
    public DialogConfig toDialogConfig() {
        DialogConfig config = new DialogConfig();
        config.type = position;
        config.fullscreen = fullScreen;
        config.touchOutside = fullScreen;
        config.canceledOnTouch = cancelOnTouchOutside;
        config.showMask = cancelable;
        config.showClose = buttonsVisible;
        config.animated = showAnimation;
        config.enterAnimRes = enterAnimRes;
        config.exitAnimRes = exitAnimRes;
        // DialogShowerImpl hands gravity to the dialog as its soft input mode.
        config.gravity = softInputMode;
        return config;
    }
}
