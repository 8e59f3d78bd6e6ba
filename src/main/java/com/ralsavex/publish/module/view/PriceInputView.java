package com.ralsavex.publish.module.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Price section of the pack-sale publish page: shows the goods' price and stores what is typed; a
 * required section shows its required mark.
 */
public class PriceInputView extends PublishModule {

    private EditText editText;

    private View requiredMark;

    private boolean required;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        editText = (EditText) rootView.findViewById(R.id.publish_price_edit);
        requiredMark = rootView.findViewById(R.id.publish_price_required);
        setRequired(required);
        if (editText == null) {
            return super.attachView(rootView);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (goodInfo != null) {
                    goodInfo.setNowPrice(s.toString());
                }
            }
        });
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (editText != null && goodInfo != null) {
            editText.setText(goodInfo.getNowPrice());
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
        if (requiredMark != null) {
            requiredMark.setVisibility(required ? View.VISIBLE : View.GONE);
        }
    }
}
