/*
 * Gives typed access to twenty-one child views of one layout whose root is a LinearLayout. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an existing root view straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. The first lookup that fails ends the search
 * and raises an exception naming that id. Each public method except getRootView first offers its
 * call to the Robust PatchProxy through the shared static changeQuickRedirect field, and runs its
 * own body only when the proxy reports the call as unsupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailOperationServicesBinding implements ViewBinding {

    /**
     * The Robust hook passed to every PatchProxy.proxy call in this class; being static, one value
     * is shared by all instances and by all four proxied methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout; kept private and handed out by getRoot as a View and by getRootView as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The child views below are final and set once by the constructor from bind's lookups, so each
     * stays the same object for the binding's lifetime. None can be null, because bind throws
     * before it constructs anything if a lookup fails.
     */
    @NonNull
    public final View carbonScoreDivider;

    @NonNull
    public final ZZSimpleDraweeView carbonScoreIcon;

    @NonNull
    public final ZZLinearLayout carbonScoreLayout;

    @NonNull
    public final ZZTextView carbonScoreText;

    @NonNull
    public final ConstraintLayout goodsDetailAfterSale;

    @NonNull
    public final ZZImageView goodsDetailAfterSaleArrow;

    @NonNull
    public final View goodsDetailAfterSaleDivider;

    @NonNull
    public final TextView goodsDetailAfterSaleItemTv;

    @NonNull
    public final TextView goodsDetailAfterSaleTitle;

    @NonNull
    public final ZZImageView goodsDetailInspectionProcesArrow;

    @NonNull
    public final ConstraintLayout goodsDetailInspectionProcess;

    @NonNull
    public final TextView goodsDetailInspectionProcessDesc;

    @NonNull
    public final SimpleDraweeView goodsDetailInspectionProcessPic;

    @NonNull
    public final TextView goodsDetailInspectionTitle;

    @NonNull
    public final ConstraintLayout goodsDetailService;

    @NonNull
    public final ZZImageView goodsDetailServiceArrow;

    @NonNull
    public final ZZView goodsDetailServiceDivider;

    @NonNull
    public final FlexboxLayout goodsDetailServiceLabels;

    @NonNull
    public final TextView goodsDetailServiceTitle;

    @NonNull
    public final View viewDotItem;

    @NonNull
    public final View viewSeparatorLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument as a
     * found view; the constructor only stores the references.
     */
    private AdapterDeerInfoDetailOperationServicesBinding(
            @NonNull LinearLayout rootView,
            @NonNull View carbonScoreDivider,
            @NonNull ZZSimpleDraweeView carbonScoreIcon,
            @NonNull ZZLinearLayout carbonScoreLayout,
            @NonNull ZZTextView carbonScoreText,
            @NonNull ConstraintLayout goodsDetailAfterSale,
            @NonNull ZZImageView goodsDetailAfterSaleArrow,
            @NonNull View goodsDetailAfterSaleDivider,
            @NonNull TextView goodsDetailAfterSaleItemTv,
            @NonNull TextView goodsDetailAfterSaleTitle,
            @NonNull ZZImageView goodsDetailInspectionProcesArrow,
            @NonNull ConstraintLayout goodsDetailInspectionProcess,
            @NonNull TextView goodsDetailInspectionProcessDesc,
            @NonNull SimpleDraweeView goodsDetailInspectionProcessPic,
            @NonNull TextView goodsDetailInspectionTitle,
            @NonNull ConstraintLayout goodsDetailService,
            @NonNull ZZImageView goodsDetailServiceArrow,
            @NonNull ZZView goodsDetailServiceDivider,
            @NonNull FlexboxLayout goodsDetailServiceLabels,
            @NonNull TextView goodsDetailServiceTitle,
            @NonNull View viewDotItem,
            @NonNull View viewSeparatorLine
    ) {
        this.rootView = rootView;
        this.carbonScoreDivider = carbonScoreDivider;
        this.carbonScoreIcon = carbonScoreIcon;
        this.carbonScoreLayout = carbonScoreLayout;
        this.carbonScoreText = carbonScoreText;
        this.goodsDetailAfterSale = goodsDetailAfterSale;
        this.goodsDetailAfterSaleArrow = goodsDetailAfterSaleArrow;
        this.goodsDetailAfterSaleDivider = goodsDetailAfterSaleDivider;
        this.goodsDetailAfterSaleItemTv = goodsDetailAfterSaleItemTv;
        this.goodsDetailAfterSaleTitle = goodsDetailAfterSaleTitle;
        this.goodsDetailInspectionProcesArrow = goodsDetailInspectionProcesArrow;
        this.goodsDetailInspectionProcess = goodsDetailInspectionProcess;
        this.goodsDetailInspectionProcessDesc = goodsDetailInspectionProcessDesc;
        this.goodsDetailInspectionProcessPic = goodsDetailInspectionProcessPic;
        this.goodsDetailInspectionTitle = goodsDetailInspectionTitle;
        this.goodsDetailService = goodsDetailService;
        this.goodsDetailServiceArrow = goodsDetailServiceArrow;
        this.goodsDetailServiceDivider = goodsDetailServiceDivider;
        this.goodsDetailServiceLabels = goodsDetailServiceLabels;
        this.goodsDetailServiceTitle = goodsDetailServiceTitle;
        this.viewDotItem = viewDotItem;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    /**
     * Satisfies ViewBinding; unless a patch handles the call, it returns the same LinearLayout as
     * getRootView, typed as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5555, new Class[]{}, View.class);
        // When a patch supports the call, its result is returned as is, so the cast relies on the
        // patch producing a View.
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Same root as getRoot but typed as LinearLayout, and not routed through PatchProxy.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Passes null and false on to the three-argument form, so the root gets no layout params from
     * a parent and is attached nowhere.
     */
    @NonNull
    public static AdapterDeerInfoDetailOperationServicesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5552, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailOperationServicesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static AdapterDeerInfoDetailOperationServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits in the Object
        // argument array handed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5553, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailOperationServicesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesBinding) proxyResult.result;
        }
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view. Attaching is then done by hand below, so the value returned is always
        // this layout's own root and never the parent.
        View root = inflater.inflate(R.layout.f6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind so inflated and pre-existing roots go through the same lookups and
        // checks.
        return bind(root);
    }

    /**
     * rootView must itself be this layout's LinearLayout root, whether newly inflated or reused;
     * the cast at construction throws ClassCastException for any other root type.
     */
    @NonNull
    public static AdapterDeerInfoDetailOperationServicesBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5554, new Class[]{View.class}, AdapterDeerInfoDetailOperationServicesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDeerInfoDetailOperationServicesBinding) proxyResult.result;
        }
        // id holds the view that was last looked up, for the error message
        int id;
        // A labeled block: each failed lookup breaks out to the code after it, skipping the
        // return, while a full pass returns and never reaches that code. For example, if the us
        // view is found but ut is not, id holds R.id.ut when the break runs, and the exception
        // names that id's resource.
        missingId: {
        id = R.id.us;
        // findViewById searches rootView and all its descendants, so a child nested at any depth
        // is found; its result is cast to each local's declared type.
        View carbonScoreDivider = rootView.findViewById(id);
        if (carbonScoreDivider == null) {
            break missingId;
        }

        id = R.id.ut;
        ZZSimpleDraweeView carbonScoreIcon = rootView.findViewById(id);
        if (carbonScoreIcon == null) {
            break missingId;
        }

        id = R.id.uu;
        ZZLinearLayout carbonScoreLayout = rootView.findViewById(id);
        if (carbonScoreLayout == null) {
            break missingId;
        }

        id = R.id.uv;
        ZZTextView carbonScoreText = rootView.findViewById(id);
        if (carbonScoreText == null) {
            break missingId;
        }

        id = R.id.auu;
        ConstraintLayout goodsDetailAfterSale = rootView.findViewById(id);
        if (goodsDetailAfterSale == null) {
            break missingId;
        }

        id = R.id.auv;
        ZZImageView goodsDetailAfterSaleArrow = rootView.findViewById(id);
        if (goodsDetailAfterSaleArrow == null) {
            break missingId;
        }

        id = R.id.auw;
        View goodsDetailAfterSaleDivider = rootView.findViewById(id);
        if (goodsDetailAfterSaleDivider == null) {
            break missingId;
        }

        id = R.id.auy;
        TextView goodsDetailAfterSaleItemTv = rootView.findViewById(id);
        if (goodsDetailAfterSaleItemTv == null) {
            break missingId;
        }

        id = R.id.auz;
        TextView goodsDetailAfterSaleTitle = rootView.findViewById(id);
        if (goodsDetailAfterSaleTitle == null) {
            break missingId;
        }

        id = R.id.avb;
        ZZImageView goodsDetailInspectionProcesArrow = rootView.findViewById(id);
        if (goodsDetailInspectionProcesArrow == null) {
            break missingId;
        }

        id = R.id.avc;
        ConstraintLayout goodsDetailInspectionProcess = rootView.findViewById(id);
        if (goodsDetailInspectionProcess == null) {
            break missingId;
        }

        id = R.id.avd;
        TextView goodsDetailInspectionProcessDesc = rootView.findViewById(id);
        if (goodsDetailInspectionProcessDesc == null) {
            break missingId;
        }

        id = R.id.ave;
        SimpleDraweeView goodsDetailInspectionProcessPic = rootView.findViewById(id);
        if (goodsDetailInspectionProcessPic == null) {
            break missingId;
        }

        id = R.id.avf;
        TextView goodsDetailInspectionTitle = rootView.findViewById(id);
        if (goodsDetailInspectionTitle == null) {
            break missingId;
        }

        id = R.id.avr;
        ConstraintLayout goodsDetailService = rootView.findViewById(id);
        if (goodsDetailService == null) {
            break missingId;
        }

        id = R.id.avs;
        ZZImageView goodsDetailServiceArrow = rootView.findViewById(id);
        if (goodsDetailServiceArrow == null) {
            break missingId;
        }

        id = R.id.avw;
        ZZView goodsDetailServiceDivider = rootView.findViewById(id);
        if (goodsDetailServiceDivider == null) {
            break missingId;
        }

        id = R.id.avy;
        FlexboxLayout goodsDetailServiceLabels = rootView.findViewById(id);
        if (goodsDetailServiceLabels == null) {
            break missingId;
        }

        id = R.id.aw1;
        TextView goodsDetailServiceTitle = rootView.findViewById(id);
        if (goodsDetailServiceTitle == null) {
            break missingId;
        }

        id = R.id.ftx;
        View viewDotItem = rootView.findViewById(id);
        if (viewDotItem == null) {
            break missingId;
        }

        id = R.id.fw5;
        View viewSeparatorLine = rootView.findViewById(id);
        if (viewSeparatorLine == null) {
            break missingId;
        }

        // Reached only when all twenty-one lookups succeeded; the root is cast to LinearLayout
        // here.
        return new AdapterDeerInfoDetailOperationServicesBinding(
            (LinearLayout) rootView,
            carbonScoreDivider,
            carbonScoreIcon,
            carbonScoreLayout,
            carbonScoreText,
            goodsDetailAfterSale,
            goodsDetailAfterSaleArrow,
            goodsDetailAfterSaleDivider,
            goodsDetailAfterSaleItemTv,
            goodsDetailAfterSaleTitle,
            goodsDetailInspectionProcesArrow,
            goodsDetailInspectionProcess,
            goodsDetailInspectionProcessDesc,
            goodsDetailInspectionProcessPic,
            goodsDetailInspectionTitle,
            goodsDetailService,
            goodsDetailServiceArrow,
            goodsDetailServiceDivider,
            goodsDetailServiceLabels,
            goodsDetailServiceTitle,
            viewDotItem,
            viewSeparatorLine
        );
        }
    // getResourceName turns the failing id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the id is not a known resource.
    final String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required child fail at bind time rather than later,
    // when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


}
