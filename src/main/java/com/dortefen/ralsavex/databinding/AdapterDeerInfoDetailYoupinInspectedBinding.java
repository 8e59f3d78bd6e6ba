/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for a flexbox, an image and four
 * text views. inflate builds the view tree and passes it to bind, which resolves each child by ID
 * and only then calls the private constructor. The root is stored twice: in the private
 * rootLayout, which getRoot and getRootLayout return, and in the public rootView field, so both
 * name one object. getRoot, both inflate overloads and bind first defer to a Robust patch result
 * when it reports isSupported.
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

public final class AdapterDeerInfoDetailYoupinInspectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FlexboxLayout flexBox;

    /**
     * Despite its name, this is not looked up by ID: bind passes the root itself, so it is the
     * same object as rootLayout and getRoot().
     */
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
     * Private; reached only from bind after every lookup has succeeded.
     */
    private AdapterDeerInfoDetailYoupinInspectedBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FlexboxLayout flexBox, @NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvImage, @NonNull ZZTextView tvDesc,
            @NonNull ZZTextView tvHeader, @NonNull ZZTextView tvPrice,
            @NonNull ZZTextView tvTitle) {
      this.rootLayout = rootLayout;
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
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5619, new Class[0], View.class);
        if(proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Skips the patch hook and returns the root with its ConstraintLayout type.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterDeerInfoDetailYoupinInspectedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5616, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailYoupinInspectedBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailYoupinInspectedBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailYoupinInspectedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5617, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailYoupinInspectedBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailYoupinInspectedBinding) proxyResult.result;
        }
        // attachToRoot is false here; when attachToParent is true the view is added to parent
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailYoupinInspectedBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5618, new Class[]{View.class}, AdapterDeerInfoDetailYoupinInspectedBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailYoupinInspectedBinding) proxyResult.result;
        }
        // Tracks the lookup in progress so the error path can name the missing view.
        int id;
        missingId: {
            // The flexbox is searched before the root is cast, so a missing flexbox is reported as
            // missing even when the root is not a ConstraintLayout.
            id = R.id.aq2;
            FlexboxLayout flexBox = (FlexboxLayout) rootView.findViewById(id);
            if (flexBox == null) {
                break missingId;
            }

            // Casts the root itself; throws ClassCastException if bind is given a view of another
            // type.
            ConstraintLayout rootViewRootView = (ConstraintLayout) rootView;

            id = R.id.dpc;
            ZZSimpleDraweeView sdvImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.ev4;
            ZZTextView tvDesc = (ZZTextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.ezy;
            ZZTextView tvHeader = (ZZTextView) rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = (ZZTextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout, so the same object fills both root slots.
            return new AdapterDeerInfoDetailYoupinInspectedBinding((ConstraintLayout) rootView,
                    flexBox, rootViewRootView, sdvImage, tvDesc, tvHeader, tvPrice, tvTitle);
        }
        // Reached only through a break; for example, if every lookup but the last succeeds, id is
        // R.id.fjz and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
