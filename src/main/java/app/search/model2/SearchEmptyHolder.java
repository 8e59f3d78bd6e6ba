package app.search.model2;

import app.event2.CallbackEvent;

/**
 * 文件描述：搜索空列表回调
 */
public class SearchEmptyHolder extends CallbackEvent {
}
