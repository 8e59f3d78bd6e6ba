package com.ralsavex.publish.module.view;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Words section of PublishValuableFragment: the describe-word row the page hides while the keyboard is up.
 */
public class PublishWordsModule extends PublishModule {

    private View wordsLayout;

    @Override
    protected void onBindView(View rootView) {
        wordsLayout = rootView.findViewById(R.id.describe_word_container);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
    }

    public View getWordsLayout() {
        return wordsLayout;
    }
}
