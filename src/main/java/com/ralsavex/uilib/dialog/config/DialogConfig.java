package com.ralsavex.uilib.dialog.config;

import com.ralsavex.uilib.dialog.params.DialogLayoutParams;

/**
 * The layout options of a dialog shown through the uilib dialog builders: the same options as
 * {@link DialogLayoutParams} under the names the callers use. Gravity, style, show type, mode and
 * the other position setters all set the position (0 centre, 1 bottom); the back-cancel setters
 * set whether the back key closes it, the touch-outside setters whether a tap outside does.
 */
public class DialogConfig extends DialogLayoutParams {

    @Override
    public DialogConfig setPosition(int position) {
        super.setPosition(position);
        return this;
    }

    @Override
    public DialogConfig setShowPosition(int position) {
        return setPosition(position);
    }

    @Override
    public DialogConfig setSoftInputMode(int softInputMode) {
        super.setSoftInputMode(softInputMode);
        return this;
    }

    public DialogConfig setGravity(int gravity) {
        return setPosition(gravity);
    }

    public DialogConfig setStyle(int style) {
        return setPosition(style);
    }

    public DialogConfig setShowType(int showType) {
        return setPosition(showType);
    }

    public DialogConfig setShowMode(int showMode) {
        return setPosition(showMode);
    }

    public DialogConfig setMode(int mode) {
        return setPosition(mode);
    }

    public DialogConfig setButtonMode(int mode) {
        return setPosition(mode);
    }

    public DialogConfig setDefault(int position) {
        return setPosition(position);
    }

    public DialogConfig setPositionType(int positionType) {
        return setPosition(positionType);
    }

    public DialogConfig setAnimationType(int animationType) {
        return setPosition(animationType);
    }

    public DialogConfig setAnimType(int animType) {
        return setPosition(animType);
    }

    @Override
    public DialogConfig setFullScreen(boolean fullScreen) {
        super.setFullScreen(fullScreen);
        return this;
    }

    @Override
    public DialogConfig setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public DialogConfig setCloseOnBackPress(boolean closeOnBackPress) {
        return setCancelable(closeOnBackPress);
    }

    public DialogConfig setBackCancelable(boolean backCancelable) {
        return setCancelable(backCancelable);
    }

    @Override
    public DialogConfig setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        super.setCancelOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    @Override
    public DialogConfig setCancelableOnTouchOutside(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    public DialogConfig setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    public DialogConfig setCloseOnTouchOutside(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    public DialogConfig setOutsideCancelable(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    public DialogConfig setCancelOutside(boolean cancelOnTouchOutside) {
        return setCancelOnTouchOutside(cancelOnTouchOutside);
    }

    @Override
    public DialogConfig setButtonsVisible(boolean buttonsVisible) {
        super.setButtonsVisible(buttonsVisible);
        return this;
    }

    @Override
    public DialogConfig setShowAnimation(boolean showAnimation) {
        super.setShowAnimation(showAnimation);
        return this;
    }

    @Override
    public DialogConfig setShowAnimation(int enterAnimRes) {
        super.setShowAnimation(enterAnimRes);
        return this;
    }

    @Override
    public DialogConfig setHideAnimation(int exitAnimRes) {
        super.setHideAnimation(exitAnimRes);
        return this;
    }
}
