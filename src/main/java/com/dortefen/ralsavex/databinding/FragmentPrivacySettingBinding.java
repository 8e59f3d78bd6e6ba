/*
 * Wraps an inflated layout whose root is a ZZFrameLayout and exposes twenty-eight of its
 * descendants as typed final fields: eight ZZRelativeLayout rows, four ZZSwitchView switches, nine
 * ZZTextView, three TextView, three ZZImageView and one LinearLayout. Both inflate overloads end
 * in bind. bind looks up every child by ID in a fixed sequence and throws on the first one absent,
 * so an instance exists only when all of them were found. Each method except getRootLayout first
 * lets the Robust PatchProxy run a loaded patch in its place and return that patch's result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 隐私模块 Binding
 */
public final class FragmentPrivacySettingBinding implements ViewBinding {
    /**
     * Shared by every instance and static method, and never assigned in this class. PatchProxy
     * checks it before each proxied method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as the concrete ZZFrameLayout, so getRootLayout returns it without a cast; bind
     * performs that cast once, when the instance is built.
     */
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZRelativeLayout callSettings;
    @NonNull
    public final ZZImageView imgPersonalizedRecommend;
    @NonNull
    public final ZZImageView ivPolicyRevokeArrow;
    @NonNull
    public final ZZRelativeLayout layoutAgreement;
    @NonNull
    public final ZZRelativeLayout layoutPermissionSceneManagerEntry;
    @NonNull
    public final ZZRelativeLayout layoutPersonalizedRecommendManagerEntry;
    @NonNull
    public final ZZRelativeLayout layoutPolicyRevoke;
    @NonNull
    public final ZZTextView line0;
    @NonNull
    public final LinearLayout llPersonalInfoManager;
    @NonNull
    public final ZZRelativeLayout rtcSettingLayout;
    @NonNull
    public final ZZSwitchView rtcSettingSwitch;
    @NonNull
    public final TextView rtcSettingTitle;
    @NonNull
    public final ZZTextView rtcSettingsTip;
    @NonNull
    public final ZZSwitchView svNotAllowQuestionsMe;
    @NonNull
    public final ZZSwitchView svPokePhone;
    @NonNull
    public final ZZSwitchView svPokeSms;
    @NonNull
    public final ZZRelativeLayout sysMsgSettings;
    @NonNull
    public final ZZTextView tipSettingTitle;
    @NonNull
    public final ZZTextView tipSettingsTip;
    @NonNull
    public final ZZRelativeLayout tradeEvaluationSettingLayout;
    @NonNull
    public final ZZTextView tvPermissionDesc;
    /**
     * Go by the declared type: despite its prefix, this field is a ZZImageView, and bind looks it
     * up as one.
     */
    @NonNull
    public final ZZImageView tvPermissionLocation;
    @NonNull
    public final ZZTextView tvPermissionLocationContent;
    @NonNull
    public final ZZTextView tvPermissionLocationTitle;
    @NonNull
    public final TextView tvPermissionTitle;
    @NonNull
    public final ZZTextView tvPersonalizedRecommendTitle;
    @NonNull
    public final TextView tvPolicyRevokeGroupTitle;
    @NonNull
    public final ZZTextView tvPolicyRevokeTitle;

