/*
 * Shows a guide overlay by adding the inflated R.layout.a23 directly to the activity window's
 * decor view, so it sits above the whole window and not inside the fragment's container.
 * onCreateView returns the superclass's view rather than the overlay. onDestroyView detaches the
 * overlay from whatever parent holds it and drops the reference.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.image.ZZImageView;

public class PublishGuideFragment extends BaseFragment {

    private ZZImageView guideImage;

    private View guideView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-435248250)) {
            WormholeHelper.callHook("106b072ef7d0b9b8828baf06329fea33");
        }
        // container must be non-null here because its context is used for inflating. The root is
        // inflated without being attached to container.
        View rootView =LayoutInflater.from(container.getContext()).inflate(R.layout.a23,container,false);
        guideImage = rootView.findViewById(R.id.c9g);
        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        guideView = rootView;
        decorView.addView(rootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (guideView != null && guideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        guideView = null;
        super.onDestroyView();
    }

}
