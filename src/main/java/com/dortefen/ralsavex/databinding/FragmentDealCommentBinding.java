/*
 * Holds typed references to the views of layout R.layout.y2, whose root must be a RelativeLayout,
 * so calling code can reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up 38 child ids in a fixed order and calls the
 * private constructor only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot, both inflate overloads and bind first offer the call to
 * PatchProxy, and when it reports isSupported its result is returned instead of running the method
 * body.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.EvaluationLevelView;
import com.dortefen.ralsavex.view.PathView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentDealCommentBinding implements ViewBinding {
    /**
     * Shared by all instances and by the static methods, and passed to PatchProxy on each proxied
     * call together with a number distinct to that method; being public and static, it can be
     * assigned from outside this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout root given to bind, cast to RelativeLayout only after every child lookup has
     * succeeded, so it is never null once an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first, under R.id.l_, so a layout lacking it fails before any other view is
     * searched and the exception names this id.
     */
    @NonNull
    public final ButtonsBar bbSubmitEvaluate;

    /**
     * Second lookup, under R.id.a4j; the field type is ZZScrollEditText, so a view of an
     * incompatible class under this id throws ClassCastException during bind instead of reaching
     * the missing-view message.
     */
    @NonNull
    public final ZZScrollEditText commentInputEt;

    /**
     * Third lookup, R.id.a5m; shares its type with goodDescriptionEvaluationLevel, so the two must
     * not be swapped in the constructor argument list, since the compiler would not catch it.
     */
    @NonNull
    public final EvaluationLevelView communicationEvaluationLevel;

    /**
     * Fourth lookup, R.id.aoy, held as a ZZFrameLayout.
     */
    @NonNull
    public final ZZFrameLayout flPictureSelect;

    /**
     * Fifth lookup, R.id.ap9; typed as the flexbox library's FlexboxLayout rather than one of the
     * ZZ layouts.
     */
    @NonNull
    public final FlexboxLayout flScoreLabels;

    /**
     * Sixth lookup, R.id.apv; despite the fl prefix used by neighbouring layout fields, the code
     * types it as ZZTextView, and the view under that id must be compatible with it.
     */
    @NonNull
    public final ZZTextView flTradeTip;

    /**
     * Seventh lookup, R.id.att; the second EvaluationLevelView, distinct from
     * communicationEvaluationLevel only by its id.
     */
    @NonNull
    public final EvaluationLevelView goodDescriptionEvaluationLevel;

    /**
     * Eighth lookup, R.id.atu, held as a ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout goodDescriptionLevelLayout;

    /**
     * Ninth lookup, R.id.bmv; one of five ZZImageView fields whose constructor positions must stay
     * matched to their lookups.
     */
    @NonNull
    public final ZZImageView ivCloseTip;

    /**
     * Tenth lookup, R.id.bnq, a ZZImageView.
     */
    @NonNull
    public final ZZImageView ivEvaluationImageDefault;

    /**
     * Eleventh lookup, R.id.bpj, a ZZImageView.
     */
    @NonNull
    public final ZZImageView ivMoveHand;

    /**
     * Twelfth lookup, R.id.brw, a ZZImageView.
     */
    @NonNull
    public final ZZImageView ivRightArrowMark;

    /**
     * Thirteenth lookup, R.id.btm; the code types it as ZZTextView, not an image view, so the
     * layout must declare a compatible view under that id.
     */
    @NonNull
    public final ZZTextView ivVerticalLine;

    /**
     * Fourteenth lookup, R.id.bxu, a ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    /**
     * Fifteenth lookup, R.id.c32; typed as ZZRelativeLayout although named like a line.
     */
    @NonNull
    public final ZZRelativeLayout lineAfterCommentFlowLayout;

    /**
     * Sixteenth lookup, R.id.c5b, a ZZLinearLayout.
     */
    @NonNull
    public final ZZLinearLayout llCommunicationEvaluationInterpret;

    /**
     * Seventeenth lookup, R.id.c61; typed as ZZRelativeLayout although its prefix matches the
     * linear layouts.
     */
    @NonNull
    public final ZZRelativeLayout llEvaluationInfo;

    /**
     * Eighteenth lookup, R.id.cc_, a ZZTextView.
     */
    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;

    /**
     * Nineteenth lookup, R.id.cca, a ZZImageView.
     */
    @NonNull
    public final ZZImageView logisticsNumberBackBtn;

    /**
     * Twentieth lookup, R.id.cue, held as a PathView.
     */
    @NonNull
    public final PathView overallEvaluation;

    /**
     * Twenty-first lookup, R.id.cvl; typed only as View, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View partLine;

    /**
     * Twenty-second lookup, R.id.dd_, a ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout rlCommunicationLevelLayout;

    /**
     * Twenty-third lookup, R.id.ddu, a ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout rlPopGuide;

    /**
     * Twenty-fourth lookup, R.id.dea, a ZZRelativeLayout.
     */
    @NonNull
    public final ZZRelativeLayout rlTopTipLayout;

    /**
     * Twenty-fifth lookup, R.id.dee, a ZZRelativeLayout; four of this type sit next to each other
     * in the constructor, where order mistakes would compile silently.
     */
    @NonNull
    public final ZZRelativeLayout rlUserInfoLayout;

    /**
     * Twenty-sixth lookup, R.id.dkk; a platform ScrollView, found as a descendant of the root
     * rather than being the root itself.
     */
    @NonNull
    public final ScrollView scrollViewContainer;

    /**
     * Twenty-seventh lookup, R.id.due, a ZZSimpleDraweeView.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    /**
     * Twenty-eighth lookup, R.id.eex, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tipContent;

    /**
     * Twenty-ninth lookup, R.id.egd, a ZZLinearLayout.
     */
    @NonNull
    public final ZZLinearLayout titleLayout;

    /**
     * Thirtieth lookup, R.id.ei3; like partLine it is a plain View, so any view class satisfies
     * it.
     */
    @NonNull
    public final View topDividerLine;

    /**
     * Thirty-first lookup, R.id.esd; begins a run of seven consecutive ZZTextView parameters in
     * the constructor.
     */
    @NonNull
    public final ZZTextView tvCommunicationEvaluationTip;

    /**
     * Thirty-second lookup, R.id.ewf, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tvEvaluationScore;

    /**
     * Thirty-third lookup, R.id.ewg, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tvEvaluationText;

    /**
     * Thirty-fourth lookup, R.id.ey6, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tvGoodDescriptionEvaluationTip;

    /**
     * Thirty-fifth lookup, R.id.flu, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tvUserEvaluation;

    /**
     * Thirty-sixth lookup, R.id.fm3, a ZZTextView.
     */
    @NonNull
    public final ZZTextView tvUserName;

    /**
     * Thirty-seventh lookup, R.id.fmx; typed as BannedTipView, so the view under that id must be
     * of that class.
     */
    @NonNull
    public final BannedTipView tvViolationTip;

    /**
     * Last lookup, R.id.g2s; once it is found, bind constructs the binding.
     */
    @NonNull
    public final ZZTextView wordNum;

    private FragmentDealCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonsBar bbSubmitEvaluate, @NonNull ZZScrollEditText commentInputEt,
            @NonNull EvaluationLevelView communicationEvaluationLevel,
            @NonNull ZZFrameLayout flPictureSelect, @NonNull FlexboxLayout flScoreLabels,
            @NonNull ZZTextView flTradeTip,
            @NonNull EvaluationLevelView goodDescriptionEvaluationLevel,
            @NonNull ZZRelativeLayout goodDescriptionLevelLayout,
            @NonNull ZZImageView ivCloseTip, @NonNull ZZImageView ivEvaluationImageDefault,
            @NonNull ZZImageView ivMoveHand, @NonNull ZZImageView ivRightArrowMark,
            @NonNull ZZTextView ivVerticalLine, @NonNull ZZRelativeLayout layoutHeadBar,
            @NonNull ZZRelativeLayout lineAfterCommentFlowLayout,
            @NonNull ZZLinearLayout llCommunicationEvaluationInterpret,
            @NonNull ZZRelativeLayout llEvaluationInfo,
            @NonNull ZZTextView logisticsNumberActivityTitle,
            @NonNull ZZImageView logisticsNumberBackBtn, @NonNull PathView overallEvaluation,
            @NonNull View partLine, @NonNull ZZRelativeLayout rlCommunicationLevelLayout,
            @NonNull ZZRelativeLayout rlPopGuide, @NonNull ZZRelativeLayout rlTopTipLayout,
            @NonNull ZZRelativeLayout rlUserInfoLayout, @NonNull ScrollView scrollViewContainer,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tipContent,
            @NonNull ZZLinearLayout titleLayout, @NonNull View topDividerLine,
            @NonNull ZZTextView tvCommunicationEvaluationTip,
            @NonNull ZZTextView tvEvaluationScore, @NonNull ZZTextView tvEvaluationText,
            @NonNull ZZTextView tvGoodDescriptionEvaluationTip,
            @NonNull ZZTextView tvUserEvaluation, @NonNull ZZTextView tvUserName,
            @NonNull BannedTipView tvViolationTip, @NonNull ZZTextView wordNum) {
        // Stores each reference as given, with no null checks, because bind has already rejected
        // missing views.
        this.rootView = rootView;
        this.bbSubmitEvaluate = bbSubmitEvaluate;
        this.commentInputEt = commentInputEt;
        this.communicationEvaluationLevel = communicationEvaluationLevel;
        this.flPictureSelect = flPictureSelect;
        this.flScoreLabels = flScoreLabels;
        this.flTradeTip = flTradeTip;
        this.goodDescriptionEvaluationLevel = goodDescriptionEvaluationLevel;
        this.goodDescriptionLevelLayout = goodDescriptionLevelLayout;
        this.ivCloseTip = ivCloseTip;
        this.ivEvaluationImageDefault = ivEvaluationImageDefault;
        this.ivMoveHand = ivMoveHand;
        this.ivRightArrowMark = ivRightArrowMark;
        this.ivVerticalLine = ivVerticalLine;
        this.layoutHeadBar = layoutHeadBar;
        this.lineAfterCommentFlowLayout = lineAfterCommentFlowLayout;
        this.llCommunicationEvaluationInterpret = llCommunicationEvaluationInterpret;
        this.llEvaluationInfo = llEvaluationInfo;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.logisticsNumberBackBtn = logisticsNumberBackBtn;
        this.overallEvaluation = overallEvaluation;
        this.partLine = partLine;
        this.rlCommunicationLevelLayout = rlCommunicationLevelLayout;
        this.rlPopGuide = rlPopGuide;
        this.rlTopTipLayout = rlTopTipLayout;
        this.rlUserInfoLayout = rlUserInfoLayout;
        this.scrollViewContainer = scrollViewContainer;
        this.sdvUserIcon = sdvUserIcon;
        this.tipContent = tipContent;
        this.titleLayout = titleLayout;
        this.topDividerLine = topDividerLine;
        this.tvCommunicationEvaluationTip = tvCommunicationEvaluationTip;
        this.tvEvaluationScore = tvEvaluationScore;
        this.tvEvaluationText = tvEvaluationText;
        this.tvGoodDescriptionEvaluationTip = tvGoodDescriptionEvaluationTip;
        this.tvUserEvaluation = tvUserEvaluation;
        this.tvUserName = tvUserName;
        this.tvViolationTip = tvViolationTip;
        this.wordNum = wordNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array, this instance as receiver and false as the static flag,
        // while the static methods pass null and true. View.class declares the expected return
        // type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7276, new Class[0], View.class);
        // With no supported replacement, the root comes from getRootLayout, which is not proxied,
        // so getRoot and getRootLayout return the same RelativeLayout unless a patch result is
        // active.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static FragmentDealCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Proxied separately from the three-argument overload, so a replacement may apply to one
        // entry point and not the other.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7273, new Class[]{LayoutInflater.class}, FragmentDealCommentBinding.class);
        // A null parent with false leaves the root detached, and LayoutInflater then ignores the
        // root's own layout_ attributes, since no parent exists to build layout params. The caller
        // must attach the returned root itself.
        return proxy.isSupported ? (FragmentDealCommentBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true and 0 for false in the argument array,
        // while the class array still declares Boolean.TYPE for that slot. The receiver is null
        // and the static flag is true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7274, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDealCommentBinding.class);
        if (proxy.isSupported) {
            return (FragmentDealCommentBinding) proxy.result;
        }
        // Always inflates with attachToRoot false. A non-null parent still supplies layout params
        // for the root, and because the inflater returns the layout root rather than the parent,
        // bind receives the RelativeLayout it must cast.
        View root = inflater.inflate(R.layout.y2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDealCommentBinding bind(@NonNull View rootView) {
        // Proxied with a null receiver and the static flag true. A supported result bypasses every
        // lookup below, including the root cast.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7275, new Class[]{View.class}, FragmentDealCommentBinding.class);
        if (proxy.isSupported) {
            return (FragmentDealCommentBinding) proxy.result;
        }
        // id records the id being searched. Each step overwrites it just before its findViewById,
        // so when a lookup returns null the value left here is exactly the missing one. It starts
        // as R.id.l_ to match the first lookup.
        int id = R.id.l_;
        // findViewById searches rootView and its descendants and infers the target type. A found
        // view of an incompatible class throws ClassCastException at this assignment instead of
        // reaching the missing-view message.
        ButtonsBar bbSubmitEvaluate = rootView.findViewById(R.id.l_);
        // Each nested block continues only on a non-null result. The first null falls out through
        // every enclosing block to the code after them, and the remaining lookups are skipped.
        if (bbSubmitEvaluate != null) {
            id = R.id.a4j;
            ZZScrollEditText commentInputEt = rootView.findViewById(R.id.a4j);
            if (commentInputEt != null) {
                id = R.id.a5m;
                EvaluationLevelView communicationEvaluationLevel = rootView.findViewById(R.id.a5m);
                if (communicationEvaluationLevel != null) {
                    id = R.id.aoy;
                    ZZFrameLayout flPictureSelect = rootView.findViewById(R.id.aoy);
                    if (flPictureSelect != null) {
                        id = R.id.ap9;
                        FlexboxLayout flScoreLabels = rootView.findViewById(R.id.ap9);
                        if (flScoreLabels != null) {
                            id = R.id.apv;
                            ZZTextView flTradeTip = rootView.findViewById(R.id.apv);
                            if (flTradeTip != null) {
                                id = R.id.att;
                                EvaluationLevelView goodDescriptionEvaluationLevel = rootView.findViewById(R.id.att);
                                if (goodDescriptionEvaluationLevel != null) {
                                    id = R.id.atu;
                                    ZZRelativeLayout goodDescriptionLevelLayout = rootView.findViewById(R.id.atu);
                                    if (goodDescriptionLevelLayout != null) {
                                        id = R.id.bmv;
                                        ZZImageView ivCloseTip = rootView.findViewById(R.id.bmv);
                                        if (ivCloseTip != null) {
                                            id = R.id.bnq;
                                            ZZImageView ivEvaluationImageDefault = rootView.findViewById(R.id.bnq);
                                            if (ivEvaluationImageDefault != null) {
                                                id = R.id.bpj;
                                                ZZImageView ivMoveHand = rootView.findViewById(R.id.bpj);
                                                if (ivMoveHand != null) {
                                                    id = R.id.brw;
                                                    ZZImageView ivRightArrowMark = rootView.findViewById(R.id.brw);
                                                    if (ivRightArrowMark != null) {
                                                        id = R.id.btm;
                                                        // The inferred type here is ZZTextView, matching the
                                                        // field type rather than the iv prefix.
                                                        ZZTextView ivVerticalLine = rootView.findViewById(R.id.btm);
                                                        if (ivVerticalLine != null) {
                                                            id = R.id.bxu;
                                                            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
                                                            if (layoutHeadBar != null) {
                                                                id = R.id.c32;
                                                                ZZRelativeLayout lineAfterCommentFlowLayout = rootView.findViewById(R.id.c32);
                                                                if (lineAfterCommentFlowLayout != null) {
                                                                    id = R.id.c5b;
                                                                    ZZLinearLayout llCommunicationEvaluationInterpret = rootView.findViewById(R.id.c5b);
                                                                    if (llCommunicationEvaluationInterpret != null) {
                                                                        id = R.id.c61;
                                                                        ZZRelativeLayout llEvaluationInfo = rootView.findViewById(R.id.c61);
                                                                        if (llEvaluationInfo != null) {
                                                                            id = R.id.cc_;
                                                                            ZZTextView logisticsNumberActivityTitle = rootView.findViewById(R.id.cc_);
                                                                            if (logisticsNumberActivityTitle != null) {
                                                                                id = R.id.cca;
                                                                                ZZImageView logisticsNumberBackBtn = rootView.findViewById(R.id.cca);
                                                                                if (logisticsNumberBackBtn != null) {
                                                                                    id = R.id.cue;
                                                                                    PathView overallEvaluation = rootView.findViewById(R.id.cue);
                                                                                    if (overallEvaluation != null) {
                                                                                        id = R.id.cvl;
                                                                                        // Declared as plain View, so this lookup fails only
                                                                                        // on absence, never on class.
                                                                                        View partLine = rootView.findViewById(R.id.cvl);
                                                                                        if (partLine != null) {
                                                                                            id = R.id.dd_;
                                                                                            ZZRelativeLayout rlCommunicationLevelLayout = rootView.findViewById(R.id.dd_);
                                                                                            if (rlCommunicationLevelLayout != null) {
                                                                                                id = R.id.ddu;
                                                                                                ZZRelativeLayout rlPopGuide = rootView.findViewById(R.id.ddu);
                                                                                                if (rlPopGuide != null) {
                                                                                                    id = R.id.dea;
                                                                                                    ZZRelativeLayout rlTopTipLayout = rootView.findViewById(R.id.dea);
                                                                                                    if (rlTopTipLayout != null) {
                                                                                                        id = R.id.dee;
                                                                                                        ZZRelativeLayout rlUserInfoLayout = rootView.findViewById(R.id.dee);
                                                                                                        if (rlUserInfoLayout != null) {
                                                                                                            id = R.id.dkk;
                                                                                                            // The target is the platform ScrollView, so any
                                                                                                            // subclass of it under this id is accepted.
                                                                                                            ScrollView scrollViewContainer = rootView.findViewById(R.id.dkk);
                                                                                                            if (scrollViewContainer != null) {
                                                                                                                id = R.id.due;
                                                                                                                ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(R.id.due);
                                                                                                                if (sdvUserIcon != null) {
                                                                                                                    id = R.id.eex;
                                                                                                                    ZZTextView tipContent = rootView.findViewById(R.id.eex);
                                                                                                                    if (tipContent != null) {
                                                                                                                        id = R.id.egd;
                                                                                                                        ZZLinearLayout titleLayout = rootView.findViewById(R.id.egd);
                                                                                                                        if (titleLayout != null) {
                                                                                                                            id = R.id.ei3;
                                                                                                                            // Like partLine, only absence can fail this step.
                                                                                                                            View topDividerLine = rootView.findViewById(R.id.ei3);
                                                                                                                            if (topDividerLine != null) {
                                                                                                                                id = R.id.esd;
                                                                                                                                ZZTextView tvCommunicationEvaluationTip = rootView.findViewById(R.id.esd);
                                                                                                                                if (tvCommunicationEvaluationTip != null) {
                                                                                                                                    id = R.id.ewf;
                                                                                                                                    ZZTextView tvEvaluationScore = rootView.findViewById(R.id.ewf);
                                                                                                                                    if (tvEvaluationScore != null) {
                                                                                                                                        id = R.id.ewg;
                                                                                                                                        ZZTextView tvEvaluationText = rootView.findViewById(R.id.ewg);
                                                                                                                                        if (tvEvaluationText != null) {
                                                                                                                                            id = R.id.ey6;
                                                                                                                                            ZZTextView tvGoodDescriptionEvaluationTip = rootView.findViewById(R.id.ey6);
                                                                                                                                            if (tvGoodDescriptionEvaluationTip != null) {
                                                                                                                                                id = R.id.flu;
                                                                                                                                                ZZTextView tvUserEvaluation = rootView.findViewById(R.id.flu);
                                                                                                                                                if (tvUserEvaluation != null) {
                                                                                                                                                    id = R.id.fm3;
                                                                                                                                                    ZZTextView tvUserName = rootView.findViewById(R.id.fm3);
                                                                                                                                                    if (tvUserName != null) {
                                                                                                                                                        id = R.id.fmx;
                                                                                                                                                        BannedTipView tvViolationTip = rootView.findViewById(R.id.fmx);
                                                                                                                                                        if (tvViolationTip != null) {
                                                                                                                                                            id = R.id.g2s;
                                                                                                                                                            ZZTextView wordNum = rootView.findViewById(R.id.g2s);
                                                                                                                                                            if (wordNum != null) {
                                                                                                                                                                // Reached only when all 38 lookups succeeded. The
                                                                                                                                                                // cast of rootView to RelativeLayout happens only
                                                                                                                                                                // now, so a root of another type passes every lookup
                                                                                                                                                                // and then throws ClassCastException. Arguments
                                                                                                                                                                // follow the constructor's parameter order exactly.
                                                                                                                                                                return new FragmentDealCommentBinding(
                                                                                                                                                                        (RelativeLayout) rootView,
                                                                                                                                                                        bbSubmitEvaluate, commentInputEt, communicationEvaluationLevel,
                                                                                                                                                                        flPictureSelect, flScoreLabels, flTradeTip,
                                                                                                                                                                        goodDescriptionEvaluationLevel, goodDescriptionLevelLayout,
                                                                                                                                                                        ivCloseTip, ivEvaluationImageDefault, ivMoveHand,
                                                                                                                                                                        ivRightArrowMark, ivVerticalLine, layoutHeadBar,
                                                                                                                                                                        lineAfterCommentFlowLayout,
                                                                                                                                                                        llCommunicationEvaluationInterpret, llEvaluationInfo,
                                                                                                                                                                        logisticsNumberActivityTitle, logisticsNumberBackBtn,
                                                                                                                                                                        overallEvaluation, partLine,
                                                                                                                                                                        rlCommunicationLevelLayout, rlPopGuide, rlTopTipLayout,
                                                                                                                                                                        rlUserInfoLayout, scrollViewContainer, sdvUserIcon,
                                                                                                                                                                        tipContent, titleLayout, topDividerLine,
                                                                                                                                                                        tvCommunicationEvaluationTip, tvEvaluationScore,
                                                                                                                                                                        tvEvaluationText, tvGoodDescriptionEvaluationTip,
                                                                                                                                                                        tvUserEvaluation, tvUserName, tvViolationTip,
                                                                                                                                                                        wordNum);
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
            }
        }
        // getResourceName turns the int into its full package:type/entry name. For example, if
        // only the third lookup fails, id still holds R.id.a5m and the message ends with that
        // entry's name. An id unknown to these resources would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // binding with unset fields. concat appends the resource name to the fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the stored root directly, without consulting PatchProxy, unlike getRoot.
        return rootView;
    }
}
