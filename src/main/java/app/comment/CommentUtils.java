/*
 * Helpers for comment screens: checks that compare a comment's user ids with the logged-in uid
 * from LoginInfo or with its seller id, a factory that fills a GoodCommentVo for a new comment,
 * and a builder that styles a title made of several parts. Each method first hands its arguments
 * to PatchProxy.proxy with changeQuickRedirect. When that result reports isSupported, the method
 * returns the proxy's result instead of running its own body. No other state is shared, so the
 * methods can be called in any order.
 */
package app.comment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.util.List;

public class CommentUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null comment gives false. Otherwise the fromUid goes to GoodsDetailHelper.isOwnUid as a
     * string; isOwnComment compares the uid field instead.
     */
    public static boolean hasFromUid(GoodCommentVo goodCommentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{goodCommentVo}, null, changeQuickRedirect, true, 2983, new Class[]{GoodCommentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return goodCommentVo != null && GoodsDetailHelper.isOwnUid(String.valueOf(goodCommentVo.getFromUid()));
    }

    /**
     * Same test as hasFromUid, but on an InfoCommentVo's commenter id.
     */
    public static boolean hasCommenterId(InfoCommentVo commentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentVo}, null, changeQuickRedirect, true, 3000, new Class[]{InfoCommentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return commentVo != null && GoodsDetailHelper.isOwnUid(String.valueOf(commentVo.getCommenterId()));
    }

    public static boolean isCommenterSeller(InfoCommentVo commentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentVo}, null, changeQuickRedirect, true, 2998, new Class[]{InfoCommentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The comment must be non-null, because it is read without a check. A null or empty
        // commenter id gives false, even when the seller id is empty too.
        if (!TextUtils.isEmpty(commentVo.getCommenterId())) {
            return commentVo.getCommenterId().equals(commentVo.getSellerId());
        }
        return false;
    }

    public static GoodCommentVo createGoodComment(String commentContent, int serviceCommentScore, long infoId, long uid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentContent, serviceCommentScore, infoId, uid}, null, changeQuickRedirect, true, 2984, new Class[]{String.class, int.class, long.class, long.class}, GoodCommentVo.class);
        if (proxyResult.isSupported) {
            return (GoodCommentVo) proxyResult.result;
        }
        GoodCommentVo commentVo = new GoodCommentVo();
        commentVo.setHeaderWords(commentContent);
        // The score is stored as commentCount and the comment type is fixed at 5. The uid argument
        // becomes fromUid, which is separate from the uid field that is set from the login below.
        commentVo.setCommentCount(serviceCommentScore);
        commentVo.setInfoId(infoId);
        commentVo.commentType = 5;
        // A null login uid is stored as -1. Any other value, even an empty one, goes through
        // parseLongOr with 0L as the fallback.
        if (LoginInfo.getInstance().getUid() == null) {
            commentVo.setUid(-1L);
        } else {
            commentVo.setUid(StringNumberUtils.parseLongOr(LoginInfo.getInstance().getUid(), 0L));

        }
        commentVo.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        commentVo.setFromUid(uid);
        return commentVo;
    }


    /**
     * Builds the text first, then lays spans over it by walking an offset in the same order. Any
     * change to padding or order needs matching offset changes, or the spans land on the wrong
     * characters.
     */
    public static Spanned buildCommentTitle(String specialTag, String userName, String userSubTitle, String score, Object imageSpan, String serviceTypeTitle) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{specialTag, userName, userSubTitle, score, imageSpan, serviceTypeTitle}, null, changeQuickRedirect, true, 2997, new Class[]{String.class, String.class, String.class, String.class, Object.class, String.class}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }
        if (!TextUtils.isEmpty(specialTag)) {
            specialTag = StringUtils2.concatThreeStrings(" ", specialTag, " ");
        }
        userName = StringUtils2.concatTwo(userName, " ");
        userSubTitle = (userSubTitle == null ? "" : StringUtils2.concatTwo(userSubTitle, " "));
        serviceTypeTitle = StringUtils2.concatTwo(" ：", serviceTypeTitle == null ? "" : serviceTypeTitle);
        StringBuilder typeBuilder = new StringBuilder();
        // With tag "A", name "Bo", subtitle null, score "5" and service "X", the title is " A " +
        // "  " + "Bo " + "" + "5" + " ：X", which is 12 characters.
        StringUtils2.appendFourStrings(typeBuilder,
                TextUtils.isEmpty(specialTag) ? "" : StringUtils2.concatTwo(specialTag, "  "),
                userName, userSubTitle, score);
        String title = typeBuilder.append(serviceTypeTitle).toString();
        SpannableString titleSpanned = new SpannableString(title);
        int currentStart = 0;
        int currentEnd = 0;
        if (!TextUtils.isEmpty(specialTag)) {
            InfoDetailNewCommentAdapter.LabelBackgroundSpan specialTagSpan = new InfoDetailNewCommentAdapter.LabelBackgroundSpan();
            specialTagSpan.background = AppHelper.getDrawable2(R.drawable.sb);
            specialTagSpan.textColor = AppHelper.getColor2(R.color.jt);

            // In the example the tag spans cover 0 to 3, with 10dp text and the label background.
            // The start then skips the two spaces to 5, leaving them unstyled.
            currentStart = 0;
            currentEnd = specialTag.length() + currentStart;
            titleSpanned.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(10.0F)), currentStart, currentEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleSpanned.setSpan(specialTagSpan, currentStart, currentEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentStart = currentEnd + 2;
        }

        // The name, 5 to 8 in the example, gets the ah9 colour. A null subtitle was turned into ""
        // above, so its span is the empty range 8 to 8.
        currentEnd = currentStart + userName.length();
        titleSpanned.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ah9)), currentStart, currentEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentStart = currentEnd;
        currentEnd = currentStart + userSubTitle.length();
        titleSpanned.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.fd)), currentStart, currentEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentStart = currentEnd;

        // An empty score adds no spans and keeps the offset. Here "5" at 8 to 9 gets 14dp text and
        // the caller's imageSpan.
        if (!TextUtils.isEmpty(score)) {
            currentEnd = currentStart + score.length();
            titleSpanned.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(14.0F)), currentStart, currentEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleSpanned.setSpan(imageSpan, currentStart, currentEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentStart = currentEnd;
        }

        // The service part always carries the " ：" prefix, even when empty. In the example it runs
        // 9 to 12, ending exactly at the title length.
        currentEnd = currentStart + serviceTypeTitle.length();
        titleSpanned.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.ah9)), currentStart, currentEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpanned;
    }

    /**
     * 判断是自己的评论
     */
    public static boolean isOwnComment(GoodCommentVo goodCommentVo) {
        // Compares the uid field with the login uid, parsed with 0L as the fallback. A null
        // comment, or a null or empty login uid, gives false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{goodCommentVo}, null, changeQuickRedirect, true, 2981, new Class[]{GoodCommentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (goodCommentVo == null) {
            return false;
        }
        if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid())) {
            return goodCommentVo.getUid() == StringNumberUtils.parseLongOr(LoginInfo.getInstance().getUid(), 0L);
        }
        return false;
    }


    public static boolean isSellerLoggedIn(InfoCommentVo commentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentVo}, null, changeQuickRedirect, true, 2999, new Class[]{InfoCommentVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (commentVo == null) {
            return false;
        }
        if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid())) {
            // Ids are compared as exact strings and are not parsed, so "07" and "7" differ.
            return LoginInfo.getInstance().getUid().equals(commentVo.getSellerId());
        }
        return false;
    }

    public static boolean hasSpecialType(List<InfoCommentVo> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 2991, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Stops at the first comment whose type is 1 or 2. A null or empty list gives false, and
        // elements must be non-null.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 1 || list.get(i).getType() ==
                        2) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static void setViewHeight(ZZSimpleDraweeView zzSimpleDraweeView, int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zzSimpleDraweeView, height}, null, changeQuickRedirect, true, 2990, new Class[]{ZZSimpleDraweeView.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Needs RelativeLayout.LayoutParams, as under a RelativeLayout parent, or the cast throws
        // ClassCastException. setLayoutParams then requests a new layout with the new height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zzSimpleDraweeView.getLayoutParams();
        layoutParams.height = height;
        zzSimpleDraweeView.setLayoutParams(layoutParams);
    }
}
