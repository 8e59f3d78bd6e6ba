/*
 * Describes the sale-method choices for an item: a list of methods, the id selected by default,
 * tip and warning texts with links, a popup link, and the buttons offered when closing the page.
 * CloseOperation is the only part here that can be written to a Parcel, and it is also
 * Serializable. Its constructor and writeToParcel must read and write jumpUrl, buttonText and type
 * in the same order.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 盘古树卖法信息
 */
@Keep
public class PanguSellWayInfo {

    /**
     * 卖法列表
     */
    public ArrayList<SellWayItemInfo> saleMethodList;

    /**
     * 默认选中的卖法id
     */
    public String selectedSaleMethodId;

    /**
     * 提示文案
     */
    public String tip;

    /**
     * 提示文案 跳转链接
     */
    public String tipJumpUrl;
    /**
     * 弹窗 跳转链接
     */
    public String popupWindowJumpUrl;

    /**
     * 关闭页面的操作按钮
     */
    public ArrayList<CloseOperation> closeOperationList;

    /**
     * 警告提示文案
     */
    public String warnTip;

    @Keep
    public static class CloseOperation implements Parcelable, Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String jumpUrl;

        public String buttonText;

        /**
         * 类型
         */
        public String type;

        /**
         * Reads the fields in the order writeToParcel writes them; reordering only one side would
         * shift values into the wrong fields.
         */
        public CloseOperation(Parcel source) {
            jumpUrl = source.readString();
            buttonText = source.readString();
            type = source.readString();
        }

        /**
         * No file descriptors are written, so no special content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Robust patch, if present, replaces the whole write; otherwise the three strings go out
         * as jumpUrl, buttonText, type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81179, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(jumpUrl);
            dest.writeString(buttonText);
            dest.writeString(type);
        }

        /**
         * Android's Parcelable contract needs this public static CREATOR field to rebuild
         * instances from a parcel.
         */
        public static final Creator<CloseOperation> CREATOR = new Creator<CloseOperation>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Checks two patch entries in turn, the first with an Object return type and the
            // second with a CloseOperation return type, and builds from the parcel only if neither
            // applies.
            @Override
            public CloseOperation createFromParcel(Parcel in) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81182, new Class[]{Parcel.class}, Object.class);
                if (proxyResult.isSupported) {
                    return (CloseOperation) proxyResult.result;
                }
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 81180, new Class[]{Parcel.class}, CloseOperation.class);
                if (typedResult.isSupported) {
                    return (CloseOperation) typedResult.result;
                }
                return new CloseOperation(in);
            }

            // Returns an array of the requested size with null slots unless a patch applies.
            @Override
            public CloseOperation[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 81181, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (CloseOperation[]) proxyResult.result;
                }
                return new CloseOperation[size];
            }
        };
    }
}
