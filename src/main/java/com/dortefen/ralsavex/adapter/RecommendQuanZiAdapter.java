/*
 * Builds the home page's horizontal pager of recommended groups from LanrotixGroup items, giving
 * every page the same fraction of the screen width. Type 0 items become a card with title,
 * popularity, three avatars and a joined mark, and tapping it opens the group's home. Any other
 * type becomes a card that sends a trace and opens dynamicMsg with request code 1. Pages are plain
 * views, added to the container on create and removed on destroy.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * Same card scheme as GoodsdetailRecommendLanrotixAdapter, but with home-size logos and three
 * avatars, and the "more" card also sends a trace.
 */
public class RecommendQuanZiAdapter  extends PagerAdapter {
    private List<LanrotixGroup> datas;
    private float pageWidthRatio;
    private Context mContext;
    private LayoutInflater mInflater;

    public RecommendQuanZiAdapter(Context context, List<LanrotixGroup> datas) {
        this.datas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Each page's width as a fraction of the screen width, as in GoodsdetailRecommendLanrotixAdapter.
        pageWidthRatio = context.getResources().getDimension(R.dimen.ma) / SystemUtil.getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        // datas must be non-null, since its size is read directly.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (WormholeHelper.isEnabled(-1789478115)) {
            WormholeHelper.report("8643e00d539592ac9407aab480b60f0f");
        }
        // Holds because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(257480693)) {
            WormholeHelper.report("801b793449bd82eda89b6b25b48df7f1");
        }
        // The same ratio is returned for every position, so all cards have equal width.
        return pageWidthRatio;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WormholeHelper.isEnabled(-1336688500)) {
            WormholeHelper.report("16b57a7976c40f8d80241d47b3dc7580");
        }
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        if (WormholeHelper.isEnabled(-485525969)) {
            WormholeHelper.report("4a245b862529595d912e95128f844626");
        }
        // POSITION_NONE makes every page rebuild on notifyDataSetChanged, so updated items are
        // redrawn.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (WormholeHelper.isEnabled(908082813)) {
            WormholeHelper.report("97ce0b21481aaafcef827ebf020fb910");
        }
        final LanrotixGroup lanrotixGroup = datas.get(position);

        View rootView;
        // Type 0 is the group card; any other value yields the second card.
        if (lanrotixGroup.getShowViewType() == 0) {
            rootView = mInflater.inflate(R.layout.a2o, null, false);
            TextView title = (TextView) rootView.findViewById(R.id.xl);
            title.setText(lanrotixGroup.getTitle());
            TextView popularity = (TextView) rootView.findViewById(R.id.xn);
            // Unlike the detail-page adapter, the popularity text is never hidden; the count is
            // appended after a fixed label.
            popularity.setText("人气" +lanrotixGroup.getUserCount());
            // Logos use the home spec and at most three are shown; missing slots are set to null,
            // so one logo fills only user1.
            List<String> userlogos = lanrotixGroup.getUserLogos(AppConfig.LOGO_SPEC_HOME);
            SimpleDraweeView user1 = (SimpleDraweeView) rootView.findViewById(R.id.xp);
            SimpleDraweeView user2 = (SimpleDraweeView) rootView.findViewById(R.id.xq);
            SimpleDraweeView user3 = (SimpleDraweeView) rootView.findViewById(R.id.xr);
            ImageLoadUtils.setImageUrl(user1, userlogos.size() >= 1 ? userlogos.get(0) : null);
            ImageLoadUtils.setImageUrl(user2, userlogos.size() >= 2 ? userlogos.get(1) : null);
            ImageLoadUtils.setImageUrl(user3, userlogos.size() >= 3 ? userlogos.get(2) : null);

            ImageView ivHasAdd = (ImageView) rootView.findViewById(R.id.xm);
            // Only the exact string "1" shows the joined mark.
            if ("1".equals(lanrotixGroup.getIsJoin())) {
                ivHasAdd.setVisibility(View.VISIBLE);
            } else {
                ivHasAdd.setVisibility(View.GONE);
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-1351425574)) {
                        WormholeHelper.report("8fb023091cde3a27889356cf29b88083");
                    }
                    // Opens the home of this card's group, passing its groupId and from "1".
                    RouterBuilder.create().setTradeLine("group").setPageType("home").setAction("jump").putParam
                            ("groupId", lanrotixGroup.getGroupId()).putParam("from", "1").navigate(mContext);
                }
            });
        } else {
            rootView = mInflater.inflate(R.layout.a2p, null, false);
            SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(R.id.cac);

            ImageLoadUtils.setImageUri(icon, Uri.parse("res:///2130837751"));

            TextView title = (TextView) rootView.findViewById(R.id.cad);
            title.setText(lanrotixGroup.getTitle());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-695467256)) {
                        WormholeHelper.report("fd61593a0211b409c48bf2def9e4f419");
                    }
                    // The trace is sent before navigating, on every tap of this card.
                    TraceUtils.trace("homePage", "homePageMoreGroupBannerClick");
                    RouterBuilder.create().setTradeLine("group").setPageType("dynamicMsg").setAction(
                            "jump").setRequestCode(1).navigate(mContext);
                }
            });

        }

        // The tag records the position the view was built for.
        rootView.setTag(position);
        container.addView(rootView);
        return rootView;
    }
}
