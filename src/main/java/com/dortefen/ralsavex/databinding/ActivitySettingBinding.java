/*
 * Binds the settings page layout to typed view references. inflate turns the layout into a view
 * tree, bind looks up each required child by id and builds a holder, and getRoot returns the top
 * ZZRelativeLayout. Both inflate overloads end in bind, so every path runs the same id checks and
 * throws the same exception when a view is absent. Each public static entry point and getRoot
 * first asks PatchProxy whether an installed patch replaces it, and returns the patch's result
 * when one does. An instance keeps no other state; its fields are fixed once in the private
 * constructor.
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
import com.dortefen.ralsavex.components.ZZOverScrollView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 设置页VB
 *
 */
public final class ActivitySettingBinding implements ViewBinding {

    /**
     * Static hook read by every PatchProxy.proxy call in this class and shared by all instances;
     * each method runs its own body whenever the proxy reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top of the inflated tree. bind casts the passed view to ZZRelativeLayout, so a layout whose
     * root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final TextView freeCacheToast;
    @NonNull
    public final ZZTextView itemCanUpdate;
    @NonNull
    public final ZZOverScrollView osvContentLayout;
    @NonNull
    public final ZZRelativeLayout rlTitleLayout;
    @NonNull
    public final RelativeLayout settingAboutBtn;
    @NonNull
    public final ImageView settingAboutZzArrow;
    @NonNull
    public final TextView settingAboutZzText;
    @NonNull
    public final RelativeLayout settingAccountSecurityBtn;
    @NonNull
    public final TextView settingActivityTitle;
    @NonNull
    public final ImageView settingBackBtn;
    @NonNull
    public final RelativeLayout settingCacheFreeBtn;
    @NonNull
    public final RelativeLayout settingJoiningTrader;
    @NonNull
    public final CommonStyleButton settingLogout;
    @NonNull
    public final RelativeLayout settingPraiseRalsavex;
    @NonNull
    public final LinearLayout settingPrivacyList;
    @NonNull
    public final RelativeLayout settingPushManager;
    @NonNull
    public final RelativeLayout settingSelfInfoBtn;
    @NonNull
    public final RelativeLayout settingSelfMaskBtn;
    @NonNull
    public final RelativeLayout settingSelfPrivacyBtn;
    @NonNull
    public final RelativeLayout settingShipAddressBtn;
    @NonNull
    public final LinearLayout settingsLayout;
    /**
     * Holds a nested binding for an included layout rather than a plain View, so callers reach
     * that layout's views through it.
     */
    @NonNull
    public final SettingsItemDividerLineBinding shortVideoLine;
    @NonNull
    public final RelativeLayout shortVideoSetting;
    @NonNull
    public final TextView tvPrivacyList;

