package com.ralsavex.publish.module.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.utils.PublishActionListener;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Describe section of PublishValuableFragment: the description input; its edits and focus make the page re-check its prompt.
 */
public class PublishDescribeModule extends PublishModule {

    private EditText describeEdit;
    private PublishActionListener listener;

    public PublishDescribeModule setListener(PublishActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_desc_et);
        describeEdit = view instanceof EditText ? (EditText) view : null;
        if (describeEdit == null) {
            return;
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
                if (goodInfo != null && !s.toString().equals(goodInfo.getDesc())) {
                    goodInfo.setDesc(s.toString());
                }
                if (listener != null) {
                    listener.updateDescribePrompt();
                }
            }
        });
        describeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.updateDescribePrompt();
                }
            }
        });
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (describeEdit != null && goodInfo != null) {
            describeEdit.setHint(goodInfo.getDescHint());
            describeEdit.setText(goodInfo.getDesc());
        }
    }

    public void appendWord(String word) {
        if (word == null || describeEdit == null) {
            return;
        }
        describeEdit.append(word);
        describeEdit.setSelection(describeEdit.getText().length());
    }

    public boolean shouldShowWord() {
        return isDescribeFocused();
    }

    public boolean isDescribeFocused() {
        return describeEdit != null && describeEdit.hasFocus();
    }
}
