/*
 * Binds layout R.layout.b2 to a ZZLinearLayout root with twelve public view fields. Eleven are
 * looked up by ID, and fragmentContainer is the root itself. As in the other bindings, each
 * proxied method returns PatchProxy's result when isSupported is true and otherwise runs its own
 * body. inflate feeds bind, which checks its lookups one by one and throws naming the first ID
 * that is missing.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Created only through bind or a patched proxy result, because the constructor is private.
 */
public final class ActivityMyOrderListBinding implements ViewBinding {
    /**
     * Handed to every PatchProxy.proxy call here; local code runs only if the returned result has
     * isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout buttonContainer;

    /**
     * Holds the same object as rootView, since bind assigns the cast root rather than a looked-up
     * child.
     */
    @NonNull
    public final ZZLinearLayout fragmentContainer;

    @NonNull
    public final ZZLinearLayout headTabLayout;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final ImageView orderListIvSearch;

    @NonNull
    public final ZZTextView tabBtn0;

    @NonNull
    public final ZZTextView tabBtn1;

    @NonNull
    public final ZZView tabIndicator0;

    @NonNull
    public final ZZView tabIndicator1;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    /**
     * Receives views that bind has already checked as non-null; fragmentContainer and rootView
     * arrive as the same instance.
     */
    private ActivityMyOrderListBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout buttonContainer,
                                       @NonNull ZZLinearLayout fragmentContainer,
                                       @NonNull ZZLinearLayout headTabLayout, @NonNull ZZImageView imgHeadBarLeft,
                                       @NonNull ZZRelativeLayout layoutHeadBar, @NonNull ImageView orderListIvSearch,
                                       @NonNull ZZTextView tabBtn0, @NonNull ZZTextView tabBtn1,
                                       @NonNull ZZView tabIndicator0, @NonNull ZZView tabIndicator1,
                                       @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvHeadBarTitle) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.fragmentContainer = fragmentContainer;
        this.headTabLayout = headTabLayout;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.layoutHeadBar = layoutHeadBar;
        this.orderListIvSearch = orderListIvSearch;
        this.tabBtn0 = tabBtn0;
        this.tabBtn1 = tabBtn1;
        this.tabIndicator0 = tabIndicator0;
        this.tabIndicator1 = tabIndicator1;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance method passes this and false; the static methods below pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5213, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5210,
                new Class[]{LayoutInflater.class}, ActivityMyOrderListBinding.class);
        if (result.isSupported) {
            return (ActivityMyOrderListBinding) result.result;
        }
        // A null parent and false gives a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, to fit the Object[] arguments.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5211,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMyOrderListBinding.class);
        if (result.isSupported) {
            return (ActivityMyOrderListBinding) result.result;
        }
        // Inflates without attaching; the parent, when non-null, only provides layout params.
        View root = inflater.inflate(R.layout.b2, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5212,
                new Class[]{View.class}, ActivityMyOrderListBinding.class);
        if (result.isSupported) {
            return (ActivityMyOrderListBinding) result.result;
        }
        // id tracks the ID currently being looked up, so after a failed lookup it still names that
        // view. For example, if td and b21 resolve but bbh does not, the exception names R.id.bbh.
        int id;
        // This block has no break statements. A null lookup skips the remaining nested ifs,
        // control reaches the end of the block and falls through to the throw.
        missingId: {
            id = R.id.td;
            ZZLinearLayout buttonContainer = rootView.findViewById(R.id.td);
            if (buttonContainer != null) {
                // Not looked up and so cannot fail, which is why id is not updated for it. The
                // unchecked cast throws ClassCastException if the root is not a ZZLinearLayout,
                // but only after buttonContainer was found.
                ZZLinearLayout fragmentContainer = (ZZLinearLayout) rootView;

                id = R.id.b21;
                ZZLinearLayout headTabLayout = rootView.findViewById(R.id.b21);
                if (headTabLayout != null) {
                    id = R.id.bbh;
                    ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
                    if (imgHeadBarLeft != null) {
                        id = R.id.bxu;
                        ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
                        if (layoutHeadBar != null) {
                            id = R.id.cs5;
                            ImageView orderListIvSearch = rootView.findViewById(R.id.cs5);
                            if (orderListIvSearch != null) {
                                id = R.id.ear;
                                ZZTextView tabBtn0 = rootView.findViewById(R.id.ear);
                                if (tabBtn0 != null) {
                                    id = R.id.eas;
                                    ZZTextView tabBtn1 = rootView.findViewById(R.id.eas);
                                    if (tabBtn1 != null) {
                                        id = R.id.eax;
                                        ZZView tabIndicator0 = rootView.findViewById(R.id.eax);
                                        if (tabIndicator0 != null) {
                                            id = R.id.eay;
                                            ZZView tabIndicator1 = rootView.findViewById(R.id.eay);
                                            if (tabIndicator1 != null) {
                                                id = R.id.eze;
                                                ZZTextView tvHeadBarRight = rootView.findViewById(R.id.eze);
                                                if (tvHeadBarRight != null) {
                                                    id = R.id.ezi;
                                                    ZZTextView tvHeadBarTitle = rootView.findViewById(R.id.ezi);
                                                    if (tvHeadBarTitle != null) {
                                                        // The root is cast a second time for the rootView
                                                        // argument; it is the same object already passed as
                                                        // fragmentContainer.
                                                        return new ActivityMyOrderListBinding((ZZLinearLayout) rootView, buttonContainer, fragmentContainer, headTabLayout, imgHeadBarLeft, layoutHeadBar, orderListIvSearch, tabBtn0, tabBtn1, tabIndicator0, tabIndicator1, tvHeadBarRight, tvHeadBarTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The saved integer ID is turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
