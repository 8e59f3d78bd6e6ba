/*
 * TextWatcher whose three callbacks do nothing, so a subclass can override only the callback it
 * needs.
 */
package com.dortefen.ralsavex.view.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class BaseTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(WormholeHelper.check(-142503917)){WormholeHelper.hook("10ec4cdc73813d6692e953c559953fb4");}

    }

    /**
     * Per TextWatcher, count characters starting at start in s have just replaced before old
     * characters.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(WormholeHelper.check(1642520800)){WormholeHelper.hook("835454d391e6c6892e8640a6636e8fed");}

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(WormholeHelper.check(1637306847)){WormholeHelper.hook("ad7a1869d2e8d1198075bb1d3790d651");}

    }
}
