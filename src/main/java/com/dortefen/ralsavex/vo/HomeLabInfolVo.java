/*
 * Carries five lists of label id strings and one list of dialog label items, and moves them
 * through Android Parcels as well as Java serialization. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, five string lists followed by the typed dialog list,
 * or values land in the wrong fields. CREATOR rebuilds instances through that constructor, and
 * patch proxy checks come before each step.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.homepage.HomeLabDialogItemVo;

import java.io.Serializable;
import java.util.List;

public class HomeLabInfolVo implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7831372595292754200L;
    private List<String> authIdLabels;//认证标签
    private List<String> userIdLabels;// 用户标签
    private List<String> authTextLabels;//认证文字标签
    private List<String> dialogIdLabels;// 弹层标签
    /**
     * Unlike the other lists, this one travels with writeTypedList and createTypedArrayList, so it
     * relies on HomeLabDialogItemVo.CREATOR.
     */
    private List<HomeLabDialogItemVo> dialogLabels;// 弹层标签
    private List<String> headIdLabels;// 头像图片标签

    /**
     * The class's only constructor, and it reads from a Parcel; createStringArrayList gives null
     * for a list that was written as null, so null fields come through the round trip as null.
     */
    public HomeLabInfolVo(Parcel in) {
        authIdLabels = in.createStringArrayList();
        userIdLabels = in.createStringArrayList();
        authTextLabels = in.createStringArrayList();
        dialogIdLabels = in.createStringArrayList();
        // headIdLabels is read before dialogLabels here, although it is declared after them; it
        // must stay in the same slot as in writeToParcel.
        headIdLabels = in.createStringArrayList();
        dialogLabels = in.createTypedArrayList(HomeLabDialogItemVo.CREATOR);
    }

    public List<String> getAuthIdLabels() {
        return authIdLabels;
    }

    public List<String> getAuthTextLabels() {
        return authTextLabels;
    }

    public List<String> getDialogIdLabels() {
        return dialogIdLabels;
    }

    public List<HomeLabDialogItemVo> getDialogLabels() {
        return dialogLabels;
    }

    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the patch proxy handles the call, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 32671, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeStringList(authIdLabels);
        dest.writeStringList(userIdLabels);
        dest.writeStringList(authTextLabels);
        dest.writeStringList(dialogIdLabels);
        dest.writeStringList(headIdLabels);
        // The typed list is written last, and the reader must call createTypedArrayList with the
        // matching CREATOR at that same point.
        dest.writeTypedList(dialogLabels);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Built from the raw Creator type, so createFromParcel and newArray return Object and
     * Object[], and the assignment to Creator<HomeLabInfolVo> is an unchecked conversion.
     */
    public static final Creator<HomeLabInfolVo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 32674, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second proxy check, typed to HomeLabInfolVo, runs only when the first is not
            // supported; the Parcel constructor is used only when neither one applies.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect , false, 32672, new Class[]{Parcel.class}, HomeLabInfolVo.class);
            if (typedResult.isSupported) {
                return (HomeLabInfolVo) typedResult.result;
            }
            return new HomeLabInfolVo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32673, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // The array's runtime type is HomeLabInfolVo[], so a caller may cast it back to that
            // type.
            return new HomeLabInfolVo[size];
        }
    };
}
