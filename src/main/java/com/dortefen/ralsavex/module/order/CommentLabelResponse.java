/*
 * Completes a CommentLabelEvent after the label request: success casts the parsed object to
 * CommentLabelVo and stores it with setCommentLabel, while failure and error store nothing. Each
 * of the three paths ends with module.finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.CommentLabelEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

class CommentLabelResponse extends ZZStringResponse {
    final CommentLabelModule module;
    final CommentLabelEvent event;

    CommentLabelResponse(CommentLabelModule module, Class cls, CommentLabelEvent event) {
        super(cls);
        this.module = module;
        this.event = event;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the parsed object is a CommentLabelVo or null.
        deliverLabels((CommentLabelVo) t);
    }

    public void deliverLabels(final CommentLabelVo vo) {
        event.setCommentLabel(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String message) {
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        module.finish(event);
    }
}
