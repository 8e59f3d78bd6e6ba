/*
 * Shows or hides each clear button of AddressEditFragment as its input becomes empty or non-empty.
 * One instance watches all four inputs, so onTextChanged finds the edited field by comparing the
 * new text with each field's current text. Every field whose text equals it gets its button
 * updated, so two fields holding identical text are toggled together.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

class AddressTextWatcher implements TextWatcher {
    /**
     * Reads the owner's protected view fields directly, so it must only fire after onCreateView
     * has bound them.
     */
    final AddressEditFragment owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String edit = s.toString();
        String name = owner.nameInput.getText().toString();
        String phone = owner.phoneInput.getText().toString();
        String postcode = owner.postcodeInput.getText().toString();
        String detail = owner.detailInput.getText().toString();

        if (StringUtils.isEqual(edit, name)) {
            // Empty text hides the button; any other text shows it.
            if (edit.equals("")) {
                owner.clearNameButton.setVisibility(View.GONE);
            } else {
                owner.clearNameButton.setVisibility(View.VISIBLE);
            }
        }

        if (StringUtils.isEqual(edit, phone)) {
            if (edit.equals("")) {
                owner.clearPhoneButton.setVisibility(View.GONE);
            } else {
                owner.clearPhoneButton.setVisibility(View.VISIBLE);
            }
        }

        if (StringUtils.isEqual(edit, postcode)) {
            if (edit.equals("")) {
                owner.clearPostcodeButton.setVisibility(View.GONE);
            } else {
                owner.clearPostcodeButton.setVisibility(View.VISIBLE);
            }
        }

        if (StringUtils.isEqual(edit, detail)) {
            if (edit.equals("")) {
                owner.clearDetailButton.setVisibility(View.GONE);
            } else {
                owner.clearDetailButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    AddressTextWatcher(final AddressEditFragment owner) {
        this.owner = owner;
        Class<Hack> c = Hack.class;
    }
}
