/*
 * Handles back on the publish screen. In edit mode it finishes at once. Otherwise it shows a
 * bottom menu with save-draft and don't-save-draft choices, passing the activity as the menu's
 * last argument.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

class PublishBackClickListener implements View.OnClickListener{
    final PublishActivity activity;
    PublishBackClickListener(PublishActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The early return means the draft menu never appears while editing.
        if(activity.isEdit()){
            activity.finish();
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(
                activity.getSupportFragmentManager(),
                new String[]{"保存草稿", "不保存草稿"}, activity);
    }
}
