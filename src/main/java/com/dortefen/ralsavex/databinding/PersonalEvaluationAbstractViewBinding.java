/*
 * Builds typed references to the eleven child views of one inflated layout under a
 * ZZRelativeLayout root. These include a StarBarView, a nested ZZRelativeLayout, an image, a
 * drawee view and seven ZZTextView fields. The inflate overloads inflate the layout and pass its
 * root to bind, which looks each child up by id in field order and throws naming the first one
 * absent. getRoot, inflate and bind first offer the call to PatchProxy.proxy through the static
 * changeQuickRedirect, and they return the proxy's result whenever it is marked supported.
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
import com.dortefen.ralsavex.view.StarBarView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class PersonalEvaluationAbstractViewBinding implements ViewBinding {
    /**
     * Shared static hook passed to each PatchProxy.proxy call below; this class only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView ivEvaluateAvgScoreQ;

    @NonNull
    public final StarBarView rbOverallEvaluation;

    /**
     * A second ZZRelativeLayout found by id inside the root, so it is separate from rootView.
     */
    @NonNull
    public final ZZRelativeLayout rlOverallEvaluationLayout;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvEvaluateAvgScore;

    @NonNull
    public final ZZTextView tvEvaluateNumber;

    @NonNull
    public final ZZTextView tvUserAttitudeDescLevel;

    @NonNull
    public final ZZTextView tvUserAttitudeScore;

    @NonNull
    public final ZZTextView tvUserGoodsDescLevel;

    @NonNull
    public final ZZTextView tvUserGoodsDescScore;

    @NonNull
    public final ZZTextView tvUserName;

    private PersonalEvaluationAbstractViewBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView ivEvaluateAvgScoreQ, @NonNull StarBarView rbOverallEvaluation,
            @NonNull ZZRelativeLayout rlOverallEvaluationLayout,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvEvaluateAvgScore,
            @NonNull ZZTextView tvEvaluateNumber, @NonNull ZZTextView tvUserAttitudeDescLevel,
            @NonNull ZZTextView tvUserAttitudeScore, @NonNull ZZTextView tvUserGoodsDescLevel,
            @NonNull ZZTextView tvUserGoodsDescScore, @NonNull ZZTextView tvUserName) {
        this.rootView = rootView;
        this.ivEvaluateAvgScoreQ = ivEvaluateAvgScoreQ;
        this.rbOverallEvaluation = rbOverallEvaluation;
        this.rlOverallEvaluationLayout = rlOverallEvaluationLayout;
        this.sdvUserIcon = sdvUserIcon;
        this.tvEvaluateAvgScore = tvEvaluateAvgScore;
        this.tvEvaluateNumber = tvEvaluateNumber;
        this.tvUserAttitudeDescLevel = tvUserAttitudeDescLevel;
        this.tvUserAttitudeScore = tvUserAttitudeScore;
        this.tvUserGoodsDescLevel = tvUserGoodsDescLevel;
        this.tvUserGoodsDescScore = tvUserGoodsDescScore;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot passes this and false because it is an instance method; the static methods pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 10822, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Without a patch, the root returned is the ZZRelativeLayout kept by the constructor.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PersonalEvaluationAbstractViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10819, new Class[]{LayoutInflater.class},
                PersonalEvaluationAbstractViewBinding.class);
        if (proxyResult.isSupported) {
            return (PersonalEvaluationAbstractViewBinding) proxyResult.result;
        }

        // Inflates with a null parent and no attachment by delegating to the three-argument
        // overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalEvaluationAbstractViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the Object argument array, and the Class
        // array keeps boolean.class so the signature matches this method.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10820, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, PersonalEvaluationAbstractViewBinding.class);
        if (proxyResult.isSupported) {
            return (PersonalEvaluationAbstractViewBinding) proxyResult.result;
        }

        // The inflater never attaches the view, because attachToRoot is false here; attachment is
        // done only below, and only if the caller asked for it.
        View root = inflater.inflate(R.layout.ayr, parent, false);
        // If the caller asks to attach but passes a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalEvaluationAbstractViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10821, new Class[]{View.class},
                PersonalEvaluationAbstractViewBinding.class);
        if (proxyResult.isSupported) {
            return (PersonalEvaluationAbstractViewBinding) proxyResult.result;
        }

        // Each lookup first stores its id here, so after a break the variable names the view that
        // failed; for example, a missing user name view leaves R.id.fm3.
        int id;
        missingId:
        {
            // Children are searched in field order and the block stops at the first absent one, so
            // later ids are not checked once a view is missing.
            id = R.id.bnp;
            ZZImageView ivEvaluateAvgScoreQ = rootView.findViewById(id);
            if (ivEvaluateAvgScoreQ == null) {
                break missingId;
            }

            id = R.id.d7o;
            // findViewById is generic, so the result is assigned as a StarBarView without a cast;
            // a view of another type under this id would fail with ClassCastException here.
            StarBarView rbOverallEvaluation = rootView.findViewById(id);
            if (rbOverallEvaluation == null) {
                break missingId;
            }

            id = R.id.dds;
            // This nested layout is searched from rootView like the other children, not from
            // within another child.
            ZZRelativeLayout rlOverallEvaluationLayout = rootView.findViewById(id);
            if (rlOverallEvaluationLayout == null) {
                break missingId;
            }

            id = R.id.due;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.ew5;
            ZZTextView tvEvaluateAvgScore = rootView.findViewById(id);
            if (tvEvaluateAvgScore == null) {
                break missingId;
            }

            id = R.id.ewb;
            ZZTextView tvEvaluateNumber = rootView.findViewById(id);
            if (tvEvaluateNumber == null) {
                break missingId;
            }

            id = R.id.flk;
            ZZTextView tvUserAttitudeDescLevel = rootView.findViewById(id);
            if (tvUserAttitudeDescLevel == null) {
                break missingId;
            }

            id = R.id.fll;
            ZZTextView tvUserAttitudeScore = rootView.findViewById(id);
            if (tvUserAttitudeScore == null) {
                break missingId;
            }

            id = R.id.flx;
            ZZTextView tvUserGoodsDescLevel = rootView.findViewById(id);
            if (tvUserGoodsDescLevel == null) {
                break missingId;
            }

            id = R.id.fly;
            ZZTextView tvUserGoodsDescScore = rootView.findViewById(id);
            if (tvUserGoodsDescScore == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all eleven views were found.
            id = R.id.fm3;
            ZZTextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout, so bind throws ClassCastException for a root
            // of another type even when every child is present.
            return new PersonalEvaluationAbstractViewBinding((ZZRelativeLayout) rootView,
                    ivEvaluateAvgScoreQ, rbOverallEvaluation, rlOverallEvaluationLayout, sdvUserIcon,
                    tvEvaluateAvgScore, tvEvaluateNumber, tvUserAttitudeDescLevel, tvUserAttitudeScore,
                    tvUserGoodsDescLevel, tvUserGoodsDescScore, tvUserName);
        }
        // Reached only by a break; the resource name makes the NullPointerException name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
