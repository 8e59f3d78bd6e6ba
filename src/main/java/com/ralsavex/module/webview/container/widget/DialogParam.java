package com.ralsavex.module.webview.container.widget;

import android.content.DialogInterface;

import java.util.List;

/**
 * What the container's own dialogs (CommonDialog, ListContentDialog) show and do: title, content,
 * the button texts from left to right with an action for each button and for the close button,
 * whether a button click also dismisses, the data a list dialog shows with its item click, and a
 * listener told when the dialog goes away. Setters return this so a param can be built in one
 * chain.
 */
public class DialogParam<T> {
    private String title;
    private String content;
    private List<String> btnList;
    private OnButtonClickListener btnOneAction;
    private OnButtonClickListener btnTwoAction;
    private OnButtonClickListener btnCloseAction;
    private boolean clickableAutoDismiss = true;
    private DialogInterface.OnDismissListener dismissListener;
    private T dataResource;
    private OnItemClickListener itemClickListener;
    private boolean dismissOnItemClick = true;

    public String getTitle() {
        return title;
    }

    public DialogParam<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public DialogParam<T> setContent(String content) {
        this.content = content;
        return this;
    }

    public List<String> getBtnList() {
        return btnList;
    }

    public DialogParam<T> setBtnList(List<String> btnList) {
        this.btnList = btnList;
        return this;
    }

    public OnButtonClickListener getBtnOneAction() {
        return btnOneAction;
    }

    public DialogParam<T> setBtnOneAction(OnButtonClickListener btnOneAction) {
        this.btnOneAction = btnOneAction;
        return this;
    }

    public OnButtonClickListener getBtnTwoAction() {
        return btnTwoAction;
    }

    public DialogParam<T> setBtnTwoAction(OnButtonClickListener btnTwoAction) {
        this.btnTwoAction = btnTwoAction;
        return this;
    }

    public OnButtonClickListener getBtnCloseAction() {
        return btnCloseAction;
    }

    public DialogParam<T> setBtnCloseAction(OnButtonClickListener btnCloseAction) {
        this.btnCloseAction = btnCloseAction;
        return this;
    }

    /** Whether clicking one of the buttons also dismisses the dialog; true by default. */
    public boolean getClickableAutoDismiss() {
        return clickableAutoDismiss;
    }

    public DialogParam<T> setClickableAutoDismiss(boolean clickableAutoDismiss) {
        this.clickableAutoDismiss = clickableAutoDismiss;
        return this;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public DialogParam<T> setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public T getDataResource() {
        return dataResource;
    }

    public DialogParam<T> setDataResource(T dataResource) {
        this.dataResource = dataResource;
        return this;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public DialogParam<T> setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /** Whether clicking an item of a list dialog also dismisses it; true by default. */
    public boolean getDismissOnItemClick() {
        return dismissOnItemClick;
    }

    public DialogParam<T> setDismissOnItemClick(boolean dismissOnItemClick) {
        this.dismissOnItemClick = dismissOnItemClick;
        return this;
    }
}
