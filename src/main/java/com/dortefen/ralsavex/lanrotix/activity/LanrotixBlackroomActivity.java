package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixBlackroomFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * 圈子小黑屋页，承载黑名单列表；列表从本页intent的extras中读取"lanrotixId"
 */
public class LanrotixBlackroomActivity extends TempBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring, since the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LanrotixBlackroomFragment()).commit();
        }
    }
}
