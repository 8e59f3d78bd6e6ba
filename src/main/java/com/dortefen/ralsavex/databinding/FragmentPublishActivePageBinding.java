/*
 * Binds a page laid out under a ZZRelativeLayout with eleven required child views of the types
 * BannedTipView, ZZButton, ZZView, ZZTextView, ZZRelativeLayout, ZZFrameLayout and
 * ZZScrollEditText. Control flows from either inflate overload into bind, which resolves each
 * child by id in a fixed order and passes them all to the private constructor. Each method other
 * than getRootView first calls PatchProxy.proxy with its arguments and the static
 * changeQuickRedirect, and returns the proxy's result instead when isSupported is true.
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
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentPublishActivePageBinding implements ViewBinding {

    /**
     * Static and shared by every PatchProxy.proxy call in this class; it is not assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unlike the layout bindings whose root doubles as a public field, no public field here holds
     * the root; all eleven public fields are descendants found by id.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final BannedTipView bannedWordTipLayout;
    @NonNull
    public final ZZButton btSubmit;
    @NonNull
    public final ZZView divider02;
    @NonNull
    public final ZZView editActiveContentDivideLine;
    @NonNull
    public final ZZView headerBarDivideLine;
    @NonNull
    public final ZZTextView imgHeadBarLeft;
    @NonNull
    public final ZZRelativeLayout layoutHeadBar;
    @NonNull
    public final ZZFrameLayout picSelectLayout;
    @NonNull
    public final ZZScrollEditText publishActiveEditTv;
    @NonNull
    public final ZZTextView publishActiveEditTvMaxNumberTv;
    @NonNull
    public final ZZTextView tvHeadBarTitle;

    /**
     * Private, so instances come only from bind, which reaches this call only after every argument
     * was found non-null.
     */
    private FragmentPublishActivePageBinding(@NonNull ZZRelativeLayout rootView,
                                             @NonNull BannedTipView bannedWordTipLayout,
                                             @NonNull ZZButton btSubmit,
                                             @NonNull ZZView divider02,
                                             @NonNull ZZView editActiveContentDivideLine,
                                             @NonNull ZZView headerBarDivideLine,
                                             @NonNull ZZTextView imgHeadBarLeft,
                                             @NonNull ZZRelativeLayout layoutHeadBar,
                                             @NonNull ZZFrameLayout picSelectLayout,
                                             @NonNull ZZScrollEditText publishActiveEditTv,
                                             @NonNull ZZTextView publishActiveEditTvMaxNumberTv,
                                             @NonNull ZZTextView tvHeadBarTitle) {
        this.rootView = rootView;
        this.bannedWordTipLayout = bannedWordTipLayout;
        this.btSubmit = btSubmit;
        this.divider02 = divider02;
        this.editActiveContentDivideLine = editActiveContentDivideLine;
        this.headerBarDivideLine = headerBarDivideLine;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.layoutHeadBar = layoutHeadBar;
        this.picSelectLayout = picSelectLayout;
        this.publishActiveEditTv = publishActiveEditTv;
        this.publishActiveEditTvMaxNumberTv = publishActiveEditTvMaxNumberTv;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @NonNull
    public static FragmentPublishActivePageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8021, new Class[]{LayoutInflater.class}, FragmentPublishActivePageBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPublishActivePageBinding) patchProxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishActivePageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent is boxed as a Byte, 1 for true and 0 for false, while the class array
        // still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8022, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPublishActivePageBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishActivePageBinding) proxyResult.result;
        }
        // Inflating with false lets parent supply layout params without attaching; attaching is
        // left to the explicit addView.
        View root = inflater.inflate(R.layout.a3c, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // As an instance method it passes this and false, where the static methods pass null and
        // true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8024, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Typed access to the root that bypasses the PatchProxy check done in getRoot.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishActivePageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8023, new Class[]{View.class}, FragmentPublishActivePageBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishActivePageBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The root is not cast until construction, so a root of the wrong type surfaces as
        // ClassCastException only after all eleven lookups succeed.
        missingId:
        {
            // id is updated before every lookup so that the code after the block can name
            // whichever view was missing.
            id = R.id.k1;
            // findViewById searches the root and its descendants. The first null breaks out, so
            // later views are never looked up; for example, a missing btSubmit leaves id at
            // R.id.pi.
            BannedTipView bannedWordTipLayout = rootView.findViewById(R.id.k1);
            if (bannedWordTipLayout == null) {
                break missingId;
            }

            id = R.id.pi;
            ZZButton btSubmit = rootView.findViewById(R.id.pi);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.afg;
            ZZView divider02 = rootView.findViewById(R.id.afg);
            if (divider02 == null) {
                break missingId;
            }

            id = R.id.agx;
            ZZView editActiveContentDivideLine = rootView.findViewById(R.id.agx);
            if (editActiveContentDivideLine == null) {
                break missingId;
            }

            id = R.id.b25;
            ZZView headerBarDivideLine = rootView.findViewById(R.id.b25);
            if (headerBarDivideLine == null) {
                break missingId;
            }

            id = R.id.bbh;
            ZZTextView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.cxr;
            ZZFrameLayout picSelectLayout = rootView.findViewById(R.id.cxr);
            if (picSelectLayout == null) {
                break missingId;
            }

            id = R.id.d2w;
            ZZScrollEditText publishActiveEditTv = rootView.findViewById(R.id.d2w);
            if (publishActiveEditTv == null) {
                break missingId;
            }

            id = R.id.d2x;
            ZZTextView publishActiveEditTvMaxNumberTv = rootView.findViewById(R.id.d2x);
            if (publishActiveEditTvMaxNumberTv == null) {
                break missingId;
            }

            id = R.id.ezi;
            ZZTextView tvHeadBarTitle = rootView.findViewById(R.id.ezi);
            if (tvHeadBarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; this is the single place the root is
            // cast to ZZRelativeLayout.
            return new FragmentPublishActivePageBinding((ZZRelativeLayout) rootView, bannedWordTipLayout, btSubmit,
                    divider02, editActiveContentDivideLine, headerBarDivideLine, imgHeadBarLeft, layoutHeadBar,
                    picSelectLayout, publishActiveEditTv, publishActiveEditTvMaxNumberTv, tvHeadBarTitle);
        }
        // The resource name of the last id tried becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