    /**
     * Private and reached only from bind, after every lookup has succeeded. It stores the
     * references as given and does not check them again.
     */
    private FragmentPrivacySettingBinding(@NonNull ZZFrameLayout rootView,
                                          @NonNull ZZRelativeLayout callSettings,
                                          @NonNull ZZImageView imgPersonalizedRecommend,
                                          @NonNull ZZImageView ivPolicyRevokeArrow,
                                          @NonNull ZZRelativeLayout layoutAgreement,
                                          @NonNull ZZRelativeLayout layoutPermissionSceneManagerEntry,
                                          @NonNull ZZRelativeLayout layoutPersonalizedRecommendManagerEntry,
                                          @NonNull ZZRelativeLayout layoutPolicyRevoke,
                                          @NonNull ZZTextView line0,
                                          @NonNull LinearLayout llPersonalInfoManager,
                                          @NonNull ZZRelativeLayout rtcSettingLayout,
                                          @NonNull ZZSwitchView rtcSettingSwitch,
                                          @NonNull TextView rtcSettingTitle,
                                          @NonNull ZZTextView rtcSettingsTip,
                                          @NonNull ZZSwitchView svNotAllowQuestionsMe,
                                          @NonNull ZZSwitchView svPokePhone,
                                          @NonNull ZZSwitchView svPokeSms,
                                          @NonNull ZZRelativeLayout sysMsgSettings,
                                          @NonNull ZZTextView tipSettingTitle,
                                          @NonNull ZZTextView tipSettingsTip,
                                          @NonNull ZZRelativeLayout tradeEvaluationSettingLayout,
                                          @NonNull ZZTextView tvPermissionDesc,
                                          @NonNull ZZImageView tvPermissionLocation,
                                          @NonNull ZZTextView tvPermissionLocationContent,
                                          @NonNull ZZTextView tvPermissionLocationTitle,
                                          @NonNull TextView tvPermissionTitle,
                                          @NonNull ZZTextView tvPersonalizedRecommendTitle,
                                          @NonNull TextView tvPolicyRevokeGroupTitle,
                                          @NonNull ZZTextView tvPolicyRevokeTitle) {
        this.rootView = rootView;
        this.callSettings = callSettings;
        this.imgPersonalizedRecommend = imgPersonalizedRecommend;
        this.ivPolicyRevokeArrow = ivPolicyRevokeArrow;
        this.layoutAgreement = layoutAgreement;
        this.layoutPermissionSceneManagerEntry = layoutPermissionSceneManagerEntry;
        this.layoutPersonalizedRecommendManagerEntry = layoutPersonalizedRecommendManagerEntry;
        this.layoutPolicyRevoke = layoutPolicyRevoke;
        this.line0 = line0;
        this.llPersonalInfoManager = llPersonalInfoManager;
        this.rtcSettingLayout = rtcSettingLayout;
        this.rtcSettingSwitch = rtcSettingSwitch;
        this.rtcSettingTitle = rtcSettingTitle;
        this.rtcSettingsTip = rtcSettingsTip;
        this.svNotAllowQuestionsMe = svNotAllowQuestionsMe;
        this.svPokePhone = svPokePhone;
        this.svPokeSms = svPokeSms;
        this.sysMsgSettings = sysMsgSettings;
        this.tipSettingTitle = tipSettingTitle;
        this.tipSettingsTip = tipSettingsTip;
        this.tradeEvaluationSettingLayout = tradeEvaluationSettingLayout;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionLocation = tvPermissionLocation;
        this.tvPermissionLocationContent = tvPermissionLocationContent;
        this.tvPermissionLocationTitle = tvPermissionLocationTitle;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvPersonalizedRecommendTitle = tvPersonalizedRecommendTitle;
        this.tvPolicyRevokeGroupTitle = tvPolicyRevokeGroupTitle;
        this.tvPolicyRevokeTitle = tvPolicyRevokeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Falls through to getRootLayout unless a patch reports isSupported. The value passed to
        // PatchProxy differs between the methods of this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 8008, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * 返回具体类型的根布局
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        // Not routed through PatchProxy, so a patch that replaces getRoot does not change what
        // this method returns.
        return rootView;
    }

