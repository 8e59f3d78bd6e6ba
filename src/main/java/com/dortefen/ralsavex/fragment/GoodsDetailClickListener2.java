/*
 * On tap, opens the goods detail screen for the chat's goods, passing the goods id, a fixed source
 * tag and the optional metric as string extras.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class GoodsDetailClickListener2 implements View.OnClickListener {
    final ChatFragment fragment;

    GoodsDetailClickListener2(ChatFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Does nothing for a non-positive id, or when the fragment has no activity or is not
        // added, so startActivity is never reached without a host.
        if ((fragment.mGoodsVo.getGoodsId() > 0L) && (fragment.getActivity() != null) && (fragment.isAdded())) {
            Intent jumpIntent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("FROM", "11");
            bundle.putString("INFO_ID", String.valueOf(fragment.mGoodsVo.getGoodsId()));
            if (fragment.mGoodsVo.metric != null)
                bundle.putString("METRIC", fragment.mGoodsVo.metric);
            jumpIntent.putExtras(bundle);
            fragment.getActivity().startActivity(jumpIntent);
        }
    }
}
