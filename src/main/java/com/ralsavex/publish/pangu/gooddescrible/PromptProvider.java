package com.ralsavex.publish.pangu.gooddescrible;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Description section of PanguPublishGoodDescribeFragment: the description input, which also takes the prompts the page offers.
 */
public class PromptProvider extends DescChild {

    private EditText describeEdit;

    @Override
    protected View createRow(ViewGroup parent) {
        describeEdit = new EditText(parent.getContext());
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
            }
        });
        return describeEdit;
    }

    @Override
    protected void bindRow(View row) {
        describeEdit = (EditText) row;
        describeEdit.setHint(goodInfo.getDescHint());
        String desc = goodInfo.getDesc();
        if (desc != null && !desc.equals(describeEdit.getText().toString())) {
            describeEdit.setText(desc);
        }
    }

    public boolean isPromptEnabled() {
        return describeEdit != null && describeEdit.hasFocus();
    }

    public void appendPrompt(String prompt) {
        if (prompt == null || goodInfo == null) {
            return;
        }
        String desc = goodInfo.getDesc() == null ? "" : goodInfo.getDesc();
        goodInfo.setDesc(desc + prompt);
        if (describeEdit != null) {
            describeEdit.setText(goodInfo.getDesc());
            describeEdit.setSelection(describeEdit.getText().length());
        }
    }
}
