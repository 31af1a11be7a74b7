/*
 * Wraps a lazily created cached thread pool. execute runs a task without tracking it, while submit
 * stores the task's Future keyed by the Runnable so a task is submitted once and
 * clearFutureCacheMap can cancel them all. Both create the executor on first use or after it has
 * been shut down.
 */
package com.calsaria.thread_pool;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 线程池的代理
 */
public class ThreadPoolProxy {

    private ExecutorService mExecutor;
    private int mCorePoolSize;
    private int mMaximumPoolSize;
    //保存Future 集合的key是Runnable ,value 是future
    private Map<Runnable,Future> mFutureCacheMap = new HashMap<Runnable, Future>();


    //提供无参数的构造函数
    public ThreadPoolProxy() {}

    //提供有参数的构造方法
    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize) {
        this.mCorePoolSize = corePoolSize;
        this.mMaximumPoolSize = maximumPoolSize;
    }

    //初始化 线程池方法
    private void initThreadPoolExecutor() {
        //判断是否初始化 ，或者线程池是否已经从关闭
        if (mExecutor == null || mExecutor.isShutdown() || mExecutor.isTerminated()) {
            // The lock is on the class, so all instances share it. The second check stops two
            // threads that both saw no executor from creating two executors.
            synchronized (ThreadPoolProxy.class) {
                if (mExecutor == null || mExecutor.isShutdown() || mExecutor.isTerminated()) {
                    //实例化--newCachedThreadPool();创建无限大的线程池
                    mExecutor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
                }
            }
        }
    }

    /**
     * 获取缓存的对象集合
     * @return
     */
    public Map<Runnable, Future> getFutureCacheMap() {
        return mFutureCacheMap;
    }

    /**
     * 清理缓存
     */
    public void clearFutureCacheMap() {
        for (Future future : mFutureCacheMap.values()) {

            // cancel(true) interrupts a running task. QueryDeviceStateRunnable catches that
            // interrupt, so its loop still needs destoryTimer to stop.
            if (!future.isCancelled()) {

                //关闭线程
                future.cancel(true);
            }
        }
        mFutureCacheMap.clear();
    }


    /**
     * 定义一个方法执行Runnable
     *
     * @param runnable
     */
    public void execute(Runnable runnable) {
        //初始化线程池
        initThreadPoolExecutor();
        //执行任务
        mExecutor.execute(runnable);
    }
    /**
     * 定义一个方法来提交Runnable
     *
     * @param runnable
     */
    public void submit(Runnable runnable) {
        //初始化线程池

        initThreadPoolExecutor();
        // For QueryDeviceStateRunnable, which keeps Object's equals, the key is the instance
        // itself. Resubmitting that instance is ignored even after it finishes, until
        // clearFutureCacheMap empties the map.
        if (mFutureCacheMap.containsKey(runnable)) {
            return;
        }
        //提交任务
        Future future = mExecutor.submit(runnable);
        mFutureCacheMap.put(runnable, future);

    }


}
