/*
 * Binds the views of layout R.layout.wx to typed final fields, so callers reach them without
 * repeated lookups. A caller either uses inflate, which inflates the layout and passes the new
 * root to bind, or calls bind on a root that is already inflated. bind finds ten child views by id
 * and hands them, with the root, to the private constructor. Every public method first offers its
 * call to the Robust PatchProxy through the shared static changeQuickRedirect, and returns the
 * proxy's result instead when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentAddEvaluationBinding implements ViewBinding {
    /**
     * This is passed to each PatchProxy.proxy call in the class, and because it is static, one
     * value serves every instance and the static factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind casts the view it receives to RelativeLayout, so only a root of that type can end up
     * here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and each view field below are non-null once constructed, because bind calls the
     * constructor only after every lookup has found its view.
     */
    @NonNull
    public final ButtonsBar btnSubmitEvaluate;

    @NonNull
    public final ZZScrollEditText commentInputEt;

    @NonNull
    public final ZZFrameLayout flPictureSelect;

    @NonNull
    public final ZZRelativeLayout lineAfterCommentFlowLayout;

    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;

    @NonNull
    public final ZZImageView logisticsNumberBackBtn;

    @NonNull
    public final ScrollView scrollViewContainer;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final BannedTipView tvViolationTip;

    @NonNull
    public final ZZTextView wordNum;

    private FragmentAddEvaluationBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonsBar btnSubmitEvaluate, @NonNull ZZScrollEditText commentInputEt,
            @NonNull ZZFrameLayout flPictureSelect,
            @NonNull ZZRelativeLayout lineAfterCommentFlowLayout,
            @NonNull ZZTextView logisticsNumberActivityTitle,
            @NonNull ZZImageView logisticsNumberBackBtn, @NonNull ScrollView scrollViewContainer,
            @NonNull ZZRelativeLayout titleLayout, @NonNull BannedTipView tvViolationTip,
            @NonNull ZZTextView wordNum) {
        this.rootView = rootView;
        this.btnSubmitEvaluate = btnSubmitEvaluate;
        this.commentInputEt = commentInputEt;
        this.flPictureSelect = flPictureSelect;
        this.lineAfterCommentFlowLayout = lineAfterCommentFlowLayout;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.logisticsNumberBackBtn = logisticsNumberBackBtn;
        this.scrollViewContainer = scrollViewContainer;
        this.titleLayout = titleLayout;
        this.tvViolationTip = tvViolationTip;
        this.wordNum = wordNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The proxy is told the return type is View, and a supported result is cast to
        // RelativeLayout before it replaces the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7136,new Class[0],View.class);
        if(proxyResult.isSupported){
            return (RelativeLayout)proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentAddEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7133,new Class[]{LayoutInflater.class},FragmentAddEvaluationBinding.class);
        if(proxyResult.isSupported){
            return (FragmentAddEvaluationBinding)proxyResult.result;
        }
        // No parent and attachToParent false, so the new root comes back detached and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7134,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentAddEvaluationBinding.class);
        if(proxyResult.isSupported){
            return (FragmentAddEvaluationBinding)proxyResult.result;
        }
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // to the root, and the adding is done by hand below.
        View root = inflater.inflate(R.layout.wx, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEvaluationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7135,new Class[]{View.class},FragmentAddEvaluationBinding.class);
        if(proxyResult.isSupported){
            return (FragmentAddEvaluationBinding)proxyResult.result;
        }
        // id is set just before each lookup, so after a break it holds the id of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.sb;
            // Lookups run in a fixed order: if both sb and a4j were absent, only sb would be
            // reported, because the first break ends the search.
            ButtonsBar btnSubmitEvaluate = rootView.findViewById(R.id.sb);
            if (btnSubmitEvaluate == null) {
                break missingId;
            }

            id = R.id.a4j;
            ZZScrollEditText commentInputEt = rootView.findViewById(R.id.a4j);
            if (commentInputEt == null) {
                break missingId;
            }

            id = R.id.aoy;
            ZZFrameLayout flPictureSelect = rootView.findViewById(R.id.aoy);
            if (flPictureSelect == null) {
                break missingId;
            }

            id = R.id.c32;
            ZZRelativeLayout lineAfterCommentFlowLayout = rootView.findViewById(R.id.c32);
            if (lineAfterCommentFlowLayout == null) {
                break missingId;
            }

            id = R.id.cc_;
            ZZTextView logisticsNumberActivityTitle = rootView.findViewById(R.id.cc_);
            if (logisticsNumberActivityTitle == null) {
                break missingId;
            }

            id = R.id.cca;
            ZZImageView logisticsNumberBackBtn = rootView.findViewById(R.id.cca);
            if (logisticsNumberBackBtn == null) {
                break missingId;
            }

            id = R.id.dkk;
            ScrollView scrollViewContainer = rootView.findViewById(R.id.dkk);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.fmx;
            BannedTipView tvViolationTip = rootView.findViewById(R.id.fmx);
            if (tvViolationTip == null) {
                break missingId;
            }

            id = R.id.g2s;
            ZZTextView wordNum = rootView.findViewById(R.id.g2s);
            if (wordNum == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, and only
            // after all ten children were found.
            return new FragmentAddEvaluationBinding((RelativeLayout) rootView, btnSubmitEvaluate,
                    commentInputEt, flPictureSelect, lineAfterCommentFlowLayout,
                    logisticsNumberActivityTitle, logisticsNumberBackBtn, scrollViewContainer,
                    titleLayout, tvViolationTip, wordNum);
        }
        // The numeric id is turned back into its full resource name, so a missing R.id.a4j is
        // reported by name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
