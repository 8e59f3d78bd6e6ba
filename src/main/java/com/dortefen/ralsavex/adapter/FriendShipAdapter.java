package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayoutFocusable;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.SimpleDraweeViewRecyclerList;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.home.FriendShipResultVo;
import com.dortefen.ralsavex.vo.home.InfoVo;
import com.dortefen.ralsavex.vo.home.MsgVo;
import com.dortefen.ralsavex.vo.home.RelayVo;

import java.util.List;

/**
 * 互动关系
 */
public class FriendShipAdapter extends CommonBaseAdapter<FriendShipResultVo> {
    private final String TAG = getClass().getSimpleName();

    /**
     * Fixed connector text of the relay headline. The padding spaces separate it from the bold
     * names, and its width counts in every measurement.
     */
    private final String who = "  " + "给他的好友" + "  ", what = "  " + "加了个油";

    private Uri defUri;
    private int dp20;
    private int dp2;
    private int dp5;

    private final int normalWH;

    private final int singlePicW;

    private final int dpPicMarginLeft, dpPicMarginRight;

    View.OnClickListener listener;

    /**
     * StyleSpan(1) is the same style as Typeface.BOLD. These span instances are shared by every
     * row, and formatText detaches them from its temporary strings after each use.
     */
    private StyleSpan styleSpan = new StyleSpan(1);
    private StyleSpan styleSpanEnd = new StyleSpan(Typeface.BOLD);
    /**
     * The true flag means the size is in dp, so the text is 13dp.
     */
    private AbsoluteSizeSpan absoluteSizeSpanEnd = new AbsoluteSizeSpan(13, true);
    private SimpleDraweeViewRecyclerList recyclerList;
    private float mPointTextWith;
    private RoundingParams roundingParams;
    private IMpwItemListener mItemClickListener;

    private final int widthPixels, oneWidthPixels, twoWidthPixels;
    private ClickableSpan clickableSpan;
    private ClickableSpan clickableSpanEnd;
    private Context context;

