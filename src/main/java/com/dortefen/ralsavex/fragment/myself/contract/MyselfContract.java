/*
 * Declares the view and presenter pair for a profile page. The presenter loads data, reacts to
 * clicks on profile items, header entries, user level, honor info and real certification, and
 * follows onResume and onDestroy. The view receives banner, profile and logistics results plus
 * refreshed user video data, and getUserVideoVo lets callers read the current user video data from
 * the presenter.
 */
package com.dortefen.ralsavex.fragment.myself.contract;

import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.HonorInfoVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.dortefen.ralsavex.vo.myself.UserLevelVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;

public interface MyselfContract {

    interface View {

        void showBannerData(BannerVo bannerVo);

        void showMyProfileData(GetMyProfileVo getMyProfileVo);

        void showUserLogisticsData(GetUserLogisticsVo getUserLogisticsVo);

        void refreshUserVideoVo(UserVideoVo userVideo);
    }

    interface Presenter {

        void loadData();

        void onDestroy();

        void onCommonItemClick(int groupPosition, MyProfileItemInfo itemInfo);

        void onHeaderItemClick(int groupPosition, int itemPosition);

        void onUserLevelClick(UserLevelVo userLevel);

        void onHonorLayoutClick(HonorInfoVo honorInfo);

        void onResume();

        void onRealCertificationClick(RealAuthInfo realAuthInfo);

        void clearTargetUrl();

        UserVideoVo getUserVideoVo();
    }
}
