/*
 * Holds the views of one evaluation-detail row, looked up once by buildViewHolder and stored as
 * the row's tag for reuse.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;

public class EvaluationDetailHolder {
    View container;
    ZZSimpleDraweeView avatarImage;
    ZZTextView nameText;
    ZZTextView relationshipText;
    ZZTextView stateText;
    ZZTextView timeText;

    /**
     * This is a text view, not a layout: labels and content are shown in it as one styled string.
     */
    ZZTextView labelsLayout;

    View imagesContainer;
    ZZLinearLayout imagesLayout;

    View replyContainer;
    ZZTextView replyText;

    public EvaluationDetailHolder() {

    }
}
