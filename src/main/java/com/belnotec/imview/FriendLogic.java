/*
 * Sends a blacklist update. Each FriendBlackInfo is copied into a BlackUnit, and the units are
 * packed into one CFriendblackReq, wrapped by getProtocolClientReq under friend/black. It is sent
 * through the control manager with a callback that turns the reply into either an error code or a
 * BaseCallbackEntity for the caller's listener.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.FriendBlackInfo;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.BlackUnitBuilder;
import com.belnotec.protocol.CFriendblackReqBuilder;
import com.belnotec.protocol.Friend;
import com.belnotec.protocol.ImBase;

import java.util.ArrayList;
import java.util.List;

public class FriendLogic extends BaseLogic{

    public void setBlack(List<FriendBlackInfo> infoList, final IMLogicCallbackListener listener){
        List<Friend.BlackUnit> units = new ArrayList<>();
        // An empty list still sends a request with no units; a null list throws
        // NullPointerException here.
        for(FriendBlackInfo f : infoList){
            BlackUnitBuilder blackBuilder = Friend.BlackUnit.newBuilder();
            blackBuilder.setBlockValue(f.getBlockValue());
            blackBuilder.setUid(f.getUid());
            Friend.BlackUnit unit = blackBuilder.build();
            units.add(unit);
        }

        int seq = GenerateSeq.getSeq();
        CFriendblackReqBuilder builder = Friend.CFriendblackReq.newBuilder();
        builder.addAllBlackInfos(units);
        Friend.CFriendblackReq req = builder.build();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(req.toByteString(),
                "friend",
                "black",
                seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                // A missing header or response counts as failure, and only the response code
                // reaches the listener. Otherwise the response body is not parsed and only the
                // code is passed back.
                if(resp == null || header == null){

                    listener.responseErrorCodeCallback(responseCode);
                }
                else {
                    BaseCallbackEntity entity = new BaseCallbackEntity();
                    entity.setResponseCode(responseCode);
                    listener.responseCallback(entity);
                }
            }
        });
    }
}
