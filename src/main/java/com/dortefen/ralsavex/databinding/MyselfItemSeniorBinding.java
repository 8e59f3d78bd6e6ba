/*
 * Binds sixteen child views of one inflated ConstraintLayout-rooted layout to typed public fields,
 * so callers read them by field instead of repeating lookups. Either inflate overload creates the
 * layout and passes its root to bind, which finds each child by id in a fixed order, stops at the
 * first one missing and throws with that id's name, and otherwise builds the holder through the
 * private constructor. Every public static method first asks PatchProxy whether the redirect held
 * in changeQuickRedirect takes over the call, and runs its own body only when it does not. All
 * fields are final, so a holder never changes after construction.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class MyselfItemSeniorBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call below; when the returned result reports
     * isSupported, that result is returned in place of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout, handed out by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException after all
     * lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The six count views are looked up in bind in the order of these fields; none is null once
     * the constructor runs, because bind throws before reaching it when any lookup fails.
     */
    @NonNull
    public final ZZTextView count0Bottom;

    @NonNull
    public final ZZTextView count0Top;

    @NonNull
    public final ZZTextView count1Bottom;

    @NonNull
    public final ZZTextView count1Top;

    @NonNull
    public final ZZTextView count2Bottom;

    @NonNull
    public final ZZTextView count2Top;

    /**
     * item0Layout and item1Layout are looked up by id just like the text views after them; bind
     * does not check that those text views sit inside them.
     */
    @NonNull
    public final ZZLinearLayout item0Layout;

    @NonNull
    public final ZZTextView item0Left;

    @NonNull
    public final ZZTextView item0Right;

    @NonNull
    public final ZZLinearLayout item1Layout;

    @NonNull
    public final ZZTextView item1Left;

    @NonNull
    public final ZZTextView item1Right;

    @NonNull
    public final ZZLinearLayout layoutSeniorCount;

    @NonNull
    public final ZZLinearLayout layoutSeniorItem;

    @NonNull
    public final ZZTextView tvSubtitle;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so holders come only from bind, which has already null-checked every view; the
     * constructor only stores the references.
     */
    private MyselfItemSeniorBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView count0Bottom,
                                    @NonNull ZZTextView count0Top, @NonNull ZZTextView count1Bottom,
                                    @NonNull ZZTextView count1Top, @NonNull ZZTextView count2Bottom,
                                    @NonNull ZZTextView count2Top, @NonNull ZZLinearLayout item0Layout,
                                    @NonNull ZZTextView item0Left, @NonNull ZZTextView item0Right,
                                    @NonNull ZZLinearLayout item1Layout, @NonNull ZZTextView item1Left,
                                    @NonNull ZZTextView item1Right, @NonNull ZZLinearLayout layoutSeniorCount,
                                    @NonNull ZZLinearLayout layoutSeniorItem, @NonNull ZZTextView tvSubtitle,
                                    @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.count0Bottom = count0Bottom;
        this.count0Top = count0Top;
        this.count1Bottom = count1Bottom;
        this.count1Top = count1Top;
        this.count2Bottom = count2Bottom;
        this.count2Top = count2Top;
        this.item0Layout = item0Layout;
        this.item0Left = item0Left;
        this.item0Right = item0Right;
        this.item1Layout = item1Layout;
        this.item1Left = item1Left;
        this.item1Right = item1Right;
        this.layoutSeniorCount = layoutSeniorCount;
        this.layoutSeniorItem = layoutSeniorItem;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, which inflate has already added to the parent when
        // attaching was requested.
        return rootView;
    }

    @NonNull
    public static MyselfItemSeniorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no supporting redirect, this form delegates with no parent and no attach, so the
        // root gets no layout params from a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10719, new Class[]{LayoutInflater.class}, MyselfItemSeniorBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemSeniorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // matching class array entry is boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10720, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, MyselfItemSeniorBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorBinding) proxyResult.result;
        }
        // Passing false makes inflate return the layout's own root instead of parent, which is
        // what bind needs, while a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.awx, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's own root; with attachToParent
            // true and a null parent this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemSeniorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10721, new Class[]{View.class}, MyselfItemSeniorBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorBinding) proxyResult.result;
        }
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // throw below, with id still holding the id whose lookup failed.
        missingId:
        {
            id = R.id.a7w;
            // findViewById matches rootView itself or any descendant, so a matching id anywhere
            // under the root passes; only the first missing id in this order is reported, even if
            // later ones are missing too.
            ZZTextView count0Bottom = rootView.findViewById(R.id.a7w);
            if (count0Bottom == null) {
                break missingId;
            }

            id = R.id.a7x;
            ZZTextView count0Top = rootView.findViewById(R.id.a7x);
            if (count0Top == null) {
                break missingId;
            }

            id = R.id.a7y;
            ZZTextView count1Bottom = rootView.findViewById(R.id.a7y);
            if (count1Bottom == null) {
                break missingId;
            }

            id = R.id.a7z;
            ZZTextView count1Top = rootView.findViewById(R.id.a7z);
            if (count1Top == null) {
                break missingId;
            }

            id = R.id.a80;
            ZZTextView count2Bottom = rootView.findViewById(R.id.a80);
            if (count2Bottom == null) {
                break missingId;
            }

            id = R.id.a81;
            ZZTextView count2Top = rootView.findViewById(R.id.a81);
            if (count2Top == null) {
                break missingId;
            }

            id = R.id.bj0;
            ZZLinearLayout item0Layout = rootView.findViewById(R.id.bj0);
            if (item0Layout == null) {
                break missingId;
            }

            id = R.id.bj1;
            ZZTextView item0Left = rootView.findViewById(R.id.bj1);
            if (item0Left == null) {
                break missingId;
            }

            id = R.id.bj2;
            ZZTextView item0Right = rootView.findViewById(R.id.bj2);
            if (item0Right == null) {
                break missingId;
            }

            id = R.id.bj4;
            ZZLinearLayout item1Layout = rootView.findViewById(R.id.bj4);
            if (item1Layout == null) {
                break missingId;
            }

            id = R.id.bj5;
            ZZTextView item1Left = rootView.findViewById(R.id.bj5);
            if (item1Left == null) {
                break missingId;
            }

            id = R.id.bj6;
            ZZTextView item1Right = rootView.findViewById(R.id.bj6);
            if (item1Right == null) {
                break missingId;
            }

            id = R.id.c0t;
            ZZLinearLayout layoutSeniorCount = rootView.findViewById(R.id.c0t);
            if (layoutSeniorCount == null) {
                break missingId;
            }

            id = R.id.c0u;
            ZZLinearLayout layoutSeniorItem = rootView.findViewById(R.id.c0u);
            if (layoutSeniorItem == null) {
                break missingId;
            }

            id = R.id.fj0;
            ZZTextView tvSubtitle = rootView.findViewById(R.id.fj0);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view.
            return new MyselfItemSeniorBinding((ConstraintLayout) rootView, count0Bottom, count0Top, count1Bottom,
                    count1Top, count2Bottom, count2Top, item0Layout, item0Left, item0Right, item1Layout,
                    item1Left, item1Right, layoutSeniorCount, layoutSeniorItem, tvSubtitle, tvTitle);
        }
        // getResourceName turns the stored int id into its full package:type/entry name for the
        // message; if, say, only the tvTitle view is absent, fifteen checks pass and the name of
        // the id set just before the last lookup is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
