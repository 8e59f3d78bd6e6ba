/*
 * Binds a topic banner: title, subtitle, discussion text, today's day of month and a background
 * image. Views are found in onFinishInflate, which also applies any vo set earlier; later calls to
 * setHomeMotherCommunityTopicVo bind at once. A tap on the participate view is logged and then
 * passed on as a click on the whole banner.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.HomeMotherCommunityTopicVo;
import com.ralsavex.uilib.util.ImageLoadUtils;

import java.util.Calendar;

/**
 * @description 妈妈圈—今日话题Banner Item布局
 */
public class HomeMotherCommunityTopicView extends FrameLayout {
    public HomeMotherCommunityTopicView(Context context) {
        super(context);
    }

    public HomeMotherCommunityTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMotherCommunityTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView dateView;

    private TextView discussView;

    private TextView participateView;

    private TextView title;

    private TextView subTitle;

    private SimpleDraweeView bg;

    /**
     * Kept so that a vo arriving before inflation is bound in initView.
     */
    private HomeMotherCommunityTopicVo vo;

    private void initView() {
        if (WormholeHelper.isHooked(-1612460266)) {
            WormholeHelper.dispatch("a85f19e63041da9f093ff4a9da5d26ed");
        }
        title = (TextView) findViewById(R.id.bmo);
        subTitle = (TextView) findViewById(R.id.bmp);
        dateView = (TextView) findViewById(R.id.bmq);
        participateView = (TextView) findViewById(R.id.bmr);
        discussView = (TextView) findViewById(R.id.bms);
        bg = (SimpleDraweeView) findViewById(R.id.bmm);
        if (vo != null) {
            setHomeMotherCommunityTopicVo(vo);
        }
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.isHooked(1007494153)) {
            WormholeHelper.dispatch("a93d1a585edc34db485150e09f47f692");
        }
        super.onFinishInflate();
        initView();
    }

    public void setHomeMotherCommunityTopicVo(HomeMotherCommunityTopicVo vo) {
        if (WormholeHelper.isHooked(-44263980)) {
            WormholeHelper.dispatch("1c6c3907d8a5a3b04dde8c61747e45eb");
        }
        this.vo = vo;
        // A null title means initView has not run; the vo stays stored and is bound from there.
        if (vo != null && title != null) {
            title.setText(vo.getTopicTitle());
            subTitle.setText(vo.getTopicSubTitle());

            // The date comes from the device clock at bind time, not from the vo, and the day is
            // padded to two digits: 7 becomes "07", while 23 stays "23".
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = "" + day;
            if (dayStr.length() == 1) {
                dayStr = "0" + dayStr;
            }
            dateView.setText(dayStr);
            discussView.setText(vo.getDiscussDes());
            // Each bind sets a new listener, which replaces the previous one.
            participateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isHooked(1049701986)) {
                        WormholeHelper.dispatch("2a6d9d3ce33dab6d2ccf5f3a415c4057");
                    }
                    TraceUtils.trace("homePage", "mummyTodayTopicJoinClicked");
                    // The trace call runs first; performClick then fires the banner's own click
                    // listener, so tapping participate leads to the same action as tapping the
                    // banner.
                    HomeMotherCommunityTopicView.this.performClick();
                }
            });

            // With no bg url nothing is loaded, and the image from an earlier bind stays in place.
            if(!StringUtils.isNullOrEmpty(vo.getBgUrl())){
                // Requests the url at the 640 size from getSizedImageUrl and resizes the decode to
                // 80% of the screen width by 142dp; a 1080px-wide screen gives 864px by 142dp.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageLoadUtils.getSizedImageUrl(vo.getBgUrl(), 640)))
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setResizeOptions(new ResizeOptions(
                                (int) (SystemUtil.getDisplayMetrics().widthPixels * 0.8f),DensityUtils.dip2px(142)))
                        .build();
                // Passing the old controller lets Fresco reuse it rather than build a fresh one on
                // each bind.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(bg.getController())
                        .setImageRequest(request)
                        .build();
                bg.setController(controller);
            }

        }
    }
}
