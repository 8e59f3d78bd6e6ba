/*
 * Holds one permission name plus three flags: whether the business flow should block, whether a
 * dialog is shown, and, when it is, whether a dialog pointing to the system settings is offered.
 * It can be passed between components through Java serialization or as a Parcelable. For the
 * Parcelable form, writeToParcel and the Parcel constructor must use the same field order. The
 * setters let the flags and name change after construction.
 */
package com.ralsavex.base.permission;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

@Deprecated
public class PermissionValue implements Serializable, Parcelable {

    /**
     * When PatchProxy reports a call as supported, its result replaces the method body; each
     * proxied method here checks this first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String permission;
    // 是否需要阻塞业务
    private boolean needBlock;
    // 是否需要弹框
    private boolean needDialog;
    //针对needDialog为true的情况下是否需要提示授予跳转到设置里权限授予的弹框
    private boolean needForwardDialog = true;

    /**
     * Defaults to showing both dialogs, e.g. new PermissionValue(p, false) is the same as (p,
     * false, true, true).
     */
    public PermissionValue(String permission, boolean needBlock) {
        this(permission, needBlock, true);
    }


    /**
     * Always offers the settings dialog, which only matters when needDialog is true.
     */
    public PermissionValue(String permission, boolean needBlock, boolean needDialog) {
        this(permission, needBlock, needDialog, true);
    }


    public PermissionValue(String permission, boolean needBlock, boolean needDialog, boolean needForwardDialog) {
        this.permission = permission;
        this.needBlock = needBlock;
        this.needDialog = needDialog;
        this.needForwardDialog = needForwardDialog;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isNeedBlock() {
        return needBlock;
    }

    public boolean isNeedDialog() {
        return needDialog;
    }

    public boolean isNeedForwardDialog() {
        return needForwardDialog;
    }

    public void setNeedBlock(boolean needBlock) {
        this.needBlock = needBlock;
    }

    public void setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
    }

    public void setNeedForwardDialog(boolean needForwardDialog) {
        this.needForwardDialog = needForwardDialog;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public static final Creator<PermissionValue> CREATOR = new Creator<PermissionValue>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PermissionValue createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 37515, new Class[]{Parcel.class}, PermissionValue.class);
            if (proxyResult.isSupported) {
                return (PermissionValue) proxyResult.result;
            }
            return new PermissionValue(in);
        }

        @Override
        public PermissionValue[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 37516, new Class[]{int.class}, Object[].class);
            if (proxyResult.isSupported) {
                return (PermissionValue[]) proxyResult.result;
            }
            return new PermissionValue[size];
        }


    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 37514, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Written order is needForwardDialog, needDialog, needBlock as one byte each, then the
        // name; the Parcel constructor reads in exactly this order, so reordering one side shifts
        // every value read.
        dest.writeByte((byte) (needForwardDialog ? 1 : 0));
        dest.writeByte((byte) (needDialog ? 1 : 0));
        dest.writeByte((byte) (needBlock ? 1 : 0));
        dest.writeString(permission);
    }

    public PermissionValue(Parcel in) {
        // Any nonzero byte reads as true, matching the 1/0 bytes written above.
        needForwardDialog = in.readByte() != 0;
        needDialog = in.readByte() != 0;
        needBlock = in.readByte() != 0;
        permission = in.readString();
    }
}
