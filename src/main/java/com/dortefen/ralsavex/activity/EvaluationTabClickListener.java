/*
 * Handles clicks on three tabs of the evaluation screen. The clicked tab's text gets color k0 and
 * the other two get k3. An IntWrapper holding the tab number 1, 2 or 3 is posted on the default
 * EventBus. The header title is then set to the matching string and the popup is dismissed. The
 * event, the title and the dismissal come after the switch, so every click triggers them.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.IntWrapper;
import com.dortefen.ralsavex.hackdex.Hack;

import de.greenrobot.event.EventBus;

class EvaluationTabClickListener implements View.OnClickListener{
    final PersonalEvaluationActivity activity;
    final ZZTextView firstTab;
    final ZZTextView secondTab;
    final ZZTextView thirdTab;
    EvaluationTabClickListener(PersonalEvaluationActivity activity, ZZTextView first, ZZTextView second, ZZTextView third) {
        this.activity = activity;
        this.firstTab = first;
        this.secondTab = second;
        this.thirdTab = third;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The defaults, string az and value 1, belong to the first tab. They also apply when the
        // clicked id matches no case, and then no tab colors change.
        int titleStringRes = R.string.az;
        IntWrapper eventData = new IntWrapper(1);
        switch (v.getId()) {
            case R.id.ahh:
                firstTab.setTextColor(activity.getResources()
                        .getColor(R.color.k0));
                secondTab.setTextColor(activity.getResources().getColor(
                        R.color.k3));
                thirdTab.setTextColor(activity.getResources().getColor(
                        R.color.k3));
                eventData.setValue(1);
                break;
            case R.id.ahi:
                firstTab.setTextColor(activity.getResources()
                        .getColor(R.color.k3));
                secondTab.setTextColor(activity.getResources().getColor(
                        R.color.k0));
                thirdTab.setTextColor(activity.getResources().getColor(
                        R.color.k3));
                eventData.setValue(2);
                // For example, clicking ahi posts IntWrapper(2) and sets the title to string d0.
                titleStringRes = R.string.d0;
                break;
            case R.id.ahj:
                firstTab.setTextColor(activity.getResources()
                        .getColor(R.color.k3));
                secondTab.setTextColor(activity.getResources().getColor(
                        R.color.k3));
                thirdTab.setTextColor(activity.getResources().getColor(
                        R.color.k0));
                eventData.setValue(3);
                titleStringRes = R.string.wa;
                break;
        }
        EventBus.getDefault().post(eventData);
        activity.mTvHeadTitle.setText(activity.getString(titleStringRes));
        // The dismissal is not guarded, so evaluationPopup must be non-null here, unlike in
        // EvaluationPopupClickListener, which checks it.
        activity.evaluationPopup.dismiss();
    }
}
