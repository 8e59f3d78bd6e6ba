/*
 * Binds a mixed list of recommendation entries to a ListView with two row layouts: type 0 for
 * entries whose type is TYPE_INFO, and type 1, a carousel, for everything else. getView inflates a
 * layout and caches a holder only when no recycled view is supplied, then rebinds every field for
 * the current entry, setting visibility and style in both branches so recycled rows carry nothing
 * over. Item rows embed a horizontal photo strip driven by a per-row PhotoAdapter and sized by
 * bindPhotoList. Clicks go to one shared View.OnClickListener, told apart by position tags, and to
 * an IMpwItemListener handed on to photos and carousels.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayoutFocusable;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.RecommendInfoVo;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    /**
     * Pixel sizes derived once from display density in the constructor; the photo sizes feed the
     * strip width computed in bindPhotoList, which must fit the items and margins PhotoAdapter
     * lays out.
     */
    private final int itemSpacing;
    private final int padding;
    private final int edgePadding;
    private final int smallImageSize;
    private final int largeImageSize;
    private final int serviceIconWidth;
    private final int serviceIconHeight;
    private final int serviceIconMargin;
    /**
     * Backing list, held by reference to whatever list the caller passed in; appendData grows that
     * same object.
     */
    private List<RecommendInfoVo> infoList;
    private IMpwItemListener itemListener;
    private View.OnClickListener clickListener;
    protected Context context;

    private int titleColor;
    private int priceColor;
    private int descColor;
    private int originalPriceColor;
    /**
     * Highest row position whose relationship badge has been animated; -1 means none yet, so
     * position 0 still qualifies.
     */
    private int lastAnimatedPosition = -1;

    public RecommendAdapter(Context context, List<RecommendInfoVo> infoList) {
        super();
        float density = AppUtils.appContext.getResources().getDisplayMetrics().density;
        // Rounds dp to the nearest pixel: at density 1.5, 5 dp gives 7.5 + 0.5 = 8 px and 105 dp
        // gives 157.5 + 0.5 = 158 px.
        itemSpacing = (int) (5 * density + 0.5f);
        padding = (int) (8 * density + 0.5f);
        edgePadding = (int) (15 * density + 0.5f);
        smallImageSize = (int) (105 * density + 0.5f);
        largeImageSize = (int) (173 * density + 0.5f);
        serviceIconWidth = (int) (65 * density + 0.5f);
        serviceIconHeight = (int) (15 * density + 0.5f);
        serviceIconMargin = (int) (15 * density + 0.5f);

        this.infoList = new ArrayList<RecommendInfoVo>();
        this.context = context;
        this.infoList = infoList;

        // Colors are resolved once here, so the bind code only swaps int values.
        Resources resources = this.context.getResources();
        titleColor = resources.getColor(R.color.i2);
        priceColor = resources.getColor(R.color.k0);
        descColor = resources.getColor(R.color.k7);
        originalPriceColor = resources.getColor(R.color.kb);
    }

    public void setItemListener(IMpwItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Takes the new list by reference rather than copying it, and resetting lastAnimatedPosition
     * afterwards lets relationship badges animate again from the first row of the new data.
     */
    public void setData(List<RecommendInfoVo> infoList) {
        this.infoList = infoList;
        notifyDataSetChanged();

        // 重置最后一个item
        lastAnimatedPosition = -1;
    }

    /**
     * Adds in place to the current list object, the same one the caller handed to the constructor
     * or setData, and keeps lastAnimatedPosition, so only appended rows past the highest animated
     * position play the badge animation.
     */
    public void appendData(List<RecommendInfoVo> infoList) {
        this.infoList.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    /**
     * Ids are just positions, so they do not follow an entry when setData replaces the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Works in three stages: get or build the holder for this view type, read the entry, then bind
     * it. ListView only hands back a recycled view of the same type that getItemViewType gives,
     * which is why the recycle branch can cast the tag without checking it.
     */
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        InfoViewHolder infoViewHolder = null;
        CarouselViewHolder carouselViewHolder = null;
        int type = getItemViewType(position);

        if (v == null) {
            switch (type) {
                case 0:
                    v = LayoutInflater.from(context).inflate(R.layout.bv, parent, false);
                    infoViewHolder = new InfoViewHolder();
                    infoViewHolder.headerLayout = (ZZRelativeLayout) v.findViewById(R.id.jx);
                    infoViewHolder.sellerLayout = (ZZRelativeLayout) v.findViewById(R.id.nc);
                    infoViewHolder.avatar = (SimpleDraweeView) v.findViewById(R.id.ng);
                    infoViewHolder.sellerNickname = (ZZTextView) v.findViewById(R.id.f_);
                    infoViewHolder.userLabel = (ZZTextView) v.findViewById(R.id.jy);
                    infoViewHolder.titleText = (ZZTextView) v.findViewById(R.id.ke);
                    infoViewHolder.photoContainer = (ZZFrameLayoutFocusable) v.findViewById(R.id.k_);
                    infoViewHolder.photoList = (RecyclerView) v.findViewById(R.id.ka);
                    // Added once per inflated row, so each strip carries exactly one scroll
                    // tracker however often the row is recycled.
                    infoViewHolder.photoList.addOnScrollListener(new PhotoScrollListener());
                    // The holder keeps this manager and its photo adapter even when an entry has
                    // no photos, so bindPhotoList can reattach them later.
                    infoViewHolder.photoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    infoViewHolder.photoAdapter = new PhotoAdapter();
                    infoViewHolder.priceText = (ZZTextView) v.findViewById(R.id.kc);
                    infoViewHolder.originalPriceText = (ZZTextView) v.findViewById(R.id.kd);
                    infoViewHolder.soldIcon = (ZZImageView) v.findViewById(R.id.no);
                    infoViewHolder.locationLayout = (ZZLinearLayout) v.findViewById(R.id.kg);
                    infoViewHolder.cityText = (ZZTextView) v.findViewById(R.id.kh);
                    infoViewHolder.nameDivider = (ZZView) v.findViewById(R.id.ki);
                    infoViewHolder.nameText = (ZZTextView) v.findViewById(R.id.kj);
                    infoViewHolder.favoriteText = (ZZTextView) v.findViewById(R.id.nl);
                    infoViewHolder.messageText = (ZZTextView) v.findViewById(R.id.kf);
                    infoViewHolder.shareText = (ZZTextView) v.findViewById(R.id.nn);
                    infoViewHolder.relationshipText = (ZZTextView) v.findViewById(R.id.nd);
                    infoViewHolder.creditedIcon = (ZZImageView) v.findViewById(R.id.nh);
                    infoViewHolder.serviceLayout = (ZZLinearLayout) v.findViewById(R.id.nm);
                    // The info holder is stored under the R.id.am7 key, while the carousel holder
                    // uses the plain tag; the recycle branch must read each one back the same way.
                    v.setTag(R.id.am7, infoViewHolder);

                    // These listeners are attached only at inflation, so setClickListener has to
                    // be called before the first getView; a listener set later never reaches rows
                    // that already exist. Every row's clickable areas share the one listener, and
                    // the row is told apart by the position tags set during binding.
                    infoViewHolder.headerLayout.setOnClickListener(clickListener);
                    infoViewHolder.photoContainer.setOnClickListener(clickListener);
                    infoViewHolder.sellerLayout.setOnClickListener(clickListener);
                    infoViewHolder.locationLayout.setOnClickListener(clickListener);
                    infoViewHolder.favoriteText.setOnClickListener(clickListener);
                    infoViewHolder.messageText.setOnClickListener(clickListener);
                    infoViewHolder.shareText.setOnClickListener(clickListener);
                    break;

                case 1:
                    v = LayoutInflater.from(context).inflate(R.layout.by, parent, false);
                    carouselViewHolder = new CarouselViewHolder();
                    carouselViewHolder.carousel = (CarouselView) v.findViewById(R.id.nr);
                    v.setTag(carouselViewHolder);
                    break;

                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    // 得到holder
                    infoViewHolder = (InfoViewHolder) v.getTag(R.id.am7);
                    break;

                case 1:
                    carouselViewHolder = (CarouselViewHolder) v.getTag();
                    break;

                default:
                    break;
            }

        }

        RecommendInfoVo infoVo = infoList.get(position);

        switch (type) {
            case 0:
                // 用户头像
                String sellerPhoto = infoVo.getSellerPhoto();
                if (!StringUtils.isEmpty(sellerPhoto)) {
                    Uri uri = Uri.parse(sellerPhoto);
                    infoViewHolder.avatar.setImageURI(uri);
                } else {
                    // With no photo URL, builds a res: URI from the drawable's resource id so the
                    // same setImageURI call loads a bundled image instead.
                    Uri uri = new Uri.Builder()
                            .scheme("res")
                            .path(String.valueOf(R.drawable.nk))
                            .build();
                    infoViewHolder.avatar.setImageURI(uri);
                }

                // 用户昵称
                infoViewHolder.sellerNickname.setText(infoVo.getSellerNickname());

                // 用户标签
                if (infoVo.getUserLabel() != null) {
                    infoViewHolder.userLabel.setVisibility(View.VISIBLE);
                    infoViewHolder.userLabel.setText(infoVo.getUserLabel().getContent());
                } else {
                    infoViewHolder.userLabel.setVisibility(View.GONE);
                }

                // 物品标题、描述
                infoViewHolder.titleText.setText(infoVo.getInfoTitle() + " " + infoVo.getInfoDesc());

                // 物品图片
                List<String> imageList = infoVo.getInfoImageList(NetworkConfig.photoMaxWidth);
                // Null and empty image lists are treated alike, and both hide the strip.
                if (imageList != null && imageList.size() > 0) {
                    bindPhotoList(infoViewHolder.photoList, infoViewHolder.photoLayoutManager,
                            infoViewHolder.photoAdapter, imageList, position);

                    infoViewHolder.photoList.setVisibility(View.VISIBLE);
                } else {
                    infoViewHolder.photoList.setVisibility(View.GONE);
                    // bindPhotoList puts the holder's manager back when a later entry with photos
                    // reuses this row.
                    infoViewHolder.photoList.setLayoutManager(null);
                }

                // 物品的价格、原价
                if (infoVo.getStatus() == 3) {
                    infoViewHolder.priceText.setTextColor(titleColor);
                    infoViewHolder.priceText.setTextSize(16);
                    infoViewHolder.priceText.setText(PriceTextUtils.buildFormattedIntPriceSpan(infoVo.getInfoPrice()));
                    infoViewHolder.originalPriceText.setText("原价" + infoVo.getInfoOriginalPrice());
                    infoViewHolder.originalPriceText.setVisibility(View.VISIBLE);
                    infoViewHolder.originalPriceText.setTextColor(titleColor);
                    infoViewHolder.soldIcon.setVisibility(View.VISIBLE);

                    infoViewHolder.titleText.setTextColor(titleColor);
                } else {
                    infoViewHolder.priceText.setTextColor(priceColor);
                    infoViewHolder.priceText.setTextSize(20);
                    infoViewHolder.priceText.setText(PriceTextUtils.buildFormattedIntPriceSpan(infoVo.getInfoPrice()));

                    if (infoVo.getInfoOriginalPrice() != 0) {
                        infoViewHolder.originalPriceText.setText("原价" + infoVo.getInfoOriginalPrice());
                        infoViewHolder.originalPriceText.setVisibility(View.VISIBLE);
                        infoViewHolder.originalPriceText.setTextColor(originalPriceColor);
                    } else {
                        infoViewHolder.originalPriceText.setVisibility(View.GONE);
                    }

                    infoViewHolder.soldIcon.setVisibility(View.GONE);

                    infoViewHolder.titleText.setTextColor(descColor);
                }

                // 喜欢数量
                final Resources resources = context.getResources();
                Drawable drawable;
                if (infoVo.isFavorite()) {
                    drawable = resources.getDrawable(R.drawable.rw);
                } else {
                    drawable = resources.getDrawable(R.drawable.ry);
                }

                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; without bounds the icon would have zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                infoViewHolder.favoriteText.setCompoundDrawables(drawable, null, null, null);
                String temp = resources.getString(R.string.a01);
                // Counts of zero or less fall back to a string resource, while 12 favorites show
                // as 12; the message count below follows the same rule.
                if (infoVo.getFavoriteNum() > 0) {
                    temp = String.valueOf(infoVo.getFavoriteNum());
                }
                infoViewHolder.favoriteText.setText(temp);

                // 留言数量
                temp = resources.getString(R.string.lr);
                if (infoVo.getMessageNum() > 0) {
                    temp = String.valueOf(infoVo.getMessageNum());
                }
                infoViewHolder.messageText.setText(temp);

                // 用position标记各个可点击的控件
                infoViewHolder.headerLayout.setTag(position);
                infoViewHolder.sellerLayout.setTag(position);
                infoViewHolder.avatar.setTag(position);
                infoViewHolder.photoList.setTag(position);
                infoViewHolder.locationLayout.setTag(position);
                infoViewHolder.favoriteText.setTag(position);
                infoViewHolder.messageText.setTag(position);
                infoViewHolder.shareText.setTag(position);
                infoViewHolder.sellerNickname.setTag(position);
                infoViewHolder.photoContainer.setTag(position);
                infoViewHolder.userLabel.setTag(position);

                // Both branches set visibility, so a recycled badge from an earlier entry is
                // hidden when this entry has none.
                if (StringUtils.isEmptyOrNull((CharSequence) infoVo.getRelationship())) {
                    infoViewHolder.relationshipText.setVisibility(View.GONE);
                } else {
                    infoViewHolder.relationshipText.setBackgroundResource(R.drawable.c5);
                    infoViewHolder.relationshipText.setVisibility(View.VISIBLE);
                    infoViewHolder.relationshipText.setPadding(padding, 0, padding, 0);
                    infoViewHolder.relationshipText.setText(infoVo.getRelationship());
                    infoViewHolder.relationshipText.setTextColor(AppUtils.getColor2(R.color.di));

                    // Plays only when binding reaches a position beyond every badge animated so
                    // far. After rows up to 8 have animated, rebinding row 5 on scroll-back plays
                    // nothing, while row 9 animates and becomes the new mark.
                    if (lastAnimatedPosition < position) {
                        lastAnimatedPosition = position;

                        // A recycled badge that already holds an animation restarts it; otherwise
                        // R.anim.v is loaded for this view with a 500 ms duration and kept on it.
                        if (infoViewHolder.relationshipText.getAnimation() != null) {
                            infoViewHolder.relationshipText.getAnimation().start();
                        } else {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.v);
                            animation.setDuration(500);
                            infoViewHolder.relationshipText.setAnimation(animation);
                        }
                    }
                }

                // equals is called on the literal, so only the exact string 0 hides the icon, and
                // a null or any other value shows it.
                if ("0".equals(infoVo.getIsCredited())) {
                    infoViewHolder.creditedIcon.setVisibility(View.GONE);
                } else {
                    infoViewHolder.creditedIcon.setVisibility(View.VISIBLE);
                }

                // 保障
                int serviceSize = infoVo.getServices() == null ? 0 : infoVo.getServices().length;
                if (serviceSize == 0) {
                    infoViewHolder.serviceLayout.setVisibility(View.GONE);
                    infoViewHolder.locationLayout.setVisibility(View.VISIBLE);

                    // A non-empty distance replaces the city name in cityText and hides the name
                    // and its divider; otherwise the city is shown, with the name and divider only
                    // when a name exists.
                    if (StringUtils.isEmpty(infoVo.getDistance())) {
                        infoViewHolder.cityText.setText(infoVo.getInfoCityName());

                        if (!StringUtils.isEmpty(infoVo.getName())) {
                            infoViewHolder.nameText.setText(infoVo.getName());
                            infoViewHolder.nameDivider.setVisibility(View.VISIBLE);
                            infoViewHolder.nameText.setVisibility(View.VISIBLE);
                        } else {
                            infoViewHolder.nameText.setVisibility(View.GONE);
                            infoViewHolder.nameDivider.setVisibility(View.GONE);
                        }
                    } else {
                        infoViewHolder.cityText.setText(infoVo.getDistance());
                        infoViewHolder.nameText.setVisibility(View.GONE);
                        infoViewHolder.nameDivider.setVisibility(View.GONE);
                    }
                } else {
                    final int children = infoViewHolder.serviceLayout.getChildCount();
                    // At most two service icons are shown, however many services the entry has.
                    final int childIconCountNeedDraw = (serviceSize > 2 ? 2 : serviceSize);

                    infoViewHolder.locationLayout.setVisibility(View.GONE);
                    infoViewHolder.serviceLayout.setVisibility(View.VISIBLE);

                    // 添加服务保障的图标
                    if (children < childIconCountNeedDraw) {
                        for (int i = 0; i < childIconCountNeedDraw - children; i++) {
                            SimpleDraweeView imageView = createServiceIcon(serviceIconWidth, serviceIconHeight, serviceIconMargin,
                                    infoVo.getServices()[i].getServiceIcon());
                            infoViewHolder.serviceLayout.addView(imageView);
                        }
                    } else if (children > childIconCountNeedDraw) {
                        infoViewHolder.serviceLayout.removeViews(childIconCountNeedDraw, children - childIconCountNeedDraw);
                    }
                    // 更新服务保障的icon
                    for (int i = 0; i < childIconCountNeedDraw; i++) {
                        SimpleDraweeView imageView = (SimpleDraweeView) infoViewHolder.serviceLayout.getChildAt(i);
                        ImageUtils.loadImageString(imageView, infoVo.getServices()[i].getServiceIcon());
                    }
                }
                break;

            case 1:
                // A null getCarouselDatas() keeps the carousel's data and hides the circles. Page
                // circles appear only when there is more than one entry.
                carouselViewHolder.carousel.setCarouselDatas(infoVo.getCarouselDatas());
                // The method reference adapts IMpwItemListener to the carousel's click callback,
                // and position tells the listener which row the carousel sits in; a null
                // itemListener passes null.
                carouselViewHolder.carousel.setItemClickListener(itemListener == null ? null : itemListener::onItemClick, position);
                if (infoVo.getCarouselDatas() != null && infoVo.getCarouselDatas().size() > 1) {
                    carouselViewHolder.carousel.showCircles();
                } else {
                    carouselViewHolder.carousel.hideCircles();
                }
                break;

            default:
                break;
        }

        return v;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact type TYPE_INFO yields an item row; every other type string gets the
        // carousel layout.
        if (infoList.get(position).getType().equals("TYPE_INFO")) {
            return 0;
        }

        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay 2 to match the two values getItemViewType returns, so ListView keeps separate
        // recycle pools for item rows and carousel rows.
        return 2;
    }

    /**
     * 绑定物品图片列表
     *
     * @param photoList   传入外面的界面元素
     * @param position     item的position
     */
    protected void bindPhotoList(RecyclerView photoList, LinearLayoutManager photoLayoutManager,
                                 PhotoAdapter photoAdapter, List<String> imageList, int position) {
        // Sizes the strip to its content, capped at the screen width, and follows PhotoAdapter's
        // margins: a left edge before the first photo, spacing before each later one and a right
        // edge after the last. At density 2 with 3 images this gives 210 x 3 + 30 x 2 + 10 x 2 =
        // 710 px, and a single image gives 346 + 30 = 376 px. Height is always the small image
        // size.
        int windowWidth = DensityUtils.getScreenWidth(context);

        int photoListHeight = 0;
        int photoListWidth = 0;
        int imageCount = imageList.size();
        photoListHeight = smallImageSize;
        switch (imageCount) {
            case 1:
                photoListWidth = largeImageSize + edgePadding;
                break;
            default:
                photoListWidth = smallImageSize * imageCount
                        + edgePadding * 2 + itemSpacing * (imageCount - 1);
                break;
        }

        // The holder's own manager is reattached each time because a row without photos sets it to
        // null; the listener and row index reach the photo adapter before setPhotos triggers a
        // redraw.
        photoList.setLayoutManager(photoLayoutManager);
        photoAdapter.setItemListener(itemListener, position);
        photoAdapter.setPhotos(imageList);
        photoList.setAdapter(photoAdapter);

        // 设置pannel的高度
        ViewGroup.LayoutParams params = photoList.getLayoutParams();
        params.height = photoListHeight;
        params.width = Math.min(photoListWidth, windowWidth);
        photoList.setLayoutParams(params);
    }

    /**
     * Builds one fixed-size service icon with a right margin after it, a placeholder shown while
     * loading and FIT_CENTER scaling; getView's update loop later reloads its image from the
     * current entry.
     */
    private SimpleDraweeView createServiceIcon(int width, int height, int margin, String url) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.getHierarchy().setPlaceholderImage(R.drawable.e6);
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, margin, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        ImageUtils.loadImageString(imageView, url);
        return imageView;
    }

}
