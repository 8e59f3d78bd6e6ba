/*
 * Shows a post's comment section in a RecyclerView, one row per GoodCommentVo, where the vo's type
 * (1 comment, 2 reply, 3 load failure, 4 "see all", 5 header with input box, 6 loading) picks both
 * the layout and the bind routine. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * switch on that same type value, so a row's holder class always matches the cast made when
 * binding it. Comment and reply rows share bindCommonData for avatar, name, role tag, time, edit
 * icon and divider, then build their own styled text; replies go through getStringSpanned. Tags
 * inside text are drawn by the inner RoundedBackgroundSpan as a drawable box behind small text.
 * Every click is forwarded to the CommentListener, and no rows are reported until
 * setInfoDetailExtra supplies a non-null extra object.
 */
package com.dortefen.ralsavex.adapter.info;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.goods.CommentUtils;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressBar;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.GoodsDetailLikeView;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 新帖详情评论的适配器
 */

public class InfoDetailCommentAdapter extends ChildAdapter<InfoDetailCommentAdapter.GoodsCommentViewHolder> {

    /**
     * Row data, held as passed to the constructor and read by index on every bind, so changes made
     * by the owner show up after the adapter is notified.
     */
    private List<GoodCommentVo> comments;
    private CommentListener listener;
    /**
     * Gates the whole list: getItemCount reports zero while this is null, and the header's like
     * view is bound from it.
     */
    private InfoDetailExtraVo mInfoDetailExtra;
    private IInfoDetail mInfoDetail;

    @Override
    public List<int[]> getMaxRecyclerCache() {
        if (Wormhole.check(1029406634)) {
            Wormhole.hook("cf313602b6cea2458f54be471335f5c9");
        }
        List<int[]> list = new ArrayList<>();
        list.add(new int[]{1, 10}); // 评论的最大回收池
        list.add(new int[]{2, 10}); // 回复的最大回收池
        return list;
    }

    /**
     * Callbacks for every click the rows handle; the adapter does no navigation or loading itself,
     * it only passes along the clicked view, the row's vo and, where given, its position.
     */
    public interface CommentListener {
        void onSeeAllClick();

        void onInputCommentClick(View view, GoodCommentVo vo);

        void onCommentEditClick(GoodCommentVo vo, int position);

        void onCommentContentClick(View itemView, GoodCommentVo vo, int position);

        void onLeftMsgClick(View view, GoodCommentVo vo);

        void onLoadMoreComment();

        void onFailRetry();

        void onPortraitClick(View view, GoodCommentVo vo);
    }

    /**
     * The listener is called from click handlers without a null check, so it must be supplied.
     */
    public InfoDetailCommentAdapter(IInfoDetail infoDetail, List<GoodCommentVo> comments
            , CommentListener listener) {
        this.mInfoDetail = infoDetail;
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The vo's own type becomes the view type, so values 1 to 6 are the only ones
        // onCreateViewHolder builds a holder for.
        return comments.get(position).getType();
    }

