/*
 * Sends a batch of block settings as one "friend"/"black" request, converting each BlockableUser
 * into a protobuf BlackUnit and routing the reply through FriendBlackCallback.
 */
package com.belnotec.logic;

import com.belnotec.bean.user.BlockableUser;
import com.belnotec.protocol.BlackUnitBuilder;
import com.belnotec.protocol.CFriendblackReqBuilder;
import com.belnotec.protocol.Friend.BlackUnit;
import com.belnotec.protocol.Friend.CFriendblackReq;
import com.belnotec.protocol.ImBase$CProtocolClientReq;

import java.util.ArrayList;
import java.util.List;

public class FriendBlackLogic extends BaseLogic {

    public FriendBlackLogic() {
        super();
    }

    /**
     * Builds one BlackUnit per entry in list order; an empty list still sends a request with no
     * units, and a null list throws before anything is sent.
     */
    public void sendBlacklist(List<BlockableUser> blacklist, ResultCallback resultCallback) {

        List<BlackUnit> blackUnits = new ArrayList<BlackUnit>();
        for (BlockableUser blackUser : blacklist) {
            BlackUnitBuilder blackBuilder = BlackUnit.newBuilder();
            blackBuilder.setUid(blackUser.getUid());
            blackBuilder.setBlockValue(blackUser.getBlackType());
            blackUnits.add(blackBuilder.build());
        }

        // The sequence is taken after the units are built and is used both inside the envelope and
        // to match the reply.
        int sequence = SequenceIds.nextSequence();

        CFriendblackReqBuilder builder = CFriendblackReq.newBuilder();
        builder.addAllBlackInfos(blackUnits);
        CFriendblackReq friendblackReq = builder.build();

        ImBase$CProtocolClientReq request = this.buildRequest(
                friendblackReq.toByteString(), "friend", "black", sequence);
        this.imControl.sendRequest(request, sequence,
                1, new FriendBlackCallback(this,
                        resultCallback));

    }


}
