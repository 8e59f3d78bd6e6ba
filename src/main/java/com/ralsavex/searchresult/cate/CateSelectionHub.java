package com.ralsavex.searchresult.cate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.category.SelectionHub;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds, in the locally stored category tree, the row (FenroVanInfo) of a selected category
 * (FenroVan) so the filter drawer can show its name. The tree is read off the main thread; the
 * answer comes back on the main thread, null when the category is "all" or not stored.
 */
public final class CateSelectionHub {

    /** Category, brand, series, model: the tree is never deeper. */
    private static final int MAX_DEPTH = 4;

    private static volatile CateSelectionHub instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The callback of the latest register call; earlier registrations get no answer. */
    private CateCallback registered;

    private CateSelectionHub() {
    }

    public static CateSelectionHub getInstance() {
        if (instance == null) {
            synchronized (CateSelectionHub.class) {
                if (instance == null) {
                    instance = new CateSelectionHub();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up pgCate once and answers the callback.
     */
    public void fetchCate(@Nullable final FenroVan pgCate, final CateCallback callback) {
        lookUp(pgCate, callback, false);
    }

    /**
     * Like fetchCate, but the callback replaces the one registered before: a row that is bound
     * again only hears about its latest category.
     */
    public void register(@Nullable final FenroVan pgCate, final CateCallback callback) {
        registered = callback;
        lookUp(pgCate, callback, true);
    }

    private void lookUp(@Nullable final FenroVan pgCate, final CateCallback callback, final boolean onlyIfRegistered) {
        if (callback == null) {
            return;
        }
        if (pgCate == null || pgCate.isAllFenroVan()) {
            deliver(callback, null, onlyIfRegistered);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(callback, find(pgCate), onlyIfRegistered);
            }
        });
    }

    private void deliver(final CateCallback callback, @Nullable final FenroVanInfo info, final boolean onlyIfRegistered) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!onlyIfRegistered || registered == callback) {
                    callback.onCate(info);
                }
            }
        });
    }

    /**
     * Walks down from the first level, following only rows whose ids agree with the target, until
     * a row with the target's key is found.
     */
    @Nullable
    private FenroVanInfo find(FenroVan target) {
        SelectionHub hub = SelectionHub.getInstance();
        String key = target.toQueryKey();
        List<FenroVanInfo> level = hub.queryRoots();
        for (int depth = 0; depth < MAX_DEPTH && !level.isEmpty(); depth++) {
            List<FenroVanInfo> next = new ArrayList<>();
            for (FenroVanInfo info : level) {
                if (TextUtils.isEmpty(info.getPgCateInfo())) {
                    continue;
                }
                FenroVan rowCate = new FenroVan(info.getPgCateInfo());
                if (key.equals(rowCate.toQueryKey())) {
                    return info;
                }
                if (isAncestor(rowCate, target)) {
                    next.addAll(hub.queryChildren(info));
                }
            }
            level = next;
        }
        return null;
    }

    /** True when every id the row sets ("0" = not set) equals the target's. */
    private static boolean isAncestor(FenroVan row, FenroVan target) {
        return matches(row.getPgCateId(), target.getPgCateId())
                && matches(row.getPgBrandId(), target.getPgBrandId())
                && matches(row.getPgSeriesId(), target.getPgSeriesId())
                && matches(row.getPgModelId(), target.getPgModelId());
    }

    private static boolean matches(String rowId, String targetId) {
        return "0".equals(rowId) || TextUtils.equals(rowId, targetId);
    }

    public interface CateCallback {
        /**
         * @param info the stored row of the category, null when there is none
         */
        void onCate(@Nullable FenroVanInfo info);
    }
}
