package com.ralsavex.uilib.dialog.params;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import app.dialog.config.ArgsBuilder;

/**
 * The data a dialog is shown with, with getters and chained setters over the shower's
 * {@link ArgsBuilder} fields, so it can be handed to the shower as it is: the button texts are
 * {@code items}, the content {@code message}, the token {@code action} and the image url
 * {@code buttonText} (the field the uilib image dialogs read their image from).
 */
public class DialogParams<T> extends ArgsBuilder<T> {

    /** 点击按钮后是否关闭弹窗 */
    public boolean closeDialogAfterClickButton = true;

    /** The given builder as DialogParams (itself when it already is one); null gives null. */
    @SuppressWarnings("unchecked")
    public static <T> DialogParams<T> of(ArgsBuilder<T> args) {
        if (args == null || args instanceof DialogParams) {
            return (DialogParams<T>) args;
        }
        DialogParams<T> params = new DialogParams<>();
        params.buttonText = args.buttonText;
        params.title = args.title;
        params.titleSpanned = args.titleSpanned;
        params.message = args.message;
        params.messageSpanned = args.messageSpanned;
        params.action = args.action;
        params.uri = args.uri;
        params.extras = args.extras;
        params.cancelable = args.cancelable;
        params.items = args.items;
        params.data = args.data;
        return params;
    }

    public T getDataResource() {
        return data;
    }

    public DialogParams<T> setDataResource(T dataResource) {
        this.data = dataResource;
        return this;
    }

    public DialogParams<T> setData(T dataResource) {
        return setDataResource(dataResource);
    }

    public String getTitle() {
        return title;
    }

    public DialogParams<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public Spanned getTitleSpanned() {
        return titleSpanned;
    }

    public DialogParams<T> setTitle(Spanned title) {
        this.titleSpanned = title;
        return this;
    }

    public String getContent() {
        return message;
    }

    public DialogParams<T> setContent(String content) {
        this.message = content;
        return this;
    }

    public Spanned getContentSpanned() {
        return messageSpanned;
    }

    public DialogParams<T> setContent(Spanned content) {
        this.messageSpanned = content;
        return this;
    }

    public String[] getBtnText() {
        return items;
    }

    public DialogParams<T> setBtnText(String... btnText) {
        this.items = btnText;
        return this;
    }

    public String getImageUrl() {
        return buttonText;
    }

    public DialogParams<T> setImageUrl(String imageUrl) {
        this.buttonText = imageUrl;
        return this;
    }

    public Uri getImageUri() {
        return uri;
    }

    public DialogParams<T> setImageUri(Uri imageUri) {
        this.uri = imageUri;
        return this;
    }

    public String getToken() {
        return action;
    }

    public DialogParams<T> setToken(String token) {
        this.action = token;
        return this;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelable;
    }

    public DialogParams<T> setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelable = cancelOnTouchOutside;
        return this;
    }

    public boolean isCloseDialogAfterClickButton() {
        return closeDialogAfterClickButton;
    }

    public DialogParams<T> setCloseDialogAfterClickButton(boolean close) {
        this.closeDialogAfterClickButton = close;
        return this;
    }

    public DialogParams<T> putString(String key, String value) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString(key, value);
        return this;
    }
}
