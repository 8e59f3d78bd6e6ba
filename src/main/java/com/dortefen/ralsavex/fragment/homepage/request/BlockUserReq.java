/*
 * Request to blockUser under AppConfig.transferXUrl, typed with BlockUserVo. setBlockUid adds the
 * blockUid parameter and returns the same object so calls can chain.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.homepage.BlockUserVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class BlockUserReq extends TypedSender<BlockUserVo> {

    @Override
    public String getApiPath() {
        if (Wormhole.isEnabled(1320409919)) {
            Wormhole.dispatch("187cbfe013a08cce6c3898067f31281f");
        }
        return AppConfig.transferXUrl + "blockUser";
    }

    public BlockUserReq setBlockUid(String blockUid) {
        if (Wormhole.isEnabled(1000207878)) {
            Wormhole.dispatch("b43d7953f1507f1404957e4e2c24d18d", blockUid);
        }
        // A null executor skips the parameter without error, so the uid is simply not sent.
        if (executor != null){
            executor.addParam("blockUid", blockUid);
        }
        return this;
    }

}
