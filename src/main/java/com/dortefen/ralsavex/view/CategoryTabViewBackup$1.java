/*
 * Click listener bound to one tab position; it forwards each click on a tab name view to
 * clickCategoryTab with its stored index.
 */
package com.dortefen.ralsavex.view;

import android.view.View;

class CategoryTabViewBackup$1 implements View.OnClickListener {
    final CategoryTabViewBackup categoryTabView;
    final int index;

    CategoryTabViewBackup$1(CategoryTabViewBackup backup, int i) {
        categoryTabView= backup;
        index=i;
    }

    @Override
    public void onClick( View v ) {
        categoryTabView.clickCategoryTab(index);
    }
}
