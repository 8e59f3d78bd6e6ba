/*
 * Holds one category record that a greenDAO session can store and that Android can pass between
 * components as a Parcelable. Scalar fields are set by the constructors or setters. The brand,
 * params, services, propertyGroup and ext relations are loaded lazily from their DAOs the first
 * time their getters run, using the attached session or else the global one in DaoSessionHolder2.
 * __setDaoSession attaches the entity, and delete, refresh and update need that attachment. Most
 * methods first ask PatchProxy whether a replacement result is supported and return it if so,
 * before running their own body.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.greendao.CateExtDao;
import com.dortefen.ralsavex.greendao.CateInfoDao;
import com.dortefen.ralsavex.greendao.CatePropertyDao;
import com.dortefen.ralsavex.greendao.CateServiceDao;
import com.dortefen.ralsavex.greendao.ParamsInfoDao;

import app.category.db.DaoSession2;
import app.category.db.DaoSessionHolder2;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 分类的实体类
 */
@NBSInstrumented
public class CateInfo implements Parcelable {

    /**
     * 属性配置选择类型KEY
     */
    public static final String KEY_FOR_PROPERTY_SELECT_NAME = "propertySelectName";
    /**
     * 属性配置未选择类型
     */
    public static final String KEY_FOR_PROPERTY_UNSELECT_NAME = "propertyUnselectName";

    /**
     * Shared redirect handle passed to the PatchProxy.proxy calls made on behalf of this entity
     * and its CREATOR.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 分类ID-唯一键值
     */
    private String cateId;

    /**
     * 分类名称
     */
    private String cateName;

    /**
     * 分类url
     */
    private String cateUrl;

    /**
     * 上层cateid
     */
    private String cateParentId;

    /**
     * 上上层cateId
     */
    private String cateGrandId;

    /**
     * cateId标签
     */
    private String label;

    /**
     * 分类logo
     */
    private String cateLogo;

    /**
     * 分类描述
     */
    private String cateDesc;

    /**
     * 分类顺序
     */
    private Integer cateOrder;

    /**
     * 分类层级
     */
    private Integer hierarchy;

    /**
     * 子分类数量
     */
    private Integer subCount;

    /**
     * 是否已经使用
     */
    private Integer isUse;

	/**
	 * To-one brand, loaded by getBrand with cateId as its key and cached together with
	 * brand__resolvedKey.
	 */
	private CateBrand brand;

    /**
     * 属性数组
     */
    private List<ParamsInfo> params;


    /**
     * Services whose CateId matches this cateId. Null means not loaded yet; resetServices sets it
     * back to null.
     */
    private List<CateService> services;


    /**
     * 属性分组
     */
    private List<CateProperty> propertyGroup;

    /**
     * 分类扩展属性
     */
    private List<CateExt> ext;

    /**
     * Sets only the scalar columns. The relations stay null, so their getters load them on first
     * use.
     */
    public CateInfo(String cateId, String cateName, String cateUrl,
            String cateParentId, String cateGrandId, String label, String cateLogo,
            String cateDesc, Integer cateOrder, Integer hierarchy, Integer subCount,
            Integer isUse) {
        this.cateId = cateId;
        this.cateName = cateName;
        this.cateUrl = cateUrl;
        this.cateParentId = cateParentId;
        this.cateGrandId = cateGrandId;
        this.label = label;
        this.cateLogo = cateLogo;
        this.cateDesc = cateDesc;
        this.cateOrder = cateOrder;
        this.hierarchy = hierarchy;
        this.subCount = subCount;
        this.isUse = isUse;
    }

    /**
     * Leaves every field null. Relations load lazily once a session is reachable.
     */
    public CateInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The four integers come back as
     * plain ints, so a null isUse written as 0 comes back as 0, and a null subCount comes back as
     * -1.
     */
    public CateInfo(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
        cateUrl = in.readString();
        cateParentId = in.readString();
        cateGrandId = in.readString();
        label = in.readString();
        cateLogo = in.readString();
        cateDesc = in.readString();
        isUse = in.readInt();
        cateOrder = in.readInt();
        hierarchy = in.readInt();
        subCount = in.readInt();
        brand = in.readParcelable(CateBrand.class.getClassLoader());
        // A list written with writeTypedList comes back as a new list. A null list comes back as
        // null, so its getter will still query on first use.
        params = in.createTypedArrayList(ParamsInfo.CREATOR);
        services = in.createTypedArrayList(CateService.CREATOR);
        propertyGroup = in.createTypedArrayList(CateProperty.CREATOR);
        ext = in.createTypedArrayList(CateExt.CREATOR);
    }

