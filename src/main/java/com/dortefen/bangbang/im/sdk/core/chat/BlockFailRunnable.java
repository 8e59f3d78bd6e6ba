/*
 * Posted by BlockCallback on error; it tells the caller, if one was given, that the block update
 * failed, with an empty reason.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

class BlockFailRunnable implements Runnable
{
    final BlockCallback outer;
    
    BlockFailRunnable(BlockCallback outer)
    {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        if (outer.callback != null)
        	outer.callback.updateBlockFail(outer.user, "");
    }
}
