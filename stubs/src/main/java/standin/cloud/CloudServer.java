/*
 * Stand-in device cloud: the HTTP API that io.synevia.sdk.fog.api.http.DeYeHttpRequestManager
 * calls, served from memory on this machine. Each answer is the {"meta":{"code","message"},"data"}
 * envelope that the app parses, and the MQTT broker with the stand-in devices (DeviceBroker). Run it
 * with `java standin.cloud.CloudServer [port]` (MQTT port: system property deye.mqtt.port).
 */
package standin.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class CloudServer {
    public static final int DEFAULT_PORT = 8086;

    /** One API call: the JSON body (empty for a GET) and the caller's token, in; the envelope, out. */
    public interface Route {
        JSONObject handle(JSONObject body, String token);
    }

    public final CloudState state = new CloudState();
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final DeviceBroker mBroker = new DeviceBroker(state);
    private HttpServer mHttp;
    private int mMqttPort;

    public CloudServer() {
        new AccountRoutes(state).register(mRoutes);
        new DeviceRoutes(state).register(mRoutes);
        mBroker.register(mRoutes);
        new MessageRoutes(state).register(mRoutes);
        new ProductRoutes().register(mRoutes);
        new ScheduleRoutes(state).register(mRoutes);
        new MemberRoutes(state).register(mRoutes);
    }

    /** Serves on port of this machine (0 picks a free one); returns the port. */
    public int start(int port) throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mHttp.setExecutor(Executors.newCachedThreadPool());
        mHttp.createContext("/v1/", this::serve);
        mHttp.start();
        mMqttPort = mBroker.start(mHttp.getAddress().getHostString());
        return mHttp.getAddress().getPort();
    }

    public void stop() {
        if (mHttp != null) {
            mHttp.stop(0);
            mBroker.stop();
        }
    }

    public int mqttPort() {
        return mMqttPort;
    }

    /** The device goes online or offline, as if it had itself, and says so on its online topic. */
    public void setDeviceOnline(String deviceId, boolean online) {
        synchronized (state) {
            CloudState.Device device = state.devices.get(deviceId);
            device.online = online;
            mBroker.publish(device);
        }
    }

    /** The device raises or clears a fault bit of its report (e.g. "E1", "water_shortage", "fan_fault"). */
    public void setDeviceFault(String deviceId, String fault, boolean on) {
        synchronized (state) {
            CloudState.Device device = state.devices.get(deviceId);
            device.state.put(fault, on ? 1 : 0);
            mBroker.publish(device);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/v1/".length());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        Route route = mRoutes.get(path);
        JSONObject answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = fail(404, "no such call: " + path);
        } else {
            synchronized (state) {
                answer = route.handle(body, exchange.getRequestHeaders().getFirst("token"));
            }
        }
        System.out.println("[cloud] " + path + " " + text + " -> " + answer.toJSONString());
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = envelope(0, "success");
        answer.put("data", data);
        return answer;
    }

    public static JSONObject fail(int code, String message) {
        return envelope(code, message);
    }

    private static JSONObject envelope(int code, String message) {
        JSONObject meta = new JSONObject();
        meta.put("code", code);
        meta.put("message", message);
        JSONObject answer = new JSONObject();
        answer.put("meta", meta);
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CloudServer server = new CloudServer();
        System.out.println("[cloud] serving on 127.0.0.1:" + server.start(port) + ", MQTT on port " + server.mqttPort());
    }
}
