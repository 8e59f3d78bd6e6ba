package com.ralsavex.publish.module.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Edit section of PublishValuableFragment: the goods' supplementary description; focusing it scrolls the page to it.
 */
public class PublishEditModule extends PublishModule {

    public interface Listener {

        void scrollContent(int direction);
    }

    private TextView editView;
    private Listener listener;

    public PublishEditModule setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_et_content);
        editView = view instanceof TextView ? (TextView) view : null;
        if (editView == null) {
            return;
        }
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (goodInfo != null) {
                    goodInfo.setGoodSupplyDesc(s.toString());
                }
            }
        });
        editView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && listener != null) {
                    listener.scrollContent(View.FOCUS_DOWN);
                }
            }
        });
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (editView != null && goodInfo != null) {
            editView.setText(goodInfo.getGoodSupplyDesc());
        }
    }
}
