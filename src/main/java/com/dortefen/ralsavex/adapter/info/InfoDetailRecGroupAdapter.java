/*
 * Builds one horizontally paged card for each entry of a group list, in one of two layouts chosen
 * by the entry's view type. setData swaps in the list and calls notifyDataSetChanged, and
 * getItemPosition returns POSITION_NONE, so every page is built again from the new list. For the
 * detailed layout, instantiateItem measures the title text against the card's declared width, then
 * shows the join icon and the level badge only if each still fits. The icon claims space first.
 * Clicking a card records an event and routes into the group pages.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TrackUtils;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class InfoDetailRecGroupAdapter extends PagerAdapter {

    /**
     * Null until setData is called. getCount treats null as an empty pager.
     */
    private List<LanrotixGroup> dataList;

    private Context mContext;
    /**
     * Reused for every page to measure title text. Its size is reset to the title's text size
     * before each measurement.
     */
    private TextPaint mTextPaint;
    /**
     * The page width as a fraction of the display width. For example, a 270 px dimension on a 1080
     * px wide screen gives 0.25. ViewPager reads this value as a share of its own width.
     */
    private float pageWidth = 0.f;

    public InfoDetailRecGroupAdapter(Context context) {
        mContext = context;
        // Computed once here, so a later change in display width is not picked up.
        pageWidth = context.getResources().getDimension(R.dimen.yk) / SystemUtil.getDisplayMetrics().widthPixels;
        mTextPaint = new TextPaint();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WormholeHelper.isEnabled(1836518421)) {
            WormholeHelper.report("7c6f04ef3e74d8ea5358e427ad2a564a");
        }
        // The object returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (WormholeHelper.isEnabled(-784009161)) {
            WormholeHelper.report("b3cbc4c9d5f4b1bb3d1f8c962319f01b");
        }
        // Tells ViewPager that no existing page is kept after notifyDataSetChanged, so all pages
        // are built again.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(842135280)) {
            WormholeHelper.report("421987580bae3cdcb15f403d1509fbe2");
        }
        return pageWidth;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (WormholeHelper.isEnabled(947669176)) {
            WormholeHelper.report("abff87d80c45521cdbe755d30274dbaf");
        }
        final LanrotixGroup lanrotixGroup = dataList.get(position);
        View contentView;
        // View type 0 gets the full group card. Any other value gets the second layout, which only
        // navigates when clicked.
        if (lanrotixGroup.getShowViewType() == 0) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.e4, null, false);
            ((SimpleDraweeView) contentView.findViewById(R.id.xk))
                    .setImageURI(ImageLoadUtils.convertImageUrl(
                            lanrotixGroup.getIcon()));
            TextView title = (TextView) contentView.findViewById(R.id.xl);
            title.setText(lanrotixGroup.getTitle());
            TextView infoCount = (TextView) contentView.findViewById(R.id.xn);
            SimpleDraweeView groupLevel = (SimpleDraweeView) contentView.findViewById(R.id.t7);
            // Null counts hide their text view rather than showing empty text.
            if (lanrotixGroup.getInfoCount() != null) {
                infoCount.setText(lanrotixGroup.getInfoCount());
            } else {
                infoCount.setVisibility(View.GONE);
            }
            TextView userCount = (TextView) contentView.findViewById(R.id.xo);
            if (lanrotixGroup.getUserCount() != null) {
                userCount.setText(lanrotixGroup.getUserCount());
            } else {
                userCount.setVisibility(View.GONE);
            }
            List<String> userIconList = lanrotixGroup.getUserIconList(AppConfig.iconSize);
            SimpleDraweeView userAvatar1 = (SimpleDraweeView) contentView.findViewById(R.id.xp);
            SimpleDraweeView userAvatar2 = (SimpleDraweeView) contentView.findViewById(R.id.xq);
            SimpleDraweeView userAvatar3 = (SimpleDraweeView) contentView.findViewById(R.id.xr);
            // Up to three avatars are filled in order. Slots beyond the list size get null, so a
            // list of one URL leaves the second and third avatar views loading nothing.
            ImageLoadUtils.loadImage(userAvatar1, userIconList.size() >= 1 ? userIconList.get(0) : null);
            ImageLoadUtils.loadImage(userAvatar2, userIconList.size() >= 2 ? userIconList.get(1) : null);
            ImageLoadUtils.loadImage(userAvatar3, userIconList.size() >= 3 ? userIconList.get(2) : null);
            LinearLayout rootContainer = (LinearLayout) contentView.findViewById(R.id.h9);
            // The card's declared layout width. It is the budget that the title, join icon and
            // level badge must share.
            int contentWidth = rootContainer.getLayoutParams().width;
            mTextPaint.setTextSize(title.getTextSize());
            int titleWidth = (int) mTextPaint.measureText(lanrotixGroup.getTitle());// 标题宽度
            ImageView join = (ImageView) contentView.findViewById(R.id.xm);
            ViewGroup.MarginLayoutParams joinLayoutParams = ((ViewGroup.MarginLayoutParams) join.getLayoutParams());
            // The space each optional icon needs is its declared width plus its left and right
            // margins.
            int joinWidth = joinLayoutParams.width + joinLayoutParams.leftMargin + joinLayoutParams.rightMargin;
            ViewGroup.MarginLayoutParams groupLevelLayoutParams = ((ViewGroup.MarginLayoutParams) groupLevel.getLayoutParams());
            int groupLevelWidth = groupLevelLayoutParams.width + groupLevelLayoutParams.leftMargin +
                    groupLevelLayoutParams.rightMargin;

            // The join icon is checked first, and its width is taken from the budget, so it wins
            // over the level badge when space is short. For example: content 300, title 200, join
            // 60 shows the icon and leaves 240. Then a badge of 50 is hidden, because 240 - 200 =
            // 40 < 50.
            if ("1".equals(lanrotixGroup.getIsJoin()) // 已加入圈子
                    && (contentWidth - titleWidth) >= joinWidth) {
                join.setVisibility(View.VISIBLE);
                contentWidth -= joinWidth;
            } else {
                join.setVisibility(View.GONE);
            }
            // The badge image is only loaded when it is shown, so hidden badges cost no image
            // request.
            if (StringUtils.isNotEmpty(lanrotixGroup.getGroupLevelPic()) && (contentWidth - titleWidth) >= groupLevelWidth) {
                groupLevel.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(groupLevel, lanrotixGroup.getGroupLevelPic());
            } else {
                groupLevel.setVisibility(View.GONE);
            }
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(745992034)) {
                        WormholeHelper.report("28904b39408f611f653a1c121aa936f2");
                    }
                    // 推荐圈子点击
                    TrackUtils.logEvent((GoodsDetailActivityRestructure) mContext, "pageGoodsDetail", "recGroupClick", "lanrotixMetric", lanrotixGroup.getMetric());
                    // Opens the group home page for this group id, with a fixed from parameter.
                    RouterBuilder.create().setTradeLine("group").setPageType("home").setAction("jump")
                            .putParam("groupId", lanrotixGroup.getGroupId())
                            .putParam("from", "1")
                            .navigate(mContext);
                }
            });
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.tt, null, false);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(1594858723)) {
                        WormholeHelper.report("2e6d2bbdb3e62076077a5bd237411bb5");
                    }
                    // The non-default card opens the group dynamic-message page without any group
                    // id.
                    RouterBuilder.create().setTradeLine("group")
                            .setPageType("dynamicMsg")
                            .setAction("jump")
                            .navigate(mContext);
                }
            });
        }

        // The tag records the list position this page was built for.
        contentView.setTag(position);
        container.addView(contentView);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (WormholeHelper.isEnabled(1374929230)) {
            WormholeHelper.report("5929690f616cbab020fbffbf2184dc85");
        }
        // Pages are keyed by their own view, so identity comparison matches each view to its key.
        return view == object;
    }

    public void setData(List<LanrotixGroup> lanrotixGroupList) {
        if (WormholeHelper.isEnabled(934720733)) {
            WormholeHelper.report("5a900465e3bc076fbc2d7060e0c21fea");
        }
        dataList = lanrotixGroupList;
        // Forces every page to be rebuilt through getItemPosition's POSITION_NONE.
        notifyDataSetChanged();
    }
}
