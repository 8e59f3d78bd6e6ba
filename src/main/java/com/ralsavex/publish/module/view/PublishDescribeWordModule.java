package com.ralsavex.publish.module.view;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.adapter.PromptInputAdapter;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.util.api.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe-word prompt of PublishValuableFragment: the "descTips" words; a tapped word goes into the description.
 */
public class PublishDescribeWordModule extends PublishModule {

    private RecyclerView promptView;
    private final List<String> words = new ArrayList<>();

    @Override
    protected void onBindView(View rootView) {
        String config = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("descTips", String.class);
        if (config == null || config.isEmpty()) {
            config = AppUtils.app().getString(R.string.default_desc_prompt_tips);
        }
        words.clear();
        List<String> split = AppUtils.list().split(config, "\\|");
        if (split != null) {
            words.addAll(split);
        }
        View view = rootView.findViewById(R.id.prompt_rect);
        promptView = view instanceof RecyclerView ? (RecyclerView) view : null;
        if (promptView == null) {
            return;
        }
        List<Pair<String, Boolean>> tips = new ArrayList<>();
        for (String word : words) {
            tips.add(new Pair<>(word, false));
        }
        PromptInputAdapter adapter = new PromptInputAdapter();
        adapter.setInputTips(tips);
        adapter.setClickInputTipListener(new PromptInputAdapter.IClickInputTipListener() {
            @Override
            public void clickInputNotify(String text, int position) {
                if (callback != null) {
                    callback.applyDescribeWord(text);
                }
            }
        });
        promptView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        promptView.setAdapter(adapter);
        promptView.setTag(!words.isEmpty());
        promptView.setVisibility(View.GONE);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
    }

    public View getPromptView() {
        return promptView;
    }

    public String getAllWords() {
        return android.text.TextUtils.join("|", words);
    }
}
