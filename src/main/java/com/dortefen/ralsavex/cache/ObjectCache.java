/*
 * Holds a process-wide Context and a concurrent string-keyed object map. Call getInstance and then
 * init before using the map, because store stays null until init runs.
 */
package com.dortefen.ralsavex.cache;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 对象缓存
 */
public class ObjectCache {

    private static ObjectCache instance = null;

    //声明一个Context
    private Context mContext;

    //对象存储表
    private ConcurrentHashMap <String,Object> store = null;
    //私有化构造函数
    private ObjectCache(){}

    /**
     * 获取单例模式的实例
     */
    public static ObjectCache getInstance(){
        if (instance == null){
            instance = new ObjectCache();
        }
        return instance;
    }

    /**
     * 将Java中的context对象赋给全局的mContext
     */
    public void init(Context context){
        mContext = context;
        // Each init call replaces the map, which drops any objects stored before it.
        store = new ConcurrentHashMap<>();
    }

    
}
