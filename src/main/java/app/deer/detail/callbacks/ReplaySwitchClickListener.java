/*
 * Switch-click listener for the replay input panel.
 */
package app.deer.detail.callbacks;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailReplayController;

public class ReplaySwitchClickListener implements KPSwitchConflictUtil.SwitchClickListener {

    public final DeerInfoDetailReplayController controller;

    public ReplaySwitchClickListener(DeerInfoDetailReplayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClickSwitch(View v, boolean switchToPanel) {
        // The switch direction is recorded in the controller's punishChecked flag before the
        // branch, so it is set for both true and false.
        this.controller.punishChecked = switchToPanel;
        if (switchToPanel) {
            throw null;
        }
        throw null;
    }
}
