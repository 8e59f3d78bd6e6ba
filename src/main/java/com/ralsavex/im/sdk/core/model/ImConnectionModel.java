package com.ralsavex.im.sdk.core.model;

import com.ralsavex.im.sdk.core.ChatSdkManager;

/**
 * The state of the IM connection as the chat screens report it: valid while a user is logged in
 * to the IM client (its database open).
 */
public class ImConnectionModel {

    private static final ImConnectionModel INSTANCE = new ImConnectionModel();

    public static ImConnectionModel getInstance() {
        return INSTANCE;
    }

    private ImConnectionModel() {
    }

    public boolean isValid() {
        return ChatSdkManager.getInstance().isLoggedIn();
    }
}
