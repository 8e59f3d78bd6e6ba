/*
 * Shows a city-store card from a SearchCityStoreVo. initView inflates the layout and wires two
 * click targets. setCityStoreData fills the title, service text, store image, optional star
 * rating, trade, distance and extra text. onClick routes either to the store detail or to the
 * store list. The bound CityStoreVo is kept in a field so onClick can read its URLs, and clicks
 * are ignored until data is bound. The view's context must be a NativeSearchResultActivityV2,
 * since click logging casts it.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.ImageConstants;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.StarBarView;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.log.SearchLogger;
import com.ralsavex.search.entity.CityStoreVo;
import com.ralsavex.search.entity.SearchCityStoreVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class SearchCityStoreView extends FrameLayout implements View.OnClickListener {
    private ZZTextView titleView;
    private ZZTextView serviceDescView;
    private ZZTextView storeTitleView;
    private ZZTextView tradeDescView;
    private ZZTextView distanceDescView;
    private ZZTextView extraDescView;
    private StarBarView starBar;
    private ZZSimpleDraweeView storeImage;
    private ZZSimpleDraweeView distanceIcon;
    private View mRootView;
    private CityStoreVo cityStore;
    private Context mContext;

    /**
     * Base left padding for the trade text, 12dp converted at field initialisation, before the
     * constructor body runs.
     */
    private int textPadding = CollectionUtil.getDimensionUtil().dp2px(12);

    public SearchCityStoreView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public SearchCityStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.ahr, this);
        mRootView = findViewById(R.id.pb);
        titleView = findViewById(R.id.cs8);
        serviceDescView = findViewById(R.id.d3o);
        storeTitleView = findViewById(R.id.d41);
        storeImage = findViewById(R.id.c3r);
        starBar = findViewById(R.id.c1l);
        tradeDescView = findViewById(R.id.d56);
        distanceIcon = findViewById(R.id.c3s);
        distanceDescView = findViewById(R.id.cuu);
        extraDescView = findViewById(R.id.cz4);

        mRootView.setOnClickListener(this);
        extraDescView.setOnClickListener(this);
    }

    public void setCityStoreData(SearchCityStoreVo cityStoreVo) {
        // A null wrapper or a null store hides the card root instead of filling its fields.
        if (cityStoreVo!=null && cityStoreVo.getCityStore()!=null) {
            mRootView.setVisibility(VISIBLE);
            cityStore = cityStoreVo.getCityStore();

            titleView.setText(cityStore.getTitle());
            serviceDescView.setText(cityStore.getServiceDesc());

            // The image URL is passed through convertImageUrlSize with the shared store image size
            // before loading.
            ImageUtils.setImageUrl(storeImage, ImageUtils.convertImageUrlSize(cityStore.getImgUrl(), ImageConstants.STORE_IMAGE_SIZE));
            storeTitleView.setText(cityStore.getStoreTitle());

            // The score string is parsed with 0 passed as the fallback, and stars show only for a
            // score above 0.
            double score = com.dortefen.ralsavex.utils.NumberUtils.parseDouble(cityStore.getScore(), 0);
            if (score > 0) {
                starBar.setStarRating(cityStore.getStoreScore(score));
                starBar.setIsIndicator(true);
                starBar.setVisibility(VISIBLE);
                // With stars visible, the trade text sits 6dp from them (half of 12dp); without
                // stars it gets the full 12dp.
                tradeDescView.setPadding(textPadding / 2, 0, 0, 0);
            } else {
                starBar.setVisibility(GONE);
                tradeDescView.setPadding(textPadding, 0, 0, 0);
            }

            tradeDescView.setText(cityStore.getTradeDesc());

            ImageUtils.setImageUrl(distanceIcon,cityStore.getDistanceIconUrl());
            distanceDescView.setText(cityStore.getDistanceDesc());

            extraDescView.setText(cityStore.getExtraDesc());
        } else {
            mRootView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v == null || cityStore == null) {
            return;
        }
        // A root click opens the detail page and logs "cityshopclick", and an extra-description
        // click opens the list page and logs "cityshopmoreclick"; in both cases navigation runs
        // before the trace.
        switch (v.getId()) {
            case R.id.pb:
                RouterBuilder.parse(cityStore.getDetailJumpUrl())
                        .navigate(mContext);
                SearchLogger.trace((NativeSearchResultActivityV2) mContext, "pageListing", "cityshopclick");
                break;
            case R.id.cz4:
                RouterBuilder.parse(cityStore.getListJumpUrl())
                        .navigate(mContext);
                SearchLogger.trace((NativeSearchResultActivityV2) mContext, "pageListing", "cityshopmoreclick");
                break;
        }
    }
}
