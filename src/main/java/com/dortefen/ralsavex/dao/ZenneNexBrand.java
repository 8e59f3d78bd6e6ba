/*
 * greenDAO entity for the brand section of one category: a category id, a title, a searchable flag
 * and a to-many list of SearchBrandInfo rows that share the same cateId. getBrandList loads that
 * list lazily from the attached DaoSession2, or from the static DaoSessionHolder2 session when
 * none is attached, and keeps it until resetBrandList. delete, refresh and update forward to this
 * entity's ZenneNexBrandDao, which exists only after __setDaoSession has received a non-null
 * session. As a Parcelable it carries the three fields and the loaded list but not the session, so
 * a copy made through a Parcel is detached.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.greendao.SearchBrandInfoDao;
import com.dortefen.ralsavex.greendao.ZenneNexBrandDao;

import app.category.db.DaoSession2;
import app.category.db.DaoSessionHolder2;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class ZenneNexBrand implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String cateId;
    private String brandTitle;
    private Integer isSearchable;

    /**
     * null means the list has not been loaded yet; getBrandList fills it and resetBrandList sets
     * it back to null.
     */
    private List<SearchBrandInfo> brandList;

    /**
     * Set only by __setDaoSession and never parcelled.
     */
    private transient DaoSession2 daoSession;

    /**
     * Used for active entity operations.
     */
    private transient ZenneNexBrandDao myDao;

    /**
     * Creates a detached entity: delete, refresh and update throw DaoException until
     * __setDaoSession is called, while getBrandList can still load through DaoSessionHolder2.
     */
    public ZenneNexBrand(String cateId, String brandTitle, Integer isSearchable) {
        this.cateId = cateId;
        this.brandTitle = brandTitle;
        this.isSearchable = isSearchable;
    }

    public ZenneNexBrand() {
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
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SearchBrandInfo> getBrandList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5085, new Class[0], List.class);
        if (result.isSupported) {
            return (List<SearchBrandInfo>) result.result;
        }
        if (brandList == null) {
            // A detached entity falls back to the static holder. If both sessions are null, null
            // is returned and nothing is cached, so a later call tries again.
            final DaoSession2 daoSession = this.daoSession != null ? this.daoSession : DaoSessionHolder2.daoSession;
            if (daoSession == null) {
                return null;
            }
            SearchBrandInfoDao targetDao = daoSession.searchBrandInfoDao;
            List<SearchBrandInfo> brandListNew;
            // SearchBrandInfoDao's own redirect is consulted first; if it supplies a list, the
            // query below is skipped.
            PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{cateId}, targetDao, SearchBrandInfoDao.changeQuickRedirect, false, 22834, new Class[]{String.class}, List.class);
            if (queryResult.isSupported) {
                brandListNew = (List<SearchBrandInfo>) queryResult.result;
            } else {
                // Build the brand query for this category once and reuse it
                synchronized (targetDao) {
                    // The query is stored on the shared DAO and built under a lock on that DAO, so
                    // concurrent first calls build it only once. eq(null) only reserves parameter
                    // 0, which is filled on each call below.
                    if (targetDao.brandListQuery == null) {
                        QueryBuilder<SearchBrandInfo> queryBuilder = targetDao.queryBuilder();
                        queryBuilder.where(SearchBrandInfoDao.Properties.CateId.eq(null));
                        targetDao.brandListQuery = queryBuilder.build();
                    }
                }
                // forCurrentThread gives each thread its own copy of the cached query, so setting
                // the parameter here does not disturb other threads. For example, a cateId of "12"
                // sets parameter 0 to "12", and list() returns the rows whose CateId is "12".
                Query<SearchBrandInfo> query = targetDao.brandListQuery.forCurrentThread();
                query.setParameter(0, cateId);
                brandListNew = query.list();
            }
            // The query runs outside this lock. If two threads load at the same time, the first to
            // get here stores its list and the other result is dropped, so every caller sees one
            // list instance until resetBrandList.
            synchronized (this) {
                if (brandList == null) {
                    brandList = brandListNew;
                }
            }
        }
        return brandList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetBrandList() {
        // Locks on this like the assignment in getBrandList, so a reset cannot interleave with
        // storing a freshly loaded list.
        brandList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5086, new Class[0], void.class).isSupported) {
            return;
        }
        // myDao stays null until __setDaoSession receives a non-null session, including for
        // objects built by a constructor or read from a Parcel.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5087, new Class[0], void.class).isSupported) {
            return;
        }
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's fields from its database row, overwriting values changed in
        // memory.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5088, new Class[0], void.class).isSupported) {
            return;
        }
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession2 daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 5089, new Class[]{DaoSession2.class}, void.class).isSupported) {
            return;
        }
        this.daoSession = daoSession;
        // Passing null detaches the entity again, so delete, refresh and update throw once more.
        myDao = daoSession != null ? daoSession.zenneNexBrandDao : null;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 5090, new Class[]{Parcel.class, int.class}, void.class).isSupported) {

            return;
        }

        dest.writeString(this.cateId);
        dest.writeString(this.brandTitle);
        // A null isSearchable is written as 1, so after a Parcel round trip it reads back as 1; a
        // set value such as 0 comes back unchanged.
        dest.writeInt(this.isSearchable == null ? 1 : this.isSearchable);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // list that was never loaded is still unloaded in the copy.
        dest.writeTypedList(this.brandList);
    }

    /**
     * Reads in exactly the write order. isSearchable is boxed from the int, so it is never null
     * here, and daoSession and myDao stay null.
     */
    public ZenneNexBrand(Parcel in) {
        this.cateId = in.readString();
        this.brandTitle = in.readString();
        this.isSearchable = in.readInt();
        this.brandList = in.createTypedArrayList(SearchBrandInfo.CREATOR);
    }

    public static final Parcelable.Creator<ZenneNexBrand> CREATOR = new Parcelable.Creator<ZenneNexBrand>() {
        @Override
        public ZenneNexBrand createFromParcel(Parcel source) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5091, new Class[]{Parcel.class}, ZenneNexBrand.class);
            if (result.isSupported) {

                return (ZenneNexBrand) result.result;
            }

            return new ZenneNexBrand(source);
        }

        @Override
        public ZenneNexBrand[] newArray(int size) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 5092, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {

                return (ZenneNexBrand[]) result.result;
            }

            return new ZenneNexBrand[size];
        }
    };

}