    private ActivitySettingBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull TextView freeCacheToast, @NonNull ZZTextView itemCanUpdate,
        @NonNull ZZOverScrollView osvContentLayout, @NonNull ZZRelativeLayout rlTitleLayout,
        @NonNull RelativeLayout settingAboutBtn, @NonNull ImageView settingAboutZzArrow,
        @NonNull TextView settingAboutZzText, @NonNull RelativeLayout settingAccountSecurityBtn,
        @NonNull TextView settingActivityTitle, @NonNull ImageView settingBackBtn,
        @NonNull RelativeLayout settingCacheFreeBtn, @NonNull RelativeLayout settingJoiningTrader,
        @NonNull CommonStyleButton settingLogout,
        @NonNull RelativeLayout settingPraiseRalsavex,
        @NonNull LinearLayout settingPrivacyList, @NonNull RelativeLayout settingPushManager,
        @NonNull RelativeLayout settingSelfInfoBtn, @NonNull RelativeLayout settingSelfMaskBtn,
        @NonNull RelativeLayout settingSelfPrivacyBtn,
        @NonNull RelativeLayout settingShipAddressBtn, @NonNull LinearLayout settingsLayout,
        @NonNull SettingsItemDividerLineBinding shortVideoLine,
        @NonNull RelativeLayout shortVideoSetting, @NonNull TextView tvPrivacyList) {
        this.rootView = rootView;
        this.freeCacheToast = freeCacheToast;
        this.itemCanUpdate = itemCanUpdate;
        this.osvContentLayout = osvContentLayout;
        this.rlTitleLayout = rlTitleLayout;
        this.settingAboutBtn = settingAboutBtn;
        this.settingAboutZzArrow = settingAboutZzArrow;
        this.settingAboutZzText = settingAboutZzText;
        this.settingAccountSecurityBtn = settingAccountSecurityBtn;
        this.settingActivityTitle = settingActivityTitle;
        this.settingBackBtn = settingBackBtn;
        this.settingCacheFreeBtn = settingCacheFreeBtn;
        this.settingJoiningTrader = settingJoiningTrader;
        this.settingLogout = settingLogout;
        this.settingPraiseRalsavex = settingPraiseRalsavex;
        this.settingPrivacyList = settingPrivacyList;
        this.settingPushManager = settingPushManager;
        this.settingSelfInfoBtn = settingSelfInfoBtn;
        this.settingSelfMaskBtn = settingSelfMaskBtn;
        this.settingSelfPrivacyBtn = settingSelfPrivacyBtn;
        this.settingShipAddressBtn = settingShipAddressBtn;
        this.settingsLayout = settingsLayout;
        this.shortVideoLine = shortVideoLine;
        this.shortVideoSetting = shortVideoSetting;
        this.tvPrivacyList = tvPrivacyList;
    }

    /**
     * Satisfies ViewBinding by returning the same object as getRootLayout, widened to View;
     * getRootLayout skips the patch check and keeps the ZZRelativeLayout type.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
            .proxy(new Object[0], this, changeQuickRedirect, false, 5339, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // When a loaded patch supports this method, PatchProxy's result replaces the whole body;
        // otherwise isSupported is false and the local code runs.
        PatchProxyResult proxyResult = PatchProxy
            .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5336,
                new Class[]{LayoutInflater.class}, ActivitySettingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySettingBinding) proxyResult.result;
        }
        // With no parent, LayoutInflater ignores the layout root's own layout parameters; use the
        // three-argument form when a container is at hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
            new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 5337,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            ActivitySettingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySettingBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent and bind would search from the wrong root; attaching is instead done by hand
        // with addView.
        View root = inflater.inflate(R.layout.c5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated layout root, not the parent, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
            .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5338,
                new Class[]{View.class}, ActivitySettingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySettingBinding) proxyResult.result;
        }
        // id is declared outside the labeled block and set before every lookup, so after a break
        // it still holds the id of the view that was not found.
        int id;
        // Each null check breaks out of this block. The block's last statement returns, so
        // reaching the code after the block always means a view was missing.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first absence: if both ari and e1t were
            // missing, only ari would be reported, since it is checked first.
            id = R.id.ari;
            // findViewById searches rootView and its descendants. The unchecked cast throws
            // ClassCastException if a view with this id exists but has another type, and that case
            // never reaches the missing-id message.
            TextView freeCacheToast = (TextView) rootView.findViewById(id);
            if (freeCacheToast == null) {
                break missingId;
            }

            id = R.id.bjb;
            ZZTextView itemCanUpdate = (ZZTextView) rootView.findViewById(id);
            if (itemCanUpdate == null) {
                break missingId;
            }

            id = R.id.cu6;
            ZZOverScrollView osvContentLayout = (ZZOverScrollView) rootView.findViewById(id);
            if (osvContentLayout == null) {
                break missingId;
            }

            id = R.id.de9;
            ZZRelativeLayout rlTitleLayout = (ZZRelativeLayout) rootView.findViewById(id);
            if (rlTitleLayout == null) {
                break missingId;
            }

            id = R.id.e1j;
            RelativeLayout settingAboutBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingAboutBtn == null) {
                break missingId;
            }

            id = R.id.e1k;
            ImageView settingAboutZzArrow = (ImageView) rootView.findViewById(id);
            if (settingAboutZzArrow == null) {
                break missingId;
            }

            id = R.id.e1l;
            TextView settingAboutZzText = (TextView) rootView.findViewById(id);
            if (settingAboutZzText == null) {
                break missingId;
            }

            id = R.id.e1m;
            RelativeLayout settingAccountSecurityBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingAccountSecurityBtn == null) {
                break missingId;
            }

            id = R.id.e1n;
            TextView settingActivityTitle = (TextView) rootView.findViewById(id);
            if (settingActivityTitle == null) {
                break missingId;
            }

            id = R.id.e1o;
            ImageView settingBackBtn = (ImageView) rootView.findViewById(id);
            if (settingBackBtn == null) {
                break missingId;
            }

            id = R.id.e1p;
            RelativeLayout settingCacheFreeBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingCacheFreeBtn == null) {
                break missingId;
            }

            id = R.id.e1s;
            RelativeLayout settingJoiningTrader = (RelativeLayout) rootView.findViewById(id);
            if (settingJoiningTrader == null) {
                break missingId;
            }

            id = R.id.e1t;
            CommonStyleButton settingLogout = (CommonStyleButton) rootView.findViewById(id);
            if (settingLogout == null) {
                break missingId;
            }

            id = R.id.e1u;
            RelativeLayout settingPraiseRalsavex = (RelativeLayout) rootView.findViewById(id);
            if (settingPraiseRalsavex == null) {
                break missingId;
            }

            id = R.id.e1v;
            LinearLayout settingPrivacyList = (LinearLayout) rootView.findViewById(id);
            if (settingPrivacyList == null) {
                break missingId;
            }

            id = R.id.e1w;
            RelativeLayout settingPushManager = (RelativeLayout) rootView.findViewById(id);
            if (settingPushManager == null) {
                break missingId;
            }

            id = R.id.e1x;
            RelativeLayout settingSelfInfoBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingSelfInfoBtn == null) {
                break missingId;
            }

            id = R.id.e1y;
            RelativeLayout settingSelfMaskBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingSelfMaskBtn == null) {
                break missingId;
            }

            id = R.id.e1z;
            RelativeLayout settingSelfPrivacyBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingSelfPrivacyBtn == null) {
                break missingId;
            }

            id = R.id.e20;
            RelativeLayout settingShipAddressBtn = (RelativeLayout) rootView.findViewById(id);
            if (settingShipAddressBtn == null) {
                break missingId;
            }

            id = R.id.e22;
            LinearLayout settingsLayout = (LinearLayout) rootView.findViewById(id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.e45;
            // Looked up as a plain View because it is the root of an included layout; the next
            // step wraps it instead of storing it directly.
            View shortVideoLine = rootView.findViewById(id);
            if (shortVideoLine == null) {
                break missingId;
            }
            // The included layout's binding is created at once, so any exception from it
            // propagates before the remaining ids are checked.
            SettingsItemDividerLineBinding binding_shortVideoLine = SettingsItemDividerLineBinding
                .bind(shortVideoLine);

            id = R.id.e4c;
            RelativeLayout shortVideoSetting = (RelativeLayout) rootView.findViewById(id);
            if (shortVideoSetting == null) {
                break missingId;
            }

            id = R.id.fbz;
            TextView tvPrivacyList = (TextView) rootView.findViewById(id);
            if (tvPrivacyList == null) {
                break missingId;
            }

            // The cast on rootView is the only point where the root's type is checked; every other
            // argument was already found non-null above.
            return new ActivitySettingBinding((ZZRelativeLayout) rootView, freeCacheToast,
                itemCanUpdate, osvContentLayout, rlTitleLayout, settingAboutBtn, settingAboutZzArrow,
                settingAboutZzText, settingAccountSecurityBtn, settingActivityTitle,
                settingBackBtn, settingCacheFreeBtn, settingJoiningTrader, settingLogout,
                settingPraiseRalsavex, settingPrivacyList, settingPushManager, settingSelfInfoBtn,
                settingSelfMaskBtn, settingSelfPrivacyBtn, settingShipAddressBtn, settingsLayout,
                binding_shortVideoLine, shortVideoSetting, tvPrivacyList);
        }
        // Turns the numeric id left over from the failed lookup into its full resource name
        // (package, type and entry), so a missing e1t is reported by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
