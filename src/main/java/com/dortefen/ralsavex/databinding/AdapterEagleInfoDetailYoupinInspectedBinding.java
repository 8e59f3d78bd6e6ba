/*
 * Gives typed access to the views of layout R.layout.g_: a ConstraintLayout root, a FlexboxLayout,
 * a drawee image, and four text views for header, title, description and price. inflate builds the
 * view tree unattached, adds it to the parent on request, and then calls bind. bind finds each
 * child by id in a fixed order and returns a binding only when all six are present. Otherwise it
 * throws with the name of the first id it could not find. The root is stored twice, as rootView_
 * for getRoot and as the public rootView, and both refer to the same view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterEagleInfoDetailYoupinInspectedBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final FlexboxLayout flexBox;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvImage;
    @NonNull
    public final ZZTextView tvDesc;
    @NonNull
    public final ZZTextView tvHeader;
    @NonNull
    public final ZZTextView tvPrice;
    @NonNull
    public final ZZTextView tvTitle;
    /**
     * The constructor is private, so instances come only from bind.
     */
    private AdapterEagleInfoDetailYoupinInspectedBinding(@NonNull ConstraintLayout rootView_, @NonNull FlexboxLayout flexBox, @NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvImage, @NonNull ZZTextView tvDesc, @NonNull ZZTextView tvHeader, @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvTitle) {
        this.rootView_ = rootView_;
        this.flexBox = flexBox;
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvDesc = tvDesc;
        this.tvHeader = tvHeader;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A loaded patch may supply the root. Otherwise rootView_ is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5725, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return this.rootView_;
    }

    @NonNull
    public static AdapterEagleInfoDetailYoupinInspectedBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5724, new Class[]{View.class}, AdapterEagleInfoDetailYoupinInspectedBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailYoupinInspectedBinding)result.result;
        }
        int id;
        // Each null lookup records its id and breaks to the throw, so the order of the checks
        // decides which id is reported. For example, if R.id.ezy and R.id.fjz are both absent, the
        // message names R.id.ezy, because tvHeader is checked before tvTitle.
        missingId: {
            FlexboxLayout flexBox = rootView.findViewById(R.id.aq2);
            if(flexBox == null) {
                id = R.id.aq2;
                break missingId;
            }
            // The root is cast after the flexBox lookup. If flexBox is missing, that id is
            // reported even when the root has the wrong type. If flexBox is present, a root that
            // is not a ConstraintLayout throws ClassCastException here, before the remaining
            // lookups run.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            ZZSimpleDraweeView sdvImage = rootView.findViewById(R.id.dpc);
            if(sdvImage == null) {
                id = R.id.dpc;
                break missingId;
            }
            ZZTextView tvDesc = rootView.findViewById(R.id.ev4);
            if(tvDesc == null) {
                id = R.id.ev4;
                break missingId;
            }
            ZZTextView tvHeader = rootView.findViewById(R.id.ezy);
            if(tvHeader == null) {
                id = R.id.ezy;
                break missingId;
            }
            ZZTextView tvPrice = rootView.findViewById(R.id.fbg);
            if(tvPrice == null) {
                id = R.id.fbg;
                break missingId;
            }
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if(tvTitle == null) {
                id = R.id.fjz;
                break missingId;
            }
            // rootView1 and the second cast are the same root object, so rootView_ and rootView
            // end up identical.
            return new AdapterEagleInfoDetailYoupinInspectedBinding(rootView1, flexBox, (ConstraintLayout) rootView, sdvImage, tvDesc, tvHeader, tvPrice, tvTitle);
        }
        // Converts the recorded id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterEagleInfoDetailYoupinInspectedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5722, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailYoupinInspectedBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailYoupinInspectedBinding)result.result;
        }
        // Inflates with no parent, so the root is returned unattached.
        return AdapterEagleInfoDetailYoupinInspectedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailYoupinInspectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5723, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailYoupinInspectedBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailYoupinInspectedBinding)result.result;
        }
        // Inflating with false keeps the returned view the layout root rather than the parent.
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.g_, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return AdapterEagleInfoDetailYoupinInspectedBinding.bind(root);
    }
}
