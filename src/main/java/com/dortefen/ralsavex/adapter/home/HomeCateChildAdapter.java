/*
 * Drives a RecyclerView that shows the sub-category part of a home category page. There is an
 * optional video banner header at position 0, then one row per HomeSubCatesVo, and an optional
 * trailing row that names the next category. Each row can hold a carousel banner, a title and a
 * flexbox grid of cells, three per line. setData and setVideoBannerVo store the state and refresh
 * the list; getHeaderCount and getNextCateCount then shape getItemCount, getItemViewType and the
 * position-to-index conversion in onBindViewHolder. Binding attaches tracking parameters through
 * ZPMManager, and clicks are reported through OnSubCateClickListener. Each overridable method
 * first asks PatchProxy and returns its result when the call is supported.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.search.VideoBannerBView;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.home.HomeCategoryVo;
import com.dortefen.ralsavex.vo.home.HomeSubCatesVo;
import com.dortefen.ralsavex.vo.home.SubCatesCellVo;
import com.dortefen.ralsavex.vo.home.VideoBannerVo;
import com.dortefen.ralsavex.vo.search.VideoBannerAVo;
import com.dortefen.ralsavex.vo.search.VideoBannerBVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import com.ralsavex.util.common.UtilGetter;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.apibridge.AppConfig;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类和分类推荐冒格子流的分类部分Adapter
 */
