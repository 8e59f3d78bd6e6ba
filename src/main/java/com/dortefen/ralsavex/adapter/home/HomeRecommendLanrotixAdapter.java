/*
 * Builds the pages of a horizontal pager of recommendations, where each item is either a group
 * card (viewType 0) or a plain item card. Every card is inflated afresh from a layout that
 * setLayoutId may replace. instantiateItem fills a group card with its name, an optional rounded
 * label, a description, rule text and up to three member avatars. Both kinds of card tag
 * themselves with their position and report taps to the listener, together with the group position
 * set by setGroupPosition. Because getItemPosition answers POSITION_NONE, each setData call makes
 * the pager drop all pages and rebuild them from the new list.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.TextDrawable;
import com.dortefen.ralsavex.vo.home.HomeLanrotixVo;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;

import java.util.List;

public class HomeRecommendLanrotixAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Ratio of the R.dimen.yk dimension to the screen width, fixed at construction; e.g. a 600px
     * dimension on a 720px screen gives about 0.83 of the pager per page.
     */
    private float pageWidthRatio = 0;
    private HomeRecommendAdapter.ListItemClickListener itemClickListener;

    /**
     * Read when a card is tapped, not when it is built, so a later setGroupPosition also applies
     * to cards already shown.
     */
    private int groupPosition;
    private int groupLayoutRes = -1;
    private int itemLayoutRes = -1;

    private List<HomeLanrotixVo> data;

    public HomeRecommendLanrotixAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        pageWidthRatio = mContext.getResources().getDimension(R.dimen.yk) / (float) SystemUtil.getDisplayMetrics().widthPixels;
        groupLayoutRes = R.layout.ts;
        itemLayoutRes = R.layout.tt;
    }

    public void setListItemClickListener(HomeRecommendAdapter.ListItemClickListener listener) {
        if (WormholeHelper.isEnabled(-924856358)) {
            WormholeHelper.dispatch("ae3a3cc3fcc395cf38c5a86dc0aee444");
        }
        itemClickListener = listener;
    }

    //设置布局，-1表示不讲code中的布局
    public void setLayoutId(int groupLayoutResId, int itemLayoutResId) {
        // Only pages built after this call use the new layouts, and pages already shown keep
        // theirs. A replacement group layout must hold every view id that instantiateItem looks up
        // for group cards.
        if (WormholeHelper.isEnabled(-1877730886)) {
            WormholeHelper.dispatch("8f01d4696257a5c37ba13622cdf70457");
        }
        if (groupLayoutResId != -1) {
            groupLayoutRes = groupLayoutResId;
        }
        if (itemLayoutResId != -1) {
            itemLayoutRes = itemLayoutResId;
        }
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(-528978227)) {
            WormholeHelper.dispatch("d6084462f6e99f28f7ace9af2754d598");
        }
        return pageWidthRatio;
    }

    @Override
    public int getCount() {
        return ListUtils2.getSize(data);
    }

    @Override
    public int getItemPosition(Object object) {
        if (WormholeHelper.isEnabled(1366446061)) {
            WormholeHelper.dispatch("5898f5bd07b66c166e5f2b29bd18d067");
        }
        // POSITION_NONE tells ViewPager that no existing page is still valid, so
        // notifyDataSetChanged destroys and re-instantiates every page instead of keeping stale
        // cards.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WormholeHelper.isEnabled(71324710)) {
            WormholeHelper.dispatch("3557d276baf15ec1dd7ba067bc5502d3");
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (WormholeHelper.isEnabled(173310446)) {
            WormholeHelper.dispatch("aef86c53f073c10ab274d13613596a71");
        }
        HomeLanrotixVo item = data.get(position);
        View view = null;
        // Each page is inflated anew rather than recycled, so no label drawable or text from an
        // earlier card needs clearing.
        if (item.getViewType() == 0) {
            view = mInflater.inflate(groupLayoutRes, null, false);
            TextView groupName = (TextView) view.findViewById(R.id.bj0);
            groupName.setText(item.getGroupName());
            if (!TextUtils.isEmpty(item.getGroupLabelContent())) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#4ad2e4"))
                        .fontSize(DensityUtils.dip2px(11.0F))
                        .endConfig()
                        .buildRoundRect(item.getGroupLabelContent(), Color.parseColor("#e7f7f9"), DensityUtils.dip2px(2.0F));
                // setCompoundDrawables uses the drawable's current bounds, so they are set here to
                // the label text width plus 10dp by 16dp; e.g. text measuring 40px at 2px per dp
                // gives 60 by 32 px.
                drawable.setBounds(0, 0, (int) (drawable.getTextPaint().measureText(item.getGroupLabelContent()) + DensityUtils.dip2px(10.0F)), DensityUtils.dip2px(16.0F));
                groupName.setCompoundDrawables(null, null, drawable, null);
                groupName.setCompoundDrawablePadding(DensityUtils.dip2px(3.0F));
            }
            TextView joinStatus = (TextView) view.findViewById(R.id.bj2);
            joinStatus.setText(item.getRecommendDesc());
            TextView groupDesc = (TextView) view.findViewById(R.id.bj3);
            if (!TextUtils.isEmpty(item.getGroupRule())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("[圈规]" + item.getGroupRule());
                // Only the four characters of the bracketed prefix are coloured;
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at its
                // edges.
                builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pt)), 0,
                        "[圈规]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                groupDesc.setText(builder);
            } else {
                groupDesc.setText(null);
            }
            List<String> userImages = item.getUserImages(AppConfig.imageSizeParam);
            SimpleDraweeView userImage1 = (SimpleDraweeView) view.findViewById(R.id.bj4);
            SimpleDraweeView userImage2 = (SimpleDraweeView) view.findViewById(R.id.bj5);
            SimpleDraweeView userImage3 = (SimpleDraweeView) view.findViewById(R.id.bj6);
            // With fewer than three URLs the remaining avatars are passed null; e.g. two URLs fill
            // the first two avatars and give the third null.
            ImageLoadUtils.setImageUrl(userImage1, userImages.size() >= 1 ? userImages.get(0) : null);
            ImageLoadUtils.setImageUrl(userImage2, userImages.size() >= 2 ? userImages.get(1) : null);
            ImageLoadUtils.setImageUrl(userImage3, userImages.size() >= 3 ? userImages.get(2) : null);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(1817899368)) {
                        WormholeHelper.dispatch("fd9ee24520173a0d60b5059d74a1a1c3");
                    }
                    // The unkeyed tag holds the position set just before the view is added; the
                    // keyed R.id.b7a tag is stored separately and does not overwrite it.
                    int index = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, groupPosition, index);
                    }
                }
            });

            // Group cards store 4 under R.id.b7a and item cards store 5, which marks the kind of
            // card on the view itself.
            view.setTag(R.id.b7a, 4);
        } else {
            view = mInflater.inflate(itemLayoutRes, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-1905955614)) {
                        WormholeHelper.dispatch("4488ba2eed129097fb98f9c62e03e92b");
                    }
                    int index = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, groupPosition, index);
                    }
                }
            });
            int traceOther = 5;
            view.setTag(R.id.b7a, traceOther);
        }
        // Set after both branches so each card carries its position for the click handlers above.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (WormholeHelper.isEnabled(1878429831)) {
            WormholeHelper.dispatch("64753692cd9dfb8872633acd96ef5634");
        }
        return view == object;
    }

    public void setGroupPosition(int groupPosition) {
        if (WormholeHelper.isEnabled(-329090918)) {
            WormholeHelper.dispatch("ecff8c1bcc1ca3b1adcc3f35df32b633");
        }
        this.groupPosition = groupPosition;
    }

    public void setData(List<HomeLanrotixVo> data) {
        if (WormholeHelper.isEnabled(1790102209)) {
            WormholeHelper.dispatch("20d33370cb7cb914d3ea7eb219f17ad4");
        }
        // Kept by reference; with getItemPosition returning POSITION_NONE, notifyDataSetChanged
        // rebuilds every page from this list.
        this.data = data;
        notifyDataSetChanged();
    }
}
