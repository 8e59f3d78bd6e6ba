/*
 * Lays out a horizontal pager of group cards, each page narrower than the pager so several show at
 * once. instantiateItem picks one of two layouts for each LanrotixGroup. One is a group card with
 * icon, title, counts, up to four member avatars and a joined mark, which opens that group's home.
 * The other is a card that opens the dynamicMsg page with request code 1. Views are added to the
 * container on create and removed on destroy, and each view doubles as its own page key.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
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
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class GoodsdetailRecommendLanrotixAdapter extends PagerAdapter {
    private List<LanrotixGroup> datas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The fraction of the pager width each page takes, fixed at construction.
     */
    private float pageWidthRatio = 0;

    public GoodsdetailRecommendLanrotixAdapter(Context context, List<LanrotixGroup> datas) {
        this.datas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(context);

        // A dimension in pixels divided by the screen width. For example, 300 px on a 1080 px
        // screen gives about 0.28, so roughly three and a half cards are visible. Later changes in
        // screen width are not picked up.
        pageWidthRatio =
                context.getResources().getDimension(R.dimen

                        .ma) / SystemUtil.getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        // datas must be non-null, since its size is read directly.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (WormholeHelper.isEnabled(1566551671)) {
            WormholeHelper.report("9006826b145bffc51826d57a82baf207");
        }
        // Holds because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(-1327788188)) {
            WormholeHelper.report("7eb4dacc0745d1c38bd95214446d2c48");
        }
        return pageWidthRatio;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WormholeHelper.isEnabled(1525675073)) {
            WormholeHelper.report("78bcdd0563922b599761b72603696482");
        }
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        if (WormholeHelper.isEnabled(2110781752)) {
            WormholeHelper.report("4edd7ac724daa05cafb357cfa7c0222a");
        }
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changed items are redrawn.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (WormholeHelper.isEnabled(-703978261)) {
            WormholeHelper.report("53e66aa0d86123a24aa9a28c8eaa5f35");
        }
        final LanrotixGroup lanrotixGroup = datas.get(position);

        View rootView;
        // Type 0 is the group card; every other value yields the second card.
        if (lanrotixGroup.getShowViewType() == 0) {
            // Inflated with no parent, so the addView call below attaches it, and the layout
            // root's layout attributes are not turned into LayoutParams here.
            rootView = mInflater.inflate(R.layout.sb, null, false);

            SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(R.id.xk);
            icon.setImageURI(ImageLoadUtils.toImageUrl(lanrotixGroup.getIcon()));

            TextView title = (TextView) rootView.findViewById(R.id.xl);
            title.setText(lanrotixGroup.getTitle());
            TextView postCount = (TextView) rootView.findViewById(R.id.xn);
            TextView tvLine = (TextView) rootView.findViewById(R.id.bia);
            // A missing count hides its own text and the shared divider tvLine, so the divider
            // shows only when both counts are present.
            if (lanrotixGroup.getInfoCount() != null) {
                postCount.setText(lanrotixGroup.getInfoCount());
            } else {
                postCount.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
            TextView popularity = (TextView) rootView.findViewById(R.id.xo);
            if (lanrotixGroup.getUserCount() != null) {
                popularity.setText(lanrotixGroup.getUserCount());
            } else {
                popularity.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
            }
            List<String> userlogos = lanrotixGroup.getUserLogos(AppConfig.LOGO_SPEC_DETAIL);
            SimpleDraweeView user1 = (SimpleDraweeView) rootView.findViewById(R.id.xp);
            SimpleDraweeView user2 = (SimpleDraweeView) rootView.findViewById(R.id.xq);
            SimpleDraweeView user3 = (SimpleDraweeView) rootView.findViewById(R.id.xr);
            SimpleDraweeView user4 = (SimpleDraweeView) rootView.findViewById(R.id.bib);
            // Slots without a logo get null; for example, two logos fill user1 and user2 and clear
            // user3 and user4. userlogos itself must be non-null.
            ImageLoadUtils.setImageUrl(user1, userlogos.size() >= 1 ? userlogos.get(0) : null);
            ImageLoadUtils.setImageUrl(user2, userlogos.size() >= 2 ? userlogos.get(1) : null);
            ImageLoadUtils.setImageUrl(user3, userlogos.size() >= 3 ? userlogos.get(2) : null);
            ImageLoadUtils.setImageUrl(user4, userlogos.size() >= 4 ? userlogos.get(3) : null);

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
                    if (WormholeHelper.isEnabled(1718641575)) {
                        WormholeHelper.report("7ecb96f6591695e36929585c24f77eec");
                    }
                    // lanrotixGroup is captured as a final local, so each card opens its own
                    // group, with from set to "1".
                    RouterBuilder.create().setTradeLine("group").setPageType("home").setAction("jump").putParam
                            ("groupId", lanrotixGroup.getGroupId()).putParam("from", "1").navigate(mContext);
                }
            });
        } else {
            rootView = mInflater.inflate(R.layout.a2p, null, false);
            SimpleDraweeView icon = (SimpleDraweeView) rootView.findViewById(R.id.cac);

            // The icon is a fixed local resource, not taken from the data.
            ImageLoadUtils.setImageUri(icon, Uri.parse("res:///2130837751"));

            TextView title = (TextView) rootView.findViewById(R.id.cad);
            title.setText(lanrotixGroup.getTitle());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-813680786)) {
                        WormholeHelper.report("c075257c036cf39a6beaefba3d2b5b70");
                    }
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
