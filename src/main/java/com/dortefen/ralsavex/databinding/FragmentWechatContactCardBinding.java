/*
 * Binds the view tree inflated from layout R.layout.a66, whose root is a relative layout, to
 * eighteen named child views: three edit fields, their paired tip and tip-time text views, a
 * header bar and a BannedTipView2. The inflate overloads funnel into the three-argument form,
 * which inflates without attaching, adds the root to the parent only on request and then calls
 * bind. bind resolves each child by id in declaration order and either returns a fully populated
 * binding or throws naming the first id it could not find. Each public method gives PatchProxy the
 * chance to answer the call through changeQuickRedirect before running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentWechatContactCardBinding implements ViewBinding {
    /**
     * Consulted by every method below; a supported proxy result replaces the method's normal
     * return value, so a non-null redirect here can change what inflate, bind or getRoot produce.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZLinearLayout container;
    @NonNull
    public final ZZTextView descContent;
    @NonNull
    public final ZZTextView descTitle;
    @NonNull
    public final ZZEditText etEditMobileId;
    @NonNull
    public final ZZEditText etEditQqId;
    @NonNull
    public final ZZEditText etEditWechatId;
    @NonNull
    public final ZZImageView ivHeadBack;
    @NonNull
    public final ZZRelativeLayout layoutHeadBar;
    @NonNull
    public final ZZRelativeLayout rlInfoLayout;
    @NonNull
    public final BannedTipView2 tvCardTip;
    @NonNull
    public final ZZTextView tvHeadBarRight;
    @NonNull
    public final ZZTextView tvHeadBarTitle;
    @NonNull
    public final ZZTextView tvMobileTip;
    @NonNull
    public final ZZTextView tvMobileTipTime;
    @NonNull
    public final ZZTextView tvQqTip;
    @NonNull
    public final ZZTextView tvQqTipTime;
    @NonNull
    public final ZZTextView tvWechatTip;
    @NonNull
    public final ZZTextView tvWechatTipTime;

    /**
     * Reached only from bind after every lookup succeeded, so no field is ever null; the fields
     * are final and the binding never rebinds to another tree.
     */
    private FragmentWechatContactCardBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout container, @NonNull ZZTextView descContent,
            @NonNull ZZTextView descTitle, @NonNull ZZEditText etEditMobileId,
            @NonNull ZZEditText etEditQqId, @NonNull ZZEditText etEditWechatId,
            @NonNull ZZImageView ivHeadBack, @NonNull ZZRelativeLayout layoutHeadBar,
            @NonNull ZZRelativeLayout rlInfoLayout, @NonNull BannedTipView2 tvCardTip,
            @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvHeadBarTitle,
            @NonNull ZZTextView tvMobileTip, @NonNull ZZTextView tvMobileTipTime,
            @NonNull ZZTextView tvQqTip, @NonNull ZZTextView tvQqTipTime,
            @NonNull ZZTextView tvWechatTip, @NonNull ZZTextView tvWechatTipTime) {
        this.rootView = rootView;
        this.container = container;
        this.descContent = descContent;
        this.descTitle = descTitle;
        this.etEditMobileId = etEditMobileId;
        this.etEditQqId = etEditQqId;
        this.etEditWechatId = etEditWechatId;
        this.ivHeadBack = ivHeadBack;
        this.layoutHeadBar = layoutHeadBar;
        this.rlInfoLayout = rlInfoLayout;
        this.tvCardTip = tvCardTip;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvHeadBarTitle = tvHeadBarTitle;
        this.tvMobileTip = tvMobileTip;
        this.tvMobileTipTime = tvMobileTipTime;
        this.tvQqTip = tvQqTip;
        this.tvQqTipTime = tvQqTipTime;
        this.tvWechatTip = tvWechatTip;
        this.tvWechatTipTime = tvWechatTipTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance redirect with no arguments; when unsupported, getRootLayout supplies the same
        // object stored as rootView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8296, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static FragmentWechatContactCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree is built without a parent, so the
        // root gets no layout parameters from a container and is returned detached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8293, new Class[]{LayoutInflater.class}, FragmentWechatContactCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentWechatContactCardBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWechatContactCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag travels to the redirect as a Byte 1 or 0 alongside Boolean.TYPE in the
        // signature array, keeping the argument list and type list the same length of three.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8294, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentWechatContactCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentWechatContactCardBinding) proxy.result;
        }
        // With attachToRoot false the call returns the new root rather than the parent, which is
        // what bind expects to receive.
        View root = inflater.inflate(R.layout.a66, parent, false);
        // Attaching is done by addView on the parent, so passing true with a null parent is not
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWechatContactCardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8295, new Class[]{View.class}, FragmentWechatContactCardBinding.class);
        if (proxy.isSupported) {
            return (FragmentWechatContactCardBinding) proxy.result;
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each findViewById, so when a lookup returns null and the block
        // breaks, id names exactly that view. findViewById searches the whole subtree under
        // rootView, so a child nested at any depth satisfies its lookup.
        missingId: {
            id = R.id.a6n;
            ZZLinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.abh;
            ZZTextView descContent = rootView.findViewById(id);
            if (descContent == null) {
                break missingId;
            }
            id = R.id.abr;
            ZZTextView descTitle = rootView.findViewById(id);
            if (descTitle == null) {
                break missingId;
            }
            id = R.id.aji;
            ZZEditText etEditMobileId = rootView.findViewById(id);
            if (etEditMobileId == null) {
                break missingId;
            }
            id = R.id.ajk;
            ZZEditText etEditQqId = rootView.findViewById(id);
            if (etEditQqId == null) {
                break missingId;
            }
            id = R.id.ajl;
            ZZEditText etEditWechatId = rootView.findViewById(id);
            if (etEditWechatId == null) {
                break missingId;
            }
            id = R.id.bo8;
            ZZImageView ivHeadBack = rootView.findViewById(id);
            if (ivHeadBack == null) {
                break missingId;
            }
            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(id);
            if (layoutHeadBar == null) {
                break missingId;
            }
            id = R.id.ddj;
            ZZRelativeLayout rlInfoLayout = rootView.findViewById(id);
            if (rlInfoLayout == null) {
                break missingId;
            }
            id = R.id.eqx;
            // The found view must be a BannedTipView2; because the result is assigned to that
            // type, a view of another class under this id fails with ClassCastException rather
            // than taking the missing-view path.
            BannedTipView2 tvCardTip = rootView.findViewById(id);
            if (tvCardTip == null) {
                break missingId;
            }
            id = R.id.eze;
            ZZTextView tvHeadBarRight = rootView.findViewById(id);
            if (tvHeadBarRight == null) {
                break missingId;
            }
            id = R.id.ezi;
            ZZTextView tvHeadBarTitle = rootView.findViewById(id);
            if (tvHeadBarTitle == null) {
                break missingId;
            }
            id = R.id.f6f;
            ZZTextView tvMobileTip = rootView.findViewById(id);
            if (tvMobileTip == null) {
                break missingId;
            }
            id = R.id.f6g;
            ZZTextView tvMobileTipTime = rootView.findViewById(id);
            if (tvMobileTipTime == null) {
                break missingId;
            }
            id = R.id.fcu;
            ZZTextView tvQqTip = rootView.findViewById(id);
            if (tvQqTip == null) {
                break missingId;
            }
            id = R.id.fcv;
            ZZTextView tvQqTipTime = rootView.findViewById(id);
            if (tvQqTipTime == null) {
                break missingId;
            }
            id = R.id.fng;
            ZZTextView tvWechatTip = rootView.findViewById(id);
            if (tvWechatTip == null) {
                break missingId;
            }
            id = R.id.fnh;
            ZZTextView tvWechatTipTime = rootView.findViewById(id);
            if (tvWechatTipTime == null) {
                break missingId;
            }

            // Casting the root here means bind only accepts trees whose top view is a
            // ZZRelativeLayout, such as the one inflate builds from R.layout.a66.
            return new FragmentWechatContactCardBinding((ZZRelativeLayout) rootView, container,
                    descContent, descTitle, etEditMobileId, etEditQqId, etEditWechatId, ivHeadBack,
                    layoutHeadBar, rlInfoLayout, tvCardTip, tvHeadBarRight, tvHeadBarTitle,
                    tvMobileTip, tvMobileTipTime, tvQqTip, tvQqTipTime, tvWechatTip, tvWechatTipTime);
        }
        // Converts the id left by the break into its resource name, for example a name ending in
        // id/aji if the mobile edit field was the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * @return the root view of this binding, as ZZRelativeLayout.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // Returns the stored root with its concrete type; getRoot returns this same object widened
        // to View.
        return rootView;
    }
}
