/*
 * A home-page list card that shows one of three layouts for group content. In A there are content
 * rows, in B an image pager, text rows and an optional shaking red-package button, and in C a
 * looping pager of groups. refreshArguments reads a HomeVo, picks the layout, keeps the matching
 * group object and flags a change when a different object arrives. getItemCount then reports one
 * or zero items from isShow. onBindViewHolder redraws the card only while that flag is set. The
 * class registers with EventProxy while its view exists, so red-package and login events can stop
 * the button's animation or open a group.
 */
package com.dortefen.ralsavex.fragment.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.ABTestConfig;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.adapter.home.HomeLanrotixBTestAdapter;
import com.dortefen.ralsavex.adapter.home.HomeRecommendAdapter;
import com.dortefen.ralsavex.adapter.home.HomeRecommendLanrotixAdapter;
import com.dortefen.ralsavex.lanrotix.event.ChangeRedPackageEvent;
import com.dortefen.ralsavex.event.login.LanrotixLoginEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.home.HomePageItemHeader;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.vo.home.HomeLanrotixGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeLanrotixVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import com.dortefen.ralsavex.vo.home.HomeZZQAVo;
import com.dortefen.ralsavex.vo.home.HomeZZQBPicTemplateVo;
import com.dortefen.ralsavex.vo.home.HomeZZQBTextTemplateVo;
import com.dortefen.ralsavex.vo.home.HomeZZQBVo;
import com.dortefen.ralsavex.vo.home.HomeZZQCVo;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page card for the lanrotix section. Which of three layouts (A, B, C) is shown is chosen per
 * data set in refreshArguments. The card is bound again only when the chosen group object changes.
 */
