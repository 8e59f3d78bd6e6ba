/*
 * Static helpers that build the rows of a comment list and bind them to the holders of
 * InfoDetailNewCommentAdapter. The small predicates compare ids on a comment, or the logged-in uid
 * from LoginInfo, to decide who wrote a comment, who it answers and whether the viewer owns the
 * listing or the comment. The bind methods use those answers to show or hide the 楼主 tag and the
 * more button, fill text, portrait and time, and send clicks to a CommentClickListener with the
 * comment and its position. getStringSpanned builds the styled reply line that bindChildData
 * shows.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodReplyCommentVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import java.util.List;

public class CommentUtils {

    /**
     * True when the comment's uid equals its fromUid; a null comment gives false.
     */
    public static boolean commentIsSeller(GoodCommentVo vo) {
        if (Wormhole.check(-12618425)) {
            Wormhole.hook("fd4a4605e97860ae2d5d1085deab0971");
        }
        return vo != null && vo.getUid() == vo.getFromUid();
    }

    /**
     * Compares the two ids as strings; an empty or null commenter id gives false even if the
     * seller id is also empty.
     */
    public static boolean commentIsSeller(InfoCommentVo vo) {
        if (Wormhole.check(-387102971)) {
            Wormhole.hook("614981f311d5ffe2a00b699531083251");
        }
        return vo != null && !TextUtils.isEmpty(vo.getCommenterId()) && vo.getCommenterId().equals(vo.getSellerId());
    }

    /**
     * Turns the numeric fromUid into a string and asks InfoDetailUtils whether that id belongs to
     * the current user.
     */
    public static boolean commentIsSelf(GoodCommentVo vo) {
        if (Wormhole.check(-1852005690)) {
            Wormhole.hook("cda187672355388ec1d4acc5c4e1253c");
        }
        return vo != null && InfoDetailUtils.isMyInfo(String.valueOf(vo.getFromUid()));
    }

    public static boolean commentIsSelf(InfoCommentVo vo) {
        if (Wormhole.check(1300107085)) {
            Wormhole.hook("26558fec4cf50fd7c7e7127bb3b2ac89");
        }
        return vo != null && InfoDetailUtils.isMyInfo(String.valueOf(vo.getCommenterId()));
    }

    /**
     * True when toUid equals uid, so a reply whose target is that same id gets the seller tag in
     * the reply line.
     */
    public static boolean commentToIsSeller(GoodCommentVo vo) {
        if (Wormhole.check(113563631)) {
            Wormhole.hook("3e86e12355e511745980c6d267eef250");
        }
        return vo != null && vo.getToUid() == vo.getUid();
    }

    /**
     * An empty or null toReplyId always gives false, so a reply with no target never gets the
     * seller tag.
     */
    public static boolean commentToIsSeller(InfoCommentVo vo) {
        if (Wormhole.check(-519147303)) {
            Wormhole.hook("35879bab6917db4822d39640aded8e5a");
        }
        return vo != null && !TextUtils.isEmpty(vo.getToReplyId()) && vo.getToReplyId().equals(vo.getSellerId());
    }


    /**
     * Builds a synthetic comment used as the list header, carrying the header words, the total
     * count and the listing id.
     */
    public static GoodCommentVo getCommentHeader(String headWord, int commentCount , long infoId,long fromUid) {
        if (Wormhole.check(1066815619)) {
            Wormhole.hook("96db97c9c14e85b4bedeeb57ebf5351f");
        }
        GoodCommentVo vo = new GoodCommentVo();
        vo.setHeaderWords(headWord);
        vo.setCommentCount(commentCount);
        vo.setInfoId(infoId);
        // commentType 5 tags this row; the other factories use 4, 3 and 6, so each builder yields
        // a row of its own type.
        vo.commentType = 5;
        // With no login the uid is -1; a uid string that cannot be parsed becomes 0. In both cases
        // goodsIsSelf cannot match a real account.
        if (LoginInfo.getInstance().getUid() == null) {
            vo.setUid(-1L);
        } else {
            vo.setUid(ParseUtils.parseLong(LoginInfo.getInstance().getUid(), 0L));
        }
        vo.setPortrait(UserUtil.getInstance().getUser().getPortrait());
        vo.setFromUid(fromUid);
        return vo;
    }

    /**
     * Builds a bare row with commentType 4 that carries only the comment count.
     */
    public static GoodCommentVo getCommentSeeAll(int commentCount) {
        if (Wormhole.check(127477318)) {
            Wormhole.hook("f8b3c0a3457a21acc07169fd4358ab7d");
        }
        GoodCommentVo vo = new GoodCommentVo();
        vo.commentType = 4;
        vo.setCommentCount(commentCount);
        return vo;
    }

    /**
     * Builds an empty row with commentType 3 and no other fields set.
     */
    public static GoodCommentVo getCommentFail() {
        if (Wormhole.check(1584081815)) {
            Wormhole.hook("90a5a931f9e422c79fcd851f4dc3ac64");
        }
        GoodCommentVo vo = new GoodCommentVo();
        vo.commentType = 3;
        return vo;
    }

    /**
     * Builds an empty row with commentType 6 and no other fields set.
     */
    public static GoodCommentVo getCommentLoadUI() {
        if (Wormhole.check(143615001)) {
            Wormhole.hook("99caf931858c27677606278d5da580e0");
        }
        GoodCommentVo vo = new GoodCommentVo();
        vo.commentType = 6;
        return vo;
    }

    /**
     * Wraps reply text with its sender and target names in a new GoodReplyCommentVo; nothing is
     * checked or trimmed.
     */
    public static GoodReplyCommentVo getCommentReply(String content, String from, String to) {
        if (Wormhole.check(-1832670632)) {
            Wormhole.hook("43ff63697dc6132a8c79b0ff25c681db");
        }
        GoodReplyCommentVo vo = new GoodReplyCommentVo();
        vo.setContent(content);
        vo.setFrom(from);
        vo.setTo(to);
        return vo;
    }

    /**
     * True only when someone is logged in and the comment's uid parses equal to the login uid. An
     * unparsable login uid becomes 0.
     */
    public static boolean goodsIsSelf(GoodCommentVo vo) {
        if (Wormhole.check(-200650373)) {
            Wormhole.hook("e0f5b57195ef3a15a5cccbe3652d186b");
        }
        return vo != null && !TextUtils.isEmpty(LoginInfo.getInstance().getUid())
                && vo.getUid() == ParseUtils.parseLong(LoginInfo.getInstance().getUid(), 0L);
    }

    /**
     * Matches the login uid against the seller id by string equality, so the two must have the
     * same text form.
     */
    public static boolean goodsIsSelf(InfoCommentVo vo) {
        if (Wormhole.check(23235496)) {
            Wormhole.hook("ee3933bbb54bfe751c21c0506fedc03b");
        }
        return vo != null && !TextUtils.isEmpty(LoginInfo.getInstance().getUid())
                && LoginInfo.getInstance().getUid().equals(vo.getSellerId());
    }

    /**
     * Only the value 1 counts as credited; any other value, including negatives, gives false.
     */
    public static boolean isCredited(int isCredit) {
        if (Wormhole.check(-1845032450)) {
            Wormhole.hook("a0ed711240cfcd606e7c86f9b45d8e78");
        }
        return 1 == isCredit;
    }

    /**
     * Binds one reply row. Every view is set on both branches, because a recycled holder still
     * shows the last comment's state.
     */
    public static void bindChildData(InfoDetailNewCommentAdapter.ChildCommentHolder holder, final InfoCommentVo vo, final int position, final InfoDetailNewCommentAdapter.CommentClickListener listener) {
        if (Wormhole.check(2013848027)) {
            Wormhole.hook("367d06f0cc8f0062e0452c57e13512ad");
        }
        ImageUtils.setImageUrlToFrescoView(holder.photo, ImageUtils.convertCommentUserImg(vo.getPortrait()));
        holder.userName.setText(vo.getCommenterName());
        if (commentIsSeller(vo)) {
            // Visibility is only changed when it differs from the wanted state.
            if(holder.sellerFlag.getVisibility()!=View.VISIBLE){
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("楼主");
            holder.sellerFlag.setBackgroundResource(R.drawable.background_seller_tag_border);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppUtils.getApplicationContent(), R.color.comment_seller_text));
        } else {
            if(holder.sellerFlag.getVisibility()!=View.GONE){
                holder.sellerFlag.setVisibility(View.GONE);
            }
        }

        // The time string is parsed as a long; an unparsable or empty value becomes 0 before it is
        // made relative.
        holder.normalTime.setText(DateUtils.getRelativeDate(ParseUtils.parseLong(vo.getTime(), 0L)));
        // The more button appears only to the listing's owner or the comment's author, and only
        // while the comment is not deleted (delFlag 0).
        if ((goodsIsSelf(vo) || commentIsSelf(vo)) && vo.getDelFlag() == 0) {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1074827066)) {
                        Wormhole.hook("7332d276d442b67aefa1a6218e963446");
                    }
                    // The listener is captured when the row is bound; if it is null, the clicks do
                    // nothing.
                    if (listener != null) {
                        listener.onMoreBtnClick(vo, position);
                    }
                }
            });
        } else {
            holder.more.setVisibility(View.GONE);
        }

        // When the reply targets the seller, a styled " 楼主 " tag is placed after the target's
        // name. Otherwise an empty tag and a null span are passed, and getStringSpanned skips that
        // part.
        if (commentToIsSeller(vo)) {
            InfoDetailNewCommentAdapter.LabelBackgroundSpan sellerTagSpan = new InfoDetailNewCommentAdapter.LabelBackgroundSpan();
            sellerTagSpan.background = AppUtils.getDrawable(R.drawable.background_seller_tag_border);
            sellerTagSpan.textColor = AppUtils.getColor(R.color.comment_seller_text);
            holder.commentContent.setText(getStringSpanned(vo.getLabelText(), "回复", vo.getToReplyName(), " 楼主 ", sellerTagSpan, vo.getContent()));
        } else {
            holder.commentContent.setText(getStringSpanned(vo.getLabelText(), "回复", vo.getToReplyName(), "", null, vo.getContent()));
        }
        // delFlag 1 greys the whole reply text. Any other value uses the normal black text.
        if (vo.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
        } else {
            holder.commentContent.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
        }

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(306721019)) {
                    Wormhole.hook("217286002f036c5d3fb8bdf770048ce1");
                }
                if (listener != null) {
                    listener.onPortraitClick(v, vo);
                }
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1460595111)) {
                    Wormhole.hook("0d79a1b38c322026fe4d872be8c6ad52");
                }
                if (listener != null) {
                    listener.onCommentContentClick(v, vo, position);
                }
            }
        });
    }

    /**
     * Binds the row that expands or collapses the replies. Type 5 shows the load-more icon and
     * type 6 the close icon. Any other type leaves whatever icon the recycled holder already
     * shows.
     */
    public static void bindChildLoadData(InfoDetailNewCommentAdapter.ChildCommentLoadMoreHolder holder, final InfoCommentVo vo, final int position, final InfoDetailNewCommentAdapter.CommentClickListener listener) {
        if (Wormhole.check(295657011)) {
            Wormhole.hook("ff3f60bbb774f7ce331d369492e75637");
        }
        if (vo.getType() == 5) {
            holder.loadIcon.setImageResource(R.drawable.ic_comment_load_more);
        } else if (vo.getType() == 6) {
            holder.loadIcon.setImageResource(R.drawable.ic_comment_close);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(798225668)) {
                    Wormhole.hook("418af96d4ef67839f8eb35bbbd745fd8");
                }
                if (listener != null) {
                    // The same callback is used for both icons; the listener tells them apart
                    // through the comment and its position.
                    listener.onLoadMore(v, vo, position);
                }
            }
        });
    }

    /**
     * Binds the header: the count title, the user's portrait, the input hint, the like view and
     * the empty-state view.
     */
    public static void bindHeaderData(InfoDetailNewCommentAdapter.HeaderHolder holder, final List<InfoCommentVo> commentList, final InfoCommentVo vo, final int position, final InfoDetailNewCommentAdapter.CommentClickListener listener, final IInfoDetail detail, InfoDetailExtraVo extraVo) {
        if (Wormhole.check(625587491)) {
            Wormhole.hook("bc11339020de36d417be22a68fe02312");
        }
        // A count of 3 gives "互动（3）". A count of zero or less shows only "互动".
        if (vo.getCommentCount() > 0) {
            holder.commentCount.setText("互动（" + vo.getCommentCount() + "）");
        } else {
            holder.commentCount.setText("互动");
        }
        ImageUtils.setImageUrlToFrescoView(holder.photo, ImageUtils.convertCommentUserImg(vo.getPortrait()));
        // Two leading spaces are added to the content before it is shown in the input.
        holder.commentInput.setText("  " + vo.getContent());
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1009986983)) {
                    Wormhole.hook("c648b2963b199eb691f77d4f8c21ee6b");
                }
                if (listener != null) {
                    listener.onPortraitClick(v, vo);
                }
            }
        });
        holder.commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1812560696)) {
                    Wormhole.hook("cb928d40b2de09a72b2a3589ba6c9eec");
                }
                if (listener != null) {
                    listener.onCommentEditTextClick(v, vo);
                }
            }
        });
        // The submit button and the empty-state view both call onLeaveMsgClick with the value 1,
        // so both open the same action.
        holder.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-682800450)) {
                    Wormhole.hook("b73dddadc06b816e7e53ad3c063015b0");
                }
                if (listener != null) {
                    listener.onLeaveMsgClick(v, vo, 1);
                }
            }
        });

        // Without extra data the like view is not rebound and keeps its earlier state.
        if (extraVo != null) {
            holder.likeView.bindData(detail, extraVo.getCollectCount(), extraVo.getCollectedUserPics());
        }

        // The empty view shows when the list is null or has no items.
        holder.empty.setVisibility((commentList == null || commentList.size() == 0) ? View.VISIBLE : View.GONE);
        holder.empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-554534436)) {
                    Wormhole.hook("9eebf57f08eb05d4c3d25aee54ed33f9");
                }
                if (listener != null) {
                    listener.onLeaveMsgClick(v, vo, 1);
                }
            }
        });
    }

    /**
     * Binds a top-level comment. It follows the same steps as bindChildData, except that the
     * content shows only an optional label and the text, with no reply target.
     */
    public static void bindParentData(InfoDetailNewCommentAdapter.ParentCommentHolder holder, final InfoCommentVo vo, final int position, final InfoDetailNewCommentAdapter.CommentClickListener listener) {
        if (Wormhole.check(171512859)) {
            Wormhole.hook("34901dba4c1c091922ea4c31aeb9fffa");
        }
        ImageUtils.setImageUrlToFrescoView(holder.photo, ImageUtils.convertCommentUserImg(vo.getPortrait()));
        holder.userName.setText(vo.getCommenterName());

        if (commentIsSeller(vo)) {
            if(holder.sellerFlag.getVisibility()!=View.VISIBLE){
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("楼主");
            holder.sellerFlag.setBackgroundResource(R.drawable.background_seller_tag_border);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppUtils.getApplicationContent(), R.color.comment_seller_text));
        } else {
            if(holder.sellerFlag.getVisibility()!=View.GONE){
                holder.sellerFlag.setVisibility(View.GONE);
            }
        }
        holder.normalTime.setText(DateUtils.getRelativeDate(ParseUtils.parseLong(vo.getTime(), 0L)));
        if ((goodsIsSelf(vo) || commentIsSelf(vo)) && vo.getDelFlag() == 0) {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1221761342)) {
                        Wormhole.hook("3825d7018cf20a3220e2de1a4568a0f3");
                    }
                    if (listener != null) {
                        listener.onMoreBtnClick(vo, position);
                    }
                }
            });
        } else {
            holder.more.setVisibility(View.GONE);
        }

        // The label is padded with one space on each side and followed by two spaces. For label
        // "top" and content "hi" the text is " top   hi": the 5-character label, at 10dp and on
        // the sticky-label background, covers 0 to 5, and the content is left unstyled.
        if (!TextUtils.isEmpty(vo.getLabelText())) {
            final String tag = " " + vo.getLabelText() + " ";
            final SpannableString ss = new SpannableString(tag + "  " + vo.getContent());
            ss.setSpan(new AbsoluteSizeSpan(DimensUtil.dip2px(10.0F)), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            InfoDetailNewCommentAdapter.LabelBackgroundSpan span = new InfoDetailNewCommentAdapter.LabelBackgroundSpan();
            span.background = AppUtils.getDrawable(R.drawable.bg_stickie_label);
            span.textColor = AppUtils.getColor(R.color.comment_stickie_text);
            ss.setSpan(span, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentContent.setText(ss);
        } else {
            holder.commentContent.setText(vo.getContent());
        }

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1733417007)) {
                    Wormhole.hook("777daec2b90a6acc964925ec79e4c6b7");
                }
                if (listener != null) {
                    listener.onPortraitClick(v, vo);
                }
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-811723116)) {
                    Wormhole.hook("a7b2270a36db08e53ae28692e0e42e33");
                }
                if (listener != null) {
                    listener.onCommentContentClick(v, vo, position);
                }
            }
        });

        // Only the row at position 1 hides its divider line; every other position shows it.
        if (position == 1) {
            holder.commentLine.setVisibility(View.GONE);
        } else {
            holder.commentLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the expand row: the fixed text "展开更多" and a whole-row click that calls onLoadMore.
     */
    public static void bindParentLoadData(InfoDetailNewCommentAdapter.ParentCommentLoadMoreHolder holder, final InfoCommentVo vo, final int position, final InfoDetailNewCommentAdapter.CommentClickListener listener) {
        if (Wormhole.check(-256476140)) {
            Wormhole.hook("c4d13ad4dc8ea15a5dde1123f82dada9");
        }
        holder.content.setText("展开更多");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-832381993)) {
                    Wormhole.hook("b95952a7ae29610dc4f67ece9c496a04");
                }
                if (listener != null) {
                    listener.onLoadMore(v, vo, position);
                }
            }
        });
    }

    /**
     * Builds "[label]  action replyName sellerTag ：content" with a span for each part. The running
     * offset i moves past each part, so the order here must match the order of concatenation. Null
     * parts become empty, and action and replyName get a trailing space only when they are not
     * null. Example: label "top", action "回复", replyName "Tom", sellerTag " 楼主 ", content "hi"
     * gives label 0 to 5, a 2-space gap, action 7 to 10, name 10 to 14, tag 14 to 18 and content
     * 18 to 22.
     */
    public static Spanned getStringSpanned(String label, String action, String replyName, String sellerTag, InfoDetailNewCommentAdapter.LabelBackgroundSpan sellerTagSpan, String content) {
        if (Wormhole.check(-1152111409)) {
            Wormhole.hook("fff9589185f618fe2200068ac2fa2f45");
        }
        if (!TextUtils.isEmpty(label)) {
            label = " " + label + " ";
        }
        if (action == null) {
            action = "";
        } else {
            action += " ";
        }
        if (replyName == null) {
            replyName = "";
        } else {
            replyName += " ";
        }
        if (sellerTag == null) {
            sellerTag = "";
        }
        if (content == null) {
            content = "";
        }
        // The content always gets a " ：" prefix, so even empty content gives a 2-character tail.
        content = " ：" + content;
        SpannableString ss = new SpannableString((TextUtils.isEmpty(label) ? "" : label + "  ") + action + replyName + sellerTag + content);
        int i = 0;
        if (!TextUtils.isEmpty(label)) {
            int j = label.length();
            ss.setSpan(new AbsoluteSizeSpan(DimensUtil.dip2px(10.0F)), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            InfoDetailNewCommentAdapter.LabelBackgroundSpan labelSpan = new InfoDetailNewCommentAdapter.LabelBackgroundSpan();
            labelSpan.background = AppUtils.getDrawable(R.drawable.bg_stickie_label);
            labelSpan.textColor = AppUtils.getColor(R.color.comment_stickie_text);
            ss.setSpan(labelSpan, i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The offset skips the label and the two spaces added after it in the text.
            i += j + 2;
        }

        int j = action.length();
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlackColorForText)), i, i + j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i += j;

        j = replyName.length();
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlueColorForLink)), i, i + j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i += j;

        // The tag span is applied only when the tag is not empty, so a null sellerTagSpan is
        // allowed together with an empty tag.
        if (!TextUtils.isEmpty(sellerTag)) {
            j = sellerTag.length();
            ss.setSpan(new AbsoluteSizeSpan(DimensUtil.dip2px(10.0F)), i, i + j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(sellerTagSpan, i, i + j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i += j;
        }

        j = content.length();
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlackColorForText)), i, i + j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
