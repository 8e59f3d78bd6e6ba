/*
 * Item animator that animates nothing, for use as a parent class when no animation is wanted.
 * Every animate call returns false, so RecyclerView is never asked for a later
 * runPendingAnimations pass. The pending and end hooks have empty bodies, and isRunning always
 * reports idle. A subclass can override just the hooks it needs.
 */
package com.dortefen.ralsavex.view.recycleranimation;

import android.support.v7.widget.RecyclerView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * 描述：空的动画，当不需要动画的时候作为父类
 */

public class BaseRecyclerAnimation extends RecyclerView.ItemAnimator
{
    /**
     * Returning false tells RecyclerView that no runPendingAnimations call is needed for this
     * holder; the three methods below do the same.
     */
    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo)
    {
        if(WormholeHelper.check(1431456439)){WormholeHelper.hook("c85daa49719e12ec1cce5fd440be481b");}
        return false;
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo)
    {
        if(WormholeHelper.check(450466963)){WormholeHelper.hook("addb9b1eab1ff39bae48df226fa14bb3");}
        return false;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo)
    {
        if(WormholeHelper.check(-1752193585)){WormholeHelper.hook("baddbb30c18acd64787ca191a1d1de9c");}
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo)
    {
        if(WormholeHelper.check(951369216)){WormholeHelper.hook("21248c831379f06502b028499ba24f05");}
        return false;
    }

    /**
     * The animate methods queue nothing, so there is nothing to start here.
     */
    @Override
    public void runPendingAnimations()
    {
        if(WormholeHelper.check(-56729497)){WormholeHelper.hook("2e583c2b773872ea12e094c5b72eb7ed");}
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item)
    {
        if(WormholeHelper.check(-992411543)){WormholeHelper.hook("fc9410aa65f99f7a1c1ebce270a00c93");}
    }

    @Override
    public void endAnimations()
    {
        if(WormholeHelper.check(2129097611)){WormholeHelper.hook("5f9b5b53ef96d1a448a5341b6eaa6a15");}
    }

    /**
     * Always reports idle, since this class never starts an animation that endAnimation or
     * endAnimations would have to stop.
     */
    @Override
    public boolean isRunning()
    {
        if(WormholeHelper.check(76780750)){WormholeHelper.hook("22a140fe9bc4a48dde238d6128b59e62");}
        return false;
    }
}
