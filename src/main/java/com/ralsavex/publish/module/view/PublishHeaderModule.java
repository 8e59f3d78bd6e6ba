package com.ralsavex.publish.module.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Header section of PublishValuableFragment: the goods' title, written back to the goods as it is edited.
 */
public class PublishHeaderModule extends PublishModule {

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
                if (goodInfo != null && !s.toString().equals(goodInfo.getTitle())) {
                    goodInfo.setTitle(s.toString());
                }
            }
        });
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (titleView != null && goodInfo != null) {
            titleView.setHint(goodInfo.getTitleHint());
            titleView.setText(goodInfo.getTitle());
        }
    }
}
