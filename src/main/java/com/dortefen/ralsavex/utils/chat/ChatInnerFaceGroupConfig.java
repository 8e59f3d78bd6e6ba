/*
 * Defines the built-in face group as a static table of item id, name string resource and drawable
 * resource, and seeds it into the local database. initDatabase loads the group row with gid 2 from
 * the DAO session. When that row is absent or its stored version differs from INNER_VERSION, it
 * deletes everything for gid 2 through ChatFaceLocalModule and then writes the group row plus one
 * item row per table entry. getFaceItemResource resolves an item id from the first column of the
 * same table, so the sid values written during seeding are the ids it can look up.
 */
package com.dortefen.ralsavex.utils.chat;

import android.net.Uri;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.FaceGroupInfo;
import com.dortefen.ralsavex.dao.FaceGroupInfoDao;
import com.dortefen.ralsavex.dao.FaceItemInfo;
import com.dortefen.ralsavex.dao.FaceItemInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置表情组的配置
 */
public class ChatInnerFaceGroupConfig {

    /* 内置版本号 */
    private static final int INNER_VERSION = 1;

    /* 后面数组下标用 */
    private static int INDEX_ID = 0;
    private static int INDEX_NAME = 1;
    private static int INDEX_IMG = 2;

    /**
     * Each row is read through the INDEX_ fields: column 0 is the item id (1 to 24), column 1 the
     * name string resource, column 2 the drawable resource; row order becomes the item position
     * when seeding.
     */
    private static int sInnerGroupItem[][] = new int[][]{
            {1, R.string.face_hi, R.drawable.face_hi},
            {2, R.string.face_love, R.drawable.face_love},
            {3, R.string.face_zan, R.drawable.face_zan},
            {4, R.string.face_ok, R.drawable.face_ok},
            {5, R.string.face_yiwen, R.drawable.face_yiwen},
            {6, R.string.face_cry, R.drawable.face_cry},
            {7, R.string.face_yeah, R.drawable.face_yeah},
            {8, R.string.face_goodbye, R.drawable.face_goodbye},
            {9, R.string.face_woshou, R.drawable.face_woshou},
            {10, R.string.face_guzhang, R.drawable.face_guzhang},
            {11, R.string.face_qinqin, R.drawable.face_qinqin},
            {12, R.string.face_taoxin, R.drawable.face_taoxin},
            {13, R.string.face_gaoxing, R.drawable.face_gaoxing},
            {14, R.string.face_han, R.drawable.face_han},
            {15, R.string.face_tiaopi, R.drawable.face_tiaopi},
            {16, R.string.face_cool, R.drawable.face_cool},
            {17, R.string.face_wuzuixiao, R.drawable.face_wuzuixiao},
            {18, R.string.face_moe, R.drawable.face_moe},
            {19, R.string.face_baobao, R.drawable.face_baobao},
            {20, R.string.face_smile, R.drawable.face_smile},
            {21, R.string.face_yun, R.drawable.face_yun},
            {22, R.string.face_zhuakuang, R.drawable.face_zhuakuang},
            {23, R.string.face_zhenjing, R.drawable.face_zhenjing},
            {24, R.string.face_haixiu, R.drawable.face_haixiu}
    };

    /**
     * 通过内置表情标识, 获取该表情的图片。
     * 如果标识为-1, 则获取默认图片
     *
     * @param gid 表情标识
     * @return 表情图片的uri, 找不到时为null
     */
    public static Uri getFaceItemResource(long gid) {

        if (gid != -1L) {
            for (int[] anSInnerGroupItem : sInnerGroupItem) {
                if (anSInnerGroupItem[INDEX_ID] == gid)
                    return Uri.parse("res:///" + anSInnerGroupItem[INDEX_IMG]);
            }
            // An id that is not in the table gives null, not the default icon.
            return null;
        }
        // Only -1 selects the group's default icon.
        return Uri.parse("res:///" + R.drawable.icon_face_group_default);
    }

    /**
     * 内置表情包初始化，检查是否有更新
     */
    public static void initDatabase() {
        // A missing session or either DAO ends seeding silently, leaving the database as it was.
        DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
        if (session == null)
            return;
        FaceItemInfoDao faceItemInfoDao = session.getFaceItemInfoDao();
        if (faceItemInfoDao == null) {
            return;
        }
        FaceGroupInfoDao faceGroupInfoDao = session.getFaceGroupInfoDao();
        if (faceGroupInfoDao == null) {
            return;
        }
        // The built-in group is always stored under gid 2, and every row written below uses that
        // same gid.
        FaceGroupInfo info = faceGroupInfoDao.queryBuilder().where(FaceGroupInfoDao.Properties.Gid.eq(2L)).unique();
        // A stored row whose version equals INNER_VERSION returns early, so seeding runs once per
        // version; raising INNER_VERSION forces a delete and a full reinsert.
        if (info == null || info.getVersion() != INNER_VERSION) {
            new ChatFaceLocalModule().deleteAllByGid(2L);
        } else {
            return;
        }


        //插入一条表情组数据
        FaceGroupInfo faceGroupInfo = new FaceGroupInfo();
        faceGroupInfo.setName("内置表情包");
        faceGroupInfo.setGid(2L);
        faceGroupInfo.setVersion(INNER_VERSION);
        faceGroupInfo.setType(0);
        faceGroupInfo.setPosition(Integer.MAX_VALUE);
        faceGroupInfo.setBitcontrol(0L);
        faceGroupInfo.setUpdateTime(Long.MAX_VALUE - 1);
        // insertOrReplace overwrites a leftover row with the same key instead of failing.
        faceGroupInfoDao.insertOrReplace(faceGroupInfo);


        //插入表情数据
        List<FaceItemInfo> faceItemInfos = new ArrayList<>();

        for (int i = 0; i < sInnerGroupItem.length; i++) {

            FaceItemInfo faceItemInfo = new FaceItemInfo();
            long usid = sInnerGroupItem[i][INDEX_ID];
            // The row id comes from ChatFaceConfig.getFaceItemDbKey(2, usid), and the item is
            // written with insertOrReplaceInTx keyed on that value.
            faceItemInfo.setId(ChatFaceConfig.getFaceItemDbKey(2L, usid));
            faceItemInfo.setName(AppUtils.getString(sInnerGroupItem[i][INDEX_NAME]));
            faceItemInfo.setGid(2L);
            faceItemInfo.setSid(usid);
            // The position is the table index, 0 to 23, so items keep the order of
            // sInnerGroupItem.
            faceItemInfo.setPosition(i);

            faceItemInfos.add(faceItemInfo);

        }
        // All item rows are written in one transaction.
        faceItemInfoDao.insertOrReplaceInTx(faceItemInfos);

    }
}
