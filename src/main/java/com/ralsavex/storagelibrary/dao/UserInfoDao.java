package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Uid is the only property flagged as primary key. Its column is INTEGER PRIMARY KEY,
         * which in SQLite is the rowid itself.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Portrait = new Property(2, String.class, "portrait", false, "PORTRAIT");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
        public final static Property Reserve1 = new Property(4, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(5, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(6, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(7, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(8, String.class, "reserve5", false, "RESERVE5");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay in step with the Properties ordinals, the bindValues indexes
        // (ordinal plus one) and the readEntity offsets. For example, TIME is ordinal 3, bind
        // index 4 and cursor offset plus 3.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"NICK_NAME\" TEXT," + // 1: nickName
                "\"PORTRAIT\" TEXT," + // 2: portrait
                "\"TIME\" INTEGER," + // 3: time
                "\"RESERVE1\" TEXT," + // 4: reserve1
                "\"RESERVE2\" TEXT," + // 5: reserve2
                "\"RESERVE3\" TEXT," + // 6: reserve3
                "\"RESERVE4\" TEXT," + // 7: reserve4
                "\"RESERVE5\" TEXT);"); // 8: reserve5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // The statement is reused across entities, so bindings left from the last row are cleared
        // before binding this one.
        stmt.clearBindings();
 
        // A null uid is left unbound, so on insert SQLite chooses the rowid, and
        // updateKeyAfterInsert copies it back.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(3, portrait);
        }
 
        // Any null field below is skipped and stored as SQL NULL, because the bindings were
        // cleared above.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(5, reserve1);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(6, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(7, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(8, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(9, reserve5);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so a NULL in the row becomes a null field rather than 0 or
        // an empty string.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // portrait
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reserve1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reserve2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reserve3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reserve4
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // reserve5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPortrait(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setReserve1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReserve2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReserve4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserve5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the same offset 0 that readEntity uses for uid.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The rowid from the insert equals UID, because UID aliases the rowid. Writing it back
        // keeps the entity matched to its row for later updates and deletes.
        entity.setUid(rowId);
        return rowId;
    }
    
}
