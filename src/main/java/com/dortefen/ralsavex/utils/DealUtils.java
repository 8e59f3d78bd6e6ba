/*
 * Maps numeric deal status codes and evaluation grade codes to localized display strings from the
 * app's resources. getDealStatusByType picks a buyer-side or seller-side lookup by identity, and
 * each side turns the same eleven status codes into wording for that party. All lookups are
 * stateless and need only a Context to resolve string resources.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.R;

/**
 * Deal 相关工具类
 */
public class DealUtils {

	/**
	 * Status codes 1 to 11 are the only values either lookup recognises; any other code makes
	 * getDealStatusByType return null.
	 */
	public static final int STATUS_NEW_ORDER_WITHOUT_PAYMENT = 1;
	public static final int STATUS_HAS_PAYMENT_WITHOUT_EXPRESS = 2;
	public static final int STATUS_HAS_EXPRESSED_WITHOUT_RECEIVE = 3;
	public static final int STATUS_FIRST_REQUESTING_REFUND = 4;
	public static final int STATUS_REQUESTING_REFUND_IN_TIME_LIMIT = 5;
	public static final int STATUS_REQUESTING_ARBITRATION = 6;
	public static final int STATUS_REFUSE_REFUND = 7;
	public static final int STATUS_AGREE_REFUND = 8;
	public static final int STATUS_DEAL_SUCCESSED = 9;
	public static final int STATUS_DEAL_SUCCESSED_WITH_EVALUATE = 10;

	public static final int STATUS_DEAL_CLOSE = 11;

	/**
	 * Identity selects which party's wording is used; any value other than 0 or 1 makes
	 * getDealStatusByType return null without looking at the status.
	 */
	public static final int IDENTITY_BUYER = 0;
	public static final int IDENTITY_SELLER = 1;

	/**
	 * 评价概况：0=>好评 1=>差评 2=>中评
	 */
	public static final int EVALUATE_GRADE_POSITIVE = 0;
	public static final int EVALUATE_GRADE_NEGATIVE = 1;
	public static final int EVALUATE_GRADE_JUST_SOSO = 2;

	/**
	 * 通过交易状态和用户身份，获取真正的交易状态信息
	 *
	 * @param context  调用该方法的上下文
	 * @param dealStatus 交易状态
	 * @param whoIs 用户身份
	 * @return 真正的交易状态信息
	 */
	public static String getDealStatusByType(Context context,int whoIs,int dealStatus){
		// Stays null when whoIs matches neither identity, so callers must handle a null result.
		String dealDisplay = null;
		// Arguments are identity first, then status: for example whoIs=1 and dealStatus=5 goes to
		// the seller lookup and yields the buyer_request_refund text.
		switch (whoIs){
			//买家身份
			case IDENTITY_BUYER:
				dealDisplay = getBuyerDealStatus(context,dealStatus);
				break;

			//卖家身份
			case IDENTITY_SELLER:
				dealDisplay = getSellerDealStatus(context,dealStatus);
				break;

			default:
				break;
		}

		return dealDisplay;
	}

	/**
	 * 从评价状态码获取评价描述
	 * @param evaluateType 评价状态码
	 * @return 评价描述，未知状态码时为空字符串
	 */
	public static String getDealEvaluateGrade(Context context, int evaluateType) {
		int strRes;
		switch (evaluateType) {
			case EVALUATE_GRADE_POSITIVE:
				strRes = R.string.deal_evaluate_satisfied;
				break;
			case EVALUATE_GRADE_NEGATIVE:
				strRes = R.string.deal_evaluate_disappointed;
				break;
			case EVALUATE_GRADE_JUST_SOSO:
				strRes = R.string.deal_evaluate_just_soso;
				break;
			// Unknown grades return the empty string here, before any resource lookup, so strRes
			// is always assigned when getString runs.
			default:
				return "";
		}
		return context.getString(strRes);
	}

