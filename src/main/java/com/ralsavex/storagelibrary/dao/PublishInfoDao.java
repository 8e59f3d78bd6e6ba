package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the publish draft (PublishInfo), table "PUBLISH_INFO"; columns in the order of
 * Properties below. The table has no primary key: a draft is found by its fields (Reserve3 holds
 * the uid of the user who saved it), and saving a draft deletes that user's rows, then inserts.
 */
public class PublishInfoDao extends AbstractDao<PublishInfo, Void> {

    public static final String TABLENAME = "PUBLISH_INFO";

    /**
     * Properties of entity PublishInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TypeID = new Property(0, String.class, "typeID", false, "TYPE_ID");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Pics = new Property(3, String.class, "pics", false, "PICS");
        public final static Property Feature = new Property(4, String.class, "feature", false, "FEATURE");
        public final static Property AllFeature = new Property(5, String.class, "allFeature", false, "ALL_FEATURE");
        public final static Property HighLight = new Property(6, String.class, "highLight", false, "HIGH_LIGHT");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property OriginalPrice = new Property(8, String.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property TransportPrice = new Property(9, String.class, "transportPrice", false, "TRANSPORT_PRICE");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        public final static Property Longitude = new Property(11, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(12, String.class, "latitude", false, "LATITUDE");
        public final static Property VillageName = new Property(13, String.class, "villageName", false, "VILLAGE_NAME");
        public final static Property VillageID = new Property(14, String.class, "villageID", false, "VILLAGE_ID");
        public final static Property BusinessName = new Property(15, String.class, "businessName", false, "BUSINESS_NAME");
        public final static Property BusinessID = new Property(16, String.class, "businessID", false, "BUSINESS_ID");
        public final static Property Reserve1 = new Property(17, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(18, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(19, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(20, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(21, String.class, "reserve5", false, "RESERVE5");
    }

    public PublishInfoDao(DaoConfig config) {
        super(config);
    }

    public PublishInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUBLISH_INFO\" (" + //
                "\"TYPE_ID\" TEXT," + // 0: typeID
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"NAME\" TEXT," + // 2: name
                "\"PICS\" TEXT," + // 3: pics
                "\"FEATURE\" TEXT," + // 4: feature
                "\"ALL_FEATURE\" TEXT," + // 5: allFeature
                "\"HIGH_LIGHT\" TEXT," + // 6: highLight
                "\"PRICE\" TEXT," + // 7: price
                "\"ORIGINAL_PRICE\" TEXT," + // 8: originalPrice
                "\"TRANSPORT_PRICE\" TEXT," + // 9: transportPrice
                "\"LOCATION\" TEXT," + // 10: location
                "\"LONGITUDE\" TEXT," + // 11: longitude
                "\"LATITUDE\" TEXT," + // 12: latitude
                "\"VILLAGE_NAME\" TEXT," + // 13: villageName
                "\"VILLAGE_ID\" TEXT," + // 14: villageID
                "\"BUSINESS_NAME\" TEXT," + // 15: businessName
                "\"BUSINESS_ID\" TEXT," + // 16: businessID
                "\"RESERVE1\" TEXT," + // 17: reserve1
                "\"RESERVE2\" TEXT," + // 18: reserve2
                "\"RESERVE3\" TEXT," + // 19: reserve3
                "\"RESERVE4\" TEXT," + // 20: reserve4
                "\"RESERVE5\" TEXT);"); // 21: reserve5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUBLISH_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PublishInfo entity) {
        stmt.clearBindings();
        String typeIDValue = entity.getTypeID();
        if (typeIDValue != null) {
            stmt.bindString(1, typeIDValue);
        }
        String typeNameValue = entity.getTypeName();
        if (typeNameValue != null) {
            stmt.bindString(2, typeNameValue);
        }
        String nameValue = entity.getName();
        if (nameValue != null) {
            stmt.bindString(3, nameValue);
        }
        String picsValue = entity.getPics();
        if (picsValue != null) {
            stmt.bindString(4, picsValue);
        }
        String featureValue = entity.getFeature();
        if (featureValue != null) {
            stmt.bindString(5, featureValue);
        }
        String allFeatureValue = entity.getAllFeature();
        if (allFeatureValue != null) {
            stmt.bindString(6, allFeatureValue);
        }
        String highLightValue = entity.getHighLight();
        if (highLightValue != null) {
            stmt.bindString(7, highLightValue);
        }
        String priceValue = entity.getPrice();
        if (priceValue != null) {
            stmt.bindString(8, priceValue);
        }
        String originalPriceValue = entity.getOriginalPrice();
        if (originalPriceValue != null) {
            stmt.bindString(9, originalPriceValue);
        }
        String transportPriceValue = entity.getTransportPrice();
        if (transportPriceValue != null) {
            stmt.bindString(10, transportPriceValue);
        }
        String locationValue = entity.getLocation();
        if (locationValue != null) {
            stmt.bindString(11, locationValue);
        }
        String longitudeValue = entity.getLongitude();
        if (longitudeValue != null) {
            stmt.bindString(12, longitudeValue);
        }
        String latitudeValue = entity.getLatitude();
        if (latitudeValue != null) {
            stmt.bindString(13, latitudeValue);
        }
        String villageNameValue = entity.getVillageName();
        if (villageNameValue != null) {
            stmt.bindString(14, villageNameValue);
        }
        String villageIDValue = entity.getVillageID();
        if (villageIDValue != null) {
            stmt.bindString(15, villageIDValue);
        }
        String businessNameValue = entity.getBusinessName();
        if (businessNameValue != null) {
            stmt.bindString(16, businessNameValue);
        }
        String businessIDValue = entity.getBusinessID();
        if (businessIDValue != null) {
            stmt.bindString(17, businessIDValue);
        }
        String reserve1Value = entity.getReserve1();
        if (reserve1Value != null) {
            stmt.bindString(18, reserve1Value);
        }
        String reserve2Value = entity.getReserve2();
        if (reserve2Value != null) {
            stmt.bindString(19, reserve2Value);
        }
        String reserve3Value = entity.getReserve3();
        if (reserve3Value != null) {
            stmt.bindString(20, reserve3Value);
        }
        String reserve4Value = entity.getReserve4();
        if (reserve4Value != null) {
            stmt.bindString(21, reserve4Value);
        }
        String reserve5Value = entity.getReserve5();
        if (reserve5Value != null) {
            stmt.bindString(22, reserve5Value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public PublishInfo readEntity(Cursor cursor, int offset) {
        PublishInfo entity = new PublishInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PublishInfo entity, int offset) {
        entity.setTypeID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPics(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAllFeature(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHighLight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOriginalPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTransportPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVillageName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVillageID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBusinessName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBusinessID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserve1(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReserve2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReserve3(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReserve4(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReserve5(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    @Override
    protected Void updateKeyAfterInsert(PublishInfo entity, long rowId) {
        // Without a primary key there is nothing to update.
        return null;
    }

    @Override
    public Void getKey(PublishInfo entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Deletes the drafts saved by the user with this uid (Reserve3); other users' drafts stay. */
    public void deleteDraftsOf(String uid) {
        queryBuilder().where(Properties.Reserve3.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
