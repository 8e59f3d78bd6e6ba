package com.ralsavex.publish.pangu.bear.publish;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Description part of BearPublishFragment: the description input, with the prompts shown while it is edited.
 */
public class GoodDescribeStep extends PublishStep {

    private EditText describeEdit;
    private View promptRect;

    @Override
    protected void onBindView(View rootView) {
        promptRect = rootView.findViewById(R.id.prompt_rect);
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
            }
        });
    }

    @Override
    protected void onBindGoodInfo(GoodInfoWrapper2 goodInfo) {
        if (describeEdit != null && goodInfo != null) {
            describeEdit.setHint(goodInfo.getDescHint());
            describeEdit.setText(goodInfo.getDesc());
        }
    }

    public void setKeyboardShowing(boolean showing) {
        if (promptRect != null) {
            promptRect.setVisibility(showing && isInputFocused() ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isInputFocused() {
        return describeEdit != null && describeEdit.hasFocus();
    }

    public void setDescription(String description) {
        if (goodInfo != null) {
            goodInfo.setDesc(description);
        }
        if (describeEdit != null) {
            describeEdit.setText(description);
        }
    }

    @Override
    public boolean isDataValid() {
        if (goodInfo != null && TextUtils.isEmpty(goodInfo.getDesc())) {
            ToastBuilder.make("请描述一下宝贝", ToastStyle.WARNING).show();
            return false;
        }
        return true;
    }
}