@NBSInstrumented
public class HomeCateChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value gets an empty placeholder holder there.
     */
    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_BANNER_A = 1;
    private static final int ITEM_TYPE_BANNER_B = 2;
    private static final int ITEM_TYPE_NEXT_CATE = 3;

    /**
     * Passed into every PatchProxy.proxy call in this adapter; the nested holders and listeners
     * each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored when the adapter is attached in onAttachedToRecyclerView.
     */
    private RecyclerView recyclerView;

    /**
     * 当前二级类目数据
     */
    private List<HomeSubCatesVo> mSubCatesData;
    private int mPaddingLeft = ScreenUtils.dipToPx(15);
    private int mPaddingBottom = ScreenUtils.dipToPx(50);

    /**
     * Current top-level category; its name feeds the "firsttab" tracking values and the banner
     * section id, and every read checks it for null.
     */
    public HomeCategoryVo mCurrentCateVo;
    /**
     * When non-null, adds exactly one trailing row whose text is this category's name.
     */
    private HomeCategoryVo mNextCateVo;

    /**
     * The banner holders and NormalViewHolder copy the listener when they are created, so it
     * should be set before the first layout; sub-category cells read the field only when clicked.
     */
    public void setOnSubCateClickListener(OnSubCateClickListener onSubCateClickListener) {
        mOnSubCateClickListener = onSubCateClickListener;
    }

    private OnSubCateClickListener mOnSubCateClickListener;

    /**
     * Decides the header row: there is one only when this is non-null and reports isBannerA or
     * isBannerB.
     */
    private VideoBannerVo mVideoBannerVo;

    /**
     * Dispatches on the holder class created by onCreateViewHolder, so each branch only runs for
     * the view type that getItemViewType chose for this position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3104, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder,position);
        if (holder instanceof NormalViewHolder) {
            // 普通的
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            // Converts the adapter position into an index in mSubCatesData; with a header,
            // position 1 maps to index 0, and without one the two are equal.
            final int subCatesIndex = position - getHeaderCount();
            HomeSubCatesVo itemData = ListUtils.getItem(mSubCatesData, subCatesIndex);
            // A missing row returns without touching the holder's views.
            if (itemData == null) {
                return;
            }

            // 分类顶上的主页轮播
            CarouselVo banner = itemData.getBanner();
            // Records whether a banner was bound so that a recycled holder which showed a banner
            // before gets it hidden below.
            boolean showBanner = false;
            if (banner != null) {
                showBanner = true;
                if (normalHolder.mBannerView.getVisibility() != View.VISIBLE) {
                    normalHolder.mBannerView.setVisibility(View.VISIBLE);
                }
                // Exposure is logged on every bind, so scrolling a row back into view logs it
                // again.
                LegoUtils2.sendTraceWithParam("homePageCate", "catePageBannerShow", "url", banner.getImageUrl());
                HashMap<String, String> extraParams = new HashMap<>();
                extraParams.put("jumpurl", banner.getGoOperation());
                extraParams.put("postid", banner.getPostId());
                // Captured once so the exposure map and the click parameters below use the same
                // category.
                final HomeCategoryVo categoryVo = mCurrentCateVo;
                if (categoryVo != null) {
                    extraParams.put("firsttab", categoryVo.getCateName());
                }
                // The section id goes in first; the extras follow in whatever order the HashMap
                // yields.
                Map<String, String> trackMap = new LinkedHashMap<>();
                trackMap.put("sectionId", "102");
                trackMap.putAll(extraParams);
                LegoTracker.INSTANCE.log("Areaexposure", "G1010", trackMap);
                // Loads the banner image resized to a width of 640.
                UIImageUtils.setImageUrl(normalHolder.mBannerView, UIImageUtils.resizeImageUrl(banner.getImageUrl(), 640));
                // This listener replaces the holder itself, which NormalViewHolder's constructor
                // set as the banner's click listener; a click navigates to the route parsed from
                // getGoOperation.
                normalHolder.mBannerView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3110, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("homePageCate", "catePageBannerClicked", "url", banner.getImageUrl());
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(banner.getGoOperation()));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                paramsBuilder.jumpUrl = (banner.getGoOperation());
                paramsBuilder.postId = (banner.getPostId());
                paramsBuilder.sortName = (banner.getSortName());
                // A fresh map carrying only "firsttab", because the jump url and post id go into
                // the builder's own fields.
                extraParams = new HashMap<>();
                if (categoryVo != null) {
                    extraParams.put("firsttab", categoryVo.getCateName());
                }
                paramsBuilder.extraCustomParams = (extraParams);
                // Binds the banner at sort index 0 under its post id.
                ZPMManager.instance.bindSortBox2(normalHolder.mBannerView, 0, banner.getPostId());
                ZPMManager.instance.bindClickCommonParams(normalHolder.mBannerView, paramsBuilder.build());
            }
            if (!showBanner && normalHolder.mBannerView.getVisibility() != View.GONE) {
                normalHolder.mBannerView.setVisibility(View.GONE);
            }

            // 二级分类中冒子分类集合标题
            if (!TextSpanUtils.isNullOrEmptyString(itemData.getTitle())) {
                normalHolder.mTitleTv.setVisibility(View.VISIBLE);
                normalHolder.mTitleTv.setText(itemData.getTitle());
            } else {
                normalHolder.mTitleTv.setVisibility(View.GONE);
            }

            // 子分类集合
            List<SubCatesCellVo> cateList = itemData.getCateList();
            // A recycled holder still has the cells from its previous row, so they are removed
            // before new ones are added.
            if (cateList != null && cateList.size() > 0) {
                normalHolder.mSubCateCells.setVisibility(View.VISIBLE);
                normalHolder.mSubCateCells.removeAllViews();

                final int size = cateList.size();
                // 获取每个cell的宽度：控件可用宽度减去左右内边距和两个间隔后 / 3
                final int contentViewWidth = getParentWidth()
                        - normalHolder.mSubCateCells.getPaddingLeft()
                        - normalHolder.mSubCateCells.getPaddingRight()
                        - (2 * ScreenUtils.dipToPx(10));
                final int subCellWidth = contentViewWidth / 3;
                // Counts the cells in all earlier rows so that sort indexes run on across rows;
                // after rows of 4 and 5 cells, the third row's first cell gets index 9.
                int rememberSize = 0; //记住当前itemData 之前有多少个Item

                for (int i = 0; i < subCatesIndex; i++) {
                    HomeSubCatesVo item = UtilGetter.array().getItem(mSubCatesData, i);
                    if (item != null) {
                        rememberSize += UtilGetter.array().getSize(item.getCateList());
                    }
                }
                for (int j = 0; j < size; j++) {
                    // 推荐分类集合每个item
                    FlexboxLayout.LayoutParams cellLp = new FlexboxLayout.LayoutParams(subCellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    SubCatesCellVo cellVo = cateList.get(j);
                    // 非每行第一个的格子加左间隔
                    if (j % 3 != 0) {
                        cellLp.leftMargin = ScreenUtils.dipToPx(10);
                    }
                    // The cell is inflated without a parent, so cellLp, passed to addView,
                    // supplies its width and margin.
                    View cellView = generateSubCateCellView(normalHolder, cellVo, j, subCellWidth);
                    normalHolder.mSubCateCells.addView(cellView, cellLp);
                    ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                    builder.jumpUrl = cellVo.getGoOperation();
                    builder.sortName = cellVo.getCateNameRaw();
                    // firstTab stays null when there is no current category.
                    builder.firstTab = mCurrentCateVo != null ? mCurrentCateVo.getCateName() : null;
                    ZPMManager.instance.bindSortBox2(cellView, rememberSize + j, cellVo.getCateNameRaw());
                    ZPMManager.instance.bindClickCommonParams(cellView, builder.build());
                }
            } else {
                normalHolder.mSubCateCells.setVisibility(View.GONE);
            }
        } else if (holder instanceof VideoBannerAViewHolder) {
            VideoBannerAViewHolder videoBannerAViewHolder = (VideoBannerAViewHolder) holder;
            // mVideoBannerVo is non-null here, because this holder type is only chosen when
            // getHeaderCount is 1.
            VideoBannerAVo bannerA = mVideoBannerVo.getBannerA();
            if (bannerA != null) {
                // A fixed width-to-height ratio of about 3.2.
                float aspectRatio = (float) 253 / 79;
                videoBannerAViewHolder.mBannerSv.setAspectRatio(aspectRatio);
                String picUrl = bannerA.getPicUrl();
                // The tag carries the banner data that VideoBannerAViewHolder.onClick reads back.
                videoBannerAViewHolder.itemView.setTag(bannerA);
                UIImageUtils.setImageUri(videoBannerAViewHolder.mBannerSv, Uri.parse(picUrl));

                // The section id is the current category name, or an empty string when there is
                // none, joined with "_banner"; it is used as both postId and sortName.
                String sectionId = StringUtils2.appendTwoStringsBuild(new StringBuilder(), this.mCurrentCateVo != null ? this.mCurrentCateVo .getCateName() : "", "_banner");
                String bindSortName = sectionId;
                ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                builder.postId = bindSortName;
                builder.sortName = bindSortName;
                builder.jumpUrl = bannerA.getJumpUrl();
                ZPMManager.instance.bindClickCommonParams(videoBannerAViewHolder.itemView, builder.build());
            }
        } else if (holder instanceof VideoBannerBViewHolder) {
            VideoBannerBViewHolder videoBannerBViewHolder = (VideoBannerBViewHolder) holder;
            VideoBannerBVo bannerB = mVideoBannerVo.getBannerB();
            if (bannerB != null) {
                // For example, a 756 px parent minus 48 px padding on each side and 54 px of gaps
                // leaves 606 px, so each of the 3 items is 202 px wide.
                int parentWidth = getParentWidth();
                int leftPadding = ScreenUtils.dipToPx(16);
                int rightPadding = leftPadding;
                float whiteSpace = ScreenUtils.dipToPx(9) * 2;
                int POSITION = 3;
                int width = (int) ((parentWidth - leftPadding - rightPadding - whiteSpace) / POSITION);
                int paddingBottom = ScreenUtils.dipToPx(10);
                videoBannerBViewHolder.mVideoBannerBView.setVideoBannerBVo(position, bannerB, POSITION, width, paddingBottom);
                // The tag carries the banner data that VideoBannerBViewHolder.onClick reads back.
                videoBannerBViewHolder.itemView.setTag(bannerB);

                String sectionId = StringUtils2.appendTwoStringsBuild(new StringBuilder(), this.mCurrentCateVo != null ? this.mCurrentCateVo .getCateName() : "", "_banner");
                String bindSortName = sectionId;
                ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                builder.postId = bindSortName;
                builder.sortName = bindSortName;
                builder.jumpUrl = bannerB.getJumpUrl();
                ZPMManager.instance.bindClickCommonParams(videoBannerBViewHolder.itemView, builder.build());
            }
        } else if (holder instanceof NextCateViewHolder) {
            NextCateViewHolder nextCateViewHolder = (NextCateViewHolder) holder;
            // mNextCateVo is non-null here, because this type is only returned when
            // getNextCateCount is 1.
            nextCateViewHolder.tvNextCate.setText(mNextCateVo.getCateName());
        }
    }

    /**
     * 获取一个填好值的二级分类格子的view
     */
    private View generateSubCateCellView(NormalViewHolder holder, SubCatesCellVo vo, int position, int itemWidth) {
        // Builds one cell: a square icon whose side is the cell width minus the R.dimen.la
        // dimension, an optional label icon and a name fitted to the cell width. It logs a show
        // event and wires a click that reports the row and the cell index. It is called once per
        // cell on every bind, so the show event repeats on rebinding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, vo, position, itemWidth}, this, changeQuickRedirect, false, 3105, new Class[]{NormalViewHolder.class, SubCatesCellVo.class, Integer.TYPE, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Context context = holder.itemView.getContext();
        int imgWidth = (int) (itemWidth - UtilGetter.res().getDimension(R.dimen.la));
        View cellView = LayoutInflater.from(context).inflate(R.layout.b78, null);
        SimpleDraweeView icon = cellView.findViewById(R.id.dtn);
        SimpleDraweeView labelIcon = cellView.findViewById(R.id.dtm);
        TextView cateName = cellView.findViewById(R.id.fiu);
        GenericDraweeHierarchy hierarchy = icon.getHierarchy();
        if (hierarchy != null) {
            // FIT_XY stretches the image to fill the square icon, whatever its own proportions.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            hierarchy.setPlaceholderImage(R.color.ru);
        }

        ViewGroup.LayoutParams lp = icon.getLayoutParams();
        lp.height = imgWidth;
        lp.width = imgWidth;
        UIImageUtils.setImageUrl(icon, UIImageUtils.resizeImageUrl(vo.getCateImg(), AppConfig.pageWidth));
        UIImageUtils.setImageUrl(labelIcon, UIImageUtils.resizeImageUrl(vo.getLabel(), 0));

        // The paint and width are handed to the data object so it can fit the name to the cell.
        cateName.setText(vo.getCateName(cateName.getPaint(), itemWidth));

        LogUtils.logEventArray("homePageCate", "secondCateShow",
                "cateId", mCurrentCateVo == null ? "" : mCurrentCateVo.getCateId(),
                "secCateId", vo.getCateID(),
                "marker", UtilGetter.str().isEmpty(vo.getLabel()) ? "0" : "1");

        cellView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3111, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mOnSubCateClickListener != null) {
                    // The layout position is read at click time, so it reflects moves since
                    // binding; subtracting the header count gives the row's index in
                    // mSubCatesData, and position is the cell's index j within that row.
                    final int layoutPosition = holder.getLayoutPosition();
                    mOnSubCateClickListener.onRecommendCateClick(layoutPosition - getHeaderCount() , position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return cellView;
    }

    /**
     * 1 when a next category is set, otherwise 0; it adds the trailing row in getItemCount.
     */
    private int getNextCateCount() {
        return mNextCateVo != null ? 1 : 0;
    }

    /**
     * Derives the width from the screen rather than from the measured RecyclerView; at 1080 px the
     * screen gives 756.
     */
    private int getParentWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3109, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return (int) (ScreenUtils.getScreenWidth() * 0.7f);
    }

    /**
     * 0 or 1: a header exists only when mVideoBannerVo is set and has banner A or banner B.
     */
    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3107, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (mVideoBannerVo == null) {
            return 0;
        }
        if (!mVideoBannerVo.isBannerB() && !mVideoBannerVo.isBannerA()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 3103, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == ITEM_TYPE_NORMAL) {
            // Normal rows are stretched to the parent's width and wrap their height.
            View viewGroup = StringUtils2.inflateViewGroup(parent, R.layout.ad6, null);
            viewGroup.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new NormalViewHolder(viewGroup, mOnSubCateClickListener);
        } else if (viewType == ITEM_TYPE_BANNER_A) {
            View viewGroup = StringUtils2.inflateViewGroup(parent, R.layout.ad8, null);
            // Copies the parent's width value from its layout params, which may be a constant such
            // as MATCH_PARENT rather than pixels.
            viewGroup.setLayoutParams(new RecyclerView.LayoutParams(parent.getLayoutParams().width, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new VideoBannerAViewHolder(viewGroup, mOnSubCateClickListener);
        } else if (viewType == ITEM_TYPE_BANNER_B) {
            View viewGroup = StringUtils2.inflateViewGroup(parent, R.layout.ad9, null);
            viewGroup.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = viewGroup.findViewById(R.id.title);
            // The B header gets a normal typeface, 16 dp side and 12 dp vertical padding, and a 12
            // dp title converted to pixels.
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            LinearLayout bannerRoot = viewGroup.findViewById(R.id.frs);
            int paddingLeft = ScreenUtils.dipToPx(16);
            int paddingTop = ScreenUtils.dipToPx(12);
            int paddingRight = paddingLeft;
            int paddingBottom = paddingTop;
            bannerRoot.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.f));
            holder = new VideoBannerBViewHolder(viewGroup, mOnSubCateClickListener, parent.getLayoutParams().width);
        } else if (viewType == ITEM_TYPE_NEXT_CATE) {
            // Inflated against the parent without attaching it, so the parent's layout params
            // apply.
            View viewGroup = StringUtils2.inflateViewWithAttach(parent, R.layout.ad3, parent, false);
            holder = new NextCateViewHolder(viewGroup);
        }
        // Unknown view types get an empty view, so this method never returns null.
        if (holder == null) {
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 3108, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The header check comes first, and B wins when both flags are set. For example, with a
        // header, two rows and a next category, the count is 4: position 0 is the banner, 1 and 2
        // are normal and 3 is the next-category row. With only a next category and no rows, the
        // count is 1 and position 0 is the next-category row.
        if (position == 0 && getHeaderCount() > 0) {
            if (mVideoBannerVo.isBannerB()) {
                return ITEM_TYPE_BANNER_B;
            } else if (mVideoBannerVo.isBannerA()) {
                return ITEM_TYPE_BANNER_A;
            } else {
                return ITEM_TYPE_NORMAL;
            }
        } else if (position == getItemCount() - 1 && getNextCateCount() > 0) {
            return ITEM_TYPE_NEXT_CATE;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3106, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Rows plus an optional header plus an optional trailing row; a null list counts as zero
        // rows.
        return (mSubCatesData != null ? mSubCatesData.size() : 0) + getHeaderCount() + getNextCateCount();
    }

    /**
     * Replaces the rows and both categories together, then refreshes the whole list, so every
     * visible row is rebound and its exposures are logged again.
     */
    public void setData(List<HomeSubCatesVo> data, HomeCategoryVo categoryId, HomeCategoryVo nextCatesId) {
        if (PatchProxy.proxy(new Object[]{data, categoryId, nextCatesId}, this, changeQuickRedirect, false, 3100, new Class[]{List.class, HomeCategoryVo.class, HomeCategoryVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mSubCatesData = data;
        this.mCurrentCateVo = categoryId;
        this.mNextCateVo = nextCatesId;
        notifyDataSetChanged();
    }


    public void setVideoBannerVo(VideoBannerVo videoBannerVo) {
        if (PatchProxy.proxy(new Object[]{videoBannerVo}, this, changeQuickRedirect, false, 3101, new Class[]{VideoBannerVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The comparison is by reference, so passing the same object after changing its contents
        // does not refresh the list.
        boolean needChanged = this.mVideoBannerVo != videoBannerVo;
        this.mVideoBannerVo = videoBannerVo;
        if (needChanged) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 3102, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Holds the text view that shows the next category's name.
     */
    public class NextCateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final TextView tvNextCate;

        public NextCateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNextCate = itemView.findViewById(R.id.f7w);
        }
    }

    /**
     * Holds one sub-category row: the banner, the title and the flexbox of cells. It binds the
     * cells and the banner to separate ZPM sections when it is created.
     */
    @NBSInstrumented
    public static class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static final float BANNER_ASPECT_RATIO = 0.2979f;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static int sContentWidth;
        private static int sSubCateCellWidth;

        private ZZSimpleDraweeView mBannerView;
        private ZZTextView mTitleTv;
        private OnSubCateClickListener mOnSubCateClickListener;

        public FlexboxLayout mSubCateCells;

        public NormalViewHolder(View itemView, OnSubCateClickListener subCateClickListener) {
            super(itemView);
            mOnSubCateClickListener = subCateClickListener;

            mBannerView = itemView.findViewById(R.id.e99);
            // The drawee's aspect ratio is width over height, so 1 / 0.2979 makes the banner about
            // 3.36 times wider than it is tall.
            float aspectRatio = 1 / BANNER_ASPECT_RATIO;
            mBannerView.setAspectRatio(aspectRatio);
            mBannerView.setOnClickListener(this);

            mTitleTv = itemView.findViewById(R.id.e9a);
            mSubCateCells = itemView.findViewById(R.id.e9_);
            ZPMManager.instance.bindSectionBox(mSubCateCells, "103");
            ZPMManager.instance.bindSectionBox(mBannerView, "102");
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3112, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v.getId() == R.id.e99) {
                if (mOnSubCateClickListener != null) {
                    mOnSubCateClickListener.onBannerClick(getLayoutPosition());
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class VideoBannerAViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView mBannerSv;
        private OnSubCateClickListener mOnSubCateClickListener;

        public VideoBannerAViewHolder(View itemView, OnSubCateClickListener onSubCateClickListener) {
            super(itemView);
            mOnSubCateClickListener = onSubCateClickListener;
            mBannerSv = itemView.findViewById(R.id.k2);
            itemView.setOnClickListener(this);

            final ZPMManager manager = ZPMManager.instance;
            manager.bindSectionBox(itemView, "102");
            manager.bindSortBox2(itemView, 0, null);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3113, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v.getId() == R.id.frn) {
                if (mOnSubCateClickListener != null) {
                    Object tag = v.getTag();
                    if (tag instanceof VideoBannerAVo) {
                        mOnSubCateClickListener.onVideoBannerAClick((VideoBannerAVo) tag);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class VideoBannerBViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public VideoBannerBView mVideoBannerBView;
        private OnSubCateClickListener mOnSubCateClickListener;

        public VideoBannerBViewHolder(View itemView, OnSubCateClickListener onSubCateClickListener, int width) {
            super(itemView);
            mOnSubCateClickListener = onSubCateClickListener;
            mVideoBannerBView = itemView.findViewById(R.id.fro);
            itemView.setOnClickListener(this);
            final ZPMManager manager = ZPMManager.instance;
            manager.bindSectionBox(itemView, "102");
            manager.bindSortBox2(itemView, 0, null);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3114, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v.getId() == R.id.fro) {
                if (mOnSubCateClickListener != null) {
                    Object tag = v.getTag();
                    if (tag instanceof VideoBannerBVo) {
                        mOnSubCateClickListener.onVideoBannerBClick((VideoBannerBVo) tag);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Callbacks for clicks on cells, row banners and the two header banner kinds.
     */
    public interface OnSubCateClickListener {
        /**
         * 点击了某个子分类格子
         *
         * @param layoutPosition 子分类集合在数据中的位置（已减去头部数量）
         * @param itemPosition   点击的格子在该集合中的位置
         */
        void onRecommendCateClick(int layoutPosition, int itemPosition);

        /**
         * Receives getLayoutPosition unchanged, so with a header present it is one more than the
         * row's index in the data.
         */
        void onBannerClick(int layoutPosition);

        /**
         * Receives the banner data stored in the header's tag.
         */
        void onVideoBannerAClick(VideoBannerAVo videoBannerAVo);

        /**
         * Receives the banner data stored in the header's tag.
         */
        void onVideoBannerBClick(VideoBannerBVo tag);

    }
}
