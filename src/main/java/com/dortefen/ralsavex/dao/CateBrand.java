package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.greendao.CateBrandDao;
import app.category.db.DaoSessionHolder2;
import app.category.db.DaoSession2;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for a category's brand header. Its brand rows are loaded lazily from
 * BrandInfoDao by cateId.
 */
public class CateBrand implements Parcelable {
    private String cateId;
    private String brandTitle;
    private Integer isSearchable;

    private List<BrandInfo> brandList;

    public CateBrand(String cateId, String brandTitle, Integer isSearchable) {
        this.cateId = cateId;
        this.brandTitle = brandTitle;
        this.isSearchable = isSearchable;
    }

    public CateBrand() {
    }

    public String getCateId() {
        return this.cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getBrandTitle() {
        return this.brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public Integer getIsSearchable() {
        return this.isSearchable;
    }

    public void setIsSearchable(Integer isSearchable) {
        this.isSearchable = isSearchable;
    }

    /**
     * Uses the attached session, else the global one from DaoSessionHolder2. With neither it returns null
     * and caches nothing, so a later call tries again. The query runs outside the lock, so two
     * threads may both query; the first to assign wins and the other result is dropped.
     */
    public List<BrandInfo> getBrandList() {
        if (brandList == null) {
            DaoSession2 session = daoSession;
            if (session == null) {
                session = DaoSessionHolder2.daoSession;
                if (session == null) {
                    return null;
                }
            }
            List<BrandInfo> temp = session.getBrandInfoDao().queryByCateId(cateId);
            synchronized (this) {
                if (brandList == null) {
                    brandList = temp;
                }
            }
        }
        return brandList;
    }

    /**
     * Clears the cache so the next getBrandList queries again.
     */
    public synchronized void resetBrandList() {
        brandList = null;
    }

    /** Used for active entity operations. */
    private transient CateBrandDao myDao;

    private transient DaoSession2 daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        // Passing null detaches the entity, after which delete, refresh and update throw
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCateBrandDao() : null;
    }

    /**
     * Called when the main database's DAO (ZenneNexBrandDao, table SEARCH_CATE_BRAND) attaches
     * this entity. That database keeps no brand rows for it, so the entity stays tied to the
     * category database: its brands still load through DaoSessionHolder2.
     */
    public void __setDaoSession(DaoSession daoSession) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cateId);
        dest.writeString(this.brandTitle);
        // A null isSearchable is written as 1 and reads back as 1, not null.
        dest.writeInt(this.isSearchable == null ? 1 : this.isSearchable);
        // Writes the list as it stands. If it was never loaded it is null and reads back as null.
        dest.writeTypedList(this.brandList);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so change both together.
     */
    protected CateBrand(Parcel in) {
        this.cateId = in.readString();
        this.brandTitle = in.readString();
        this.isSearchable = in.readInt();
        this.brandList = in.createTypedArrayList(BrandInfo.CREATOR);
    }

    public static final Parcelable.Creator<CateBrand> CREATOR = new Parcelable.Creator<CateBrand>() {
        @Override
        public CateBrand createFromParcel(Parcel source) {
            return new CateBrand(source);
        }

        @Override
        public CateBrand[] newArray(int size) {
            return new CateBrand[size];
        }
    };
}
