/*
 * Loads the send-goods tip from static config off the main thread, then shows it in the fragment's
 * tip view, or hides that view when the tip is empty.
 */
package com.dortefen.ralsavex.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;

import app.util.TextSpanUtils;

public class SendGoodsTipLoadTask extends AsyncTask<Object[], Integer, String> {

    /**
     * Held directly, so the fragment stays referenced until the task finishes.
     */
    private final OrderBuyerReturnFragment fragment;

    public SendGoodsTipLoadTask(OrderBuyerReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String doInBackground(Object[]... params) {
        return StaticConfigDataUtils.INSTANCE.loadStaticConfig().getSendGoodsTip();
    }

    @Override
    public void onPostExecute(String result) {
        if (fragment.mTipView != null && !TextSpanUtils.isNullOrEmptyString(result)) {
             fragment.mTipView.setText(result);
             fragment.mTipView.setVisibility(View.VISIBLE);
        } else {
            if (fragment.mTipView != null) fragment.mTipView.setVisibility(View.GONE);
        }
    }
}
