/*
 * Binds a layout whose ConstraintLayout root holds nine required child views: a FrameLayout, a
 * ZZLinearLayout, a ZZTextView, a ZZSimpleDraweeView, a ZZFrameLayout, three TabItemView instances
 * and a CustomScrollViewPager. The inflate overloads inflate R.layout.az and hand its root to
 * bind, which looks up each child by id in a fixed order and builds the binding only when all nine
 * are found. A missing child aborts with a NullPointerException naming its resource. Each public
 * method other than getRootLayout is first offered to the Robust PatchProxy hook, whose supported
 * result replaces the normal one.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CustomScrollViewPager;
import com.dortefen.ralsavex.view.media.TabItemView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ActivityMultiMediaStudioBinding implements ViewBinding {
    /**
     * Patch hook consulted at the start of getRoot, bind and both inflate overloads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and reached through getRoot or getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout multiMediaTabFramelayout;

    @NonNull
    public final ZZLinearLayout multiMediaTabLayout;

    @NonNull
    public final ZZTextView nextStep;

    @NonNull
    public final ZZSimpleDraweeView pictureTemplateExample;

    @NonNull
    public final ZZFrameLayout selectedMediaContent;

    @NonNull
    public final TabItemView studioAlbum;

    @NonNull
    public final TabItemView studioRecordVideo;

    @NonNull
    public final TabItemView studioTakePicture;

    @NonNull
    public final CustomScrollViewPager studioViewPager;

    /**
     * Only bind calls this, after every lookup has returned non-null, so all ten fields are
     * non-null.
     */
    private ActivityMultiMediaStudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout multiMediaTabFramelayout,
            @NonNull ZZLinearLayout multiMediaTabLayout, @NonNull ZZTextView nextStep,
            @NonNull ZZSimpleDraweeView pictureTemplateExample,
            @NonNull ZZFrameLayout selectedMediaContent, @NonNull TabItemView studioAlbum,
            @NonNull TabItemView studioRecordVideo, @NonNull TabItemView studioTakePicture,
            @NonNull CustomScrollViewPager studioViewPager) {
        this.rootView = rootView;
        this.multiMediaTabFramelayout = multiMediaTabFramelayout;
        this.multiMediaTabLayout = multiMediaTabLayout;
        this.nextStep = nextStep;
        this.pictureTemplateExample = pictureTemplateExample;
        this.selectedMediaContent = selectedMediaContent;
        this.studioAlbum = studioAlbum;
        this.studioRecordVideo = studioRecordVideo;
        this.studioTakePicture = studioTakePicture;
        this.studioViewPager = studioViewPager;
    }

    //5201
    @Override
    @NonNull
    public View getRoot() {
        // Instance call with this as receiver and no arguments; a supported patch returns the root
        // view instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5201, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    //5200
    @NonNull
    public static ActivityMultiMediaStudioBinding bind(@NonNull View rootView) {
        // Static methods pass null as the receiver and true as the static flag.
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiMediaStudioBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5200, new Class[]{View.class}, ActivityMultiMediaStudioBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiMediaStudioBinding) proxyResult.result;
        }
        // Declared outside the labeled block so the throw below can read the last id tried.
        int id;
        // Each lookup stores its id before searching, and the first null result breaks out and
        // skips the rest. For example, if R.id.cke and R.id.ckf are found but R.id.cni is not, id
        // is R.id.cni and the message names that resource.
        missingId: {
            id = R.id.cke;
            // findViewById searches rootView and its descendants; a view with this id but another
            // type throws ClassCastException rather than taking the missing-id path.
            FrameLayout multiMediaTabFramelayout = rootView.findViewById(id);
            if (multiMediaTabFramelayout == null) {
                break missingId;
            }

            id = R.id.ckf;
            ZZLinearLayout multiMediaTabLayout = rootView.findViewById(id);
            if (multiMediaTabLayout == null) {
                break missingId;
            }

            id = R.id.cni;
            ZZTextView nextStep = rootView.findViewById(id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.cye;
            ZZSimpleDraweeView pictureTemplateExample = rootView.findViewById(id);
            if (pictureTemplateExample == null) {
                break missingId;
            }

            id = R.id.dz0;
            ZZFrameLayout selectedMediaContent = rootView.findViewById(id);
            if (selectedMediaContent == null) {
                break missingId;
            }

            // The three TabItemView lookups run in the order e8f, e8h, e8i, and the error names
            // whichever fails first.
            id = R.id.e8f;
            TabItemView studioAlbum = rootView.findViewById(id);
            if (studioAlbum == null) {
                break missingId;
            }

            id = R.id.e8h;
            TabItemView studioRecordVideo = rootView.findViewById(id);
            if (studioRecordVideo == null) {
                break missingId;
            }

            id = R.id.e8i;
            TabItemView studioTakePicture = rootView.findViewById(id);
            if (studioTakePicture == null) {
                break missingId;
            }

            id = R.id.e8j;
            CustomScrollViewPager studioViewPager = rootView.findViewById(id);
            if (studioViewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast still requires the root
            // itself to be a ConstraintLayout.
            return new ActivityMultiMediaStudioBinding((ConstraintLayout) rootView,
                    multiMediaTabFramelayout, multiMediaTabLayout, nextStep, pictureTemplateExample,
                    selectedMediaContent, studioAlbum, studioRecordVideo, studioTakePicture,
                    studioViewPager);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    //5198
    @NonNull
    public static ActivityMultiMediaStudioBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiMediaStudioBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5198, new Class[]{LayoutInflater.class}, ActivityMultiMediaStudioBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiMediaStudioBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    //5199
    @NonNull
    public static ActivityMultiMediaStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiMediaStudioBinding.changeQuickRedirect;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5199, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMultiMediaStudioBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiMediaStudioBinding) proxyResult.result;
        }
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs to search from; attaching is done by hand below.
        View root = inflater.inflate(R.layout.az, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        // Lookup errors from bind reach the caller, and a root already added to parent stays there
        // if bind throws.
        return bind(root);
    }

}
