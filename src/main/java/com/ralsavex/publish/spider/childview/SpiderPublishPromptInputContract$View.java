/*
 * View side of the prompt-input contract: shows prompt tips as text–Boolean pairs and exposes its
 * parent publish fragment.
 */
package com.ralsavex.publish.spider.childview;

import android.util.Pair;

import com.ralsavex.publish.spider.SpiderPublishFragment;

import java.util.List;

public interface SpiderPublishPromptInputContract$View {


    /**
     * 显示提示词输入框
     *
     * @param tips 提示词列表  Pair first：提示词文本
     */
    void showPromptInputTips(List<Pair<String, Boolean>> tips);

    SpiderPublishFragment getParentFragment();
}
