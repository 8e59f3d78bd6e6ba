package com.ralsavex.uilib.dialog.config;

import android.text.Spanned;

import com.dortefen.ralsavex.vo.dialog.BottomSelectItem;
import com.ralsavex.uilib.dialog.params.DialogParams;

/**
 * The content a dialog is shown with (title, content, button or item texts, data), as
 * {@link DialogParams} with the setter names the callers use. Buttons and list items are both the
 * texts the dialog shows in order; a tap reports the index of the text as the result's position.
 */
public class DialogContentBuilder<T> extends DialogParams<T> {

    @Override
    public DialogContentBuilder<T> setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setTitle(Spanned title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setContent(String content) {
        super.setContent(content);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setContent(Spanned content) {
        super.setContent(content);
        return this;
    }

    public DialogContentBuilder<T> setMessage(String content) {
        return setContent(content);
    }

    public DialogContentBuilder<T> setSpannableContent(Spanned content) {
        return setContent(content);
    }

    @Override
    public DialogContentBuilder<T> setBtnText(String... btnText) {
        super.setBtnText(btnText);
        return this;
    }

    public DialogContentBuilder<T> setButtons(String[] buttons) {
        return setBtnText(buttons);
    }

    public DialogContentBuilder<T> setButtonTexts(String... buttons) {
        return setBtnText(buttons);
    }

    public DialogContentBuilder<T> setItems(String[] items) {
        return setBtnText(items);
    }

    /** The items' texts in order; a null item gives a null text. */
    public DialogContentBuilder<T> setItems(BottomSelectItem[] items) {
        if (items == null) {
            return setBtnText((String[]) null);
        }
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = items[i] == null ? null : items[i].getText();
        }
        return setBtnText(texts);
    }

    @Override
    public DialogContentBuilder<T> setDataResource(T dataResource) {
        super.setDataResource(dataResource);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setData(T dataResource) {
        return setDataResource(dataResource);
    }

    @Override
    public DialogContentBuilder<T> setToken(String token) {
        super.setToken(token);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setImageUrl(String imageUrl) {
        super.setImageUrl(imageUrl);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setImageUri(android.net.Uri imageUri) {
        super.setImageUri(imageUri);
        return this;
    }

    @Override
    public DialogContentBuilder<T> setCloseDialogAfterClickButton(boolean close) {
        super.setCloseDialogAfterClickButton(close);
        return this;
    }

    @Override
    public DialogContentBuilder<T> putString(String key, String value) {
        super.putString(key, value);
        return this;
    }

    public DialogContentBuilder<T> putExtra(String key, String value) {
        return putString(key, value);
    }

    /** false drops the title set so far, so the dialog shows no title; true keeps it. */
    public DialogContentBuilder<T> setTitleEnabled(boolean enabled) {
        if (!enabled) {
            title = null;
            titleSpanned = null;
        }
        return this;
    }

    /** false drops the content set so far, so the dialog shows no content; true keeps it. */
    public DialogContentBuilder<T> setContentEnabled(boolean enabled) {
        if (!enabled) {
            message = null;
            messageSpanned = null;
        }
        return this;
    }

    @Override
    public DialogContentBuilder<T> setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        super.setCancelOnTouchOutside(cancelOnTouchOutside);
        return this;
    }
}
