/*
 * Caches the avatar, nickname and unblock button of one blocked-user row, filled once per inflated
 * view.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

class MaskUserHolder {
    ZZSimpleDraweeView avatar;
    TextView nickname;
    View unblockButton;

    MaskUserHolder() {
        Class<Hack> hackClass = Hack.class;
    }
}
