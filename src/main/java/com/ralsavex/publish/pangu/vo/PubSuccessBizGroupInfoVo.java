/*
 * Carries the group-chat details shown after publishing: an avatar list, a tag list, a description
 * and a group id. It moves between components as a `Parcelable`. The Parcel constructor reads the
 * four fields in the same order that `writeToParcel` writes them, which lets `CREATOR` rebuild an
 * equal object. Each `Creator` method and `writeToParcel` first lets a `PatchProxy` patch take
 * over.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * <p>Description: 群聊信息</p>
 */
@Keep
public class PubSuccessBizGroupInfoVo implements Parcelable {

     /**
      * Used by Parcel readers such as `readParcelable` (as for `groupInfo` in
      * `PubSuccessPopWindowVo`); it builds instances through the Parcel constructor unless a patch
      * answers first.
      */
     public static final Parcelable.Creator<PubSuccessBizGroupInfoVo> CREATOR = new Parcelable.Creator() {
          @Override
          public Object createFromParcel(Parcel source) {
               PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81212, new Class[]{Parcel.class}, Object.class);
               if (proxyResult.isSupported) {
                    return proxyResult.result;
               }
               proxyResult = PatchProxy.proxy(new Object[]{ source }, this, changeQuickRedirect, false, 81210, new Class[]{ Parcel.class }, PubSuccessBizGroupInfoVo.class);
               if (proxyResult.isSupported) {
                    return (PubSuccessBizGroupInfoVo) proxyResult.result;
               }
               return new PubSuccessBizGroupInfoVo(source);
          }

          @Override
          public Object[] newArray(int size) {
               PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ Integer.valueOf(size) }, this, changeQuickRedirect, false, 81211, new Class[]{ int.class }, Object[].class);
               if (proxyResult.isSupported) {
                    return (Object[]) proxyResult.result;
               }
               return new PubSuccessBizGroupInfoVo[size];
          }
     };

     public static ChangeQuickRedirect changeQuickRedirect;
     /**
      * 群聊头像
      */
     private List<String> portraitList;
     /**
      * 群聊标签
      */
     private List<String> tagList;
     /**
      * 群聊描述
      */
     private String groupDesc;

     /**
      * 群id
      */
     private String groupId;

    /**
     * Read order must match `writeToParcel`: two string lists, then two strings. Reordering either
     * side makes fields receive each other's data. A list written as null comes back as null from
     * `createStringArrayList`.
     */
    public PubSuccessBizGroupInfoVo(Parcel in) {
          portraitList = in.createStringArrayList();
          tagList = in.createStringArrayList();
          groupDesc = in.readString();
          groupId = in.readString();
     }


     public String getGroupDesc() {
        return groupDesc;
    }

     public String getGroupId() {
          return groupId;
     }

    public List<String> getPortraitList() {
        return portraitList;
    }

    public List<String> getTagList() {
        return tagList;
    }

     /**
      * Writes in the constructor's order; when a patch reports `isSupported`, nothing is written
      * at all.
      */
     @Override
     public void writeToParcel(Parcel dest, int flags) {
          if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 81209, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
               return;
          }
          dest.writeStringList(this.portraitList);
          dest.writeStringList(this.tagList);
          dest.writeString(this.groupDesc);
          dest.writeString(this.groupId);
     }

     /**
      * Returns 0 because no field holds a file descriptor.
      */
     @Override
     public int describeContents() {
          return 0;
     }
 }