    /**
     * 通过布局生成 {@link FragmentPrivacySettingBinding}
     *
     * @param inflater LayoutInflater构造
     * @return 通过布局生成的 {@link FragmentPrivacySettingBinding}
     */
    @NonNull
    public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8005, new Class[]{LayoutInflater.class}, FragmentPrivacySettingBinding.class);
        if (result.isSupported) {
            return (FragmentPrivacySettingBinding) result.result;
        }
        // Passes a null parent and false, so the returned root is detached and its root layout_
        // attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * 通过布局生成 {@link FragmentPrivacySettingBinding}
     * 有设置到{@param parent}的选项.
     *
     * @param inflater LayoutInflater构造
     * @param parent 根视图
     * @param attachToParent 是否设置到根视图
     * @return 通过布局生成的 {@link FragmentPrivacySettingBinding}
     */
    @NonNull
    public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8006, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPrivacySettingBinding.class);
        if (result.isSupported) {
            return (FragmentPrivacySettingBinding) result.result;
        }
        // Passing false keeps the return value the inflated root rather than parent, which bind
        // casts to ZZFrameLayout. parent is still used to build matching LayoutParams.
        View root = inflater.inflate(R.layout.a39, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 执行绑定
     *
     * @param rootView 传入的布局
     * @return 通过布局生成的 {@link FragmentPrivacySettingBinding}
     */
    @NonNull
    public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8007, new Class[]{View.class}, FragmentPrivacySettingBinding.class);
        if (result.isSupported) {
            return (FragmentPrivacySettingBinding) result.result;
        }
        // 省略空指针的提示
        @SuppressWarnings("ConstantConditions")
        int id;
        // Lookups run in the order below, and the first null breaks out with id naming that view.
        // For example, if both R.id.bzi and R.id.f9m are absent, the chain stops at bzi, the fifth
        // check, and only bzi appears in the message. The f9m absence surfaces only after bzi is
        // present.
        missingId:
        {
            // findViewById searches rootView and its descendants. If a layout repeats an ID,
            // whichever match the traversal reaches first is bound.
            id = R.id.u5;
            ZZRelativeLayout callSettings = rootView.findViewById(id);
            if (callSettings == null) {
                break missingId;
            }

            id = R.id.bd9;
            ZZImageView imgPersonalizedRecommend = rootView.findViewById(id);
            if (imgPersonalizedRecommend == null) {
                break missingId;
            }

            id = R.id.bq5;
            ZZImageView ivPolicyRevokeArrow = rootView.findViewById(id);
            if (ivPolicyRevokeArrow == null) {
                break missingId;
            }

            id = R.id.bvw;
            ZZRelativeLayout layoutAgreement = rootView.findViewById(id);
            if (layoutAgreement == null) {
                break missingId;
            }

            id = R.id.bzi;
            ZZRelativeLayout layoutPermissionSceneManagerEntry = rootView.findViewById(id);
            if (layoutPermissionSceneManagerEntry == null) {
                break missingId;
            }

            id = R.id.bzj;
            ZZRelativeLayout layoutPersonalizedRecommendManagerEntry = rootView.findViewById(id);
            if (layoutPersonalizedRecommendManagerEntry == null) {
                break missingId;
            }

            id = R.id.bzn;
            ZZRelativeLayout layoutPolicyRevoke = rootView.findViewById(id);
            if (layoutPolicyRevoke == null) {
                break missingId;
            }

            id = R.id.c2z;
            ZZTextView line0 = rootView.findViewById(id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.c7w;
            LinearLayout llPersonalInfoManager = rootView.findViewById(id);
            if (llPersonalInfoManager == null) {
                break missingId;
            }

            id = R.id.dfo;
            ZZRelativeLayout rtcSettingLayout = rootView.findViewById(id);
            if (rtcSettingLayout == null) {
                break missingId;
            }

            id = R.id.dfp;
            ZZSwitchView rtcSettingSwitch = rootView.findViewById(id);
            if (rtcSettingSwitch == null) {
                break missingId;
            }

            id = R.id.dfq;
            // Declared as a plain TextView, so any TextView under this ID is accepted. The
            // ZZTextView lookups accept only that class or its subclasses, and a view of another
            // class throws ClassCastException at the assignment instead of taking the missing-ID
            // path.
            TextView rtcSettingTitle = rootView.findViewById(id);
            if (rtcSettingTitle == null) {
                break missingId;
            }

            id = R.id.dfr;
            ZZTextView rtcSettingsTip = rootView.findViewById(id);
            if (rtcSettingsTip == null) {
                break missingId;
            }

            id = R.id.e_l;
            ZZSwitchView svNotAllowQuestionsMe = rootView.findViewById(id);
            if (svNotAllowQuestionsMe == null) {
                break missingId;
            }

            id = R.id.e_n;
            ZZSwitchView svPokePhone = rootView.findViewById(id);
            if (svPokePhone == null) {
                break missingId;
            }

            id = R.id.e_o;
            ZZSwitchView svPokeSms = rootView.findViewById(id);
            if (svPokeSms == null) {
                break missingId;
            }

            id = R.id.eam;
            ZZRelativeLayout sysMsgSettings = rootView.findViewById(id);
            if (sysMsgSettings == null) {
                break missingId;
            }

            id = R.id.ef7;
            ZZTextView tipSettingTitle = rootView.findViewById(id);
            if (tipSettingTitle == null) {
                break missingId;
            }

            id = R.id.ef8;
            ZZTextView tipSettingsTip = rootView.findViewById(id);
            if (tipSettingsTip == null) {
                break missingId;
            }

            id = R.id.ejh;
            ZZRelativeLayout tradeEvaluationSettingLayout = rootView.findViewById(id);
            if (tradeEvaluationSettingLayout == null) {
                break missingId;
            }

            id = R.id.f9i;
            ZZTextView tvPermissionDesc = rootView.findViewById(id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.f9j;
            // Looked up as ZZImageView even though the neighbouring f9k and f9l lookups expect
            // ZZTextView; changing the layout must keep these types in step.
            ZZImageView tvPermissionLocation = rootView.findViewById(id);
            if (tvPermissionLocation == null) {
                break missingId;
            }

            id = R.id.f9k;
            ZZTextView tvPermissionLocationContent = rootView.findViewById(id);
            if (tvPermissionLocationContent == null) {
                break missingId;
            }

            id = R.id.f9l;
            ZZTextView tvPermissionLocationTitle = rootView.findViewById(id);
            if (tvPermissionLocationTitle == null) {
                break missingId;
            }

            id = R.id.f9m;
            TextView tvPermissionTitle = rootView.findViewById(id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            id = R.id.f9z;
            ZZTextView tvPersonalizedRecommendTitle = rootView.findViewById(id);
            if (tvPersonalizedRecommendTitle == null) {
                break missingId;
            }

            id = R.id.f_f;
            TextView tvPolicyRevokeGroupTitle = rootView.findViewById(id);
            if (tvPolicyRevokeGroupTitle == null) {
                break missingId;
            }

            id = R.id.f_g;
            ZZTextView tvPolicyRevokeTitle = rootView.findViewById(id);
            if (tvPolicyRevokeTitle == null) {
                break missingId;
            }

            // The arguments are positional and must follow the constructor's parameter order.
            // Eight are ZZRelativeLayout and nine are ZZTextView, so swapping two of the same type
            // still compiles but wires the wrong view to a field.
            return new FragmentPrivacySettingBinding((ZZFrameLayout) rootView, callSettings, imgPersonalizedRecommend,
                    ivPolicyRevokeArrow, layoutAgreement, layoutPermissionSceneManagerEntry,
                    layoutPersonalizedRecommendManagerEntry, layoutPolicyRevoke, line0, llPersonalInfoManager,
                    rtcSettingLayout, rtcSettingSwitch, rtcSettingTitle, rtcSettingsTip, svNotAllowQuestionsMe,
                    svPokePhone, svPokeSms, sysMsgSettings, tipSettingTitle, tipSettingsTip,
                    tradeEvaluationSettingLayout, tvPermissionDesc, tvPermissionLocation, tvPermissionLocationContent,
                    tvPermissionLocationTitle, tvPermissionTitle, tvPersonalizedRecommendTitle,
                    tvPolicyRevokeGroupTitle, tvPolicyRevokeTitle);
        }
        // Reached only through a break, so id holds the first ID whose lookup returned null;
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
