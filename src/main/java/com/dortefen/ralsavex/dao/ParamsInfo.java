package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;

import de.greenrobot.dao.DaoException;

import app.category.db.DaoSession2;

import java.util.List;

/**
 * Entity for one PARAMS_INFO row, keyed by v. Only the column fields cross a Parcel. The
 * session, DAO and values list are transient, so an unparcelled copy starts detached with no
 * loaded values.
 */
public class ParamsInfo implements Parcelable {

    /** Not-null value. */
    private String v;
    private String cateId;
    private String paramId;
    private String paramName;
    private Boolean necessary;
    private String paramParentId;
    private String groupId;
    private Integer multiSelect;
    private Integer isSearchable;
    private Integer maxSelectNum;
    private Integer paramProperty;

    /**
     * The publish form's fields of a parameter: how it is entered (0 and 1 pick from values, 2 is
     * written text, 3 is a switch), the value written or switched, and the checks of a written
     * value. They are filled from the server's JSON or by the form and are not stored in
     * PARAMS_INFO.
     */
    private int inputType;
    private String paramValue;
    private boolean needEncryption;
    private String inputCheckRegex;
    private String falseTip;
    private String paramTemplateId;
    private boolean singleLine;
    private boolean selected;
    /**
     * The hint shown in an empty field, the longest text a written value may have (0 or below for
     * no limit) and the keyboard to open for it (1 is the number pad, as KEY_PANEL_NUMBER).
     */
    private String paramHint;
    private int maxNum;
    private int keyPanel;
    /** The page that looks the parameter's value up for the user; null or empty when there is none. */
    private String queryUrl;

    public static final int KEY_PANEL_NUMBER = 1;

    /** The category database's session, given by its PARAMS_INFO DAO (greendao.ParamsInfoDao). */
    private transient DaoSession2 categorySession;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ParamsInfoDao myDao;

    /**
     * Null means the relation is not loaded yet. getValues fills it on first use and resetValues
     * clears it.
     */
    public transient List<ValuesInfo> values;

    public ParamsInfo() {
    }

    public ParamsInfo(String v) {
        this.v = v;
    }

    public ParamsInfo(String v, String cateId, String paramId, String paramName, Boolean necessary,
                      String paramParentId) {
        this.v = v;
        this.cateId = cateId;
        this.paramId = paramId;
        this.paramName = paramName;
        this.necessary = necessary;
        this.paramParentId = paramParentId;
    }

    public ParamsInfo(String v, String cateId, String paramId, String paramName, Boolean necessary,
                      String paramParentId, String groupId, Integer multiSelect, Integer isSearchable,
                      Integer maxSelectNum, Integer paramProperty) {
        this(v, cateId, paramId, paramName, necessary, paramParentId);
        this.groupId = groupId;
        this.multiSelect = multiSelect;
        this.isSearchable = isSearchable;
        this.maxSelectNum = maxSelectNum;
        this.paramProperty = paramProperty;
    }

    /** called by the category database's DAO, do not call yourself. */
    public void __setDaoSession(DaoSession2 daoSession) {
        this.categorySession = daoSession;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. After that, delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getParamsInfoDao() : null;
    }

    /** Not-null value. */
    public String getV() {
        return v;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setV(String v) {
        this.v = v;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Boolean getNecessary() {
        return necessary;
    }

    public void setNecessary(Boolean necessary) {
        this.necessary = necessary;
    }

    public String getParamParentId() {
        return paramParentId;
    }

    public void setParamParentId(String paramParentId) {
        this.paramParentId = paramParentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Integer multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Integer getIsSearchable() {
        return isSearchable;
    }

    public void setIsSearchable(Integer isSearchable) {
        this.isSearchable = isSearchable;
    }

    public Integer getMaxSelectNum() {
        return maxSelectNum;
    }

    public void setMaxSelectNum(Integer maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public Integer getParamProperty() {
        return paramProperty;
    }

    public void setParamProperty(Integer paramProperty) {
        this.paramProperty = paramProperty;
    }

    /** True only for a multiSelect of 1. */
    public boolean isMultiSelect() {
        return multiSelect != null && multiSelect == 1;
    }

    /** A null necessary reads as false. */
    public boolean isNecessary() {
        return necessary != null && necessary;
    }

    public int getInputType() {
        return inputType;
    }

    /** The server sends the type as a string ("showType"); anything not a number reads as 0. */
    public void setInputType(String inputType) {
        int type = 0;
        if (inputType != null) {
            try {
                type = Integer.parseInt(inputType.trim());
            } catch (NumberFormatException e) {
                type = 0;
            }
        }
        this.inputType = type;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public boolean isNeedEncryption() {
        return needEncryption;
    }

    public String getInputCheckRegex() {
        return inputCheckRegex;
    }

    public String getFalseTip() {
        return falseTip;
    }

    public String getParamTemplateId() {
        return paramTemplateId;
    }

    public String getParamHint() {
        return paramHint;
    }

    public void setParamHint(String paramHint) {
        this.paramHint = paramHint;
    }

    public String getQueryUrl() {
        return queryUrl;
    }

    public int getMaxNumInt() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isKeyPanelNumber() {
        return keyPanel == KEY_PANEL_NUMBER;
    }

    public void setKeyPanel(int keyPanel) {
        this.keyPanel = keyPanel;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValues(List<ValuesInfo> values) {
        this.values = values;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ValuesInfo> getValues() {
        if (values == null) {
            if (daoSession == null) {
                // A detached entity (built by hand or read from a Parcel) falls back to the
                // session from the app context. If none is available, this returns null rather
                // than throwing.
                daoSession = DatabaseSessionManager.getSession(AppUtils.context);
                myDao = (daoSession != null ? daoSession.getParamsInfoDao() : null);
                if (daoSession == null) {
                    return null;
                }
            }
            // The query runs outside the lock, so two threads can both query. Only the first
            // result is kept, and every caller then gets that same list.
            List<ValuesInfo> valuesNew = daoSession.getValuesInfoDao()._queryParamsInfo_Values(v);
            synchronized (this) {
                if(values == null) {
                    values = valuesNew;
                }
            }
        }
        return values;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    synchronized public void resetValues() {
        // The next getValues call runs a fresh query; entries already handed out are not changed.
        values = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.<br>
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.<br>
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.<br>
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public static final Creator<ParamsInfo> CREATOR = new Creator<ParamsInfo>() {
        public ParamsInfo createFromParcel(Parcel source) {return new ParamsInfo(source);}

        public ParamsInfo[] newArray(int size) {return new ParamsInfo[size];}
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. writeValue keeps a
        // null necessary as null instead of forcing it to false.
        dest.writeString(this.v);
        dest.writeString(this.cateId);
        dest.writeString(this.paramId);
        dest.writeString(this.paramName);
        dest.writeValue(this.necessary);
        dest.writeString(this.paramParentId);
        dest.writeString(this.groupId);
        dest.writeValue(this.multiSelect);
        dest.writeValue(this.isSearchable);
        dest.writeValue(this.maxSelectNum);
        dest.writeValue(this.paramProperty);
    }

    protected ParamsInfo(Parcel in) {
        this.v = in.readString();
        this.cateId = in.readString();
        this.paramId = in.readString();
        this.paramName = in.readString();
        this.necessary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.paramParentId = in.readString();
        this.groupId = in.readString();
        this.multiSelect = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSearchable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxSelectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paramProperty = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
