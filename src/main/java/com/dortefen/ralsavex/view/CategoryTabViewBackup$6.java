/*
 * Click listener set on the popup's background view, so a tap outside the main panel runs the
 * animated dismiss.
 */
package com.dortefen.ralsavex.view;

import android.view.View;

class CategoryTabViewBackup$6 implements View.OnClickListener{
    final CategoryTabViewBackup categoryTabView;

    CategoryTabViewBackup$6(CategoryTabViewBackup backup) {
        categoryTabView= backup;
    }

    @Override
    public void onClick( View v ) {
        categoryTabView.dismiss();
    }
}
