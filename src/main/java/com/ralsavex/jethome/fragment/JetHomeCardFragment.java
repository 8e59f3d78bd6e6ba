// Jet home card module: one row of the index page's cards (title, subtitle, picture, jump); listed by JetHomeFragment.
package com.ralsavex.jethome.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.vo.JetCardItemVo;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class JetHomeCardFragment extends JetHomeBaseChildSingleFragment {

    @Override
    public void setPageInfo(JetHomeIndexPageInfoVo vo) {
        super.setPageInfo(vo);
        hasBanners = vo != null && vo.getCardList() != null && !vo.getCardList().isEmpty();
        notifyDataChanged();
    }

    @Override
    public View createContentView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        if (!hasBanners || !(view instanceof LinearLayout)) {
            return;
        }
        LinearLayout layout = (LinearLayout) view;
        layout.removeAllViews();
        ExposureTracker.INSTANCE.bindExposure(layout, "19");
        List<JetCardItemVo> cards = getPageInfo().getCardList();
        for (int i = 0; i < cards.size(); i++) {
            JetCardItemVo card = cards.get(i);
            if (card != null) {
                layout.addView(createCard(layout, card, i), new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    private View createCard(ViewGroup parent, final JetCardItemVo card, final int position) {
        LinearLayout cardView = new LinearLayout(parent.getContext());
        cardView.setOrientation(LinearLayout.VERTICAL);
        cardView.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!TextUtils.isEmpty(card.getBackgroundColor())) {
            try {
                cardView.setBackgroundColor(Color.parseColor(card.getBackgroundColor()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        TextView title = new TextView(parent.getContext());
        title.setText(card.getTitle());
        cardView.addView(title);
        TextView subTitle = new TextView(parent.getContext());
        subTitle.setText(card.getSubTitle());
        cardView.addView(subTitle);
        List<String> pics = card.getPicUrl();
        if (pics != null && !pics.isEmpty()) {
            ZZSimpleDraweeView pic = new ZZSimpleDraweeView(parent.getContext());
            int size = AppUtils.dimension().dp2px(56);
            cardView.addView(pic, new LinearLayout.LayoutParams(size, size));
            ImageUtils.loadImage(pic, ImageUtils.getResizedUrl(pics.get(0), 0));
        }
        ExposureTracker.INSTANCE.setExposure(cardView, position, card.getPostId());
        HomeTrackUtils.trackEvent("homeTab", "homeDCardShow", "postId", card.getPostId(), "curNum", String.valueOf(position + 1));
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeTrackUtils.trackEvent("homeTab", "homeDCardClick", "postId", card.getPostId(), "curNum", String.valueOf(position + 1));
                if (!TextUtils.isEmpty(card.getJumpUrl())) {
                    RouterBuilder.build(card.getJumpUrl()).open(v.getContext());
                }
            }
        });
        return cardView;
    }
}
