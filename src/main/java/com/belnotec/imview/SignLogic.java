/*
 * Sends six sign-in related requests over the inherited mControl connection and turns the protobuf
 * replies into bean objects for an IMLogicCallbackListener. Each public method takes a fresh
 * sequence number, fills a protobuf request from the bean's getters, and wraps the serialized
 * bytes with getProtocolClientReq under "sign" plus a command name. It then passes the envelope to
 * mControl.sendCommon with an anonymous callback. Every callback follows one pattern: a null reply
 * or header goes to responseErrorCodeCallback(conn), a parse failure yields
 * responseCallback(null), and a parsed reply is copied into a response bean whose response code is
 * set to conn. The class keeps no fields of its own, so calls do not depend on each other's order.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.Sign$CGetLastVilageReq;
import com.belnotec.protocol.Sign$CGetLastVilageResp;
import com.belnotec.protocol.Sign$CGetNearVilageReq;
import com.belnotec.protocol.Sign$CGetNearVilageResp;
import com.belnotec.protocol.Sign$CGetSignHistoryReq;
import com.belnotec.protocol.Sign$CGetSignHistoryResp;
import com.belnotec.protocol.Sign$CGetStateReq;
import com.belnotec.protocol.Sign$CGetStateResp;
import com.belnotec.protocol.Sign$CGetVilageRankReq;
import com.belnotec.protocol.Sign$CGetVilageRankResp;
import com.belnotec.protocol.Sign$CSignInResp;
import com.belnotec.protocol.Sign$CSignInfo;
import com.belnotec.protocol.Sign$CVilageInfo;
import com.belnotec.protocol.CGetLastVilageReqBuilder;
import com.belnotec.protocol.CGetNearVilageReqBuilder;
import com.belnotec.protocol.GetSignHistoryReqBuilder;
import com.belnotec.protocol.GetStateReqBuilder;
import com.belnotec.protocol.Sign$CGetVilageRankReqBuilder;
import com.belnotec.protocol.Sign$CRankInfo;
import com.belnotec.protocol.Sign$CSignInReq;
import com.belnotec.protocol.SignInReqBuilder;
import com.belnotec.bean.sign.GetHistoryRequest;
import com.belnotec.bean.sign.GetHistoryResponse;
import com.belnotec.bean.sign.GetLastVillageResponse;
import com.belnotec.bean.sign.GetStateResponse;
import com.belnotec.bean.sign.GetVillageRankRequest;
import com.belnotec.bean.sign.GetVillageRankResponse;
import com.belnotec.bean.sign.LatestVillageRequest;
import com.belnotec.bean.sign.LatestVillageResponse;
import com.belnotec.bean.sign.RankInfo;
import com.belnotec.bean.sign.SignInRequest;
import com.belnotec.bean.sign.SignInResponse;
import com.belnotec.bean.sign.SignInfo;
import com.belnotec.bean.sign.VillageInfo;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.Sign;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到业务层
 * 
 *
 */
public class SignLogic extends BaseLogic {

	/**
	 * 获取附近会场
	 * 
	 * @param request
	 * @param listener
	 */
	public void getLatestVillage(LatestVillageRequest request,
			final IMLogicCallbackListener listener) {
		// The same seq is passed both into the envelope and to sendCommon, so both places must
		// receive this one value; take a new number for each call.
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		CGetNearVilageReqBuilder req = Sign$CGetNearVilageReq
				.newBuilder();
		// The coordinates are copied unchanged from the request bean with no range check, so
		// whatever values the bean holds are sent.
		req.setLatitude(request.getmLatitude());// 纬度
		req.setLongitude(request.getmLongitude());// 经度

		// The serialized request becomes the payload of the client envelope, and the
		// "sign"/"get_near_vilage" pair names the command in it.
		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "get_near_vilage", seq);

		// The method itself returns nothing; the caller gets results only through listener, from
		// inside this callback.
		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						// A missing reply or header takes the error path: only
						// responseErrorCodeCallback fires, with conn as the code, and no response
						// bean is built.
						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						// The envelope's protocol content holds the command-specific bytes, which
						// only the matching Resp type can parse.
						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CGetNearVilageResp protoResp = Sign$CGetNearVilageResp
									.parseFrom(unpakData);
							List<Sign$CVilageInfo> vilageInfos = protoResp
									.getVilageInfosList();
							Sign$CVilageInfo vilageInfo = null;
							int count = vilageInfos.size();

							LatestVillageResponse latestVillageResponse = new LatestVillageResponse();
							List<VillageInfo> villageInfos = new ArrayList<VillageInfo>();

							// Entries are copied in the order the server sent them; for example,
							// three village infos become three VillageInfo beans in the same
							// order, and zero entries give an empty list rather than null.
							for (int i = 0; i < count; i++) {
								vilageInfo = vilageInfos.get(i);
								VillageInfo info = new VillageInfo();
								info.setmRank(vilageInfo.getRank());
								info.setmSignCount(vilageInfo.getSignCount());
								info.setmVillageId(vilageInfo.getVilageId());
								info.setmVillageName(vilageInfo
										.getVilageName());
								villageInfos.add(info);
							}

