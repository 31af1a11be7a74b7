/*
 * Stand-in device cloud: the MQTT side. An embedded Moquette broker on this machine (port: system
 * property deye.mqtt.port, default 1883; 0 picks a free one) and one stand-in device per bound device.
 * A device reads the commands the app publishes on <product>/<device>/command/hex ({"data":"<hex>"}),
 * applies them (StandinDevice), and publishes, retained, its state on <product>/<device>/status/hex
 * ({"data":"<hex>","timeStamp":"<ms>"}) and its online state on <product>/<device>/status/online
 * ({"data":{"online":true|false}}): after each command or query, on each change and every 10 s. An
 * offline device publishes only that it is offline and takes no commands. The "device/mqtt" call
 * tells the app where the broker is. A device of the Fog platform publishes instead, retained, on
 * fog/<product>/<device> its online state ({"device_id","data":{"status":"online"|"offline"}}) and,
 * online, its properties ({"device_id","data":{"properties":{…}}}); the app gets and sets them over
 * HTTP ("device/fog/properties", "device/fog/properties/set" {device_id, params}).
 */
package standin.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class DeviceBroker extends AbstractInterceptHandler {
    static final int DEVICE_OFFLINE = 10360;

    private final CloudState mState;
    private final Server mServer = new Server();
    private final ScheduledExecutorService mTimer = Executors.newSingleThreadScheduledExecutor();
    private String mHost;

    DeviceBroker(CloudState state) {
        mState = state;
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("device/mqtt", (body, token) -> {
            return mState.signedIn(token, user -> {
                JSONObject data = new JSONObject();
                data.put("mqtthost", mHost);
                data.put("mqttport", String.valueOf(mServer.getPort()));
                data.put("endpoint", "ep" + user.userId);
                data.put("clientid", "app" + UUID.randomUUID().toString().substring(0, 8));
                data.put("loginname", user.phone);
                data.put("password", token);
                return ok(data);
            });
        });
        routes.put("device/fog/properties", (body, token) -> {
            return mState.signedIn(token, user -> {
                CloudState.Device device = fogDevice(body, user);
                return device == null ? fail(DeviceRoutes.NO_SUCH_DEVICE, "no such device") : ok(StandinDevice.properties(device));
            });
        });
        routes.put("device/fog/properties/set", (body, token) -> {
            return mState.signedIn(token, user -> {
                CloudState.Device device = fogDevice(body, user);
                if (device == null) {
                    return fail(DeviceRoutes.NO_SUCH_DEVICE, "no such device");
                }
                if (!device.online) {
                    return fail(DEVICE_OFFLINE, "device offline");
                }
                StandinDevice.setProperties(device, body.getJSONObject("params"));
                publish(device);
                return ok(StandinDevice.properties(device));
            });
        });
    }

    private CloudState.Device fogDevice(JSONObject body, CloudState.User user) {
        CloudState.Device device = mState.devices.get(body.getString("device_id"));
        return device == null || device.platform == 1 || !device.roles.containsKey(user.phone) ? null : device;
    }

    /** Starts the broker on host; returns its port. */
    int start(String host) throws IOException {
        mHost = host;
        Properties config = new Properties();
        config.setProperty("host", host);
        int port = Integer.parseInt(System.getProperty("deye.mqtt.port", "1883"));
        // A free port is picked here: the broker's own port lookup races with its binding.
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        config.setProperty("port", String.valueOf(port));
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        mServer.startServer(new MemoryConfig(config), Collections.singletonList(this));
        mTimer.scheduleWithFixedDelay(() -> {
            synchronized (mState) {
                mState.devices.values().forEach(this::publish);
            }
        }, 0, 10, TimeUnit.SECONDS);
        return port;
    }

    void stop() {
        mTimer.shutdownNow();
        mServer.stopServer();
    }

    /** Publishes what the device reports now; call it holding the state's lock. */
    void publish(CloudState.Device device) {
        if (device.platform != 1) {
            String topic = "fog/" + device.productId + "/" + device.deviceId;
            String head = "{\"device_id\":\"" + device.deviceId + "\",\"data\":";
            send(topic, head + "{\"status\":\"" + (device.online ? "online" : "offline") + "\"}}");
            if (device.online) {
                send(topic, head + "{\"properties\":" + StandinDevice.properties(device) + "}}");
            }
            return;
        }
        String topic = device.productId + "/" + device.deviceId + "/status/";
        send(topic + "online", "{\"data\":{\"online\":" + device.online + "}}");
        if (device.online) {
            StringBuilder hex = new StringBuilder();
            for (byte b : StandinDevice.report(device)) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            long stamp = Math.max(System.currentTimeMillis(), device.stamp);
            send(topic + "hex", "{\"data\":\"" + hex + "\",\"timeStamp\":\"" + stamp + "\"}");
        }
    }

    private void send(String topic, String json) {
        mServer.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(true).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "cloud");
    }

    @Override
    public void onPublish(InterceptPublishMessage msg) {
        String[] topic = msg.getTopicName().split("/");
        String text = msg.getPayload().toString(StandardCharsets.UTF_8);
        msg.getPayload().release();
        if (topic.length != 4 || !"command".equals(topic[2])) {
            return;
        }
        String hex = JSON.parseObject(text).getString("data");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        synchronized (mState) {
            CloudState.Device device = mState.devices.get(topic[1]);
            if (device != null && device.platform == 1 && device.online && StandinDevice.apply(device, bytes)) {
                publish(device);
            }
        }
    }

    @Override
    public String getID() {
        return "standin-devices";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
        System.out.println("[cloud] broker: " + error);
    }
}
