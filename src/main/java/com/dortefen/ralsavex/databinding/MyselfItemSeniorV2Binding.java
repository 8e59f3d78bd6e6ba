/*
 * Binds fourteen child views of a second ConstraintLayout-rooted layout to typed fields: the same
 * six count views, the item0 group, both senior containers, subtitle and title as
 * MyselfItemSeniorBinding, looked up with the same id constants, but with no item1 group and with
 * an added ZZRedDotView. The inflate overloads create the layout and hand its root to bind, which
 * looks up each child in order and throws naming the first missing id, or else builds the holder.
 * Each public static method runs its body only when PatchProxy reports that the redirect in
 * changeQuickRedirect does not support the call.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;

public final class MyselfItemSeniorV2Binding implements ViewBinding {
    /**
     * Static redirect hook consulted by every PatchProxy.proxy call in this class; a result with
     * isSupported set is returned directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts whatever view it receives to ConstraintLayout, so a layout with another root type
     * ends in ClassCastException after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * Only one item group exists here; code written against MyselfItemSeniorBinding that uses
     * item1Layout, item1Left or item1Right has no matching field in this class.
     */
    @NonNull
    public final ZZLinearLayout item0Layout;

    @NonNull
    public final ZZTextView item0Left;

    @NonNull
    public final ZZTextView item0Right;

    @NonNull
    public final ZZLinearLayout layoutSeniorCount;

    @NonNull
    public final ZZLinearLayout layoutSeniorItem;

    /**
     * The only field of type ZZRedDotView; bind looks it up after layoutSeniorItem and before
     * tvSubtitle, so its id is reported whenever the views before it exist and it does not.
     */
    @NonNull
    public final ZZRedDotView tvItemRedPoint;

    @NonNull
    public final ZZTextView tvSubtitle;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Reachable only from bind, after every argument has been null-checked; the argument order
     * must match the call at the end of bind.
     */
    private MyselfItemSeniorV2Binding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView count0Bottom,
                                      @NonNull ZZTextView count0Top, @NonNull ZZTextView count1Bottom,
                                      @NonNull ZZTextView count1Top, @NonNull ZZTextView count2Bottom,
                                      @NonNull ZZTextView count2Top, @NonNull ZZLinearLayout item0Layout,
                                      @NonNull ZZTextView item0Left, @NonNull ZZTextView item0Right,
                                      @NonNull ZZLinearLayout layoutSeniorCount, @NonNull ZZLinearLayout layoutSeniorItem,
                                      @NonNull ZZRedDotView tvItemRedPoint, @NonNull ZZTextView tvSubtitle,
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
        this.layoutSeniorCount = layoutSeniorCount;
        this.layoutSeniorItem = layoutSeniorItem;
        this.tvItemRedPoint = tvItemRedPoint;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view passed to bind.
        return rootView;
    }

    @NonNull
    public static MyselfItemSeniorV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10723, new Class[]{LayoutInflater.class}, MyselfItemSeniorV2Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorV2Binding) proxyResult.result;
        }
        // Delegates with a null parent and no attach when no redirect takes the call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemSeniorV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is passed to the proxy as a Byte of 1 or 0, alongside boolean.class in
        // the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10724, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, MyselfItemSeniorV2Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorV2Binding) proxyResult.result;
        }
        // Inflating without attaching returns the layout's own root rather than parent, so bind
        // receives the view it expects while parent, when given, still provides layout params.
        View root = inflater.inflate(R.layout.awy, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent makes this
            // call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemSeniorV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10725, new Class[]{View.class}, MyselfItemSeniorV2Binding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemSeniorV2Binding) proxyResult.result;
        }
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the code after it, so the constructor
        // call at its end runs only when no break was taken.
        missingId:
        {
            id = R.id.a7w;
            // findViewById searches rootView and its whole subtree; lookups stop at the first
            // missing id, so a layout missing several views reports only the earliest one in this
            // order.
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

            id = R.id.elb;
            // The lookup is typed as ZZRedDotView, so a view with this id of another type fails
            // with ClassCastException rather than the missing-view message.
            ZZRedDotView tvItemRedPoint = rootView.findViewById(R.id.elb);
            if (tvItemRedPoint == null) {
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

            // Reached only once all fourteen lookups have found their views.
            return new MyselfItemSeniorV2Binding((ConstraintLayout) rootView, count0Bottom, count0Top,
                    count1Bottom, count1Top, count2Bottom, count2Top, item0Layout, item0Left, item0Right,
                    layoutSeniorCount, layoutSeniorItem, tvItemRedPoint, tvSubtitle, tvTitle);
        }
        // getResourceName resolves the id saved just before the failed lookup into its
        // package:type/entry name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
