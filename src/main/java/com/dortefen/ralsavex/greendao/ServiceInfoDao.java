package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.ServiceInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the goods services (ServiceInfo) in the category database, table "SERVICE_INFO", keyed
 * by the service id; the same columns CategoryDaoMaster creates.
 */
public class ServiceInfoDao extends AbstractDao<ServiceInfo, String> {

    public static final String TABLENAME = "SERVICE_INFO";

    /** Read by CategoryDaoMaster's patch checks around this table's SQL; nothing here sets it. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity ServiceInfo. Ordinal n is bound at index n + 1 and read from offset + n.
     */
    public static class Properties {
        public final static Property ServiceId = new Property(0, String.class, "serviceId", true, "SERVICE_ID");
        public final static Property ServiceFilterName = new Property(1, String.class, "serviceFilterName", false, "SERVICE_FILTER_NAME");
        public final static Property BuyerServiceName = new Property(2, String.class, "buyerServiceName", false, "BUYER_SERVICE_NAME");
        public final static Property SellerServiceName = new Property(3, String.class, "sellerServiceName", false, "SELLER_SERVICE_NAME");
        public final static Property ServiceIcon = new Property(4, String.class, "serviceIcon", false, "SERVICE_ICON");
        public final static Property SellerEnableServiceDesc = new Property(5, String.class, "sellerEnableServiceDesc", false, "SELLER_ENABLE_SERVICE_DESC");
        public final static Property SellerDisableServiceDesc = new Property(6, String.class, "sellerDisableServiceDesc", false, "SELLER_DISABLE_SERVICE_DESC");
        public final static Property DetailEntryText = new Property(7, String.class, "detailEntryText", false, "DETAIL_ENTRY_TEXT");
        public final static Property SellerServiceDetail = new Property(8, String.class, "sellerServiceDetail", false, "SELLER_SERVICE_DETAIL");
        public final static Property BuyerServiceDetail = new Property(9, String.class, "buyerServiceDetail", false, "BUYER_SERVICE_DETAIL");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property LittleIcon = new Property(11, String.class, "littleIcon", false, "LITTLE_ICON");
    }

