/*
 * Binds a list of operation cards into RecyclerView items, each with a large image sized from the
 * screen width, a title, up to two avatars and a description. setCards stores the list and the
 * hide-report flag, recomputes one description top margin shared by all items from whether any
 * card has an avatar URL, and then refreshes. Binding writes the card, its position and the
 * current operation into the item view's tags. The click listener built in each holder reads those
 * tags back to route to the card's jump URL and to log a click. reportItemShow logs an exposure at
 * most once per card object, unless reporting is hidden.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeOpration;
import com.ralsavex.home.bean.OprationCard;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 运营卡片
 */
@Deprecated
public class HomeOprationCardAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<OprationCard> cards;
    /**
     * When true, reportItemShow logs nothing; the click logging does not check this flag.
     */
    private boolean hideReport = false;

    /**
     * Applied as both the minimum and maximum title line count, so every title takes the same
     * height; setMaxLines turns zero or negative values into 1.
     */
    private int maxLines = 1;
    /**
     * 5dp converted to pixels and truncated; at density 3.0 this is 15.
     */
    private int dp5;
    /**
     * Top margin for each item's description, either dp5 or 0, and the same for every item.
     */
    private int avatarMargin;

    /**
     * Its title and type go into exposure and click logs, and bindCard copies it into each item's
     * tag at bind time.
     */
    private HomeOpration operation;

    public HomeOprationCardAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        float scale = context.getResources().getDisplayMetrics().density;
        dp5 = (int) (5 * scale);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines > 0 ? maxLines : 1;
    }

    public void setOperation(HomeOpration operation) {
        this.operation = operation;
    }

    /**
     * Keeps the caller's list reference, so the margin and the rebind both read that same list.
     */
    public void setCards(List<OprationCard> cards, boolean hideReport) {
        this.cards = cards;

        this.hideReport = hideReport;

        // Must run before notifyDataSetChanged so that the rebind picks up the new margin.
        updateAvatarMargin();

        notifyDataSetChanged();
    }

    private void updateAvatarMargin() {
        // With a null or empty list, the margin keeps its previous value.
        if (cards == null || cards.isEmpty()) {
            return;
        }

        for (OprationCard card : cards) {
            // Only the single getAvatar value is checked here, while binding shows the getAvatars
            // array.
            if (!TextUtils.isEmpty(card.getAvatar())) {
                // 如果存在一个头像URL不为空，都开启间距
                avatarMargin = dp5;
                return;
            }
        }

        // Reached only when no card has a non-empty avatar URL.
        avatarMargin = 0;
    }

    /**
     * 上报曝光PV
     *
     * @param index 对应在cards的位置
     */
    public void reportItemShow(int index) {
        OprationCard card = ListUtils.getItem(cards, index);
        // The reported flag is stored on the card object, so a card logs only once until it is
        // replaced; while reports are hidden, the flag is not set.
        if (card != null && !card.isReportShowPV() && !hideReport) {
            card.setReportShowPV(true);

            // curNum is 1-based, so index 2 logs "3"; sum is the current list size.
            HomeTrackUtils.trace("homeTab", "operationCardItemShowPV",
                    "title", operation == null ? "" : operation.getModelTitle(),
                    "type", operation == null ? "" : String.valueOf(operation.getType()),
                    "jumpUrl", card.getJumpUrl(),
                    "curNum", String.valueOf(index + 1),
                    "sum", String.valueOf(getItemCount()),
                    "postId", card.getPostId(),
                    "resType", operation == null ? "" : operation.getModelTitle());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView bigImage;
        private ZZTextView titleView;
        private ZZTextView descView;
        private RelativeLayout avatarsLayout;
        private CircleWithBorderView avatarLeft;
        private CircleWithBorderView avatarRight;

        public ViewHolder(View itemView) {
            super(itemView);

            bigImage = itemView.findViewById(R.id.amt);
            titleView = itemView.findViewById(R.id.amu);
            descView = itemView.findViewById(R.id.ams);
            avatarsLayout = itemView.findViewById(R.id.amp);
            avatarLeft = itemView.findViewById(R.id.amq);
            avatarRight = itemView.findViewById(R.id.amr);

            // The avatar border is 1.5dp wide; at density 2.0 that is 3.0 pixels.
            float w = DimenUtils.getDisplayMetrics().density * 1.5f;
            avatarLeft.setBorder(Color.WHITE, w);
            avatarRight.setBorder(Color.WHITE, w);

            if (Build.VERSION.SDK_INT < 21) {
                ViewCompat.setLayerType(bigImage, View.LAYER_TYPE_SOFTWARE, null);
            }

            DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
            ViewGroup.LayoutParams lp = bigImage.getLayoutParams();
            // Sized from the screen width rather than the parent: at 1080 px wide the image is 359
            // x 432 pixels, and bindCard later passes this height to getRealBigImg.
            lp.width = (int) (dm.widthPixels * 0.3333f);
            lp.height = (int) (dm.widthPixels * 0.4f);
            bigImage.setLayoutParams(lp);

            // The listener is set once per holder and reads the bound card from tags at click
            // time, so it follows the holder as it is rebound to other positions.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // 卡片点击
                    OprationCard card = (OprationCard) v.getTag();
                    // Navigation happens only for a non-empty jump URL; the click log below
                    // depends only on the position tag.
                    if (card != null && !TextUtils.isEmpty(card.getJumpUrl())) {
                        RouterBuilder.fromUri(Uri.parse(card.getJumpUrl())).navigate(mContext);
                    }
                    // The position tag is null when binding stopped on a null card, so no click is
                    // logged then.
                    Integer position = (Integer) v.getTag(R.id.byq);
                    if (position != null) {
                        HomeOpration operation = (HomeOpration) v.getTag(R.id.byr);
                        HomeTrackUtils.trace("homeTab", "operationCardClick",
                                "title", operation == null ? "" : operation.getModelTitle(),
                                "type", operation == null ? "" : String.valueOf(operation.getType()),
                                "jumpUrl", card == null ? "" : card.getJumpUrl(),
                                "curNum", String.valueOf(position + 1),
                                "sum", String.valueOf(getItemCount()),
                                "postId", card.getPostId(),
                                "resType", operation == null ? "" : operation.getModelTitle());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    public ViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied.
        View view = mInflater.inflate(R.layout.a1g, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((ViewHolder) holder, position);
    }

    public void bindCard(ViewHolder holder, int position) {
        // The tags are cleared before the card lookup, so a recycled view does not keep an earlier
        // card if this position holds null.
        if (holder == null || position < 0 || position >= getItemCount()) {
            return;
        }
        holder.itemView.setTag(null);
        holder.itemView.setTag(R.id.byq, null);

        OprationCard card = cards.get(position);
        if (card == null) {
            return;
        }

        holder.itemView.setTag(card);
        holder.itemView.setTag(R.id.byq, position);
        holder.itemView.setTag(R.id.byr, operation);
        holder.titleView.setMaxLines(maxLines);
        holder.titleView.setMinLines(maxLines);
        holder.titleView.setText(card.getTitle());

        // 头像部分处理
        String[] avatars = card.getAvatars();
        // A null avatars array counts as empty; only the first two entries are shown.
        int size = avatars == null ? 0 : avatars.length;
        if (size > 0) {
            setViewVisibility(holder.avatarsLayout, View.VISIBLE);

            loadAvatar(holder.avatarLeft, avatars[0]);
            // With exactly one avatar, the right view gets null and loadAvatar hides it.
            String rightAvatar = size > 1 ? avatars[1] : null;
            loadAvatar(holder.avatarRight, rightAvatar);
        } else {
            setViewVisibility(holder.avatarsLayout, View.GONE);
        }

        // 设置间距
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.descView.getLayoutParams();
        // The margin is written into the existing params object in place.
        lp.topMargin = avatarMargin;

        holder.descView.setText(card.getDesc());

        // The card picks its image URL from the pixel height set in the holder.
        String bigImg = card.getRealBigImg(holder.bigImage.getLayoutParams().height);
        ImageUtils.setImageUrl(holder.bigImage, bigImg);
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public void loadAvatar(SimpleDraweeView img, String url) {
        // A null or empty URL hides the view instead of loading anything.
        if (TextUtils.isEmpty(url)) {
            setViewVisibility(img, View.GONE);
        } else {
            setViewVisibility(img, View.VISIBLE);

            ImageUtils.setImageUrl(img, url);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        // Visibility is only written when it actually changes.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
