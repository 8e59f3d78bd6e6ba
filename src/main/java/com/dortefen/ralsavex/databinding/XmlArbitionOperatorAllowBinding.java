/*
 * Holds typed references to the views of one inflated layout, R.layout.bbo, so callers reach each
 * child without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each of the thirty-one child views by id in a fixed order and builds the
 * binding through the private constructor, or throws if any one is absent. Every public method
 * except getRootLayout first asks PatchProxy, through the shared changeQuickRedirect field,
 * whether a replacement result is available, and returns that result when it is. The root is kept
 * as a ZZLinearLayout and exposed both as that type and as a plain View.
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
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls. Nothing here adds listeners, text or visibility to any view; the binding
 * only stores what bind found.
 */
public final class XmlArbitionOperatorAllowBinding implements ViewBinding {
    /**
     * Static and shared by all proxied methods of this class, and passed to each PatchProxy.proxy
     * call; the else branches below run whenever PatchProxy reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZEditText arbEtKuaidiName;
    /**
     * A separate ZZImageView from arbReasonRightArrow and rightArrow; each of the three has its
     * own id, R.id.gz, R.id.h5 and R.id.dc6, and bind requires all three.
     */
    @NonNull
    public final ZZImageView arbIvKuaidiCompanyRightArrow;
    @NonNull
    public final ZZRelativeLayout arbLayoutGoodsState;
    @NonNull
    public final ZZRelativeLayout arbLayoutKauidiCompany;
    @NonNull
    public final ZZRelativeLayout arbLayoutKauidiName;
    @NonNull
    public final ZZRelativeLayout arbLayoutKuaidiNumber;
    @NonNull
    public final ZZRelativeLayout arbLayoutReason;
    @NonNull
    public final ZZImageView arbReasonRightArrow;
    @NonNull
    public final ZZTextView arbReasonSelectText;
    @NonNull
    public final ZZTextView arbTvGoodsState;
    @NonNull
    public final ZZTextView arbTvGoodsStateDescription;
    @NonNull
    public final ZZTextView arbTvKuaidiCompanySelectText;
    @NonNull
    public final ZZTextView arbTvQuestionDescriptionTip;
    @NonNull
    public final ZZTextView arbTvReasonDescription;
    /**
     * The five fields from here through arbViewReasonLine are declared only as View, so bind
     * accepts any view class under their ids and callers get no widget-specific methods on them.
     */
    @NonNull
    public final View arbViewGoodsStateLine;
    @NonNull
    public final View arbViewKauidiCompanyLine;
    @NonNull
    public final View arbViewKuaidiLine;
    @NonNull
    public final View arbViewKuaidiNameLine;
    @NonNull
    public final View arbViewReasonLine;
    @NonNull
    public final ZZEditText arbitionAllowApplyDescription;
    @NonNull
    public final ZZTextView arbitionApplyDescriptionTip;
    @NonNull
    public final ZZRelativeLayout arbitionDescriptionLayout;
    /**
     * Declared as ZZSimpleDraweeView, so the view found under R.id.ccb must be of that class;
     * otherwise the assignment in bind fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final ZZSimpleDraweeView logisticsNumberCaptureView;
    @NonNull
    public final ZZEditText logisticsNumberEditView;
    /**
     * Found under R.id.dc6. It is the only arrow field without the arb prefix, but bind requires
     * it like every other child.
     */
    @NonNull
    public final ZZImageView rightArrow;
    /**
     * ImageSelectView comes from this app's components package rather than the uilib widget
     * classes used by the other fields; bind looks it up under R.id.dyl.
     */
    @NonNull
    public final ImageSelectView selectPictureView;
    @NonNull
    public final ZZTextView selectPictureViewContent;
    @NonNull
    public final ZZRelativeLayout selectPictureViewLayout;
    @NonNull
    public final ZZTextView selectPictureViewTitle;
    @NonNull
    public final ZZTextView selectPictureViewTitleSupplement;
    /**
     * Filled from the view under R.id.fsx. bind holds it in a local named viewPlaceholder and
     * passes it as the constructor's last argument.
     */
    @NonNull
    public final View view;
    /**
     * Root of the inflated layout. bind casts its argument to ZZLinearLayout to store it here, and
     * both getRoot and getRootLayout return this same object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Only bind calls this. Arguments arrive in the same order as the lookups in bind, root first
     * and the R.id.fsx view last, and each is stored unchanged in the field of the same name. Many
     * parameters share a type, such as the ZZTextView and View ones, so swapping two of them would
     * still compile but would wire views to the wrong fields.
     */
    private XmlArbitionOperatorAllowBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZEditText arbEtKuaidiName,
                                            @NonNull ZZImageView arbIvKuaidiCompanyRightArrow, @NonNull ZZRelativeLayout arbLayoutGoodsState,
                                            @NonNull ZZRelativeLayout arbLayoutKauidiCompany, @NonNull ZZRelativeLayout arbLayoutKauidiName,
                                            @NonNull ZZRelativeLayout arbLayoutKuaidiNumber, @NonNull ZZRelativeLayout arbLayoutReason,
                                            @NonNull ZZImageView arbReasonRightArrow, @NonNull ZZTextView arbReasonSelectText,
                                            @NonNull ZZTextView arbTvGoodsState, @NonNull ZZTextView arbTvGoodsStateDescription,
                                            @NonNull ZZTextView arbTvKuaidiCompanySelectText, @NonNull ZZTextView arbTvQuestionDescriptionTip,
                                            @NonNull ZZTextView arbTvReasonDescription, @NonNull View arbViewGoodsStateLine,
                                            @NonNull View arbViewKauidiCompanyLine, @NonNull View arbViewKuaidiLine,
                                            @NonNull View arbViewKuaidiNameLine, @NonNull View arbViewReasonLine,
                                            @NonNull ZZEditText arbitionAllowApplyDescription, @NonNull ZZTextView arbitionApplyDescriptionTip,
                                            @NonNull ZZRelativeLayout arbitionDescriptionLayout, @NonNull ZZSimpleDraweeView logisticsNumberCaptureView,
                                            @NonNull ZZEditText logisticsNumberEditView, @NonNull ZZImageView rightArrow,
                                            @NonNull ImageSelectView selectPictureView, @NonNull ZZTextView selectPictureViewContent,
                                            @NonNull ZZRelativeLayout selectPictureViewLayout, @NonNull ZZTextView selectPictureViewTitle,
                                            @NonNull ZZTextView selectPictureViewTitleSupplement, @NonNull View view) {
        this.rootView = rootView;
        this.arbEtKuaidiName = arbEtKuaidiName;
        this.arbIvKuaidiCompanyRightArrow = arbIvKuaidiCompanyRightArrow;
        this.arbLayoutGoodsState = arbLayoutGoodsState;
        this.arbLayoutKauidiCompany = arbLayoutKauidiCompany;
        this.arbLayoutKauidiName = arbLayoutKauidiName;
        this.arbLayoutKuaidiNumber = arbLayoutKuaidiNumber;
        this.arbLayoutReason = arbLayoutReason;
        this.arbReasonRightArrow = arbReasonRightArrow;
        this.arbReasonSelectText = arbReasonSelectText;
        this.arbTvGoodsState = arbTvGoodsState;
        this.arbTvGoodsStateDescription = arbTvGoodsStateDescription;
        this.arbTvKuaidiCompanySelectText = arbTvKuaidiCompanySelectText;
        this.arbTvQuestionDescriptionTip = arbTvQuestionDescriptionTip;
        this.arbTvReasonDescription = arbTvReasonDescription;
        this.arbViewGoodsStateLine = arbViewGoodsStateLine;
        this.arbViewKauidiCompanyLine = arbViewKauidiCompanyLine;
        this.arbViewKuaidiLine = arbViewKuaidiLine;
        this.arbViewKuaidiNameLine = arbViewKuaidiNameLine;
        this.arbViewReasonLine = arbViewReasonLine;
        this.arbitionAllowApplyDescription = arbitionAllowApplyDescription;
        this.arbitionApplyDescriptionTip = arbitionApplyDescriptionTip;
        this.arbitionDescriptionLayout = arbitionDescriptionLayout;
        this.logisticsNumberCaptureView = logisticsNumberCaptureView;
        this.logisticsNumberEditView = logisticsNumberEditView;
        this.rightArrow = rightArrow;
        this.selectPictureView = selectPictureView;
        this.selectPictureViewContent = selectPictureViewContent;
        this.selectPictureViewLayout = selectPictureViewLayout;
        this.selectPictureViewTitle = selectPictureViewTitle;
        this.selectPictureViewTitleSupplement = selectPictureViewTitleSupplement;
        this.view = view;
    }

    /**
     * Builds a binding over an already inflated view tree whose root must be a ZZLinearLayout
     * containing all thirty-one required children anywhere below it, since findViewById searches
     * the whole subtree. Each lookup is nested inside the null check of the one before. The first
     * absent view therefore stops the search and control drops to the throw after the nesting;
     * only when every view is found does the innermost branch return.
     */
    @NonNull
    public static XmlArbitionOperatorAllowBinding bind(@NonNull View rootView) {
        // The arguments are: the root as a one-element array, no receiver because the method is
        // static, the shared redirect, true for static, this method's own constant (each proxied
        // method here passes a distinct one), then the parameter types and the return type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11663, new Class[]{View.class}, XmlArbitionOperatorAllowBinding.class);
        // A supported result short-circuits the whole lookup, so no view is checked and no
        // exception is thrown on this path. The cast below assumes PatchProxy returned an instance
        // of this class.
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorAllowBinding) proxyResult.result;
        } else {
            // id always holds the id of the lookup about to be made, so when a lookup returns null
            // it still names that view once control reaches the throw. For example, if R.id.gy and
            // R.id.gz are found but R.id.h0 is not, id equals R.id.h0, the later ids are never
            // searched, and the message names R.id.h0's resource.
            int id = R.id.gy;
            // findViewById's generic return is cast to the declared local type at this assignment.
            // A view that has this id but is of another class fails here with ClassCastException
            // instead of reaching the missing-view exception.
            ZZEditText arbEtKuaidiName = rootView.findViewById(R.id.gy);
            if (arbEtKuaidiName != null) {
                // Updating id before each lookup is what ties the error message to the right view.
                // When several views are absent, only the first one in this sequence is reported.
                id = R.id.gz;
                ZZImageView arbIvKuaidiCompanyRightArrow = rootView.findViewById(R.id.gz);
                if (arbIvKuaidiCompanyRightArrow != null) {
                    id = R.id.h0;
                    ZZRelativeLayout arbLayoutGoodsState = rootView.findViewById(R.id.h0);
                    if (arbLayoutGoodsState != null) {
                        id = R.id.h1;
                        ZZRelativeLayout arbLayoutKauidiCompany = rootView.findViewById(R.id.h1);
                        if (arbLayoutKauidiCompany != null) {
                            id = R.id.h2;
                            ZZRelativeLayout arbLayoutKauidiName = rootView.findViewById(R.id.h2);
                            if (arbLayoutKauidiName != null) {
                                id = R.id.h3;
                                ZZRelativeLayout arbLayoutKuaidiNumber = rootView.findViewById(R.id.h3);
                                if (arbLayoutKuaidiNumber != null) {
                                    id = R.id.h4;
                                    ZZRelativeLayout arbLayoutReason = rootView.findViewById(R.id.h4);
                                    if (arbLayoutReason != null) {
                                        id = R.id.h5;
                                        ZZImageView arbReasonRightArrow = rootView.findViewById(R.id.h5);
                                        if (arbReasonRightArrow != null) {
                                            id = R.id.h6;
                                            ZZTextView arbReasonSelectText = rootView.findViewById(R.id.h6);
                                            if (arbReasonSelectText != null) {
                                                id = R.id.h7;
                                                ZZTextView arbTvGoodsState = rootView.findViewById(R.id.h7);
                                                if (arbTvGoodsState != null) {
                                                    id = R.id.h8;
                                                    ZZTextView arbTvGoodsStateDescription = rootView.findViewById(R.id.h8);
                                                    if (arbTvGoodsStateDescription != null) {
                                                        id = R.id.h9;
                                                        ZZTextView arbTvKuaidiCompanySelectText = rootView.findViewById(R.id.h9);
                                                        if (arbTvKuaidiCompanySelectText != null) {
                                                            id = R.id.h_;
                                                            ZZTextView arbTvQuestionDescriptionTip = rootView.findViewById(R.id.h_);
                                                            if (arbTvQuestionDescriptionTip != null) {
                                                                id = R.id.ha;
                                                                ZZTextView arbTvReasonDescription = rootView.findViewById(R.id.ha);
                                                                if (arbTvReasonDescription != null) {
                                                                    id = R.id.hb;
                                                                    View arbViewGoodsStateLine = rootView.findViewById(R.id.hb);
                                                                    if (arbViewGoodsStateLine != null) {
                                                                        id = R.id.hc;
                                                                        View arbViewKauidiCompanyLine = rootView.findViewById(R.id.hc);
                                                                        if (arbViewKauidiCompanyLine != null) {
                                                                            id = R.id.hd;
                                                                            View arbViewKuaidiLine = rootView.findViewById(R.id.hd);
                                                                            if (arbViewKuaidiLine != null) {
                                                                                id = R.id.he;
                                                                                View arbViewKuaidiNameLine = rootView.findViewById(R.id.he);
                                                                                if (arbViewKuaidiNameLine != null) {
                                                                                    id = R.id.hf;
                                                                                    View arbViewReasonLine = rootView.findViewById(R.id.hf);
                                                                                    if (arbViewReasonLine != null) {
                                                                                        id = R.id.hg;
                                                                                        ZZEditText arbitionAllowApplyDescription = rootView.findViewById(R.id.hg);
                                                                                        if (arbitionAllowApplyDescription != null) {
                                                                                            id = R.id.hi;
                                                                                            ZZTextView arbitionApplyDescriptionTip = rootView.findViewById(R.id.hi);
                                                                                            if (arbitionApplyDescriptionTip != null) {
                                                                                                id = R.id.hj;
                                                                                                ZZRelativeLayout arbitionDescriptionLayout = rootView.findViewById(R.id.hj);
                                                                                                if (arbitionDescriptionLayout != null) {
                                                                                                    id = R.id.ccb;
                                                                                                    ZZSimpleDraweeView logisticsNumberCaptureView = rootView.findViewById(R.id.ccb);
                                                                                                    if (logisticsNumberCaptureView != null) {
                                                                                                        id = R.id.ccd;
                                                                                                        ZZEditText logisticsNumberEditView = rootView.findViewById(R.id.ccd);
                                                                                                        if (logisticsNumberEditView != null) {
                                                                                                            id = R.id.dc6;
                                                                                                            ZZImageView rightArrow = rootView.findViewById(R.id.dc6);
                                                                                                            if (rightArrow != null) {
                                                                                                                id = R.id.dyl;
                                                                                                                ImageSelectView selectPictureView = rootView.findViewById(R.id.dyl);
                                                                                                                if (selectPictureView != null) {
                                                                                                                    id = R.id.dym;
                                                                                                                    ZZTextView selectPictureViewContent = rootView.findViewById(R.id.dym);
                                                                                                                    if (selectPictureViewContent != null) {
                                                                                                                        id = R.id.dyn;
                                                                                                                        ZZRelativeLayout selectPictureViewLayout = rootView.findViewById(R.id.dyn);
                                                                                                                        if (selectPictureViewLayout != null) {
                                                                                                                            id = R.id.dyo;
                                                                                                                            ZZTextView selectPictureViewTitle = rootView.findViewById(R.id.dyo);
                                                                                                                            if (selectPictureViewTitle != null) {
                                                                                                                                id = R.id.dyp;
                                                                                                                                ZZTextView selectPictureViewTitleSupplement = rootView.findViewById(R.id.dyp);
                                                                                                                                if (selectPictureViewTitleSupplement != null) {
                                                                                                                                    // The last required child. Its local name differs
                                                                                                                                    // from the field it fills, view, which the
                                                                                                                                    // constructor receives as its final argument.
                                                                                                                                    id = R.id.fsx;
                                                                                                                                    View viewPlaceholder = rootView.findViewById(R.id.fsx);
                                                                                                                                    if (viewPlaceholder != null) {
                                                                                                                                        // Reached only after all thirty-one lookups succeed.
                                                                                                                                        // The cast of rootView to ZZLinearLayout still
                                                                                                                                        // throws ClassCastException if the root is another
                                                                                                                                        // kind of view, even though every child was found.
                                                                                                                                        return new XmlArbitionOperatorAllowBinding(
                                                                                                                                                (ZZLinearLayout) rootView,
                                                                                                                                                arbEtKuaidiName, arbIvKuaidiCompanyRightArrow,
                                                                                                                                                arbLayoutGoodsState, arbLayoutKauidiCompany,
                                                                                                                                                arbLayoutKauidiName, arbLayoutKuaidiNumber,
                                                                                                                                                arbLayoutReason, arbReasonRightArrow,
                                                                                                                                                arbReasonSelectText, arbTvGoodsState,
                                                                                                                                                arbTvGoodsStateDescription,
                                                                                                                                                arbTvKuaidiCompanySelectText,
                                                                                                                                                arbTvQuestionDescriptionTip,
                                                                                                                                                arbTvReasonDescription, arbViewGoodsStateLine,
                                                                                                                                                arbViewKauidiCompanyLine, arbViewKuaidiLine,
                                                                                                                                                arbViewKuaidiNameLine, arbViewReasonLine,
                                                                                                                                                arbitionAllowApplyDescription,
                                                                                                                                                arbitionApplyDescriptionTip,
                                                                                                                                                arbitionDescriptionLayout,
                                                                                                                                                logisticsNumberCaptureView,
                                                                                                                                                logisticsNumberEditView, rightArrow,
                                                                                                                                                selectPictureView, selectPictureViewContent,
                                                                                                                                                selectPictureViewLayout,
                                                                                                                                                selectPictureViewTitle,
                                                                                                                                                selectPictureViewTitleSupplement,
                                                                                                                                                viewPlaceholder);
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

            // Reached whenever any lookup returned null. getResourceName turns the numeric id left
            // in id into its full package:type/entry resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // A NullPointerException signals the absent view at bind time, so no binding with a
            // null field is ever returned.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static XmlArbitionOperatorAllowBinding inflate(@NonNull LayoutInflater inflater) {
        // Checked before delegating, so a patch can replace this overload alone; the
        // three-argument overload still makes its own check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11661, new Class[]{LayoutInflater.class}, XmlArbitionOperatorAllowBinding.class);
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorAllowBinding) proxyResult.result;
        } else {
            // Delegates with a null parent and false, the one combination in which the
            // three-argument overload never touches parent.
            return inflate(inflater, null, false);
        }
    }

    /**
     * Satisfies ViewBinding by returning the same root as getRootLayout, widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        // As an instance method it passes this as the receiver, false as the static flag and an
        // empty argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11664, new Class[0], View.class);
        return proxyResult.isSupported ? (View) proxyResult.result : (View) this.getRootLayout();
    }

    /**
     * Inflates R.layout.bbo, optionally adds the new root to parent, and binds it. parent may be
     * null only when attachToParent is false, because the true branch calls parent.addView.
     */
    @NonNull
    public static XmlArbitionOperatorAllowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels in the argument array boxed as a Byte, 1 for true and 0 for
        // false, while the type array lists the primitive boolean.
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11662, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XmlArbitionOperatorAllowBinding.class);
        if (proxyResult.isSupported) {
            return (XmlArbitionOperatorAllowBinding) proxyResult.result;
        } else {
            // Passing parent with attachToRoot false lets the inflater build the root's layout
            // params from parent without adding it. The root's layout attributes therefore apply
            // once it is added below, and inflate returns the layout's own root rather than
            // parent.
            View root = inflater.inflate(R.layout.bbo, parent, false);
            if (attachToParent) {
                // The root is added here rather than by the inflater, so root stays the layout's
                // own top view and bind can cast it to ZZLinearLayout.
                parent.addView(root);
            }

            // bind runs after any addView, so if a child is missing the exception is thrown with
            // the root already inside parent.
            return bind(root);
        }
    }

    /**
     * Same object as getRoot, typed as ZZLinearLayout. It has no PatchProxy check, so it always
     * returns the stored root.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }
}
