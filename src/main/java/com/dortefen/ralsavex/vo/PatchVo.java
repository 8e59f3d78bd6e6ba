/*
 * Describes a hot-fix patch package and decides whether it may be used on the current device.
 * isValid only checks that the download url, sk and patchVer are present and well-formed.
 * isLimitAllow checks the optional Extra white and black lists against the device's SDK level,
 * brand and model. The two checks are independent, and neither calls the other. The TYPE_
 * constants name kinds of hot-fix state changes, and every non-trivial method first offers itself
 * to the Robust PatchProxy.
 */
package com.dortefen.ralsavex.vo;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.PrivacyReporter;

/**
 * 补丁包信息
 */
@Keep
public class PatchVo {
    /**
     * Marks a state that cannot be classified. The other kinds run from 0 to 6.
     */
    public static final int TYPE_UNKNOWN = -1;
    /**
     * 无热修复
     */
    public static final int TYPE_NO = 0;
    /**
     * 首次热修复
     */
    public static final int TYPE_NEW = 1;
    /**
     * sk变动
     */
    public static final int TYPE_SIG = 2;
    /**
     * 版本变动
     */
    public static final int TYPE_VERSION = 3;
    /**
     * 同版本补新
     */
    public static final int TYPE_PVERSION = 4;
    /**
     * 渠道变动
     */
    public static final int TYPE_CHANNEL = 5;
    /**
     * 白黑名单禁用
     */
    public static final int TYPE_DISABLE = 6;

    public static ChangeQuickRedirect changeQuickRedirect;
    private String url;
    /**
     * Defaults to the empty string, so isValid stays false until a non-empty sk is set.
     */
    private String sk = "";
    /**
     * -1 marks an unset version, and isValid accepts only 0 and above.
     */
    private int patchVer = -1;
    /**
     * Read only by getC and toString. Neither validity check here looks at it.
     */
    private int c;
    private Extra extra;

    public int getC() {
        return c;
    }

    public Extra getExtra() {
        return extra;
    }

    public int getPatchVer() {
        return patchVer;
    }

    public String getSk() {
        return sk;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 检查补丁是否可用
     *
     * 不区分合法性，只要参数完全就行
     *
     * @return 是否可用
     * @see #isLimitAllow()
     */
    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32810, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // All conditions must hold. A url beginning with "http" also covers "https". sk must be
        // non-null and non-empty. A patchVer of 0 passes while -1 fails.
        return url != null && url.startsWith("http") && sk != null && sk.length() > 0 && patchVer > -1;
    }

    /**
     * 是否满足白黑名单
     *
     * 不区分合法性，只要参数满足白黑名单即可
     *
     * @return 是否可用
     * @see #isValid()
     */
    public boolean isLimitAllow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32811, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A missing Extra means no device restrictions, so the patch is allowed.
        return extra == null || extra.isValid();
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setPatchVer(int patchVer) {
        this.patchVer = patchVer;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32812, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "PatchVo{" +
                "c=" + c +
                ", patchVer=" + patchVer +
                ", sk='" + sk + "'" +
                ", url='" + url + "'" +
                ", extra='" + extra + "'" +
                '}';
    }

    @Keep
    public static class Extra {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Both lists are optional, and a null list adds no condition.
         */
        public Limitation white;
        public Limitation black;

        /**
         * Private, so code outside PatchVo can only get instances by reflection, for example a
         * parser filling the public fields.
         */
        private Extra() {

        }

        private boolean isValid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32813, new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Allowed only when the device matches the white list, if present, and does not match
            // the black list, if present. With both lists null it returns true.
            return (white == null || white.isHitWhite()) && (black == null || !black.isHitBlack());
        }

        @NonNull
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32814, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return "white:" + white + ",black:" + black;
        }

        @Keep
        public static class Limitation {
            public static ChangeQuickRedirect changeQuickRedirect;
            public String osVer;
            public String brand;
            public String model;

            private Limitation() {

            }

            /**
             * The device is blacklisted if any one non-null field matches. osVer matches when it
             * contains the SDK level as text, and brand or model match when they contain the
             * lower-cased device value. For example, osVer "28,29" on SDK 29 returns true at the
             * first test.
             */
            public boolean isHitBlack() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32818, new Class[0], boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                if (osVer != null && osVer.contains(String.valueOf(Build.VERSION.SDK_INT))) {
                    return true;
                }

                PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
                String systemBrand = DeviceBuildInfo.INSTANCE.getBrand();
                String systemModel = DeviceBuildInfo.INSTANCE.getModel();
                // When the device brand is null, the literal "null" is searched for instead.
                // Because the device value is lower-cased, configured text only matches through
                // its lower-case form.
                if (brand != null && brand.contains(systemBrand != null ? systemBrand.toLowerCase() : "null")) {
                    return true;
                }
                if (model != null && model.contains(systemModel != null ? systemModel.toLowerCase() : "null")) {
                    return true;
                }

                return false;
            }

            /**
             * The white list passes only if every non-null field matches the device in the same
             * substring way. Null fields are ignored, so a Limitation with all three fields null
             * returns true.
             */
            public boolean isHitWhite() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32817, new Class[0], boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                if (osVer != null && !osVer.contains(String.valueOf(Build.VERSION.SDK_INT))) {
                    return false;
                }

                PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
                String systemBrand = DeviceBuildInfo.INSTANCE.getBrand();
                String systemModel = DeviceBuildInfo.INSTANCE.getModel();
                if (brand != null && !brand.contains(systemBrand != null ? systemBrand.toLowerCase() : "null")) {
                    return false;
                }
                if (model != null && !model.contains(systemModel != null ? systemModel.toLowerCase() : "null")) {
                    return false;
                }

                return true;
            }

            @NonNull
            @Override
            public String toString() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32816, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // Produces a query-like string such as osVer=29&brand=null&model=null.
                return "osVer=" + osVer + "&brand=" + brand + "&model=" + model;
            }
        }
    }
}
