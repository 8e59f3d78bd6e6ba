/*
 * Holds one saved shipping address as eight public String fields. The object can be sent between
 * Android components as a Parcelable, go through Java serialization, or be copied with clone.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. Most non-trivial
 * methods first offer the call to the Robust PatchProxy and run their own body only when no
 * redirect handles it.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class AddressDetailEntity implements Parcelable, Serializable, Cloneable {
    /**
     * Redirect consulted by PatchProxy for this class's methods; the anonymous CREATOR declares a
     * separate one of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * serialVersionUID：序列化ID，区分类版本
     */
    private static final long serialVersionUID = 481934019793458901L;
    public String id; //地址id
    public String uid; //用户id
    public String name; //姓名
    public String mobile; //电话
    public String mailCode; //邮政编码
    public String city; //完整地址
    public String detail; //收货地址详述
    public String timestamp; //最近编辑时间
    /**
     * Android's Parcel machinery uses this public static CREATOR to rebuild single instances and
     * arrays; it is declared with a raw Parcelable.Creator, so both methods return Object types.
     */
    public static final Parcelable.Creator<AddressDetailEntity> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Two redirect checks run in turn, first with an Object result type and then with
            // AddressDetailEntity; a new entity is read from the parcel only when neither handles
            // the call.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 32547, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 32545, new Class[]{Parcel.class}, AddressDetailEntity.class);
            return entityResult.isSupported ? (AddressDetailEntity) entityResult.result : new AddressDetailEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32546, new Class[]{Integer.TYPE}, Object[].class);
            // Allocates a typed AddressDetailEntity array of the requested size, with every slot
            // null.
            return result.isSupported ? (Object[]) result.result : new AddressDetailEntity[size];
        }
    };

    /**
     * 复制
     */
    @Override
    public Object clone() {
        AddressDetailEntity o = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32544, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        try {
            // Object.clone gives a shallow copy: the String fields are shared with the original,
            // which is harmless since String is immutable.
            o = (AddressDetailEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On failure the stack trace is printed and an empty entity with all fields null is
            // returned instead of throwing.
            o = new AddressDetailEntity();
        }
        return o;
    }

    public String getCity() {
        return city;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getMailCode() {
        return mailCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMailCode(String mailCode) {
        this.mailCode = mailCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 32543, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order is id, uid, name, mobile, mailCode, city, detail, timestamp. The Parcel
        // constructor reads by position, so reordering or adding a field here without the same
        // change there shifts every later value.
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(mailCode);
        dest.writeString(city);
        dest.writeString(detail);
        dest.writeString(timestamp);
    }

    /**
     * 实现Parcelable接口,反序列化
     */
    public AddressDetailEntity(Parcel parcel) {
        // Reads strings in exactly the order writeToParcel wrote them; null fields round-trip as
        // null through writeString and readString.
        id = parcel.readString();
        uid = parcel.readString();
        name = parcel.readString();
        mobile = parcel.readString();
        mailCode = parcel.readString();
        city = parcel.readString();
        detail = parcel.readString();
        timestamp = parcel.readString();
    }

    /**
     * No-arg constructor leaves all fields null; clone uses it as its fallback.
     */
    public AddressDetailEntity() {
    }
}
