/*
 * Posted by the background fade-out listener to close the popup window once the dismiss animation
 * has finished.
 */
package com.dortefen.ralsavex.view;

class CategoryTabViewBackup$5$1 implements Runnable{
    final CategoryTabViewBackup$5 listener;

    CategoryTabViewBackup$5$1(CategoryTabViewBackup$5 o) {
        listener=o;
    }

    @Override
    public void run() {
        listener.categoryTabView.mPopupWindow.dismiss();
    }
}
