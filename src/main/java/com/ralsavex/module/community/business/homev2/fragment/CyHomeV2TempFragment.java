/*
 * Fragment subclass whose view setup only runs the base class's initView and adds nothing of its
 * own.
 */
package com.ralsavex.module.community.business.homev2.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralsavex.module.community.business.home.fragment.CyHomeBaseFragment;

/**
 * 临时首页Fragment（v2版本）。
 *
 */
public class CyHomeV2TempFragment extends CyHomeBaseFragment {
    @Override
    public void initView(@NonNull View fragmentView) {
        super.initView(fragmentView);

    }
}
