/*
 * Binds the inflated layout, with its step images, step and tip texts, divider views and nested
 * layouts, to twenty-seven typed child references plus the root relative layout. inflate expands
 * the layout and passes its root to bind, and bind can also be called on a root the caller already
 * has. bind resolves every child by id in the order the fields are declared and throws on the
 * first one absent, so a constructed binding never holds a null reference. Each public method
 * except getRootLayout first offers the call to PatchProxy through the static changeQuickRedirect
 * and returns the proxy's result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class RefundTipBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, static or instance; nothing here
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike the children, the root is not looked up by id: bind casts the view it is given, so a
     * root that is not a ZZRelativeLayout fails with ClassCastException, and only after all child
     * lookups have succeeded.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView arbitrateLeftTime;

    @NonNull
    public final ZZRelativeLayout arbitrateProgressLayout;

    @NonNull
    public final ZZImageView arbitrateStep1;

    @NonNull
    public final ZZImageView arbitrateStep2;

    @NonNull
    public final ZZImageView arbitrateStep3;

    @NonNull
    public final ZZTextView arbitrateTip;

    @NonNull
    public final ZZTextView arbitrateTip2;

    @NonNull
    public final ZZLinearLayout centerLayout;

    /**
     * Typed as plain View, like the other line fields and gap0, so bind accepts a view of any
     * class at this id; callers get only View methods without a cast.
     */
    @NonNull
    public final View centerLeftLine;

    @NonNull
    public final View centerRightLine;

    @NonNull
    public final View gap0;

    @NonNull
    public final ZZLinearLayout leftLayout;

    @NonNull
    public final View leftRightLine;

    @NonNull
    public final View line;

    @NonNull
    public final ZZTextView refundTipContentTv;

    @NonNull
    public final ZZTextView refundTipText;

    @NonNull
    public final ZZTextView refundTipTimeTip;

    @NonNull
    public final ZZTextView refundTipTimeTv;

    @NonNull
    public final ZZTextView refundTitleTv;

    @NonNull
    public final ZZLinearLayout rightLayout;

    @NonNull
    public final View rightLeftLine;

    @NonNull
    public final ZZTextView stepOneText;

    @NonNull
    public final ZZLinearLayout stepTextLayout;

    @NonNull
    public final ZZTextView stepThreeText;

    @NonNull
    public final ZZTextView stepTwoText;

    @NonNull
    public final ZZRelativeLayout tipLayout;

    @NonNull
    public final View titleLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private RefundTipBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView arbitrateLeftTime,
            @NonNull ZZRelativeLayout arbitrateProgressLayout,
            @NonNull ZZImageView arbitrateStep1, @NonNull ZZImageView arbitrateStep2,
            @NonNull ZZImageView arbitrateStep3, @NonNull ZZTextView arbitrateTip,
            @NonNull ZZTextView arbitrateTip2, @NonNull ZZLinearLayout centerLayout,
            @NonNull View centerLeftLine, @NonNull View centerRightLine, @NonNull View gap0,
            @NonNull ZZLinearLayout leftLayout, @NonNull View leftRightLine, @NonNull View line,
            @NonNull ZZTextView refundTipContentTv, @NonNull ZZTextView refundTipText,
            @NonNull ZZTextView refundTipTimeTip, @NonNull ZZTextView refundTipTimeTv,
            @NonNull ZZTextView refundTitleTv, @NonNull ZZLinearLayout rightLayout,
            @NonNull View rightLeftLine, @NonNull ZZTextView stepOneText,
            @NonNull ZZLinearLayout stepTextLayout, @NonNull ZZTextView stepThreeText,
            @NonNull ZZTextView stepTwoText, @NonNull ZZRelativeLayout tipLayout,
            @NonNull View titleLine) {
        this.rootView = rootView;
        this.arbitrateLeftTime = arbitrateLeftTime;
        this.arbitrateProgressLayout = arbitrateProgressLayout;
        this.arbitrateStep1 = arbitrateStep1;
        this.arbitrateStep2 = arbitrateStep2;
        this.arbitrateStep3 = arbitrateStep3;
        this.arbitrateTip = arbitrateTip;
        this.arbitrateTip2 = arbitrateTip2;
        this.centerLayout = centerLayout;
        this.centerLeftLine = centerLeftLine;
        this.centerRightLine = centerRightLine;
        this.gap0 = gap0;
        this.leftLayout = leftLayout;
        this.leftRightLine = leftRightLine;
        this.line = line;
        this.refundTipContentTv = refundTipContentTv;
        this.refundTipText = refundTipText;
        this.refundTipTimeTip = refundTipTimeTip;
        this.refundTipTimeTv = refundTipTimeTv;
        this.refundTitleTv = refundTitleTv;
        this.rightLayout = rightLayout;
        this.rightLeftLine = rightLeftLine;
        this.stepOneText = stepOneText;
        this.stepTextLayout = stepTextLayout;
        this.stepThreeText = stepThreeText;
        this.stepTwoText = stepTwoText;
        this.tipLayout = tipLayout;
        this.titleLine = titleLine;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public View getRoot() {
        // A supported proxy result replaces the body; otherwise getRootLayout returns the stored
        // root without consulting the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10964,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefundTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is inflated detached and no parent
        // generates its layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10961,
                new Class[]{LayoutInflater.class}, RefundTipBinding.class);
        if (result.isSupported) {
            return (RefundTipBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefundTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried as a Byte of 1 or 0 in the argument array, while the class array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10962,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RefundTipBinding.class);
        if (result.isSupported) {
            return (RefundTipBinding) result.result;
        }
        // attachToRoot is always false here and attaching is done by addView below, so a non-null
        // parent only supplies layout params unless attachToParent is true, which in turn requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.b1r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RefundTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10963,
                new Class[]{View.class}, RefundTipBinding.class);
        if (result.isSupported) {
            return (RefundTipBinding) result.result;
        }
        // Declared outside the labeled block so its value survives a break and the code after the
        // block can report which id was being searched.
        int id;
        // Every lookup that returns null breaks out of this block; the constructor call at its end
        // is reached only when none did.
        missingId: {
            id = R.id.ho;
            // findViewById searches rootView and its descendants, the root included, so a matching
            // id anywhere in the tree satisfies this lookup, and the first match found wins if ids
            // repeat.
            ZZTextView arbitrateLeftTime = rootView.findViewById(id);
            if (arbitrateLeftTime == null) {
                break missingId;
            }

            id = R.id.hp;
            // The generic return of findViewById is inferred from the variable type, so a view of
            // another class at this id throws ClassCastException here instead of returning null.
            ZZRelativeLayout arbitrateProgressLayout = rootView.findViewById(id);
            if (arbitrateProgressLayout == null) {
                break missingId;
            }

            id = R.id.hq;
            ZZImageView arbitrateStep1 = rootView.findViewById(id);
            if (arbitrateStep1 == null) {
                break missingId;
            }

            id = R.id.hr;
            ZZImageView arbitrateStep2 = rootView.findViewById(id);
            if (arbitrateStep2 == null) {
                break missingId;
            }

            id = R.id.hs;
            ZZImageView arbitrateStep3 = rootView.findViewById(id);
            if (arbitrateStep3 == null) {
                break missingId;
            }

            id = R.id.ht;
            ZZTextView arbitrateTip = rootView.findViewById(id);
            if (arbitrateTip == null) {
                break missingId;
            }

            id = R.id.hu;
            ZZTextView arbitrateTip2 = rootView.findViewById(id);
            if (arbitrateTip2 == null) {
                break missingId;
            }

            // If this lookup fails, id holds R.id.wl at the break, so the message names that entry
            // and the lookups from centerLeftLine onward are skipped.
            id = R.id.wl;
            ZZLinearLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.wm;
            View centerLeftLine = rootView.findViewById(id);
            if (centerLeftLine == null) {
                break missingId;
            }

            id = R.id.wr;
            View centerRightLine = rootView.findViewById(id);
            if (centerRightLine == null) {
                break missingId;
            }

            // As a plain View, any view class at this id passes; only its absence fails the check.
            id = R.id.at0;
            View gap0 = rootView.findViewById(id);
            if (gap0 == null) {
                break missingId;
            }

            id = R.id.c27;
            ZZLinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.c2a;
            View leftRightLine = rootView.findViewById(id);
            if (leftRightLine == null) {
                break missingId;
            }

            id = R.id.c2s;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.da0;
            ZZTextView refundTipContentTv = rootView.findViewById(id);
            if (refundTipContentTv == null) {
                break missingId;
            }

            id = R.id.da7;
            ZZTextView refundTipText = rootView.findViewById(id);
            if (refundTipText == null) {
                break missingId;
            }

            id = R.id.da8;
            ZZTextView refundTipTimeTip = rootView.findViewById(id);
            if (refundTipTimeTip == null) {
                break missingId;
            }

            id = R.id.da9;
            ZZTextView refundTipTimeTv = rootView.findViewById(id);
            if (refundTipTimeTv == null) {
                break missingId;
            }

            id = R.id.da_;
            ZZTextView refundTitleTv = rootView.findViewById(id);
            if (refundTitleTv == null) {
                break missingId;
            }

            id = R.id.dci;
            ZZLinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.dcj;
            View rightLeftLine = rootView.findViewById(id);
            if (rightLeftLine == null) {
                break missingId;
            }

            id = R.id.e7v;
            ZZTextView stepOneText = rootView.findViewById(id);
            if (stepOneText == null) {
                break missingId;
            }

            id = R.id.e7w;
            ZZLinearLayout stepTextLayout = rootView.findViewById(id);
            if (stepTextLayout == null) {
                break missingId;
            }

            id = R.id.e7x;
            ZZTextView stepThreeText = rootView.findViewById(id);
            if (stepThreeText == null) {
                break missingId;
            }

            id = R.id.e7y;
            ZZTextView stepTwoText = rootView.findViewById(id);
            if (stepTwoText == null) {
                break missingId;
            }

            id = R.id.ef2;
            ZZRelativeLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.egf;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups returned non-null; the root cast runs
            // last, after every child check.
            return new RefundTipBinding((ZZRelativeLayout) rootView, arbitrateLeftTime,
                    arbitrateProgressLayout, arbitrateStep1, arbitrateStep2, arbitrateStep3,
                    arbitrateTip, arbitrateTip2, centerLayout, centerLeftLine, centerRightLine,
                    gap0, leftLayout, leftRightLine, line, refundTipContentTv, refundTipText,
                    refundTipTimeTip, refundTipTimeTv, refundTitleTv, rightLayout, rightLeftLine,
                    stepOneText, stepTextLayout, stepThreeText, stepTwoText, tipLayout, titleLine);
        }
        // getResourceName turns the last assigned id into its full package:type/entry name for the
        // message; the thrown exception is a NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
