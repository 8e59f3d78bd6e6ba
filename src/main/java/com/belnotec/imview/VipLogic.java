/*
 * Asks the "vip" module's get_recommend_count command for two counts, using an empty request and a
 * fresh sequence number. The reply is parsed into a GetRecommendResponse that also carries
 * errorCode and goes to responseCallback. A missing header or server response sends errorCode to
 * responseErrorCodeCallback instead.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.bean.vip.GetRecommendResponse;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.CGetRecommendCountReqBuilder;
import com.belnotec.protocol.Vip$CGetRecommendCountReq;
import com.belnotec.protocol.Vip$CGetRecommendCountResp;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 功能描述：vip业务逻辑类
 *
 */
public class VipLogic extends BaseLogic{
    /**
     * 得到2个数量，一个是我推荐的好友的数量，一个是我需要提醒的好友数量
     */
    public void getRecommondCount(final IMLogicCallbackListener listener){
        final int seq = GenerateSeq.getSeq();
        CGetRecommendCountReqBuilder getReq = Vip$CGetRecommendCountReq.newBuilder();
        // No fields are set, so an empty message is serialized and the server fills in both
        // counts.
        ByteString bs = getReq.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "vip", "get_recommend_count", seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn, ImBase$CProtocolServerResp protocolServerResp) {
                // Both the header and the server response must be present before the body is
                // parsed.
                if(protocolServerResp != null && cshDataIn != null) {
                    ByteString respByteString = protocolServerResp.getProtocolContent();
                    try {
                        Vip$CGetRecommendCountResp getRecommendCountResp = Vip$CGetRecommendCountResp.parseFrom(respByteString);
                        GetRecommendResponse response = new GetRecommendResponse();
                        response.setResponseCode(errorCode);
                        // The recommend count and remind count are copied as returned, with no
                        // range checks.
                        response.setRecommendCount(getRecommendCountResp.getRecommendCount());
                        response.setRemindCount(getRecommendCountResp.getRemindCount());
                        listener.responseCallback(response);
                    } catch (InvalidProtocolBufferException e) {
                        listener.responseCallback(null);
                        e.printStackTrace();
                    }

                }else {
                    listener.responseErrorCodeCallback(errorCode);
                }
            }
        });
    }

}
