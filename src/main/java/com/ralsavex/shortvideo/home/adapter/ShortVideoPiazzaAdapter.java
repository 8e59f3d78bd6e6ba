/*
 * Turns a list of piazza items into two kinds of RecyclerView rows: banner rows that show one or
 * two pictures, and topic rows that show a title, up to three labels, a description and a
 * horizontal picture strip. getItemViewType maps each item's type string to a view type,
 * getCommonViewHolder inflates the matching holder, and onCommonBindViewHolder fills it. Holders
 * install their click, pull and picture listeners once, when they are created. Each bind stores
 * the current topic and position in the holder, and every listener reads those values and the
 * adapter's mEnterByJumpUrlListener only when an event fires, so setEnterByJumpUrlListener works
 * whether it is called before or after rows are bound.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaTopicVo;
import com.ralsavex.shortvideo.view.ZZHorizontalStickyLayout;
import com.ralsavex.uilib.labinfo.ZZLabelModelVo;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Description : 短视频广场列表适配器
 */

public class ShortVideoPiazzaAdapter extends ShortVideoHomeItemAdapter<ShortVideoPiazzaItemVo> {
    /**
     * Static hook checked by PatchProxy at the start of each method; when the proxy reports the
     * call as supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives every user action from banner and topic rows; every caller checks it for null, so
     * while it is unset, actions are dropped without error.
     */
    public EnterByJumpUrlListener mEnterByJumpUrlListener;
    /**
     * Values returned by getItemViewType and matched in getCommonViewHolder; the two methods must
     * agree on them.
     */
    public final int VIEW_TYPE_BANNERS = 1;
    public final int VIEW_TYPE_TOPIC = 2;

    public ShortVideoPiazzaAdapter(Context context, List<ShortVideoPiazzaItemVo> list) {
        super(context, list);
        UtilRegistry.getDevice().getDisplayWidth();
    }

