/*
 * Base class for chat models: it keeps the ChatPresenter given at construction and supplies
 * create, onStart, onStop and destroy hooks that do nothing but a Wormhole.check guard, which
 * calls Wormhole.hook when the check returns true. Subclasses override the hooks they need and
 * reach the presenter through getPresenter().
 */
package com.dortefen.ralsavex.im.chat.model;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;

public abstract class ChatBaseModel {

    private ChatPresenter presenter;

    public ChatBaseModel(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void create() {
        if (Wormhole.check(48207793)) {
            Wormhole.hook("0438193d468ca5842cd63d230ef0c58d");
        }
    }

    public void onStart() {
        if (Wormhole.check(-1259698615)) {
            Wormhole.hook("6a079325270f107bd080e4ef7fa496ce");
        }
    }

    public void onStop() {
        if (Wormhole.check(-1318795323)) {
            Wormhole.hook("02be902ab124b030176c833d0366b3f1");
        }
    }

    public void destroy() {
        if (Wormhole.check(1862606044)) {
            Wormhole.hook("1c5d26d8d7289478a15c097bd18fa1d5");
        }
    }

    public ChatPresenter getPresenter() {
        if (Wormhole.check(653034469)) {
            Wormhole.hook("21af07d41a96e86ff12b41089be26ca8");
        }
        return presenter;
    }
}
