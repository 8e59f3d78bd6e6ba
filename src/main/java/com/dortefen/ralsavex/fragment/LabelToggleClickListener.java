/*
 * Passes each click on the label header to the owner's label layout toggle.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class LabelToggleClickListener implements View.OnClickListener {
    final PersonalEvaluationListFragment owner;
    LabelToggleClickListener(PersonalEvaluationListFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.labelLayout.toggleLabels();
    }
}
