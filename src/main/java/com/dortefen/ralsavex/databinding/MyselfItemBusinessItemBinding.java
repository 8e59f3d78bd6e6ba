/*
 * Binds the layout R.layout.awo, whose root is a ZZRelativeLayout, to typed fields for its title,
 * description, status and jump texts and a divider view. The root is also exposed as
 * businessItemRoot. inflate builds the view tree, may attach it to a parent, and hands it to bind.
 * bind casts the root and then looks up the five children in a fixed order, throwing for the first
 * one absent. Each public method first offers the call to PatchProxy.proxy via the static
 * changeQuickRedirect. It returns that result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class MyselfItemBusinessItemBinding implements ViewBinding {
    /**
     * Shared by all methods of this class, which pass it to PatchProxy.proxy before doing their
     * own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as businessItemRoot; bind assigns both from the single view it receives.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Public alias of the root view; because it is public and final, callers can use the root as a
     * ZZRelativeLayout without calling getRootLayout.
     */
    @NonNull
    public final ZZRelativeLayout businessItemRoot;

    @NonNull
    public final ZZTextView itemDesc;

    @NonNull
    public final ZZTextView itemStatus;

    @NonNull
    public final ZZTextView itemTitle;

    @NonNull
    public final ZZTextView tvItemJump;

    @NonNull
    public final ZZView viewDivision;

    /**
     * Private, so a binding exists only once bind has found every child.
     */
    private MyselfItemBusinessItemBinding(@NonNull ZZRelativeLayout rootView,
                                          @NonNull ZZRelativeLayout businessItemRoot, @NonNull ZZTextView itemDesc,
                                          @NonNull ZZTextView itemStatus, @NonNull ZZTextView itemTitle,
                                          @NonNull ZZTextView tvItemJump, @NonNull ZZView viewDivision) {
        this.rootView = rootView;
        this.businessItemRoot = businessItemRoot;
        this.itemDesc = itemDesc;
        this.itemStatus = itemStatus;
        this.itemTitle = itemTitle;
        this.tvItemJump = tvItemJump;
        this.viewDivision = viewDivision;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10686, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns rootView through getRootLayout, widened to View for ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10683, new Class[]{LayoutInflater.class}, MyselfItemBusinessItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessItemBinding) proxyResult.result;
        }
        // Passes a null parent and false, so the tree is neither given parent layout parameters
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10684, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBusinessItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessItemBinding) proxyResult.result;
        }
        // attachToRoot stays false so root is the layout's own top view; attaching, if requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.awo, parent, false);
        // With attachToParent true a null parent fails at addView, so callers asking to attach
        // must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBusinessItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10685, new Class[]{View.class}, MyselfItemBusinessItemBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBusinessItemBinding) proxyResult.result;
        }
        // Cast before any lookup, so a root that is not a ZZRelativeLayout throws
        // ClassCastException before any missing child is reported.
        ZZRelativeLayout businessItemRoot = (ZZRelativeLayout) rootView;

        int id;
        // The five children are looked up in the order bjm, bkf, bkk, ela, ftw. If bjm and bkf
        // exist but bkk does not, id holds R.id.bkk at the break and the message names it.
        missingId:
        {
            id = R.id.bjm;
            ZZTextView itemDesc = rootView.findViewById(R.id.bjm);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.bkf;
            ZZTextView itemStatus = rootView.findViewById(R.id.bkf);
            if (itemStatus == null) {
                break missingId;
            }

            id = R.id.bkk;
            ZZTextView itemTitle = rootView.findViewById(R.id.bkk);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.ela;
            ZZTextView tvItemJump = rootView.findViewById(R.id.ela);
            if (tvItemJump == null) {
                break missingId;
            }

            id = R.id.ftw;
            // The divider is fetched as ZZView; assigning it there requires the view with id ftw
            // to be of that type.
            ZZView viewDivision = rootView.findViewById(R.id.ftw);
            if (viewDivision == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as businessItemRoot.
            return new MyselfItemBusinessItemBinding((ZZRelativeLayout) rootView, businessItemRoot,
                    itemDesc, itemStatus, itemTitle, tvItemJump, viewDivision);
        }
        // Only reached by a break; getResourceName supplies the readable id name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
