/*
 * Serves native calls for the Flutter side. Each call is a public method tagged with MethodTag
 * that takes a MethodWrapper.Arguments2 and answers through a MethodWrapper.IResult. Every method
 * first offers the call to PatchProxy with this class's changeQuickRedirect and a distinct numeric
 * id, and returns at once when the proxy result reports isSupported; otherwise it runs its own
 * body. Calls that need arguments answer error -1 when the arguments are null and -2 when a
 * required field is missing or empty, then act through the current activity from
 * FlutterWrapper.Holder.INSTANCE. Query calls fill a HashMap and pass it to success, often after
 * trying a second PatchProxy hook on a helper class and falling back to Android APIs reached
 * through the shared application.
 */
package com.ralsavex.flutter.wrapper.nativeapi.impl;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.flutter.util.AppPackages;
import app.flutter.wrapper.core.util.ClipboardUtils;
import app.flutter.wrapper.core.util.DeviceUtils;
import app.flutter.wrapper.core.util.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

/**
  * 公共或部分现在不好归类的NativeApi，请将统一写在NativeApiCommon中，并使用MethodTag进行标注
  *
  */
@TypeTag(buz = "common")
public class NativeApiCommon implements INativeApiExtension {
    /**
     * Hook object handed to every PatchProxy.proxy call in this class, with false for the static
     * flag because these are instance methods; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public NativeApiCommon() {
        getClass().getSimpleName();
    }

    /**
     * 获取属性
     <PRE>
     * online："0"或"1"，另附FlutterWrapper中的参数
     </PRE>
     */
    @MethodTag
    public void getProperties(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        // When the proxy reports isSupported, the method returns without calling success or error,
        // so the whole reply comes from the proxy side; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40035, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        // "online" is "0" when the wrapper's ready flag is true and "1" when it is false.
        results.put("online", FlutterWrapper.Holder.INSTANCE.ready ? "0" : "1");
        Map<String, String> params = FlutterWrapper.Holder.INSTANCE.params;
        if (params != null) {
            // putAll runs after "online" is stored, so a params entry with the key "online"
            // replaces the computed value.
            results.putAll(params);
        }
        result.success(results);
    }

    /**
     * 打电话
     *
     <PRE>
     * phoneNum：String，手机号码
     </PRE>
     */
    @MethodTag
    public void callPhoneNumber(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40036, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null check comes before any get call, so a missing argument object gives error -1
        // instead of a NullPointerException.
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String phoneNumber = (String) arguments.get("phoneNum");
        // TextUtils.isEmpty treats both null and "" as missing, so either one gives error -2.
        if (TextUtils.isEmpty(phoneNumber)) {
            result.error(-2, "参数不全");
            return;
        }
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        // success is still sent when no current activity exists; in that case the dialer simply
        // does not open.
        if (activity != null) {
            // ACTION_DIAL only opens the dialer with the number filled in for the user to confirm.
            // For "10086" the URI is "tel:10086".
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        }
        result.success();
    }

    /**
     * 发短信
     *
     <PRE>
     * smsTo：String，收件人
     * smsBody：String，短信内容
     </PRE>
     */
    @MethodTag
    public void enterSendSMS(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40037, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String smsTo = (String) arguments.get("smsTo");
        String smsBody = (String) arguments.get("smsBody");
        // Both the recipient and the body must be non-empty; if either is missing, no intent is
        // built.
        if (TextUtils.isEmpty(smsTo) || TextUtils.isEmpty(smsBody)) {
            result.error(-2, "参数不全");
            return;
        }
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (activity != null) {
            // The smsto: URI carries the recipient, and the body goes in the "sms_body" extra.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + smsTo));
            intent.putExtra("sms_body", smsBody);
            activity.startActivity(intent);
        }
        result.success();
    }

