package com.dortefen.ralsavex.utils.publish;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;

import java.util.List;

import storage.db.AppInfoStore;

/**
 * Entry helpers of the publish flow: opening the publish page (alone or inside a group), whether
 * that page was opened by a user not yet logged in, a goods left to publish after login, the key of
 * a category, and joining picture md5s. The page itself is opened through PublishUtil.
 */
public class PublishCateUtil {

    /** The key under which a goods published before login waits (as GoodsVo JSON) until login. */
    private static final String KEY_PUBLISH_GOOD_NO_LOGIN = "publishGoodNoLogin";

    /** Set by each startPublish: whether the user was not logged in when the page was opened. */
    private static volatile boolean jumpPublishFromLogin;

    private PublishCateUtil() {
    }

    /**
     * Opens the publish page with the given intent (its extras kept, its class replaced by the
     * publish page). Publishing is open to users not logged in; the page is told so through
     * "jumpPublishFromLogin" and isJumpPublishFromLogin.
     */
    public static void startPublish(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return;
        }
        jumpPublishFromLogin = !PublishUtil.isLogin();
        intent.putExtra(PublishUtil.KEY_FOR_JUMP_PUBLISH_FROM_LOGIN, jumpPublishFromLogin);
        PublishUtil.enterPublishActivity(activity, intent);
    }

    /**
     * Opens the publish page for a group. When the group names a page for its published goods
     * (publishedUrl), that page opens after a successful publish instead of the default one.
     */
    public static void startPublish(TempBaseActivity activity, String groupId, String publishedUrl) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivityVersionTwo.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("publishFromSource", "groupPublish");
        if (!TextUtils.isEmpty(publishedUrl)) {
            intent.putExtra("customSuccessUrl", publishedUrl);
        }
        startPublish(activity, intent);
    }

    /** Whether the last startPublish opened the publish page for a user not logged in. */
    public static boolean isJumpPublishFromLogin() {
        return jumpPublishFromLogin;
    }

    /** Whether a goods published before login is stored and waits to be sent now. */
    public static boolean hasPendingPublish() {
        return !TextUtils.isEmpty(AppInfoStore.getInstance().getValue2(KEY_PUBLISH_GOOD_NO_LOGIN));
    }

    /**
     * The key of a category: the id of its top-level category (a category's services are kept per
     * top-level category), or null for an empty or unknown category id.
     */
    public static String getCateKey(String cateId) {
        if (TextUtils.isEmpty(cateId)) {
            return null;
        }
        CateInfo cate = CateDaoUtil.getInstance().queryCate(cateId);
        if (cate == null) {
            return null;
        }
        if (isCateId(cate.getCateGrandId())) {
            return cate.getCateGrandId();
        }
        if (isCateId(cate.getCateParentId())) {
            return cate.getCateParentId();
        }
        return cate.getCateId();
    }

    /** The items joined with the separator ("a|b|c"); "" for a null list. */
    public static String join(List<String> items, String separator) {
        return PublishUtil.join(items, separator);
    }

    private static boolean isCateId(String id) {
        return !TextUtils.isEmpty(id) && !"0".equals(id);
    }
}
