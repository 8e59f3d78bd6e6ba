package app.search.model2;

import app.event2.CallbackEvent;

/**
 * 文件描述：搜索占位回调
 */
public class SearchPlaceholder extends CallbackEvent {

    //region 参数
    public SearchPlaceholder(String keyword, boolean userSelect, int pInfoId) {
    }
    //endregion
}
