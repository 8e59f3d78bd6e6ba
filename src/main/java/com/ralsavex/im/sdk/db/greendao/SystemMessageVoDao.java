/*
 * Maps SystemMessageVo entities to and from rows of the SYSTEM_MESSAGE_VO table for greenDAO's
 * AbstractDao, which calls these methods during inserts, updates, loads and key lookups.
 * Properties fixes each field's position: ordinal N is read from cursor column offset+N and bound
 * to statement parameter N+1. Because of that shared layout, the two bindValues overloads, both
 * readEntity methods and the Properties list must keep the same 24-column order. msgId is the
 * primary key; updateKeyAfterInsert fills it from the row id after an insert, and getKey and
 * hasKey read it back. Every override except isEntityUpdateable first offers the call to the
 * static Robust redirect and runs its own body only when no patch handles it.
 */
package com.ralsavex.im.sdk.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import im.db.base.ImDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_MESSAGE_VO".
 */
@NBSInstrumented
public class SystemMessageVoDao extends AbstractDao<SystemMessageVo, Long> {
    /**
     * Shared by every instance of this DAO; while no redirect is installed here, the PatchProxy
     * calls report the call as unsupported and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "SYSTEM_MESSAGE_VO";

    /**
     * Properties of entity SystemMessageVo.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that readEntity adds to the cursor offset,
         * and bindValues binds at ordinal+1 because statement parameters start at 1. MsgId is the
         * only property whose primary-key flag is true, and it is stored in the _id column.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "_id");
        public final static Property Tid = new Property(1, String.class, "tid", false, "TID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        /**
         * Time and GroupId are Long and read back with getLong, while the Integer properties are
         * read with getInt, so values written to those columns must fit in an int to round-trip
         * intact.
         */
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
        public final static Property ReadStatus = new Property(4, Integer.class, "readStatus", false, "READ_STATUS");
        public final static Property OriginalContent = new Property(5, String.class, "originalContent", false, "ORIGINAL_CONTENT");
        public final static Property CoverSrc = new Property(6, String.class, "coverSrc", false, "COVER_SRC");
        public final static Property ShowCount = new Property(7, Integer.class, "showCount", false, "SHOW_COUNT");
        public final static Property JumpType = new Property(8, String.class, "jumpType", false, "JUMP_TYPE");
        public final static Property JumpKey = new Property(9, String.class, "jumpKey", false, "JUMP_KEY");
        public final static Property JumpValue = new Property(10, String.class, "jumpValue", false, "JUMP_VALUE");
        public final static Property SubTitle = new Property(11, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property SubContent = new Property(12, String.class, "subContent", false, "SUB_CONTENT");
        public final static Property SubImage = new Property(13, String.class, "subImage", false, "SUB_IMAGE");
        public final static Property SubImageWidth = new Property(14, Integer.class, "subImageWidth", false, "SUB_IMAGE_WIDTH");
        public final static Property SubImageHeight = new Property(15, Integer.class, "subImageHeight", false, "SUB_IMAGE_HEIGHT");
        public final static Property RouterUrl = new Property(16, String.class, "routerUrl", false, "ROUTER_URL");
        public final static Property GroupId = new Property(17, Long.class, "groupId", false, "GROUP_ID");
        public final static Property SubType = new Property(18, Integer.class, "subType", false, "SUB_TYPE");
        /**
         * The property is businessCode but its column is RESERVE1, so hand-written SQL must use
         * RESERVE1, while query conditions built from this Property constant get the right column
         * automatically.
         */
        public final static Property BusinessCode = new Property(19, String.class, "businessCode", false, "RESERVE1");
        /**
         * Reserve2 to Reserve5 keep property and column names aligned at ordinals 20 to 23, which
         * are binding indexes 21 to 24.
         */
        public final static Property Reserve2 = new Property(20, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(21, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(22, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(23, String.class, "reserve5", false, "RESERVE5");
    }

    /**
     * The DaoConfig supplies the table and column metadata that AbstractDao works from, and the
     * session is handed to the base class.
     */
    public SystemMessageVoDao(DaoConfig config, ImDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds all 24 columns in Properties order through greenDAO's DatabaseStatement wrapper, ready
     * for the prepared insert or update statement the base class then executes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SystemMessageVo entity) {
        // If the Robust redirect handles this call, the patch has already done the binding and the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48787, new Class[]{DatabaseStatement.class, SystemMessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A prepared statement can be reused across entities, and a null field binds nothing, so
        // clearing first makes each skipped index NULL. Without it, an entity with a null tid
        // following one whose tid was set would keep the older tid at index 2.
        stmt.clearBindings();
 
        // A null msgId leaves index 1 as NULL; after an insert, updateKeyAfterInsert copies the
        // resulting row id back into msgId.
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(2, tid);
        }
 
        // Integer fields are widened to long for bindLong, and readEntity reads the same columns
        // back with getInt.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(5, readStatus);
        }
 
        String originalContent = entity.getOriginalContent();
        if (originalContent != null) {
            stmt.bindString(6, originalContent);
        }
 
        String coverSrc = entity.getCoverSrc();
        if (coverSrc != null) {
            stmt.bindString(7, coverSrc);
        }
 
        Integer showCount = entity.getShowCount();
        if (showCount != null) {
            stmt.bindLong(8, showCount);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(9, jumpType);
        }
 
        String jumpKey = entity.getJumpKey();
        if (jumpKey != null) {
            stmt.bindString(10, jumpKey);
        }
 
        String jumpValue = entity.getJumpValue();
        if (jumpValue != null) {
            stmt.bindString(11, jumpValue);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(12, subTitle);
        }
 
        String subContent = entity.getSubContent();
        if (subContent != null) {
            stmt.bindString(13, subContent);
        }
 
        String subImage = entity.getSubImage();
        if (subImage != null) {
            stmt.bindString(14, subImage);
        }
 
        Integer subImageWidth = entity.getSubImageWidth();
        if (subImageWidth != null) {
            stmt.bindLong(15, subImageWidth);
        }
 
        Integer subImageHeight = entity.getSubImageHeight();
        if (subImageHeight != null) {
            stmt.bindLong(16, subImageHeight);
        }
 
        String routerUrl = entity.getRouterUrl();
        if (routerUrl != null) {
            stmt.bindString(17, routerUrl);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(18, groupId);
        }
 
        Integer subType = entity.getSubType();
        if (subType != null) {
            stmt.bindLong(19, subType);
        }
 
        // businessCode goes to index 20, which is the RESERVE1 column at ordinal 19 in Properties.
        String businessCode = entity.getBusinessCode();
        if (businessCode != null) {
            stmt.bindString(20, businessCode);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(21, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(22, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(23, reserve4);
        }
 
        // reserve5 is the last column at index 24; throughout this method the index is the
        // Properties ordinal plus one.
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(24, reserve5);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; any
     * change to column order or field type has to be made in both overloads.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SystemMessageVo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 48788, new Class[]{SQLiteStatement.class, SystemMessageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared for the same reason as in the other overload: null fields are skipped, so
        // bindings from an earlier entity would otherwise stay in place.
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(2, tid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(5, readStatus);
        }
 
        String originalContent = entity.getOriginalContent();
        if (originalContent != null) {
            stmt.bindString(6, originalContent);
        }
 
        String coverSrc = entity.getCoverSrc();
        if (coverSrc != null) {
            stmt.bindString(7, coverSrc);
        }
 
        Integer showCount = entity.getShowCount();
        if (showCount != null) {
            stmt.bindLong(8, showCount);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(9, jumpType);
        }
 
        String jumpKey = entity.getJumpKey();
        if (jumpKey != null) {
            stmt.bindString(10, jumpKey);
        }
 
        String jumpValue = entity.getJumpValue();
        if (jumpValue != null) {
            stmt.bindString(11, jumpValue);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(12, subTitle);
        }
 
        String subContent = entity.getSubContent();
        if (subContent != null) {
            stmt.bindString(13, subContent);
        }
 
        String subImage = entity.getSubImage();
        if (subImage != null) {
            stmt.bindString(14, subImage);
        }
 
        Integer subImageWidth = entity.getSubImageWidth();
        if (subImageWidth != null) {
            stmt.bindLong(15, subImageWidth);
        }
 
        Integer subImageHeight = entity.getSubImageHeight();
        if (subImageHeight != null) {
            stmt.bindLong(16, subImageHeight);
        }
 
        String routerUrl = entity.getRouterUrl();
        if (routerUrl != null) {
            stmt.bindString(17, routerUrl);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(18, groupId);
        }
 
        Integer subType = entity.getSubType();
        if (subType != null) {
            stmt.bindLong(19, subType);
        }
 
        String businessCode = entity.getBusinessCode();
        if (businessCode != null) {
            stmt.bindString(20, businessCode);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(21, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(22, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(23, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(24, reserve5);
        }
    }

    /**
     * Reads only the primary key from the row that starts at offset, so a caller can get the key
     * without building a whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is boxed so it fits in the Object[] handed to the patch proxy, and
        // Integer.TYPE in argTypes records that the parameter is a primitive int.
        Object[] args = new Object[]{cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect = SystemMessageVoDao.changeQuickRedirect;
        Class[] argTypes = new Class[]{Cursor.class, Integer.TYPE};
        // Long.class gives the proxy the boxed return type; when a patch handles the call its
        // result is cast and returned directly.
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 48789, argTypes, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // The key is the row's first column (ordinal 0), and an SQL NULL there yields null rather
        // than a numeric value from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
 
    /**
     * Builds a new entity from the 24 columns that begin at offset; with offset 5, for example,
     * msgId comes from column 5 and reserve5 from column 28.
     */
    @Override
    public SystemMessageVo readEntity(Cursor cursor, int offset) {
        Object[] args = new Object[]{cursor, new Integer(offset)};
        ChangeQuickRedirect changeQuickRedirect = SystemMessageVoDao.changeQuickRedirect;
        Class[] argTypes = new Class[]{Cursor.class, Integer.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 48790, argTypes, SystemMessageVo.class);
        if (proxy.isSupported) {
            return (SystemMessageVo) proxy.result;
        }
        // Constructor arguments follow the Properties ordinals exactly, and each column is checked
        // with isNull first so SQL NULL becomes a null boxed field rather than a numeric default.
        SystemMessageVo entity = new SystemMessageVo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // readStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // originalContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverSrc
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // showCount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // jumpType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // jumpKey
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jumpValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subTitle
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // subContent
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // subImage
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // subImageWidth
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // subImageHeight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // routerUrl
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // groupId
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // subType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // businessCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // reserve2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // reserve3
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // reserve4
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // reserve5
        );
        // The entity is returned without any key handling; msgId already holds whatever the key
        // column contained.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place using the same column layout; every field is
     * overwritten, so a NULL column clears a value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, SystemMessageVo entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 48791, new Class[]{Cursor.class, SystemMessageVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Setters run in Properties order, so moving a column means changing these offsets
        // together with the constructor call above and both bindValues methods.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setReadStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOriginalContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverSrc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShowCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setJumpType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJumpKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJumpValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSubImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSubImageWidth(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSubImageHeight(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setRouterUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGroupId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setSubType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // Column offset+19 is RESERVE1, which holds businessCode.
        entity.setBusinessCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReserve2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReserve3(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReserve4(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReserve5(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }

    /**
     * Receives the row id the database reported for an insert, writes it into msgId so the entity
     * carries its key, and returns that same value as the entity's key.
     */
    @Override
    public final Long updateKeyAfterInsert(SystemMessageVo entity, long rowId) {
        Object[] args = new Object[]{entity, new Long(rowId)};
        ChangeQuickRedirect changeQuickRedirect = SystemMessageVoDao.changeQuickRedirect;
        Class[] argTypes = new Class[]{SystemMessageVo.class, Long.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 48792, argTypes, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        // Without this, an entity inserted with a null msgId would keep a null key, and hasKey
        // would still report false after the insert.
        entity.setMsgId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity and returns a null key for it instead of throwing.
     */
    @Override
    public Long getKey(SystemMessageVo entity) {
        Object[] args = new Object[]{entity};
        ChangeQuickRedirect changeQuickRedirect = SystemMessageVoDao.changeQuickRedirect;
        Class[] argTypes = new Class[]{SystemMessageVo.class};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 48793, argTypes, Long.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /**
     * True once msgId is set, either by the caller or by updateKeyAfterInsert; unlike getKey, this
     * method calls getMsgId directly, so entity must not be null.
     */
    @Override    
    public boolean hasKey(SystemMessageVo entity) {
        Object[] args = new Object[]{entity};
        ChangeQuickRedirect changeQuickRedirect = SystemMessageVoDao.changeQuickRedirect;
        Class[] argTypes = new Class[]{SystemMessageVo.class};
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 48794, argTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        return entity.getMsgId() != null;
    }

    /**
     * Marks this entity type as updateable for greenDAO's base class; unlike the other overrides
     * it does not consult the patch proxy.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
