package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 首页推荐词/反馈请求: asks for the keywords suggested to the user (answered by a
 * HomeSuggestKeywordVo), and carries a feed card's feedback (info id, reason, type) when one
 * is given. Nothing is sent for a value when executor is null.
 */
public class SuggestKeywordRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getsuggestkeyword";
    }

    private SuggestKeywordRequest put(String key, String value) {
        if (executor != null) {
            executor.put(key, value);
        }
        return this;
    }

    public SuggestKeywordRequest setMagicFrom(String magicFrom) {
        return put("magicFrom", magicFrom);
    }

    public SuggestKeywordRequest setCategory(String category) {
        return put("category", category);
    }

    public SuggestKeywordRequest setSource(String source) {
        return put("source", source);
    }

    public SuggestKeywordRequest setInfoId(String infoId) {
        return put("infoId", infoId);
    }

    public SuggestKeywordRequest setContent(String content) {
        return put("content", content);
    }

    public SuggestKeywordRequest setFeedbackId(String feedbackId) {
        return put("feedbackId", feedbackId);
    }

    public SuggestKeywordRequest setType(String type) {
        return put("type", type);
    }

    public SuggestKeywordRequest setText(String text) {
        return put("text", text);
    }
}
