/*
 * Turns a dialog layout into an object that holds its root and seven child views as typed fields,
 * so callers need no lookups of their own. inflate(LayoutInflater) calls the three-argument
 * inflate, which inflates the layout and passes the new view to bind. bind finds each child by id,
 * stops at the first one that is missing, and otherwise calls the private constructor. Before
 * running its own body, each public method except getRootLayout calls PatchProxy.proxy with the
 * shared static changeQuickRedirect, and returns the proxy's result when that result reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogMgdGoodsItemLuxuryReportBinding implements ViewBinding {

    /**
     * Static, so every instance and every static method here shares it; it is passed to each
     * PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * This is the same object as rootView: bind casts the passed root itself to ConstraintLayout
     * for this field instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final LinearLayout llDetailTextContainer;

    @NonNull
    public final RecyclerView rvDetailPics;

    @NonNull
    public final ScrollView svDetailText;

    @NonNull
    public final CommonStyleButton tvReportDetail;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; callers reach it through getRoot or getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogMgdGoodsItemLuxuryReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clRoot,
            @NonNull ZZImageView ivClose,
            @NonNull LinearLayout llDetailTextContainer,
            @NonNull RecyclerView rvDetailPics,
            @NonNull ScrollView svDetailText,
            @NonNull CommonStyleButton tvReportDetail,
            @NonNull ZZTextView tvTitle
    ) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.llDetailTextContainer = llDetailTextContainer;
        this.rvDetailPics = rvDetailPics;
        this.svDetailText = svDetailText;
        this.tvReportDetail = tvReportDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is passed as the target and the flag as false, unlike the static methods
        // below, which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6848,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getRootLayout does not call the proxy, so calling it directly never goes through a
        // redirect.
        return getRootLayout();
    }

    public @NonNull
    ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemLuxuryReportBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6845,
                new Class[]{LayoutInflater.class}, DialogMgdGoodsItemLuxuryReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemLuxuryReportBinding) result.result;
        }
        // With no parent and no attaching, the inflater has no parent from which to build layout
        // params for the layout's root element.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemLuxuryReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6846,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogMgdGoodsItemLuxuryReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemLuxuryReportBinding) result.result;
        }
        // The layout is always inflated with attachToRoot false and attached by hand below. This
        // way the inflated view, not the parent, reaches bind, while passing root still lets the
        // inflater build matching layout params.
        View view = inflater.inflate(R.layout.u4, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given root view to a new instance of its corresponding
     * view binding class
     */
    @NonNull
    public static DialogMgdGoodsItemLuxuryReportBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6847,
                new Class[]{View.class}, DialogMgdGoodsItemLuxuryReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemLuxuryReportBinding) result.result;
        }
        // Each step stores the id it is about to look up, so when a break leaves the labelled
        // block, id still names the view that was missing, and the code after the block reports
        // it.
        int id;
        missingId:
        {
            id = R.id.yy;
            // findViewById searches rootView and its descendants. The checks run in a fixed order,
            // so if several views are absent, only the first one is reported.
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view is not a ConstraintLayout; because
            // it runs after the clContent check, a missing clContent is reported first.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.bmr;
            ZZImageView ivClose = (ZZImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.c5r;
            LinearLayout llDetailTextContainer = (LinearLayout) rootView.findViewById(id);
            if (llDetailTextContainer == null) {
                break missingId;
            }

            id = R.id.dgv;
            RecyclerView rvDetailPics = (RecyclerView) rootView.findViewById(id);
            if (rvDetailPics == null) {
                break missingId;
            }

            id = R.id.e_c;
            ScrollView svDetailText = (ScrollView) rootView.findViewById(id);
            if (svDetailText == null) {
                break missingId;
            }

            id = R.id.fe9;
            CommonStyleButton tvReportDetail = (CommonStyleButton) rootView.findViewById(id);
            if (tvReportDetail == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root is passed twice, once as
            // rootView and once as clRoot.
            return new DialogMgdGoodsItemLuxuryReportBinding((ConstraintLayout) rootView,
                    clContent, clRoot, ivClose, llDetailTextContainer, rvDetailPics, svDetailText,
                    tvReportDetail, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
