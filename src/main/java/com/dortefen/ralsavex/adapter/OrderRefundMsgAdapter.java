/*
 * Renders a refund's message history as list rows, one row per RefundVo in an array. Each row gets
 * a title, a formatted time, an HTML description chosen by the refund's status code, an optional
 * note, an image grid sized by picture count, and a logistics entry. getView runs the set helpers
 * in a fixed order, and each helper resets its own views' visibility. setDescription hides the
 * note first, and only status 1 can show it again, through setNote and the constructor flag.
 * Tapping an image opens a review viewer on the hosting activity, and tapping the logistics entry
 * starts LogisticsInfoActivity.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.RefundVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderRefundMsgAdapter extends BaseAdapter {

    /**
     * Decides whether status-1 rows show the note; it has no effect on other statuses.
     */
    private final boolean mNoteStatus;
    /**
     * getCount reads its length directly, so the array passed to the constructor must not be null;
     * setList ignores null.
     */
    private RefundVo[] refundVos;
    /**
     * Used both to start the logistics screen and, cast to BaseActivity, to show the image review.
     */
    private final Activity mActivity;
    /**
     * Passed to the logistics screen as the order id extra.
     */
    private final String mOrderId;
    //一排图、两排图、三排图的高度
    private final int[] lenghts = new int[]{DimensUtil.dip2px(79),
            DimensUtil.dip2px(167),
            DimensUtil.dip2px(255)};

    /**
     * Stores the array reference as given; no copy is made.
     */
    public OrderRefundMsgAdapter(RefundVo[] refundVos, boolean flag, Activity activity, String orderId) {
        this.refundVos = refundVos;
        this.mNoteStatus = flag;
        this.mActivity = activity;
        this.mOrderId = orderId;
    }

    /**
     * Body for status 10: only the refund info text. StringBuilder.append writes a null string as
     * the text "null", so the description then stays visible.
     */
    private StringBuilder getContentAboutArbiInfo(RefundVo refundVo) {
        if (Wormhole.check(-79804114)) {
            Wormhole.hook("5e3c3193034e54043ea77baea967e2ac");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        String refoundInfo = refundVo.getRefoundInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(refoundInfo);
        return sb;
    }

    /**
     * Body for status 2: a refusal-reason line and a description line, each prefixed by a string
     * resource and joined with an HTML break that Html.fromHtml turns into a newline.
     */
    private StringBuilder getContentAboutRefuseInfo(RefundVo refundVo) {
        if (Wormhole.check(2084991594)) {
            Wormhole.hook("2149dac7b68b87c9c7e32d0b98326840");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        final String refundReason = AppUtils.getString(R.string.refuse_refund_reason) + refundVo.getRefoundReason();
        final String refundDescription = AppUtils.getString(R.string.refuse_refund_description) + refundVo.getRefoundInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(refundReason).append("<br/>").append(refundDescription);
        return sb;
    }

    /**
     * Body for status 9: the return logistics number and company on two lines, each after its
     * resource label.
     */
    private StringBuilder getContentAboutReturnInfo(RefundVo refundVo) {
        if (Wormhole.check(-151838521)) {
            Wormhole.hook("42bca247155e5192a4c8580fcd8644f1");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        final String returnLogisticsNumber = AppUtils.context.getString(R.string.return_logistics_number) + refundVo.getLogisticsNumber();
        final String returnLogisticsCompany = AppUtils.context.getString(R.string.return_logistics_company) + refundVo.getLogisticsCompany();
        StringBuilder sb = new StringBuilder();
        sb.append(returnLogisticsNumber).append("<br/>").append(returnLogisticsCompany);
        return sb;
    }

    /**
     * Body for status 1: a full summary of the refund application, with the service type and
     * amount wrapped in red font tags.
     */
    private StringBuilder getContentContainAllRefundInfo(RefundVo refundVo) {
        if (Wormhole.check(185971186)) {
            Wormhole.hook("00d982e0d00b2455ddd8ba4702b3d894");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        final String serviceTip = AppUtils.getString(R.string.refund_msg_service) + "<font color=\"#ff5647\">" + refundVo.getRefundServiceType() + "</font>";
        final String orderStatus = AppUtils.context.getString(R.string.refund_order_state_tip) + refundVo.getOrderSateDescription();
        // The amount is followed by the currency-unit resource inside the same colored span.
        final String applyRefundMoney = AppUtils.context.getString(R.string.refund_msg_money_tip) + "<font color=\"#ff5647\">" + refundVo.getPrice_f() + AppUtils.getString(R.string.money_yuan) + "</font>";
        final String refundReason = AppUtils.context.getString(R.string.refund_msg_apply_reason_tip) + refundVo.getRefoundReason();
        final String refundDescription = AppUtils.context.getString(R.string.refund_msg_description) + refundVo.getRefoundInfo();
        final String refundInfo = "<font style=\"line-height:52px;\">" + refundDescription + "</font>";
        StringBuilder sb = new StringBuilder();
        // The service-type and order-state lines are added only when their values are non-empty.
        // The amount, reason and description lines are always appended, so with both optional
        // values empty the text starts at the amount line.
        if (!StringUtils.isNullOrEmpty(refundVo.getRefundServiceType())) {
            sb.append(serviceTip).append("<br/>");
        }
        if (!StringUtils.isNullOrEmpty(refundVo.getOrderSateDescription())) {
            sb.append(orderStatus).append("<br/>");
        }
        sb.append(applyRefundMoney).append("<br/>").append(refundReason).append("<br/>").append(refundInfo);
        return sb;
    }

    private StringBuilder getDefaultInfo(RefundVo refundVo) {
        if (Wormhole.check(959057996)) {
            Wormhole.hook("3786895810cc492844ddf63607320135");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(refundVo.getRefoundInfo());
        return sb;
    }

    /**
     * Formats epoch milliseconds as month-day and hour:minute in the default locale and time zone.
     * The year is left out.
     */
    private String getFormatTime(long time) {
        if (Wormhole.check(933550242)) {
            Wormhole.hook("9f4ccecbe4905d56c6a8f8afd1a097a5");
        }
        ;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String datetime = sdf.format(new Date(time));
        return datetime;
    }

    /**
     * Sets the grid's height, then either creates a SimpleImageAdapter or feeds the new list to
     * the existing one, and installs a click listener that opens the review viewer.
     */
    private void inflaterGridView(ZZGridView zzGridView, final List<String> mPics, int height) {
        if (Wormhole.check(-720811477)) {
            Wormhole.hook("f0d647eba513a891343544c53c1dd974");
        }
        ;
        final ListAdapter adapter = zzGridView.getAdapter();
        // The grid shows thumbnails converted to Config.LIST_INFO_IMAGE_WH. The click listener
        // instead passes the unconverted mPics on, and showReview converts them to size 800.
        final List<String> convertedPics = ImageUtils.batchConvertImageUrlSpecifiedSize(mPics, Config.LIST_INFO_IMAGE_WH);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zzGridView.getLayoutParams();
        // When the grid has no layout params yet, new match-parent params are created. The height
        // is applied in both cases.
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        zzGridView.setLayoutParams(params);
        if (adapter == null) {
            zzGridView.setAdapter(new SimpleImageAdapter(AppUtils.context, convertedPics));
        } else {
            ((SimpleImageAdapter) adapter).setList(convertedPics);
        }
        // The listener is replaced on every bind, so a recycled grid opens the pictures of the row
        // it now shows.
        zzGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Wormhole.check(-467417640)) {
                    Wormhole.hook("6b991e5cf1269efef89b8fe60bcf6667");
                }
                ;
                showReview(mPics, position);
            }
        });
    }

    /**
     * The logistics entry is shown only when the refund has a logistics number; otherwise it is
     * gone.
     */
    private void setCheckLogistics(ViewHolder vh, final RefundVo refundVo) {
        if (Wormhole.check(-1544167002)) {
            Wormhole.hook("e7acbb0ae6e10706aa7c4ecb8d68d287");
        }
        ;
        if (refundVo == null || vh == null) {
            return;
        }
        if (StringUtils.isNullOrEmpty(refundVo.getLogisticsNumber())) {
            vh.mLogisticsView.setVisibility(View.GONE);
        } else {
            vh.mLogisticsView.setVisibility(View.VISIBLE);
            // The listener is set on every bind and captures this row's refundVo, so a recycled
            // row opens the right refund's logistics.
            vh.mLogisticsView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-869129580)) {
                        Wormhole.hook("8c1bb14250efc20066bd8ddddc00e569");
                    }
                    ;
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, LogisticsInfoActivity.class);
                        // The company extra comes from getLogisticsCom, while the status-9
                        // description shows getLogisticsCompany.
                        intent.putExtra("key_for_company", refundVo.getLogisticsCom());
                        intent.putExtra("key_for_number", refundVo.getLogisticsNumber());
                        intent.putExtra("key_for_order_id", mOrderId);
                        intent.putExtra("key_for_refund_query", "1");
                        mActivity.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * Chooses the description builder by refund status and shows the result as HTML, or hides the
     * view when there is nothing to show.
     */
    private void setDescription(ViewHolder vh, RefundVo refundVo) {
        if (Wormhole.check(1562091372)) {
            Wormhole.hook("837f6ac020a18059c01158eedc2982a1");
        }
        ;
        if (vh == null || refundVo == null) {
            return;
        }
        StringBuilder sb = null;
        // The note is hidden up front so a recycled row never keeps it. Only the status-1 branch
        // can show it again.
        vh.mNoteTv.setVisibility(View.GONE);
        // Status codes without a case here, such as 3, fall to default and leave sb null, which
        // hides the description.
        switch (refundVo.getStatus()) {
            case 1:
                sb = getContentContainAllRefundInfo(refundVo);
                setNote(vh, refundVo);
                break;
            case 2:
                sb = getContentAboutRefuseInfo(refundVo);
                break;
            case 8:
                sb = getContentAboutReturnAddressInfo(refundVo);
                break;
            case 9:
                sb = getContentAboutReturnInfo(refundVo);
                break;
            case 10:
                sb = getContentAboutArbiInfo(refundVo);
                break;
            default:
                break;
        }
        // An empty builder hides the view the same way a null one does.
        if (sb == null || sb.toString().isEmpty()) {
            vh.mDescriptionTv.setVisibility(View.GONE);
        } else {
            vh.mDescriptionTv.setVisibility(View.VISIBLE);
            vh.mDescriptionTv.setText(Html.fromHtml(sb.toString()));
        }
    }

    /**
     * Shows the note only when the constructor flag is true. It is called only from the status-1
     * branch.
     */
    private void setNote(ViewHolder vh, RefundVo refundVo) {
        if (Wormhole.check(-1596335090)) {
            Wormhole.hook("3aff054a4b08c4c63b08ed9632a2269f");
        }
        ;
        if (refundVo == null) {
            return;
        }
        if (mNoteStatus) {
            vh.mNoteTv.setVisibility(View.VISIBLE);
        } else {
            vh.mNoteTv.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the refund's picture URLs to Config.INFO_IMAGE_WH and shows them in the grid, or
     * hides the grid when there are none.
     */
    private void setPic(ViewHolder vh, RefundVo refundVo) {
        if (Wormhole.check(192026578)) {
            Wormhole.hook("0e2205c7126d1c7fa8097c49651a34c6");
        }
        ;
        if (refundVo == null) {
            return;
        }
        final List<String> imgpath = ImageUtils.batchConvertImageUrlSpecifiedSize(refundVo.getRefoundPics(), Config.INFO_IMAGE_WH);
        // Trace of the height choice: 3 pictures use one row's height, 5 use two rows, and 9 or
        // more use three rows. Any count above 8 therefore gets the three-row height.
        final int size = null == imgpath ? 0 : imgpath.size();
        // 按图片数量选择一排、两排或三排的高度
        int lengthIndex = size > 8 ? lenghts[2] : (size > 4 ? lenghts[1] : (size > 0 ? lenghts[0] : 0));
        if (imgpath == null || imgpath.size() == 0) {
            vh.mPics.setVisibility(View.GONE);
        } else {
            vh.mPics.setVisibility(View.VISIBLE);
            inflaterGridView(vh.mPics, imgpath, lengthIndex);
        }
    }

    private void setTime(ViewHolder vh, RefundVo refundVo) {
        if (Wormhole.check(1187966626)) {
            Wormhole.hook("a2f8352f477cf56ec3946e94fe29ea49");
        }
        ;
        if (vh == null || refundVo == null) {
            return;
        }
        vh.mTimeTv.setText(getFormatTime(refundVo.getTimestamp()));
    }

    private void setTitle(ViewHolder vh, RefundVo refundVo) {
        if (Wormhole.check(-1841444674)) {
            Wormhole.hook("ed6b61655f2c08c512f2e9728640c7b5");
        }
        ;
        if (vh == null || refundVo == null) {
            return;
        }
        vh.mTitleTv.setText(refundVo.getRefoundService());
    }

    /**
     * Opens a full-screen review of the pictures, starting at the tapped one.
     */
    private void showReview(List<String> initlist, int initPosition) {
        if (Wormhole.check(-719499491)) {
            Wormhole.hook("bb8aee555d71ff074a4ded80b17dc007");
        }
        ;
        if (initlist == null || initlist.size() == 0) {
            return;
        }
        // The position is clamped into range: -1 becomes 0, and with 3 images position 5 becomes
        // 2.
        if (initPosition < 0) {
            initPosition = 0;
        }
        int initSize = initlist.size();
        if (initSize <= initPosition) {
            initPosition = initSize - 1;
        }
        final List<String> imgpath = ImageUtils.batchConvertImageUrlSpecifiedSize(initlist, 800);
        LocalImageView addPictureView = new LocalImageView();
        addPictureView.setMode("REVIEW_MODE");
        addPictureView.setImages(imgpath);
        addPictureView.setInitPosition(initPosition);
        // Requires the activity given to the constructor to be a BaseActivity, because its support
        // fragment manager hosts the viewer.
        addPictureView.show(((BaseActivity) mActivity).getSupportFragmentManager());
    }

    /**
     * Body for status 8: a grey tip line, the return address, the recipient and the phone number,
     * separated by HTML breaks.
     */
    public StringBuilder getContentAboutReturnAddressInfo(RefundVo refundVo) {
        if (Wormhole.check(29151472)) {
            Wormhole.hook("79df19eab65cf57f5ce426f948bc2f61");
        }
        ;
        if (null == refundVo) {
            return null;
        }
        final String retrunAddressInfoTip = AppUtils.context.getString(R.string.return_address_tip);
        final String retrunAddressInfo = refundVo.getReturnAddress();
        final String retrunAddressInfoRecipients = AppUtils.context.getString(R.string.return_recipients) + refundVo.getReturnRecipie();
        final String retrunAddressInfoTel = AppUtils.context.getString(R.string.return_recipients_tel) + refundVo.getReturnTel();
        final String retrunAddressInfoTipColor = "<font color=\"#999999\">" + retrunAddressInfoTip + "</font>";
        StringBuilder sb = new StringBuilder();
        sb.append(retrunAddressInfoTipColor).append("<br/>").append(retrunAddressInfo).append("<br/>").append(retrunAddressInfoRecipients).append("<br/>").append(retrunAddressInfoTel);
        return sb;
    }

    @Override
    public int getCount() {
        return refundVos.length;
    }

    @Override
    public Object getItem(int position) {
        // Entries may be null; getView renders a cleared row for them.
        return refundVos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position returns convertView as-is, without binding. A null entry gets a
        // cleared row.
        if (refundVos.length <= position) {
            return convertView;
        }
        RefundVo vo = refundVos[position];
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(AppUtils.context).inflate(R.layout.fragment_refund_msg_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Every view the helpers would set is cleared or hidden, so nothing from a previous refund
        // shows through a recycled row.
        if (vo == null) {
            vh.mTitleTv.setText(null);
            vh.mTimeTv.setText(null);
            vh.mDescriptionTv.setVisibility(View.GONE);
            vh.mNoteTv.setVisibility(View.GONE);
            vh.mPics.setVisibility(View.GONE);
            vh.mLogisticsView.setVisibility(View.GONE);
            return convertView;
        }
        // Each helper resets its own views' visibility, so a recycled row is fully rebound
        // whatever it showed before.
        setTitle(vh, vo);
        setTime(vh, vo);
        setDescription(vh, vo);
        setPic(vh, vo);
        setCheckLogistics(vh, vo);
        return convertView;

    }

    /**
     * A null array is ignored and the current rows stay. Otherwise the new array replaces the old
     * one by reference and the list refreshes.
     */
    public void setList(RefundVo[] refundVos) {
        if (Wormhole.check(1947844416)) {
            Wormhole.hook("25e6dae4636781bfc6418389c7cebe11");
        }
        ;
        if (refundVos != null) {
            this.refundVos = refundVos;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the six child views once per inflated row. It is stored as the row's tag and reused
     * on recycling.
     */
    public static final class ViewHolder {
        TextView mTitleTv;
        TextView mTimeTv;
        TextView mDescriptionTv;
        TextView mNoteTv;
        ZZGridView mPics;
        View mLogisticsView;

        ViewHolder(View view) {
            mTitleTv = (TextView) view.findViewById(R.id.refund_msg_title_tv);
            mTimeTv = (TextView) view.findViewById(R.id.refund_msg_time_tv);
            mDescriptionTv = (TextView) view.findViewById(R.id.refund_msg_description_tv);
            mNoteTv = (TextView) view.findViewById(R.id.refund_tv_note);
            mPics = (ZZGridView) view.findViewById(R.id.refund_gv_images);
            mLogisticsView = view.findViewById(R.id.refund_logistics_layout);
        }
    }
}
