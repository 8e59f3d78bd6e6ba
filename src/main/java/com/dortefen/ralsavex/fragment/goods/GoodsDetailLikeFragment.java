/*
 * Goods detail row that shows how many users collected or liked the item, plus a strip of up to
 * five overlapping circular avatars. onCreateViewHolder inflates and binds the views, then trims
 * the avatar list and reverses it. After that it draws the count and the avatars from
 * mGoodsDetailVo. Like and collect change events with this row's infoId edit that same avatar list
 * in place, adding or removing the current user's portrait, and then redraw.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.dispatch.DispatchLikeInfoChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class GoodsDetailLikeFragment extends GoodsDetailSingleItemFragment {
    private View topDivider;
    private ZZTextView likeCount;
    private ZZFrameLayout people;
    private ZZImageView more;
    /**
     * initPhoto and subList use a literal 5 for the same limit.
     */
    private static final int PHOTO_MAX = 5;
    /**
     * Type codes for onCountChange; only LIKE is tested there, so any other value takes the
     * collect branch.
     */
    private static final int COLLECT = 1;
    private static final int LIKE = 2;

    private void initCount() {
        if (Wormhole.check(807349940)) {
            Wormhole.hook("491284a9b77064e46e98dfd9dcaec527");
        }
        // The text stays empty when the count is 0, which clears the label. Items with infoType 2
        // use the like wording and all others use the collect wording. Both are parsed as HTML.
        String text = "";
        if (mGoodsDetailVo.getCollectCount() > 0) {
            if (isNoPrice()) {
                text = String.format(mFragment.getString(R.string.goods_detail_zan_count), mGoodsDetailVo.getCollectCount());
            } else {
                text = String.format(mFragment.getString(R.string.goods_detail_collect_count), mGoodsDetailVo.getCollectCount());
            }
        }
        // The flag-taking fromHtml overload exists from API 24; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            likeCount.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, null));
        } else {
            likeCount.setText(Html.fromHtml(text));
        }

        // A count of 0 hides both views, 1 to 5 shows only the avatars, and 6 or more adds the
        // more arrow (7 shows both). INVISIBLE keeps their layout space.
        if (mGoodsDetailVo.getCollectCount() == 0) {
            people.setVisibility(View.INVISIBLE);
            more.setVisibility(View.INVISIBLE);
        } else if (mGoodsDetailVo.getCollectCount() > 0 && mGoodsDetailVo.getCollectCount() <= PHOTO_MAX) {
            people.setVisibility(View.VISIBLE);
            more.setVisibility(View.INVISIBLE);
        } else {
            people.setVisibility(View.VISIBLE);
            more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Avatars are redrawn only when a list exists; the count and its visibility always refresh.
     */
    private void initData() {
        if (Wormhole.check(914180464)) {
            Wormhole.hook("d4b24f21ecf0112dd01d94dcc422b08e");
        }
        if (mGoodsDetailVo.getCollectedUserPics() != null) {
            initPhoto();
        }
        initCount();
    }

    private void initPhoto() {
        if (Wormhole.check(-1873134327)) {
            Wormhole.hook("a3ea04612910d5a9596776ff5f918459");
        }
        // Clears the old avatars so repeated redraws after count changes don't stack views.
        people.removeAllViews();
        // Container width is 25dp per avatar plus 10dp, so each 35dp circle overlaps the next by
        // 10dp; three avatars give 85dp.
        int size = mGoodsDetailVo.getCollectedUserPics().size() > 5 ? 5 : mGoodsDetailVo.getCollectedUserPics().size();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DimensUtil.dip2px(25) * size + DimensUtil.dip2px(10), DimensUtil.dip2px(35));
        people.setLayoutParams(params);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(mFragment.getResources());
        RoundingParams params1 = new RoundingParams();
        params1.setRoundAsCircle(true);
        params1.setBorder(ContextCompat.getColor(getActivity(), R.color.white), DimensUtil.dip2px(1.5f));
        if (mGoodsDetailVo.getCollectedUserPics() != null) {
            // With more than five entries, index 0 is skipped and drawing starts at index 1.
            int min = mGoodsDetailVo.getCollectedUserPics().size() > 5 ? 1 : 0;
            for (int i = min; i < mGoodsDetailVo.getCollectedUserPics().size(); i++) {
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(DimensUtil.dip2px(35), DimensUtil.dip2px(35));
                // Right gravity with a right margin of (i - min) × 25dp puts the first drawn entry
                // at the right edge and later ones further left; i = 2 with min 0 gives a 50dp
                // margin.
                param.gravity = Gravity.RIGHT;
                param.setMargins(0, 0, (i - min) * DimensUtil.dip2px(25), 0);
                // The builder is reused, but each build yields a new hierarchy: 300ms fade,
                // default user placeholder, and a circle with a 1.5dp white border.
                GenericDraweeHierarchy hierarchy = builder.setFadeDuration(300)
                        .setPlaceholderImage(ContextCompat.getDrawable(getActivity(), R.drawable.ic_user_default))
                        .setRoundingParams(params1)
                        .build();
                SimpleDraweeView view = new SimpleDraweeView(getActivity());
                view.setHierarchy(hierarchy);
                view.setLayoutParams(param);
                view.setImageURI(Uri.parse(ImageUtils.convertHeadImage(mGoodsDetailVo.getCollectedUserPics().get(i).getUserPic())));
                people.addView(view);
            }
        }
    }

    private void initView(View viewGroup) {
        if (Wormhole.check(-95874714)) {
            Wormhole.hook("79f28e484f5c44fff962ff3ec67dd7d7");
        }
        topDivider = viewGroup.findViewById(R.id.divider);
        // The top divider is hidden when the item has more than one image.
        if (mGoodsDetailVo.getImageList() != null && mGoodsDetailVo.getImageList().size() > 1) {
            topDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
        }
        people = viewGroup.findViewById(R.id.layout_like_people);
        more = viewGroup.findViewById(R.id.iv_more);
        likeCount = viewGroup.findViewById(R.id.tv_like_count);
    }

    private boolean isNoPrice() {
        if (Wormhole.check(-138330717)) {
            Wormhole.hook("6ea81c1e42e616acca57a978478c7a3c");
        }
        return mGoodsDetailVo.getInfoType() == 2;
    }

    /**
     * When the VO is collected, both branches append the current user's portrait, creating the
     * list if it is null. Otherwise they remove entries whose picture equals that portrait: the
     * LIKE branch removes only the first match, and the other branch removes every match.
     * isCollected must already hold the new state when the event arrives. The collect count is not
     * changed here.
     */
    private void onCountChange(int type) {
        if (Wormhole.check(1136282440)) {
            Wormhole.hook("ab1795796466ec0ed9ad1445b1d29354");
        }
        if (type == LIKE) {
            if (mGoodsDetailVo.isCollected()) {
                if (mGoodsDetailVo.getCollectedUserPics() == null) {
                    mGoodsDetailVo.setCollectedUserPics(new ArrayList<>());
                }
                LikeUserVo vo = new LikeUserVo();
                vo.setUserPic(UserUtil.getInstance().getUser().getPortrait());
                mGoodsDetailVo.getCollectedUserPics().add(vo);
            } else {
                if (mGoodsDetailVo.getCollectedUserPics() != null) {
                    Iterator<LikeUserVo> iterator = mGoodsDetailVo.getCollectedUserPics().iterator();
                    while (iterator.hasNext()) {
                        LikeUserVo vo = iterator.next();
                        if (!TextUtils.isEmpty(vo.getUserPic()) && vo.getUserPic().equals(UserUtil.getInstance().getUser().getPortrait())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        } else {
            if (mGoodsDetailVo.isCollected()) {
                if (mGoodsDetailVo.getCollectedUserPics() == null) {
                    mGoodsDetailVo.setCollectedUserPics(new ArrayList<>());
                }
                LikeUserVo vo = new LikeUserVo();
                vo.setUserPic(UserUtil.getInstance().getUser().getPortrait());
                mGoodsDetailVo.getCollectedUserPics().add(vo);
            } else {
                if (mGoodsDetailVo.getCollectedUserPics() != null) {
                    Iterator<LikeUserVo> iterator = mGoodsDetailVo.getCollectedUserPics().iterator();
                    while (iterator.hasNext()) {
                        LikeUserVo vo = iterator.next();
                        if (!TextUtils.isEmpty(vo.getUserPic()) && vo.getUserPic().equals(UserUtil.getInstance().getUser().getPortrait())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // Redraws the count and avatars from the edited list.
        initData();
    }

    private void revertList() {
        if (Wormhole.check(127208530)) {
            Wormhole.hook("d1e6e93217d8db0284f3e905423f066d");
        }
        if (mGoodsDetailVo.getCollectedUserPics() != null) {
            // Reverses in place, so every later reader of this VO sees the flipped order.
            Collections.reverse(mGoodsDetailVo.getCollectedUserPics());
        }
    }

    private void subList() {
        if (Wormhole.check(465047679)) {
            Wormhole.hook("1a87ca39ac06319dded47087dbaf73e8");
        }
        if (mGoodsDetailVo.getCollectedUserPics() != null) {
            // A longer list keeps only indexes 1 to 5, copied into a new ArrayList; 8 entries
            // become the original entries 1 to 5, which initPhoto then draws starting at index 0.
            if (mGoodsDetailVo.getCollectedUserPics().size() > 5) {
                mGoodsDetailVo.setCollectedUserPics(new ArrayList<>(mGoodsDetailVo.getCollectedUserPics().subList(1, 6)));
            }
        }
    }

    @Override
    public int getAdapterType() {
        if (Wormhole.check(1693468064)) {
            Wormhole.hook("1d982b341719f32e0a9fb795d5340e81");
        }
        return 8;
    }

    @Override
    public boolean isNecessary() {
        if (Wormhole.check(-162874057)) {
            Wormhole.hook("281e9b494630b616f1aa1f5bc89737c6");
        }
        // This row is always required.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1032920758)) {
            Wormhole.hook("4f6d2abbf8ccca373a9f9336002a7caa");
        }
        super.onCreate(savedInstanceState);
        EventProxy.register(this);
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(396225174)) {
            Wormhole.hook("c3cb5562fe7b583781ebbcb0b6df7666");
        }
        super.onCreateView();
        // Reports loading as finished at once, since the row draws only from the VO it already
        // holds.
        sendLoadFinishEvent(true);
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        if (Wormhole.check(-1445928095)) {
            Wormhole.hook("969de1355b14090287d5e77e3e6d4114");
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_goods_detail_like, viewGroup, false);
        // initView must come first because initData writes into the views it finds. Trimming
        // happens before reversing, so the kept entries are 1 to 5 of the original order.
        initView(v);
        subList();
        revertList();
        initData();
        return v;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1542246046)) {
            Wormhole.hook("d14a73e429f984c6f6d2843fcc311208");
        }
        super.onDestroy();
        // Stops the like and collect events, which onCreate registered for.
        EventProxy.unregister(this);
    }

    public void onEvent(DispatchLikeInfoChangedEvent event) {
        if (Wormhole.check(950698431)) {
            Wormhole.hook("756f9ba5a6ea20e02b7fbed11ed8ceab");
        }
        Logger.d("test", "商品详情页点赞事件监听");
        // Only an event for this goods item refreshes this row.
        if (mGoodsDetailVo != null && String.valueOf(event.getInfoId()).equals(String.valueOf(mGoodsDetailVo.getInfoId()))) {
            onCountChange(LIKE);
        }
    }

    public void onEvent(LoveCountChangeEvent event) {
        if (Wormhole.check(578128895)) {
            Wormhole.hook("62d769540e89c65028d057684ed90d71");
        }
        Logger.d("test", "商品详情页收藏事件监听");
        // Same infoId match as the like handler, compared as strings.
        if (mGoodsDetailVo != null && String.valueOf(event.getInfoId()).equals(String.valueOf(mGoodsDetailVo.getInfoId()))) {
            onCountChange(COLLECT);
        }
    }
}
