package com.ralsavex.publish.pangu.module;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * Title section of PanguPublishGoodDescribeFragmentV2: shows the goods' title and writes edits back to the chain.
 */
public class BasicInfoModule extends PublishModule {

    private TextView titleView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_title_et);
        titleView = view instanceof TextView ? (TextView) view : null;
        if (titleView == null) {
            return;
        }
        titleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (publishChain != null) {
                    publishChain.setTitle(s.toString());
                }
            }
        });
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (titleView == null || chain == null) {
            return;
        }
        titleView.setHint(chain.getTitleHint());
        if (chain.getTitle() != null) {
            titleView.setText(chain.getTitle());
        }
    }
}