    /**
     * One listener shared by both pictures of every banner row; the banner to open comes from the
     * clicked view's tag, which onCommonBindViewHolder sets.
     */
    public View.OnClickListener bannerClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            // When the proxy handles the click, the method returns before the instrumentation
            // enter call, so no matching exit call is left out.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87785, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mEnterByJumpUrlListener != null) {
                Object o = v.getTag();
                // A view whose tag is not a ShortVideoBanner, such as a picture that was never
                // bound, produces no callback.
                if (o != null && o instanceof ShortVideoBanner) {
                    ShortVideoBanner banner = (ShortVideoBanner) o;
                    mEnterByJumpUrlListener.bannerClick(v, banner);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };


    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 87783, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any other viewType, including VIEW_TYPE_UNKNOW, gets an empty placeholder view;
        // onCommonBindViewHolder leaves it untouched because it matches neither holder class.
        if (viewType == VIEW_TYPE_BANNERS) {
            return new PiazzaBannerHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_home_piazza_banner, null));
        } else if (viewType == VIEW_TYPE_TOPIC) {
            return new PiazzaTopicHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_short_video_home_piazza_topic, null));
        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };

    }

    /**
     * 获取item view type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 87782, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The item's own type is consulted only when the base adapter returns 0; any other value
        // from the base is passed through unchanged.
        int viewType = super.getItemViewType(position);
        // Example: an item with type "0" gives VIEW_TYPE_BANNERS (1) and "1" gives VIEW_TYPE_TOPIC
        // (2); a null item, a null type or any other string such as "2" gives VIEW_TYPE_UNKNOW.
        if (viewType == 0) {
            ShortVideoPiazzaItemVo vo = mList.get(position);
            if (vo != null) {
                if ("0".equals(vo.type)) {
                    //banner
                    return VIEW_TYPE_BANNERS;
                } else if ("1".equals(vo.type)) {
                    //主题
                    return VIEW_TYPE_TOPIC;
                }
            }
            return ShortVideoItemVo.VIEW_TYPE_UNKNOW;
        }
        return viewType;
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 87784, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof PiazzaBannerHolder) {
            PiazzaBannerHolder bannerHolder = (PiazzaBannerHolder) holder;
            ShortVideoPiazzaItemVo itemVo = mList.get(position);
            // An absent or empty banner list hides both picture frames, so a recycled row does not
            // keep showing the previous row's pictures.
            if (itemVo != null && itemVo.bannerList != null && itemVo.bannerList.size() > 0) {
                setVisibility(bannerHolder.picView1, View.VISIBLE);
                int size = itemVo.bannerList.size();
                // The banner is stored as the tag so bannerClickListener can read it on click.
                bannerHolder.pic1.setTag(itemVo.bannerList.get(0));
                // 只有一张可用的小图时，第一张按整行大图展示
                boolean isHalf = size == 1 || (size > 1 && TextUtils.isEmpty(itemVo.bannerList.get(1).getSmallPicUrl()));
                // Example: with one banner, or with two where the second has an empty
                // small-picture URL, the first banner's large picture fills the row at the wider
                // ratio and the second frame is hidden. With two banners where the second has a
                // small picture, both frames show small pictures at the narrower ratio. Banners
                // after the second are never shown. The ratio is set on every bind because a
                // recycled holder may still carry the other layout's ratio.
                if (isHalf) {
                    bannerHolder.pic1.setAspectRatio(4.2875f);
                    UIImageUtils.setImageByString(bannerHolder.pic1, itemVo.bannerList.get(0).getLargePicUrl());
                    setVisibility(bannerHolder.picView2, View.GONE);
                } else {
                    bannerHolder.pic1.setAspectRatio(2.10625f);
                    UIImageUtils.setImageByString(bannerHolder.pic1, itemVo.bannerList.get(0).getSmallPicUrl());
                    setVisibility(bannerHolder.picView2, View.VISIBLE);
                    bannerHolder.pic2.setTag(itemVo.bannerList.get(1));
                    UIImageUtils.setImageByString(bannerHolder.pic2, itemVo.bannerList.get(1).getSmallPicUrl());
                }
            } else {
                setVisibility(bannerHolder.picView1, View.GONE);
                setVisibility(bannerHolder.picView2, View.GONE);
            }
        } else if (holder instanceof PiazzaTopicHolder) {
            // This branch runs only for holders created for VIEW_TYPE_TOPIC, which getItemViewType
            // returns only for a non-null item with type "1".
            ShortVideoPiazzaItemVo itemVo = mList.get(position);
            ShortVideoPiazzaTopicVo topicVo = itemVo.topic;
            PiazzaTopicHolder piazzaTopicHolder = (PiazzaTopicHolder) holder;
            if (topicVo != null) {
                setVisibility(piazzaTopicHolder.itemView, View.VISIBLE);
                // Storing the topic and position here lets the listeners created in the holder
                // constructor report this row when they fire later.
                piazzaTopicHolder.setShortVideoPiazzaTopicVo(topicVo);
                piazzaTopicHolder.setPosition(position);
                piazzaTopicHolder.title.setText(topicVo.title);

                // Label setup is wrapped so that any Throwable from the label controller is
                // printed and swallowed, and the description and picture strip below are still
                // bound. A null labelPosition passes null label names, and at most three labels
                // are shown.
                try {
                    NormalLabelController labelController = LabelControllerFactory.createNormal(piazzaTopicHolder.label);
                    ZZLabelModelVo labelPosition = topicVo.labelPosition;
                    labelController.labelNames = labelPosition == null ? null : labelPosition.getTitleIdLabels();
                    labelController.setMaxCount(3);
                    labelController.show();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // A null or empty description hides the count view, which is also a click target
                // for itemClick.
                if (!TextUtils.isEmpty(topicVo.desc)) {
                    setVisibility(piazzaTopicHolder.count, View.VISIBLE);
                    piazzaTopicHolder.count.setText(topicVo.desc);
                } else {
                    setVisibility(piazzaTopicHolder.count, View.GONE);
                }

                // The picture adapter receives the whole topic; taps on its pictures come back
                // through onPicClick in the holder.
                piazzaTopicHolder.picAdapter.setTopicData(topicVo);
            } else {
                // Clearing the topic makes every holder listener skip its callback, because each
                // one checks topicVo for null; the row itself is also hidden.
                piazzaTopicHolder.setShortVideoPiazzaTopicVo(null);
                piazzaTopicHolder.setPosition(position);
                piazzaTopicHolder.title.setText(null);
                setVisibility(piazzaTopicHolder.itemView, View.GONE);
            }
        }
    }

    /**
     * 点击事件监听
     *
     * @param mEnterByJumpUrlListener
     */
    public void setEnterByJumpUrlListener(EnterByJumpUrlListener mEnterByJumpUrlListener) {
        this.mEnterByJumpUrlListener = mEnterByJumpUrlListener;
    }

    /**
     * Row actions: bannerClick from either banner picture, itemClick from a topic's title or
     * count, publishClick from the publish view, picListPull when the strip's pull footer starts,
     * and picClick when a picture inside the strip is tapped. Every callback except bannerClick
     * carries the topic and the holder's bound position.
     */
    public interface EnterByJumpUrlListener {
        void bannerClick(View view, ShortVideoBanner banner);

        void itemClick(View view, ShortVideoPiazzaTopicVo topicVo, int position);

        void publishClick(View view, ShortVideoPiazzaTopicVo topicVo, int position);

        void picListPull(View view, ShortVideoPiazzaTopicVo topicVo, int position);

        void picClick(ShortVideoPiazzaTopicVo topicVo, ShortVideoItemVo itemVo, int position);
    }

    /**
     * banner view holder
     */
    public class PiazzaBannerHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private FrameLayout picView1;
        private FrameLayout picView2;
        private SimpleDraweeView pic1, pic2;

        public PiazzaBannerHolder(View itemView) {
            super(itemView);
            // The item was inflated without a parent, so these params make it span the list width
            // and wrap its height.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            picView1 = itemView.findViewById(ResourceIds.short_video_home_piazza_banner_view_1);
            pic1 = itemView.findViewById(ResourceIds.short_video_home_piazza_banner_1);
            picView2 = itemView.findViewById(ResourceIds.short_video_home_piazza_banner_view_2);
            pic2 = itemView.findViewById(ResourceIds.short_video_home_piazza_banner_2);
            // Both pictures start at the narrower ratio; each bind then sets pic1's ratio for its
            // row.
            pic1.setAspectRatio(2.10625F);
            pic1.setOnClickListener(bannerClickListener);
            pic2.setAspectRatio(2.10625F);
            pic2.setOnClickListener(bannerClickListener);
        }
    }

    /**
     * topic view holder
     */
    public class PiazzaTopicHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView title, count, publishVideo;
        public ZZLabelsNormalLayout label;
        public RecyclerView pics;
        public ShortVideoPiazzaPicAdapter picAdapter;
        public ShortVideoPiazzaTopicVo topicVo;
        public ZZHorizontalStickyLayout picList;
        /**
         * Stays -1 until the first bind; listeners pass whatever value is stored at event time.
         */
        public int position = -1;

        /**
         * The anonymous listeners below use this to reach the adapter's listener field, which they
         * read at event time rather than capture at construction.
         */
        final ShortVideoPiazzaAdapter getOuterAdapter() {
            return ShortVideoPiazzaAdapter.this;
        }

        public PiazzaTopicHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = itemView.findViewById(ResourceIds.short_video_home_piazza_topic_title);
            label = itemView.findViewById(ResourceIds.short_video_home_piazza_title_label);
            count = itemView.findViewById(ResourceIds.short_video_home_piazza_topic_count);
            publishVideo = itemView.findViewById(ResourceIds.short_video_home_piazza_topic_publish_video);
            pics = itemView.findViewById(ResourceIds.short_video_home_piazza_topic_pics);
            picList = itemView.findViewById(ResourceIds.short_video_home_piazza_topic_pic_list);
            picList.setPullFooterListener(new ZZHorizontalStickyLayout.OnPullFooterListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onStart(ZZHorizontalStickyLayout layout) {
                    if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 87786, new Class[]{ZZHorizontalStickyLayout.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // topicVo and position here are the holder's fields, set by the latest bind.
                    EnterByJumpUrlListener listener = getOuterAdapter().mEnterByJumpUrlListener;
                    if (listener != null && topicVo != null) {
                        listener.picListPull(layout, topicVo, position);
                    }
                }
            });
            // The strip scrolls horizontally inside the vertically scrolling list.
            pics.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            picAdapter = new ShortVideoPiazzaPicAdapter(itemView.getContext());
            picAdapter.setPicItemClickListener(new ShortVideoPiazzaPicAdapter.PicItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPicClick(ShortVideoPiazzaTopicVo topicVo, ShortVideoItemVo itemVo) {
                    if (PatchProxy.proxy(new Object[]{topicVo, itemVo}, this, changeQuickRedirect, false, 87787, new Class[]{ShortVideoPiazzaTopicVo.class, ShortVideoItemVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The topic passed on is the one the picture adapter supplies, not the holder
                    // field, while position still comes from the holder.
                    EnterByJumpUrlListener listener = getOuterAdapter().mEnterByJumpUrlListener;
                    if (listener != null && topicVo != null) {
                        listener.picClick(topicVo, itemVo, position);
                    }
                }
            });
            pics.setAdapter(picAdapter);

            // Tapping the title or the count view gives the same itemClick callback.
            title.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87788, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    EnterByJumpUrlListener listener = getOuterAdapter().mEnterByJumpUrlListener;
                    if (listener != null && topicVo != null) {
                        listener.itemClick(v, topicVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            count.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87789, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    EnterByJumpUrlListener listener = getOuterAdapter().mEnterByJumpUrlListener;
                    if (listener != null && topicVo != null) {
                        listener.itemClick(v, topicVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Unlike the title and count, this view reports publishClick, with the same null
            // checks on the listener and the topic.
            publishVideo.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87790, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    EnterByJumpUrlListener listener = getOuterAdapter().mEnterByJumpUrlListener;
                    if (listener != null && topicVo != null) {
                        listener.publishClick(v, topicVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Called on every topic bind, with null for an item that has no topic.
         */
        public void setShortVideoPiazzaTopicVo(ShortVideoPiazzaTopicVo shortVideoPiazzaTopicVo) {
            this.topicVo = shortVideoPiazzaTopicVo;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
