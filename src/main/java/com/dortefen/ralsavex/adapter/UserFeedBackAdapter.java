package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.UserFeedBackVo;
import com.ralsavex.uilib.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.FeedbackPicClickListener;
import app.ui.adapter.UrlClickSpan;
import app.util.impl.UtilRegistry;

/**
 * List adapter of a feedback conversation. Received entries (type 1) show HTML text whose links
 * open in the app; sent entries (type 2) show the text, a horizontal strip of pictures and the
 * time. A tap on a picture goes to onItemClickListener.
 */
public class UserFeedBackAdapter extends BaseAdapter {

    /** Hears taps on a row's pictures. */
    public interface OnItemClickListener {
        void onItemPicClick(List<String> pics, String pic);

        void onItemClick();
    }

    private static final int TYPE_RECEIVED = 1;
    private static final int TYPE_SENT = 2;

    public final Context context;
    public OnItemClickListener onItemClickListener;
    private List<UserFeedBackVo> feedBackList = new ArrayList<>();

    public UserFeedBackAdapter(Context context) {
        this.context = context;
    }

    /** A null list shows nothing. */
    public void setFeedBackList(List<UserFeedBackVo> list) {
        feedBackList = list == null ? new ArrayList<UserFeedBackVo>() : list;
    }

    @Override
    public int getCount() {
        return feedBackList.size();
    }

    @Override
    public UserFeedBackVo getItem(int position) {
        return feedBackList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Types are 1 and 2, so the count must exceed 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isrecrived() ? TYPE_RECEIVED : TYPE_SENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserFeedBackVo vo = getItem(position);
        if (getItemViewType(position) == TYPE_RECEIVED) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.k5, parent, false);
                TextView textView = convertView.findViewById(R.id.tb);
                textView.setAutoLinkMask(Linkify.WEB_URLS);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                convertView.setTag(textView);
            }
            ((TextView) convertView.getTag()).setText(parseHtml(vo.getText()));
            return convertView;
        }

        SentHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.k7, parent, false);
            holder = new SentHolder();
            holder.textView = convertView.findViewById(R.id.tb);
            holder.picsView = convertView.findViewById(R.id.ajv);
            holder.picsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.timeView = convertView.findViewById(R.id.ld);
            convertView.setTag(holder);
        } else {
            holder = (SentHolder) convertView.getTag();
        }
        // Text and pictures are hidden when empty; both ways, since the row may be recycled.
        if (TextUtils.isEmpty(vo.getText())) {
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(vo.getText());
        }
        if (TextUtils.isEmpty(vo.getPics())) {
            holder.picsView.setVisibility(View.GONE);
        } else {
            holder.picsView.setVisibility(View.VISIBLE);
            List<String> pics = ImageLoadUtils.convertImageUrls(splitPics(vo.getPics()), NetworkConfig.photoMaxWidth);
            UserFeedBackPicsAdapter picsAdapter = (UserFeedBackPicsAdapter) holder.picsView.getAdapter();
            if (picsAdapter == null) {
                picsAdapter = new UserFeedBackPicsAdapter(pics);
                picsAdapter.setOnPicClickListener(new FeedbackPicClickListener(this));
                holder.picsView.setAdapter(picsAdapter);
            } else {
                picsAdapter.setList(pics);
            }
        }
        holder.timeView.setText(UtilRegistry.getDateUtil().getFormattedDate(vo.getTime(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    /** Pictures arrive '|'-joined: "a|b" gives [a, b]. */
    private List<String> splitPics(String pics) {
        return TextUtils.isEmpty(pics) ? new ArrayList<String>() : Arrays.asList(pics.split("\\|"));
    }

    /** Each link of the HTML also gets an UrlClickSpan, which opens it in the app's web view. */
    private CharSequence parseHtml(String html) {
        Spanned value = Html.fromHtml(html == null ? "" : html);
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        for (URLSpan span : builder.getSpans(0, value.length(), URLSpan.class)) {
            builder.setSpan(new UrlClickSpan(this, span), builder.getSpanStart(span), builder.getSpanEnd(span),
                    builder.getSpanFlags(span));
        }
        return builder;
    }

    private static final class SentHolder {
        TextView textView;
        RecyclerView picsView;
        TextView timeView;
    }
}
