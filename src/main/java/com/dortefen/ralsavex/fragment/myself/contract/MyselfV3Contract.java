/*
 * Declares the view and presenter pair for a profile page. The view shows profile and logistics
 * data, refreshed user video data and a publish bubble, and sets the feed scroll-to-top button's
 * visibility. The presenter loads data, handles item, tool, header, business, recommendation and
 * "more" clicks, and follows onResume and onDestroy. It also offers a getter and setter for a
 * parent HomeRecyclerView, and exposes its Fragment and the top bar height.
 */
package com.dortefen.ralsavex.fragment.myself.contract;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;

public interface MyselfV3Contract {

    interface View {

        void showMyProfileData(GetMyProfileVo getMyProfileVo);

        void showUserLogisticsData(GetUserLogisticsVo getUserLogisticsVo);

        void refreshUserVideoVo(UserVideoVo userVideo);

        void publishBubbleShow(BubbleDataVo bubbleDataVo);

        void setIvFeedScrollTopVisibility(int visibility);
    }

    interface Presenter {

        void loadData();

        void onDestroy();

        void businessInfoMore();

        /**
         * Overloaded: this form takes a full item, while the one below takes only an action
         * string.
         */
        void onCommonItemClick(MyProfileItemInfo itemInfo);

        void onCommonItemToolsClick(MyProfileItemInfo itemInfo, String element);

        void onCommonItemClick(String action);

        void onHeaderItemClick(int groupPosition, int itemPosition);

        void onBusinessViewMoreClick(String action);

        void onResume();

        void onRealCertificationClick(RealAuthInfo realAuthInfo);

        void clearTargetUrl();

        UserVideoVo getUserVideoVo();

        int getTopBarHeight();

        void recommendInfoMore(String action);

        void onMoreItemClick(@NonNull MyProfileItemGroupListVo.MoreInfo moreInfo);

        void getShowPubBubbleData();

        HomeRecyclerView getParentRecyclerView();

        void setParentRecyclerView(HomeRecyclerView parentRecyclerView);

        Fragment getFragment();

        void setIvFeedScrollTopVisibility(int visibility);
    }
}
