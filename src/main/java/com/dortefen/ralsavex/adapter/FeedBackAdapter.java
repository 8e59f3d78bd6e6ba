/*
 * Backs an AdapterView list of feedback messages, choosing one of two row layouts per item.
 * Received rows show HTML text whose links open SpecialActivity, and sent rows show plain text, a
 * horizontal strip of pictures and a time stamp. getView inflates a row only when no recycled view
 * is given and keeps a holder in the view's tag, then binds the current item every time. A picture
 * tap passes from PicItemClickListener to PicAdapter's listener, a PicClickForwarder, and on to
 * the FeedBackPicListener set here.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.devider.VerticalDividerItemDecoration;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackAdapter extends BaseAdapter {

    /**
     * Null until setData runs; afterwards it is never null, because setData replaces a null or
     * empty list with a new empty one.
     */
    private List<UserFeedBackVo> items;

    /**
     * PicClickForwarder reads this at click time, so a listener set after rows are bound still
     * gets picture taps, and null drops them.
     */
    FeedBackPicListener listener;

    /**
     * Used to inflate rows and read resources, and by UrlClickSpan to open SpecialActivity.
     */
    Context context;

    /**
     * getItemViewType returns only 1 or 2, and ListView needs every view type below this count,
     * which 3 satisfies.
     */
    private final int viewTypeCount = 3;

    public FeedBackAdapter(Context context) {
        this.context = context;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

    /**
     * Keeps the caller's list by reference and does not notify observers, so a list already on
     * screen refreshes only after notifyDataSetChanged.
     */
    public void setData(List<UserFeedBackVo> items) {
        if (ListUtils.isEmpty(items)) {
            this.items = new ArrayList<UserFeedBackVo>();
        } else {
            this.items = items;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list is guarded here; a position outside the list throws.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView offers a recycled view only for the same view type, so the tag of a reused view
        // already holds the matching holder class.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 1//收到消息
                :
                    convertView = createReceivedView(parent);
                    break;
                case 2//发出消息
                :
                    convertView = createSentView(parent);
                    break;
            }
        }

        // Binding runs for new and recycled rows alike and overwrites whatever the previous item
        // left.
        switch (getItemViewType(position)) {
            case 1://收到消息
                bindReceived((ReceivedHolder) convertView.getTag(), position);
                break;
            case 2://发出消息
                bindSent((SentHolder)convertView.getTag(),position);
                break;
        }

        return convertView;
    }

    private View createReceivedView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.k5, parent, false);
        ReceivedHolder holder = new ReceivedHolder(this);
        holder.textView = (ZZTextView)convertView.findViewById(R.id.tb);
        // With this mask the TextView linkifies plain web addresses on each setText, and
        // LinkMovementMethod makes link spans respond to taps.
        holder.textView.setAutoLinkMask(Linkify.WEB_URLS);
        holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
        convertView.setTag(holder);
        return convertView;
    }

    private void bindReceived(ReceivedHolder holder, int p) {
        holder.textView.setText(parseHtml(((UserFeedBackVo)getItem(p)).getText()));
    }

    private View createSentView(ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.k7, parent, false);
        SentHolder holder = new SentHolder(this);
        holder.textView = (ZZTextView) convertView.findViewById(R.id.tb);
        holder.recyclerView = (ZZRecyclerView) convertView.findViewById(R.id.ajv);
        // The layout manager and divider decoration are set once per row view, at inflation; binds
        // never add them again.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        VerticalDividerItemDecoration decor = new VerticalDividerItemDecoration.Builder(context).
                color(ContextCompat.getColor(context, R.color.ky)).sizeResId(R.dimen.fq).build();
        holder.recyclerView.addItemDecoration(decor);
        holder.timeView = (ZZTextView)convertView.findViewById(R.id.ld);
        convertView.setTag(holder);
        return convertView;
    }

    private void bindSent(SentHolder holder, int p) {
        // Null or empty text hides the view. Because rows are recycled, the other branch must set
        // VISIBLE again.
        if(TextUtils.isEmpty(((UserFeedBackVo)getItem(p)).getText())){
            holder.textView.setVisibility(View.GONE);
        }else{
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(((UserFeedBackVo)getItem(p)).getText());
        }
        if(TextUtils.isEmpty(((UserFeedBackVo)getItem(p)).getPics())){
            holder.recyclerView.setVisibility(View.GONE);
        }else{
            holder.recyclerView.setVisibility(View.VISIBLE);
            // Only the first bind of a row view creates its PicAdapter and click forwarder. Later
            // binds of that recycled row swap the list through setPics.
            if(holder.recyclerView.getAdapter()==null){
                PicAdapter picAdapter = new PicAdapter(ImageUtils.batchConvertImageUrlSpecifiedSize(splitPics(((UserFeedBackVo)getItem(p)).getPics()),
                        NetworkConfig.photoMaxWidth));
                picAdapter.setListener(new PicClickForwarder(this));
                holder.recyclerView.setAdapter(picAdapter);
            }else{
                PicAdapter adapter = (PicAdapter)holder.recyclerView.getAdapter();
                adapter.setPics(ImageUtils.batchConvertImageUrlSpecifiedSize(splitPics(((UserFeedBackVo)getItem(p)).getPics()),
                        NetworkConfig.photoMaxWidth));
            }


        }
        // The y7 string is joined directly to the formatted time, and no separator is added here.
        holder.timeView.setText(context.getString(R.string.y7)+ TimeFormatUtils.formatDateTime(((UserFeedBackVo)getItem(p)).getTime()));
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        // true from isrecrived gives 1, the received layout, and false gives 2, the sent layout.
        return items.get(position).isrecrived() ? 1 : 2;
    }

    /**
     * Splits on a literal '|', which is escaped because split takes a regex. "a.jpg|b.jpg" gives
     * [a.jpg, b.jpg], and trailing empty pieces are dropped, so "a.jpg|" gives [a.jpg]. Null or
     * empty input gives null, and the result is a fixed-size list.
     */
    public List<String> splitPics(String pics) {
        return !TextUtils.isEmpty(pics) ? Arrays.asList(pics.split("\\|")) : null;
    }

    public void setListener(FeedBackPicListener listener) {
        this.listener = listener;
    }

    protected CharSequence parseHtml(String html){
        // Null text becomes "" before fromHtml, and the builder is a mutable copy that can take
        // new spans.
        Spanned value = Html.fromHtml(html == null ? "" : html);
        SpannableStringBuilder builder = new SpannableStringBuilder(value);

        // All spans are collected before any are added, so the loop never visits the UrlClickSpans
        // it creates.
        URLSpan[] spans = builder.getSpans(0, value.length(), URLSpan.class);
        for(URLSpan span : spans){
            replaceUrlSpan(builder, span);
        }

        return builder;
    }

    protected void replaceUrlSpan(SpannableStringBuilder builder, URLSpan span){
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        // The UrlClickSpan takes the same range and flags as the URLSpan, and the URLSpan stays in
        // place.
        builder.setSpan(new UrlClickSpan(this,span), start, end, flags);
    }
}
