/*
 * Holds two process-wide singletons: a ThreadPoolProxy created on first request, and a map from
 * device id to its QueryDeviceStateRunnable. getLoopQueryDeviceStateRunnable returns the cached
 * task for an id or, when given params, creates and caches one. clearLoopQueryDeviceStateMap stops
 * every cached loop, cancels the proxy's tracked futures and empties the map.
 */
package com.calsaria.thread_pool;

import java.util.HashMap;
import java.util.Map;

/**
 * 线程池的创建工厂
 */
public class ThreadPoolProxyFactory {

    static ThreadPoolProxy mThreadPoolProxy;


    public static ThreadPoolProxy getThreadPoolProxy() {

        // Only the first call creates the proxy; later calls return the same one.
        if (mThreadPoolProxy == null) {
            synchronized (ThreadPoolProxyFactory.class) {

                if (mThreadPoolProxy == null) {
                    mThreadPoolProxy = new ThreadPoolProxy();
                }

            }
        }
        return mThreadPoolProxy;
    }

    /**
     * 维护多个 循环查询设备 状态的 任务
     * key 设备id
     */
    private static Map<String, QueryDeviceStateRunnable> mLoopQueryDeviceStateRunnableMap = new HashMap<>();


    public static Map<String, QueryDeviceStateRunnable> getLoopQueryDeviceStateRunnableMap() {
        return mLoopQueryDeviceStateRunnableMap;
    }

    /**
     * 获取或者创建 循环指令任务
     *
     * @param deviceid   设备id ，用于唯一键值表示
     * @param params  当前查询设备的 全部对象参数
     * @return
     */
    public static QueryDeviceStateRunnable getLoopQueryDeviceStateRunnable(String deviceid, QueryDeviceStateRunnableParams params) {


        if (mLoopQueryDeviceStateRunnableMap == null) {
            //初始化
            mLoopQueryDeviceStateRunnableMap = new HashMap<>();
        }

        // The new task is built even on a cache hit and then discarded.
        QueryDeviceStateRunnable runnable = params != null ? new QueryDeviceStateRunnable(params) : new QueryDeviceStateRunnable();
        // For example, the first call for id A with params caches a new task, and a later call for
        // A returns that cached task even with different params, so a changed period needs
        // updatePeriod. With null params and no cached entry, an uncached empty task is returned,
        // and its run ends at once.
        if (mLoopQueryDeviceStateRunnableMap.containsKey(deviceid)) {
            //从缓存获取
            runnable = mLoopQueryDeviceStateRunnableMap.get(deviceid);
        } else if (params != null) {
            //添加到缓存
            mLoopQueryDeviceStateRunnableMap.put(deviceid, runnable);
        }

        return runnable;
    }

    /**
     * 获取或者创建 循环指令任务
     *
     * @param deviceid 设备id ，用于唯一键值表示
     * @return
     */
    public static QueryDeviceStateRunnable getLoopQueryDeviceStateRunnable(String deviceid) {

        return getLoopQueryDeviceStateRunnable(deviceid, null);
    }

    /**
     * 清除 缓存信息
     */
    public static void clearLoopQueryDeviceStateMap() {
        for (String deviceId : mLoopQueryDeviceStateRunnableMap.keySet()) {

            //销毁定时器
            getLoopQueryDeviceStateRunnable(deviceId).destoryTimer();

        }
        if (mThreadPoolProxy != null) {
            mThreadPoolProxy.clearFutureCacheMap();
        }

        //清除集合
        mLoopQueryDeviceStateRunnableMap.clear();

    }


}
