package com.dortefen.ralsavex.utils.popup;

import android.app.Activity;

import app.popup2.PopupMessage;

import java.lang.ref.WeakReference;

/**
 * Builds the PopupMessage that a page offers to the popup queue (PopupWindowManager): its id, the
 * activity it shows on, its slot (the position the queue's pollMessage releases) and what to run
 * when the queue lets it show.
 */
public final class PopupBuilder {

    private final PopupMessage message = PopupMessage.factory.create();

    private PopupBuilder(String popupId) {
        message.setPopupId(popupId);
    }

    public static PopupBuilder create(String popupId) {
        return new PopupBuilder(popupId);
    }

    public PopupBuilder withContext(WeakReference<Activity> activity) {
        message.setParent(activity);
        return this;
    }

    public PopupBuilder priority(int position) {
        message.setPosition(position);
        return this;
    }

    public PopupBuilder onShow(Runnable action) {
        message.setCallback(action);
        return this;
    }

    public PopupMessage build() {
        return message;
    }
}
