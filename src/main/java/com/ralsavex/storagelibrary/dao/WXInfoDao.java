package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the table "WXINFO": one row per {@link WXInfo}, keyed by the open id. Columns follow the
 * order of Properties below.
 */
public class WXInfoDao extends AbstractDao<WXInfo, String> {

    public static final String TABLENAME = "WXINFO";

    /** Column order: the ordinal is the cursor position and the bind index minus one. */
    public static class Properties {
        public final static Property OpenID = new Property(0, String.class, "openID", true, "OPEN_ID");
        public final static Property UnionID = new Property(1, String.class, "unionID", false, "UNION_ID");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property RefreshToken = new Property(3, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(5, Integer.class, "sex", false, "SEX");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Country = new Property(8, String.class, "country", false, "COUNTRY");
        public final static Property HeadImageUrl = new Property(9, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
        public final static Property Reserve1 = new Property(10, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(11, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(12, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(13, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(14, String.class, "reserve5", false, "RESERVE5");
    }

    public WXInfoDao(DaoConfig config) {
        super(config);
    }

    public WXInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WXINFO\" (" +
                "\"OPEN_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"UNION_ID\" TEXT," +
                "\"ACCESS_TOKEN\" TEXT," +
                "\"REFRESH_TOKEN\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"SEX\" INTEGER," +
                "\"PROVINCE\" TEXT," +
                "\"CITY\" TEXT," +
                "\"COUNTRY\" TEXT," +
                "\"HEAD_IMAGE_URL\" TEXT," +
                "\"RESERVE1\" TEXT," +
                "\"RESERVE2\" TEXT," +
                "\"RESERVE3\" TEXT," +
                "\"RESERVE4\" TEXT," +
                "\"RESERVE5\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WXINFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WXInfo entity) {
        stmt.clearBindings();
        String openIDValue = entity.getOpenID();
        if (openIDValue != null) {
            stmt.bindString(1, openIDValue);
        }
        String unionIDValue = entity.getUnionID();
        if (unionIDValue != null) {
            stmt.bindString(2, unionIDValue);
        }
        String accessTokenValue = entity.getAccessToken();
        if (accessTokenValue != null) {
            stmt.bindString(3, accessTokenValue);
        }
        String refreshTokenValue = entity.getRefreshToken();
        if (refreshTokenValue != null) {
            stmt.bindString(4, refreshTokenValue);
        }
        String nickNameValue = entity.getNickName();
        if (nickNameValue != null) {
            stmt.bindString(5, nickNameValue);
        }
        Integer sexValue = entity.getSex();
        if (sexValue != null) {
            stmt.bindLong(6, sexValue);
        }
        String provinceValue = entity.getProvince();
        if (provinceValue != null) {
            stmt.bindString(7, provinceValue);
        }
        String cityValue = entity.getCity();
        if (cityValue != null) {
            stmt.bindString(8, cityValue);
        }
        String countryValue = entity.getCountry();
        if (countryValue != null) {
            stmt.bindString(9, countryValue);
        }
        String headImageUrlValue = entity.getHeadImageUrl();
        if (headImageUrlValue != null) {
            stmt.bindString(10, headImageUrlValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(11, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(12, reserve2Value);
        }
        String reserve3Value = entity.getReserve3();
        if (reserve3Value != null) {
            stmt.bindString(13, reserve3Value);
        }
        String reserve4Value = entity.getReserve4();
        if (reserve4Value != null) {
            stmt.bindString(14, reserve4Value);
        }
        String reserve5Value = entity.getReserve5();
        if (reserve5Value != null) {
            stmt.bindString(15, reserve5Value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public WXInfo readEntity(Cursor cursor, int offset) {
        WXInfo entity = new WXInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WXInfo entity, int offset) {
        entity.setOpenID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnionID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRefreshToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCountry(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeadImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReserve1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReserve2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReserve3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReserve4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserve5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /** The key is the open id the caller set; the row id is not the key. */
    @Override
    protected String updateKeyAfterInsert(WXInfo entity, long rowId) {
        return entity.getOpenID();
    }

    @Override
    public String getKey(WXInfo entity) {
        return entity != null ? entity.getOpenID() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
