/*
 * Shows an order's service cards in a RecyclerView, with one of two row layouts per item: a plain
 * card, or a Yanji card that can also show a seller-promise block. setData replaces the item list
 * and the shared extension object, then redraws every row. Each bind reports the first display of
 * a service id once, shows or hides each label by whether its string is empty, and sets click
 * listeners that notify the callback before navigating to a route string. The callback is optional
 * and every call site checks it for null. A display recorded while no callback is set is never
 * reported later.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowItemVo;
import com.dortefen.ralsavex.vo.order.OrderServiceExtension;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.ui.text.TextSpanHelper;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class OrderDetailServiceAdapter extends RecyclerView.Adapter {

    /**
     * Pixels added on each side of the report button's hit rectangle in YanjiViewHolder. It is
     * static because that static nested class reads it, and it is computed once when the class
     * loads.
     */
    private static final int dp5 = UtilExport.MATH.dp2px(5.0F);

    /**
     * Receives show and click events from the rows. onShowService is reported at most once per
     * service id. onShowSellPromise is reported on every bind that shows the promise block.
     */
    public interface ServiceLegoCallback{
        /**
         * 显示了服务卡片
         */
        void onShowService(ChrisServiceWindowItemVo vo);
        /**
         * 点击了服务卡片
         */
        void onClickService(ChrisServiceWindowItemVo vo);
        /**
         * 点击了服务卡片上的按钮
         */
        void onClickServiceButton(ChrisServiceWindowItemVo vo);
        /**
         * 点击了服务卡片上的帮助按钮
         */
        void onClickServiceHelp(ChrisServiceWindowItemVo vo);

        /**
         * 展示了验机报告的【卖家承诺】
         */
        void onShowSellPromise(String serviceId);
    }

    private Context mContext;

    private ServiceLegoCallback mServiceLegoCallback;
    /**
     * Service ids whose display has already been reported. Only the keys matter; every value
     * stored is an empty string. setData never clears it, so an id reported for old data stays
     * silent after new data arrives.
     */
    private Map<String, String> mServiceShowMap;

    /**
     * The adapter's own list; setData copies the given elements into it. Changes the caller later
     * makes to its own list do not reach the rows until setData is called again.
     */
    private final List<ChrisServiceWindowItemVo> mData;
    /**
     * Applies only to the Yanji row whose service id equals its serviceId. When it is null or its
     * serviceId is empty, no row shows the seller-promise block.
     */
    private OrderServiceExtension mServiceExtension;
    /**
     * Pixel sizes computed once in the constructor and used as top margins in
     * bindNormalViewHolder.
     */
    private int dp2;
    private int dp9;
    private int dp20;

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    private final int TYPE_NORMAL = 1;
    private final int TYPE_YANJI = 2;

    public OrderDetailServiceAdapter(Context mContext){
        mData = new ArrayList<>();
        this.mContext = mContext;
        mServiceShowMap = new HashMap<>();

        dp2 = DisplayUtils.dpToPx(2.0F);
        dp9 = DisplayUtils.dpToPx(9.0F);
        dp20 = DisplayUtils.dpToPx(20.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than TYPE_YANJI gets the normal layout and holder.
        if(viewType == TYPE_YANJI){
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.afo, parent, false);
            viewHolder = new YanjiViewHolder(view);
        }else {
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.afn, parent, false);
            viewHolder = new NormalViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder,position);
        // When the lookup gives null, the whole row is hidden instead of being bound.
        ChrisServiceWindowItemVo item = ListUtils.getItem(mData, position);

        if(item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Runs before the type dispatch, so both card types report their first display.
        handleServiceShowLego(item);
        // Restores visibility, because a recycled holder may have been hidden by an earlier null
        // item.
        holder.itemView.setVisibility(View.VISIBLE);
        // The cast relies on onCreateViewHolder having built the holder class that matches
        // getItemViewType for this position.
        if(holder instanceof YanjiViewHolder) {
            bindYanjiViewHolder(position, (YanjiViewHolder) holder, item);
        }else{
            bindNormalViewHolder(position, (NormalViewHolder) holder, item);
        }
    }

    /**
     * Fills a Yanji card from the item and the shared extension. Every optional text view is shown
     * only when its string is non-empty. Visibility is set in both branches because holders are
     * recycled and would otherwise keep the previous item's state.
     */
    private void bindYanjiViewHolder(final int position, @NonNull YanjiViewHolder holder, @NonNull final ChrisServiceWindowItemVo item){
        final String helpUrl = item.getHelpUrl();
        holder.serviceNameTv.setText(item.getServiceWinTitle());
        TextSpanHelper.setStyledText(holder.serviceNameTv, item.getServiceWinTitle(), false);
        if (!TextUtils.isEmpty(helpUrl)) {
            holder.serviceQuestionSv.setVisibility(View.VISIBLE);
            holder.serviceQuestionSv.setImageDrawableId(R.drawable.b0s);
        } else {
            holder.serviceQuestionSv.setVisibility(View.GONE);
        }
        //卖家承诺
        OrderServiceExtension serviceExtension = null;
        // The extension is used only when its id matches this item. With extension serviceId "A",
        // the item with id "A" gets the promise block and an item with id "B" does not.
        if (mServiceExtension != null && !TextUtils.isEmpty(mServiceExtension.serviceId)
                && mServiceExtension.serviceId.equals(item.getServiceId())) {
            serviceExtension = mServiceExtension;
        }
        // An empty yanjiParams list hides the block even when the ids match.
        if (serviceExtension != null && !UtilExport.ARRAY.isEmpty(serviceExtension.yanjiParams)) {
            holder.sellPromiseLayout.setVisibility(View.VISIBLE);
            holder.serviceTipTv.setText(mServiceExtension.serviceIconRight);

            final OrderServiceExtension yunxinExt = serviceExtension;
            holder.sellPromiseNameTv.setText(yunxinExt.title);
            // The container is cleared first because a recycled holder still holds rows from its
            // last bind; without this, rows would pile up on every rebind.
            holder.sellPromiseItemContainerTv.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            int left = UtilExport.MATH.dp2px(10.0F);
            for (int i = 0, size = yunxinExt.yanjiParams.size(); i < size; i++) {
                OrderServiceExtension.YanjiParamVo sub = yunxinExt.yanjiParams.get(i);
                View sellPromiseItemLayout = inflater.inflate(R.layout.amh, holder.sellPromiseItemContainerTv, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first row gets no top margin and each later row gets 10dp. With three params
                // the margins are 0, 10dp and 10dp, which puts space only between rows.
                params.topMargin = (i > 0) ? left : 0;
                holder.sellPromiseItemContainerTv.addView(sellPromiseItemLayout, params);

                ZZTextView linkContentTv = sellPromiseItemLayout.findViewById(R.id.cv9);
                linkContentTv.setText(sub.paramContent);

                ZZTextView descTv = sellPromiseItemLayout.findViewById(R.id.cvd);
                // paramStatus is rendered as HTML, while paramContent above is set as plain text.
                descTv.setText(UtilExport.STRING.fromHtml(sub.paramStatus));
            }

            // Unlike onShowService, this is not deduplicated, so it fires again whenever the row
            // is rebound, for example after scrolling back.
            if(mServiceLegoCallback != null) mServiceLegoCallback.onShowSellPromise(item.getServiceId());
        } else {
            holder.sellPromiseLayout.setVisibility(View.GONE);
        }

        holder.currentDescTv.setText(item.getServiceWinDesc());

        if (TextUtils.isEmpty(item.getServiceWinContent())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(item.getServiceWinContent());
        }

        if (TextUtils.isEmpty(item.getServiceWinNotice())) {
            holder.noticeTv.setVisibility(View.GONE);
        } else {
            holder.noticeTv.setVisibility(View.VISIBLE);
            holder.noticeTv.setText(item.getServiceWinNotice());
        }

        if (TextUtils.isEmpty(item.getServiceWinNextDesc())) {
            holder.nextDescTv.setVisibility(View.GONE);
        } else {
            holder.nextDescTv.setVisibility(View.VISIBLE);
            holder.nextDescTv.setText(item.getServiceWinNextDesc());
        }


        // The arrow is shown exactly when scheduleUrl is non-empty. That is the same test the
        // whole-row click listener uses, so the arrow marks rows that navigate.
        if (TextUtils.isEmpty(item.getScheduleUrl())) {
            holder.arrowIcon.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        // Enabled state and colour follow serviceWinUrl, but visibility follows the button title
        // below. A button with a title and no URL is therefore shown disabled in colour fh.
        if (!TextUtils.isEmpty(item.getServiceWinUrl())) {
            holder.seeYanjiReportTv.setEnabled(true);
            holder.seeYanjiReportTv.setTextColor(AppHelper.getColor2(R.color.fc));
        } else {
            holder.seeYanjiReportTv.setEnabled(false);
            holder.seeYanjiReportTv.setTextColor(AppHelper.getColor2(R.color.fh));
        }

        if (!TextUtils.isEmpty(item.getServiceWinBtnTitle())) {
            holder.seeYanjiReportTv.setVisibility(View.VISIBLE);
            holder.seeYanjiReportTv.setText(item.getServiceWinBtnTitle());
        } else {
            holder.seeYanjiReportTv.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind and capture this item. Each one checks its URL
        // again, notifies the callback first, then navigates using the adapter's context.
        holder.serviceQuestionSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(helpUrl)) {
                    if(mServiceLegoCallback != null) mServiceLegoCallback.onClickServiceHelp(item);
                    RouteHelper.parseRouteBusFromString(helpUrl).navigate(mContext);
                }
            }
        });

        holder.seeYanjiReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getServiceWinUrl())) {
                    if(mServiceLegoCallback != null) mServiceLegoCallback.onClickServiceButton(item);
                    RouteHelper.parseRouteBusFromString(item.getServiceWinUrl()).navigate(mContext);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getScheduleUrl())) {
                    if(mServiceLegoCallback != null) mServiceLegoCallback.onClickService(item);
                    RouteHelper.parseRouteBusFromString(item.getScheduleUrl()).navigate(mContext);
                }
            }
        });
        // Hides the divider under the last row only. setData rebinds every row through
        // notifyDataSetChanged, so a row that stops being last gets its line back.
        if (position == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a plain card. Its layout changes with whether a description exists: the constraints of
     * the arrow and the content text are rewritten on each bind.
     */
    private void bindNormalViewHolder(final int position, @NonNull NormalViewHolder holder, @NonNull final ChrisServiceWindowItemVo item) {
        final String helpUrl = item.getHelpUrl();
        TextSpanHelper.setStyledText(holder.serviceNameTv, item.getServiceWinTitle(), false);
        ViewGroup.MarginLayoutParams params;
        ConstraintLayout.LayoutParams arrowParams;

        if (TextUtils.isEmpty(helpUrl)) {
            holder.serviceQuestionSv.setVisibility(View.GONE);
        } else {
            holder.serviceQuestionSv.setVisibility(View.VISIBLE);
            holder.serviceQuestionSv.setImageURI(Uri.parse("res:///2131232490"));
        }

        // Without serviceWinUrl the action is disabled and greyed (colour fh), and the low icon
        // decides both the icon and the background. With a URL the action is enabled in colour f9,
        // the background is always set, and the high icon only decides whether an icon shows.
        if (TextUtils.isEmpty(item.getServiceWinUrl())) {
            holder.actionLayout.setEnabled(false);
            if (TextUtils.isEmpty(item.getLowJumpIcon())) {
                holder.actionSv.setVisibility(View.GONE);
                holder.actionLayout.setBackground(null);
            } else {
                holder.actionSv.setVisibility(View.VISIBLE);
                holder.actionSv.setImageURI(Uri.parse(item.getLowJumpIcon()));
                holder.actionLayout.setBackground(AppHelper.getDrawable2(R.drawable.aal));
            }
            holder.actionNameTv.setTextColor(AppHelper.getColor2(R.color.fh));
        } else {
            holder.actionLayout.setEnabled(true);
            if (TextUtils.isEmpty(item.getHighJumpIcon())) {
                holder.actionSv.setVisibility(View.GONE);
            } else {
                holder.actionSv.setVisibility(View.VISIBLE);
                holder.actionSv.setImageURI(Uri.parse(item.getHighJumpIcon()));
            }
            holder.actionLayout.setBackground(AppHelper.getDrawable2(R.drawable.aal));
            holder.actionNameTv.setTextColor(AppHelper.getColor2(R.color.f9));

        }

        // Visibility depends only on the title, so a title with no URL shows a disabled action.
        if (TextUtils.isEmpty(item.getServiceWinBtnTitle())) {
            holder.actionLayout.setVisibility(View.GONE);
        } else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.actionNameTv.setText(item.getServiceWinBtnTitle());
        }

        // With no description, the content text leads the card. The arrow is aligned to the
        // content view (id a72) and the content gets a 20dp top margin. With a description, the
        // arrow is aligned to the description view (id aba) and the content margin is 9dp.
        if (TextUtils.isEmpty(item.getServiceWinDesc())) {
            holder.descTv.setVisibility(View.GONE);
            holder.currentPoint.setVisibility(View.GONE);
            holder.currentPointForContent.setVisibility(View.VISIBLE);

            // These casts assume the arrow and content views sit directly in a ConstraintLayout in
            // layout afn.
            arrowParams = (ConstraintLayout.LayoutParams) holder.arrowIcon.getLayoutParams();
            arrowParams.topToTop = R.id.a72;
            arrowParams.topMargin = dp2;
            holder.arrowIcon.setLayoutParams(arrowParams);

            params = (ConstraintLayout.LayoutParams) holder.contentTv.getLayoutParams();
            params.topMargin = dp20;
            holder.contentTv.setLayoutParams(params);

            // Content is parsed as HTML only in this no-description branch; the other branch sets
            // it as plain text. Empty content clears the text but keeps the view visible.
            if (TextUtils.isEmpty(item.getServiceWinContent())) {
                holder.contentTv.setText("");
            } else {
                holder.contentTv.setText(UtilRegistry.getStringUtil().fromHtml(item.getServiceWinContent()));
            }
        } else {
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText(item.getServiceWinDesc());
            holder.currentPoint.setVisibility(View.VISIBLE);
            holder.currentPointForContent.setVisibility(View.GONE);

            arrowParams = (ConstraintLayout.LayoutParams) holder.arrowIcon.getLayoutParams();
            arrowParams.topToTop = R.id.aba;
            arrowParams.topMargin = dp2;
            holder.arrowIcon.setLayoutParams(arrowParams);

            params = (ConstraintLayout.LayoutParams) holder.contentTv.getLayoutParams();
            params.topMargin = dp9;
            holder.contentTv.setLayoutParams(params);

            holder.contentTv.setText(item.getServiceWinContent());
        }

        // As in the Yanji card, the arrow appears exactly when the row click will navigate.
        if (TextUtils.isEmpty(item.getScheduleUrl())) {
            holder.arrowIcon.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern as the Yanji card: check the URL, notify the callback, then navigate.
        holder.serviceQuestionSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(helpUrl)) {
                    if (mServiceLegoCallback != null) {
                        mServiceLegoCallback.onClickServiceHelp(item);
                    }
                    RouteHelper.parseRouteBusFromString(helpUrl).navigate(mContext);
                }
            }
        });


        holder.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getServiceWinUrl())) {
                    if(mServiceLegoCallback != null) mServiceLegoCallback.onClickServiceButton(item);
                    RouteHelper.parseRouteBusFromString(item.getServiceWinUrl()).navigate(mContext);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getScheduleUrl())) {
                    if (mServiceLegoCallback != null) {
                        mServiceLegoCallback.onClickService(item);
                    }
                    RouteHelper.parseRouteBusFromString(item.getScheduleUrl()).navigate(mContext);
                }
            }
        });

        // The last row drops its divider; all rows are rebound on setData, so this stays correct
        // after the list changes.
        if (position == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null item or a non-Yanji item maps to TYPE_NORMAL, so a null entry gets a normal holder
     * that onBindViewHolder then hides.
     */
    @Override
    public int getItemViewType(int position) {
        ChrisServiceWindowItemVo item = ListUtils.getItem(mData, position);
        if (item != null && item.isYanjiService()) {
            return TYPE_YANJI;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Reports each service id the first time any row with that id is bound. With ids A, A, B,
     * onShowService fires for the first A and for B only. An item with an empty or null id is
     * neither recorded nor reported.
     */
    private void handleServiceShowLego(ChrisServiceWindowItemVo item) {
        if (item != null && !TextUtils.isEmpty(item.getServiceId())) {
            String serviceId = item.getServiceId();
            if (!mServiceShowMap.containsKey(serviceId)) {
                mServiceShowMap.put(serviceId, "");
                if(mServiceLegoCallback != null) mServiceLegoCallback.onShowService(item);
            }
        }
    }


    /**
     * Null data leaves the list empty. The extension is replaced even when null, which removes the
     * promise block from every row. notifyDataSetChanged then rebinds everything, but the
     * reported-id map is kept.
     */
    public void setData(List<ChrisServiceWindowItemVo> data, OrderServiceExtension serviceExtension) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mServiceExtension = serviceExtension;
        notifyDataSetChanged();
    }

    /**
     * Passing null stops all events, since every call site checks for null first.
     */
    public void setServiceLegoCallback(ServiceLegoCallback callback){
        mServiceLegoCallback = callback;
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        public TextView serviceNameTv;
        public SimpleDraweeView serviceQuestionSv;
        public View actionLayout;
        public SimpleDraweeView actionSv;
        public TextView actionNameTv;
        public TextView descTv;
        public TextView contentTv;
        public View bottomLine;
        public View currentPoint;
        public View arrowIcon;
        public View currentPointForContent;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceNameTv = itemView.findViewById(R.id.e19);
            serviceQuestionSv = itemView.findViewById(R.id.e1c);
            actionLayout = itemView.findViewById(R.id.cb);
            actionSv = itemView.findViewById(R.id.c_);
            actionNameTv = itemView.findViewById(R.id.ci);
            descTv = itemView.findViewById(R.id.aba);//描述性文字
            contentTv = itemView.findViewById(R.id.a72);
            bottomLine = itemView.findViewById(R.id.np);
            currentPoint = itemView.findViewById(R.id.a_2);
            arrowIcon = itemView.findViewById(R.id.e0y);
            currentPointForContent = itemView.findViewById(R.id.a_3);
        }
    }

    public static class YanjiViewHolder extends RecyclerView.ViewHolder {

        public TextView serviceNameTv;
        public ZZSimpleDraweeView serviceQuestionSv;
        public ZZTextView serviceTipTv;
        public ConstraintLayout sellPromiseLayout;
        public ZZView sellPromisePoint;
        public ZZTextView sellPromiseNameTv;
        public ZZLinearLayout sellPromiseItemContainerTv;
        public View sellPromiseLine;
        public View arrowIcon;
        public TextView currentDescTv;
        public TextView contentTv;
        public TextView noticeTv;
        public TextView nextDescTv;
        public TextView seeYanjiReportTv;
        public View bottomLine;

        public YanjiViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceNameTv = itemView.findViewById(R.id.e19);
            serviceQuestionSv = itemView.findViewById(R.id.e1c);
            serviceTipTv = itemView.findViewById(R.id.e1f);
            sellPromiseLayout = itemView.findViewById(R.id.dze);
            sellPromisePoint = itemView.findViewById(R.id.dzi);
            sellPromiseNameTv = itemView.findViewById(R.id.dzh);
            sellPromiseItemContainerTv = itemView.findViewById(R.id.dzf);
            sellPromiseLine = itemView.findViewById(R.id.dzg);
            arrowIcon = itemView.findViewById(R.id.e0y);
            currentDescTv = itemView.findViewById(R.id.a_1);
            contentTv = itemView.findViewById(R.id.a72);
            noticeTv = itemView.findViewById(R.id.co_);
            nextDescTv = itemView.findViewById(R.id.cnh);
            seeYanjiReportTv = itemView.findViewById(R.id.dxl);

            // Deferred with post because the hit rectangle has no real size until the button is
            // laid out. Each side grows by dp5, so a 100 by 40 pixel button gets a touch area of
            // 100+2·dp5 by 40+2·dp5. The delegate is set on the direct parent and is computed
            // once, from the first layout.
            seeYanjiReportTv.post(new Runnable() {
                @Override
                public void run() {
                    //扩大触控区
                    Rect bounds = new Rect();
                    seeYanjiReportTv.getHitRect(bounds); // 获取子 View 的点击区域
                    bounds.left -= dp5; // 改变左
                    bounds.top -= dp5; // 改变上
                    bounds.right += dp5; // 改变右
                    bounds.bottom += dp5; // 改变下
                    if (seeYanjiReportTv.getParent() instanceof View) {
                        ((View) seeYanjiReportTv.getParent()).setTouchDelegate(new TouchDelegate(bounds, seeYanjiReportTv));
                    }
                }
            });

            bottomLine = itemView.findViewById(R.id.np);
        }
    }
}
