package com.ralsavex.im.sdk.core.callback.listener;

/**
 * An ImUnreadCountListener that does nothing: extend it and override onChanged when needed.
 */
public class SimpleImUnreadCountListener implements ImUnreadCountListener {

    @Override
    public void onChanged() {
    }
}
