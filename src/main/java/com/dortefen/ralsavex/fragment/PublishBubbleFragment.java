/*
 * Inflates layout R.layout.ph and keeps the activity as mContext and the inflated view as mView.
 * Its other lifecycle overrides only run the hook check and then defer to the superclass.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class PublishBubbleFragment extends Fragment {

    private Context mContext;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-175526241)) {
            WormholeHelper.callHook("d9fd82248d5aa14e864ef2efdec060e8");
        }
        // mContext is taken from getActivity when the view is created. It is therefore set only
        // after onCreateView has run, and it is null if the fragment is not attached at that
        // moment.
        mContext = getActivity();
        mView = inflater.inflate(R.layout.ph, container, false);
        return mView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(169433930)) {
            WormholeHelper.callHook("156f93c8e7c6e0be57a32f4d47635ed0");
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(1478304482)) {
            WormholeHelper.callHook("67a0a032a31aafc73b2d3f0f9b479ae0");
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
