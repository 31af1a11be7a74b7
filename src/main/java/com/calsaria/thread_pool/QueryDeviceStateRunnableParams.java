/*
 * A plain holder whose constructor copies all seven arguments into public fields, which
 * QueryDeviceStateRunnable's constructor then reads.
 */
package com.calsaria.thread_pool;

/**
 * 用于 进入 执行的 循环查询设备的状态的 参数
 */
public class QueryDeviceStateRunnableParams {


    /**
     * 设备类型
     */
    public String deviceModelType;
    /**
     * 指令
     */
    public String command;
    /**
     * 设备ID
     */
    public String deviceid;
    /**
     * 节点数
     */
    public String endpoint;
    /**
     * 产品Id
     */
    public String productid;

    /**
     * 指令发送时间间隔
     */
    public long period;


    /**
     * app 平台
     */
    public int platform;


    /**
     * Callers pass platform first and period last, which differs from the order the fields are
     * declared in.
     */
    public QueryDeviceStateRunnableParams(int platform, String deviceModelType, String command, String deviceid,
                                          String endpoint, String productid, long period
    ) {
        this.deviceModelType = deviceModelType;
        this.command = command;
        this.deviceid = deviceid;
        this.endpoint = endpoint;
        this.productid = productid;
        this.period = period;
        this.platform = platform;
    }
}
