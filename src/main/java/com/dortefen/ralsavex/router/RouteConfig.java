/*
 * Registers the app's routing table with the BaseRouteConfig superclass. addAllRouteLines maps
 * each pair of flow and page string, all with the jump action, to a target class and an integer
 * jump flag, and addAllRouteAuths attaches an auth value to a subset of those pairs. Both go
 * through the overridden addRouteLine and addRouteAuth, which run a Wormhole check before
 * delegating to the superclass, so every registration passes that check. getWebRouter supplies a
 * fixed route prefix for web pages.
 */
package com.dortefen.ralsavex.router;

import com.dortefen.ralsavex.activity.BabyInfoModifyActivity;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.DynamicReportActivity;
import com.dortefen.ralsavex.activity.FollowAndFansActivity;
import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsOffShelvesActivity;
import com.dortefen.ralsavex.activity.IdentifyFriendActivity;
import com.dortefen.ralsavex.activity.InvitationCodeActivity;
import com.dortefen.ralsavex.activity.LeftMessageActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.MyBillActivity;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MyFootPrintsActivity;
import com.dortefen.ralsavex.activity.MyIssuedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.NativeSearchUserActivity;
import com.dortefen.ralsavex.activity.OrderMessageActivity;
import com.dortefen.ralsavex.activity.PersonalEvaluationActivity;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.activity.ReportActivity;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.activity.ServiceAddressActivity;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.activity.SingleEvaluationActivity;
import com.dortefen.ralsavex.activity.SystemMessageActivity;
import com.dortefen.ralsavex.activity.UserFeedBackActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.activity.WBShareActivity;
import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixDynamicActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixListActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixManageActivity;
import com.dortefen.ralsavex.fragment.ChangeMobilePhoneFragment;
import com.dortefen.ralsavex.fragment.ChangePhoneEntranceFragment;
import com.dortefen.ralsavex.fragment.NativeSearchLanrotixFragment;
import com.ralsavex.module.im.business.contacts.ZZMsgCenterRouter;
import com.dortefen.ralsavex.fragment.MyFriendFragment;
import com.dortefen.ralsavex.fragment.PhonePrivacyProtectFragment;
import com.dortefen.ralsavex.fragment.PublishActiveFragment;
import com.dortefen.ralsavex.fragment.SettingMsgAdvancedFragment;
import com.dortefen.ralsavex.fragment.SettingMsgNotifyFragment;
import com.dortefen.ralsavex.fragment.SubmitFeedbackFragment;
import com.dortefen.ralsavex.fragment.TotalCateFragment;
import com.dortefen.ralsavex.fragment.WaitSoldListFragment;
import com.dortefen.ralsavex.fragment.ZhimaInfoFragment;
import com.dortefen.ralsavex.fragment.home.HomeCategoryFragment;
import com.dortefen.ralsavex.fragment.homepage.CommonFriendsFragment;
import com.dortefen.ralsavex.fragment.homepage.FriendVerifiersFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatFragment;
import com.dortefen.ralsavex.reactnative.activity.ShowRNActivity;
import com.dortefen.ralsavex.utils.publish.PublishGroupUtil;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.BaseRouteConfig;

public class RouteConfig extends BaseRouteConfig {
    @Override
    public void addAllRouteAuths() {
        // Every auth entry passes 1L, and each of the eleven names a flow and page that also has a
        // route line in addAllRouteLines, so a rename in one list must be copied to the other.
        addRouteAuth("baby", PageType.PUBLISH_DYNAMIC, 1L);
        addRouteAuth("core", PageType.ZHIMA_INFO, 1L);
        addRouteAuth("core", PageType.SUBMIT_FEED_BACK, 1L);
        addRouteAuth("core", PageType.TOTAL_CLASSIFICATION, 1L);
        addRouteAuth("core", PageType.CHANGE_PHONE_WITHOUT_OLD_PHONE, 1L);
        addRouteAuth("core", PageType.MY_BLOCK_LIST, 1L);
        // DYNAMIC_REPORT and PUBLISH_DYNAMIC are the two auth entries under the baby flow; their
        // route lines also use baby, so the flows must stay equal.
        addRouteAuth("baby", PageType.DYNAMIC_REPORT, 1L);
        addRouteAuth("core", PageType.PERSON_DETAIL_PROFILE, 1L);
        addRouteAuth("core", PageType.LOGIN, 1L);
        addRouteAuth("core", PageType.OFF_SHELVES_LSIT, 1L);
        addRouteAuth("core", PageType.USER_FEED_BACK, 1L);
        // Here the Wormhole check runs after all registrations, whereas the overridden add methods
        // run theirs first.
        if (Wormhole.check(307441387)) {
            Wormhole.hook("f2ce66a62037ec764b7c8513cbcd431b");
        }
    }

