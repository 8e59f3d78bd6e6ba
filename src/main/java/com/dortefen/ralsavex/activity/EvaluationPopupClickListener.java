/*
 * On click, shows the evaluation popup as a drop-down under the header title, then switches the
 * help icon to drawable oe.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

class EvaluationPopupClickListener implements View.OnClickListener{
    final PersonalEvaluationActivity activity;
    EvaluationPopupClickListener(PersonalEvaluationActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Both checks keep a null popup from being used and stop a second click from showing a
        // popup that is already open.
        if (activity.evaluationPopup != null && !activity.evaluationPopup.isShowing()) {
            activity.evaluationPopup.showAsDropDown(activity.mTvHeadTitle);
        }
        if (activity.helpIcon != null) {
            activity.helpIcon.setImageResource(R.drawable.oe);
        }
    }
}
