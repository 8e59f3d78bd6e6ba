package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

import app.net.callback2.RequestNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPgOldCateConvertManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Categories already resolved, keyed by the lookup string.
     */
    public final Map<String, FenroVan> cateMap = new HashMap<>();
    /**
     * Callbacks queued under the same key, each paired with the RequestNode it was registered
     * with.
     */
    public final Map<String, List<Pair<RequestNode, OnGetPgCateCallback>>> pendingCallbacks = new HashMap<>();

    public SearchPgOldCateConvertManager() {}

    /**
     * Holder idiom: the shared instance is built when this nested class is first initialized.
     */
    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final SearchPgOldCateConvertManager instance = new SearchPgOldCateConvertManager();
    }

    public interface OnGetPgCateCallback {
        void onGetPgCate(@Nullable FenroVan cate);
        void onGetPgCateError();
    }
}
