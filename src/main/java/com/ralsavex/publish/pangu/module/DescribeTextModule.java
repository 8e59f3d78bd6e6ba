package com.ralsavex.publish.pangu.module;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;
import com.ralsavex.publish.pangu.utils.PanguPublishEventHub;

/**
 * Describe-text section of PanguPublishGoodDescribeFragmentV2: shows the description and reports each edit to the page.
 */
public class DescribeTextModule extends PublishModule {

    private TextView describeView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_desc_et);
        describeView = view instanceof TextView ? (TextView) view : null;
        if (describeView == null) {
            return;
        }
        describeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fragment instanceof PanguPublishEventHub.PanguPublishCallback) {
                    ((PanguPublishEventHub.PanguPublishCallback) fragment).onContentChanged(s.toString());
                }
            }
        });
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (describeView == null || chain == null) {
            return;
        }
        describeView.setHint(chain.getDescHint());
        if (chain.getDesc() != null) {
            describeView.setText(chain.getDesc());
        }
    }
}
