/*
 * A fragment whose whole job is to inflate layout l_ and return it, with nothing bound or read.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class LanrotixGoodsListFragmentTest extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-785268607)) {
            WormholeHelper.hook("3c2a7193b9688c3177db7c0d76fbb214");
        }
        return inflater.inflate(R.layout.l_,container,false);
    }

}
