package com.ralsavex.publish.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.publish.pangu.utils.PanguPublishDialogs;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.vo.SelectedServiceQualityVo;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.CompleteCallback;

import app.http.HttpResponse2;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The publish pages' shared helpers: closing the publish pages, login, local-path and url checks,
 * trace values (encoded parameters, elapsed times), highlighted words, and the publish entry and
 * window type of the publish flow open now. The plain helpers are those of
 * app.publish.helper.PublishUtils.
 */
public class PublishUtils {

    private static volatile String currentPublishEnter;
    private static volatile String currentWindowType;

    private PublishUtils() {
    }

    /** The value form-encoded in UTF-8; "" for null or empty. */
    public static String encode(String value) {
        return app.publish.helper.PublishUtils.encodeValue(value);
    }

    /** Whether the picture path is a local file rather than a url. */
    public static boolean isNativePicturePath(String path) {
        return app.publish.helper.PublishUtils.isLocalFilePath(path);
    }

    /** The picture name the server keeps for an uploaded picture's url (its last path segment). */
    public static String convertPicUrl(String url) {
        return app.publish.helper.PublishUtils.extractLastSegment(url);
    }

    /** Elapsed time between two elapsed-realtime stamps, in seconds with one decimal. */
    public static String formatDuration(long start, long end) {
        return app.publish.helper.PublishUtils.formatDuration(start, end);
    }

    public static String formatUseTime(long start, long end) {
        return formatDuration(start, end);
    }

    public static String getUseTime(long start, long end) {
        return formatDuration(start, end);
    }