    @Override
    public void addAllRouteLines() {
        // The jump flag is 0 for every target named with Activity except PublishActivityVersionTwo
        // and LanrotixJoinQuestionActivity, and 1 for those two, for every Fragment-named target,
        // and for PublishGroupUtil, ZZMsgCenterRouter and WebviewUtils. This line shares the page
        // string publish with the core line routing to PublishActivityVersionTwo, so only the flow
        // tells the two apart. Besides this line, group is used only by the five Lanrotix lines at
        // the end.
        addRouteLine("group", PageType.PUBLISH, Action.JUMP, PublishGroupUtil.class, 1);
        // The target sits outside the activity package, but like every other Activity-named target
        // except two it gets flag 0.
        addRouteLine("core", PageType.RECORD_VIDEO, Action.JUMP, WBVideoRecordActivity.class, 0);
        addRouteLine("core", PageType.PHONE_PRIVACY, Action.JUMP, PhonePrivacyProtectFragment.class, 1);
        addRouteLine("baby", PageType.PUBLISH_DYNAMIC, Action.JUMP, PublishActiveFragment.class, 1);
        addRouteLine("core", PageType.ZHIMA_INFO, Action.JUMP, ZhimaInfoFragment.class, 1);
        addRouteLine("core", PageType.SUBMIT_FEED_BACK, Action.JUMP, SubmitFeedbackFragment.class, 1);
        addRouteLine("core", PageType.MESSAGE_ADVANCED_SETTING, Action.JUMP, SettingMsgAdvancedFragment.class, 1);
        // The message center page goes to ZZMsgCenterRouter, imported from a separate module
        // package, with flag 1.
        addRouteLine("core", PageType.MSG_CENTER_NEW_PAGE, Action.JUMP, ZZMsgCenterRouter.class, 1);
        addRouteLine("core", PageType.CHANGE_PHONE, Action.JUMP, ChangePhoneEntranceFragment.class, 1);
        addRouteLine("core", PageType.MY_FRIEND_LIST, Action.JUMP, MyFriendFragment.class, 1);
        addRouteLine("core", PageType.HOME_PAGE, Action.JUMP, HomePageFragment.class, 1);
        addRouteLine("core", PageType.COMMON_FRIENDS, Action.JUMP, CommonFriendsFragment.class, 1);
        addRouteLine("core", PageType.FRIEND_RECOMMEND_LIST, Action.JUMP, FriendVerifiersFragment.class, 1);
        addRouteLine("core", PageType.WAIT_SOLD_LIST, Action.JUMP, WaitSoldListFragment.class, 1);
        addRouteLine("core", PageType.TOTAL_CLASSIFICATION, Action.JUMP, TotalCateFragment.class, 1);
        addRouteLine("core", PageType.MESSAGE_NOTIFY_SETTING, Action.JUMP, SettingMsgNotifyFragment.class, 1);
        // changePhone1 goes to ChangeMobilePhoneFragment while changePhone goes to
        // ChangePhoneEntranceFragment; only changePhone1 has an auth entry.
        addRouteLine("core", PageType.CHANGE_PHONE_WITHOUT_OLD_PHONE, Action.JUMP, ChangeMobilePhoneFragment.class, 1);
        addRouteLine("core", PageType.HOME_CATEGORY, Action.JUMP, HomeCategoryFragment.class, 1);
        addRouteLine("core", PageType.RN, Action.JUMP, ShowRNActivity.class, 0);
        addRouteLine("core", PageType.VILLAGE, Action.JUMP, VillageActivity.class, 0);
        // Second registration of publish, this time under core; the group registration is the
        // first line of this method.
        addRouteLine("core", PageType.PUBLISH, Action.JUMP, PublishActivityVersionTwo.class, 1);
        addRouteLine("baby", PageType.BABY_INFO_MODIFY, Action.JUMP, BabyInfoModifyActivity.class, 0);
        //被屏蔽用户列表
        addRouteLine("core", PageType.MY_BLOCK_LIST, Action.JUMP, SelfMaskActivity.class, 0);
        //好友分组
        addRouteLine("core", PageType.FRIENDSHIP_GROUP, Action.JUMP, FriendShipActivity.class, 0);
        //我的订单消息
        addRouteLine("core", PageType.ORDER_MSG_LIST, Action.JUMP, OrderMessageActivity.class, 0);
        addRouteLine("core", PageType.PERSONAL_EVALUATION, Action.JUMP, PersonalEvaluationActivity.class, 0);
        addRouteLine("core", PageType.INVITE_CODE, Action.JUMP, InvitationCodeActivity.class, 0);
        addRouteLine("core", PageType.INPUT_FRIEND_RECOMMEND, Action.JUMP, IdentifyFriendActivity.class, 0);
        //卖到的页面
        addRouteLine("core", PageType.MY_SELL_LIST, Action.JUMP, MySelledActivity.class, 0);
        addRouteLine("core", PageType.EVALUATION_DETAIL, Action.JUMP, SingleEvaluationActivity.class, 0);
        addRouteLine("core", PageType.SEARCH_USER_RESULT, Action.JUMP, NativeSearchUserActivity.class, 0);
        addRouteLine("core", PageType.SERVICE_ADDRESS, Action.JUMP, ServiceAddressActivity.class, 0);
        //购买的宝贝
        addRouteLine("core", PageType.MY_BUY_LIST, Action.JUMP, MyBuyedActivity.class, 0);
        addRouteLine("baby", PageType.DYNAMIC_REPORT, Action.JUMP, DynamicReportActivity.class, 0);
        //代金券
        addRouteLine("core", PageType.VOUCHER_LIST, Action.JUMP, VoucherActivity.class, 0);
        addRouteLine("core", PageType.MAIN_PAGE, Action.JUMP, MainActivity.class, 0);
        addRouteLine("core", PageType.GOODS_ONSE_LLING, Action.JUMP, MyIssuedActivity.class, 0);
        addRouteLine("core", PageType.MY_FOOT_PRINTS, Action.JUMP, MyFootPrintsActivity.class, 0);
        addRouteLine("core", PageType.SHARE_WEIBO, Action.JUMP, WBShareActivity.class, 0);
        addRouteLine("core", PageType.MY_BILL, Action.JUMP, MyBillActivity.class, 0);
        //系统消息
        addRouteLine("core", PageType.SYSTEM_MSG_LIST, Action.JUMP, SystemMessageActivity.class, 0);
        addRouteLine("core", PageType.GOODS_DETAIL, Action.JUMP, GoodsDetailActivityRestructure.class, 0);
        addRouteLine("core", PageType.PERSON_DETAIL_PROFILE, Action.JUMP, DetailProfileActivity.class, 0);
        //搜索圈子结果
        addRouteLine("core", PageType.SEARCH_LANROTIX_RESULT, Action.JUMP, NativeSearchLanrotixFragment.class, 1);
        //关注粉丝页面
        addRouteLine("core", PageType.FOLLOWER_AND_FAN, Action.JUMP, FollowAndFansActivity.class, 0);
        //查看订单信息
        addRouteLine("core", PageType.ORDER_DETAIL_PAGE, Action.JUMP, UserOrderInfoActivity.class, 0);
        //芝麻信用认证
        addRouteLine("core", PageType.ZHIMA_VERIFY, Action.JUMP, ZhimaTransitionActivity.class, 0);
        addRouteLine("core", PageType.CAPTURE, Action.JUMP, CaptureActivity.class, 0);

        addRouteLine("core", PageType.SEARCH, Action.JUMP, SearchActivity.class, 0);
        //登陆页面
        addRouteLine("core", PageType.LOGIN, Action.JUMP, LoginActivity.class, 0);
        //举报
        addRouteLine("core", PageType.REPORT, Action.JUMP, ReportActivity.class, 0);
        // One of the auth pages; its line keeps flow core to match that entry.
        addRouteLine("core", PageType.OFF_SHELVES_LSIT, Action.JUMP, GoodsOffShelvesActivity.class, 0);
        //搜索结果页面
        addRouteLine("core", PageType.SEARCH_RESULT, Action.JUMP, NativeSearchResultActivity.class, 0);
        //设置
        addRouteLine("core", PageType.SETTING, Action.JUMP, SettingActivity.class, 0);
        //我想买
        addRouteLine("core", PageType.MY_WANT_LIST, Action.JUMP, MyWantBuyActivity.class, 0);
        //查看留言消息
        addRouteLine("core", PageType.LEFT_MSG_LIST, Action.JUMP, LeftMessageActivity.class, 0);
        //信息详情添加点评
        addRouteLine("core", PageType.ADD_EVALUATION, Action.JUMP, DealCommentActivity.class, 0);
        //用户反馈
        addRouteLine("core", PageType.USER_FEED_BACK, Action.JUMP, UserFeedBackActivity.class, 0);
        // The core flow, web page and jump action here are the same three segments spelled out in
        // the prefix that getWebRouter returns.
        addRouteLine("core", PageType.WEB, Action.JUMP, WebviewUtils.class, 1);
        //圈子管理页面
        addRouteLine("group", PageType.LANROTIX_MANAGER, Action.JUMP, LanrotixManageActivity.class, 0);
        //圈子动态消息
        addRouteLine("group", PageType.LANROTIX_DYNAMIC, Action.JUMP, LanrotixDynamicActivity.class, 0);
        //圈子主页
        addRouteLine("group", PageType.LANROTIX_HOMEPAGE, Action.JUMP, LanrotixHomePageActivityV2.class, 0);
        //圈子精选列表(公有圈子列表)
        addRouteLine("group", PageType.LANROTIX_LIST, Action.JUMP, LanrotixListActivity.class, 0);
        //申请加入圈子问题
        addRouteLine("group", PageType.LANROTIX_QUESTION, Action.JUMP, LanrotixJoinQuestionActivity.class, 1);
        //会话页面
        addRouteLine("core", PageType.CHAT, Action.JUMP, ChatFragment.class, 1);
        // As in addAllRouteAuths, the check runs only after every line is registered.
        if (Wormhole.check(-999855035)) {
            Wormhole.hook("2853eec390050ae2c5ac812a51c84c94");
        }
    }

    /**
     * Every call from addAllRouteAuths lands here, so the check at the top runs once per auth
     * entry, eleven times, before the superclass records each one.
     */
    @Override
    protected void addRouteAuth(String flow, String page, long auth) {
        if (Wormhole.check(-63458210)) {
            Wormhole.hook("075303dffb97483cee62825242420f56");
        }
        super.addRouteAuth(flow, page, auth);
    }

    /**
     * Parameters pass to the superclass unchanged and in the same order after the check; target is
     * a raw Class, so any class is accepted here without a type bound.
     */
    @Override
    protected void addRouteLine(String flow, String page, String action, Class target, int jumpFlag) {
        if (Wormhole.check(1799986118)) {
            Wormhole.hook("7c990337aaa835684ee423967e5db13a");
        }
        super.addRouteLine(flow, page, action, target, jumpFlag);
    }

    /**
     * Returns a constant prefix whose query ends at url= with no value, so a complete route needs
     * the web address appended after it.
     */
    @Override
    public String getWebRouter() {
        if (Wormhole.check(30333729)) {
            Wormhole.hook("1f7985fa8cfb685d413a6081a6105706");
        }
        return "ralsavex://jump/core/web/jump?url=";
    }
}
