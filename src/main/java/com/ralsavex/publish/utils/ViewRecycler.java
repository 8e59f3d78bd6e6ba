/*
 * Keeps a pool of item Views so that a container can be grown or shrunk to a target child count
 * without building a new View every time. The class is itself the pool, a LinkedList of detached
 * Views. addViewToParent puts surplus children into it and calls get when it needs more children.
 * get falls back to the subclass's getView only when the pool is empty. Each method first asks
 * PatchProxy for a replacement result and returns that result when PatchProxy reports support.
 */
package com.ralsavex.publish.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

public abstract class ViewRecycler extends LinkedList<View>{
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context cxt;
    public ViewGroup.LayoutParams param;
    public View.OnClickListener clickListener;

    public ViewRecycler(Context cxt){
        this.cxt = cxt;
    }

    public void setViewLayoutParam(ViewGroup.LayoutParams param){
        this.param = param;
    }

    public ViewGroup.LayoutParams getViewLayoutParam(){
        return param;
    }

    /**
     * 不同类型Item的View由子类自行实现
     */
    public abstract View getView();

    /**
     * 通过增删子View保证parent中Item个数为count，多余的View放回回收池
     * @param parent
     * @param count
     */
    public void addViewToParent(ViewGroup parent,int count){
        if (PatchProxy.proxy(new Object[]{parent, new Integer(count)},this,changeQuickRedirect,false,83387,new Class[]{ViewGroup.class,int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Surplus children are always taken from index 0, so the last count children stay
        // attached. For example, 5 children and count 3 pools the first two and keeps the old
        // third to fifth. Each child is read before removeViewAt, so it is pooled rather than
        // dropped. Missing children are appended at the end of parent.
        int currentChildCount = parent.getChildCount();
        if(currentChildCount >= count){
            for(int i = 0;i<currentChildCount - count;i++){
                this.add(parent.getChildAt(0));
                parent.removeViewAt(0);
            }
        }else{
            for(int i = 0;i<count - currentChildCount;i++){
                View itemView = get();
                // A reused View keeps whatever layout params it had before, unless param is set.
                if(param != null){
                    itemView.setLayoutParams(param);
                }
                parent.addView(itemView);
            }
        }
    }

    /**
     * 从回收池里获取一个view，若有则返回，若无则新建一个（调用getView）
     * @return
     */
    public View get(){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83386, new Class[]{}, android.view.View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View itemView;
        // Pooled Views go in at the tail and come out from the head, so the oldest recycled View
        // is reused first.
        if(this.size()>0){
            itemView = getFirst();
            removeFirst();
        }else{
            itemView = getView();
        }
        return itemView;
    }
    public void setItemClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

}
