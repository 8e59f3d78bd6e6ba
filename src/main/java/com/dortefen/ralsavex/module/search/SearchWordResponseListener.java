/*
 * Parses the raw JSON reply for a SearchWordsEvent, and respCode becomes the event's position.
 * When respCode is 0, respData is decoded with Gson into hot words or history words, depending on
 * the request type. The type token classes keep the list element type. The finally block calls
 * finish on every path, including the early return for clear_history and a JSON parse error.
 */
package com.dortefen.ralsavex.module.search;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.SearchWordsEvent;
import com.android.volley.Response;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.SearchHotWordVo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SearchWordResponseListener implements Response.Listener<String> {
    final SearchWordHandler owner;
    final String requestType;
    final SearchWordsEvent event;

    SearchWordResponseListener(SearchWordHandler searchWordHandler, String requestType, SearchWordsEvent event) {
        this.owner = searchWordHandler;
        this.requestType = requestType;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(String object) {
        SearchWordResponseListener.this.parseResponse(object);
    }

    public void parseResponse(String response) {
        DebugLog.log("热词或历史：" + response);
        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-integer respCode reads as -1, which takes the else branch.
            int position = json.optInt("respCode", -1);
            if (position == 0) {
                // Clearing history returns before setPosition, so the event's position is left as
                // it was, while finish still runs from the finally block.
                if ("clear_history".equals(requestType)) {
                    return;
                }
                // getString throws JSONException when respData is absent, which sends control to
                // the catch block.
                String datajson = json.getString("respData");
                Gson gson = new Gson();
                if ("hot".equals(requestType)) {
                    List<SearchHotWordVo> words = gson.fromJson(datajson, new HotWordTypeToken(this).getType());
                    event.setHotWords(words);
                } else if ("history".equals(requestType)) {
                    List<SearchHistoryWordVo> words = gson.fromJson(datajson, new HistoryWordTypeToken(this).getType());
                    event.setHistoryWords(words);
                }

                event.setPosition(position);

            } else {
                event.setPosition(position);
            }
        } catch (JSONException e) {
            // A malformed body or a missing respData ends here. Position -1 and null hot words
            // match what the error listener sets.
            event.setPosition(-1);
            event.setHotWords(null);
            DebugLog.log(e.toString());
        } finally {
            owner.finish(event);
        }

    }
}
