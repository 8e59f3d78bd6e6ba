/*
 * Routes clicks from the fragment's item list to pages, chosen by clickType. Type 2 opens the
 * user's home page, 3 starts the Zhima check, and 4 to 12 open the issued, sold, bought, want-buy,
 * friends, bill, voucher, invitation-code and help-center pages. After every click, including
 * unknown types, reportItemClick gets the type and position. Type 10 also resets the new-voucher
 * flag in fragment.relevantCount and redraws the list with it.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.HelpCenterActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.MyBillActivity;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MyIssuedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.module.myself.GetMyRelevantCountModule;
import com.dortefen.ralsavex.utils.ZhimaAuthHelper;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.UserBaseVo;

/* package */class MyselfItemClickListener implements IMpwItemListener {
    final MyselfFragment fragment;

    /* package */ MyselfItemClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int clickType, int position) {
        switch (clickType) {
            //个人主页
            case 2:
                // Builds the home-page target from the uid, nickname and portrait of
                // fragment.homePageVo. homePageVo is used without a null check, so it must already
                // be loaded.
                UserBaseVo baseVo = new UserBaseVo();
                baseVo.setUserId(fragment.homePageVo.getUid());
                baseVo.setUserName(fragment.homePageVo.getNickName());
                baseVo.setUserIconUrl(fragment.homePageVo.getPortrait());

                HomePageActivityRestructure.startHomePage(fragment.getActivity(), baseVo);
                break;

            //认证
            case 3:
                // 通过芝麻认证来认证
                ZhimaAuthHelper.handleZhimaCheck((BaseActivity) fragment.getActivity(), "pageMySelf");
                break;
            //我发布的
            case 4:
                fragment.jumpTo(MyIssuedActivity.class);
                break;
            //我卖出的
            case 5:
                fragment.jumpTo(MySelledActivity.class);
                break;
            //我买到的
            case 6:
                fragment.jumpTo(MyBuyedActivity.class);
                break;
            //我想要的, 求购记录
            case 7:
                fragment.jumpTo(MyWantBuyActivity.class);
                break;
            //我的好友
            case 8:
                MyFriendFragment.jumpToMe(fragment.getActivity());
                break;
            //我的账单
            case 9:
                fragment.jumpTo(MyBillActivity.class);
                break;
            //我的红包
            case 10:
                // The voucher list opens with a null info id.
                VoucherListFragment.launchWithInfoId(fragment.getActivity(), null);

                GetMyRelevantCountModule.MyRelevantCount relevantCount = fragment.relevantCount;
                // The flag is reset only when a count exists and reports new vouchers, so other
                // clicks leave the adapter untouched.
                if(relevantCount != null && relevantCount.isMyRedGetNew()){
                    relevantCount.setHasNewRed(null);

                    // The adapter may not exist yet. In that case only the flag is reset, and the
                    // list is not redrawn.
                    if (fragment.adapter != null) {
                        fragment.adapter.setRelevantCount(fragment.relevantCount);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
                break;
            //邀请码
            case 11:
                // The invitation page gets its URL from homePageVo, so this case has the same
                // loaded-data precondition as case 2.
                InvitationCodeFragment.jumpToMe(fragment.getActivity(), fragment.homePageVo.getInvitedCoderUrl());
                break;
            // 帮助中心
            case 12:
                fragment.jumpTo(HelpCenterActivity.class);
                break;
            // Unhandled types such as 0 and 1 open nothing but still reach the report below.
            default:
                break;
        }

        fragment.reportItemClick(clickType, position);
    }
}
