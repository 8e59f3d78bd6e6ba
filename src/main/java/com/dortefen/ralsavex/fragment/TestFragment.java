/*
 * Shows the given layout with its background set to the int stored under "color" in the arguments,
 * falling back to black.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class TestFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(-1471798986)) {
            WormholeHelper.hook("840e7021ffe450cf4729352e766c52a9");
        }
        View rootView = inflater.inflate(R.layout.r6, container, false);

        // Without arguments there is no Bundle to read, so black is set directly; with arguments
        // but no "color" key, getInt's default also gives black.
        if (getArguments() != null) {
            rootView.setBackgroundColor(getArguments().getInt("color", Color.BLACK));
        } else {
            rootView.setBackgroundColor(Color.BLACK);
        }

        return rootView;
    }
}
