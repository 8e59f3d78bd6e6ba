/*
 * Closes the popup and then reopens it with the view held by the fade-out listener, which replays
 * the slide-in and fade-in.
 */
package com.dortefen.ralsavex.view;

class CategoryTabViewBackup$3$1 implements Runnable{
    final CategoryTabViewBackup$3 listener;

    CategoryTabViewBackup$3$1(CategoryTabViewBackup$3 o) {
        listener = o;
    }

    @Override
    public void run() {
        listener.categoryTabView.mPopupWindow.dismiss();
        listener.categoryTabView.showPopupWindow(listener.view);
    }
}
