/*
 * Parses a JSON string into this handler's bean type with fastjson, finding the target class by
 * reflection on the runtime class's generic superclass.
 */
package io.synevia.sdk.fog.device_state_refresh_service.data_interceptor;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * 公有协议数据模板的内容拦截传递
 */
public class PublicDeviceStateInterceptHandler<DeviceStateBean> extends IDataInterceptHandler<String, DeviceStateBean> {

    @Override
    public Map<String, DeviceStateBean> getInterceptedData(String metaDataObject, ICurrentDeviceStateHandler iCurrentDeviceStateHandler) {
        // 通过ParameterizedType获取当前类继承的泛型类型
        Class<DeviceStateBean> deviceStateBeanClass = (Class<DeviceStateBean>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        // The class came from the first type argument of the direct generic superclass: for new
        // PublicDeviceStateInterceptHandler<Foo>(){} that is Foo, but for a plain instance it is
        // String.
        DeviceStateBean deviceStateBean1 = JSON.parseObject(metaDataObject, deviceStateBeanClass);

        DeviceStateBean deviceStateBean2 = JSON.parseObject(metaDataObject, deviceStateBeanClass);

        return null;
    }
}
