/*
 * Watches text input for PublishDetailFragment. When a change actually alters the text, it resets
 * the activity's step 2 banned-word state, clears the fragment's filtered flag and refreshes the
 * next button.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final PublishDetailFragment
            page;
    private String
            lastText;

    SearchTextWatcher(PublishDetailFragment fragment) {

        page = fragment;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        lastText = s.toString();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Comparing against the text captured before the change skips edits that leave it
        // identical, such as replacing a character with the same one.
        if (!lastText.equals(s.toString())) {

            page.publishActivity.resetBannedWordInStep(2);

            page.filtered = false;
            page.updateNextButton();

        }

    }

}
