/*
 * Caches the child views of one item row so RecommendAdapter looks them up once, at inflation, and
 * rebinds them on every recycle. Besides views, each holder owns its own horizontal
 * LinearLayoutManager and PhotoAdapter, created with the row and reused for whatever entry the row
 * later shows, so the photo strip never needs a new adapter per bind.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZFrameLayoutFocusable;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;

class InfoViewHolder {
    ZZRelativeLayout headerLayout;
    ZZRelativeLayout sellerLayout;
    SimpleDraweeView avatar;
    ZZTextView sellerNickname;
    ZZTextView userLabel;
    ZZTextView titleText;
    ZZFrameLayoutFocusable photoContainer;

    RecyclerView photoList;
    LinearLayoutManager photoLayoutManager;
    PhotoAdapter photoAdapter;

    ZZTextView priceText;
    ZZTextView originalPriceText;
    ZZImageView soldIcon;
    ZZLinearLayout locationLayout;
    ZZTextView cityText;
    ZZView nameDivider;
    ZZTextView nameText;
    ZZTextView favoriteText;
    ZZTextView messageText;
    ZZTextView shareText;
    ZZTextView relationshipText;
    ZZImageView creditedIcon;
    ZZLinearLayout serviceLayout;
}
