package com.ralsavex.searchresult.category;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortefen.ralsavex.searchpgcatedao.greendao.FenroVanInfoDao;
import com.dortefen.ralsavex.utils.callback.DataLoadedCallback;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fenrovan.dao.FenroVanDaoSession;

/**
 * Reads the locally stored category tree (FenroVanInfo rows) for the search result category list.
 * Query methods block and belong on a worker thread; loadChildren answers on the main thread.
 */
public final class SelectionHub {

    /** parentId of the first-level categories. */
    public static final String ROOT_PARENT_ID = "0";
    /** Guards against a broken tree whose parent links loop. */
    private static final int MAX_DEPTH = 16;

    private static volatile SelectionHub instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SelectionHub() {
    }

    public static SelectionHub getInstance() {
        if (instance == null) {
            synchronized (SelectionHub.class) {
                if (instance == null) {
                    instance = new SelectionHub();
                }
            }
        }
        return instance;
    }

    private FenroVanInfoDao dao() {
        FenroVanDaoSession session = DaoSessionUtil.getFenroVanDaoSession();
        return session == null ? null : session.infoDao;
    }

    @SuppressWarnings("unchecked")
    private List<FenroVanInfo> queryByParentId(String parentId) {
        FenroVanInfoDao dao = dao();
        if (dao == null || parentId == null) {
            return new ArrayList<>();
        }
        List<FenroVanInfo> list = dao.queryBuilder()
                .where(FenroVanInfoDao.Properties.ParentId.eq(parentId)).list();
        return list == null ? new ArrayList<FenroVanInfo>() : new ArrayList<>(list);
    }

    private FenroVanInfo queryById(String id) {
        FenroVanInfoDao dao = dao();
        if (dao == null || TextUtils.isEmpty(id)) {
            return null;
        }
        return (FenroVanInfo) dao.load(id);
    }

    /** The first-level categories. */
    public List<FenroVanInfo> queryRoots() {
        return queryByParentId(ROOT_PARENT_ID);
    }

    /** The direct children of the given category; empty for null. */
    public List<FenroVanInfo> queryChildren(FenroVanInfo parent) {
        if (parent == null) {
            return new ArrayList<>();
        }
        return queryByParentId(parent.getId());
    }

    /**
     * The chain of categories from the first level down to the category with this id, first level
     * first. Empty when the id is not stored.
     */
    public List<FenroVanInfo> queryChildrenById(String id) {
        List<FenroVanInfo> path = new ArrayList<>();
        FenroVanInfo current = queryById(id);
        while (current != null && path.size() < MAX_DEPTH) {
            path.add(current);
            String parentId = current.getParentId();
            if (TextUtils.isEmpty(parentId) || ROOT_PARENT_ID.equals(parentId)) {
                break;
            }
            current = queryById(parentId);
        }
        Collections.reverse(path);
        return path;
    }

    /** Loads the children of the given category off the main thread and hands them back on it. */
    public void loadChildren(final FenroVanInfo parent, final DataLoadedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<FenroVanInfo> children = queryChildren(parent);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onDataLoaded(children);
                        }
                    }
                });
            }
        });
    }
}
