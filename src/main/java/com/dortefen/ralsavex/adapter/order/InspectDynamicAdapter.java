/*
 * Renders an inspection progress timeline: one header row with a service icon and title, then one
 * row per process item in a layout chosen by its process type. setData swaps in the whole data
 * object and refreshes. getItemViewType maps each position to a type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it, indexing the item list by position minus the
 * header count. Item titles are rendered from HTML, after which handleLinkClick replaces their URL
 * spans with spans that navigate through the app router using the adapter's context.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.InspectDynamicItemVo;
import com.dortefen.ralsavex.vo.order.InspectDynamicVo;

import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Locale;

@NBSInstrumented
public class InspectDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. Types 2, 3 and 4 come from process types 1, 2 and 3 in getItemViewType. Any
     * other process type falls back to type 0, which onCreateViewHolder's default branch inflates
     * as a future row.
     */
    private final int TYPE_HEADER = 1;
    private final int TYPE_PAST = 2;
    private final int TYPE_NOW = 3;
    private final int TYPE_FUTRUE = 4;

    private InspectDynamicVo mInspectDynamicVo;

    /**
     * Kept for UrlClickSpan, whose clicks navigate with this context.
     */
    private Context mContext;

    public InspectDynamicAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every unmatched type, including the 0 returned for an unknown process type, gets the
        // future layout.
        switch (viewType) {
            case TYPE_HEADER:
                View inflateView = StringUtils2.inflateViewWithAttach(parent, R.layout.aea, parent, false);
                viewHolder = new HeaderViewHolder(inflateView);
                break;
            case TYPE_PAST:
                View view = StringUtils2.inflateViewWithAttach(parent, R.layout.aeb, parent, false);
                viewHolder = new PastViewHolder(view);
                break;
            case TYPE_NOW:
                View view1 = StringUtils2.inflateViewWithAttach(parent, R.layout.ae9, parent, false);
                viewHolder = new CurrentViewHolder(view1);
                break;
            default:
                View view2 = StringUtils2.inflateViewWithAttach(parent, R.layout.ae_, parent, false);
                viewHolder = new FutureViewHolder(view2);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InspectDynamicItemVo inspectDynamicItemVo = null;
        // The header occupies position 0, so item rows read processItems at position - 1. For
        // example, position 3 binds processItems[2].
        if (position >= getHeaderCount()) {
            inspectDynamicItemVo = mInspectDynamicVo == null ? null : ListUtils.getItem(mInspectDynamicVo.getProcessItems(), position - getHeaderCount());
        }
        if (holder instanceof HeaderViewHolder) { 
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (mInspectDynamicVo != null) {
                // Filled only when data exists. Because getItemCount returns 0 without items, the
                // header row never appears for an empty list.
                headerViewHolder.serviceIconSv.setImageURI(Uri.parse(mInspectDynamicVo.getServiceWinIcon()));
                headerViewHolder.serviceNameTv.setText(mInspectDynamicVo.getServiceWinTitle());
            }
        } else if (holder instanceof PastViewHolder) {
            PastViewHolder pastViewHolder = (PastViewHolder) holder;
            if (inspectDynamicItemVo != null) {
                if (TextUtils.isEmpty(inspectDynamicItemVo.getTitle())) {
                    pastViewHolder.titleTv.setText("");
                } else {
                    pastViewHolder.titleTv.setText(UtilRegistry.getStringUtil().fromHtml(inspectDynamicItemVo.getTitle()));
                }
                // The time string is parsed as epoch milliseconds, with 0L passed as the default,
                // then formatted by getTime.
                pastViewHolder.timeTv.setText(getTime(UtilRegistry.getParseUtil().parseLong(inspectDynamicItemVo.getTime(), 0L)));
            }
            // Runs even when the item is null, so it rewrites whatever text the view currently
            // holds.
            handleLinkClick(pastViewHolder.titleTv);
        } else if (holder instanceof CurrentViewHolder) {
            CurrentViewHolder currentViewHolder = (CurrentViewHolder) holder;
            if (inspectDynamicItemVo != null) {
                if (TextUtils.isEmpty(inspectDynamicItemVo.getTitle())) {
                    currentViewHolder.titleTv.setText("");
                } else {
                    currentViewHolder.titleTv.setText(UtilRegistry.getStringUtil().fromHtml(inspectDynamicItemVo.getTitle()));
                }
                // contentTv and riskTipTv are shown or hidden on every bind, because recycled
                // holders keep the visibility from their previous item.
                if (TextUtils.isEmpty(inspectDynamicItemVo.getContent())) {
                    currentViewHolder.contentTv.setVisibility(View.GONE);
                } else {
                    currentViewHolder.contentTv.setVisibility(View.VISIBLE);
                    currentViewHolder.contentTv.setText(inspectDynamicItemVo.getContent());
                }
                if (TextUtils.isEmpty(inspectDynamicItemVo.getNotices())) {
                    currentViewHolder.riskTipTv.setVisibility(View.GONE);
                } else {
                    currentViewHolder.riskTipTv.setVisibility(View.VISIBLE);
                    currentViewHolder.riskTipTv.setText(inspectDynamicItemVo.getNotices());
                }
            }
            handleLinkClick(currentViewHolder.titleTv);
        } else if (holder instanceof FutureViewHolder) {
            FutureViewHolder futureViewHolder = (FutureViewHolder) holder;
            if (inspectDynamicItemVo != null) {
                if (TextUtils.isEmpty(inspectDynamicItemVo.getTitle())) {
                    futureViewHolder.titleTv.setText("");
                } else {
                    futureViewHolder.titleTv.setText(UtilRegistry.getStringUtil().fromHtml(inspectDynamicItemVo.getTitle()));
                }
            }
            handleLinkClick(futureViewHolder.titleTv);
        }
    }

    private String getTime(long timeStamp) {
        // Formats in the device's default time zone; Locale.CHINA only affects the formatting
        // symbols. A timestamp of 0L prints the epoch instant in that zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdr.format(timeStamp);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header count of 1, only position 0 is the header.
        if (position <= getHeaderCount() - 1) {
            return TYPE_HEADER;
        }

        if (mInspectDynamicVo != null) {
            InspectDynamicItemVo inspectDynamicItemVo = ListUtils.getItem(mInspectDynamicVo.getProcessItems(), position - getHeaderCount());
            if (inspectDynamicItemVo != null) {
                // processType is a string, parsed to an int for each comparison: 1 gives past, 2
                // gives current, 3 gives future.
                if (1 == UtilRegistry.getParseUtil().parseInt(inspectDynamicItemVo.getProcessType())) {
                    return TYPE_PAST;
                } else if (2 == UtilRegistry.getParseUtil().parseInt(inspectDynamicItemVo.getProcessType())) {
                    return TYPE_NOW;
                } else if (3 == UtilRegistry.getParseUtil().parseInt(inspectDynamicItemVo.getProcessType())) {
                    return TYPE_FUTRUE;
                }
            }
        }

        // RecyclerView's default type is 0, which reaches onCreateViewHolder's default branch.
        return super.getItemViewType(position);
    }

    /**
     * Fixed at one. onBindViewHolder and getItemViewType offset positions by it, while
     * getItemCount adds its own literal 1.
     */
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (mInspectDynamicVo != null) {
            count = ListUtils.size(mInspectDynamicVo.getProcessItems());
        }

        // The header row is counted only when at least one process item exists. For example, 4
        // items give 5 rows and 0 items give 0 rows.
        if (count != 0) {
            count += 1;
        }

        return count;
    }

    /**
     * Replaces the whole data object and redraws every row; passing null empties the list.
     */
    public void setData(InspectDynamicVo inspectDynamicVo) {
        mInspectDynamicVo = inspectDynamicVo;
        notifyDataSetChanged();
    }

    public class FutureViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public FutureViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            // LinkMovementMethod makes the TextView pass touches to ClickableSpans such as
            // UrlClickSpan; the other item holders set it on their titles the same way.
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class CurrentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView contentTv;
        public TextView riskTipTv;
        public CurrentViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            contentTv = itemView.findViewById(R.id.a72);
            riskTipTv = itemView.findViewById(R.id.dcu);
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class PastViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView timeTv;
        public PastViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            timeTv = itemView.findViewById(R.id.eem);
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceNameTv;
        public SimpleDraweeView serviceIconSv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            serviceNameTv = itemView.findViewById(R.id.e19);
            serviceIconSv = itemView.findViewById(R.id.e10);
        }
    }

    /**
     * 处理url点击事件
     */
    private void handleLinkClick(TextView textView) {
        if (textView == null) {
            return;
        }
        Spannable spanText = (Spannable) textView.getText();
        // Collects the URL spans before clearing, so their URLs and ranges survive the rebuild.
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanText);
        // clearSpans removes every span copied from the original, including any non-URL styling,
        // so afterwards only the URL ranges carry a span.
        builder.clearSpans();
        for (URLSpan span : spans) {
            // Offsets come from the original text, which the builder copies character for
            // character. Each new span therefore covers the same range as the URLSpan it replaces.
            builder.setSpan(
                    new UrlClickSpan(span.getURL()),
                    spanText.getSpanStart(span),
                    spanText.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        textView.setText(builder);
    }

    /**
     * A clickable span that passes its URL to RouteHelper to build a route, then navigates with
     * the adapter's context instead of using URLSpan's own click handling.
     */
    @NBSInstrumented
    public class UrlClickSpan extends ClickableSpan {

        public String url;

        public UrlClickSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            RouteHelper.parseRouteBusFromString(url).navigate(mContext);
        }
    }
}
