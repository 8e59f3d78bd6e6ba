/*
 * Builds the coupon and activity section of the goods detail page from extraVo's activity area
 * list. onCreateView and refreshArguments turn main-adapter use on only when that list is
 * non-empty. onCreateViewHolder inflates one root layout, and onBindViewHolder rebuilds the
 * container only when extraChanged is set. Binding walks the list twice: first, each area whose
 * first item lacks either background picture gets the plain style with one row per item; then only
 * the first area whose first item has both pictures gets the picture style. Show events fire only
 * on the first bind that gets past the guards, because showStatistics is cleared afterwards.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailActivityArea;
import com.dortefen.ralsavex.vo.info.InfoDetailCouponItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.impl.UtilRegistry;
import app.apibridge.AbTestFlags;
import info.deer.detail.DetailExtraFragment;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;

/**
 * 商品详情优惠券区
 *
 */
public class ActivityAreaFragment extends DetailExtraFragment {
    /**
     * Hook read by each PatchProxy.proxy check below; when the check's result isSupported, the
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true and is set false at the end of the first full bind, so the show events are sent
     * once per fragment instance even when binding runs again.
     */
    public boolean showStatistics = true;

    /**
     * Set by onCreateViewHolder and read by onBindViewHolder to find the container, so binding
     * depends on the holder having been created first.
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17651, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childCoupon");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Main-adapter use follows whether at least one activity area exists; a null extraVo or an
        // empty list turns it off.
        setUseMainAdapter(null != extraVo && !UtilRegistry.getCollectionUtil().isEmpty(extraVo.getActivityAreaList()));
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17653, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // Recomputed after new arguments arrive, since extraVo may have changed, so the flag
        // always reflects the latest data.
        setUseMainAdapter(null != extraVo && !UtilRegistry.getCollectionUtil().isEmpty(extraVo.getActivityAreaList()));
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17654, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        try {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.f3, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
            rootView = new View(parent.getContext());
            rootView.setTag("-1");
            AppUtil2.reportCatchException("InfoDetailTitleFragment", e.getMessage());
        }
        return rootView;
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17655, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding needs both a pending change and a view; the flag is cleared before the tag
        // check, so a fallback view also consumes the change.
        if (!extraChanged || view == null) {
            return;
        }
        extraChanged = false;
        if ("-1".equals(view.getTag())) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 初始化控件
        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.d2);
        // Drops rows from an earlier bind so a rebind does not stack duplicate areas.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        // With no areas the whole container is hidden and nothing else is bound.
        if (extraVo == null || UtilRegistry.getCollectionUtil().isEmpty(extraVo.getActivityAreaList())) {
            container.setVisibility(View.GONE);
            return;
        }

        // Holds the item types of the current plain area for its show event; it is cleared per
        // area, so the picture-style event later reads the last plain area's types, or an empty
        // list if there was none.
        ArrayList<String> tempList = new ArrayList<>(3);
        // Only the first plain area gets a 10dp top spacer; each later one gets 1dp.
        boolean isFirst = true;
        // 普通样式：首项缺少背景图的活动区
        for (InfoDetailActivityArea area : extraVo.getActivityAreaList()) {
            List<InfoDetailActivityArea.ActivityItemVo> activityItemVoList = area.getActivityList();
            // An area takes the plain style when its item list is empty, its first item is null,
            // or that item lacks the head or the body background picture; the second loop tests
            // the exact negation, so each area matches only one loop.
            if (UtilExport.ARRAY.isEmpty(activityItemVoList) || activityItemVoList.get(0) == null || UtilExport.STRING.isEmpty(activityItemVoList.get(0).getBackgroundHeadPic()) || UtilExport.STRING.isEmpty(activityItemVoList.get(0).getBackgroundPic())) {
                View itemView = inflater.inflate(R.layout.rs, container, false);
                container.addView(itemView);

                // 初始化控件
                View topMarginView = itemView.findViewById(R.id.fw5);
                //标题设置
                topMarginView.getLayoutParams().height = UtilRegistry.getMathUtil().dp2px(isFirst ? 10 : 1);
                TextView tvTitle = (TextView) itemView.findViewById(R.id.etl);
                LinearLayout couponBlock = (LinearLayout) itemView.findViewById(R.id.dd);
                String blockTitle = area.getTitle();
                tvTitle.setText(blockTitle);

                couponBlock.removeAllViews();
                tempList.clear();
                // Rows after the first are spaced 11dp apart; because i also counts skipped nulls,
                // if item 0 is null then item 1 still gets the 11dp margin.
                int topMargin = UtilRegistry.getMathUtil().dp2px(11);
                List<InfoDetailActivityArea.ActivityItemVo> itemVos = area.getActivityList();
                int size = UtilRegistry.getCollectionUtil().getSize(itemVos);
                for (int i = 0; i < size; i++) {
                    InfoDetailActivityArea.ActivityItemVo itemVo = itemVos.get(i);
                    if (itemVo == null) {
                        continue;
                    }
                    tempList.add(itemVo.getType());
                    // Inflated without a parent; the layout params are supplied when the row is
                    // added to couponBlock.
                    View item = inflater.inflate(R.layout.ru, null);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, i == 0 ? 0 : topMargin, 0, 0);
                    couponBlock.addView(item, lp);
                    SimpleDraweeView sdvIcon = (SimpleDraweeView) item.findViewById(R.id.bn6);
                    TextView tvEntranceDesc = (TextView) item.findViewById(R.id.etk);
                    View arrow = item.findViewById(R.id.bn7);
                    FlexboxLayout flexBox = (FlexboxLayout) item.findViewById(R.id.bx7);
                    flexBox.setDividerDrawable(AppHelper.getDrawable2(R.drawable.a5v));
                    flexBox.setFlexWrap(FlexWrap.WRAP);
                    flexBox.setJustifyContent(JustifyContent.FLEX_START);
                    // The value 2 is FlexboxLayout's show-divider-middle flag, so the divider
                    // drawable appears only between coupon labels, which wrap onto new lines from
                    // the start edge.
                    flexBox.setShowDivider(2);
                    //标题图标
                    if (!TextUtils.isEmpty(itemVo.getIconUrl())) {
                        sdvIcon.setVisibility(View.VISIBLE);
                        UIImageUtils.loadImage(sdvIcon, UIImageUtils.resizeImageUrl(itemVo.getIconUrl(), 0));
                    } else {
                        sdvIcon.setVisibility(View.GONE);
                    }
                    //标题文案
                    String entranceDesc = itemVo.getEntranceDesc();
                    tvEntranceDesc.setText(entranceDesc);

                    List<InfoDetailCouponItemVo> infoDetailCouponItemVoList = itemVo.getDetailList();
                    int couponCount = UtilRegistry.getCollectionUtil().getSize(infoDetailCouponItemVoList);
                    // Each coupon detail becomes its own label of at most two ellipsized lines,
                    // coloured by the coupon's text colour.
                    for (int j = 0; j < couponCount; j++) {
                        InfoDetailCouponItemVo couponVo = infoDetailCouponItemVoList.get(j);
                        TextView textView = new TextView(getActivity());
                        // The 12dp size is converted to pixels once and applied as
                        // COMPLEX_UNIT_PX, so it is not scaled a second time.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12));
                        textView.setTextColor(couponVo.getTextColor());
                        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        textView.setMaxLines(2);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setIncludeFontPadding(false);
                        textView.setText(couponVo.getDesc());
                        flexBox.addView(textView);
                    }
                    // The arrow shows only when the item has a jump URL, but the row gets a click
                    // listener either way.
                    arrow.setVisibility(TextUtils.isEmpty(itemVo.getJumpUrl()) ? View.GONE : View.VISIBLE);
                    //设置跳转&埋点
                    item.setOnClickListener(new ActivityAreaClickListener(this, itemVo, blockTitle));
                }
                if (showStatistics) {
                    // One show event per plain area: item types joined by "|" (types a and b give
                    // "a|b"), the area title and the activity-area A/B flag.
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsdetailCouponShow", "itemTypes", UtilRegistry.getCollectionUtil().join(tempList, "|"), "title", blockTitle, "activityAreaAbTest", AbTestFlags.getInfoDetailActivityArea());
                }
                isFirst = false;
            }
        }
        // 新样式：只展示第一个带背景图的活动区
        for (InfoDetailActivityArea areaNew : extraVo.getActivityAreaList()) {
            List<InfoDetailActivityArea.ActivityItemVo> activityItemVoList = areaNew.getActivityList();
            if (!UtilExport.ARRAY.isEmpty(activityItemVoList) && activityItemVoList.get(0) != null && !UtilExport.STRING.isEmpty(activityItemVoList.get(0).getBackgroundHeadPic()) && !UtilExport.STRING.isEmpty(activityItemVoList.get(0).getBackgroundPic())) {
                InfoDetailActivityArea.ActivityItemVo itemVo = activityItemVoList.get(0);
                // Added after every plain area, so the picture-style block always sits at the
                // bottom of the container, whatever its position in the list.
                View itemView = inflater.inflate(R.layout.rt, container, false);
                container.addView(itemView);

                TextView tvTitle = (TextView) itemView.findViewById(R.id.etl);
                ZZSimpleDraweeView backgroundHeadView = (ZZSimpleDraweeView) itemView.findViewById(R.id.dp_);
                TextView tvContent = (TextView) itemView.findViewById(R.id.eti);
                ZZSimpleDraweeView backgroundView = (ZZSimpleDraweeView) itemView.findViewById(R.id.do1);
                String blockTitle = areaNew.getTitle();
                tvTitle.setText(blockTitle);
                UIImageUtils.displayImage(backgroundHeadView, UIImageUtils.resizeImageUrl(itemVo.getBackgroundHeadPic(), 0));
                UIImageUtils.displayImage(backgroundView, UIImageUtils.resizeImageUrl(itemVo.getBackgroundPic(), 0));

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                List<InfoDetailCouponItemVo> infoDetailCouponItemVoList = itemVo.getDetailList();
                int couponCount = UtilExport.ARRAY.getSize(infoDetailCouponItemVoList);
                // Non-empty descriptions are appended, each followed by a space, and each span
                // covers exactly that appended piece; for example, "A" in red then "BC" in blue
                // gives "A BC " with red over [0,2) and blue over [2,5).
                for (int j = 0; j < couponCount; j++) {
                    InfoDetailCouponItemVo couponVo = infoDetailCouponItemVoList.get(j);
                    if (couponVo != null && !UtilExport.STRING.isEmpty(couponVo.getDesc())) {
                        String pending = couponVo.getDesc() + " ";
                        spannableStringBuilder.append(pending);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(couponVo.getTextColor())
                                , spannableStringBuilder.length() - pending.length()
                                , spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tvContent.setText(spannableStringBuilder);

                //设置跳转&埋点
                itemView.setOnClickListener(new CouponClickListener(this, itemVo, blockTitle, spannableStringBuilder));

                if (showStatistics) {
                    // Unlike the plain event, this one adds isNewRanking "1" and sends the coupon
                    // text as postId; its itemTypes come from tempList as the last plain loop left
                    // it.
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail"
                            , "goodsdetailCouponShow", "itemTypes", UtilRegistry.getCollectionUtil().join(tempList, "|"), "title", blockTitle, "activityAreaAbTest", AbTestFlags.getInfoDetailActivityArea(), "isNewRanking", "1", "postId", spannableStringBuilder.toString());
                }
                // Only the first qualifying area is shown; later areas with both pictures are
                // ignored.
                break;
            }
        }
        // Cleared after the first full bind so the show events above are not sent again.
        if (showStatistics) {
            showStatistics = false;
        }

    }

}
