/*
 * Shows one group card: icon, title, item and popularity counts with a divider, and a horizontal
 * strip of pictures. The constructors build no children. The layout is inflated only when
 * setQzData first gets non-null data. A null call removes the children and clears mView, so the
 * next non-null call inflates again. Taps on the card or on its picture strip pass the current
 * SuggestGroupVo to the listener. Both handlers read the data and the listener at tap time, so
 * either may be set in any order.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.ArrayList;
import java.util.List;

/**
 *圈子卡片
 */
public class SearchQuanZiViewV2 extends RelativeLayout {

    /**
     * Null until the first non-null setQzData call inflates the layout, like the other view
     * fields.
     */
    private SimpleDraweeView mDraweeView;
    private TextView mTitle;
    private TextView mCount;
    private TextView mPopularity;
    private HorizontalScrollView mInfoPics;
    private View mLine;

    private SuggestGroupVo suggestGroupVo;
    /**
     * Works as an "inflated" marker: it is set to this by initView and to null when data is
     * cleared.
     */
    private View mView;

    private setEnterLanrotixListener mListener;

    public SearchQuanZiViewV2(Context context) {
        super(context);
    }

    public SearchQuanZiViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchQuanZiViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds one 80dp-wide picture that fills the strip's height, with the given left margin. It
     * is made non-clickable so taps fall through to the parent strip's listener.
     */
    private View createItemView(String url,int leftMargin) {
        if (Wormhole.check(417564915)) {
            Wormhole.hook("2af933381fb815611a3a53744d1bdb7a");
        }
        SimpleDraweeView sdv = new SimpleDraweeView(getContext());
        sdv.setClickable(false);
        sdv.setFocusable(false);
        sdv.getHierarchy().setPlaceholderImage(R.drawable.image_default);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensUtil.dip2px(80), ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(leftMargin, 0, 0, 0);

        sdv.setLayoutParams(params);
        sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ImageUtils.setImageUrlToFrescoView(sdv, url);
        return sdv;
    }



    /**
     * The layout is inflated straight into this view, so its children are found on this.
     */
    private void initView() {
        if (Wormhole.check(261188342)) {
            Wormhole.hook("a82d1259bec07ff1502eea13b5e3ce3b");
        }
        LayoutInflater.from(getContext()).inflate(R.layout.search_quanzi_v2, this, true);
        mView = this;
        mDraweeView = (SimpleDraweeView) mView.findViewById(R.id.simpleDraweeView);
        mTitle = (TextView) mView.findViewById(R.id.tv_search_quanzi_title);
        mCount = (TextView) mView.findViewById(R.id.tv_search_quanzi_goods_count);
        mPopularity = (TextView) mView.findViewById(R.id.tv_search_quanzi_popularity);
        mInfoPics = (HorizontalScrollView) mView.findViewById(R.id.info_pics);
        mLine = mView.findViewById(R.id.line_count);
        setOnClickListener(new  OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-339170675)) {
                    Wormhole.hook("8e59b1d036d8aad3307841c92c9341df");
                }
                // A tap with no data or no listener does nothing.
                if (suggestGroupVo != null && mListener != null) {
                    mListener.enterLanrotixHomePage(suggestGroupVo);
                }
            }
        });
    }

    public void setEnterLanrotixListener(setEnterLanrotixListener listener){
        if (Wormhole.check(-1336169220)) {
            Wormhole.hook("4dd4deb21b8e15041f3ecbe765a29e5f");
        }
        mListener=listener;
    }

    public interface setEnterLanrotixListener{
        void enterLanrotixHomePage(SuggestGroupVo vo);
    }

    public void setQzData(SuggestGroupVo data) {
        if (Wormhole.check(-1811622700)) {
            Wormhole.hook("39f13b589dd58347258dd410b4eb3959");
        }
        suggestGroupVo = data;
        if (suggestGroupVo == null) {
            removeAllViews();
            // After removeAllViews the old child fields still point at detached views. Clearing
            // mView makes the next non-null call inflate fresh ones.
            mView=null;
        } else {
            if (mView == null) {
                initView();
            }
            String openCount=data.getInfoCount();
            String popularityCount=data.getUserCount();
            // An empty or null string counts as missing. Each missing value hides its text view
            // with GONE.
            boolean isEmptyO=TextUtils.isEmpty(openCount);
            boolean isEmptyP=TextUtils.isEmpty(popularityCount);
            //两个都存在才显示line
            if(!isEmptyO&&!isEmptyP){
                mLine.setVisibility(View.VISIBLE);
            }else {
                mLine.setVisibility(View.GONE);
            }
            if (isEmptyO) {
                mCount.setVisibility(View.GONE);
            } else {
                mCount.setText(openCount);
                mCount.setVisibility(View.VISIBLE);
            }
            if (isEmptyP) {
                mPopularity.setVisibility(View.GONE);
            } else {
                mPopularity.setText(popularityCount);
                mPopularity.setVisibility(View.VISIBLE);
            }
            mTitle.setText(data.getTitle());
            ImageUtils.setImageUrlToFrescoView(mDraweeView, ImageUtils.convertHeadImage(data.getIcon(), Config.INFO_IMAGE_WH));
            String infoPics = data.getInfoPicUrls();
            List<String> goosPicUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(infoPics)) {
                // The pipe is escaped because split takes a regex. "a|b||c" gives a, b, an empty
                // string and c. The empty entry is skipped, so three URLs remain.
                String[] pics = infoPics.split("\\|");
                for (String url : pics) {
                    if (!TextUtils.isEmpty(url)) {
                        goosPicUrls.add(ImageUtils.convertHeadImage(url, Config.INFO_IMAGE_WH));
                    }
                }
            }
            int picCount = goosPicUrls.size();
            // Clears the previous call's strip so reused cards don't stack pictures.
            mInfoPics.removeAllViews();
            if (picCount > 0) {
                LinearLayout picsLayout = new LinearLayout(getContext());//新建一LinearLayout
                picsLayout.setBackgroundColor(0);//透明背景
                picsLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,  FrameLayout.LayoutParams.MATCH_PARENT));//设置宽，高
                picsLayout.setOrientation(LinearLayout.HORIZONTAL);//设置方向
                // The pictures can't be clicked, so this listener on their row sends strip taps to
                // the same callback as the card.
                picsLayout.setOnClickListener(new OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-1926645888)) {
                            Wormhole.hook("fb7c3fc227b4c61f0b0d106f11b3830f");
                        }
                        //点击图片 区域跳转进去相应的圈子
                        if(suggestGroupVo!=null&&mListener!=null){
                            mListener.enterLanrotixHomePage(suggestGroupVo);
                        }
                    }
                });
                // Only the first picture has no left margin. Three pictures get margins of 0, 8dp
                // and 8dp.
                int leftMargin = DimensUtil.dip2px(8);
                for (int i = 0; i < picCount; i++) {
                    if (i > 0) {
                        picsLayout.addView(createItemView(goosPicUrls.get(i),leftMargin));
                    } else {
                        picsLayout.addView(createItemView(goosPicUrls.get(i),0));
                    }
                }
                mInfoPics.addView(picsLayout);
                mInfoPics.setVisibility(View.VISIBLE);
            } else {
                mInfoPics.setVisibility(View.GONE);
            }
        }

    }
}
