/*
 * Keeps UserComplaintFragment.selectedReason in step with the report reason list: a check stores
 * that item's reason and an uncheck clears it.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.ReportReasonListener;
import com.dortefen.ralsavex.hackdex.Hack;

class ReasonSelectListenerImpl implements ReportReasonListener {
    final UserComplaintFragment owner;

    ReasonSelectListenerImpl(UserComplaintFragment userComplaintFragment){
        this.owner = userComplaintFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onReasonChecked(int position, boolean isChecked) {
        if(isChecked){
            try{
                this.owner.selectedReason = this.owner.reasonItems.get(position).getReason();
            }catch (Exception e) {
                e.printStackTrace();
                this.owner.selectedReason = null;
            }
        }else{
            // Any uncheck clears the selection, since the position is not compared with the stored
            // reason.
            this.owner.selectedReason = null;
        }
    }
}
