/*
 * Adds a blank view 12dp high and full width that always counts as content and has nothing to
 * bind.
 */
package com.ralsavex.zplus.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.fragment.HomeBaseFragment;
import com.ralsavex.home.util.DisplayUtils;

public class ZPlusSpacerFragment extends HomeBaseFragment {
    @Override
    public void onInit() {
        super.onInit();
        // Set before setStateAndNotify, so the spacer reports content from the start.
        hasContent = true;
        setStateAndNotify(1);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        View view =new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(12)));
        return view;
    }

    @Override
    public void prepareItemView(View view) {
    }
}
