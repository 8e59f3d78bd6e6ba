/*
 * Implements the binding for R.layout.je with a dirty-bit scheme. setInfoDetail sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings clears all bits and, when either bit was set, copies the
 * info object's nickname and userInfoDesc into the two header text views. The constructor collects
 * views into a 20-slot array through mapBindings, hands them to the base class, clears tags and
 * calls invalidateAll, so the first pass writes both texts. Several methods first defer to
 * PatchProxy.proxy and skip their body when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public class AdapterRabbitInfoDetailTopVideoBindingImpl extends AdapterRabbitInfoDetailTopVideoBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view IDs to slots 3 to 19 of the bindings array. Slots 0 to 2 have no entry here; they
    // hold the root and the two text views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fsh, 3);
    sViewsWithIds.put(R.id.cwi, 4);
    sViewsWithIds.put(R.id.fml, 5);
    sViewsWithIds.put(R.id.bet, 6);
    sViewsWithIds.put(R.id.dur, 7);
    sViewsWithIds.put(R.id.av7, 8);
    sViewsWithIds.put(R.id.dpq, 9);
    sViewsWithIds.put(R.id.av8, 10);
    sViewsWithIds.put(R.id.bun, 11);
    sViewsWithIds.put(R.id.dus, 12);
    sViewsWithIds.put(R.id.fmm, 13);
    sViewsWithIds.put(R.id.dut, 14);
    sViewsWithIds.put(R.id.fmn, 15);
    sViewsWithIds.put(R.id.dum, 16);
    sViewsWithIds.put(R.id.fmk, 17);
    sViewsWithIds.put(R.id.fvf, 18);
    sViewsWithIds.put(R.id.fvj, 19);
  }

  public AdapterRabbitInfoDetailTopVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 20 slots, one per view that the binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private AdapterRabbitInfoDetailTopVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the local field count, so no observable fields are tracked; this matches onFieldChange
    // always returning false. The casts follow the base constructor's parameter order, so each one
    // picks the slot holding that view; for example, videoPlayer comes from slot 3, which R.id.fsh
    // maps to.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout) bindings[8]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
        , (com.ralsavex.uilib.image.ZZImageView) bindings[6]
        , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[4]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[9]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[16]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[12]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[14]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[17]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[13]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[15]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        );
    // Clears the tags that mapBindings used to find these views, which have no entry in
    // sViewsWithIds.
    this.goodsDetailHeaderUser.setTag(null);
    this.goodsDetailHeaderUserName.setTag(null);
    this.goodsDetailHeaderUserTime.setTag(null);
    setRootTag(root);
    // Sets the dirty bits and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6173, new Class[0], Void.TYPE).isSupported) {
        return ;
    }
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced; 0x4 alone still passes the
        // 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Object[] __argTypes = new Object[]{ Integer.valueOf(variableId), variable };
    PatchProxyResult proxyResult = PatchProxy.proxy(__argTypes, this, changeQuickRedirect, false, 6174, new Class[]{int.class, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Dispatches on the variable ID: 45 goes to setUserInfo and 18 to setInfoDetail. Any other ID
    // returns false and the value is ignored; a value of the wrong type fails at the cast.
    if (45 == variableId) {
        setUserInfo((com.dortefen.ralsavex.vo.labinfo.LabelModelVo) variable);
    }
    else if (18 == variableId) {
        setInfoDetail((com.dortefen.ralsavex.vo.info.InfoDetailVo) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setInfoDetail(@Nullable com.dortefen.ralsavex.vo.info.InfoDetailVo InfoDetail) {
    if (PatchProxy.proxy(new Object[]{InfoDetail}, this, changeQuickRedirect, false, 6175, new Class[]{InfoDetailVo.class}, Void.TYPE).isSupported) {
        return ;
    }
    this.mInfoDetail = InfoDetail;
    synchronized(this) {
        // ORs so that a pending 0x4 from invalidateAll is kept alongside this bit.
        mDirtyFlags |= 0x2L;
    }
    // 18 is the same ID that setVariable routes to this setter.
    notifyPropertyChanged(18);
    // Schedules executeBindings; the bit set above is what makes that pass update the texts.
    super.requestRebind();
  }
  @Override
  public void setUserInfo(@Nullable com.dortefen.ralsavex.vo.labinfo.LabelModelVo UserInfo) {
    // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read mUserInfo.
    this.mUserInfo = UserInfo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requires a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6176, new Class[0], Void.TYPE).isSupported) {
        return ;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags under the lock, so a setter running meanwhile sets bits for
      // the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoDetailNickName = null;
    // Read once into a local, so both texts come from the same object even if the field changes
    // during the pass.
    com.dortefen.ralsavex.vo.info.InfoDetailVo InfoDetail = mInfoDetail;
    java.lang.String infoDetailUserInfoDesc = null;

    // 0x6 covers bit 0x2 from setInfoDetail and 0x4 from invalidateAll; for example, flags of 0x2
    // give 0x2 & 0x6 = 2, so the texts are refreshed.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null info object both strings stay null, and both text views are then
                // given null text.
                if (InfoDetail != null) {
                    // read InfoDetail.userInfoDesc
                    infoDetailUserInfoDesc = InfoDetail.userInfoDesc;
                    // read InfoDetail.nickName
                    infoDetailNickName = InfoDetail.getNickName();
                }
    }
    // Same mask as above, so the views are written only in a pass that just read the values.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.goodsDetailHeaderUserName, infoDetailNickName);
        TextViewBindingAdapter.setText(this.goodsDetailHeaderUserTime, infoDetailUserInfoDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