public class HomeLanrotixFragment extends ChildSingleFragment {
    private RelativeLayout mView;
    private View line;
    private HomePageItemHeader headerView;
    private LinearLayout groupsGoodsView;
    private LinearLayout recommendGroupsView;
    private HomeObservableScrollView recommendLanrotixScrollView;
    private HomeVo homeVo;
    private HomeZZQBVo homeZZQBVo;
    private HomeZZQAVo homeZZQAVo;
    private HomeZZQCVo homeZZQCVo;
    /**
     * Set at the end of each refreshArguments call from whether the group object for the chosen
     * layout is present, and read by getItemCount.
     */
    private boolean isShow = false;
    /**
     * Set by refreshArguments when a group object differs by reference from the stored one, and
     * cleared by onBindViewHolder after drawing. A new object with equal contents still causes a
     * full redraw.
     */
    private boolean mDataHasChanged = false;
    /**
     * SharedPreferences key holding the A layout's update count as it was when the header was last
     * clicked.
     */
    private String key = "KEY_HOME_LANROTIX_UPDATE_COUNT";
    /**
     * Header tip shown in the A layout instead of the update count. The header click listener also
     * compares against it.
     */
    private String guideText = "进去玩";
    /**
     * Taken from the optional second argument of refreshArguments. While true, the module
     * page-view traces and image-show traces are skipped.
     */
    private boolean isUserCache = false;
    private StringBuilder showedImageInfoUrl;
    private StringBuilder showedImageInfoPosition;
    /**
     * Gap, in pixels, that is subtracted together with the red-package width when the B layout
     * narrows the recommend scroll view.
     */
    private int recommendQZMargin = DimensUtil.dip2px(3);
    /**
     * Full screen width in pixels, captured in onCreate. It is the recommend scroll view's width
     * whenever no red-package button is shown.
     */
    private int recommendGroupsViewWidth;
    /**
     * Remembered by updateMarginTop so that onCreateViewHolder can apply it to a header created
     * later.
     */
    private int lineHeight;
    /**
     * Layout currently in use, one of the three constants below. It is -1 until the first
     * refreshArguments call. The recommend label clicks read it to pick their trace names.
     */
    private int abTest = -1;
    /**
     * getABTest only ever yields A or B. C is chosen only when the HomeVo carries group C data.
     */
    private int AB_TEST_A = 0;
    private int AB_TEST_B = 1;
    private int AB_TEST_C = 2;
    private List<Integer> scanImgIndexs;
    /**
     * Built once on the first B bind and reused afterwards. Each B bind adds it back to
     * groupsGoodsView after that container has been cleared.
     */
    private ViewPager mBImageModelView;
    private View redPackage;
    private int redPackageWidth;
    /**
     * Created lazily by the first B bind that has a red group id. It repeats forever until ended
     * by a red-package event, a login redirect, a red-package click or onDestroy.
     */
    private ObjectAnimator shakeAnim;
    private static final String TAG = "HomeLanrotixFragment";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subtracted from the screen width when the button sits beside the recommend scroll view.
        redPackageWidth = (int) DimensUtil.getDimension(R.dimen.home_page_lanrotix_red_package_width);
        recommendGroupsViewWidth = SystemUtil.getScreen().widthPixels;
        scanImgIndexs = new ArrayList<>();
    }

    /**
     * Render layout file。
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        onInitFinish(1);
        // Registration starts here and ends in onDestroy. Between the two, onEvent and
        // onEventMainThread receive the red-package and login events.
        EventProxy.register(this);
    }

    /**
     * Render item UI
     *
     * @param parent
     * @return View
     */
    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent. The list that hosts the card supplies the layout parameters.
        mView = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.home_lanrotix, null);
        line = mView.findViewById(R.id.home_page_lanrotix_line);
        headerView = (HomePageItemHeader) mView.findViewById(R.id.home_page_lanrotix_header);
        // Applies a top height that arrived through updateMarginTop before this header existed.
        if (lineHeight != 0) {
            updateMarginTop(lineHeight);
        }
        groupsGoodsView = (LinearLayout) mView.findViewById(R.id.home_page_lanrotix_groups);
        recommendGroupsView = (LinearLayout) mView.findViewById(R.id.home_page_lanrotix_recommend);
        redPackage = mView.findViewById(R.id.home_page_lanrotix_red_package);
        recommendLanrotixScrollView = (HomeObservableScrollView) mView.findViewById(R.id.home_page_lanrotix_recommend_scroll_view);
        // Only the finger lifting off the recommend strip is traced. Scroll position changes are
        // ignored.
        recommendLanrotixScrollView.setScrollViewListener(new HomeObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged2(HomeObservableScrollView scrollView, int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onTouchUp(HomeObservableScrollView scrollView) {
                LegoUtils.trace("homePage", "groupRecommendSlide");
            }
        });
        return mView;
    }


    //改变红包入口状态
    public void onEvent(ChangeRedPackageEvent event){
        // Only a false status is acted on. It stops the shake, hides the button and gives the
        // recommend scroll view back the full screen width. A true status does nothing.
        if(!event.isStatus()){
            if (shakeAnim != null && shakeAnim.isRunning()) {
                shakeAnim.end();
            }
            if (redPackage != null) {
                redPackage.setVisibility(View.GONE);
            }
            //重置推荐圈子区域宽度
            if (recommendLanrotixScrollView != null && recommendLanrotixScrollView.getLayoutParams() != null && recommendLanrotixScrollView.getLayoutParams().width != recommendGroupsViewWidth) {
                recommendLanrotixScrollView.getLayoutParams().width = recommendGroupsViewWidth;
                recommendLanrotixScrollView.requestLayout();
            }
        }

    }

    /**
     * The extra data is expected to be the String group id that redPackageClick placed in the
     * event. A non-String value would fail the cast below.
     */
    public void onEventMainThread(LanrotixLoginEvent event) {
        Object data = event.getExtraData();
        if (data != null) {
            if (shakeAnim != null && shakeAnim.isRunning()) {
                shakeAnim.end();
            }
            String groupId = (String) data;
            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump").putString
                    ("groupId", groupId)
                    .putString("from", "1").navigate(getActivity());
        }

    }


    @Override
    public void refreshArguments(Object... args) {
        // Starts from the config-based choice. The data can override it below.
        abTest = getABTest();
        // An instanceof check already rules out null, so a missing or non-HomeVo first argument
        // goes to the else branch and clears every stored group.
        if (args != null && args.length > 0 && args[0] != null && args[0] instanceof HomeVo) {
            // The second argument is optional. If it is absent or not a Boolean, the previous
            // isUserCache value is kept.
            if (args.length > 1 && (args[1] instanceof Boolean)) {
                isUserCache = (boolean) args[1];
            }
            homeVo = (HomeVo) args[0];
            //A/B/C自适应
            if (homeVo.getGroupC() != null) {
                abTest = AB_TEST_C;
                HomeZZQCVo zzqcVo = ((HomeVo) args[0]).getGroupC();
                // A reference comparison, so only a different object marks the card for a redraw.
                if (zzqcVo != homeZZQCVo) {
                    homeZZQCVo = zzqcVo;
                    mDataHasChanged = true;
                }
            } else {
                // If zzqABTest is neither "0" nor "1", no group field is updated and the
                // config-chosen layout stays. isShow is then judged from the group of that layout
                // stored by an earlier call.
                if ("0".equals(homeVo.getZzqABTest())) {
                    //A组
                    abTest = AB_TEST_A;
                    HomeZZQAVo zzqaVo = ((HomeVo) args[0]).getGroup();
                    if (zzqaVo != homeZZQAVo) {
                        homeZZQAVo = zzqaVo;
                        mDataHasChanged = true;
                    }
                } else if ("1".equals(homeVo.getZzqABTest())) {
                    //B组
                    abTest = AB_TEST_B;
                    HomeZZQBVo zzqbVo = ((HomeVo) args[0]).getGroupB();
                    if (zzqbVo != homeZZQBVo) {
                        homeZZQBVo = zzqbVo;
                        mDataHasChanged = true;
                    }
                }
            }
        } else {
            // Clearing the groups makes isShow false for every layout. mDataHasChanged is left as
            // it was.
            homeVo = null;
            homeZZQAVo = null;
            homeZZQBVo = null;
            homeZZQCVo = null;
        }
        // For example, zzqABTest "1" with group B present gives abTest B and isShow true, so
        // getItemCount returns 1. With group B absent it returns 0.
        if (abTest == AB_TEST_C) {
            isShow = homeZZQCVo != null ? true : false;

        } else if (abTest == AB_TEST_A) {
            isShow = homeZZQAVo == null ? false : true;
        } else {
            isShow = homeZZQBVo == null ? false : true;
        }
    }


    /*************************************
     * binding data to UI
     */

    @Override
    public void onBindViewHolder(View view) {
        // Derives the layout again by the same rules as refreshArguments, from the stored homeVo.
        // With no homeVo, the config choice stands.
        if (mDataHasChanged) {
            abTest = getABTest();
            if (homeVo != null) {
                if (homeVo.getGroupC() != null) {
                    abTest = AB_TEST_C;
                } else {
                    if ("0".equals(homeVo.getZzqABTest())) {
                        //A组
                        abTest = AB_TEST_A;
                    } else if ("1".equals(homeVo.getZzqABTest())) {
                        //B组
                        abTest = AB_TEST_B;
                    }
                }
            }

            //绑定新的数据时初始化领取按钮
            redPackage.setVisibility(View.GONE);
            if (abTest == AB_TEST_C) {
                setCData(homeZZQCVo);
            } else if (abTest == AB_TEST_A) {
                setAData(homeZZQAVo);
            } else if (abTest == AB_TEST_B) {
                setBData(homeZZQBVo);
            }
            // Cleared only after drawing, so later binds reuse the existing views until
            // refreshArguments supplies a new group object.
            mDataHasChanged = false;
        }
    }


    @Override
    public int getItemCount() {
        // The card is either fully present or absent in the host list.
        return isShow ? 1 : 0;
    }

    /****
     * init Data View
     *
     * @param zzqBVo
     */
    private void setBData(final HomeZZQBVo zzqBVo) {
        if (zzqBVo != null) {
            // The button and its shake appear only for a non-empty red group id. Otherwise the
            // recommend strip is given back the full width.
            if (!TextUtils.isEmpty(zzqBVo.getRedGroupId())) {
                LegoUtils.trace("homePage", "groupPBRedPackageShow");
                //显示领取按钮
                redPackage.setVisibility(View.VISIBLE);
                redPackage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LegoUtils.trace("homePage", "groupPBRedPackageClicked");
                        // Uses the red group id of the object bound at this time, captured by the
                        // listener.
                        redPackageClick(zzqBVo.getRedGroupId());
                    }
                });
                if (shakeAnim == null) {
                    // There are 35 evenly spaced keyframes over 6000 ms, about 176 ms each. The
                    // first 17 rock the button between -6 and 6 degrees for 16 steps, about 2.8 s.
                    // The trailing zeros hold it still for about 3.2 s before the cycle restarts.
                    shakeAnim = ObjectAnimator.ofFloat(redPackage,
                            "rotation", 0f, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0, /*间隔*/0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    );
                    shakeAnim.setInterpolator(new LinearInterpolator());
                    shakeAnim.setDuration(6000);
                    shakeAnim.setRepeatMode(ValueAnimator.RESTART);
                    shakeAnim.setRepeatCount(ValueAnimator.INFINITE);
                }

                // Keeps a running shake going across redraws instead of restarting it from the
                // first keyframe.
                if (!shakeAnim.isRunning()) {
                    shakeAnim.start();
                }
                //调整推荐圈子区域宽度
                if (recommendLanrotixScrollView.getLayoutParams().width != (recommendGroupsViewWidth - redPackageWidth - recommendQZMargin)) {
                    recommendLanrotixScrollView.getLayoutParams().width = recommendGroupsViewWidth - redPackageWidth - recommendQZMargin;
                    recommendLanrotixScrollView.requestLayout();
                }
            } else {
                //重置推荐圈子区域宽度
                if (recommendLanrotixScrollView.getLayoutParams().width != recommendGroupsViewWidth) {
                    recommendLanrotixScrollView.getLayoutParams().width = recommendGroupsViewWidth;
                    recommendLanrotixScrollView.requestLayout();
                }
            }
            // Page views are traced only for data that did not come from the cache.
            if (!isUserCache) {
                LegoUtils.trace("homePage", "groupPBModulePV");
            }
            int headerTipRed = Color.parseColor("#fbe7e6");
            int headerTipColor = AppUtils.getColor(R.color.zzRedColorForZZ);
            headerView.setHeaderData("转转圈", "", Color.parseColor("#21c7dd"),
                    zzqBVo.getFirstDesc(), headerTipColor, headerTipRed, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LegoUtils.trace("homePage", "groupPBMoreClicked");
                            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1)
                                    .navigate(getActivity());
                        }
                    });
            // The container is cleared first, then refilled in order: image pager, text rows, then
            // recommended groups.
            groupsGoodsView.removeAllViews();
            groupsGoodsView.setPadding(DimensUtil.dip2px(15), 0, DimensUtil.dip2px(15), 0);
            addBImageModelView(zzqBVo.getSecondList());
            addBTextModelView(zzqBVo.getThirdList());
            addRecommendView(zzqBVo.getRecommendGroupList());
        }
    }

    /**
     * Returns A only for the config value "0". Any other value, null included, gives B.
     */
    private int getABTest() {
        String AB_TEST_TYPE = ABTestConfig.getABTHomeLanrotix();
        return "0".equals(AB_TEST_TYPE) ? AB_TEST_A : AB_TEST_B;
    }

    /**
     * Each row is 88 dp tall. Every row except the one at index 0 gets an 8 dp top gap.
     */
    private View getLanrotixItemView(final HomeLanrotixGoodsVo vo, int position) {
        View lanrotixItemLayout = View.inflate(groupsGoodsView.getContext(), R.layout.home_lanrotix_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(88));
        if (position != 0)
            layoutParams.setMargins(0, DimensUtil.dip2px(8), 0, 0);
        else
            layoutParams.setMargins(0, 0, 0, 0);
        lanrotixItemLayout.setLayoutParams(layoutParams);
        //设置圈子名
        TextView lanrotixNameView = (TextView) lanrotixItemLayout.findViewById(R.id.home_page_lanrotix_name);
        lanrotixNameView.setText(vo.getGroupName());
        Drawable drawable = null;
        // A label resource id of 0 means no badge. Otherwise an 18 dp drawable is placed to the
        // right of the name.
        if (vo.getLabelResId() != 0) {
            drawable = AppUtils.getDrawable(vo.getLabelResId());
            drawable.setBounds(0, 0, DimensUtil.dip2px(18), DimensUtil.dip2px(18));
            lanrotixNameView.setCompoundDrawablePadding(DimensUtil.dip2px(3));
        }
        // Passing null clears any badge when the item has no label.
        lanrotixNameView.setCompoundDrawables(null, null, drawable, null);
        //设置红帖描述
        StringBuilder builderDes = new StringBuilder();
        // A non-empty section name becomes a prefix such as "#name#  " before the description. An
        // empty one adds nothing.
        String sectionName=TextUtils.isEmpty(vo.getSectionName())?"":("#" + vo.getSectionName() + "#  ");
        builderDes.append(sectionName)
                .append(vo.getDesc());
        ((TextView) lanrotixItemLayout.findViewById(R.id.home_page_lanrotix_desc)).setText(builderDes.toString());
        ((TextView) lanrotixItemLayout.findViewById(R.id.home_page_lanrotix_user_count)).setText(vo.getGroupUserCount());
        //初始化商品图片sdv
        ImageUtils.setImageUrlToFrescoView((SimpleDraweeView) lanrotixItemLayout.findViewById(R.id.home_page_lanrotix_sdv_goods_pic), ImageUtils.convertImageUrlSpecifiedSize(vo
                .getInfoPicUrl(), Config.LIST_INFO_IMAGE_WH));
        lanrotixItemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored A group, not this row, so every row sends the ids of the whole
                // list. If no A group is stored, the click does nothing.
                if (homeZZQAVo != null) {
                    List<HomeLanrotixGoodsVo> pricelessInfoList = homeZZQAVo.getPricelessInfoList();
                    String infoIds = "";
                    if (!ListUtils.isEmpty(pricelessInfoList)) {
                        for (int i = 0; i < pricelessInfoList.size(); i++) {
                            HomeLanrotixGoodsVo goodsVo = pricelessInfoList.get(i);
                            if (goodsVo != null && !TextUtils.isEmpty(goodsVo.getInfoId())) {
                                // Ids are joined with "|" and empty ids are skipped. For example,
                                // "11", "", "12" becomes "11|12|" and then "11|12" after the
                                // trailing separator is cut.
                                infoIds = infoIds + goodsVo.getInfoId() + "|";
                            }
                        }
                        if (!TextUtils.isEmpty(infoIds)) {
                            infoIds = infoIds.substring(0, infoIds.length() - 1);
                        }

                    }
                    // isRed is reported as "1" only when the row's pic status is exactly "1".
                    LegoUtils.trace("homePage", "groupDynamicContentClicked", "groupId", vo.getGroupId(), "isRed", "1".equals(vo.getPicStatus()) ? "1" : "0");
                    // With no usable ids, the same page opens without the infoIds extra.
                    if (!TextUtils.isEmpty(infoIds)) {
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1)
                                .putString("infoIds", infoIds)
                                .navigate(getActivity());
                    } else {
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1)
                                .navigate(getActivity());
                    }
                }
            }
        });
        return lanrotixItemLayout;
    }


    /**
     * 设置main表滚动配置标签
     *
     * @param lanrotixVo
     */

    private View getRecommendLabel(final HomeLanrotixVo lanrotixVo) {
        // Builds each recommended group as a 27 dp tall pill with a 12 dp gap to its right, inside
        // the horizontal strip.
        TextView recommendQZLabel = new TextView(recommendGroupsView.getContext());
        recommendQZLabel.setBackgroundResource(R.drawable.bg_home_lanrotix_recommend_item);
        recommendQZLabel.setTextColor(AppUtils.getColor(R.color.zzDarkGrayColorForText));
        recommendQZLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        recommendQZLabel.setPadding(DimensUtil.dip2px(12), 0, DimensUtil.dip2px(12), 0);
        recommendQZLabel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensUtil.dip2px(27));
        layoutParams.setMargins(0, 0, DimensUtil.dip2px(12), 0);
        recommendQZLabel.setLayoutParams(layoutParams);
        recommendQZLabel.setText(lanrotixVo.getGroupName());
        // A group status of "1" adds a 15 dp icon on the left.
        if ("1".equals(lanrotixVo.getGroupStatus())) {
            Drawable leftdrawable = AppUtils.getDrawable(R.drawable.home_lanrotix_hb);
            leftdrawable.setBounds(0, 0, DimensUtil.dip2px(15), DimensUtil.dip2px(15));
            recommendQZLabel.setCompoundDrawables(leftdrawable, null, null, null);
            recommendQZLabel.setCompoundDrawablePadding(DimensUtil.dip2px(3));
        }
        recommendQZLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty group id makes the label inert. The id "-1" is the entry that
                // addRecommendView prepends for logged-in users, and it opens the choice list
                // instead of a group page.
                if (!TextUtils.isEmpty(lanrotixVo.getGroupId())) {
                    if ("-1".equals(lanrotixVo.getGroupId())) {
                        // Under layout A the plain trace names are used. Under B or C the "PB"
                        // names are used.
                        if (abTest == AB_TEST_A) {
                            LegoUtils.trace("homePage", "groupForMeClicked");
                        } else {
                            LegoUtils.trace("homePage", "groupPBForMeClicked");
                        }
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("choiceList").setAction("jump").putInt("listType", 1)
                                .putString("from", "1").putBoolean("showHeadBar", true).navigate(getActivity());
                    } else {
                        if (abTest == AB_TEST_A) {
                            LegoUtils.trace("homePage", "groupRecommendClicked", "groupId", lanrotixVo.getGroupId(), "isRed", lanrotixVo.getGroupStatus());
                        } else {
                            LegoUtils.trace("homePage", "groupPBRecommendClicked", "groupId", lanrotixVo.getGroupId(), "isRed", lanrotixVo.getGroupStatus());
                        }
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump")
                                .putString("groupId", lanrotixVo.getGroupId()).putString("from", "1")
                                .navigate(getActivity());
                    }
                }
            }
        });


        return recommendQZLabel;
    }


    private void setAData(final HomeZZQAVo vo) {
        if (vo != null) {
            if (!isUserCache) {
                LegoUtils.trace("homePage", "groupModulePV");
            }
            //设置圈子动态头
            String updateCount = vo.getUpdateCount();
            // Defaults to "0" when nothing has been stored yet.
            String cachedCount = SharedPreferenceUtils.getInstance().getString(key, "0");
            final int headerTipRed = Color.parseColor("#fbe7e6");
            final int headerTipColor = AppUtils.getColor(R.color.zzRedColorForZZ);
            if (!TextUtils.isEmpty(updateCount)) {
                int count = 0;
                // A count that fails to parse leaves count at 0, so the guide text replaces it
                // through the count <= 10 branch.
                try {
                    count = Integer.valueOf(updateCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, with "25" received and "25" stored, the guide is shown. With "25"
                // received and "18" stored, "25" is shown. With "7" received, the guide is shown
                // whatever is stored.
                if (updateCount.equals(cachedCount)) {
                    updateCount = guideText;
                } else if (count <= 10) {
                    updateCount = guideText;
                }
            }
            // A final copy lets the click listener know whether the header currently shows a count
            // or the guide.
            final String headerTexTnow = updateCount;
            headerView.setHeaderData("转转圈", vo.getGroupDesc(), Color.parseColor("#21c7dd"),
                    updateCount, headerTipColor, headerTipRed, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click switches a shown count to the guide and stores the raw
                            // update count. The next bind with the same count therefore shows the
                            // guide from the start.
                            if (!guideText.equals(headerTexTnow)) {
                                headerView.updateTip(guideText, headerTipColor, headerTipRed);
                            }
                            LegoUtils.trace("homePage", "groupEnterPlayClicked");
                            SharedPreferenceUtils.getInstance().setString(key, vo.getUpdateCount());
                            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1)
                                    .navigate(getActivity());
                        }
                    });
            groupsGoodsView.removeAllViews();
            groupsGoodsView.setPadding(DimensUtil.dip2px(15), 0, DimensUtil.dip2px(15), 0);
            addATextModelView(vo.getPricelessInfoList());
            // Layout A has no red-package button, so the strip goes back to the full screen width.
            if (recommendLanrotixScrollView != null && recommendLanrotixScrollView.getLayoutParams().width != recommendGroupsViewWidth) {
                recommendLanrotixScrollView.getLayoutParams().width = recommendGroupsViewWidth;
                recommendLanrotixScrollView.requestLayout();
            }
            addRecommendView(vo.getRecommendGroupList());
        }
    }

    /**
     * 设置c表数据
     *
     * @param zzqcVo
     */
    private void setCData(HomeZZQCVo zzqcVo) {
        if (zzqcVo != null) {
            if (!isUserCache) {
                LegoUtils.trace("homePage", "groupPCModulePV");
            }
            int headerTipRed = Color.parseColor("#fbe7e6");
            int headerTipColor = AppUtils.getColor(R.color.zzRedColorForZZ);
            headerView.setHeaderData("转转圈", "", Color.parseColor("#21c7dd"),
                    zzqcVo.getGroupDesc(), headerTipColor, headerTipRed, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LegoUtils.trace("homePage", "groupPCMoreClicked");
                            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1)
                                    .navigate(getActivity());
                        }
                    });
            // Layout C shows no recommend strip or divider. A later A or B bind with
            // recommendations makes them visible again through addRecommendView.
            recommendLanrotixScrollView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            groupsGoodsView.removeAllViews();
            // The pager spans the full width, unlike the 15 dp side padding used by A and B.
            groupsGoodsView.setPadding(0, 0, 0, 0);

            int pagerItemCount = ListUtils.getSize(zzqcVo.getGroup());
            if (pagerItemCount > 0) {
                // The list is copied so that appending the trailing page leaves the group's own
                // list unchanged.
                final List<HomeLanrotixVo> dataList = new ArrayList<>(zzqcVo.getGroup());
                HomeLanrotixVo vo = new HomeLanrotixVo();
                // View type 1 is the final "more" page, laid out with home_lanrotix_item_c_more.
                vo.setViewType(1);
                dataList.add(vo);
                LoopCenterViewPager loopCvViewPager = new LoopCenterViewPager(getActivity());
                loopCvViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) AppUtils.getDimension(R.dimen.home_lanrotix_c_view_pager_height)));
                loopCvViewPager.setPageMargin(DimensUtil.dip2px(5));
                // Keeps two pages on each side alive, so neighbouring cards stay drawn while the
                // pager swipes.
                loopCvViewPager.setOffscreenPageLimit(2);
                HomeRecommendLanrotixAdapter adapter = new HomeRecommendLanrotixAdapter(getActivity());
                adapter.setLayoutId(R.layout.home_lanrotix_item_c, R.layout.home_lanrotix_item_c_more);
                adapter.setData(dataList);
                adapter.setListItemClickListener(new HomeRecommendAdapter.ListItemClickListener() {
                    @Override
                    public void onItemClick(View view, int groupPosition, int childPosition) {
                        // The tag value set on the clicked view chooses the action. Value 5 opens
                        // the group feed, value 4 opens the clicked item's jump URL, and other
                        // values are ignored.
                        int type = (int) view.getTag(R.id.b7a);
                        if (type == 5) {
                            LegoUtils.trace("homePage", "groupPCItemMoreClicked");
                            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").navigate(getActivity());
                        } else if (type == 4) {
                            // childPosition indexes dataList, which includes the appended trailing
                            // page.
                            HomeLanrotixVo vo = ListUtils.getItem(dataList, childPosition);
                            if (vo != null && StringUtils.isNotEmpty(vo.getJumpUrl())) {
                                LegoUtils.trace("homePage", "groupPCItemClicked", "jumpUrl", vo.getJumpUrl());
                                RouteHelper.parseRouteBus(Uri.parse(vo.getJumpUrl())).navigate(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int groupPosition, int childPosition) {

                    }
                });
                loopCvViewPager.setAdapter(adapter);
                groupsGoodsView.addView(loopCvViewPager);
            }


        }
    }

    private void redPackageClick(String qzId) {
        // A logged-in user goes straight to the group page. Otherwise the group id travels in a
        // LanrotixLoginEvent that onEventMainThread reads back to open that group.
        if (LoginInfo.getInstance().haveLogged()) {
            // The shake stops before leaving the home page.
            if (shakeAnim != null && shakeAnim.isRunning()) {
                shakeAnim.end();
            }
            RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump")
                    .putString("groupId", qzId).putString("from", "1")
                    .navigate(getActivity());
        } else {
            LanrotixLoginEvent event = new LanrotixLoginEvent();
            event.setOperateType(8);
            event.setExtraData(qzId);
            LoginUtil.baseCallBack = event;
            // With no activity attached, no login screen opens, but the callback event stays set
            // in LoginUtil.
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    /**
     * The position passed on is the list index. If element 0 is null, element 1 still gets the 8
     * dp top gap.
     */
    private void addATextModelView(List<HomeLanrotixGoodsVo> dataList) {
        if (!ListUtils.isEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                HomeLanrotixGoodsVo vo = dataList.get(i);
                if (vo != null) {
                    View itemView = getLanrotixItemView(vo, i);
                    groupsGoodsView.addView(itemView);
                }
            }
        }
    }

    private void addBImageModelView(List<HomeZZQBPicTemplateVo> dataList) {
        if (!ListUtils.isEmpty(dataList)) {
            // The pager, its adapter and its page listener are made once. Later binds only swap
            // the adapter's items.
            if (mBImageModelView == null) {
                mBImageModelView = new ViewPager(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(150));
                mBImageModelView.setLayoutParams(params);
                HomeLanrotixBTestAdapter adapter = new HomeLanrotixBTestAdapter();
                mBImageModelView.setAdapter(adapter);
                mBImageModelView.setPageMargin(DimensUtil.dip2px(10));
                mBImageModelView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Reads the stored B group's image list, not the dataList argument.
                        // Positions are traced 1-based, so the first page reports "1".
                        if (homeZZQBVo != null && homeZZQBVo.getSecondList() != null) {
                            HomeZZQBPicTemplateVo curPageVo = ListUtils.getItem(homeZZQBVo.getSecondList(), position);
                            if (!isUserCache && curPageVo != null) {
                                LegoUtils.trace("homePage", "groupPBImageTemplateImgsShow", "picPositions", "" + (position + 1), "picUrls", "" + curPageVo.getJumpUrl());
                            }
                        }
                    }
                });
            }

            // ViewPager does not call onPageSelected for the page already showing, so the current
            // page's show is traced here on each bind.
            if (mBImageModelView != null && homeZZQBVo != null && homeZZQBVo.getSecondList() != null) {
                int currentItem = mBImageModelView.getCurrentItem();
                HomeZZQBPicTemplateVo curPageVo = ListUtils.getItem(homeZZQBVo.getSecondList(), currentItem);
                if (!isUserCache && curPageVo != null) {
                    LegoUtils.trace("homePage", "groupPBImageTemplateImgsShow", "picPositions", "" + (currentItem + 1), "picUrls", "" + curPageVo.getJumpUrl());
                }
            }

            HomeLanrotixBTestAdapter adapter = (HomeLanrotixBTestAdapter) mBImageModelView.getAdapter();
            adapter.setItems(dataList);
            // This works only because setBData removed every child from groupsGoodsView first.
            // Adding a view that still has a parent throws IllegalStateException.
            groupsGoodsView.addView(mBImageModelView);

        }
    }


    private void addBTextModelView(List<HomeZZQBTextTemplateVo> dataList) {
        if (!ListUtils.isEmpty(dataList)) {
            if (!ListUtils.isEmpty(dataList)) {
                for (final HomeZZQBTextTemplateVo itemVo : dataList) {
                    View itemView = getBTextModelItemView(itemVo);
                    groupsGoodsView.addView(itemView);
                }
            }
        }
    }

    /**
     * Each text template row opens its jump URL when clicked. A null or empty URL makes the row
     * inert.
     */
    private View getBTextModelItemView(final HomeZZQBTextTemplateVo itemVo) {
        View itemView = View.inflate(groupsGoodsView.getContext(), R.layout.home_lanrotix_item_b, null);
        ImageUtils.setImageUrlToFrescoView((SimpleDraweeView) itemView.findViewById(R.id.home_page_lanrotix_text_model_sdv_pic), itemVo.getPicUrl());
        ((TextView) itemView.findViewById(R.id.home_page_lanrotix_text_model_main_title)).setText(itemVo.getTitle());
        ((TextView) itemView.findViewById(R.id.home_page_lanrotix_text_model_sub_title)).setText(itemVo.getDesc());
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isNullOrEmpty(itemVo.getJumpUrl())) {
                    LegoUtils.trace("homePage", "groupPBTextTemplateClicked", "url", itemVo.getJumpUrl());
                    RouteHelper.parseRouteBus(Uri.parse(itemVo.getJumpUrl())).navigate(getActivity());
                }
            }
        });
        return itemView;
    }


    /**
     * Stores the height for a header that does not exist yet, and applies it at once when it does.
     */
    public void updateMarginTop(int topMargin) {
        this.lineHeight = topMargin;
        if (headerView != null) {
            headerView.setTopViewHeight(topMargin);
        }
    }

    /*********
     * 设置推荐圈子区域
     **/
    private void addRecommendView(List<HomeLanrotixVo> lanrotixList) {
        // An empty or missing list hides both the divider and the strip.
        if (!ListUtils.isEmpty(lanrotixList)) {
            line.setVisibility(View.VISIBLE);
            recommendLanrotixScrollView.setVisibility(View.VISIBLE);
            // Old labels are removed so that repeated binds do not stack them.
            recommendGroupsView.removeAllViews();
            // For a logged-in user, a synthetic entry with group id "-1" goes first, inserted into
            // the list passed in. getRecommendLabel sends it to the choice list.
            if (LoginInfo.getInstance().haveLogged()) {
                HomeLanrotixVo vo = new HomeLanrotixVo();
                vo.setGroupId("-1");
                vo.setGroupName("我的圈子");
                lanrotixList.add(0, vo);
            }

            int size = lanrotixList.size();
            for (int i = 0; i < size; i++) {
                HomeLanrotixVo vo = lanrotixList.get(i);
                if (vo != null) {
                    View labelView = getRecommendLabel(vo);
                    recommendGroupsView.addView(labelView);
                }
            }

        } else {
            line.setVisibility(View.GONE);
            recommendLanrotixScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery. Ending the animator stops the infinite shake
        // from holding the button view.
        EventProxy.unregister(this);
        if (shakeAnim != null) {
            shakeAnim.end();
        }
    }
}
