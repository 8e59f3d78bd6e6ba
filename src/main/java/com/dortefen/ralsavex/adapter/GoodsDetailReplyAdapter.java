/*
 * Lists goods comments as ListView rows with an avatar, verified badge, sender, time and a
 * coloured message, inside a SwipeAdapter. The constructors read the logged-in uid once.
 * getItemViewType compares that uid with the goods owner and with each comment's author to pick a
 * view type. setData, add and remove change the comment list in place and refresh, while getView
 * binds rows through a holder kept in each view's tag. Avatar taps go to the listener given to
 * setOnUserPhotoClickListener, and the selected-position and edit flags are held for callers.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.RegexUtil;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailReplyAdapter extends SwipeAdapter {

    private Context context;
    private List<GoodCommentVo> goodCommentVos;
    private GoodsDetailVo mGoodsDetailVo;
    /**
     * Stays 0 when the login uid is empty or not numeric, so for such a user the type checks
     * compare 0 against the owner and author ids.
     */
    private long currentUid;
    private OnUserPhotoClickListener onUserPhotoClickListener;
    /**
     * Position of the comment picked for an answer, -1 when none; editShow tells whether the
     * answer input is open for it.
     */
    private int selectedPosition = -1;
    private boolean editShow;

    public interface OnUserPhotoClickListener {
        void userClick(int position);
    }

    public GoodsDetailReplyAdapter(Context context, List<GoodCommentVo> goodCommentVos, GoodsDetailVo goodsDetailVo) {
        this.context = context;
        // The caller's list is kept by reference, so setData, add and remove change that same
        // list.
        this.goodCommentVos = goodCommentVos;
        this.mGoodsDetailVo = goodsDetailVo;
        String uid = LoginInfo.getInstance().getUid();
        if (!TextUtils.isEmpty(uid) && RegexUtil.getInstances().isNumber(uid)) {
            this.currentUid = Long.valueOf(uid);
        }
    }

    public GoodsDetailReplyAdapter(Context context, GoodsDetailVo goodsDetailVo) {
        this.context = context;
        this.goodCommentVos = new ArrayList<>();
        this.mGoodsDetailVo = goodsDetailVo;
        String uid = LoginInfo.getInstance().getUid();
        if (!TextUtils.isEmpty(uid) && RegexUtil.getInstances().isNumber(uid)) {
            this.currentUid = Long.valueOf(uid);
        }
    }
    
    public static final int NONE = 0;
    public static final int DELETE = 1;
    public static final int REPORT = 2;
    public static final int ALL = 3;

    @Override
    public int getItemViewType(int position) {
        // Returns DELETE when the current user owns the goods, for every comment. Otherwise it
        // returns DELETE only for the user's own comments and NONE for the rest. For example, a
        // viewer with uid 7 who does not own the goods gets DELETE only on comments from uid 7.
        return currentUid == mGoodsDetailVo.getUid() ? DELETE : (currentUid == goodCommentVos.get(position).getFromUid() ? DELETE : NONE);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every type value returned, since ListView expects types from 0 to this count
        // minus one; four matches the four constants.
        return 4;
    }

    @Override
    public int getCount() {
        return goodCommentVos.size();
    }

    @Override
    public Object getItem(int position) {
        return goodCommentVos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever add or remove changes the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = null;
        ReplyItemHolder itemHolder = null;
        // A fresh row is inflated and its child views are looked up once; recycled rows get the
        // same holder back from the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.goods_detail_reply_item, parent, false);
            itemHolder = new ReplyItemHolder();
            itemHolder.userPhotoView = (ZZSimpleDraweeView) view.findViewById(R.id.sd_user_photo);
            itemHolder.verifyIcon = (ZZImageView) view.findViewById(R.id.iv_verify_user_big);
            itemHolder.senderText = (ZZTextView) view.findViewById(R.id.tv_sender);
            itemHolder.tvTime = (ZZTextView) view.findViewById(R.id.tv_time);
            itemHolder.messageText = (ZZTextView) view.findViewById(R.id.tv_message);
            view.setTag(itemHolder);
        } else {
            view = convertView;
            itemHolder = (ReplyItemHolder) view.getTag();
        }
        ImageUtils.setImageUrlToFrescoView(itemHolder.userPhotoView, ImageUtils.convertHeadImage(goodCommentVos.get(position).getPortrait()));
        // A new listener is made on each bind so that it captures this row's position rather than
        // the position the view was first built for.
        itemHolder.userPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1573231594)) {
                    Wormhole.hook("f306fcc07563d9a31f56f64ca23b68dd");
                }
                if (null != onUserPhotoClickListener) {
                    onUserPhotoClickListener.userClick(position);
                }
            }
        });

        // Only an isCredited of exactly 1 shows the badge; the else branch hides it again on
        // recycled rows.
        if (goodCommentVos.get(position).getIsCredited() == 1) {
            itemHolder.verifyIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.verifyIcon.setVisibility(View.GONE);
        }

        itemHolder.senderText.setText(goodCommentVos.get(position).getFromNickName());
        // With no target nickname, the whole content is shown in the hint colour. Otherwise the
        // text is prefixed with 回复 and the @name.
        if (TextUtils.isEmpty(goodCommentVos.get(position).getToNickName())) {
            itemHolder.messageText.setText(getStringSpanned("", "", goodCommentVos.get(position).getContent()));
        } else {
            itemHolder.messageText.setText(getStringSpanned("回复", goodCommentVos.get(position).getToNickName(), goodCommentVos.get(position).getContent()));
        }
        itemHolder.tvTime.setText(DateUtils.getRelativeDate(goodCommentVos.get(position).getTime()));

        return view;
    }

    public void setData(List<GoodCommentVo> data, boolean isAdd) {
        if (Wormhole.check(-331915127)) {
            Wormhole.hook("9e77f94cdba1a272ae3293af95769508");
        }
        if (goodCommentVos == null) {
            goodCommentVos = new ArrayList<>();
        }
        // Without isAdd the list is cleared first, so the call replaces the contents; with isAdd
        // the new comments are appended.
        if (!isAdd) {
            goodCommentVos.clear();
        }
        goodCommentVos.addAll(data);
        notifyDataSetChanged();
    }

    public List<GoodCommentVo> getData() {
        return goodCommentVos;
    }

    public void setEditTextPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setEditShow(boolean editShow) {
        this.editShow = editShow;
    }

    public void add(int index, GoodCommentVo data) {
        if (Wormhole.check(-392715456)) {
            Wormhole.hook("bd52c6c31ac8a94a38d7369f1b264270");
        }
        // The index may equal the size, which appends. For three comments, index 3 adds at the end
        // and index 4 is ignored without a refresh.
        if (goodCommentVos == null
                || data == null
                || index < 0
                || index > goodCommentVos.size()) {
            return;
        }
        goodCommentVos.add(index, data);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        if (Wormhole.check(1028784970)) {
            Wormhole.hook("fe144293ac644d3fdb18260df0f3a527");
        }
        // Out-of-range indexes are ignored and no refresh happens.
        if (index < 0 || index >= goodCommentVos.size()) {
            return;
        }
        goodCommentVos.remove(index);
        notifyDataSetChanged();
    }

    class ReplyItemHolder {

        private ZZTextView senderText;
        private ZZTextView messageText;
        private ZZTextView tvTime;
        private ZZSimpleDraweeView userPhotoView;
        private ZZImageView verifyIcon;
    }

    private Spanned getStringSpanned(String start, String name, String message) {
        if (Wormhole.check(953326661)) {
            Wormhole.hook("9d9fde627dfddfe21e104190fb775f46");
        }
        SpannableString spanned;
        if (TextUtils.isEmpty(name)) {
            spanned = new SpannableString(message);
            spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint_color)), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Worked example: start 回复 (2 chars), name Li and message hi give 回复@Li:hi, 8 chars
            // long. Chars 0 to 2 are gray, 2 to 5 (@Li) take the to colour, and 5 to 8 (:hi) take
            // the hint colour.
            String ta = "@" + name;
            String ad = ":" + message;
            String sb = start + ta + ad;
            spanned = new SpannableString(sb);
            spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray_color)), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.to)), start.length(), start.length() + ta.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_hint_color)), start.length() + ta.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanned;
    }

    /**
     * 头像点击事件
     *
     * @param onUserClickListener
     */
    public void setOnUserPhotoClickListener(OnUserPhotoClickListener onUserClickListener) {
        if (Wormhole.check(1667090982)) {
            Wormhole.hook("20059545765d43590a25ad753399dcbc");
        }
        this.onUserPhotoClickListener = onUserClickListener;
    }


}
