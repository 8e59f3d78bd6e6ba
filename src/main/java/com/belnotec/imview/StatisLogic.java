/*
 * Sends a "statis"/"bangbang" query with a type and industry id over the inherited mControl and
 * gives the listener a StatisBangQueryResponse built from the reply's data field. It uses the same
 * sequence-number, envelope and callback flow as the other logic classes.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.Statis$CStatisBangQueryReq;
import com.belnotec.protocol.Statis$CStatisBangQueryResp;
import com.belnotec.protocol.StatisBangQueryReqBuilder;
import com.belnotec.bean.statis.StatisBangQueryRequest;
import com.belnotec.bean.statis.StatisBangQueryResponse;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.Statis;
import com.google.protobuf.ByteString;

/**
 * 统计相关业务层
 *
 */
public class StatisLogic extends BaseLogic {
  
    /**
     * 邦分析接口
     * @param request
     * @param listener
     */
    public void statisBangQueryReq(StatisBangQueryRequest request, final IMLogicCallbackListener listener){
        int seq = GenerateSeq.getSeq();
        ImBase$CProtocolClientReq builder = null;
        
        StatisBangQueryReqBuilder req = Statis$CStatisBangQueryReq.newBuilder();
        req.setType(request.getType());
        req.setIndustryId(request.getIndustryId());
        
        builder = getProtocolClientReq(req.build().toByteString(),
                "statis", "bangbang", seq);
        
        mControl.sendCommon(builder, seq, 1, new IControlCallbackLinstener() {
            
            @Override
            public void responseCallback(int conn, int awsCode, CSHeader csHeader,
                    ImBase$CProtocolServerResp resp) {
                
                // A missing reply or header goes only to the error-code callback with conn.
                if(resp == null || csHeader == null){
                    listener.responseErrorCodeCallback(conn);
                    return;
                }
                
                ByteString unpakData = resp.getProtocolContent();
                try {

                    Statis$CStatisBangQueryResp protoResp = Statis$CStatisBangQueryResp.parseFrom(unpakData);
                    
                    // The whole reply payload is handed to the response constructor through
                    // getData, with no field mapping here.
                    StatisBangQueryResponse response = new StatisBangQueryResponse(protoResp.getData());
                    response.setResponseCode(conn);
                    listener.responseCallback(response);
                } 
                catch (Exception e) {
                    // Any Exception ends here, not just parse errors, and nothing is logged. If
                    // listener.responseCallback(response) itself throws, the listener is called a
                    // second time with null.
                    listener.responseCallback(null);
                }
                
            }
            
        });
    }
}
