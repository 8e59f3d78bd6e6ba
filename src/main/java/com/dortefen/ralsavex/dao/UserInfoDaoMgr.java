/*
 * Static helpers that wrap UserInfoDao for the rest of the app. Each gets the DAO through
 * getUserInfoDao, which returns null when no session is available, and in that case does nothing
 * or returns null. Writes use greenDAO insertOrReplace, while reads either look up a single uid or
 * load every row on an io thread and report to a listener on the main thread.
 */
package com.dortefen.ralsavex.dao;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

/**
 * 用户信息的DB操作
 */
public class UserInfoDaoMgr {
    public static void deleteAll() {
        UserInfoDao dao = getUserInfoDao();
        try {
            // Only SQLiteFullException is caught here; any other SQLite error reaches the caller.
            if (dao != null) {
                dao.deleteAll();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }
    }

    public static void deleteByUid(long uid) {
        UserInfoDao dao = getUserInfoDao();
        if (dao != null) {
            // There is no catch here, so a database error propagates to the caller.
            dao.deleteByKey(uid);
        }
    }

    public static UserInfoDao getUserInfoDao() {
        // The session is built from the app-wide context; when it is null every helper in this
        // class skips its work.
        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
        if (daoSession == null) {
            return null;
        }

        return daoSession.getUserInfoDao();
    }

    /**
     * 插入或更新，如果该用户数据不存在，则插入，否则更新
     */
    public static void insertOrReplace(long uid, String nickName, String portrait, String time) {
        UserInfoDao dao = getUserInfoDao();
        if (dao != null) {
            UserInfo user = new UserInfo();
            user.setUid(uid);
            user.setNickName(nickName);
            user.setPortrait(portrait);
            // The time string is stored in RESERVE1, so this path leaves the TIME column NULL.
            user.setReserve1(time);

            // A uid of 0 or below is skipped and nothing is written; write failures are printed
            // and swallowed.
            if (uid > 0) {
                try {
                    dao.insertOrReplace(user);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新用户数据，如果该用户数据不存在，插入
     */
    public static void insertOrReplace(Iterable<UserInfo> users) {
        UserInfoDao dao = getUserInfoDao();
        if (dao != null && users != null) {
            try {
                // The whole batch is written in one transaction; unlike the single-user version,
                // an error is printed and then rethrown.
                dao.insertOrReplaceInTx(users);
            } catch (SQLiteException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    public static UserInfo queryUserById(long uid) {
        UserInfoDao dao = getUserInfoDao();
        if (dao != null) {
            List<UserInfo> list;
            // Matching on the primary key gives at most one row, and limit(1) makes that explicit
            // in the query.
            list = dao.queryBuilder()
                    .limit(1)
                    .where(UserInfoDao.Properties.Uid.eq(uid))
                    .list();

            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }

        return null;
    }

    /**
     * Reads every stored user on an io thread and reports on the main thread. No session or a
     * read error gives onQueryFail; an empty table gives onQuerySucceed with an empty list.
     */
    public static void queryAllUserInfo(final IOnQueryUserInfoListener listener) {
        rx.Observable.create(new rx.Observable.OnSubscribe<List<UserInfo>>() {
            @Override
            public void call(rx.Subscriber<? super List<UserInfo>> subscriber) {
                UserInfoDao dao = getUserInfoDao();
                if (dao == null) {
                    // Returning at once keeps onNext from running after onError has been sent.
                    subscriber.onError(new IllegalStateException("no dao session"));
                    return;
                }
                // The whole table is loaded into one list and delivered in a single onNext.
                subscriber.onNext(dao.queryBuilder().build().list());
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null listener doesn't stop the query; its result is just dropped.
                        if (listener != null) {
                            listener.onQueryFail();
                        }
                    }

                    @Override
                    public void onNext(List<UserInfo> list) {
                        if (listener != null) {
                            listener.onQuerySucceed(list);
                        }
                    }
                });
    }

    public static UserInfo queryUserById(String uid) {
        // Example: "42" parses to 42 and is looked up; "abc", null or "0" leave id at 0 and give
        // null, while a negative number is still passed to the query.
        long id = 0;
        try {
            id = Long.parseLong(uid);
        } catch (NumberFormatException e) {
        }

        if (id != 0) {
            return queryUserById(id);
        } else {
            return null;
        }
    }

}