	/**
	 * 获取买家真正的交易状态
	 *
	 * @param context 上下文
	 * @param dealStatus 交易状态
	 * @return 真正的交易状态
	 */
	private static String getBuyerDealStatus(Context context, int dealStatus){
		// 0 marks "no match"; it works as a sentinel because generated Android resource ids are
		// never 0, and it turns into a null return at the end.
		int dealStringId = 0;
		switch (dealStatus){
			//等待买家付款
			case STATUS_NEW_ORDER_WITHOUT_PAYMENT:
				dealStringId = R.string.waiting_payment;
				break;

			//买家已付款, 等待卖家发货
			case STATUS_HAS_PAYMENT_WITHOUT_EXPRESS:
				dealStringId = R.string.waiting_seller_express;
				break;

			//卖家已发货,等待买家收货
			case STATUS_HAS_EXPRESSED_WITHOUT_RECEIVE:
				dealStringId = R.string.seller_has_express;
				break;

			//买家首次申请退款
			case STATUS_FIRST_REQUESTING_REFUND:

			//买家在时限内申请退款
			case STATUS_REQUESTING_REFUND_IN_TIME_LIMIT:
				// Codes 4 and 5 fall through to one shared text, so the buyer sees no difference
				// between a first refund request and one made within the time limit.
				dealStringId = R.string.has_requested_refund;
				break;

			//订单在仲裁中
			case STATUS_REQUESTING_ARBITRATION:
				dealStringId = R.string.order_on_arbitration;
				break;

			//卖家已拒绝退款
			case STATUS_REFUSE_REFUND:
				dealStringId = R.string.seller_refuse_refund;
				break;

			//卖家已退款
			case STATUS_AGREE_REFUND:
				dealStringId = R.string.been_refunded;
				break;

			//交易成功
			case STATUS_DEAL_SUCCESSED:
				dealStringId = R.string.deal_successed;
				break;

			//交易成功已评价
			case STATUS_DEAL_SUCCESSED_WITH_EVALUATE:
				// Status 10 shows the same text as 9, so whether an evaluation was left is not
				// visible from this string.
				dealStringId = R.string.deal_successed;
				break;

			case STATUS_DEAL_CLOSE:
				dealStringId = R.string.deal_closed;
				break;
			default:
				break;
		}

		// Any status outside 1 to 11 leaves the id at 0 and returns null instead of calling
		// getString.
		return dealStringId == 0 ? null : context.getString(dealStringId);
	}

	/**
	 * 获取卖家真正的交易状态
	 *
	 * @param context 上下文
	 * @param dealStatus 交易状态
	 * @return 真正的交易状态
	 */
	private static String getSellerDealStatus(Context context, int dealStatus){
		// Same sentinel scheme as the buyer lookup; only some resources differ, while arbitration,
		// refunded, success and closed reuse the buyer's texts.
		int dealStringId = 0;
		switch (dealStatus){

			//等待买家付款
			case STATUS_NEW_ORDER_WITHOUT_PAYMENT:
				dealStringId = R.string.buyer_not_pay;
				break;

			//买家已付款, 等待卖家发货
			case STATUS_HAS_PAYMENT_WITHOUT_EXPRESS:
				dealStringId = R.string.buyer_has_payment;
				break;

			//卖家已发货,等待买家收货
			case STATUS_HAS_EXPRESSED_WITHOUT_RECEIVE:
				dealStringId = R.string.buyer_not_receive;
				break;

			//买家首次申请退款
			case STATUS_FIRST_REQUESTING_REFUND:

			//买家在时限内申请退款
			case STATUS_REQUESTING_REFUND_IN_TIME_LIMIT:
				// As on the buyer side, codes 4 and 5 share one text.
				dealStringId = R.string.buyer_request_refund;
				break;

			//订单在仲裁中
			case STATUS_REQUESTING_ARBITRATION:
				dealStringId = R.string.order_on_arbitration;
				break;

			//卖家已拒绝退款
			case STATUS_REFUSE_REFUND:
				dealStringId = R.string.has_refused_refund;
				break;

			//卖家已退款
			case STATUS_AGREE_REFUND:
				dealStringId = R.string.been_refunded;
				break;

			//交易成功
			case STATUS_DEAL_SUCCESSED:
				dealStringId = R.string.deal_successed;
				break;

			//交易成功已评价
			case STATUS_DEAL_SUCCESSED_WITH_EVALUATE:
				dealStringId = R.string.deal_successed;
				break;

			case STATUS_DEAL_CLOSE:
				dealStringId = R.string.deal_closed;
				break;
			default:
				break;
		}

		// An unmatched status returns null, the same as the buyer lookup.
		return dealStringId == 0 ? null : context.getString(dealStringId);
	}


}
