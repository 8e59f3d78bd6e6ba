/*
 * Posted by BlockCallback on success; it reports the updated user back to the caller, if a
 * callback was given.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

class BlockSuccessRunnable implements Runnable
{
    final BlockCallback outer;
    
    BlockSuccessRunnable(BlockCallback outer)
    {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        if (outer.callback != null)
        	outer.callback.updateBlockSuccess(outer.user);
    }
}