    @Override
    public GoodsCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-316273976)) {
            Wormhole.hook("ba3fd0bca5f5e3a179197e19c9677dbf");
        }
        View view;
        GoodsCommentViewHolder viewHolder = null;
        // Any type outside 1 to 6 falls through the switch and returns a null holder.
        switch (viewType) {
            case 1://normal评论
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_normal, parent, false);
                viewHolder = new NormalViewHolder(view);
                break;
            case 2://回复
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_reply, parent, false);
                viewHolder = new ReplyViewHolder(view);
                break;
            case 3://出错
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_fail, parent, false);
                viewHolder = new FailViewHolder(view);
                break;
            case 4://查看全部评论
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_see_all, parent, false);
                viewHolder = new SeeAllViewHolder(view);
                break;
            case 5://留言
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case 6://加载
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_comment_load, parent, false);
                viewHolder = new LoadViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GoodsCommentViewHolder holder, int position) {
        if (Wormhole.check(863511674)) {
            Wormhole.hook("9bd376959e211206dedbc0414e56d2e1");
        }
        // Bind dispatches on the vo's type again; this matches the holder's view type as long as
        // the vo's type has not changed since the holder was created.
        if (comments == null) {
            return;
        }
        GoodCommentVo vo = comments.get(position);
        switch (vo.getType()) {
            case 1://normal评论
                initNormalView((NormalViewHolder) holder, vo, position);
                break;
            case 2://回复
                initReplyView((ReplyViewHolder) holder, vo, position);
                break;
            case 3://出错
                initFailView((FailViewHolder) holder, vo, position);
                break;
            case 4://查看全部评论
                initSeeAllView((SeeAllViewHolder) holder, vo, position);
                break;
            case 5://留言
                initHeaderView((HeaderViewHolder) holder, vo);
                break;
            case 6://加载
                initLoadView((LoadViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-428170674)) {
            Wormhole.hook("c6b9d076226d1b74641d178beaa7920a");
        }
        // Returns zero until setInfoDetailExtra has been called with a non-null value, even when
        // comments already holds rows.
        return mInfoDetailExtra != null ? comments.size() : 0;
    }

    /**
     * 绑定普通评论和回复共用的数据
     */
    private void bindCommonData(NormalViewHolder holder, final GoodCommentVo vo, final int position) {
        if (Wormhole.check(-1587337492)) {
            Wormhole.hook("cab52ab1a3d518f824bc906b635a442d");
        }
        ImageUtils.setImageUrlToFrescoView(holder.photo, ImageUtils.convertCommentUserImg(vo.getPortrait()));
        holder.userName.setText(vo.getFromNickName());
        // With no group role, the tag appears only as the "楼主" marker when the commenter is the
        // seller; with a role, the role text is shown on the role background instead.
        if (TextUtils.isEmpty(vo.getFromUserGroupRole())) {
            if (CommentUtils.commentIsSeller(vo)) {
                // Visibility is changed only when it differs from the wanted state.
                if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                    holder.sellerFlag.setVisibility(View.VISIBLE);
                }
                holder.sellerFlag.setText("楼主");
                holder.sellerFlag.setBackgroundResource(R.drawable.background_seller_tag_border);
                holder.sellerFlag.setTextColor(ContextCompat.getColor(AppUtils.getApplicationContent(), R.color.comment_seller_text));
            } else {
                if (holder.sellerFlag.getVisibility() != View.GONE) {
                    holder.sellerFlag.setVisibility(View.GONE);
                }
            }
        } else {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText(vo.getFromUserGroupRole());
            holder.sellerFlag.setBackgroundResource(R.drawable.lanrotix_role_label_bg);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppUtils.getApplicationContent(), R.color.zzWhiteColorForBackground));
        }
        holder.normalTime.setText(DateUtils.getRelativeDate(vo.getTime()));
        // The edit icon is shown when the current user owns the goods or wrote the comment; the
        // click handler is rebuilt on each bind so it captures this row's vo and position.
        if (CommentUtils.goodsIsSelf(vo) || CommentUtils.commentIsSelf(vo)) {
            holder.commentEdit.setVisibility(View.VISIBLE);
            holder.commentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1205839633)) {
                        Wormhole.hook("d54ef9ab23e5e8189243b3ccc3d094c3");
                    }
                    listener.onCommentEditClick(vo, position);
                }
            });
        } else {
            holder.commentEdit.setVisibility(View.GONE);
        }
        //分割线的显示、隐藏
        if (comments.size() - 1 == position) {
            holder.commentLine.setVisibility(View.GONE);
        } else {
            // setLayerType exists only from API 11, hence the version check.
            if (Build.VERSION.SDK_INT >= 11) {
                holder.commentLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            holder.commentLine.setVisibility(View.VISIBLE);
        }
        // When the list ends with a "see all" row (type 4), the row just before it also hides its
        // divider; with 5 rows and a final see-all row, position 3 loses its line.
        if (comments.get(comments.size() - 1).getType() == 4
                && position == comments.size() - 2) {
            holder.commentLine.setVisibility(View.GONE);
        }
        //点击用户头像
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1441969940)) {
                    Wormhole.hook("c5b2fb65fc76c9a3639527299b5101cc");
                }
                listener.onPortraitClick(v, vo);
            }
        });
        //点击评论内容
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(470128868)) {
                    Wormhole.hook("641a3e18047a6b2b9316817fcd7de33c");
                }
                listener.onCommentContentClick(v, vo, position);
            }
        });
    }

    private void initNormalView(NormalViewHolder holder, final GoodCommentVo vo, final int position) {
        if (Wormhole.check(826579685)) {
            Wormhole.hook("f9717eb74b8582ad66a35c93eb12088e");
        }
        bindCommonData(holder, vo, position);
        // A label becomes a tag in front of the content: label "AB" turns into " AB " covering
        // characters 0 to 4, then two spaces, so the content starts at index 6.
        if (!TextUtils.isEmpty(vo.getLabeltext())) {

            String labelText = " " + vo.getLabeltext() + " ";
            SpannableString spannableString = new SpannableString(labelText + "  " + vo.getContent());
            // The 10dp size span and the rounded span cover exactly the padded label, leaving the
            // gap and the content in the view's normal style.
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DimensUtil.dip2px(10));
            spannableString.setSpan(absoluteSizeSpan1, 0, labelText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RoundedBackgroundSpan typeSpan1 = new RoundedBackgroundSpan();
            typeSpan1.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.bg_stickie_label));
            typeSpan1.setTextColor(AppUtils.getColor(R.color.comment_stickie_text));
            spannableString.setSpan(typeSpan1, 0, labelText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentContent.setText(spannableString);
        } else {
            holder.commentContent.setText(vo.getContent());
        }
    }

    private void initReplyView(ReplyViewHolder holder, GoodCommentVo vo, final int position) {
        if (Wormhole.check(-254905569)) {
            Wormhole.hook("2637084def2c0d1c5d12be066e03d0c3");
        }
        bindCommonData(holder, vo, position);
        // The quoted line reads "from回复 to：content" when both names exist, "from：content" without
        // a target, and just the content without a sender; from "A", to "B", content "x" gives
        // "A回复 B：x".
        if (vo.getToComments() != null) {
            if (!StringUtils.isNullOrEmpty(vo.getToComments().getFrom())) {
                if (StringUtils.isNullOrEmpty(vo.getToComments().getTo())) {
                    holder.replyReference.setText(vo.getToComments().getFrom() + "：" + vo.getToComments().getContent());
                } else {
                    holder.replyReference.setText(vo.getToComments().getFrom() + "回复 " + vo.getToComments().getTo() + "：" + vo.getToComments().getContent());
                }
            } else {
                holder.replyReference.setText(vo.getToComments().getContent());
            }
            holder.replyReference.setVisibility(View.VISIBLE);
        } else {
            holder.replyReference.setVisibility(View.GONE);
        }
        //回复评论的格式为：（有可能有贴纸）xxx回复XXX楼主 ：blablabla
        if (CommentUtils.commentToIsSeller(vo)) {
            RoundedBackgroundSpan typeSpan = new RoundedBackgroundSpan();
            typeSpan.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.background_seller_tag_border));
            typeSpan.setTextColor(AppUtils.getColor(R.color.comment_seller_text));
            holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复"
                    , vo.getToNickName(), " 楼主 ", typeSpan, vo.getContent()));
        } else {
            if (TextUtils.isEmpty(vo.getToUserGroupRole())) {
                holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复"
                        , vo.getToNickName(), "", null, vo.getContent()));
            } else {
                String typeStr = vo.getToUserGroupRole();
                RoundedBackgroundSpan typeSpan = new RoundedBackgroundSpan();
                typeSpan.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.lanrotix_role_label_bg));
                typeSpan.setTextColor(AppUtils.getColor(R.color.zzWhiteColorForBackground));
                holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复"
                        , vo.getToNickName(), (" " + typeStr + " "), typeSpan, vo.getContent()));
            }
        }
    }

    /**
     * Builds "[label]  first second third ：fourth" and walks a running index through it to colour
     * each part. With label "AB", first "回复", second "Tom", third " 楼主 ", fourth "hi": label 0–4,
     * gap to 6, "回复 " black 6–9, "Tom " blue 9–13, tag 13–17, " ：hi" black 17–21.
     */
    private Spanned getStringSpanned(String labelText, String firstString, String secondString, String thirdString,
                                     RoundedBackgroundSpan tagSpan, String fourthString) {
        if (Wormhole.check(-656250425)) {
            Wormhole.hook("c85f54a5bd498cdaf89783f2cf38de21");
        }
        // Null parts become empty strings so the index arithmetic below still works; first and
        // second each gain a trailing space, while third is used as given.
        labelText = TextUtils.isEmpty(labelText) ? "" : ((" ") + labelText + (" "));
        firstString = firstString == null ? "" : firstString + " ";
        secondString = secondString == null ? "" : secondString + " ";
        thirdString = thirdString == null ? "" : thirdString;
        fourthString = " ：" + (fourthString == null ? "" : fourthString);
        // The two-space gap after the label is added only when a label exists, which is why the
        // index skips labelText.length() + 2 only in that branch.
        CharSequence charSequence = (TextUtils.isEmpty(labelText) ? "" : labelText + "  ") + firstString + secondString + thirdString + fourthString;
        SpannableString spannableString = new SpannableString(charSequence);
        int sBeginIndex = 0;
        if (!TextUtils.isEmpty(labelText)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DimensUtil.dip2px(10));
            spannableString.setSpan(absoluteSizeSpan, sBeginIndex, sBeginIndex + labelText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RoundedBackgroundSpan typeSpan = new RoundedBackgroundSpan();
            typeSpan.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.bg_stickie_label));
            typeSpan.setTextColor(AppUtils.getColor(R.color.comment_stickie_text));
            spannableString.setSpan(typeSpan, sBeginIndex,
                    sBeginIndex + labelText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sBeginIndex = sBeginIndex + labelText.length() + 2;
        }
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlackColorForText)), sBeginIndex,
                sBeginIndex + firstString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBeginIndex = sBeginIndex + firstString.length();
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlueColorForLink)),
                sBeginIndex, sBeginIndex + secondString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBeginIndex = sBeginIndex + secondString.length();
        // The tag span is applied only for a non-empty thirdString, so a null tagSpan is
        // acceptable when thirdString is empty, as in the no-role reply case.
        if (!TextUtils.isEmpty(thirdString)) {
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(DimensUtil.dip2px(10));
            spannableString.setSpan(absoluteSizeSpan2, sBeginIndex,
                    sBeginIndex + thirdString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(tagSpan, sBeginIndex, sBeginIndex + thirdString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sBeginIndex = sBeginIndex + thirdString.length();
        }
        // The fourth part always starts with " ：", so even a null reply body leaves a black colon.
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.zzBlackColorForText)),
                sBeginIndex, sBeginIndex + fourthString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    private void initSeeAllView(SeeAllViewHolder holder,
                                GoodCommentVo vo, final int position) {
        if (Wormhole.check(2072679787)) {
            Wormhole.hook("8c8087bcfed30d4cbff314ef4db060f0");
        }
        // Shows the total from the vo, for example "展开更多 (共12条)" when it reports 12 comments.
        String text = "展开更多 (共" + vo.getCommentCount() + "条)";
        holder.seeAllText.setText(text);
        holder.seeAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(782397748)) {
                    Wormhole.hook("c58cb4e04a905c1e99bdaf6066a8082f");
                }
                listener.onSeeAllClick();
            }
        });
        if (Build.VERSION.SDK_INT >= 11) {
            holder.seeAllLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    private void initFailView(FailViewHolder holder,
                              GoodCommentVo vo, final int position) {
        if (Wormhole.check(-1605013833)) {
            Wormhole.hook("a189cacab814948f324cf5bef5cb61fe");
        }
        // Retry is only reported to the listener; swapping this row for a loading or comment row
        // is left to the owner.
        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-609536789)) {
                    Wormhole.hook("fc1bd04ac61fbc002ede7688874c9df5");
                }
                listener.onFailRetry();
            }
        });
    }

    private void initHeaderView(HeaderViewHolder holder, final GoodCommentVo vo) {
        if (Wormhole.check(1072429341)) {
            Wormhole.hook("f83beb4b12ec8b4b0452f7a8c66c36c1");
        }
        // A count of zero or below shows the bare "互动" title instead of "互动（0）".
        if (vo.getCommentCount() > 0) {
            holder.commentCount.setText("互动（" + vo.getCommentCount() + "）");
        } else {
            holder.commentCount.setText("互动");
        }
        ImageUtils.setImageUrlToFrescoView(holder.photo, ImageUtils.convertCommentUserImg(vo.getPortrait()));
        // The two leading spaces indent the prompt text inside the input area.
        holder.commentInput.setText("  " + vo.getHeaderWords());
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(517236924)) {
                    Wormhole.hook("57f973ba6bf150544e8eebb06c1abaa7");
                }
                listener.onPortraitClick(v, vo);
            }
        });
        holder.commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-101320245)) {
                    Wormhole.hook("27a4d48a53174ed84009ed0bd685248b");
                }
                listener.onInputCommentClick(v, vo);
            }
        });
        holder.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(285495303)) {
                    Wormhole.hook("28f9b762c3fb8a1d9380bc3b26bb4feb");
                }
                listener.onLeftMsgClick(v, vo);
            }
        });

        // The like view stays as last bound when the extra object is null, though getItemCount
        // hides every row in that case.
        if (mInfoDetailExtra != null) {
            holder.likeView.bindData(mInfoDetail, mInfoDetailExtra.getCollectCount(), mInfoDetailExtra.getCollectedUserPics());
        }
    }


    private void initLoadView(LoadViewHolder holder) {
        if (Wormhole.check(1654531535)) {
            Wormhole.hook("5b02a319f93665ba86d19c98ae6704b7");
        }
        // Made visible on each bind, regardless of what state a recycled holder was in.
        holder.loadUI.setVisibility(View.VISIBLE);
    }

    /**
     * Common base so one adapter can hold all six row kinds; the subclasses only look up their
     * views.
     */
    public class GoodsCommentViewHolder extends RecyclerView.ViewHolder {
        public GoodsCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    class NormalViewHolder extends GoodsCommentViewHolder {
        ZZSimpleDraweeView photo;
        ZZImageView verifyIcon;
        ZZTextView userName;
        ZZTextView sellerFlag;
        ZZTextView normalTime;
        ZZImageView commentEdit;
        ZZTextView commentContent;
        ZZView commentLine;
        ZZRelativeLayout commentLayout;

        public NormalViewHolder(View itemView) {
            super(itemView);
            photo = (ZZSimpleDraweeView) itemView.findViewById(R.id.normal_user_photo);
            verifyIcon = (ZZImageView) itemView.findViewById(R.id.normal_user_verify);
            userName = (ZZTextView) itemView.findViewById(R.id.normal_item_name);
            sellerFlag = (ZZTextView) itemView.findViewById(R.id.normal_user_tag);
            normalTime = (ZZTextView) itemView.findViewById(R.id.normal_time);
            commentEdit = (ZZImageView) itemView.findViewById(R.id.comment_normal_edit);
            commentContent = (ZZTextView) itemView.findViewById(R.id.normal_comment_content);
            commentLine = (ZZView) itemView.findViewById(R.id.comment_imaginary_line);
            commentLayout = (ZZRelativeLayout) itemView.findViewById(R.id.comment_layout);

        }
    }

    /**
     * The parent constructor runs first and looks up the normal-row ids, then every shared field
     * is reassigned from the reply layout's own ids, so bindCommonData works on either holder.
     */
    class ReplyViewHolder extends NormalViewHolder {
        ZZTextView replyReference;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            photo = (ZZSimpleDraweeView) itemView.findViewById(R.id.reply_user_photo);
            verifyIcon = (ZZImageView) itemView.findViewById(R.id.reply_user_verify);
            userName = (ZZTextView) itemView.findViewById(R.id.reply_item_name);
            sellerFlag = (ZZTextView) itemView.findViewById(R.id.reply_user_tag);
            normalTime = (ZZTextView) itemView.findViewById(R.id.reply_time);
            commentEdit = (ZZImageView) itemView.findViewById(R.id.reply_comment_edit);
            commentContent = (ZZTextView) itemView.findViewById(R.id.reply_comment_reply);
            replyReference = (ZZTextView) itemView.findViewById(R.id.reply_comment_name);
            commentLine = (ZZView) itemView.findViewById(R.id.reply_imaginary_line);
            commentLayout = (ZZRelativeLayout) itemView.findViewById(R.id.reply_comment_layout);

        }
    }

    class SeeAllViewHolder extends GoodsCommentViewHolder {
        ZZTextView seeAllText;
        ZZView seeAllLine;

        public SeeAllViewHolder(View itemView) {
            super(itemView);
            seeAllText = (ZZTextView) itemView.findViewById(R.id.see_all_comment);
            seeAllLine = (ZZView) itemView.findViewById(R.id.see_all_line);
        }
    }

    class FailViewHolder extends GoodsCommentViewHolder {
        ZZTextView failRetry;

        public FailViewHolder(View itemView) {
            super(itemView);
            failRetry = (ZZTextView) itemView.findViewById(R.id.fail_retry);
        }
    }

    class HeaderViewHolder extends GoodsCommentViewHolder {
        ZZTextView commentCount;
        ZZSimpleDraweeView photo;
        ZZTextView commentInput;
        ZZTextView commentSubmit;
        GoodsDetailLikeView likeView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            commentCount = (ZZTextView) itemView.findViewById(R.id.tv_comment_count);
            photo = (ZZSimpleDraweeView) itemView.findViewById(R.id.user_photo);
            commentInput = (ZZTextView) itemView.findViewById(R.id.comment_input_area);
            commentSubmit = (ZZTextView) itemView.findViewById(R.id.btn_left_message);
            likeView = (GoodsDetailLikeView) itemView.findViewById(R.id.goods_detail_like_view);
        }
    }

    class LoadViewHolder extends GoodsCommentViewHolder {
        ZZProgressBar loadUI;

        public LoadViewHolder(View itemView) {
            super(itemView);
            loadUI = (ZZProgressBar) itemView.findViewById(R.id.ptr_loading_layout);
        }
    }

    /**
     * Draws its text range over a background drawable, shifted so the box sits inside the line;
     * used for label, seller and role tags.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {
        private int CORNER_RADIUS = DimensUtil.dip2px(3);
        private int backgroundColor = Color.TRANSPARENT;
        private int textColor = Color.TRANSPARENT;
        private int inLeft = DimensUtil.dip2px(1);
        /**
         * The box's top is pushed down and its bottom pulled up by 2dp each, so it is shorter than
         * the line.
         */
        private int marginTop = DimensUtil.dip2px(2);
        private int inRight = DimensUtil.dip2px(1);
        private int marginBottom = -DimensUtil.dip2px(2);
        /**
         * Text inside the box is drawn 2dp above the baseline.
         */
        private int moveUp = -DimensUtil.dip2px(2);
        Drawable drawable;

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (Wormhole.check(-1775693830)) {
                Wormhole.hook("b599aad943754e2874dcedebef60fcb0");
            }
            // Reports only the measured text width as the span's width; the line's font metrics
            // are not changed.
            int w = Math.round(paint.measureText(text, start, end));
            return w;
        }

        private float measureText(Paint paint, CharSequence text, int start, int end) {
            if (Wormhole.check(1536443093)) {
                Wormhole.hook("d12e351d400eb9fcff41d2ec3bb31d21");
            }
            return paint.measureText(text, start, end);
        }


        @Override
        public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            if (Wormhole.check(-642748466)) {
                Wormhole.hook("ba655527f6eb91ee40a7e1ee538f8202");
            }
            // The box runs from x to x plus the text width plus 2dp (inLeft on both sides) and
            // from top+2dp to bottom-2dp; for 30px of text at x=100 with 1dp = 3px, it spans 100
            // to 136 horizontally.
            Rect rect = new Rect((int) x, top + marginTop, (int) (x + inLeft * 2 + measureText(paint, charSequence, start, end)), bottom + marginBottom);
            // draw dereferences the drawable, so setBackgroundDrawable must be called before the
            // span is shown; every caller in this adapter does so.
            drawable.setBounds(rect);
            drawable.draw(canvas);
            // The shared paint's colour is overwritten here for this span.
            paint.setColor(textColor);
            canvas.drawText(charSequence, start, end, x + inLeft, y + moveUp, paint);
        }

        public void setBackgroundDrawable(Drawable drawable) {
            if (Wormhole.check(1481974898)) {
                Wormhole.hook("f858acc4f5dcacf1be9fd54b2f9d3642");
            }
            this.drawable = drawable;
        }

        public void setTextColor(int textColor) {
            if (Wormhole.check(1065465561)) {
                Wormhole.hook("5ffbb6622eb314fae6b18b69d1b80406");
            }
            this.textColor = textColor;
        }
    }

    /**
     * Calling this with a non-null value is what lets getItemCount report rows.
     */
    public void setInfoDetailExtra(InfoDetailExtraVo mInfoDetailExtra) {
        if (Wormhole.check(811822564)) {
            Wormhole.hook("b00c3777b15d7d72657dffabaf82dcf4");
        }
        this.mInfoDetailExtra = mInfoDetailExtra;
    }
}
