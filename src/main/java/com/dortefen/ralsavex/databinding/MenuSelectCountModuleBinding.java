/*
 * Holds typed references to nine child views of one layout, from btComfirm through tvTotalMoney,
 * under a linear-layout root. The inflate overloads build the tree and pass its root to bind,
 * which finds each child by id in field order and throws on the first one missing, so a built
 * instance always has every field set. Each public method except getRootLayout first consults the
 * Robust patch hook and returns a patched result when one is supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuSelectCountModuleBinding implements ViewBinding {
    /**
     * Stays null until a hot patch is installed; while it is null, every method below runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView btComfirm;

    @NonNull
    public final ZZImageView ivAdd;

    @NonNull
    public final ZZImageView ivMinus;

    @NonNull
    public final ZZLinearLayout llSelectButtons;

    @NonNull
    public final ZZTextView title;

    @NonNull
    public final ZZTextView tvClose;

    @NonNull
    public final ZZTextView tvCurrentCount;

    @NonNull
    public final ZZTextView tvMaxOnceTime;

    @NonNull
    public final ZZTextView tvTotalMoney;

    private MenuSelectCountModuleBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView btComfirm, @NonNull ZZImageView ivAdd, @NonNull ZZImageView ivMinus,
            @NonNull ZZLinearLayout llSelectButtons, @NonNull ZZTextView title,
            @NonNull ZZTextView tvClose, @NonNull ZZTextView tvCurrentCount,
            @NonNull ZZTextView tvMaxOnceTime, @NonNull ZZTextView tvTotalMoney) {
        this.rootView = rootView;
        this.btComfirm = btComfirm;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.llSelectButtons = llSelectButtons;
        this.title = title;
        this.tvClose = tvClose;
        this.tvCurrentCount = tvCurrentCount;
        this.tvMaxOnceTime = tvMaxOnceTime;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The parameter arrays are empty because getRoot takes no arguments; the declared return
        // type View matches the ViewBinding contract.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10549,
                new Class[0], View.class);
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
    public static MenuSelectCountModuleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10546,
                new Class[]{LayoutInflater.class}, MenuSelectCountModuleBinding.class);
        if (result.isSupported) {
            return (MenuSelectCountModuleBinding) result.result;
        }
        // Same as inflate(inflater, null, false): no parent params are applied and the root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSelectCountModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the hook boxed as Byte 1 or 0, with boolean still listed as
        // its type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10547,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuSelectCountModuleBinding.class);
        if (result.isSupported) {
            return (MenuSelectCountModuleBinding) result.result;
        }
        // attachToRoot is false so the returned view is the layout root; the parent, if any, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.atx, parent, false);
        // Attaching after inflation requires a non-null parent; passing true with a null parent
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSelectCountModuleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10548,
                new Class[]{View.class}, MenuSelectCountModuleBinding.class);
        if (result.isSupported) {
            return (MenuSelectCountModuleBinding) result.result;
        }
        // Reassigned before each of the nine lookups so that, after a break, it names the first
        // view found missing; views after it are not checked.
        int id;
        missingId: {
            id = R.id.oz;
            ZZTextView btComfirm = (ZZTextView) rootView.findViewById(id);
            if (btComfirm == null) {
                break missingId;
            }

            id = R.id.blq;
            ZZImageView ivAdd = (ZZImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.bpg;
            ZZImageView ivMinus = (ZZImageView) rootView.findViewById(id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.c9x;
            ZZLinearLayout llSelectButtons = (ZZLinearLayout) rootView.findViewById(id);
            if (llSelectButtons == null) {
                break missingId;
            }

            // As with the other lookups, a view found under this id with a different type throws
            // ClassCastException rather than reaching the null check.
            id = R.id.title;
            ZZTextView title = (ZZTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ers;
            ZZTextView tvClose = (ZZTextView) rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.ets;
            ZZTextView tvCurrentCount = (ZZTextView) rootView.findViewById(id);
            if (tvCurrentCount == null) {
                break missingId;
            }

            id = R.id.f5i;
            ZZTextView tvMaxOnceTime = (ZZTextView) rootView.findViewById(id);
            if (tvMaxOnceTime == null) {
                break missingId;
            }

            id = R.id.fku;
            ZZTextView tvTotalMoney = (ZZTextView) rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // All nine references are non-null here; the root is cast to the linear layout type,
            // which throws if the layout root is another type.
            return new MenuSelectCountModuleBinding((ZZLinearLayout) rootView, btComfirm, ivAdd,
                    ivMinus, llSelectButtons, title, tvClose, tvCurrentCount, tvMaxOnceTime,
                    tvTotalMoney);
        }
        // Only reached after a break; getResourceName gives the id's full package:type/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