    /**
     * 跳系统播放器播放视频
     *
     <PRE>
     * url：视频url
     </PRE>
     */
    @MethodTag
    public void playVideoBySystem(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40038, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String url = (String) arguments.get("url");
        if (TextUtils.isEmpty(url)) {
            result.error(-2, "参数不全");
            return;
        }
        Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces all existing flags with read-URI permission, so the player app can
            // read a content URI passed in url.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(Uri.parse(url), "video/*");
            activity.startActivity(intent);
        }
        result.success();
    }

    /**
     * 获取APP信息
     <PRE>
     * appName：app名称
     * packageName：包名
     * versionName：版本号
     * versionCode：build号
     </PRE>
     */
    @MethodTag
    public void getAppInfo(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40040, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        /**
         * appName：app名称
         */
        PatchProxyResult appNameResult = PatchProxy.proxy(new Object[0], null, AppPackages.changeQuickRedirect, true, 40058, new Class[0], String.class);
        String appName;
        if (appNameResult.isSupported) {
            appName = (String) appNameResult.result;
        } else {
            try {
                PackageManager packageManager = FlutterWrapper.Holder.INSTANCE.application.getPackageManager();
                // The label comes from the ApplicationInfo of this app's own package, loaded
                // through the same PackageManager.
                appName = packageManager.getPackageInfo(FlutterWrapper.Holder.INSTANCE.application.getPackageName(), 0).applicationInfo
                        .loadLabel(packageManager).toString();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // Any failure during the lookup, including a missing package, leaves appName as
                // "unknown", so the map always has a non-null appName when this branch runs.
                appName = "unknown";
            }
        }
        results.put("appName", appName);
        /**
         * packageName：包名
         */
        PatchProxyResult packageNameResult = PatchProxy.proxy(new Object[0], null, AppPackages.changeQuickRedirect, true, 40062, new Class[0], String.class);
        // Without the hook, the package name is read straight from the application and cannot
        // fail.
        results.put("packageName", packageNameResult.isSupported ? (String) packageNameResult.result : FlutterWrapper.Holder.INSTANCE.application.getPackageName());
        /**
         * versionCode：build号
         */
        PatchProxyResult versionCodeResult = PatchProxy.proxy(new Object[0], null, AppPackages.changeQuickRedirect, true, 40061, new Class[0], Long.TYPE);
        long versionCode;
        if (versionCodeResult.isSupported) {
            // The proxy result is unboxed from Long, so a hook that returns null here would throw.
            versionCode = (Long) versionCodeResult.result;
        } else {
            PackageInfo packageInfo = AppPackages.getAppPackageInfo();
            // From API 28 the full long version code is used; below that the int versionCode is
            // widened. A null PackageInfo gives -1, for example when AppPackages.getAppPackageInfo
            // cannot read the package.
            versionCode = packageInfo != null ? Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode : -1L;
        }
        results.put("versionCode", versionCode);
        /**
         * versionName：版本号
         */
        String versionName = "unknown";
        PatchProxyResult versionNameResult = PatchProxy.proxy(new Object[0], null, AppPackages.changeQuickRedirect, true, 40060, new Class[0], String.class);
        if (versionNameResult.isSupported) {
            versionName = (String) versionNameResult.result;
        } else {
            PackageInfo packageInfo = AppPackages.getAppPackageInfo();
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        }
        results.put("versionName", versionName);
        result.success(results);
    }

    /**
     * 获取系统version
     <PRE>
     * version：系统版本号，如10.2
     </PRE>
     */
    @MethodTag
    public void getSystemVersion(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40041, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        // RELEASE is the user-visible OS version string, such as "10".
        results.put("version", android.os.Build.VERSION.RELEASE);
        result.success(results);
    }

    /**
     * 获取系统品牌
     <PRE>
     * brand：系统品牌名称，如Huawei
     </PRE>
     */
    @MethodTag
    public void getSystemBrand(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40042, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        // BRAND and MODEL come from static Build fields, so these queries need no context or
        // permission.
        results.put("brand", android.os.Build.BRAND);
        result.success(results);
    }

    /**
     * 获取系统型号
     <PRE>
     * model：系统型号
     </PRE>
     */
    @MethodTag
    public void getSystemModel(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40043, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        results.put("model", android.os.Build.MODEL);
        result.success(results);
    }

    /**
     * 获取状态栏高度
     <PRE>
     * height：状态栏高度
     </PRE>
     */
    @MethodTag
    public void getStatusBarHeight(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40044, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        int height = 0;
        Resources resources = FlutterWrapper.Holder.INSTANCE.application.getResources();
        // getIdentifier returns 0 when the system has no such dimen, so the check below leaves
        // height at 0 in that case.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // getDimensionPixelSize gives whole pixels, so Flutter receives device pixels and not
            // logical units.
            height = resources.getDimensionPixelSize(resourceId);
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        results.put("height", height);
        result.success(results);
    }


    /**
     * 将文本内容放到系统剪贴板
     *
     <PRE>
     * content：String，内容
     </PRE>
     */
    @MethodTag
    public void setPasteboard(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40046, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String content = (String) arguments.get("content");
        if (TextUtils.isEmpty(content)) {
            result.error(-2, "参数不全");
            return;
        }
        // The helper hook is tried first; only when it does not handle the call is the system
        // clipboard written here. Either way success follows.
        if (!PatchProxy.proxy(new Object[]{content}, null, ClipboardUtils.changeQuickRedirect, true, 40064, new Class[]{String.class}, Void.TYPE).isSupported) {
            ClipboardManager clipboardManager = (ClipboardManager) FlutterWrapper.Holder.INSTANCE.application.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                // The clip is plain text with a null label. The null guard never triggers here,
                // because empty content was already rejected above.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content == null ? "" : content));
            }
        }
        result.success();
    }

    /**
     * 获取系统剪贴板内容
     <PRE>
     * content：String，内容
     </PRE>
     */
    @MethodTag
    public void getPasteboard(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40045, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        /**
         * content：String，内容
         */
        PatchProxyResult contentResult = PatchProxy.proxy(new Object[0], null, ClipboardUtils.changeQuickRedirect, true, 40063, new Class[0], String.class);
        String content;
        if (contentResult.isSupported) {
            content = (String) contentResult.result;
        } else {
            // Starts as "" so that a missing clipboard service, an empty clipboard or a non-text
            // first item all reply with an empty string instead of null.
            content = "";
            ClipboardManager clipboardManager = (ClipboardManager) FlutterWrapper.Holder.INSTANCE.application.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    // Only the first item is read; any further items in the clip are ignored.
                    ClipData.Item item = primaryClip.getItemAt(0);
                    if (item != null && item.getText() != null) {
                        content = item.getText().toString();
                    }
                }
            }
        }
        results.put("content", content);
        result.success(results);
    }

    /**
     * 获取系统推送开关
     <PRE>
     * isOpen：系统推送开关
     </PRE>
     */
    @MethodTag
    public void isSysPushSettingOpen(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40047, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        /**
         * isOpen：系统推送开关，查询失败时按开启处理
         */
        int isOpen = 1;
        PatchProxyResult isOpenResult = PatchProxy.proxy(new Object[0], null, NotificationUtils.changeQuickRedirect, true, 40067, new Class[0], Boolean.TYPE);
        if (isOpenResult.isSupported) {
            isOpen = ((Boolean) isOpenResult.result).booleanValue() ? 1 : 0;
        } else {
            try {
                // NotificationManagerCompat answers on all API levels; any exception is caught and
                // isOpen keeps its default of 1.
                isOpen = NotificationManagerCompat.from(FlutterWrapper.Holder.INSTANCE.application).areNotificationsEnabled() ? 1 : 0;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        results.put("isOpen", isOpen);
        result.success(results);
    }

    /**
     * 跳转系统推送设置
     *
     */
    @MethodTag
    public void openSysPushSetting(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40048, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], null, NotificationUtils.changeQuickRedirect, true, 40068, new Class[0], Void.TYPE).isSupported) {
            try {
                Intent intent;
                // From API 26 the per-app notification settings screen is opened, with the package
                // passed as an extra. Earlier versions open the app details screen, with the
                // package in a "package:" URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", FlutterWrapper.Holder.INSTANCE.application.getPackageName());
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + FlutterWrapper.Holder.INSTANCE.application.getPackageName()));
                }
                Activity activity = FlutterWrapper.Holder.INSTANCE.getCurrentActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
            } catch (Throwable throwable) {
                // Exceptions are logged and swallowed, so success is sent even when the settings
                // screen could not open.
                throwable.printStackTrace();
            }
        }
        result.success();
    }

    /**
     * 获取运营商、网络类型
     <PRE>
     * operatorType：CMCC、CU、CT，未识别时为空串
     * netWorkType:WIFI  2G、3G、4G、5G、none、unknown
     </PRE>
     */
    @MethodTag
    public void getNetworkTypeAndOperator(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40039, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        /**
         * operatorType：CMCC CU CT
         */
        PatchProxyResult operatorResult = PatchProxy.proxy(new Object[0], null, DeviceUtils.changeQuickRedirect, true, 40075, new Class[0], String.class);
        String operatorType;
        if (operatorResult.isSupported) {
            operatorType = (String) operatorResult.result;
        } else {
            // Starts as "", so a missing TelephonyManager, a null SIM operator or any code not
            // listed below gives an empty operatorType.
            operatorType = "";
            TelephonyManager telephonyManager = (TelephonyManager) FlutterWrapper.Holder.INSTANCE.application.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String simOperator = telephonyManager.getSimOperator();
                if (simOperator != null) {
                    // Several SIM operator codes map to the same label; the comparison is an exact
                    // string match on the whole code.
                    if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")) {
                        operatorType = "CMCC";
                    } else if (simOperator.equals("46001")) {
                        operatorType = "CU";
                    } else if (simOperator.equals("46003")) {
                        operatorType = "CT";
                    }
                }
            }
        }
        /**
         * netWorkType:WIFI  2G、3G、4G、5G、none、unknown
         */
        PatchProxyResult networkTypeResult = PatchProxy.proxy(new Object[0], null, DeviceUtils.changeQuickRedirect, true, 40077, new Class[0], String.class);
        String networkType;
        if (networkTypeResult.isSupported) {
            networkType = (String) networkTypeResult.result;
        } else {
            // -1 无网络，0 未知，1 WIFI，2~5 对应 2G~5G
            int networkLevel = 0;
            PatchProxyResult networkLevelResult = PatchProxy.proxy(new Object[0], null, DeviceUtils.changeQuickRedirect, true, 40076, new Class[0], Integer.TYPE);
            if (networkLevelResult.isSupported) {
                networkLevel = (Integer) networkLevelResult.result;
            } else {
                NetworkInfo networkInfo = null;
                try {
                    networkInfo = ((ConnectivityManager) FlutterWrapper.Holder.INSTANCE.application.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // Connecting counts as connected, so a network still being set up is classified by
                // type instead of as "none".
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    int type = networkInfo.getType();
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        // 按移动网络子类型划分代际
                        switch (networkInfo.getSubtype()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                            case 16:
                                networkLevel = 2;
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkLevel = 3;
                                break;
                            case 13:
                            case 18:
                            case 19:
                                networkLevel = 4;
                                break;
                            case 20:
                                networkLevel = 5;
                                break;
                            // Mobile subtypes not listed keep level 0, which maps to "unknown".
                            default:
                                break;
                        }
                    } else if (type == ConnectivityManager.TYPE_WIFI) {
                        // Connected types other than mobile or Wi-Fi, such as Ethernet, also keep
                        // level 0 and report "unknown".
                        networkLevel = 1;
                    }
                } else {
                    networkLevel = -1;
                }
            }
            switch (networkLevel) {
                case 0:
                    networkType = "unknown";
                    break;
                case 1:
                    networkType = "WIFI";
                    break;
                case 2:
                    networkType = "2G";
                    break;
                case 3:
                    networkType = "3G";
                    break;
                case 4:
                    networkType = "4G";
                    break;
                case 5:
                    networkType = "5G";
                    break;
                // Covers -1 and any other value a level hook might return, so every unmapped level
                // reports "none".
                default:
                    networkType = "none";
                    break;
            }
        }
        HashMap<String, Object> results = new HashMap<String, Object>();
        results.put("operatorType", operatorType);
        // The key is spelled "netWorkType" with a capital W, and the Flutter side must read it
        // with exactly that spelling.
        results.put("netWorkType", networkType);
        result.success(results);
    }
}
