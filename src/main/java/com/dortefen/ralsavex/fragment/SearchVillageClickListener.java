/*
 * Opens the village search screen when clicked. It records a tracking event, then starts
 * SearchVillageActivity with the host activity's business ID passed under the key business_id.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dortefen.ralsavex.activity.SearchVillageActivity;
import com.dortefen.ralsavex.utils.LegoUtils;

class SearchVillageClickListener implements View.OnClickListener {

    final SelectVillageFragment selectFragment;

    SearchVillageClickListener(SelectVillageFragment selectVillageFragment) {
        selectFragment = selectVillageFragment;
    }

    @Override
    public void onClick(View v) {
        Log.e("test", "click");
        LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSEARCHVILLAGE");
        // getActivity() must be non-null here, so the fragment has to be attached when the click
        // arrives.
        Intent it = new Intent(selectFragment.getActivity(), SearchVillageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("business_id", selectFragment.activity.getBusinessID());
        it.putExtras(bundle);
        selectFragment.getActivity().startActivity(it);
    }
}
