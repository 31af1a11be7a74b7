package com.calsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.calsaria.CloudTest.report;
import static com.calsaria.CloudTest.waitFor;

import com.alibaba.fastjson.JSON;
import com.calsaria.host.AppHost;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import io.synevia.sdk.fog.api.mqtt.DeYeMqttManager;
import io.synevia.sdk.fog.bean.DehumidifierBean;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.device_state_refresh_service.factory.DeviceStateServiceFactoryBackUp;
import io.synevia.sdk.fog.device_state_refresh_service.imp.DeviceStateService;
import io.synevia.sdk.fog.helper.CommandPara;
import io.synevia.sdk.fog.helper.Configuration;
import io.synevia.sdk.fog.helper.dehumidifier.Hex2DehumidifierBeanString;
import io.synevia.sdk.fog.helper.loop_fan.Hex2LoopFanBeanString;
import io.synevia.sdk.fog.helper.quilt_dryer.loop_fan.Hex2QuiltDryerBeanString;
import io.synevia.sdk.fog.helper.quilt_dryer.loop_fan.QuiltDryerBeanString2Hex;
import standin.cloud.CloudServer;
import standin.cloud.CloudState;

/** Live device state through SubscribeDeviceStates, with the stand-in cloud and its devices in this process. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateLiveTest {
    private static CloudServer sCloud;
    /**
     * This maps a device id to the last online text the update callback gave it. It is never
     * cleared, so a test may see values left by earlier tests.
     */
    private static final Map<String, String> sOnline = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startCloud() {
        sCloud = AppHost.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        sCloud.stop();
    }

    private static void listen() {
        // Each update overwrites the device's entry, so the map always holds the latest value.
        CloudTest.listen(sCloud, bean -> sOnline.put(bean.getDevice_id(), bean.getOnline()));
        // CloudTest.listen waits only for reports, so this also waits for an online value from
        // each platform-1 device.
        waitFor(() -> sCloud.state.devices.values().stream().allMatch(d -> d.platform != 1 || sOnline.containsKey(d.deviceId)));
    }

    @Test
    public void deviceListFollowsOnlineState() {
        listen();
        assertEquals("true", sOnline.get("LOOPFAN0001"));
        sCloud.setDeviceOnline("LOOPFAN0001", false);
        waitFor(() -> "false".equals(sOnline.get("LOOPFAN0001")));
        sCloud.setDeviceOnline("LOOPFAN0001", true);
        waitFor(() -> "true".equals(sOnline.get("LOOPFAN0001")));
    }

    /** An online report without its data reads offline; a device unregistered is no longer followed. */
    @Test
    public void onlineReportWithoutDataAndUnregisteredDevice() throws Exception {
        listen();
        CloudState.Device fan = sCloud.state.devices.get("LOOPFAN0001");
        // This connects as the device itself, straight to the in-process broker.
        MqttClient device = new MqttClient("tcp://127.0.0.1:" + sCloud.mqttPort(), "device", new MemoryPersistence());
        device.connect();
        // This publishes an empty JSON object on the fan's online topic, with an empty prefix.
        // Because the object carries no data, the app should read it as offline.
        device.publish(Configuration.getOnlineTopic("", fan.productId, fan.deviceId), "{}".getBytes(StandardCharsets.UTF_8), 1, false);
        device.disconnect();
        waitFor(() -> "false".equals(sOnline.get("LOOPFAN0001")));

        SubscribeDeviceStates.Companion.getInstance().unRegisterDevice(CloudTest.bean(sCloud, "LOOPFAN0001"));
        // This gives the unsubscription time to take hold before the fan changes state.
        Thread.sleep(1000);
        sCloud.setDeviceOnline("LOOPFAN0001", true);
        // DY6138A0001 is the marker device. Waiting for its offline update gives the fan's earlier
        // change time to be delivered, and the check below shows the fan still reads 'false'
        // because it is no longer followed.
        sCloud.setDeviceOnline("DY6138A0001", false);
        waitFor(() -> "false".equals(sOnline.get("DY6138A0001")));
        assertEquals("false", sOnline.get("LOOPFAN0001"));
        sCloud.setDeviceOnline("DY6138A0001", true);
        // Bringing the marker back and listening again re-registers the fan, so its entry returns
        // to 'true'.
        listen();
        waitFor(() -> "true".equals(sOnline.get("LOOPFAN0001")));
    }

    /** A command encoded by the app comes back, applied, in the device's report as the app decodes it. */
    @Test
    public void commandsComeBackInTheReport() throws Exception {
        // Besides waiting for online values, listen() fills the state cache that cached() reads.
        listen();
        roundTrip("U20A3000001", "deye_dehumidifier", Hex2DehumidifierBeanString::getDehumidfierBeanString,
                "{\"hum_set\":\"70\",\"mode\":\"2\",\"speed\":\"3\",\"lock_switch\":\"1\",\"poweroff_hour\":\"7\"}", 0);
        roundTrip("LOOPFAN0001", "deye_loop_fan", Hex2LoopFanBeanString::getLoopFanBeanString,
                "{\"speed\":\"4\",\"wind_mode\":\"3\",\"temperature_set\":\"40\",\"lamp_off\":\"1\"}", 0);
        // The click is set 60 s ahead. A timeStamp at or after it cannot be the current wall-clock
        // time, so it must come from the click sent with the command.
        long click = System.currentTimeMillis() + 60000;
        JSONObject report = roundTrip("QUILT000001", "quilt_dryer", Hex2QuiltDryerBeanString::getQuiltDryerBeanString,
                "{\"mode\":\"3\",\"warm\":\"2\",\"acarusKilling\":\"2\",\"sterilization_switch\":\"1\"}", click);
        // the quilt dryer panel drops reports stamped before its click
        assertTrue(report.getJSONObject("payload").getLong("timeStamp") >= click);

        sCloud.setDeviceFault("U20A3000001", "E2", true);
        // The fault reaches the app only through a later report, hence the wait.
        waitFor(() -> "1".equals(Hex2DehumidifierBeanString.getDehumidfierBeanString(cached("U20A3000001")).getE2()));
        sCloud.setDeviceFault("U20A3000001", "E2", false);
        // After the "len 03" bytes, only three bytes follow, which is far short of the
        // dehumidifier's sixteen, so decoding yields null.
        assertNull(Hex2DehumidifierBeanString.getDehumidfierBeanString(
                new JSONObject("{\"topic\":\"t\",\"payload\":{\"data\":\"0803010203\"}}")));
    }

    /** A quilt dryer command that leaves a switch out sends it as 0; the other switches keep their bits. */
    @Test
    public void quiltDryerSwitchesKeepTheirBits() {
        // Char 2 is the first byte after the length and 03 chars. Counting sys_switch as bit 0,
        // lock_switch is bit 2 (value 4). With the other switches absent and sent as 0, only that
        // bit is set.
        assertEquals(0b000100, QuiltDryerBeanString2Hex.getHexString("{\"lock_switch\":\"1\"}").charAt(2));
    }

    /** A service per bean type and device: its observer gets the posted state, its update callback the state as text. */
    @Test
    public void typedServiceHandsThePostedStateOn() {
        DeviceStateServiceFactoryBackUp factory = DeviceStateServiceFactoryBackUp.getInstance();
        DeviceStateService<DehumidifierBean> service = factory.getDeviceStateService(DehumidifierBean.class, "U20A3000001");
        // Services are cached by bean type and device id, so a second request returns the same
        // instance. A different id still gets a service.
        assertSame(service, factory.getDeviceStateService(DehumidifierBean.class, "U20A3000001"));
        assertNotNull(factory.getDeviceStateService(DehumidifierBean.class, "DY6138A0001"));
        List<Object> seen = new ArrayList<>();
        // Both hooks add to one list, so the assertion also checks their order: the observer's
        // bean first, then the update text.
        service.observer(seen::add, "U20A3000001");
        service.setDataUpdate(seen::add);
        DehumidifierBean bean = JSON.parseObject("{\"mode\":\"2\"}", DehumidifierBean.class);
        service.postValue(bean, "U20A3000001");
        // The update callback receives bean.toString(), not the bean itself.
        assertEquals(Arrays.asList(bean, bean.toString()), seen);
    }

    /**
     * Decodes the device's cached report and overlays the changes on it. It then sends the whole
     * state as one command, so fields absent from changes are resent unchanged. After that it
     * waits until every changed entry reads back in the decoded report, and returns that report.
     * For example, the loop fan call sends all decoded fields with speed set to "4" and wind_mode
     * set to "3".
     */
    private static JSONObject roundTrip(String deviceId, String model, Function<JSONObject, Object> decoder,
                                        String changes, long click) throws Exception {
        // fastjson turns the bean into a JSONObject of its properties, so keys are the bean's
        // property names.
        com.alibaba.fastjson.JSONObject command = (com.alibaba.fastjson.JSONObject) JSON.toJSON(decoder.apply(cached(deviceId)));
        // putAll replaces the decoded values for the changed keys and keeps the rest.
        command.putAll(JSON.parseObject(changes));
        CommandPara para = new CommandPara();
        para.command = command.toJSONString();
        para.deviceid = deviceId;
        para.productid = sCloud.state.devices.get(deviceId).productId;
        para.endpoint = DeYeMqttManager.getInstance().getEndpoint();
        // A positive click selects the overload that takes a flag and the click time. A click of 0
        // uses the plain send.
        if (click > 0) {
            DeYeMqttManager.getInstance().sendMsg(true, click, model, para, new ControlDeviceCallBack());
        } else {
            DeYeMqttManager.getInstance().sendMsg(model, para, new ControlDeviceCallBack());
        }
        waitFor(() -> {
            com.alibaba.fastjson.JSONObject now = (com.alibaba.fastjson.JSONObject) JSON.toJSON(decoder.apply(cached(deviceId)));
            // Entries are compared with equals, so each value in changes must match the decoded
            // value exactly, including its type.
            return now.entrySet().containsAll(JSON.parseObject(changes).entrySet());
        });
        return cached(deviceId);
    }

    /**
     * Any exception while parsing the cached report fails the test as an AssertionError, which
     * keeps roundTrip's lambdas free of checked exceptions.
     */
    private static JSONObject cached(String deviceId) {
        try {
            return new JSONObject(report(sCloud, deviceId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
