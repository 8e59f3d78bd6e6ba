/*
 * Shows one image page: it inflates a layout and sets its ImageView to the drawable resource id
 * passed in the fragment's arguments under the key "image".
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.wormhole.Wormhole;

public class GuidePublishImageFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isHooked(-2115551834)) {
            Wormhole.dispatch("6d13252b422bdf1cedb34856d7550e59", inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.mf, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.aty);
        // Arguments must be set before the view is created. A missing "image" key reads as 0,
        // which is Bundle.getInt's default.
        imageView.setImageResource(getArguments().getInt("image"));
        return view;
    }
}
