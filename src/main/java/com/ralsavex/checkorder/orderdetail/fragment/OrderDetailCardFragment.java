package com.ralsavex.checkorder.orderdetail.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.checkorder.R;

/**
 * The order detail's module group on a card background; OrderDetailFragmentFactory makes it for groups without the state view.
 */
public class OrderDetailCardFragment extends OrderDetailNonCardFragment {

    @Override
    public View createView(ViewGroup container) {
        View view = super.createView(container);
        view.setBackgroundResource(R.drawable.bg_card);
        return view;
    }
}