    public FriendShipAdapter(Context context) {
        super(context);
        this.context = context;
        float density = AppUtils.context.getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding. At density 1.5, 105dp gives (int)(157.5 + 0.5) = 158px.
        this.dp2 = (int) (2.0F * density + 0.5F);
        this.dp5 = (int) (5.0F * density + 0.5F);
        dp20 = DimensUtil.dip2px(20);
        normalWH = (int) (105f * density + 0.5F);
        this.singlePicW = (int) (173f * density + 0.5F);
        this.dpPicMarginLeft = (int) (57f * density + 0.5F);
        this.dpPicMarginRight = (int) (10f * density + 0.5F);
        roundingParams = RoundingParams.asCircle();
        roundingParams.setBorderWidth(0);
        roundingParams.setBorderColor(AppUtils.getColor(R.color.zzGrayColorForSeparatorLine));
        initRecyclerList(context);
        // This is the line width the relay headline has to fit.
        widthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(72));
        oneWidthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(85));
        twoWidthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(105));
        defUri = Uri.parse("res://com.dortefen.ralsavex/2130838192");
        // Handles taps on the first part of the headline, the relay user. Tag
        // friend_relay_icon_click = 1 tells the shared listener which part was tapped;
        // clickableSpanEnd sets 2 for the second part.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (Wormhole.check(-1292504256)) {
                    Wormhole.hook("6d5ffbfc35193469e1dd86682d8d7d03");
                }
                Logger.e(TAG, "点击了前面的" + widget.toString());
                if (widget != null) {
                    widget.setTag(R.id.friend_relay_icon_click, 1);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }
            }

            // Does not call super, so the clickable text gets no link colour or underline and
            // keeps only the bold and size spans.
            @Override
            public void updateDrawState(TextPaint ds) {
                if (Wormhole.check(688927520)) {
                    Wormhole.hook("4eee325962db523633e5ec553f937b7c");
                }
            }
        };
        clickableSpanEnd = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (Wormhole.check(352827497)) {
                    Wormhole.hook("cfd060c3c200b85314567e99364eafdf");
                }
                if (widget != null) {
                    widget.setTag(R.id.friend_relay_icon_click, 2);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (Wormhole.check(-2031247076)) {
                    Wormhole.hook("1f5ef41b474ea401f939914fda3b4753");
                }
            }

        };
        initSayHiDrawables();
    }

    public FriendShipAdapter(Context context, List<FriendShipResultVo> list) {
        super(context, list);
        float density = AppUtils.context.getResources().getDisplayMetrics().density;
        this.dp2 = (int) (2.0F * density + 0.5F);
        this.dp5 = (int) (5.0F * density + 0.5F);
        dp20 = DimensUtil.dip2px(20);

        normalWH = (int) (105f * density + 0.5F);

        this.singlePicW = (int) (173f * density + 0.5F);

        this.dpPicMarginLeft = (int) (57f * density + 0.5F);
        this.dpPicMarginRight = (int) (10f * density + 0.5F);
        roundingParams = RoundingParams.asCircle();
        roundingParams.setBorderWidth(0);
        roundingParams.setBorderColor(AppUtils.getColor(R.color.zzGrayColorForSeparatorLine));
        initRecyclerList(context);
        widthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(72));
        oneWidthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(85));
        twoWidthPixels = (SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(105));
        defUri = Uri.parse("res://com.dortefen.ralsavex/2130838192");
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (Wormhole.check(-1292504256)) {
                    Wormhole.hook("6d5ffbfc35193469e1dd86682d8d7d03");
                }
                Logger.e(TAG, "点击了前面的" + widget.toString());
                if (widget != null) {
                    widget.setTag(R.id.friend_relay_icon_click, 1);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (Wormhole.check(688927520)) {
                    Wormhole.hook("4eee325962db523633e5ec553f937b7c");
                }
            }
        };
        clickableSpanEnd = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (Wormhole.check(352827497)) {
                    Wormhole.hook("cfd060c3c200b85314567e99364eafdf");
                }
                if (widget != null) {
                    widget.setTag(R.id.friend_relay_icon_click, 2);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (Wormhole.check(-2031247076)) {
                    Wormhole.hook("1f5ef41b474ea401f939914fda3b4753");
                }
            }

        };
        initSayHiDrawables();
    }

    /**
     * Shared by both constructors. Needs dp20, dp5 and roundingParams set first.
     */
    private void initRecyclerList(Context context) {
        recyclerList = new SimpleDraweeViewRecyclerList(context);
        // Each avatar taken from recyclerList is a 20dp square with 5dp right and bottom gaps
        // inside the FlexboxLayout.
        FlexboxLayout.LayoutParams ps = new FlexboxLayout.LayoutParams(dp20, dp20);
        ps.setMargins(0, 0, dp5, dp5);
        recyclerList.setViewLayoutParam(ps);
        recyclerList.setRoundingParams(roundingParams);
    }

    /**
     * Shared by both constructors.
     */
    private void initSayHiDrawables() {
        mSayHiDrawable = AppUtils.getDrawable(R.drawable.hi_img);
        if (mSayHiDrawable != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so they are set here from
            // the minimum size; without them the icon would have zero size.
            mSayHiDrawable.setBounds(0, 0,
                    mSayHiDrawable.getMinimumWidth(), mSayHiDrawable.getMinimumHeight());
        }
        mPraiseDrawable = AppUtils.getDrawable(R.drawable.praise_img);
        if (mPraiseDrawable != null) {
            mPraiseDrawable.setBounds(0, 0,
                    mPraiseDrawable.getMinimumWidth(), mPraiseDrawable.getMinimumHeight());
        }
    }

    /**
     * getItemViewType returns getType() unchanged, so every type must be 0, 1 or 2. convertView
     * reuse depends on this, since each create method casts the tag to its own holder class.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendShipResultVo resultVo = mList.get(position);
        View view = null;
        // Type 1 is a relay row, 2 a dynamic row, and any other type a common item row.
        switch (resultVo.type) {
            case 1:
                view = createRelayInfo(resultVo, position, convertView, parent);
                break;
            case 2:
                view = createDynamic(resultVo, position, convertView, parent);
                break;
            default:
                view = createCommonInfo(resultVo, position, convertView, parent);
                break;
        }
        return view;
    }

    private View createCommonInfo(FriendShipResultVo resultVo, int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-1404831256)) {
            Wormhole.hook("7f2e327381e38bb98b22d320ca992a76");
        }
        InfoVo infoVo = resultVo.info;
        CommonInfoViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_friends_circle_two_info, parent, false);
            holder = new CommonInfoViewHolder();
            holder.cutLine = convertView.findViewById(R.id.cut_line);
            holder.userPortrait = (ZZSimpleDraweeView) convertView.findViewById(R.id.user_portrait);
            holder.userName = (ZZTextView) convertView.findViewById(R.id.user_name);
            holder.newTag = (ZZTextView) convertView.findViewById(R.id.new_tag);
            holder.userLayout = (ZZRelativeLayout) convertView.findViewById(R.id.user_layout);
            holder.msgLayout = (ZZRelativeLayout) convertView.findViewById(R.id.msg_layout);
            holder.infoPics = (RecyclerView) convertView.findViewById(R.id.info_pics);
            holder.infoPics.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.infoPics.setAdapter(new FriendsShipInfoPicLinearAdapter());
            holder.infoPicsParent = (ZZFrameLayoutFocusable) convertView.findViewById(R.id.info_pics_parent);
            holder.infoPrice = (ZZTextView) convertView.findViewById(R.id.info_price);
            holder.infoOriginalPrice = (ZZTextView) convertView.findViewById(R.id.info_original_price);
            holder.infoDescription = (ZZTextView) convertView.findViewById(R.id.info_description);
            holder.infoMessage = (ZZTextView) convertView.findViewById(R.id.info_message);

            holder.relayFbl = (FlexboxLayout) convertView.findViewById(R.id.relay_fbl);
            holder.blockFdInfo = (ImageView) convertView.findViewById(R.id.block_fd_info);
            holder.photoListLayout = (ZZLinearLayout) convertView.findViewById(R.id.photo_list_layout);
            holder.relayInfo = (ZZTextView) convertView.findViewById(R.id.relay_info);
            AnimationDrawable ad = getFrameAnimation();
            holder.relayInfo.setCompoundDrawablePadding(dp2);
            holder.relayInfo.setCompoundDrawablesWithIntrinsicBounds(ad, null, null, null);
            holder.cityLayout = (ZZLinearLayout) convertView.findViewById(R.id.city_layout);
            holder.infoCity = (ZZTextView) convertView.findViewById(R.id.info_city);
            holder.partingLine = (ZZView) convertView.findViewById(R.id.parting_line);
            holder.infoVillage = (ZZTextView) convertView.findViewById(R.id.info_village);
            holder.userLabelsLayout = (ZZLabelsLinearLayoutV2) convertView.findViewById(R.id.user_labels_layout);
            holder.infoLabelsLayout = (ZZLabelsLinearLayout) convertView.findViewById(R.id.info_labels_layout);
            convertView.setTag(holder);
            // Listeners are attached only when a row is inflated. setOnClickAdapterListener must
            // therefore be called before the first getView; rows inflated earlier keep the
            // listener they got.
            holder.relayInfo.setOnClickListener(listener);
            holder.blockFdInfo.setOnClickListener(listener);
            holder.infoMessage.setOnClickListener(listener);
            holder.cityLayout.setOnClickListener(listener);
            holder.userPortrait.setOnClickListener(listener);
            holder.msgLayout.setOnClickListener(listener);
            holder.infoPicsParent.setOnClickListener(listener);
            holder.photoListLayout.setOnClickListener(listener);
            holder.userLayout.setOnClickListener(listener);
        } else {
            holder = (CommonInfoViewHolder) convertView.getTag();
        }
        // Tags are reset on every bind because rows are reused, so a click hands the listener a
        // view tagged with this row's position.
        holder.relayInfo.setTag(position);
        holder.blockFdInfo.setTag(position);
        holder.infoMessage.setTag(position);
        holder.cityLayout.setTag(position);
        holder.userPortrait.setTag(position);
        holder.msgLayout.setTag(position);
        holder.infoPicsParent.setTag(position);
        holder.photoListLayout.setTag(position);
        holder.userLayout.setTag(position);


        String url = infoVo.getSellerPhotoUrl();
        if (TextUtils.isEmpty(url)) {
            // An empty photo URL falls back to the default image.
            holder.userPortrait.setImageURI(defUri);
        } else {
            ImageUtils.setImageUrlToFrescoView(holder.userPortrait, url);
        }


        List<String> list = infoVo.getInfoImageList(Config.LIST_INFO_IMAGE_WH);
        if (list != null && list.size() > 0) {
            setLinearView(holder.infoPics, list, position);
            holder.infoPics.setVisibility(View.VISIBLE);
        } else {
            holder.infoPics.setVisibility(View.GONE);
        }
        holder.infoPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(infoVo.getInfoPrice()));
        // An original price of 0 hides the field.
        if (infoVo.getInfoOriginalPrice() == 0) {
            holder.infoOriginalPrice.setVisibility(View.GONE);
        } else {
            holder.infoOriginalPrice.setVisibility(View.VISIBLE);
            holder.infoOriginalPrice.setText("原价" + infoVo.getInfoOriginalPrice());
        }
        holder.infoDescription.setText(infoVo.infoTitle + " " + infoVo.getInfoDesc());
        // With no messages the button shows the label "留言" instead of a count.
        if (infoVo.getMessageNum() < 1) {
            holder.infoMessage.setText("留言");
        } else {
            holder.infoMessage.setText(infoVo.getMessageNum() + "");
        }
        // relationType 1 shows the relay button and hides the relation tag, block button and city.
        // 2 shows the relation tag, block button and city and hides the relay button. Any other
        // value touches none of these views, so they keep what the reused row last showed.
        int relationType = infoVo.getRelationType();
        if (relationType == 1) {
            holder.userName.setText(infoVo.getSellerNickName());
            holder.userLabelsLayout.setLabels(0, infoVo.getUserLabels(), 2);
            holder.infoLabelsLayout.setLabels(infoVo.getInfoLabels(), 5);
            holder.newTag.setVisibility(View.GONE);
            holder.blockFdInfo.setVisibility(View.GONE);
            holder.cityLayout.setVisibility(View.GONE);

            holder.relayInfo.setVisibility(View.VISIBLE);
            // canRelay 0 shows the already-relayed state; any other value offers the relay action.
            if (infoVo.canRelay == 0) {
                holder.relayInfo.setText("已加油");
                holder.relayInfo.setBackgroundDrawable(AppUtils.getDrawable(R.drawable.relay_normal_background));
            } else {
                holder.relayInfo.setText("给TA加油");
                holder.relayInfo.setBackgroundResource(R.drawable.relay_normal_bg);
            }
        } else if (relationType == 2) {
            holder.newTag.setVisibility(View.VISIBLE);
            holder.userName.setText(infoVo.getSellerNickName());
            holder.userLabelsLayout.setLabels(0, infoVo.getUserLabels(), 2);
            holder.infoLabelsLayout.setLabels(infoVo.getInfoLabels(), 5);
            holder.newTag.setText(infoVo.getSellerRelation());
            holder.blockFdInfo.setVisibility(View.VISIBLE);

            holder.relayInfo.setVisibility(View.GONE);

            // The city row is hidden only when city and district are both empty. The separator
            // shows only when both are present.
            if (TextUtils.isEmpty(infoVo.getInfoCity()) && TextUtils.isEmpty(infoVo.getInfoDistrict())) {
                holder.cityLayout.setVisibility(View.GONE);
            } else {
                holder.cityLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(infoVo.getInfoCity()) && !TextUtils.isEmpty(infoVo.getInfoDistrict())) {
                    holder.partingLine.setVisibility(View.VISIBLE);
                } else {
                    holder.partingLine.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(infoVo.getInfoCity())) {
                    holder.infoCity.setVisibility(View.GONE);
                } else {
                    holder.infoCity.setVisibility(View.VISIBLE);
                    holder.infoCity.setText(infoVo.getInfoCity());
                }
                if (TextUtils.isEmpty(infoVo.getInfoDistrict())) {
                    holder.infoVillage.setVisibility(View.GONE);
                } else {
                    holder.infoVillage.setVisibility(View.VISIBLE);
                    holder.infoVillage.setText(infoVo.getInfoDistrict());
                }
            }
        }

        List<String> urls = infoVo.getImageUrls();
        int size = urls == null ? 0 : urls.size();
        if (size > 0) {
            addView2FlexboxLayout(holder.relayFbl, urls, size);
            holder.photoListLayout.setVisibility(View.VISIBLE);
        } else {
            holder.photoListLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    private View createDynamic(FriendShipResultVo resultVo, int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-1138532031)) {
            Wormhole.hook("bb7ec3b0b4ceaa3c72be577d5f87dde9");
        }
        DynamicViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_friends_circle_dynamic, parent, false);
            holder = new DynamicViewHolder();
            holder.cutLine = convertView.findViewById(R.id.cut_line);
            holder.portrait = (SimpleDraweeView) convertView.findViewById(R.id.dynamic_portrait);
            holder.dynamicContent = (ZZTextView) convertView.findViewById(R.id.dynamic_description);
            holder.sayHi = (ZZTextView) convertView.findViewById(R.id.say_hi);
            holder.userLabel = (ZZLabelsLinearLayout) convertView.findViewById(R.id.labels_layout);
            holder.praiseHeaders = convertView.findViewById(R.id.friends_praise_headers);
            holder.praiseFlexbox = (FlexboxLayout) convertView.findViewById(R.id.praise_fbl);
            convertView.setTag(holder);
            holder.sayHi.setOnClickListener(listener);
            holder.portrait.setOnClickListener(listener);
            holder.userLabel.setOnClickListener(listener);
        } else {
            holder = (DynamicViewHolder) convertView.getTag();
        }
        holder.sayHi.setTag(position);
        holder.portrait.setTag(position);
        holder.userLabel.setTag(position);

        MsgVo msg = resultVo.getMsg();
        String url = msg.getPhotoUrl();
        if (TextUtils.isEmpty(url)) {
            holder.portrait.setImageURI(defUri);
        } else {
            ImageUtils.setImageUrlToFrescoView(holder.portrait, url);
        }
        // An empty label list is passed on as null.
        if (ListUtils.isEmpty(msg.getUserLabels())) {
            holder.userLabel.setLabels(msg.getNickName(), null, 2);
        } else {
            holder.userLabel.setLabels(msg.getNickName(), msg.getUserLabels(), 2);
        }
        holder.dynamicContent.setText(msg.getDesc());
        // actID 1 is a say-hi row and hides the praise avatars; 2 is a praise row. Any other actID
        // leaves the button and avatars as the reused row had them.
        if (msg.getActID() == 1) {
            holder.sayHi.setText(msg.getActName());
            holder.sayHi.setCompoundDrawables(mSayHiDrawable, null, null, null);
            holder.praiseHeaders.setVisibility(View.GONE);
        } else if (msg.getActID() == 2) {
            //0：点赞；1：已点赞
            holder.sayHi.setCompoundDrawables(mPraiseDrawable, null, null, null);
            // Any other praisedByMe value keeps the previous text.
            if (msg.praisedByMe == 0) {
                holder.sayHi.setText("夸奖TA");
            } else if (msg.praisedByMe == 1) {
                holder.sayHi.setText("已夸奖");
            }
            List<String> urls = msg.getImageUrls();
            int size = urls == null ? 0 : urls.size();
            if (size > 0) {
                addView2FlexboxLayout(holder.praiseFlexbox, urls, size);
                holder.praiseHeaders.setVisibility(View.VISIBLE);
            } else {
                holder.praiseHeaders.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private Drawable mSayHiDrawable;
    private Drawable mPraiseDrawable;

    private View createRelayInfo(FriendShipResultVo resultVo, int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-1799917956)) {
            Wormhole.hook("9bd775ea30aee5097d967110ab4b9135");
        }
        InfoVo infoVo = resultVo.info;
        RelayInfoViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_friends_circle_relay_info, parent, false);
            holder = new RelayInfoViewHolder();
            holder.cutLine = convertView.findViewById(R.id.cut_line);
            holder.relayPortrait = (SimpleDraweeView) convertView.findViewById(R.id.relay_portrait);
            holder.relayName = (ZZTextView) convertView.findViewById(R.id.relay_name);
            holder.relayDesc = (ZZTextView) convertView.findViewById(R.id.relay_desc);
            holder.infoPics = (RecyclerView) convertView.findViewById(R.id.info_pics);
            holder.infoPics.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.infoPics.setAdapter(new FriendsShipInfoPicLinearAdapter());
            holder.infoPicsParent = (ZZFrameLayoutFocusable) convertView.findViewById(R.id.info_pics_parent);
            holder.infoPrice = (ZZTextView) convertView.findViewById(R.id.info_price);
            holder.infoOriginalPrice = (ZZTextView) convertView.findViewById(R.id.info_original_price);
            holder.infoDescription = (ZZTextView) convertView.findViewById(R.id.info_description);
            holder.infoMessage = (ZZTextView) convertView.findViewById(R.id.info_message);

            holder.relayFriendsFlex = (FlexboxLayout) convertView.findViewById(R.id.relay_friends_flex);
            holder.photoListLayout = convertView.findViewById(R.id.photo_list_layout);
            holder.msgLayout = (ZZRelativeLayout) convertView.findViewById(R.id.msg_layout);

            holder.infoCity = (ZZTextView) convertView.findViewById(R.id.info_city);
            holder.partingLine = (ZZView) convertView.findViewById(R.id.parting_line);
            holder.infoVillage = (ZZTextView) convertView.findViewById(R.id.info_village);
            holder.cityLayout = (ZZLinearLayout) convertView.findViewById(R.id.city_layout);

            convertView.setTag(holder);
            holder.infoMessage.setOnClickListener(listener);
            holder.cityLayout.setOnClickListener(listener);
            holder.relayPortrait.setOnClickListener(listener);
            holder.msgLayout.setOnClickListener(listener);
            holder.infoPicsParent.setOnClickListener(listener);
            holder.photoListLayout.setOnClickListener(listener);
            // LinkMovementMethod routes taps on relayName to the ClickableSpans; without it
            // neither part of the headline is clickable.
            holder.relayName.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder = (RelayInfoViewHolder) convertView.getTag();
        }
        holder.infoMessage.setTag(position);
        holder.cityLayout.setTag(position);
        holder.relayPortrait.setTag(position);
        holder.msgLayout.setTag(position);
        holder.infoPics.setTag(position);
        holder.infoPicsParent.setTag(position);
        holder.photoListLayout.setTag(position);
        holder.relayName.setTag(position);

        RelayVo relayVo = infoVo.getRelay();
        String url = relayVo.getRelayPhotoUrl();
        if (TextUtils.isEmpty(url)) {
            holder.relayPortrait.setImageURI(defUri);
        } else {
            ImageUtils.setImageUrlToFrescoView(holder.relayPortrait, url);
        }
        // The trimmed headline is cached on the item, so measuring only runs on the first bind.
        // Later binds reuse it even if the paint or screen width has changed since.
        CharSequence name = infoVo.getDescName();
        if (TextUtils.isEmpty(name)) {
            // The first part is the relay user's name; the second is the seller's nickname with
            // "@" in front.
            name = formatText(holder.relayName, relayVo.getRelayName(), "@" + infoVo.getSellerNickName());
            infoVo.setDescName(name);
        }
        holder.relayName.setText(name);

        holder.relayDesc.setText(relayVo.getRelayWords());


        List<String> list = infoVo.getInfoImageList(Config.LIST_INFO_IMAGE_WH);
        if (list != null && list.size() > 0) {
            setLinearView(holder.infoPics, list, position);
            holder.infoPics.setVisibility(View.VISIBLE);
        } else {
            holder.infoPics.setVisibility(View.GONE);
        }
        holder.infoPrice.setText(PriceUtil.getPriceSpannedWithoutFormat(infoVo.getInfoPrice()));
        if (infoVo.getInfoOriginalPrice() == 0) {
            holder.infoOriginalPrice.setVisibility(View.GONE);
        } else {
            holder.infoOriginalPrice.setVisibility(View.VISIBLE);
            holder.infoOriginalPrice.setText("原价" + infoVo.getInfoOriginalPrice());
        }
        holder.infoDescription.setText(infoVo.infoTitle + " " + infoVo.getInfoDesc());
        if (infoVo.getMessageNum() < 1) {
            holder.infoMessage.setText("留言");
        } else {
            holder.infoMessage.setText(infoVo.getMessageNum() + "");
        }
        if (TextUtils.isEmpty(infoVo.getInfoCity()) && TextUtils.isEmpty(infoVo.getInfoDistrict())) {
            holder.cityLayout.setVisibility(View.GONE);
        } else {
            holder.cityLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infoVo.getInfoCity()) && !TextUtils.isEmpty(infoVo.getInfoDistrict())) {
                holder.partingLine.setVisibility(View.VISIBLE);
            } else {
                holder.partingLine.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(infoVo.getInfoCity())) {
                holder.infoCity.setVisibility(View.GONE);
            } else {
                holder.infoCity.setVisibility(View.VISIBLE);
                holder.infoCity.setText(infoVo.getInfoCity());
            }
            if (TextUtils.isEmpty(infoVo.getInfoDistrict())) {
                holder.infoVillage.setVisibility(View.GONE);
            } else {
                holder.infoVillage.setVisibility(View.VISIBLE);
                holder.infoVillage.setText(infoVo.getInfoDistrict());
            }
        }

        List<String> urls = infoVo.getImageUrls();
        int size = urls == null ? 0 : urls.size();
        if (size > 0) {
            addView2FlexboxLayout(holder.relayFriendsFlex, urls, size);
            holder.photoListLayout.setVisibility(View.VISIBLE);
        } else {
            holder.photoListLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Sizes the horizontal picture strip. Height is always 105dp. One picture is 173dp wide; n
     * pictures take n × 105dp plus 5dp gaps. The width is capped at display width minus the 57dp
     * and 10dp margins. list must not be empty, and stack must carry a
     * FriendsShipInfoPicLinearAdapter, which is set when the holder is created.
     */
    protected void setLinearView(final RecyclerView stack, final List<String> list, final int position) {
        if (Wormhole.check(2055501640)) {
            Wormhole.hook("6553c6e440fda57f3d0c52d8131572a7");
        }
        final int maxWidth = DimensUtil.getDisplayWidth(mContext) - dpPicMarginLeft - dpPicMarginRight;
        int height = normalWH;
        int width;
        int length = list.size();

        switch (length) {
            case 1:
                width = singlePicW;
                break;
            default:
                // For example, 3 pictures give 3 × 105 + 2 × 5 = 325dp.
                width = normalWH * list.size() + dp5 * (list.size() - 1);
                break;
        }

        FriendsShipInfoPicLinearAdapter infoPicLinearAdapter = (FriendsShipInfoPicLinearAdapter) stack.getAdapter();
        // The position is set again on every bind because the strip's adapter moves with reused
        // rows.
        infoPicLinearAdapter.setItemClickListener(mItemClickListener, position);
        infoPicLinearAdapter.setDatas(list);
        ViewGroup.LayoutParams params = stack.getLayoutParams();
        params.height = height;
        params.width = Math.min(width, maxWidth);
        stack.setLayoutParams(params);
    }

    /**
     * Makes the FlexboxLayout hold exactly count avatar views, then binds avatar i to list.get(i).
     * Surplus children are taken from index 0 and handed back to recyclerList; missing ones are
     * taken from recyclerList and inserted at index 0. For example, 5 children and count 3 return
     * two views to the pool, and 2 children and count 4 add two. count must not exceed
     * list.size(), and every child must be a SimpleDraweeView because of the cast below.
     */
    private void addView2FlexboxLayout(final FlexboxLayout fbl, List<String> list, int count) {
        if (Wormhole.check(1507791204)) {
            Wormhole.hook("d5f8cbcf8b152a2a0e1916417feae8c9");
        }
        int child = fbl.getChildCount();
        if (child >= count) {
            for (int i = 0; i < child - count; i++) {
                recyclerList.add(fbl.getChildAt(0));
                fbl.removeViewAt(0);
            }
        } else {
            for (int i = 0; i < count - child; i++) {
                fbl.addView(recyclerList.get(), 0);
            }
        }
        // Binding runs after the count is matched, so every child gets this row's URL even when it
        // was reused from another row.
        for (int i = 0; i < count; i++) {
            ImageUtils.setImageUrlToFrescoView((SimpleDraweeView) fbl.getChildAt(i), list.get(i));
        }
    }

    private final class CommonInfoViewHolder {
        View cutLine;
        ZZSimpleDraweeView userPortrait;
        ZZTextView userName;
        ZZTextView newTag;
        ZZRelativeLayout userLayout;
        ZZRelativeLayout msgLayout;
        RecyclerView infoPics;
        ZZFrameLayoutFocusable infoPicsParent;
        ZZTextView infoPrice;
        ZZTextView infoOriginalPrice;
        ZZTextView infoDescription;
        ZZTextView infoMessage;

        FlexboxLayout relayFbl;
        ImageView blockFdInfo;
        ZZLinearLayout photoListLayout;
        ZZTextView relayInfo;
        ZZLinearLayout cityLayout;
        ZZTextView infoCity;
        ZZView partingLine;
        ZZTextView infoVillage;
        ZZLabelsLinearLayoutV2 userLabelsLayout;
        ZZLabelsLinearLayout infoLabelsLayout;

    }

    private final class RelayInfoViewHolder {
        View cutLine;
        SimpleDraweeView relayPortrait;

        ZZTextView relayName;
        ZZTextView relayDesc;

        RecyclerView infoPics;
        ZZFrameLayoutFocusable infoPicsParent;
        ZZTextView infoPrice;
        ZZTextView infoOriginalPrice;
        ZZTextView infoDescription;
        ZZTextView infoMessage;

        FlexboxLayout relayFriendsFlex;
        View photoListLayout;
        ZZRelativeLayout msgLayout;

        ZZLinearLayout cityLayout;
        ZZTextView infoCity;
        ZZView partingLine;
        ZZTextView infoVillage;

    }

    private final class DynamicViewHolder {
        View cutLine;
        SimpleDraweeView portrait;

        ZZTextView dynamicContent;
        ZZTextView sayHi;
        ZZLabelsLinearLayout userLabel;

        View praiseHeaders;
        FlexboxLayout praiseFlexbox;
    }


    /**
     * Removes only entries whose info has relationType 2 and a sellerUid equal to uid. It then
     * refreshes and returns the adapter's own list. A null list is treated as empty.
     */
    public List<FriendShipResultVo> removeByUid(long uid) {
        if (Wormhole.check(126397437)) {
            Wormhole.hook("becfd6b6fec3361a3222b3127f15e451");
        }
        int length = mList == null ? 0 : mList.size();
        // Walking from the end keeps the indices still to be visited valid after each removal.
        for (int i = length - 1; i >= 0; i--) {
            FriendShipResultVo vo = mList.get(i);
            if (vo != null && vo.info != null) {
                if (vo.info.relationType == 2 && uid == vo.info.sellerUid) {
                    mList.remove(i);
                }
            }
        }
        notifyDataSetChanged();
        return mList;
    }

    public void setInfoPicItemClickListener(IMpwItemListener itemClickListener) {
        if (Wormhole.check(68566540)) {
            Wormhole.hook("8c8e2ee75828707386226c6b7d862c31");
        }
        mItemClickListener = itemClickListener;
    }

    public void setOnClickAdapterListener(View.OnClickListener l) {
        if (Wormhole.check(-942633671)) {
            Wormhole.hook("6f319026caa92f9fe9105513b3a7e0a3");
        }
        this.listener = l;
    }

    private CharSequence[] formatText(TextPaint paint1, CharSequence who, TextPaint paint2, CharSequence name, int maxWidth) {
        if (Wormhole.check(910233936)) {
            Wormhole.hook("3ef26332d1e28cc655af703c7303dde6");
        }
        CharSequence[] texts = new CharSequence[2];
        who = who == null ? "" : who;
        name = name == null ? "" : name;
        float whoWidth = measureText(paint1, who, 0);
        float nameWidth = measureText(paint2, name, 0);
        boolean canCutName = true;
        int overflowWho = 0;
        int overflowName = 0;
        while (whoWidth + nameWidth > maxWidth) {
            int length = who.length();
            if (length > 4) {//原文大于4截取
                canCutName = false;
                who = who.subSequence(0, length - 1);
                overflowWho = 16;
            } else {
                if (canCutName && length == 4) {
                    overflowWho = 0;
                    canCutName = false;
                    continue;
                }
                length = name.length();
                if (length <= 3) {
                    break;
                }
                name = name.subSequence(0, length - 1);
                overflowName |= 1;
            }
            whoWidth = measureText(paint1, who, overflowWho);
            nameWidth = measureText(paint2, name, overflowName);
        }
        texts[0] = who;
        texts[1] = name;
        return texts;

    }

    private float measureText(TextPaint paint, CharSequence txt, int overflow) {
        if (Wormhole.check(-1374830019)) {
            Wormhole.hook("3c2e40e58168a719c020fb44ca0fba61");
        }
        float width = 0.00f;
        if (txt != null && txt.length() > 0) {
            width += paint.measureText(txt.toString());
        }
        // bit 1: second part cut, bit 16: first part cut
        switch (overflow & 0x11) {
            case 1:
            case 16:
                if (mPointTextWith <= 0) {
                    mPointTextWith = paint.measureText("...");
                }
                width += mPointTextWith;
                break;
            case 17:
                if (mPointTextWith <= 0) {
                    mPointTextWith = paint.measureText("...");
                }
                width += mPointTextWith * 2;
                break;
        }
        return width;
    }

    /**
     * Returns the width of the whole headline: connector text in paint, who and name in boldPaint,
     * plus one "..." for each cut part. For example, overflow 0x10 adds one ellipsis and 0x11 adds
     * two.
     */
    private float measureText(TextPaint paint, TextPaint boldPaint, CharSequence who, CharSequence name, int overflow) {
        if (Wormhole.check(-477429603)) {
            Wormhole.hook("86bfc9cf1bc3ebac281b726f5b88d8dc");
        }
        // In this method the parameters who and name hide the fields; this.who and this.what are
        // the fixed connector strings.
        float width = paint.measureText(this.who + this.what);
        if (who != null && who.length() > 0) {
            width += boldPaint.measureText(who.toString());
        }
        if (name != null && name.length() > 0) {
            width += boldPaint.measureText(name.toString());
        }
        switch (overflow & 0x11) {
            case 1:
            case 16:
                // The ellipsis width is measured once, with the paint of the first call, and
                // reused for every later row.
                if (mPointTextWith <= 0) {
                    mPointTextWith = boldPaint.measureText("...");
                }
                width += mPointTextWith;
                break;
            case 17:
                if (mPointTextWith <= 0) {
                    mPointTextWith = boldPaint.measureText("...");
                }
                width += mPointTextWith * 2;
                break;
        }
        return width;
    }

    private CharSequence concatText(int overflow, CharSequence text, boolean isWho) {
        if (Wormhole.check(1450496507)) {
            Wormhole.hook("c4ad2392566bbcc6311aaed95fb99413");
        }
        switch (overflow & 0x11) {
            case 0:
                return text;
            case 1:
                if (!isWho) {
                    return TextUtils.concat(text, "...");
                }
                break;
            case 16:
                if (isWho) {
                    return TextUtils.concat(text, "...");
                }
                break;
            case 17:
                return TextUtils.concat(text, "...");
        }
        return "";
    }

    /**
     * Makes who bold and clickable, and name bold, 13dp and clickable. It then joins them with the
     * connector strings and puts "..." right after each part that overflow marks as cut. For
     * example, overflow 0x11 gives who + "..." + "  给他的好友  " + name + "..." + "  加了个油".
     */
    private CharSequence concatText(SpannableString who, SpannableString name, int overflow) {
        if (Wormhole.check(-290414171)) {
            Wormhole.hook("497bdef2241835c20ed99fd8ba162881");
        }
        who.setSpan(styleSpan, 0, who.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        who.setSpan(clickableSpan, 0, who.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setSpan(absoluteSizeSpanEnd, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setSpan(styleSpanEnd, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        name.setSpan(clickableSpanEnd, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence txt;
        switch (overflow & 0x11) {
            case 0:
                txt = TextUtils.concat(who, this.who, name, this.what);
                break;
            case 1:
                txt = TextUtils.concat(who, this.who, name, "...", this.what);
                break;
            case 16:
                txt = TextUtils.concat(who, "...", this.who, name, this.what);
                break;
            case 17:
                txt = TextUtils.concat(who, "...", this.who, name, "...", this.what);
                break;
            default:
                txt = this.what;
                break;
        }
        return txt;
    }

    /**
     * Builds the relay headline "<who>  给他的好友  <name>  加了个油" so that it fits in widthPixels
     * (screen width minus 72dp). who and name are drawn bold and the connector text in the view's
     * plain paint, so the width is measured with both paints. Null parts become empty strings.
     */
    private CharSequence formatText(TextView tv, CharSequence who, CharSequence name) {
        if (Wormhole.check(1735101400)) {
            Wormhole.hook("65eabd750bb7328a68ced03352fed9f3");
        }
        who = who == null ? "" : who;
        name = name == null ? "" : name;
        TextPaint paint = tv.getPaint();
        TextPaint paintCopy = new TextPaint();
        // The bold copy leaves the TextView's own paint unchanged.
        paintCopy.set(paint);
        paintCopy.setFakeBoldText(true);
        int overflow = 0;
        float width = measureText(paint, paintCopy, who, name, 0);
        // shorten the second part first, then the first part, until the text fits
        boolean preg = true;
        // Each pass cuts one character. name stops at 4 characters and who at 3. overflow bit 0x1
        // marks a cut name and bit 0x10 a cut who, and each set bit adds one "..." to the measured
        // width.
        while (width > widthPixels) {
            int length = name.length();
            if (length > 4) {
                name = name.subSequence(0, length - 1);
                overflow = 1;
                preg = false;
            } else {
                // When name starts at exactly 4 characters, this makes one pass without cutting;
                // the next pass cuts who instead.
                if (preg && length == 4) {
                    overflow = 0;
                    preg = false;
                    continue;
                }
                int whoLength = who.length();
                // Both parts are at their minimum here, so the returned text can still be wider
                // than widthPixels.
                if (whoLength <= 3) {
                    break;
                }
                who = who.subSequence(0, whoLength - 1);
                overflow |= 0x10;
            }
            width = measureText(paint, paintCopy, who, name, overflow);
        }
        SpannableString spWho = new SpannableString(who);
        SpannableString spName = new SpannableString(name);
        // concatText puts the shared span objects on spWho and spName. TextUtils.concat copies
        // them into the result, so removing them from the two source strings leaves the returned
        // text styled and clickable.
        CharSequence text = concatText(spWho, spName, overflow);
        spWho.removeSpan(styleSpan);
        spWho.removeSpan(clickableSpan);
        spName.removeSpan(absoluteSizeSpanEnd);
        spName.removeSpan(styleSpanEnd);
        spName.removeSpan(clickableSpanEnd);
        return text;
    }

    private Drawable getAnimationPreDrawable(int resId) {
        if (Wormhole.check(73869319)) {
            Wormhole.hook("4b48a5a66f6859bafd17f81c12ae5e60");
        }
        return AppUtils.getDrawable(resId);
    }

    /**
     * Builds a one-shot flame animation of seven 100ms frames, 01-02-03-04-03-02-01. It rises and
     * falls in 700ms and ends on frame 01 again. Each inflated row gets a new instance, and
     * nothing here starts it.
     */
    private AnimationDrawable getFrameAnimation() {
        if (Wormhole.check(1205181303)) {
            Wormhole.hook("09ba50cec7bce3d25fbb3bf3113eb99d");
        }
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(true);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_01), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_02), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_03), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_04), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_03), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_02), 100);
        anim.addFrame(getAnimationPreDrawable(R.drawable.zz_friend_fire_01), 100);
        return anim;
    }
}
