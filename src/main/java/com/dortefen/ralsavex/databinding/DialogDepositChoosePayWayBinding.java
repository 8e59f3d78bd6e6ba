/*
 * Wraps layout R.layout.t9, whose root is a ZZLinearLayout. inflate loads the layout and passes
 * the root to bind. bind finds fifteen child views by id in a fixed order and keeps them in public
 * final fields. getRoot returns the root. Each method first lets PatchProxy handle the call and
 * returns its result when isSupported is set. If any lookup is null, bind throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class DialogDepositChoosePayWayBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call; the instance method passes this with
     * false, and the static ones pass null with true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final RelativeLayout accountFreeze;

    @NonNull
    public final ImageView accountFreezeCheck;

    @NonNull
    public final TextView accountFreezeText;

    @NonNull
    public final TextView accountFreezeTip;

    @NonNull
    public final ImageView accountPayIcon;

    @NonNull
    public final LinearLayout accountTextLayout;

    /**
     * Typed as plain View, so whatever view class sits under c2s passes the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ZZView paddingView;

    @NonNull
    public final ZZTextView tvCancelBtn;

    @NonNull
    public final ImageView wechatPayCheck;

    @NonNull
    public final ImageView wechatPayIcon;

    @NonNull
    public final RelativeLayout wechatPayLayout;

    @NonNull
    public final TextView wechatPayText;

    @NonNull
    public final TextView wechatPayTip;

    @NonNull
    public final LinearLayout wechatTextLayout;

    /**
     * Called only from bind once all fifteen lookups have passed. Several parameters share
     * TextView, ImageView, RelativeLayout or LinearLayout, so swapped arguments would compile
     * silently.
     */
    private DialogDepositChoosePayWayBinding(@NonNull ZZLinearLayout rootView,
            @NonNull RelativeLayout accountFreeze, @NonNull ImageView accountFreezeCheck,
            @NonNull TextView accountFreezeText, @NonNull TextView accountFreezeTip,
            @NonNull ImageView accountPayIcon, @NonNull LinearLayout accountTextLayout,
            @NonNull View line, @NonNull ZZView paddingView, @NonNull ZZTextView tvCancelBtn,
            @NonNull ImageView wechatPayCheck, @NonNull ImageView wechatPayIcon,
            @NonNull RelativeLayout wechatPayLayout, @NonNull TextView wechatPayText,
            @NonNull TextView wechatPayTip, @NonNull LinearLayout wechatTextLayout) {
        this.rootView = rootView;
        this.accountFreeze = accountFreeze;
        this.accountFreezeCheck = accountFreezeCheck;
        this.accountFreezeText = accountFreezeText;
        this.accountFreezeTip = accountFreezeTip;
        this.accountPayIcon = accountPayIcon;
        this.accountTextLayout = accountTextLayout;
        this.line = line;
        this.paddingView = paddingView;
        this.tvCancelBtn = tvCancelBtn;
        this.wechatPayCheck = wechatPayCheck;
        this.wechatPayIcon = wechatPayIcon;
        this.wechatPayLayout = wechatPayLayout;
        this.wechatPayText = wechatPayText;
        this.wechatPayTip = wechatPayTip;
        this.wechatTextLayout = wechatTextLayout;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6756, new Class[0],
                View.class);
        // A handled call returns the hook's result, cast to ZZLinearLayout, in place of rootView.
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogDepositChoosePayWayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6753,
                new Class[]{LayoutInflater.class}, DialogDepositChoosePayWayBinding.class);
        if (result.isSupported) {
            return (DialogDepositChoosePayWayBinding) result.result;
        }
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDepositChoosePayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes in as a Byte of 1 or 0, while boolean.class describes it in the type
        // array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6754,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogDepositChoosePayWayBinding.class);
        if (result.isSupported) {
            return (DialogDepositChoosePayWayBinding) result.result;
        }
        // attachToRoot is false so that the inflated view, not the parent, comes back and is what
        // bind searches.
        View root = inflater.inflate(R.layout.t9, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDepositChoosePayWayBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6755,
                new Class[]{View.class}, DialogDepositChoosePayWayBinding.class);
        if (result.isSupported) {
            return (DialogDepositChoosePayWayBinding) result.result;
        }
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Every failed check breaks out to the throw below; only the return inside can end the
        // block normally.
        missingId: {
            // Order matters for the error: the first id whose lookup is null is the one left in id
            // and named in the exception.
            id = R.id.bc;
            RelativeLayout accountFreeze = rootView.findViewById(id);
            if (accountFreeze == null) {
                break missingId;
            }

            id = R.id.bd;
            ImageView accountFreezeCheck = rootView.findViewById(id);
            if (accountFreezeCheck == null) {
                break missingId;
            }

            id = R.id.be;
            TextView accountFreezeText = rootView.findViewById(id);
            if (accountFreezeText == null) {
                break missingId;
            }

            id = R.id.bf;
            TextView accountFreezeTip = rootView.findViewById(id);
            if (accountFreezeTip == null) {
                break missingId;
            }

            id = R.id.bj;
            ImageView accountPayIcon = rootView.findViewById(id);
            if (accountPayIcon == null) {
                break missingId;
            }

            id = R.id.bk;
            LinearLayout accountTextLayout = rootView.findViewById(id);
            if (accountTextLayout == null) {
                break missingId;
            }

            id = R.id.c2s;
            // The View type accepts any class, so this lookup can fail only through absence, never
            // through a class mismatch.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.cuu;
            ZZView paddingView = rootView.findViewById(id);
            if (paddingView == null) {
                break missingId;
            }

            id = R.id.eqn;
            ZZTextView tvCancelBtn = rootView.findViewById(id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.g21;
            ImageView wechatPayCheck = rootView.findViewById(id);
            if (wechatPayCheck == null) {
                break missingId;
            }

            id = R.id.g22;
            ImageView wechatPayIcon = rootView.findViewById(id);
            if (wechatPayIcon == null) {
                break missingId;
            }

            id = R.id.g23;
            RelativeLayout wechatPayLayout = rootView.findViewById(id);
            if (wechatPayLayout == null) {
                break missingId;
            }

            id = R.id.g24;
            TextView wechatPayText = rootView.findViewById(id);
            if (wechatPayText == null) {
                break missingId;
            }

            id = R.id.g25;
            TextView wechatPayTip = rootView.findViewById(id);
            if (wechatPayTip == null) {
                break missingId;
            }

            // If only this lookup fails, the fourteen before it have passed, and the exception
            // names g26.
            id = R.id.g26;
            LinearLayout wechatTextLayout = rootView.findViewById(id);
            if (wechatTextLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ZZLinearLayout; this
            // happens only after every lookup has passed.
            return new DialogDepositChoosePayWayBinding((ZZLinearLayout) rootView, accountFreeze,
                    accountFreezeCheck, accountFreezeText, accountFreezeTip, accountPayIcon,
                    accountTextLayout, line, paddingView, tvCancelBtn, wechatPayCheck, wechatPayIcon,
                    wechatPayLayout, wechatPayText, wechatPayTip, wechatTextLayout);
        }
        // Reached only by a break, with id holding the failing lookup's id, which getResourceName
        // turns into the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
