/*
 * Matches the keyboard, focus and send button to whatever ChatFragment's input field currently
 * holds.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;

class InputFocusRunnable implements Runnable
{
    final ChatFragment chatFragment;

    InputFocusRunnable(ChatFragment chatFragment) {

        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        if (chatFragment.inputEditText != null) {
            String content = chatFragment.inputEditText.getText().toString();
            // Empty or null text hides the keyboard and disables sending; any other text shows the
            // keyboard, focuses the field and enables sending.
            if (StringUtils.isEmptyOrNull((CharSequence) content)) {
                KeyboardUtils.hideKeyboard(chatFragment.inputEditText);
                chatFragment.setSendEnabled(false);
            } else {
                KeyboardUtils.showKeyboard((View) chatFragment.inputEditText);
                chatFragment.inputEditText.requestFocus();
                // Puts the cursor after the last character, for example at index 5 for the text
                // hello.
                chatFragment.inputEditText.setSelection(content.length());
                chatFragment.setSendEnabled(true);
            }
        }
    }
}