    public ServiceInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_INFO\" (" + //
                "\"SERVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: serviceId
                "\"SERVICE_FILTER_NAME\" TEXT," + // 1: serviceFilterName
                "\"BUYER_SERVICE_NAME\" TEXT," + // 2: buyerServiceName
                "\"SELLER_SERVICE_NAME\" TEXT," + // 3: sellerServiceName
                "\"SERVICE_ICON\" TEXT," + // 4: serviceIcon
                "\"SELLER_ENABLE_SERVICE_DESC\" TEXT," + // 5: sellerEnableServiceDesc
                "\"SELLER_DISABLE_SERVICE_DESC\" TEXT," + // 6: sellerDisableServiceDesc
                "\"DETAIL_ENTRY_TEXT\" TEXT," + // 7: detailEntryText
                "\"SELLER_SERVICE_DETAIL\" TEXT," + // 8: sellerServiceDetail
                "\"BUYER_SERVICE_DETAIL\" TEXT," + // 9: buyerServiceDetail
                "\"TITLE\" TEXT," + // 10: title
                "\"LITTLE_ICON\" TEXT);"); // 11: littleIcon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceInfo entity) {
        stmt.clearBindings();
        String serviceIdValue = entity.getServiceId();
        if (serviceIdValue != null) {
            stmt.bindString(1, serviceIdValue);
        }
        String serviceFilterNameValue = entity.getServiceFilterName();
        if (serviceFilterNameValue != null) {
            stmt.bindString(2, serviceFilterNameValue);
        }
        String buyerServiceNameValue = entity.getBuyerServiceName();
        if (buyerServiceNameValue != null) {
            stmt.bindString(3, buyerServiceNameValue);
        }
        String sellerServiceNameValue = entity.getSellerServiceName();
        if (sellerServiceNameValue != null) {
            stmt.bindString(4, sellerServiceNameValue);
        }
        String serviceIconValue = entity.getServiceIcon();
        if (serviceIconValue != null) {
            stmt.bindString(5, serviceIconValue);
        }
        String sellerEnableServiceDescValue = entity.getSellerEnableServiceDesc();
        if (sellerEnableServiceDescValue != null) {
            stmt.bindString(6, sellerEnableServiceDescValue);
        }
        String sellerDisableServiceDescValue = entity.getSellerDisableServiceDesc();
        if (sellerDisableServiceDescValue != null) {
            stmt.bindString(7, sellerDisableServiceDescValue);
        }
        String detailEntryTextValue = entity.getDetailEntryText();
        if (detailEntryTextValue != null) {
            stmt.bindString(8, detailEntryTextValue);
        }
        String sellerServiceDetailValue = entity.getSellerServiceDetail();
        if (sellerServiceDetailValue != null) {
            stmt.bindString(9, sellerServiceDetailValue);
        }
        String buyerServiceDetailValue = entity.getBuyerServiceDetail();
        if (buyerServiceDetailValue != null) {
            stmt.bindString(10, buyerServiceDetailValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(11, titleValue);
        }
        String littleIconValue = entity.getLittleIcon();
        if (littleIconValue != null) {
            stmt.bindString(12, littleIconValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceInfo entity) {
        stmt.clearBindings();
        String serviceIdValue = entity.getServiceId();
        if (serviceIdValue != null) {
            stmt.bindString(1, serviceIdValue);
        }
        String serviceFilterNameValue = entity.getServiceFilterName();
        if (serviceFilterNameValue != null) {
            stmt.bindString(2, serviceFilterNameValue);
        }
        String buyerServiceNameValue = entity.getBuyerServiceName();
        if (buyerServiceNameValue != null) {
            stmt.bindString(3, buyerServiceNameValue);
        }
        String sellerServiceNameValue = entity.getSellerServiceName();
        if (sellerServiceNameValue != null) {
            stmt.bindString(4, sellerServiceNameValue);
        }
        String serviceIconValue = entity.getServiceIcon();
        if (serviceIconValue != null) {
            stmt.bindString(5, serviceIconValue);
        }
        String sellerEnableServiceDescValue = entity.getSellerEnableServiceDesc();
        if (sellerEnableServiceDescValue != null) {
            stmt.bindString(6, sellerEnableServiceDescValue);
        }
        String sellerDisableServiceDescValue = entity.getSellerDisableServiceDesc();
        if (sellerDisableServiceDescValue != null) {
            stmt.bindString(7, sellerDisableServiceDescValue);
        }
        String detailEntryTextValue = entity.getDetailEntryText();
        if (detailEntryTextValue != null) {
            stmt.bindString(8, detailEntryTextValue);
        }
        String sellerServiceDetailValue = entity.getSellerServiceDetail();
        if (sellerServiceDetailValue != null) {
            stmt.bindString(9, sellerServiceDetailValue);
        }
        String buyerServiceDetailValue = entity.getBuyerServiceDetail();
        if (buyerServiceDetailValue != null) {
            stmt.bindString(10, buyerServiceDetailValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(11, titleValue);
        }
        String littleIconValue = entity.getLittleIcon();
        if (littleIconValue != null) {
            stmt.bindString(12, littleIconValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ServiceInfo readEntity(Cursor cursor, int offset) {
        ServiceInfo entity = new ServiceInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ServiceInfo entity, int offset) {
        entity.setServiceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setServiceFilterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBuyerServiceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSellerServiceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSellerEnableServiceDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSellerDisableServiceDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetailEntryText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSellerServiceDetail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBuyerServiceDetail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLittleIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final String updateKeyAfterInsert(ServiceInfo entity, long rowId) {
        // The service id is the key; the SQLite row id is not.
        return entity.getServiceId();
    }

    @Override
    public String getKey(ServiceInfo entity) {
        return entity != null ? entity.getServiceId() : null;
    }

    @Override
    public boolean hasKey(ServiceInfo entity) {
        return entity.getServiceId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
