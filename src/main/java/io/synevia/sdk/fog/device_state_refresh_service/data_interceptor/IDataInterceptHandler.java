package io.synevia.sdk.fog.device_state_refresh_service.data_interceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理控制和查询当前设备状态数据的通用抽象类 - To do 提取控制当前设备状态数据的通用抽象层
 *
 *
 */
public abstract class IDataInterceptHandler<MetaDataObject, ResultObject> {

    /**
     * Keyed by string, created empty with each handler instance, for subclasses to fill.
     */
    protected Map<String, ResultObject> mInterceptedDataMap = new HashMap<>();

    /**
     * 数据的中介处理器函数 - 用于对传入数据对象分析处理以及向上回置统一的接收的结构数据
     *
     * @param metaDataObject                 未处理的数据
     * @param iCurrentDeviceStateListener 当前设备的状态回调
     * @return 返回自定义的数据接口
     */

    public abstract Map<String, ResultObject> getInterceptedData(MetaDataObject metaDataObject, ICurrentDeviceStateHandler iCurrentDeviceStateListener);
}
