/*
 * Keeps the price field at no more than six characters and free of leading zeros. It restores the
 * last accepted text when an edit overflows and refreshes the fragment's confirm button after each
 * change.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

class PriceTextWatcher implements TextWatcher {
    String lastText;
    final PriceEditFragment fragment;


    PriceTextWatcher(PriceEditFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
        if (lastText.length() > 6) {
            lastText = lastText.substring(0, 6);
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        fragment.priceEdit.setSelection(start + count);
        // This also fires for a lone "0", so typing "0" into an empty field leaves it empty and
        // "05" becomes "5"; the setText call re-enters this watcher.
        if (!TextUtils.isEmpty(fragment.priceEdit.getText().toString()) && fragment.priceEdit.getText().toString().length() > 0 && fragment.priceEdit.getText().toString().startsWith("0")) {
            fragment.priceEdit.setText(fragment.priceEdit.getText().toString().substring(1));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        fragment.refreshConfirmState();
        if (s.length() > 6) {
            // The warning appears only when the field was already full, for example when typing
            // into "999999"; pasting "1234567" over "12" silently restores "12".
            if (lastText.length() == 6) {
                Crouton.makeText("价格不能超过999999哦", Style.INFO).show();
            }
            fragment.priceEdit.setText(lastText);
            fragment.priceEdit.setSelection(lastText.length());
        }
        lastText = fragment.priceEdit.getText().toString();
        if (lastText.length() > 6) {
            lastText = lastText.substring(0, 6);
        }

    }
}
