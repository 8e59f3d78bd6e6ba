/*
 * When the evaluation popup is dismissed, resets the help icon to drawable od. This undoes the oe
 * image that EvaluationPopupClickListener sets when it shows the popup; a null icon is skipped.
 */
package com.dortefen.ralsavex.activity;

import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

class PopupDismissListener implements PopupWindow.OnDismissListener{
    final PersonalEvaluationActivity activity;
    PopupDismissListener(PersonalEvaluationActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onDismiss() {
        if (activity.helpIcon != null) {
            activity.helpIcon.setImageResource(R.drawable.od);
        }
    }
}
