package com.ralsavex.publish.module.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.SelectedBasicParamVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The describe-word panel above the keyboard: offers the goods' chosen parameter values as words;
 * a tapped word is appended to the description box. The panel's tag is true while it offers words.
 */
public class DescribeWordPanel extends PublishModule {

    private View panelView;
    private ViewGroup wordContainer;
    private EditText describeEdit;
    private final List<String> words = new ArrayList<>();

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        panelView = rootView.findViewById(R.id.describe_word_panel);
        wordContainer = (LinearLayout) rootView.findViewById(R.id.describe_word_container);
        describeEdit = (EditText) rootView.findViewById(R.id.publish_content_edit);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        words.clear();
        if (goodInfo != null && goodInfo.getBasicParams() != null) {
            for (SelectedBasicParamVo param : goodInfo.getBasicParams()) {
                if (param != null && !TextUtils.isEmpty(param.getValueName()) && !words.contains(param.getValueName())) {
                    words.add(param.getValueName());
                }
            }
        }
        if (wordContainer == null || panelView == null) {
            return;
        }
        wordContainer.removeAllViews();
        for (final String word : words) {
            TextView wordView = new TextView(wordContainer.getContext());
            wordView.setText(word);
            wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (describeEdit != null) {
                        describeEdit.append(word);
                    }
                }
            });
            wordContainer.addView(wordView);
        }
        panelView.setTag(!words.isEmpty());
    }

    public View getPanelView() {
        return panelView;
    }

    /** The words the panel offers, comma-separated. */
    public String getSelectedWords() {
        return TextUtils.join(",", words);
    }
}
