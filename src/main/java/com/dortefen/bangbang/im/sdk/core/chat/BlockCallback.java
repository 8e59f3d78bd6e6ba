/*
 * Result handler for one blacklist request. It keeps the caller's BlockCallback2 and the user, and
 * on either outcome posts a BlockSuccessRunnable or BlockFailRunnable through MainThreadPoster,
 * which later read these two fields.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.BlockableUser;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.core.common.MainThreadPoster;

final class BlockCallback implements ResultCallback
{
    final BlockCallback2 callback;
    final BlockableUser user;
    
    BlockCallback(BlockCallback2 callback, BlockableUser user)
    {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void onError(int err)
    {
        // The error code is not passed on; the failure runnable carries only the callback and the
        // user.
        MainThreadPoster.postToMain(new BlockFailRunnable(this));
    }

    @Override
    public void onSuccess(BaseCallbackEntity result)
    {
        MainThreadPoster.postToMain(new BlockSuccessRunnable(this));
    }
}
