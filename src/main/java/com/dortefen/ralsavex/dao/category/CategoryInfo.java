/*
 * Holds one category record, with its ids, name, url, parent id, labels, order, model and brand
 * flags and status, and passes it between Android components as a Parcelable. It can also act on
 * its own row through a greenDAO session. __setDaoSession stores the session and picks the
 * category DAO that delete, refresh and update use. Neither field is parcelled, so an object
 * rebuilt from a Parcel starts detached. getBrands loads the brand list lazily from the session's
 * brand DAO using cateId and caches it in brands, and resetBrands clears that cache so the next
 * read queries again.
 */
package com.dortefen.ralsavex.dao.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.greendao.CategoryInfoDao;
import com.dortefen.ralsavex.greendao.DaoSession;
import com.dortefen.ralsavex.greendao.DaoSessionHolder;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class CategoryInfo implements Parcelable {

    /**
     *  分类id
     */
    private String cateId;
    /**
     *  分类名称
     */
    private String cateName;
    /**
     *  分类 url
     */
    private String cateUrl;
    /**
     *  父节点 id
     */
    private String cateParentId;
    /**
     *  标签
     */
    private String label;
    /**
     *  图标
     */
    private String cateLogo;
    /**
     *  描述
     */
    private String cateDesc;
    /**
     *  排序
     */
    private int cateOrder;
    /**
     *  图片标签
     */
    private String imageLabel;
    /**
     *  分类模板id
     */
    private String cateTemplateId;
    /**
     *  该分类是否有型号输入
     */
    private int hasModel;
    /**
     *  该分类是否有品牌选择
     */
    private int hasBrand;
    /**
     *  节点状态
     */
    private int status;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CategoryInfoDao myDao;

    /**
     * Cached brand list. Null means it has not been loaded yet or was reset, and it is also what a
     * Parcel restores when a null list was written.
     */
    private List<CategoryBrandInfo> brands;

    /**
     * Sets every column but leaves brands null and no session attached. The brand list therefore
     * loads on the first getBrands call, and delete, refresh and update throw until
     * __setDaoSession is called.
     */
    public CategoryInfo(String cateId, String cateName, String cateUrl, String cateParentId, String label, String cateLogo, String cateDesc, int cateOrder, String imageLabel, String cateTemplateId, int hasModel, int hasBrand, int status) {
        this.cateId = cateId;
        this.cateName = cateName;
        this.cateUrl = cateUrl;
        this.cateParentId = cateParentId;
        this.label = label;
        this.cateLogo = cateLogo;
        this.cateDesc = cateDesc;
        this.cateOrder = cateOrder;
        this.imageLabel = imageLabel;
        this.cateTemplateId = cateTemplateId;
        this.hasModel = hasModel;
        this.hasBrand = hasBrand;
        this.status = status;
    }

    public CategoryInfo() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value, for example cateOrder would be read from the bytes of a
     * string.
     */
    protected CategoryInfo(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
        cateUrl = in.readString();
        cateParentId = in.readString();
        label = in.readString();
        cateLogo = in.readString();
        cateDesc = in.readString();
        cateOrder = in.readInt();
        imageLabel = in.readString();
        cateTemplateId = in.readString();
        hasModel = in.readInt();
        hasBrand = in.readInt();
        status = in.readInt();
        // createTypedArrayList returns null when the writer wrote a null list, so an unloaded
        // relation stays unloaded after the trip.
        brands = in.createTypedArrayList(CategoryBrandInfo.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild objects. It delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel in) {
            return new CategoryInfo(in);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cateId);
        parcel.writeString(cateName);
        parcel.writeString(cateUrl);
        parcel.writeString(cateParentId);
        parcel.writeString(label);
        parcel.writeString(cateLogo);
        parcel.writeString(cateDesc);
        parcel.writeInt(cateOrder);
        parcel.writeString(imageLabel);
        parcel.writeString(cateTemplateId);
        parcel.writeInt(hasModel);
        parcel.writeInt(hasBrand);
        parcel.writeInt(status);
        // Writes the brands field as it stands rather than calling getBrands, so parcelling
        // triggers no query and an unloaded list travels as null.
        parcel.writeTypedList(brands);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public String getCateId() {
        return cateId;
    }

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

    public int getCateOrder() {
        return cateOrder;
    }

    public void setCateOrder(int cateOrder) {
        this.cateOrder = cateOrder;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public String getCateTemplateId() {
        return cateTemplateId;
    }

    public void setCateTemplateId(String cateTemplateId) {
        this.cateTemplateId = cateTemplateId;
    }

    public int getHasModel() {
        return hasModel;
    }

    public void setHasModel(int hasModel) {
        this.hasModel = hasModel;
    }

    public int getHasBrand() {
        return hasBrand;
    }

    public void setHasBrand(int hasBrand) {
        this.hasBrand = hasBrand;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CategoryBrandInfo> getBrands() {
        // Double-checked load. The query runs outside the lock so it does not block other callers,
        // and the lock only guards the store. If two threads both see null, both query and the
        // later result is discarded.
        if (brands == null) {
            // Falls back to DaoSessionHolder when this object has no session of its own, for
            // example after being rebuilt from a Parcel.
            final DaoSession daoSession = this.daoSession != null ? this.daoSession : DaoSessionHolder.getDaoSession();
            if (daoSession == null) {
                // Nothing is cached in this case, so a later call tries the query again once a
                // session exists.
                return null;
            }
            List<CategoryBrandInfo> brandsNew = daoSession.getCategoryBrandInfoDao().queryCategoryInfoBrands(cateId);
            synchronized (this) {
                if (brands == null) {
                    brands = brandsNew;
                }
            }
        }
        return brands;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetBrands() {
        // Takes the same monitor as the store in getBrands, so a reset and a store do not
        // interleave.
        brands = null;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the object: myDao becomes null, and delete, refresh and update
        // then throw DaoException.
        myDao = daoSession != null ? daoSession.getCategoryInfoDao() : null;
    }
}
