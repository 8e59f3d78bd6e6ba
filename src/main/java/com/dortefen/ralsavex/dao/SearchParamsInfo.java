/*
 * Holds one search parameter of a greenDAO-backed store, together with the list of values for its
 * version, which loads on first use. getValues and getExtByKey use the session attached by
 * __setDaoSession, fall back to DaoManager.getDaoSession(), and return null when neither exists.
 * getExtByKey reads a CateExt row keyed by "version|key" and parses its JSON text with Gson into
 * the requested class. delete, refresh and update forward to the DAO set by __setDaoSession and
 * throw while none is set. Instances also round-trip through a Parcel, carrying the values list
 * only if it was already loaded.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dortefen.ralsavex.greendao.DaoManager;
import com.dortefen.ralsavex.greendao.DaoSession;
import com.dortefen.ralsavex.greendao.SearchParamsInfoDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class SearchParamsInfo implements Parcelable {
    /**
     * Compared as a string, so it matches filterType only when the stored text is exactly "1".
     */
    public static final String FILTER_TYPE_SELECT = "1";

    private String version;
    private String cateId;
    private String paramId;
    private String paramName;
    private Boolean necessary;
    private String paramParentId;
    private String groupId;
    private Integer multiSelect;
    private Boolean isSelected;
    private Integer isSearchable;
    private Integer maxSelectNum;
    private Integer paramProperty;
    private String filterType; // 1 select


    /**
     * Neither constructor sets isSelected, so a fresh entity reads as not selected until
     * setSelected is called.
     */
    public boolean isSelected() {
        return this.isSelected == null ? false : isSelected;
    }

    public void setSelected(Boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Keys are scoped by version: with version "v2" and key "brand" the row loaded is "v2|brand".
     * A null version concatenates to "null|brand". A null or empty key returns null without
     * touching the database.
     */
    public <T> T getExtByKey(String key, Class<T> clazz) {
        if (!TextUtils.isEmpty(key)) {
            key = this.version + "|" + key;
            // The fallback session is stored in the field, so later getValues calls reuse it;
            // myDao stays null, so delete, refresh and update still throw.
            if (daoSession == null) {
                daoSession = DaoManager.getDaoSession();
                if (daoSession == null) {
                    return null;
                }
            }
            CateExt cateExt = daoSession.getCateExtDao().load(key);
            String value = null;
            if (cateExt != null) {
                synchronized (this) {
                    value = cateExt.getValue();
                }
            }
            // A missing row or empty value returns null. A value Gson cannot parse is logged and
            // also yields null instead of propagating the exception.
            if (!TextUtils.isEmpty(value)) {
                try {
                    return new Gson().fromJson(value, clazz);
                } catch (Exception e) {
                    Log.e("ParamsInfo", "key = " + key + ", value = " + value + " , exception = " + e.toString());
                }
            }
        }
        return null;
    }

    /**
     * isSelected and values are not set here: isSelected reads as false and values loads on the
     * first getValues call.
     */
    public SearchParamsInfo(String version, String cateId, String paramId, String paramName, Boolean necessary, String paramParentId, String groupId,
            Integer multiSelect, Integer isSearchable, Integer maxSelectNum, Integer paramProperty, String filterType) {
        this.version = version;
        this.cateId = cateId;
        this.paramId = paramId;
        this.paramName = paramName;
        this.necessary = necessary;
        this.paramParentId = paramParentId;
        this.groupId = groupId;
        this.multiSelect = multiSelect;
        this.isSearchable = isSearchable;
        this.maxSelectNum = maxSelectNum;
        this.paramProperty = paramProperty;
        this.filterType = filterType;
    }

    public SearchParamsInfo() {
    }

    /**
     * The version feeds both the getExtByKey key prefix and the getValues query. Changing it does
     * not reload values that are already cached; call resetValues for that.
     */
    public String getV() {
        return this.version;
    }

    public void setV(String version) {
        this.version = version;
    }

    public String getCateId() {
        return this.cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getParamId() {
        return this.paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return this.paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Boolean getNecessary() {
        return this.necessary;
    }

    public void setNecessary(Boolean necessary) {
        this.necessary = necessary;
    }

    public String getParamParentId() {
        return this.paramParentId;
    }

    public void setParamParentId(String paramParentId) {
        this.paramParentId = paramParentId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getMultiSelect() {
        return this.multiSelect;
    }

    public void setMultiSelect(Integer multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Integer getIsSearchable() {
        return this.isSearchable;
    }

    public void setIsSearchable(Integer isSearchable) {
        this.isSearchable = isSearchable;
    }

    public Integer getMaxSelectNum() {
        return this.maxSelectNum;
    }

    public void setMaxSelectNum(Integer maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public Integer getParamProperty() {
        return this.paramProperty;
    }

    public void setParamProperty(Integer paramProperty) {
        this.paramProperty = paramProperty;
    }

    public List<SearchValuesInfo> values;

    /**
     * The query is keyed only by version, not by paramId. With no session it returns null and
     * caches nothing, so a later call tries again. The query runs outside the lock, so two threads
     * may both query; the first to assign wins and the other result is dropped.
     */
    public List<SearchValuesInfo> getValues() {
        if (values == null) {
            DaoSession session = daoSession;
            if (session == null) {
                session = DaoManager.getDaoSession();
                if (session == null) {
                    return null;
                }
            }
            List<SearchValuesInfo> temp = session.getSearchValuesInfoDao().queryByVersion(version);
            synchronized (this) {
                if (values == null) {
                    values = temp;
                }
            }
        }
        return values;
    }

    /**
     * Clears the cache so the next getValues call queries again, for example after setV.
     */
    public synchronized void resetValues() {
        values = null;
    }

    /**
     * Both DAO fields are transient and are not written to the parcel, so an entity rebuilt from a
     * Parcel has no DAO until __setDaoSession is called.
     */
    private transient SearchParamsInfoDao myDao;
    private transient DaoSession daoSession;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, and getValues then falls back
        // to the global session.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSearchParamsInfoDao() : null;
    }

    public static final Parcelable.Creator<SearchParamsInfo> CREATOR = new Parcelable.Creator<SearchParamsInfo>() {
        @Override
        public SearchParamsInfo createFromParcel(Parcel source) {
            return new SearchParamsInfo(source);
        }

        @Override
        public SearchParamsInfo[] newArray(int size) {
            return new SearchParamsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields and the values list go into the parcel; a null flag reads back as null.
        dest.writeString(this.version);
        // The write order here must match the read order in the Parcel constructor exactly. Moving
        // one line on only one side shifts every field that follows it.
        dest.writeString(this.cateId);
        dest.writeString(this.paramId);
        dest.writeString(this.paramName);
        dest.writeString(this.paramParentId);
        dest.writeString(this.groupId);
        // Writes the field, not getValues(), so a list that was never loaded is sent as null and
        // the copy queries again on its first getValues call.
        dest.writeTypedList(this.values);
        dest.writeValue(this.necessary);
        dest.writeValue(this.multiSelect);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.isSearchable);
        dest.writeValue(this.maxSelectNum);
        dest.writeValue(this.paramProperty);
        dest.writeString(this.filterType);
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    /**
     * Reads in the same order as writeToParcel writes. The DAO fields stay null, so the copy
     * cannot delete, refresh or update until a session is attached.
     */
    protected SearchParamsInfo(Parcel in) {
        this.version = in.readString();
        this.cateId = in.readString();
        this.paramId = in.readString();
        this.paramName = in.readString();
        this.paramParentId = in.readString();
        this.groupId = in.readString();
        // A null list written by writeTypedList comes back as null here, which keeps the
        // load-on-first-use path of getValues working for the copy.
        this.values = in.createTypedArrayList(SearchValuesInfo.CREATOR);
        this.necessary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.multiSelect = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSearchable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxSelectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paramProperty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.filterType = in.readString();
    }
}
