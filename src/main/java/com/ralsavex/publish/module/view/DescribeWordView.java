package com.ralsavex.publish.module.view;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Follows the description box for the describe-word tip: reports each change of the text to its
 * listener, and tells whether describe words are offered and whether the box is full.
 */
public class DescribeWordView extends PublishModule {

    public interface DescribeListener {
        void onDescriptionChanged(String des);
    }

    private DescribeListener describeListener;
    private EditText describeEdit;
    private ViewGroup wordContainer;
    private String description = "";

    public void setDescribeListener(DescribeListener listener) {
        this.describeListener = listener;
    }

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        wordContainer = (LinearLayout) rootView.findViewById(R.id.describe_word_container);
        describeEdit = (EditText) rootView.findViewById(R.id.publish_content_edit);
        if (describeEdit == null) {
            return super.attachView(rootView);
        }
        describeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (describeListener != null) {
                    describeListener.onDescriptionChanged(s.toString());
                }
            }
        });
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (goodInfo != null && goodInfo.getDesc() != null) {
            description = goodInfo.getDesc();
        }
    }

    /** Keeps the new description and lets the page re-check the tip. */
    public void updateDescription(String des) {
        description = des == null ? "" : des;
        if (host != null) {
            host.refreshDescribeTip();
        }
    }

    public boolean hasDescribeWords() {
        return wordContainer != null && wordContainer.getChildCount() > 0;
    }

    /** Whether the description has reached the length limit of its box. */
    public boolean isDescribeFull() {
        if (describeEdit == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        for (InputFilter filter : describeEdit.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter
                && description.length() >= ((InputFilter.LengthFilter) filter).getMax()) {
                return true;
            }
        }
        return false;
    }
}
