/*
 * Receives the decoded FriendWithBillBoadsVo for one BillBoardsEvent and writes the friend list,
 * any billboards and a result code onto that event. Each of the three outcome methods ends the
 * same way: callBackToMainThread sends the event back, and only then does the handler's endExecute
 * run. Codes are 1 for a non-empty friend list and 0 for a null body or an empty list. onFail
 * gives -1 and onError gives -2.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.BillBoardsEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FriendWithBillBoadsVo;
import com.dortefen.ralsavex.vo.MyFriendVo;

import java.util.List;

class FriendWithBillBoadsResponse extends ZZStringResponse<FriendWithBillBoadsVo> {

    /**
     * The event this reply fills; one response object serves one request.
     */
    final BillBoardsEvent event;
    final FriendWithBillBoadsQueryHandler handler;

    FriendWithBillBoadsResponse(FriendWithBillBoadsQueryHandler handler,
                                Class<FriendWithBillBoadsVo> clz, BillBoardsEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(FriendWithBillBoadsVo returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(FriendWithBillBoadsVo returnVo) {
        // A body whose friend list is empty counts as code 0 even if it carries billboards.
        if (returnVo == null || ListUtils.isEmpty(returnVo.getFriendList())) {
            // The cast fixes the null's static type as List<MyFriendVo> for setResult.
            this.event.setResult((List<MyFriendVo>) null);
            this.event.setResultCode(0);
        } else {
            this.event.setResult(returnVo.getFriendList());
            this.event.setResultCode(1);
        }

        // Checked apart from the friend list, so billboards are set whenever present, including
        // alongside code 0; when absent, setBillBoards is not called at all.
        if (returnVo != null && !ListUtils.isEmpty(returnVo.getBillBoards())) {
            event.setBillBoards(returnVo.getBillBoards());
        }

        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onFail(String json) {

        // Billboards are left untouched on failure.
        this.event.setResult((List<MyFriendVo>) null);
        this.event.setResultCode(-1);
        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        this.event.setResult((List<MyFriendVo>) null);
        this.event.setResultCode(-2);
        this.event.callBackToMainThread();
        handler.endExecute();
    }
}