    /** A price without trailing zeros ("12.50" gives "12.5", "3.00" gives "3"); other text unchanged. */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return price;
        }
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /** The items joined with the separator; "" for a null list. */
    public static String join(List<String> items, String separator) {
        if (items == null) {
            return "";
        }
        return TextUtils.join(separator == null ? "" : separator, items);
    }

    /** The services as the publish request sends them (app.publish.helper.PublishUtils.buildServiceParam). */
    public static String buildServiceExtra(String publishTagCode, ArrayList<PublishServiceVo> services,
                                           ArrayList<SelectedServiceQualityVo> qualities) {
        return app.publish.helper.PublishUtils.buildServiceParam(publishTagCode, services, qualities);
    }

    /**
     * Writes the pictures of the goods' media list into its goods: the uploaded pictures' names
     * (convertPicUrl), md5s, create times and from-local flags, in list order. Pictures not uploaded
     * yet are left out; with requireAll such a picture makes it write nothing and return false.
     * Without a media list the goods keep the pictures they have.
     */
    public static boolean fillPictureInfo(GoodInfoWrapper goodInfo, boolean requireAll) {
        if (goodInfo == null || goodInfo.getGoodsVo() == null || goodInfo.getMediaVos() == null) {
            return false;
        }
        List<String> pics = new ArrayList<>();
        List<String> md5s = new ArrayList<>();
        List<String> createTimes = new ArrayList<>();
        List<String> fromLocals = new ArrayList<>();
        for (MediaSelectedEntity entity : goodInfo.getMediaVos()) {
            if (entity == null || entity.getMediaType() != MediaSelectedEntity.TYPE_FOR_PIC) {
                continue;
            }
            PicUploadEntity upload = entity.getImageUploadEntity();
            if (upload == null || TextUtils.isEmpty(upload.getUploadUrl())) {
                if (requireAll) {
                    return false;
                }
                continue;
            }
            pics.add(convertPicUrl(upload.getUploadUrl()));
            md5s.add(upload.getMd5() == null ? "" : upload.getMd5());
            createTimes.add(String.valueOf(upload.getCreateTime()));
            fromLocals.add(upload.getFromLocal() == null ? "" : upload.getFromLocal());
        }
        goodInfo.setUploadedPath(pics);
        goodInfo.setPicMd5s(md5s);
        goodInfo.setPicCreateTimes(createTimes);
        goodInfo.setPicFromLocals(fromLocals);
        return true;
    }

    /**
     * Saves the goods as a draft (PanguPublishDialogs.saveGoodToDraft: a draft request when logged
     * in, else kept locally), first writing its pictures into the goods when fillPictures is set.
     */
    public static void saveDraft(GoodInfoWrapper goodInfo, boolean fillPictures, boolean isFromMainActivity) {
        if (goodInfo == null || goodInfo.getGoodsVo() == null) {
            return;
        }
        if (fillPictures) {
            fillPictureInfo(goodInfo, false);
        }
        PanguPublishDialogs.saveGoodToDraft(goodInfo.getGoodsVo(), null, isFromMainActivity);
    }

    /** Reports Boolean.TRUE to the callback when the user is logged in, else FALSE. */
    public static void checkUnsavedContent(Callback2 callback) {
        if (callback != null) {
            callback.onComplete(app.publish.helper.PublishUtils.isLoggedIn());
        }
    }

    /** Reports Boolean.TRUE to the callback when the user is logged in, else FALSE. */
    public static void checkLoginState(CompleteCallback callback) {
        if (callback != null) {
            callback.onComplete(app.publish.helper.PublishUtils.isLoggedIn());
        }
    }

    /** Opens the login page with the publish flow's login token. */
    public static void login(String loginToken) {
        app.publish.helper.PublishUtils.jumpToLogin(loginToken);
    }

    /** Shows the toast for a request that did not reach the server. */
    public static void showErrorToast(ReqError error) {
        app.publish.helper.PublishUtils.showNetworkError(error);
    }

    public static void showErrorMessage(ReqError error) {
        showErrorToast(error);
    }

    /** Shows the server's message of a failed request (or a fixed text when it has none). */
    public static void showFailToast(HttpResponse2 response) {
        app.publish.helper.PublishUtils.showServerError(response);
    }

    public static void showFailMessage(HttpResponse2 response) {
        showFailToast(response);
    }

    /** The text with every occurrence of the words on the given background color. */
    public static CharSequence highlightWords(String text, List<String> words, int color) {
        if (TextUtils.isEmpty(text)) {
            return text == null ? "" : text;
        }
        SpannableString result = new SpannableString(text);
        if (words == null) {
            return result;
        }
        for (String word : words) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            int start = text.indexOf(word);
            while (start >= 0) {
                result.setSpan(new BackgroundColorSpan(color), start, start + word.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(word, start + word.length());
            }
        }
        return result;
    }

    /** Closes the publish page's activity. */
    public static void finishActivity(Activity activity) {
        app.publish.helper.PublishUtils.finishActivity(activity);
    }

    public static void finishPage(Activity activity) {
        finishActivity(activity);
    }

    public static void closeActivity(Activity activity) {
        finishActivity(activity);
    }

    public static void closePublish(Activity activity) {
        finishActivity(activity);
    }

    public static void closePublishPage(Activity activity) {
        finishActivity(activity);
    }

    public static void exitPublish(Activity activity) {
        finishActivity(activity);
    }

    public static void quitPublish(Activity activity) {
        finishActivity(activity);
    }

    /** Leaves this step; the publish flow's first step is below it in the back stack. */
    public static void backToFirstStep(Activity activity) {
        finishActivity(activity);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Tells the seller on the parameter page that changed parameters may change the sell ways
     * offered on the next step. Nothing is shown while the page is closing.
     */
    public static void showSellWayTip(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toaster.show(activity, activity.getString(com.dortefen.ralsavex.R.string.publish_sell_way_change_tip), ToastStyle.DEFAULT);
    }

    /** Opens the system settings page of this app (for permissions the user denied). */
    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The entry the current publish flow was opened from; null when none. */
    public static String getCurrentPublishEnter() {
        return currentPublishEnter;
    }

    public static void setCurrentPublishEnter(String publishEnter) {
        currentPublishEnter = publishEnter;
    }

    /** The window type of the current publish flow; null when none. */
    public static String getCurrentWindowType() {
        return currentWindowType;
    }

    public static void setCurrentWindowType(String windowType) {
        currentWindowType = windowType;
    }
}
