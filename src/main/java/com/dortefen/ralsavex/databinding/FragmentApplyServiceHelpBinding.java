/*
 * Binds the thirty child views of layout R.layout.wy to typed final fields under a
 * ZZRelativeLayout root. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. As in the other binding classes, each public
 * method routes first through PatchProxy.proxy with the static changeQuickRedirect and returns the
 * proxy's result instead when it reports isSupported.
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
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentApplyServiceHelpBinding implements ViewBinding {
    /**
     * This is shared by getRoot, both inflate overloads and bind, since each passes it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unlike the evaluation binding, the root here has the ZZRelativeLayout type, and bind casts
     * to exactly that type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Every view field is guaranteed non-null, because bind throws before construction if any
     * lookup returns null.
     */
    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZTextView applyReason;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZLinearLayout contentLayout;

    @NonNull
    public final ZZEditText descriptionInput;

    @NonNull
    public final ZZRelativeLayout failTip;

    @NonNull
    public final ZZView headLine;

    @NonNull
    public final ZZTextView infoDescription;

    @NonNull
    public final ZZTextView infoOriginalPrice;

    @NonNull
    public final ZZSimpleDraweeView infoPic;

    @NonNull
    public final ZZTextView infoPrice;

    /**
     * The orderInfo fields come in pairs, a value field followed by its Tip field, and bind looks
     * up each pair with adjacent ids.
     */
    @NonNull
    public final ZZTextView orderInfoMakeTime;

    @NonNull
    public final ZZTextView orderInfoMakeTimeTip;

    @NonNull
    public final ZZTextView orderInfoOrderCode;

    @NonNull
    public final ZZTextView orderInfoOrderCodeTip;

    @NonNull
    public final ZZTextView orderInfoPayTime;

    @NonNull
    public final ZZTextView orderInfoPayTimeTip;

    @NonNull
    public final ZZTextView orderInfoSendTime;

    @NonNull
    public final ZZTextView orderInfoSendTimeTip;

    @NonNull
    public final ZZEditText phoneNumber;

    @NonNull
    public final ZZTextView phoneTitle;

    @NonNull
    public final ZZTextView picTitle;

    @NonNull
    public final ZZScrollView scrollLayout;

    /**
     * This field's type comes from the app's own components package rather than uilib, so its
     * class must match the view declared at R.id.dyl.
     */
    @NonNull
    public final ImageSelectView selectPictureView;

    @NonNull
    public final ZZTextView submitApply;

    @NonNull
    public final ZZImageView successIcon;

    @NonNull
    public final ZZRelativeLayout successLayout;

    @NonNull
    public final ZZTextView successText;

    /**
     * titleLayout and wordNum use the same ids, egd and g2s, as fields of the evaluation binding;
     * lookups search only this root's tree, so the shared ids do not clash.
     */
    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView wordNum;

    /**
     * Most of the thirty-one parameters share the ZZTextView type, so swapping two arguments still
     * compiles and silently binds each field to the other's view; the order must match the call in
     * bind.
     */
    private FragmentApplyServiceHelpBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZTextView applyReason,
            @NonNull ZZImageView backBtn, @NonNull ZZLinearLayout contentLayout,
            @NonNull ZZEditText descriptionInput, @NonNull ZZRelativeLayout failTip,
            @NonNull ZZView headLine, @NonNull ZZTextView infoDescription,
            @NonNull ZZTextView infoOriginalPrice, @NonNull ZZSimpleDraweeView infoPic,
            @NonNull ZZTextView infoPrice, @NonNull ZZTextView orderInfoMakeTime,
            @NonNull ZZTextView orderInfoMakeTimeTip, @NonNull ZZTextView orderInfoOrderCode,
            @NonNull ZZTextView orderInfoOrderCodeTip, @NonNull ZZTextView orderInfoPayTime,
            @NonNull ZZTextView orderInfoPayTimeTip, @NonNull ZZTextView orderInfoSendTime,
            @NonNull ZZTextView orderInfoSendTimeTip, @NonNull ZZEditText phoneNumber,
            @NonNull ZZTextView phoneTitle, @NonNull ZZTextView picTitle,
            @NonNull ZZScrollView scrollLayout, @NonNull ImageSelectView selectPictureView,
            @NonNull ZZTextView submitApply, @NonNull ZZImageView successIcon,
            @NonNull ZZRelativeLayout successLayout, @NonNull ZZTextView successText,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZTextView wordNum) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.applyReason = applyReason;
        this.backBtn = backBtn;
        this.contentLayout = contentLayout;
        this.descriptionInput = descriptionInput;
        this.failTip = failTip;
        this.headLine = headLine;
        this.infoDescription = infoDescription;
        this.infoOriginalPrice = infoOriginalPrice;
        this.infoPic = infoPic;
        this.infoPrice = infoPrice;
        this.orderInfoMakeTime = orderInfoMakeTime;
        this.orderInfoMakeTimeTip = orderInfoMakeTimeTip;
        this.orderInfoOrderCode = orderInfoOrderCode;
        this.orderInfoOrderCodeTip = orderInfoOrderCodeTip;
        this.orderInfoPayTime = orderInfoPayTime;
        this.orderInfoPayTimeTip = orderInfoPayTimeTip;
        this.orderInfoSendTime = orderInfoSendTime;
        this.orderInfoSendTimeTip = orderInfoSendTimeTip;
        this.phoneNumber = phoneNumber;
        this.phoneTitle = phoneTitle;
        this.picTitle = picTitle;
        this.scrollLayout = scrollLayout;
        this.selectPictureView = selectPictureView;
        this.submitApply = submitApply;
        this.successIcon = successIcon;
        this.successLayout = successLayout;
        this.successText = successText;
        this.titleLayout = titleLayout;
        this.wordNum = wordNum;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The proxy is told the return type is View, and a supported result is cast to
        // ZZRelativeLayout before it replaces the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7140,new Class[0],View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout)proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentApplyServiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7137,new Class[]{LayoutInflater.class},FragmentApplyServiceHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentApplyServiceHelpBinding)proxyResult.result;
        }

        // With no parent and attachToParent false, the root is returned detached, and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte, 1 for true and 0 for false, so it fits the Object
        // array, while the Class array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7138,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentApplyServiceHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentApplyServiceHelpBinding)proxyResult.result;
        }
        // The parent is passed only so the inflater can build matching layout params. Attaching,
        // if requested, happens by hand on the next lines.
        View root = inflater.inflate(R.layout.wy, parent, false);
        // A true attachToParent with a null parent cannot be honoured, because addView is called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplyServiceHelpBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7139,new Class[]{View.class},FragmentApplyServiceHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentApplyServiceHelpBinding)proxyResult.result;
        }
        // id always holds the id of the lookup in progress, which is what the error path reports.
        int id;
        // A break from any check below skips the return, so control reaches the error code only
        // when some view was missing.
        missingId: {
            // The thirty lookups are ordered by id. If R.id.dh is missing, none of the others is
            // even attempted.
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(R.id.dh);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.gt;
            ZZTextView applyReason = rootView.findViewById(R.id.gt);
            if (applyReason == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.a7_;
            ZZLinearLayout contentLayout = rootView.findViewById(R.id.a7_);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.abu;
            ZZEditText descriptionInput = rootView.findViewById(R.id.abu);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.alk;
            ZZRelativeLayout failTip = rootView.findViewById(R.id.alk);
            if (failTip == null) {
                break missingId;
            }

            // findViewById infers its result type from the assigned local, so a view of the wrong
            // class fails here with ClassCastException instead of reaching the null check.
            id = R.id.b1x;
            ZZView headLine = rootView.findViewById(R.id.b1x);
            if (headLine == null) {
                break missingId;
            }

            id = R.id.bfe;
            ZZTextView infoDescription = rootView.findViewById(R.id.bfe);
            if (infoDescription == null) {
                break missingId;
            }

            id = R.id.bgz;
            ZZTextView infoOriginalPrice = rootView.findViewById(R.id.bgz);
            if (infoOriginalPrice == null) {
                break missingId;
            }

            // This lookup and the next follow the same pattern as the text fields: a null result
            // breaks out with id set to the one being checked.
            id = R.id.bh2;
            ZZSimpleDraweeView infoPic = rootView.findViewById(R.id.bh2);
            if (infoPic == null) {
                break missingId;
            }

            id = R.id.bh3;
            ZZTextView infoPrice = rootView.findViewById(R.id.bh3);
            if (infoPrice == null) {
                break missingId;
            }

            // The eight order-info views are fetched value first, then its Tip, for each of the
            // four pairs.
            id = R.id.crg;
            ZZTextView orderInfoMakeTime = rootView.findViewById(R.id.crg);
            if (orderInfoMakeTime == null) {
                break missingId;
            }

            id = R.id.crh;
            ZZTextView orderInfoMakeTimeTip = rootView.findViewById(R.id.crh);
            if (orderInfoMakeTimeTip == null) {
                break missingId;
            }

            id = R.id.cri;
            ZZTextView orderInfoOrderCode = rootView.findViewById(R.id.cri);
            if (orderInfoOrderCode == null) {
                break missingId;
            }

            id = R.id.crk;
            ZZTextView orderInfoOrderCodeTip = rootView.findViewById(R.id.crk);
            if (orderInfoOrderCodeTip == null) {
                break missingId;
            }

            id = R.id.crl;
            ZZTextView orderInfoPayTime = rootView.findViewById(R.id.crl);
            if (orderInfoPayTime == null) {
                break missingId;
            }

            id = R.id.crm;
            ZZTextView orderInfoPayTimeTip = rootView.findViewById(R.id.crm);
            if (orderInfoPayTimeTip == null) {
                break missingId;
            }

            id = R.id.crp;
            ZZTextView orderInfoSendTime = rootView.findViewById(R.id.crp);
            if (orderInfoSendTime == null) {
                break missingId;
            }

            id = R.id.crq;
            ZZTextView orderInfoSendTimeTip = rootView.findViewById(R.id.crq);
            if (orderInfoSendTimeTip == null) {
                break missingId;
            }

            // If phoneNumber is missing, the eighteen lookups before it have already succeeded,
            // but their results are discarded once the block is left.
            id = R.id.cxi;
            ZZEditText phoneNumber = rootView.findViewById(R.id.cxi);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.cxj;
            ZZTextView phoneTitle = rootView.findViewById(R.id.cxj);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.cxt;
            ZZTextView picTitle = rootView.findViewById(R.id.cxt);
            if (picTitle == null) {
                break missingId;
            }

            id = R.id.dkg;
            ZZScrollView scrollLayout = rootView.findViewById(R.id.dkg);
            if (scrollLayout == null) {
                break missingId;
            }

            // Like every lookup, this searches rootView and its descendants, so a view with this
            // id elsewhere in the window is not found.
            id = R.id.dyl;
            ImageSelectView selectPictureView = rootView.findViewById(R.id.dyl);
            if (selectPictureView == null) {
                break missingId;
            }

            id = R.id.e9d;
            ZZTextView submitApply = rootView.findViewById(R.id.e9d);
            if (submitApply == null) {
                break missingId;
            }

            id = R.id.e9v;
            ZZImageView successIcon = rootView.findViewById(R.id.e9v);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.e9w;
            ZZRelativeLayout successLayout = rootView.findViewById(R.id.e9w);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.e9y;
            ZZTextView successText = rootView.findViewById(R.id.e9y);
            if (successText == null) {
                break missingId;
            }

            // Same ids as in the evaluation layout, yet each binding reads only its own root's
            // tree.
            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all thirty views were
            // found.
            id = R.id.g2s;
            ZZTextView wordNum = rootView.findViewById(R.id.g2s);
            if (wordNum == null) {
                break missingId;
            }

            // The cast to ZZRelativeLayout fails with ClassCastException when bind is given a root
            // of another class. The argument order mirrors the constructor's parameter list.
            return new FragmentApplyServiceHelpBinding((ZZRelativeLayout) rootView, activityTitle,
                    applyReason, backBtn, contentLayout, descriptionInput, failTip, headLine,
                    infoDescription, infoOriginalPrice, infoPic, infoPrice, orderInfoMakeTime,
                    orderInfoMakeTimeTip, orderInfoOrderCode, orderInfoOrderCodeTip,
                    orderInfoPayTime, orderInfoPayTimeTip, orderInfoSendTime, orderInfoSendTimeTip,
                    phoneNumber, phoneTitle, picTitle, scrollLayout, selectPictureView, submitApply,
                    successIcon, successLayout, successText, titleLayout, wordNum);
        }
        // The id left by the failed check is turned into its resource name. For example, a missing
        // R.id.e9d gives the full name of e9d after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a partial binding, so a caller
        // either gets all thirty views or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
