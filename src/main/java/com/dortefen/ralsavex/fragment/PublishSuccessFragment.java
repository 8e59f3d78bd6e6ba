/*
 * Shows the screen after a publish succeeds. It reads the listing's details from the fragment
 * arguments and builds a preview card with the user's name and avatar, the first picture and a
 * styled price line. From there the user can share to WeChat, open the listing detail or publish
 * again. onCreateView posts a SearchPageEvent, reads the arguments before bindViews so the card
 * can use them, and may show a one-time recommendation menu. Sharing marks the host
 * PublishSuccessActivity busy, and ShareResultListener2 clears that flag on every share outcome.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.PublishSuccessActivity;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.event.detail.SearchPageEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.share.content.GoodsShareBean;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareHandlerFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareDispatcher;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 发布成功后,加载的Fragment
 *
 * @see PublishSuccessActivity
 */
public class PublishSuccessFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity, cast in onCreateView; shareToPlatform and ShareResultListener2 use it to
     * toggle the busy state, so it must be set before any share starts.
     */
    PublishSuccessActivity activity;

    private String
            infoUrl,//发布成功后的信息详情页
            title,
            content,
            imageUrl,
            price,
            originalPrice;

    private String
            firstPicUrl = "";//第一个图片地址

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSUCCESS");

        activity = (PublishSuccessActivity) this.getActivity();

        View view = inflater.inflate(R.layout.fc, container, false);

        // Posts a SearchPageEvent with page size 1 to the event bus as soon as the view is
        // created.
        SearchPageEvent event = new SearchPageEvent();
        event.setPageSize(1);
        EventManager.postEvent(event);

        // Must run before bindViews, which reads title, price, originalPrice and firstPicUrl to
        // build the card.
        readArguments();

        setupTitleBar(view);

        bindViews(view);

        showRecommendTipOnce();

        return view;
    }

    private boolean hasDraftInfo;

    @Override
    public void onResume() {
        super.onResume();

        DaoSession session = DatabaseSessionManager.getSession(getActivity());
        PublishInfoDao publishInfoDao = session.getPublishInfoDao();
        // The query runs twice, once for the null check and once for the size, so true means the
        // table had at least one row at the second query.
        hasDraftInfo = publishInfoDao.queryBuilder().list() != null && publishInfoDao.queryBuilder().list().size() > 0;

    }

    /**
     * 读取传入参数
     */
    private void readArguments() {
        // Without arguments, every field stays null and firstPicUrl stays empty.
        if (getArguments() != null) {
            infoUrl = getArguments().getString("infoUrl");
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            imageUrl = getArguments().getString("imageUrl");
            price = getArguments().getString("price");
            originalPrice = getArguments().getString("oriPrice");
            String pic = getArguments().getString("pics");

            if (!TextUtils.isEmpty(pic)) {
                // Only the first picture is kept: "a.jpg|b.jpg" yields "a.jpg". The pipe is
                // escaped because split takes a regex.
                firstPicUrl = pic.split("\\|")[0];
            }
        }

    }

    /***
     * 绑定View
     *
     * @param targetView
     */
    private void bindViews(View targetView) {

        targetView.findViewById(R.id.a3u).setOnClickListener(this);
        targetView.findViewById(R.id.vw).setOnClickListener(this);
        targetView.findViewById(R.id.vy).setOnClickListener(this);
        targetView.findViewById(R.id.a3t).setOnClickListener(this);

        LinearLayout goodsLayout = (LinearLayout) targetView.findViewById(R.id.a3y);
        // The card's width can only be derived once its height is known, so LayoutWidthListener
        // sets it during a layout pass.
        goodsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthListener(this,goodsLayout));

        ((TextView) targetView.findViewById(R.id.a42)).setText(UserManager.getInstance().getUser().getNickname()+"："+ title);
        ImageUtils.loadImageString((SimpleDraweeView) targetView.findViewById(R.id.a41),UserManager.getInstance().getUser().getPortrait());

        SimpleDraweeView draweeView = (SimpleDraweeView) targetView.findViewById(R.id.a3z);
        if (firstPicUrl != null) {
            if (!firstPicUrl.startsWith("http:") && !firstPicUrl.startsWith("https:")){
                firstPicUrl = "file://"+firstPicUrl;
            } else {
                firstPicUrl = ImageUtils.appendImageQuality(firstPicUrl,800);
            }
        }

        ImageUtils.loadImageString(draweeView,firstPicUrl);

        String showPrice = "￥"+price;
        String showOriPrice = "￥"+originalPrice;

        // The original price is hidden when it is empty or null, or when it parses as the integer
        // 0. A value such as "0.00" makes Integer.valueOf throw; the exception is only logged, so
        // that price stays visible.
        if (TextUtils.isEmpty(originalPrice)) {
            showOriPrice = "";
        }

        try {
            if (Integer.valueOf(originalPrice) == 0) {
                showOriPrice = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two spaces separate the prices. With price "99" and original "120", the text is "￥99
        // ￥120", and the original part spans its last 4 characters.
        SpannableString showPriceStr = new SpannableString(showPrice + "  " + showOriPrice);
        // Only the currency sign at index 0 is drawn at 10dp, while the digits from index 1 get
        // 17dp. The whole current price, sign included, is colored.
        showPriceStr.setSpan(new AbsoluteSizeSpan(dpToPx(10)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showPriceStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4520")), 0, showPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showPriceStr.setSpan(new AbsoluteSizeSpan(dpToPx(17)), 1, showPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The original-price range is counted back from the end of the text, and its size and
        // strikethrough spans are applied only when that price is shown.
        if (!TextUtils.isEmpty(showOriPrice)) {
            showPriceStr.setSpan(new AbsoluteSizeSpan(dpToPx(10)), showPriceStr.length() - showOriPrice.length(), showPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            showPriceStr.setSpan(new StrikethroughSpan(), showPriceStr.length() - showOriPrice.length(), showPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        ((TextView) targetView.findViewById(R.id.a40)).setText(showPriceStr);
    }

    private void setupTitleBar(View targetView) {
        ZZTextView zzTextView = (ZZTextView) targetView.findViewById(R.id.ek);

        final Drawable drawable = getActivity().getResources().getDrawable(
                R.drawable.os);
        // setCompoundDrawables, unlike its intrinsic-bounds variant, needs explicit bounds to draw
        // the icon, here 20dp square.
        drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
        zzTextView.setCompoundDrawables(drawable, null, null, null);
        zzTextView.setCompoundDrawablePadding(DensityUtils.dip2px(8));
        zzTextView.setText(getActivity().getTitle());
        // The back view finishes the host activity through FinishClickListener2.
        targetView.findViewById(R.id.ej).setOnClickListener(new FinishClickListener2(this));
    }

    /**
     * 首次弹出推荐提示
     */
    private void showRecommendTipOnce() {
        // A stored preference flag limits the menu to the first success screen on this install;
        // the flag is written right after the menu is shown.
        if (!PreferenceHelper.getInstance().getBoolean("HAD_SHOW_RECOMMEND_TIP_KEY", false)) {
            showRecommendMenu();
            PreferenceHelper.getInstance().putBoolean2("HAD_SHOW_RECOMMEND_TIP_KEY", true);
        }

    }

    private void showRecommendMenu() {
        // Two-option menu with one color per option, in matching order; EmptyMenuCallback receives
        // the selection.
        MenuFactory.showSingleSelectMenuColor(getFragmentManager(), new String[]{
                        AppUtils.getString3(R.string.hs),
                        AppUtils.getString3(R.string.hv)},
                AppUtils.getString3(R.string.je), new EmptyMenuCallback(this), new int[]{
                        AppUtils.getColor2(R.color.l3),
                        AppUtils.getColor2(R.color.k6)});

    }

    @Override
    public void onClick(View v) {
        // Per shareToPlatform's docs, vw shares to WeChat Moments and vy to a WeChat friend. a3t
        // opens the listing detail, and a3u opens the publish menu again.
        switch (v.getId()) {
            case R.id.vw: {
                shareToPlatform(1);
                break;
            }
            case R.id.vy: {
                shareToPlatform(2);
                break;
            }
            case R.id.a3t: {
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSHOWMESSAGE");
                // Skips the action when the fragment is detached, because both the id lookup and
                // startActivity need the host activity.
                if (getActivity() != null && isAdded()) {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The id comes from the host activity's extras rather than the arguments, so
                    // the activity must have been started with INFO_ID.
                    String id = (String) ((PublishSuccessActivity) getActivity()).getIntent().getExtras().get("INFO_ID");
                    bundle.putString("INFO_ID", id);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
                break;
            }
            case R.id.a3u: {
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSENDAGAIN");
                // Weak references stop the menu from keeping this fragment or its activity alive,
                // and PublishMenuCallback2 handles the chosen option.
                PublishEntry.showPublishMenu(new WeakReference<BaseFragment>(this), new WeakReference<BaseActivity>((BaseActivity) getActivity()), false, 12, new PublishMenuCallback2(this));
                break;
            }
        }
    }

    /**
     * @param shareType 分享方式
     *                  <ul>
     *                  <li><code>1</code>:微信朋友圈</li>
     *                  <li><code>2</code>:微信好友</li>
     *                  </ul>
     */
    private void shareToPlatform(int shareType) {

        // Both branches start from a share built from the title, image URL and detail URL.
        ShareInfo info = ShareContentFactory.createTreasureShare((BaseActivity) getActivity(), title, imageUrl, infoUrl);

        LegoUtils.trackEvent("PAGEPUBLISHSUCCESSSHARE", "PUBLISHSUCCESSSHARELOGGERKEY");

        ShareListener shareListener = new ShareResultListener2(this);

        switch (shareType) {
            case 1: {
                // The activity stays busy until ShareResultListener2 reports any outcome.
                activity.setOnBusy(true);
                // The Moments share carries full goods data (goodsShare with type 0) and goes
                // through ShareDispatcher. The friend share only sets the platform and calls the
                // WeChat handler directly.
                fillShareContent(info);
                info.goodsShare = true;
                info.goodsShareType = 0;
                ShareDispatcher.getInstance().share(0, SharePlatform.WEIXIN_ZONE, info, shareListener);
                LegoUtils.trackEvent("PAGESUCCESSSHARE", "SHARELOGGERKEYPENGYOUQUAN");
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSHAREPYQ");
                break;
            }
            case 2: {
                activity.setOnBusy(true);
                info.setPlatform(SharePlatform.WEIXIN);
                ShareHandlerFactory.getHandler(SharePlatform.WEIXIN).share(info, shareListener);
                LegoUtils.trackEvent("PAGESUCCESSSHARE", "SHARELOGGERKEYWEIXIN");
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSHAREWX");
                break;
            }
        }
    }

    private void fillShareContent(ShareInfo info) {
        GoodsShareBean bean = info.getGoodsBean();

        // Like the detail click, this reads INFO_ID from the host activity's intent extras.
        String id = (String) (getActivity().getIntent().getExtras()).get("INFO_ID");
        bean.gid = id;

        // The shared title joins the title and content with one space.
        bean.title = title + " " + content;
        bean.name = UserManager.getInstance().getUser().getNickname();
        bean.nowPrice = price;
        bean.oriPrice = originalPrice;

        ArrayList<String> imageList = new ArrayList<String>();
        imageList.add(firstPicUrl);
        bean.images = imageList;
        // Inserting at index 0 leaves the user's formatted portrait first and the listing's first
        // picture second.
        bean.images.add(0, ImageUtils.formatImageUrl(UserManager.getInstance().getUser().getPortrait()));

        bean.url = infoUrl;
    }


    /**
     * Sends the selected items to PublishActivity through PublishEntry.startPublishIfAllowed, then
     * finishes this screen unconditionally.
     */
    private void openPublishActivity(ArrayList<String> dataList) {
        Intent intent = new Intent(getActivity(), PublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dataList", dataList);
        intent.putExtras(bundle);
        PublishEntry.startPublishIfAllowed(getActivity(), intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0: {
                // Only request code 0 with result 51201 and a dataList extra reopens publishing; a
                // null list is ignored.
                if (resultCode == 51201) {
                    if (data.hasExtra("dataList")) {
                        ArrayList<String> list = (ArrayList<String>) data
                                .getExtras().getSerializable("dataList");

                        if (list != null) {
                            openPublishActivity(list);
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * DP2PX
     */
    private int dpToPx(float dp) {
        // For example, 10dp at a display density of 2.0 gives 20 px, and the int cast drops any
        // fraction.
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()
        );
    }

}
