/*
 * Keeps the title text view and the edit field in step with focus. Gaining focus hides the text
 * view. Losing focus hides the field, copies the typed title into the text view and starts a draft
 * word check.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.log.Logger;

class TitleFocusListener implements View.OnFocusChangeListener {
    private final PublishEditFragment owner;

    TitleFocusListener(PublishEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.log("asdf", "onFocusChange:" + hasFocus);
        // Captured on every focus change so that saveDraftTitle sends the latest text.
        owner.title = owner.titleEdit.getText().toString();
        if(hasFocus) {
            owner.titleText.setVisibility(View.INVISIBLE);
        } else {
            owner.titleEdit.setVisibility(View.INVISIBLE);
            owner.titleText.setText(owner.title);
            owner.titleText.setVisibility(View.VISIBLE);
            owner.saveDraftTitle(false);
        }
    }
}
