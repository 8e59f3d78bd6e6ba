/*
 * Binds a report screen's inflated view tree to typed fields. The inflate methods either build the
 * tree from R.layout.yi or are given it, then hand the root to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first one that is missing, so an
 * instance exists only when every view was found. Every public entry point first offers the call
 * to PatchProxy and returns the patch's result instead when the proxy reports the call as
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentDynamicReportBinding implements ViewBinding {
    /**
     * Patch hook read by PatchProxy at the start of each entry point; while no patch reports a
     * call as supported, the plain code after the proxy call runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZEditText etFeedbackDescription;
    @NonNull
    public final ZZImageView ivBack;
    @NonNull
    public final ZZImageView ivResult;
    @NonNull
    public final ZZRelativeLayout llContent;
    @NonNull
    public final ZZRelativeLayout llFeedbackDescription;
    @NonNull
    public final ZZRelativeLayout loadResultContent;
    @NonNull
    public final ZZRelativeLayout rlTitleBar;
    @NonNull
    public final RecyclerView rvReportReason;
    @NonNull
    public final ZZTextView rvReportReasonTv;
    @NonNull
    public final ZZSimpleDraweeView sdImage;
    @NonNull
    public final ImageSelectView selectPictureView;
    @NonNull
    public final ZZScrollView svContent;
    @NonNull
    public final ZZTextView title;
    @NonNull
    public final ZZTextView tvCommit;
    @NonNull
    public final ZZTextView tvDescription;
    @NonNull
    public final ZZTextView tvResult;
    @NonNull
    public final ZZTextView tvTextCount;

    /**
     * Private, so instances come only from bind, which has already checked every argument; each
     * field is final and set once here.
     */
    private FragmentDynamicReportBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZEditText etFeedbackDescription, @NonNull ZZImageView ivBack,
        @NonNull ZZImageView ivResult, @NonNull ZZRelativeLayout llContent,
        @NonNull ZZRelativeLayout llFeedbackDescription, @NonNull ZZRelativeLayout loadResultContent,
        @NonNull ZZRelativeLayout rlTitleBar, @NonNull RecyclerView rvReportReason,
        @NonNull ZZTextView rvReportReasonTv, @NonNull ZZSimpleDraweeView sdImage,
        @NonNull ImageSelectView selectPictureView, @NonNull ZZScrollView svContent,
        @NonNull ZZTextView title, @NonNull ZZTextView tvCommit, @NonNull ZZTextView tvDescription,
        @NonNull ZZTextView tvResult, @NonNull ZZTextView tvTextCount) {
        this.rootView = rootView;
        this.etFeedbackDescription = etFeedbackDescription;
        this.ivBack = ivBack;
        this.ivResult = ivResult;
        this.llContent = llContent;
        this.llFeedbackDescription = llFeedbackDescription;
        this.loadResultContent = loadResultContent;
        this.rlTitleBar = rlTitleBar;
        this.rvReportReason = rvReportReason;
        this.rvReportReasonTv = rvReportReasonTv;
        this.sdImage = sdImage;
        this.selectPictureView = selectPictureView;
        this.svContent = svContent;
        this.title = title;
        this.tvCommit = tvCommit;
        this.tvDescription = tvDescription;
        this.tvResult = tvResult;
        this.tvTextCount = tvTextCount;
    }

    @NonNull
    @Override
    public View getRoot() {
        // PatchProxy gets an empty argument array and this instance; if a patch claims the call
        // its result is returned, otherwise the typed root from getRootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7344, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: forwards a null parent with attachToParent false, so the caller must
        // add the returned root to a hierarchy itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7341, new Class[]{LayoutInflater.class}, FragmentDynamicReportBinding.class);
        return proxy.isSupported ? (FragmentDynamicReportBinding) proxy.result :
            inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches PatchProxy boxed as a Byte of 1 or 0, paired with Boolean.TYPE in
        // the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7342, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDynamicReportBinding.class);
        if (proxy.isSupported) {
            return (FragmentDynamicReportBinding) proxy.result;
        }
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.yi, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicReportBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7343, new Class[]{View.class}, FragmentDynamicReportBinding.class);
        if (proxy.isSupported) {
            return (FragmentDynamicReportBinding) proxy.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id
        // set to the view that was not found. For example, if R.id.brr is absent, the two earlier
        // lookups succeed, id equals R.id.brr, and the message names that resource.
        missingId: {
            id = R.id.ajm;
            ZZEditText etFeedbackDescription = (ZZEditText) rootView.findViewById(id);
            if (etFeedbackDescription == null) {
                break missingId;
            }

            id = R.id.bm5;
            ZZImageView ivBack = (ZZImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.brr;
            ZZImageView ivResult = (ZZImageView) rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            // The root itself serves as llContent; a root of any other type fails this cast with a
            // ClassCastException instead of the missing-view message.
            ZZRelativeLayout llContent = (ZZRelativeLayout) rootView;

            id = R.id.c64;
            ZZRelativeLayout llFeedbackDescription = (ZZRelativeLayout) rootView.findViewById(id);
            if (llFeedbackDescription == null) {
                break missingId;
            }

            id = R.id.c_s;
            ZZRelativeLayout loadResultContent = (ZZRelativeLayout) rootView.findViewById(id);
            if (loadResultContent == null) {
                break missingId;
            }

            id = R.id.de7;
            ZZRelativeLayout rlTitleBar = (ZZRelativeLayout) rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.di7;
            RecyclerView rvReportReason = (RecyclerView) rootView.findViewById(id);
            if (rvReportReason == null) {
                break missingId;
            }

            id = R.id.di8;
            ZZTextView rvReportReasonTv = (ZZTextView) rootView.findViewById(id);
            if (rvReportReasonTv == null) {
                break missingId;
            }

            id = R.id.dkw;
            ZZSimpleDraweeView sdImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdImage == null) {
                break missingId;
            }

            id = R.id.dyl;
            ImageSelectView selectPictureView = (ImageSelectView) rootView.findViewById(id);
            if (selectPictureView == null) {
                break missingId;
            }

            id = R.id.e_b;
            ZZScrollView svContent = (ZZScrollView) rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = (ZZTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.esc;
            ZZTextView tvCommit = (ZZTextView) rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.ev9;
            ZZTextView tvDescription = (ZZTextView) rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.fed;
            ZZTextView tvResult = (ZZTextView) rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.fjn;
            ZZTextView tvTextCount = (ZZTextView) rootView.findViewById(id);
            if (tvTextCount == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each @NonNull field receives a real
            // view.
            return new FragmentDynamicReportBinding((ZZRelativeLayout) rootView, etFeedbackDescription,
                    ivBack, ivResult, llContent, llFeedbackDescription, loadResultContent, rlTitleBar,
                    rvReportReason, rvReportReasonTv, sdImage, selectPictureView, svContent, title,
                    tvCommit, tvDescription, tvResult, tvTextCount);
        }
        // getResourceName turns the numeric id into its full resource name so that the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