    /**
     * Rebuilds instances through the Parcel constructor unless PatchProxy supplies a result;
     * newArray only allocates.
     */
    public static final Creator<CateInfo> CREATOR = new Creator<CateInfo>() {
        @Override
        public CateInfo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 4276, new Class[]{Parcel.class}, CateInfo.class);
            if (result.isSupported) {
                return (CateInfo) result.result;
            }
            return new CateInfo(in);
        }

        @Override
        public CateInfo[] newArray(int size) {
            return new CateInfo[size];
        }
    };

    public String getCateId() {
        return cateId;
    }

    /**
     * Changing cateId does not clear relation lists that are already loaded; call the reset
     * methods so they reload for the new id.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateUrl() {
        return cateUrl;
    }

    public void setCateUrl(String cateUrl) {
        this.cateUrl = cateUrl;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public void setCateParentId(String cateParentId) {
        this.cateParentId = cateParentId;
    }

    public String getCateGrandId() {
        return cateGrandId;
    }

    public void setCateGrandId(String cateGrandId) {
        this.cateGrandId = cateGrandId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCateLogo() {
        return cateLogo;
    }

    public void setCateLogo(String cateLogo) {
        this.cateLogo = cateLogo;
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public Integer getCateOrder() {
        return cateOrder;
    }

    public void setCateOrder(Integer cateOrder) {
        this.cateOrder = cateOrder;
    }

    public Integer getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Integer hierarchy) {
        this.hierarchy = hierarchy;
    }

    public Integer getSubCount() {
        return subCount;
    }

    public void setSubCount(Integer subCount) {
        this.subCount = subCount;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    /**
     * Returns the brand stored under this cateId, loading it on demand. Returns null when neither
     * an attached session nor the global holder's session exists.
     */
    public CateBrand getBrand() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4263, new Class[0], CateBrand.class);
        if (result.isSupported) {
            return (CateBrand) result.result;
        }
        String __key = this.cateId;
        // Reloads when no key has been resolved yet or when the cached key and the current cateId
        // are not the same reference.
        if (brand__resolvedKey == null || brand__resolvedKey != __key) {
            // Falls back to the global session when __setDaoSession was never called. With neither
            // session, nothing is cached and null is returned.
            DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                daoSession = DaoSessionHolder2.daoSession;
                if (daoSession == null) {
                    return null;
                }
            }
            // load returns null when no brand row has this key, and that null is still cached with
            // the key.
            CateBrand brandNew = daoSession.cateBrandDao.load(__key);
            // The brand and its key are written together under the same lock that setBrand uses.
            synchronized (this) {
                brand = brandNew;
                brand__resolvedKey = __key;
            }
        }
        return brand;
    }

    /** Sets the to-one relationship and takes its cateId as key. */
    public void setBrand(CateBrand brand) {
        if (PatchProxy.proxy(new Object[]{brand}, this, changeQuickRedirect, false, 4264, new Class[]{CateBrand.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null brand is refused because cateId is taken from the brand and must not become null.
        if (brand == null) {
            throw new DaoException("To-one property 'cateId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.brand = brand;
            // This entity's own cateId is overwritten with the brand's, so setting a brand from
            // another category re-keys this entity.
            cateId = brand.getCateId();
            brand__resolvedKey = cateId;
        }
    }

    /**
     * Returns the params rows whose CateId equals this cateId. It queries once and caches the list
     * until resetParams clears it, and returns null without caching when no session is reachable.
     */
    public List<ParamsInfo> getParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4265, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // A null list means not loaded. An empty result list is cached and is not queried again.
        if (params == null) {
            DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                daoSession = DaoSessionHolder2.daoSession;
                if (daoSession == null) {
                    return null;
                }
            }
            ParamsInfoDao targetDao = daoSession.paramsInfoDao;
            List<ParamsInfo> paramsNew;
            // PatchProxy on the DAO may supply the list in place of the query below.
            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{cateId}, targetDao, ParamsInfoDao.changeQuickRedirect, false, 16021, new Class[]{String.class}, List.class);
            if (queryResult.isSupported) {
                paramsNew = (List) queryResult.result;
            } else {
                // The query is built once per DAO under the DAO's lock and shared by all entities.
                // Its parameter 0 is bound to cateId on each call below.
                synchronized (targetDao) {
                    if (targetDao.cateInfoParamsQuery == null) {
                        QueryBuilder<ParamsInfo> queryBuilder = targetDao.queryBuilder();
                        queryBuilder.where(ParamsInfoDao.Properties.CateId.eq(null));
                        targetDao.cateInfoParamsQuery = queryBuilder.build();
                    }
                }
                // forCurrentThread gives this thread its own query instance, so binding the
                // parameter does not disturb other threads that use the shared query.
                Query<ParamsInfo> query = targetDao.cateInfoParamsQuery.forCurrentThread();
                query.setParameter(0, cateId);
                paramsNew = query.list();
            }
            // Another thread may have stored a list in the meantime. The first stored list wins,
            // and every caller returns that one.
            synchronized (this) {
                if (params == null) {
                    params = paramsNew;
                }
            }
        }
        return params;
    }

    /**
     * Same lazy load as getParams, against the services DAO and its cached query; resetServices
     * forces a new query.
     */
    public List<CateService> getServices() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4266, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (services == null) {
            DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                daoSession = DaoSessionHolder2.daoSession;
                if (daoSession == null) {
                    return null;
                }
            }
            CateServiceDao targetDao = daoSession.cateServiceDao;
            List<CateService> servicesNew;
            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{cateId}, targetDao, CateServiceDao.changeQuickRedirect, false, 15934, new Class[]{String.class}, List.class);
            if (queryResult.isSupported) {
                servicesNew = (List) queryResult.result;
            } else {
                synchronized (targetDao) {
                    if (targetDao.cateInfoServicesQuery == null) {
                        QueryBuilder<CateService> queryBuilder = targetDao.queryBuilder();
                        queryBuilder.where(CateServiceDao.Properties.CateId.eq(null));
                        targetDao.cateInfoServicesQuery = queryBuilder.build();
                    }
                }
                Query<CateService> query = targetDao.cateInfoServicesQuery.forCurrentThread();
                query.setParameter(0, cateId);
                servicesNew = query.list();
            }
            synchronized (this) {
                if (services == null) {
                    services = servicesNew;
                }
            }
        }
        return services;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetServices() {
        services = null;
    }
        /**
         * Resets a to-many relationship, making the next get call to query for a fresh result.
         */
    public synchronized void resetParams() {
        params = null;
    }


    /**
     * Same lazy pattern for property groups keyed by cateId; resetPropertyGroup forces a new
     * query.
     */
    public List<CateProperty> getPropertyGroup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4267, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (propertyGroup == null) {
            DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                daoSession = DaoSessionHolder2.daoSession;
                if (daoSession == null) {
                    return null;
                }
            }
            CatePropertyDao targetDao = daoSession.catePropertyDao;
            List<CateProperty> propertyGroupNew;
            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{cateId}, targetDao, CatePropertyDao.changeQuickRedirect, false, 15919, new Class[]{String.class}, List.class);
            if (queryResult.isSupported) {
                propertyGroupNew = (List) queryResult.result;
            } else {
                synchronized (targetDao) {
                    if (targetDao.cateInfoPropertyGroupQuery == null) {
                        QueryBuilder<CateProperty> queryBuilder = targetDao.queryBuilder();
                        queryBuilder.where(CatePropertyDao.Properties.CateId.eq(null));
                        targetDao.cateInfoPropertyGroupQuery = queryBuilder.build();
                    }
                }
                Query<CateProperty> query = targetDao.cateInfoPropertyGroupQuery.forCurrentThread();
                query.setParameter(0, cateId);
                propertyGroupNew = query.list();
            }
            synchronized (this) {
                if (propertyGroup == null) {
                    propertyGroup = propertyGroupNew;
                }
            }
        }
        return propertyGroup;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPropertyGroup() {
        propertyGroup = null;
    }

    /**
     * Same lazy pattern for extension rows. getExtByKey loads a single row by composite key
     * instead and does not touch this cached list.
     */
    public List<CateExt> getExt() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4268, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (ext == null) {
            DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                daoSession = DaoSessionHolder2.daoSession;
                if (daoSession == null) {
                    return null;
                }
            }
            CateExtDao targetDao = daoSession.cateExtDao;
            List<CateExt> extNew;
            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{cateId}, targetDao, CateExtDao.changeQuickRedirect, false, 15874, new Class[]{String.class}, List.class);
            if (queryResult.isSupported) {
                extNew = (List) queryResult.result;
            } else {
                synchronized (targetDao) {
                    if (targetDao.cateInfoExtQuery == null) {
                        QueryBuilder<CateExt> queryBuilder = targetDao.queryBuilder();
                        queryBuilder.where(CateExtDao.Properties.CateId.eq(null));
                        targetDao.cateInfoExtQuery = queryBuilder.build();
                    }
                }
                Query<CateExt> query = targetDao.cateInfoExtQuery.forCurrentThread();
                query.setParameter(0, cateId);
                extNew = query.list();
            }
            synchronized (this) {
                if (ext == null) {
                    ext = extNew;
                }
            }
        }
        return ext;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetExt() {
        ext = null;
    }

    /**
     * Removes this row through the attached DAO. Unlike the getters, it does not fall back to the
     * global session, so it throws DaoException if no session was attached.
     */
    public void delete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Attaching a null session also clears myDao, which detaches the entity so that delete,
     * refresh and update throw.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 4272, new Class[]{DaoSession2.class}, Void.TYPE).isSupported) {
            return;
        }
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.cateInfoDao : null;
    }

    /**
     * 重载equal 比较cateID
     */
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4273, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CateInfo info = null;
        if (obj instanceof CateInfo) {
            info = (CateInfo) obj;
        }
        // True only when the other object is a CateInfo with a non-null cateId equal to this
        // one's. For example, "5" and "5" are equal, while two entities with null cateId are equal
        // only if they are the same object.
        return !(info == null || info.cateId == null || !info.cateId.equals(this.cateId));
    }

    /**
     * 与equals一致，按cateID计算
     */
    @Override
    public int hashCode() {
        // Falls back to the identity hash when cateId is null. This matches equals, which treats
        // such an object as equal only to itself.
        return cateId != null ? cateId.hashCode() : super.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 4274, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This field order must match the Parcel constructor, because Parcel values carry no
        // names.
        dest.writeString(cateId);
        dest.writeString(cateName);
        dest.writeString(cateUrl);
        dest.writeString(cateParentId);
        dest.writeString(cateGrandId);
        dest.writeString(label);
        dest.writeString(cateLogo);
        dest.writeString(cateDesc);
        // Null integers are written as 0, except subCount, which becomes -1. After a round trip,
        // the copy holds 0 or -1 instead of null.
        dest.writeInt(isUse == null ? 0 : isUse);
        dest.writeInt(cateOrder == null ? 0 : cateOrder);
        dest.writeInt(hierarchy == null ? 0 : hierarchy);
        dest.writeInt(subCount == null ? -1 : subCount);
        // Writes the brand field directly rather than calling getBrand, so a brand that was never
        // loaded travels as null.
        dest.writeParcelable(brand, flags);
        // Written as typed lists so that createTypedArrayList can read them back
        dest.writeTypedList(params);
        dest.writeTypedList(services);
        dest.writeTypedList(propertyGroup);
        dest.writeTypedList(ext);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4275, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints the fields directly without calling the lazy getters, so relations not yet loaded
        // show as null and no query runs.
        return "CateInfo{" +
                "cateId='" + cateId + '\'' +
                ", cateName='" + cateName + '\'' +
                ", cateUrl='" + cateUrl + '\'' +
                ", cateParentId='" + cateParentId + '\'' +
                ", cateGrandId='" + cateGrandId + '\'' +
                ", label='" + label + '\'' +
                ", cateLogo='" + cateLogo + '\'' +
                ", cateDesc='" + cateDesc + '\'' +
                ", cateOrder=" + cateOrder +
                ", hierarchy=" + hierarchy +
                ", subCount=" + subCount +
                ", isUse=" + isUse +
                ", brand=" + brand +
                ", params=" + params +
                ", services=" + services +
                ", propertyGroup=" + propertyGroup +
                ", ext=" + ext +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                ", brand__resolvedKey='" + brand__resolvedKey + '\'' +
                '}';
    }

    /**
     * transient keeps the session, DAO and key out of Java serialization. They are not written to
     * the Parcel either, so an unparceled copy starts detached.
     */
    private transient DaoSession2 daoSession;

    private transient CateInfoDao myDao;

    /**
     * The cateId for which brand was last resolved; null makes getBrand load.
     */
    private transient String brand__resolvedKey;

    /**
     * 读取 key 为 cateId|appendKey 的扩展属性，并把其 JSON 值解析为 tClass
     */
    @Nullable
    public <T> T getExtByKey(String appendKey, Class<T> tClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{appendKey, tClass}, this, changeQuickRedirect, false, 4262, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // An empty or null appendKey returns null before any lookup.
        if (TextUtils.isEmpty(appendKey)) {
            return null;
        }
        // For example, cateId "12" and appendKey "color" give "12|color". A null cateId gives
        // "null|color".
        String key = cateId + "|" + appendKey;
        String value = null;
        // Unlike the relation getters, this stores the global session in this.daoSession. myDao
        // stays unset, so delete and update still throw.
        if (daoSession == null) {
            daoSession = DaoSessionHolder2.daoSession;
            if (daoSession == null) {
                return null;
            }
        }
        CateExtDao cateExtDao = daoSession.cateExtDao;
        // Loads the single ext row by primary key. A missing row leaves value null, and the method
        // returns null.
        CateExt entity = cateExtDao.load(key);
        if (entity != null) {
            synchronized (this) {
                value = entity.getValue();
            }
        }

        if (!TextUtils.isEmpty(value)) {
            try {
                // A new Gson parses the JSON into tClass. On a parse error, the key, value and
                // exception are logged and null is returned.
                return NBSGsonInstrumentation.fromJson(new Gson(), value, tClass);
            } catch (Exception e) {
                Log.e("CateInfo", "key = " + key + ", value = " + value + " , exception = " + e.toString());
            }
        }
        return null;
    }

}
