/*
 * A dialog that loads an image from a URL given in its parameters, without auto-play, and closes
 * when either the close icon or an optional text view is tapped.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;

public class RespRateDialog extends BaseDialog {
    private String replyRateDescUrl;
    public static final String PARAM_KEY_REPLY_RATE_DESC_URL = "param_key_reply_rate_desc_url";

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.au3;
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        // A null view ends setup early, so no image is loaded and no close handler is attached.
        if (view == null) {
            return;
        }

        // With no parameters, the URL keeps its current value and is null on first use.
        if (getParams() != null) {
            replyRateDescUrl = getParams().getStringExtra(PARAM_KEY_REPLY_RATE_DESC_URL);
        }

        ZZSimpleDraweeView mRespRateView = view.findViewById(R.id.d7m);
        UIImageUtils.loadImageNoAutoPlay(mRespRateView, replyRateDescUrl);

        ZZTextView mKWText = view.findViewById(R.id.buj);
        // The text view is optional in the layout, but the close icon below is used without a null
        // check.
        if (mKWText != null) {
            mKWText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDialog();
                }
            });
        }
        ZZImageView closeBtn = view.findViewById(R.id.a3v);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }
}
