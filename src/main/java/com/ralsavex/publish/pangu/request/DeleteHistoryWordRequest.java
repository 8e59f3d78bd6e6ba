package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;

/**
 * Removes one word from the user's recent searches on the publish search page.
 */
public class DeleteHistoryWordRequest extends TypedSender<Void> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "deletesearchhistoryword";
    }

    public DeleteHistoryWordRequest setWord(String word) {
        return put("word", word);
    }

    private DeleteHistoryWordRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}