							latestVillageResponse
									.setmVillageInfos(villageInfos);
							// conn is stored on the bean in the success path too, so the listener
							// can read the connection code from the response.
							latestVillageResponse.setResponseCode(conn);

							listener.responseCallback(latestVillageResponse);
						} catch (InvalidProtocolBufferException e) {
							// A parse failure goes to responseCallback with null, not to the
							// error-code callback, so every listener must null-check the response.
							listener.responseCallback(null);
							e.printStackTrace();
						}

					}

				});

	}

	/**
	 * 获取用户当前状态
	 * 
	 * @param listener
	 */
	public void getState(final IMLogicCallbackListener listener) {
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		// The request has no fields, but the empty message is still serialized and sent as the
		// payload.
		GetStateReqBuilder req = Sign$CGetStateReq.newBuilder();

		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "get_state", seq);

		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CGetStateResp protoResp = Sign$CGetStateResp
									.parseFrom(unpakData);

							// 返回数据
							GetStateResponse response = new GetStateResponse();

							// Scalar fields map one to one from the protobuf reply onto the bean's
							// setters, with no conversion.
							response.setmDay(protoResp.getDay());
							response.setmIsAward(protoResp.getIsAward());
							response.setmIsInterrupt(protoResp.getIsInterrupt());
							response.setmRemainSignCount(protoResp
									.getRemainSignCount());
							response.setmSignDayCount(protoResp
									.getSignDayCount());
							response.setmVisitCount(protoResp.getVisitCount());
							// The list of signed village ids is handed over directly from
							// getSignedVilageIdList instead of being rebuilt entry by entry.
							response.setmSignedVillageId(protoResp
									.getSignedVilageIdList());
							response.setAllSignCount(protoResp
									.getAllSignCount());
							response.setAllVisitCount(protoResp
									.getAllVisitCount());
							response.setShowContent(protoResp.getShowContent());
							response.setResponseCode(conn);

							listener.responseCallback(response);
						} catch (InvalidProtocolBufferException e) {
							listener.responseCallback(null);
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * 获取最近签到的会场信息
	 * @param listener
	 */
	public void getLatestSignInVillage(final IMLogicCallbackListener listener) {
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		CGetLastVilageReqBuilder req = Sign$CGetLastVilageReq
				.newBuilder();

		// This is the same flow as the near-village request, but the request carries no fields, so
		// the server decides which villages count as last signed.
		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "get_last_vilage", seq);

		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CGetLastVilageResp protoResp = Sign$CGetLastVilageResp
									.parseFrom(unpakData);
							
							GetLastVillageResponse response = new GetLastVillageResponse();
							List<Sign$CVilageInfo> vilageInfos;
							Sign$CVilageInfo vilageInfo;
							List<VillageInfo> villageInfos = new ArrayList<VillageInfo>();
							// This reply exposes its list through getVilageInfoList, not
							// getVilageInfosList as in the near-village reply, yet it fills the
							// same VillageInfo bean type.
							vilageInfos = protoResp.getVilageInfoList();
							int count = vilageInfos.size();
							VillageInfo info;
							for (int i = 0; i < count; i++)
							{
								vilageInfo = vilageInfos.get(i);
								info = new VillageInfo();
								info.setmVillageId(vilageInfo.getVilageId());
								info.setmVillageName(vilageInfo.getVilageName());
								info.setmRank(vilageInfo.getRank());
								info.setmSignCount(vilageInfo.getSignCount());
								villageInfos.add(info);
							}
							response.setmVillageInfos(villageInfos);
							response.setResponseCode(conn);
							
							listener.responseCallback(response);
						} catch (InvalidProtocolBufferException e) {
							listener.responseCallback(null);
							e.printStackTrace();
						}

					}

				});
	}
	
	/**
	 * 获取会场中签到排名
	 * @param request
	 * @param listener
	 */
	public void getVillageRank(GetVillageRankRequest request, final IMLogicCallbackListener listener)
	{
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		Sign$CGetVilageRankReqBuilder req = Sign$CGetVilageRankReq
				.newBuilder();
		
		// Only the village id is sent; the ranking and the caller's own rank are computed outside
		// this method.
		req.setVilageId(request.getmVillageId());

		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "get_vilage_rank", seq);

		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CGetVilageRankResp protoResp = Sign$CGetVilageRankResp
									.parseFrom(unpakData);
							
							GetVillageRankResponse response = new GetVillageRankResponse();
							Sign$CRankInfo rankInfo;
							// The list holds RankInfo beans but is typed List<Object>, so readers
							// of the response must cast each element.
							List<Object> rankInfos = new ArrayList<Object>();
							List<Sign$CRankInfo> protoRankInfos = protoResp.getRankInfosList();
							int count = protoRankInfos.size();
							for (int i = 0; i < count; i++)
							{
								rankInfo = protoRankInfos.get(i);
								RankInfo info = new RankInfo();
								info.setmCompany(rankInfo.getCompany());
								info.setmName(rankInfo.getName());
								info.setmRank(rankInfo.getRank());
								info.setmSignCount(rankInfo.getSignCount());
								info.setmUid(rankInfo.getUid());
								rankInfos.add(info);
							}
							response.setmRankInfos(rankInfos);
							// The overall sign count and the caller's own rank come from the
							// reply's top-level fields, not from the rank list.
							response.setSignCount(protoResp.getSignCount());
							response.setmSelfRank(protoResp.getSelfRank());
							response.setResponseCode(conn);
							listener.responseCallback(response);
						} catch (InvalidProtocolBufferException e) {
							listener.responseCallback(null);
							e.printStackTrace();
						}

					}

				});
	}
	
	/**
	 * 签到
	 * @param request
	 * @param listener
	 */
	public void SignIn(SignInRequest request, final IMLogicCallbackListener listener)
	{
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		SignInReqBuilder req = Sign$CSignInReq.newBuilder();
		
		// Seven request fields are copied as-is, including the position and the VIP flag; any of
		// them left unset in the bean is sent with whatever value its getter returns.
		req.setVilageId(request.getmVillageId());
		req.setName(request.getmName());
		req.setCompany(request.getmCompany());
		req.setCateId(request.getmCateId());
		req.setLatitude(request.getmLatitude());
		req.setLongitude(request.getmLongitude());
		req.setIsvip(request.getIsVip());

		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "sign_in", seq);

		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CSignInResp protoResp = Sign$CSignInResp
									.parseFrom(unpakData);
							
							SignInResponse response = new SignInResponse();
							// The sign-in result copies day count, rank, remaining count, village
							// count, award day and the two money values without conversion.
							response.setmSignDayCount(protoResp.getSignDayCount());
							response.setmRank(protoResp.getRank());
							response.setmRemainSignCount(protoResp.getRemainSignCount());
							response.setmVillageSignCount(protoResp.getVilageSignCount());
							response.setmAwardDay(protoResp.getAwardDay());
							response.setmCurMoney(protoResp.getCurMoney());
							response.setmTotalMoney(protoResp.getTotalMoney());
							// The category id is read back from the reply, not reused from the
							// request.
							response.setCateID(protoResp.getCateid());
							response.setResponseCode(conn);
							listener.responseCallback(response);
						} catch (InvalidProtocolBufferException e) {
							listener.responseCallback(null);
							e.printStackTrace();
						}

					}

				});
	}
	
	/**
	 * 获取用户的签到历史记录
	 * @param request
	 * @param listener
	 */
	public void getHistory(GetHistoryRequest request, final IMLogicCallbackListener listener)
	{
		int seq = GenerateSeq.getSeq();
		ImBase$CProtocolClientReq builder = null;

		GetSignHistoryReqBuilder req = Sign$CGetSignHistoryReq.newBuilder();
		
		// Paging values pass through unchecked; for example, page 2 with page size 20 is sent
		// exactly as 2 and 20.
		req.setPagenum(request.getmPageNum());
		req.setPagesize(request.getmPageSize());
		// The unique flag from the request is forwarded alongside the paging values.
		req.setUnique(request.getUnique());

		builder = getProtocolClientReq(req.build().toByteString(),
				"sign", "get_history", seq);

		mControl.sendCommon(builder, seq, 1,
				new IControlCallbackLinstener() {

					@Override
					public void responseCallback(int conn, int awsCode,
							CSHeader csHeader, ImBase$CProtocolServerResp resp) {

						if (resp == null || csHeader == null) {
							listener.responseErrorCodeCallback(conn);
							return;
						}

						ByteString unpakData = resp.getProtocolContent();
						try {
							Sign$CGetSignHistoryResp protoResp = Sign$CGetSignHistoryResp
									.parseFrom(unpakData);
							
							GetHistoryResponse response = new GetHistoryResponse();
							// Elements are SignInfo beans stored in a List<Object>, so consumers
							// cast them; an empty history gives an empty list.
							List<Object> signInfos = new ArrayList<Object>();
							List<Sign$CSignInfo> protoSignInfos = protoResp.getSignInfosList();
							int count = protoSignInfos.size();
							Sign$CSignInfo protoInfo;
							for (int i = 0; i < count; i++)
							{
								protoInfo = protoSignInfos.get(i);
								SignInfo info = new SignInfo();
								info.setmVillageId(protoInfo.getVilageId());
								info.setmVillageName(protoInfo.getVilageName());
								info.setmSignTime(protoInfo.getSignTime());
								// The signed flag is copied per entry, so a listed village can
								// still be marked as not signed.
								info.setSigned(protoInfo.getSigned());
								signInfos.add(info);
							}
							response.setmSignInfos(signInfos);
							response.setResponseCode(conn);
							listener.responseCallback(response);
						} catch (InvalidProtocolBufferException e) {
							listener.responseCallback(null);
							e.printStackTrace();
						}

					}

				});
	}
}
