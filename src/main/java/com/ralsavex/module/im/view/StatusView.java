package com.ralsavex.module.im.view;

import android.view.View;

/**
 * The empty / error prompt of a message list, driven by status codes: 0 list shown (prompt
 * hidden), 1 empty, 2 load failed. In the empty state a guide button can show a tip. Taps reach
 * the listener as a StatusAction: type 1 for the prompt image or text (retry when failed), type 2
 * for the guide button, with the status shown at the time of the tap. The layout and its
 * handling are InteractiveEmptyErrorView's.
 */
public class StatusView extends InteractiveEmptyErrorView {

    private String guideTip;
    private StatusViewListener listener;

    public StatusView() {
        promptClickListener = new IPromptClickListener() {
            @Override
            public void onPromptClick(PromptClickInfo info) {
                if (listener != null && info != null) {
                    listener.onInteractiveAction(new StatusAction(info.target, info.state));
                }
            }
        };
    }

    public StatusView setEmptyText(String text) {
        emptyText = text;
        refreshPrompt();
        return this;
    }

    public StatusView setEmptyIcon(int iconRes) {
        emptyIcon = iconRes;
        refreshPrompt();
        return this;
    }

    public StatusView setListener(StatusViewListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the guide button's text; hidden keeps the button out of the empty state.
     */
    public void setGuideTip(String tip, boolean hidden) {
        guideTip = tip;
        commentHidden = hidden;
        applyGuideTip();
        refreshPrompt();
    }

    /**
     * Shows the prompt for the status (0, 1 or 2).
     */
    public void onStatusChanged(int status) {
        setPromptState(status);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        applyGuideTip();
    }

    private void applyGuideTip() {
        if (commentArea != null && guideTip != null) {
            commentArea.setText(guideTip);
        }
    }

    /**
     * A tap on the prompt: type 1 the image or text, 2 the guide button (0 other); status the
     * status shown when it was tapped.
     */
    public static class StatusAction {
        public final int type;
        public final int status;

        public StatusAction(int type, int status) {
            this.type = type;
            this.status = status;
        }
    }

    public interface StatusViewListener {
        void onInteractiveAction(StatusAction action);
    }
}
