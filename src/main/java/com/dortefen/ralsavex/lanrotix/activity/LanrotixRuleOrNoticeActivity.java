/*
 * Hosts the editor for a group's rule or notice text in the activity's content root. Back presses
 * first pop any fragment back stack. With an empty stack they go to the editor fragment, which
 * decides whether to leave, and the activity finishes itself only when no editor is found.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixEditRuleOrNoticeFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * Description:圈须知或者圈规则编辑页面
 */
public class LanrotixRuleOrNoticeActivity extends TempBaseActivity {
    /**
     * Null after recreation, because onCreate creates it only on a fresh start; onBackPressed then
     * finds it by its container id.
     */
    private LanrotixEditRuleOrNoticeFragment editFragment;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.isEnabled(-356973431)) {
            WormholeHelper.report("c38332408f3334a61fd5d935d04667e8");
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {//返回fragment
            try {
                // Any exception from popping the stack is printed, and the activity finishes
                // instead.
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            if (editFragment == null && getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixEditRuleOrNoticeFragment) {
                editFragment = (LanrotixEditRuleOrNoticeFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
            }
            if (editFragment != null) {
                // The activity does not finish here; closing is left to confirmExitIfChanged.
                editFragment.confirmExitIfChanged();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-879216417)) {
            WormholeHelper.report("1aa6047abe0b4798fe891a8c337817b5");
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one, which onBackPressed then looks up.
        if (null == savedInstanceState) {
            editFragment = new LanrotixEditRuleOrNoticeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, editFragment)
                    .commit();

        }
    }
}
