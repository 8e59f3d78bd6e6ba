/*
 * Limits the freight field to three characters and strips a leading zero. It remembers the last
 * valid text so an over-long edit can be rolled back. After each change it asks the fragment to
 * recheck the confirm button.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

class FreightTextWatcher implements TextWatcher {
    String lastText;
    final PriceEditFragment fragment;


    FreightTextWatcher(PriceEditFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
        if (lastText.length() > 3) {
            lastText = lastText.substring(0, 3);
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.freightEdit.setSelection(start + count);
        // Drops one leading zero once the field holds more than one character, so "05" becomes "5"
        // while a lone "0" stays; the setText call re-enters this watcher.
        if (fragment.freightEdit.getText().toString().length() > 1 && fragment.freightEdit.getText().toString().startsWith("0"))
            fragment.freightEdit.setText(fragment.freightEdit.getText().toString().substring(1));
    }


    @Override
    public void afterTextChanged(Editable s) {
        fragment.refreshConfirmState();
        if (s.length() > 3) {
            // The warning appears only when the field was already full. Typing into "999" warns,
            // but pasting "1234" over "12" silently restores "12".
            if (lastText.length() == 3) {
                Crouton.makeText("运费不能超过999哦", Style.INFO).show();
            }
            fragment.freightEdit.setText(lastText);
            fragment.freightEdit.setSelection(fragment.freightEdit.getText().length());
        }
        lastText = s.toString();
        if (lastText.length() > 3) {
            lastText = lastText.substring(0, 3);
        }
    }
}
