package com.ralsavex.module.im.common.utils;

import app.im.chat.support.FollowWechatManager;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

/**
 * The message list's records of the official-account (WeChat) popup: how many times it was shown
 * in this app version (the count the follow check reports) and when it was last shown (the start
 * of the 72-hour quiet window of the open-push / follow prompts).
 */
public class ImPrefsHelper {

    private static final ImPrefsHelper INSTANCE = new ImPrefsHelper();

    public static ImPrefsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Adds one to the popup's show count.
     */
    public void increaseWxPopupCount() {
        SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.SP;
        store.setInt(FollowWechatManager.followShowKey, store.getInt(FollowWechatManager.followShowKey, 0) + 1);
        store.commit();
    }

    /**
     * Records when the popup was shown, in milliseconds since the epoch.
     */
    public void setWxPopupTime(long time) {
        FollowWechatManager.getInstance().setOpenPushTime(time);
    }
}
