/*
 * Holds the views of one evaluation-list row, filled once by EvaluationListAdapter.getView and
 * stored as the row tag, grouped into header, thumbnails, label chips and goods.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;

import org.apmem.tools.layouts.FlowLayout;

public class EvaluationViewHolder {
    ZZTextView titleText;
    View headerView;
    SimpleDraweeView avatarImage;

    ZZTextView userNameText;
    ZZTextView timeText;
    ZZTextView relationshipText;
    ZZTextView stateText;
    ZZTextView contentText;

    FlowLayout labelsLayout;

    View imagesContainer;
    ZZLinearLayout imagesLayout;

    /**
     * The goods views are shown only when the adapter finds goods for the item.
     */
    View goodsContainer;
    ZZTextView goodsTitleText;
    ZZTextView orderTimeText;
    SimpleDraweeView goodsImage;

    protected EvaluationViewHolder() {
    }
}
