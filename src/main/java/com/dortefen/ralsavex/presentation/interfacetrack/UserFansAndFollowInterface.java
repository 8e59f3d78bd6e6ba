/*
 * Declares the two sides of the fans and follow list screen: a presenter that takes follow,
 * unfollow, paging, user-page navigation and talent-recommendation requests, and a view that
 * renders the user list, fan and follow counts, empty and failure tips, the load-more footer and
 * single-row changes. Both are plain contracts with no state of their own, so any ordering between
 * calls is up to the classes that implement them.
 */
package com.dortefen.ralsavex.presentation.interfacetrack;

import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;

import app.message.PagedUserListData;

import java.util.ArrayList;

/**
 * 接口类：粉丝列表和关注列表界面
 */
public interface UserFansAndFollowInterface {
	/**
	 * Presenter side; followUser and cancelFollowUser take the same three arguments, a path
	 * string, a user number and the row's postion index in the shown list.
	 */
	interface IUserFansAndFollowPresenter {
		/**
		 * 关注用户
		 */
		void followUser(String fullPath, int userName, int postion);

		/**
		 * 取消关注用户
		 */
		void cancelFollowUser(String fullPath, int userName, int postion);

		/**
		 * 系统生命周期方法：onDestroy
		 */
		void onDestroy();

		/**
		 * 获取数据界面（第一页）
		 */
		void getFirstPage();

		/**
		 * 跳转用户账号页
		 *
		 * @param uid 用户uid
		 */
		void jumpToUserInfoPage(String uid);

		void showAllTalentRecommendation(String fullPath);

		/**
		 * 获取数据界面（底部加载更多）
		 */
		void getMoreData();
	}

	/**
	 * View side; showUsers receives a whole list at once, while changeItem addresses a single row
	 * by its position.
	 */
	interface IUserFansAndFollowViews {
		/**
		 * 传输粉丝数
		 */
		void transmitFansCount(String fullPath);

		/**
		 * 设置忙碌状态
		 */
		void setOnBusy(boolean active);

		/**
		 * 显示用户列表
		 *
		 * @param usersDataList 粉丝/关注列表（可复用）
		 */
		void showUsers(ArrayList<FansAndFollowUserInfoVo> usersDataList);

		/**
		 * 没有 粉丝/关注 信息
		 */
		void showNoFansOrFollowTip(int tipState);

		/**
		 * 第一页读取数据失败提醒
		 */
		void showFirstPageLoadFailTip();

		/**
		 * 关注信息变化提醒
		 */
		void changeItem(int position);

		/**
		 * 加载更多Foot显示状态
		 */
		void handleLoadMoreUI(PagedUserListData data);

		/**
		 * @return 是否有取消关注的回调
		 */
		boolean hasCancelCallback();

		/**
		 * 控制底部“加载更多”视图的可见性
		 *
		 * @param isVisible 是否可见
		 */
		void showOrHiddenFootView(boolean isVisible, String errPhrase);

		/**
		 * 传输关注数
		 */
		void transmitFollowCount(String fullPath);

		/**
		 * 改变头部状态
		 */
		void changeHeadState(int code);

		/**
		 * 显示社区达人推荐或相关信息
		 */
		void showTalentRecommendation(GetHomeDarenUKNotIncludeMeVo vo);

		/**
		 * 显示新增加的粉丝数
		 */
		void showNewFansNumber(int updateSum);
	}
}
