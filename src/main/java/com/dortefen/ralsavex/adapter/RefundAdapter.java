/*
 * Lists refund records in a ListView adapter, one row per array entry. getView inflates a row only
 * when none is recycled, keeps a RefundViewHolder in the row's tag, and runs six bind steps for
 * the service name, time, status text, divider, picture grid and logistics entry. Status text is
 * built as HTML by one builder per status code. Pictures open in an image viewer through
 * RefundPictureClickListener, and the logistics entry opens a logistics screen through
 * RefundLogisticsClickListener; both listeners read this adapter's activity and orderId.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.RefundVo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RefundAdapter extends BaseAdapter {

    /**
     * Package-visible for RefundLogisticsClickListener. showPictureViewer casts it to BaseActivity
     * to get its fragment manager, so it must be one for pictures to open.
     */
    final Activity activity;
    final String orderId;
    private RefundVo[] refunds;

    private final boolean showDivider;
    /**
     * Grid heights in pixels for picture counts of 1 to 4, 5 to 8 and more than 8, converted from
     * dp when the adapter is created.
     */
    private final int[] imageSizes = new int[]{
            DensityUtils.dipToPx(79.0F),
            DensityUtils.dipToPx(167.0F),
            DensityUtils.dipToPx(255.0F)
    };

    public RefundAdapter(RefundVo[] refunds, boolean showDivider, Activity activity, String orderId) {

        this.refunds = refunds;
        this.showDivider = showDivider;
        this.activity = activity;
        this.orderId = orderId;
        Class<Hack> hack = Hack.class;
    }

    /**
     * A null array is ignored, so once a non-null array is stored it is never replaced by null.
     */
    public void setRefunds(RefundVo[] refunds) {
        if (refunds != null) {
            this.refunds = refunds;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return refunds.length;
    }

    @Override
    public Object getItem(int position) {
        return refunds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end, or a null entry, returns the recycled view unchanged without
        // binding anything.
        final RefundVo refundVo = refunds.length > position ? refunds[position] : null;

        if (refundVo == null) {
            return convertView;
        }

        RefundViewHolder holder;
        // A new row is inflated only when there is no view to reuse; a reused view must carry the
        // RefundViewHolder tag set here.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(AppUtils.appContext);
            convertView = inflater.inflate(R.layout.fj, parent, false);
            holder = new RefundViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RefundViewHolder) convertView.getTag();
        }
        bindServiceName(holder, refundVo);
        bindTime(holder, refundVo);
        bindStatus(holder, refundVo);
        bindDivider(position, holder, refundVo);
        bindPictures(holder, refundVo);
        bindLogistics(holder, refundVo);
        return convertView;
    }



    private void bindLogistics(RefundViewHolder holder, RefundVo refundVo) {
        if (refundVo == null || holder == null) {
            return;
        }
        if (StringUtils.isEmpty(refundVo.getLogisticsNumber())){
            holder.logisticsEntry.setVisibility(View.GONE);
            return;
        }
        holder.logisticsEntry.setVisibility(View.VISIBLE);
        holder.logisticsEntry.setOnClickListener(new RefundLogisticsClickListener(this,refundVo));
    }

    /**
     * Only the last row can show the divider, and only when showDivider is set. With three
     * refunds, position 2 shows it and positions 0 and 1 hide it, which also clears a divider left
     * on a recycled view.
     */
    private void bindDivider(int position, RefundViewHolder holder, RefundVo refundVo) {
        if (refundVo == null) {
            return;
        }
        if (position == refunds.length - 1 && showDivider) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    private void bindServiceName(RefundViewHolder holder, RefundVo vo) {
        if (holder == null || vo == null)
            return;
        holder.serviceName.setText(vo.getRefoundService());

    }

    private void bindTime(RefundViewHolder holder, RefundVo vo) {
        if (holder == null || vo == null)
            return;
        long timeStamp = vo.getTimestamp();
        holder.time.setText(formatTime(timeStamp));
    }

    /**
     * Formats the millisecond timestamp as month-day and 24-hour time in the default locale, with
     * a new formatter created on each call.
     */
    private String formatTime(long timeStamp) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                .format(new Date(timeStamp));
    }

    /**
     * Status 1, 2, 8, 9 and 10 each pick a builder, and any other status leaves the builder null
     * and hides the text. The builders join lines with <br/> because the result is rendered
     * through Html.fromHtml.
     */
    private void bindStatus(RefundViewHolder holder, RefundVo vo) {
        if (holder == null || vo == null)
            return;
        StringBuilder sb = null;
        switch (vo.getStatus()) {
            case 1:
                sb = buildRefundSummary(vo);
                break;
            case 2:
                sb = buildRefundReason(vo);
                break;
            case 8:
                sb = buildReturnInfo(vo);
                break;
            case 9:
                sb = buildLogisticsInfo(vo);
                break;
            case 10:
                sb = buildRefundInfo(vo);
                break;
        }
        if (sb == null || sb.toString().isEmpty()) {
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(Html.fromHtml(sb.toString()));
        }
    }

    /**
     * An empty info string gives an empty builder, which bindStatus then hides.
     */
    private StringBuilder buildRefundInfo(RefundVo vo) {
        if (vo == null) return null;
        String content = vo.getRefoundInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(content);
        return sb;
    }

    /**
     * Builds two lines: a resource label plus the logistics number, then a label plus the company.
     */
    private StringBuilder buildLogisticsInfo(RefundVo vo) {
        if (vo == null) return null;
        String content1 = AppUtils.appContext.getString(R.string.v8) + vo.getLogisticsNumber();
        String content2 = AppUtils.appContext.getString(R.string.v7) + vo.getLogisticsCompany();
        StringBuilder sb = new StringBuilder();
        sb.append(content1).append("<br/>").append(content2);
        return sb;
    }

    private StringBuilder buildRefundReason(RefundVo vo) {
        if (vo == null) return null;
        String reason = AppUtils.getString3(R.string.ux) + vo.getRefoundReason();
        String refundExplain = AppUtils.getString3(R.string.uw) + vo.getRefoundInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(reason).append("<br/>").append(refundExplain);
        return sb;
    }
    /**
     * The status line is added only when the order state description is non-empty. Price (followed
     * by a resource suffix), reason and info always follow, and the info is wrapped in a font tag
     * carrying a line-height style.
     */
    private StringBuilder buildRefundSummary(RefundVo vo) {

        if (vo == null)
            return null;

        String refundStatus = AppUtils.appContext.getString(R.string.uh) + vo.getOrderSateDescription();//退款状态
        String refundPrice = AppUtils.appContext.getString(R.string.ue) + vo.getPrice_f() + AppUtils.getString3(R.string.mf);//退款金额
        String refundReason = AppUtils.appContext.getString(R.string.ub) + vo.getRefoundReason();//退款原因
        String refundInfo = AppUtils.appContext.getString(R.string.ud) + vo.getRefoundInfo();//退款说明
        refundInfo = "<font style=\"line-height:52px;\">" + refundInfo + "</font>";
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(vo.getOrderSateDescription())) {
            sb.append(refundStatus).append("<br/>");
        }
        sb.append(refundPrice).append("<br/>")
                .append(refundReason).append("<br/>")
                .append(refundInfo);
        return sb;
    }


    /**
     * Builds four lines: a resource title wrapped in a font color tag, the return address with no
     * label, then the labelled recipient and phone.
     */
    public StringBuilder buildReturnInfo(RefundVo vo) {

        if (vo == null)
            return null;

        String returnTitle = AppUtils.appContext.getString(R.string.v4);

        String returnInfo = vo.getReturnAddress();//退货地址

        String returnName = AppUtils.appContext.getString(R.string.v9) + vo.getReturnRecipie();//收件人

        String returnTel = AppUtils.appContext.getString(R.string.v_) + vo.getReturnTel();//电话
        returnTitle = "<font color=\"#999999\">" + returnTitle + "</font>";
        StringBuilder sb = new StringBuilder();
        sb.append(returnTitle).append("<br/>")
                .append(returnInfo).append("<br/>")
                .append(returnName).append("<br/>")
                .append(returnTel);

        return sb;
    }

    /**
     * Picture URLs are derived from the refund's picture string at photoMaxHeight, and their count
     * picks the grid height: 3 pictures give imageSizes[0], 6 give imageSizes[1], 9 or more give
     * imageSizes[2], and none hides the grid.
     */
    private void bindPictures(RefundViewHolder holder, RefundVo vo) {
        if (vo == null) {
            return;
        }
        String refoundPics = vo.getRefoundPics();

        List<String> urlList = ImageUtils.batchConvertImageUrlSpecifiedSize(refoundPics, com.dortefen.ralsavex.NetworkConfig.photoMaxHeight);
        int picCount = urlList == null ? 0 : urlList.size();
        int gridHeight = picCount > 8 ? imageSizes[2] :
                (picCount > 4 ? imageSizes[1] :
                        (picCount > 0 ? imageSizes[0] : 0)
                );

        if (urlList == null || urlList.size() == 0) {
            holder.pictureGrid.setVisibility(View.GONE);
        } else {
            holder.pictureGrid.setVisibility(View.VISIBLE);
            bindPictureGrid(holder.pictureGrid, urlList, gridHeight);
        }
    }

    /**
     * 获取图片，设置到grid
     *
     * @param grid       pictures grid view
     * @param urls       picture urls
     * @param gridHeight grid height
     */
    private void bindPictureGrid(ZZGridView grid, List<String> urls, int gridHeight) {
        ListAdapter adapter = grid.getAdapter();
        // The thumbnails use the URLs converted again at photoMaxWidth, while the click listener
        // keeps the list it was given.
        List<String> urlList = ImageUtils.batchConvertImageUrlSpecifiedSize(urls, com.dortefen.ralsavex.NetworkConfig.photoMaxWidth);
        // The cast requires the grid's parent to be a LinearLayout. The height is set on every
        // bind because a recycled row may have shown a different picture count.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) grid.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    gridHeight
            );
        }
        lp.height = gridHeight;
        grid.setLayoutParams(lp);

        // An existing grid adapter is reused and must be a UrlImageAdapter; a new one is created
        // only on a grid's first bind.
        if (adapter == null) {
            grid.setAdapter(new UrlImageAdapter(AppUtils.appContext, urlList));
        } else {
            ((UrlImageAdapter) adapter).setItems(urlList);
        }
        grid.setOnItemClickListener(new RefundPictureClickListener(this,urls));
    }

    /**
     * Does nothing for a null or empty list. Otherwise the index is clamped into range, so -1
     * becomes 0 and 5 with three URLs becomes 2, and the viewer opens at that picture in
     * REVIEW_MODE with the URLs converted at size 800.
     */
    void showPictureViewer(List<String> urls, int index) {
        if (urls != null && urls.size() != 0) {
            if (index < 0) {
                index = 0;
            }

            if (urls.size() <= index) {
                index = urls.size() - 1;
            }

            List<String> urlList = ImageUtils.batchConvertImageUrlSpecifiedSize(urls, 800);
            LocalImageView imageViewer = new LocalImageView();
            WeakReference<LocalImageView> WRimageViewer = new WeakReference<>(imageViewer);
            WRimageViewer.get().setMode("REVIEW_MODE");
            WRimageViewer.get().setImages(urlList);
            WRimageViewer.get().setInitPosition(index);
            WRimageViewer.get().show(((BaseActivity) activity).getSupportFragmentManager());
        }
    }

}
