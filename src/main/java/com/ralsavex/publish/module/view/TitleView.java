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
 * Title section of the pack-sale publish page: shows the goods' title and stores what is typed.
 */
public class TitleView extends PublishModule {

    private EditText editText;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        editText = (EditText) rootView.findViewById(R.id.publish_title_edit);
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
                    goodInfo.setTitle(s.toString());
                }
            }
        });
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (editText != null && goodInfo != null) {
            editText.setText(goodInfo.getTitle());
            if (TextUtils.isEmpty(editText.getHint())) {
                editText.setHint(goodInfo.getTitleHint());
            }
        }
    }
}
