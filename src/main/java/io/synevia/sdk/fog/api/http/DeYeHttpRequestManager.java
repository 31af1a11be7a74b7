package io.synevia.sdk.fog.api.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.callback.ManageDeviceCallBack;
import io.synevia.sdk.fog.helper.Configuration;
import io.synevia.sdk.fog.log.LogUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The device cloud's HTTP API. Each call posts a JSON body (or gets a path) under
 * {@link Configuration#BASE_URL()} with the user's token, and hands the response text, the
 * {"meta":{"code","message"},"data"} envelope, to the callback on a worker thread.
 */
public class DeYeHttpRequestManager {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final DeYeHttpRequestManager INSTANCE = new DeYeHttpRequestManager();

    private final OkHttpClient mClient = new OkHttpClient();
    private volatile String mToken;

    public static DeYeHttpRequestManager getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public void refreshToken(String token, FogCallBack callBack) {
        post("user/token/refresh", body("token", token), callBack);
    }

    public void login(String phone, String password, String appId, String extend, FogCallBack callBack) {
        post("user/login", body("phone", phone, "password", password, "appid", appId, "extend", extend), callBack);
    }

    public void uploadClientID(JSONObject params, FogCallBack callBack) {
        post("user/clientid", params, callBack);
    }

    public void logout(FogCallBack callBack) {
        post("user/logout", body(), callBack);
    }

    /** Deletes the signed-in user's account. */
    public void cleanAccount(FogCallBack callBack) {
        post("user/clean", body(), callBack);
    }

    public void getVerifyCode(String phone, String appId, FogCallBack callBack) {
        post("user/smscode", body("phone", phone, "appid", appId), callBack);
    }

    /** A right code signs the phone in: its token is used for the calls that follow (setPassword). */
    public void checkVerifyCode(String phone, String code, String appId, final FogCallBack callBack) {
        post("user/smscode/check", body("phone", phone, "code", code, "appid", appId), new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject answer = new JSONObject(data);
                    if (answer.getJSONObject("meta").getInt("code") == 0) {
                        setToken(answer.getJSONObject("data").getString("token"));
                    }
                } catch (JSONException e) {
                    LogUtil.w("DeYeHttpRequestManager", "checkVerifyCode: " + e);
                }
                callBack.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String message) {
                callBack.onFailure(code, message);
            }
        });
    }

    public void setPassword(String password, FogCallBack callBack) {
        post("user/password", body("password", password), callBack);
    }

    public void getUserInfo(FogCallBack callBack) {
        post("user/info", body(), callBack);
    }

    public void setUserInfo(JSONObject params, FogCallBack callBack) {
        post("user/info/set", params, callBack);
    }

    public void getWeatherInfo(double longitude, double latitude, FogCallBack callBack) {
        post("user/weather", body("lon", longitude, "lat", latitude), callBack);
    }

    public void isLoadUrlByBrowser(FogCallBack callBack) {
        post("app/browser", body(), callBack);
    }

    public void getAppVersion(FogCallBack callBack) {
        post("app/version", body(), callBack);
    }

    /** The devices bound to the user: data is a list of devices. */
    public void getDeviceList(FogCallBack callBack) {
        post("device/list", body(), callBack);
    }

    /** Gives a device the user has bound a new name. */
    public void renameDevice(String deviceId, String name, FogCallBack callBack) {
        post("device/rename", body("device_id", deviceId, "device_name", name), callBack);
    }

    /** The broker the devices report to: data {mqtthost, mqttport, endpoint, clientid, loginname, password}. */
    public void getMqttInfo(FogCallBack callBack) {
        post("device/mqtt", body(), callBack);
    }

    /** A Fog device's properties as the cloud has them: data {Power, Mode, SetHumidity, …}. */
    public void getFogProperties(String deviceId, FogCallBack callBack) {
        post("device/fog/properties", body("device_id", deviceId), callBack);
    }

    /** Sets a Fog device's properties: {device_id, params{Power, Mode, …}} (PropertyParam). */
    public void setFogProperties(JSONObject propertyParam, FogCallBack callBack) {
        post("device/fog/properties/set", propertyParam, callBack);
    }

    /** The product catalogue: data.result is a list of product types, each with its products. */
    public void getProductList(FogCallBack callBack) {
        post("product/list", body(), callBack);
    }

    /** A device's schedules: data maps each group id to the tasks of that group. */
    public void getTaskList(String deviceId, int page, int size, ControlDeviceCallBack callBack) {
        post("task/list", body("device_id", deviceId, "page", page, "size", size), callBack);
    }

    /** A schedule task (SchedulerBean JSON); the cloud names it. */
    public void createTask(RequestBody task, ControlDeviceCallBack callBack) {
        enqueue(new Request.Builder().url(Configuration.BASE_URL() + "task/create").post(task), callBack);
    }

    /** Replaces the task of the same name. */
    public void updateTask(RequestBody task, ControlDeviceCallBack callBack) {
        enqueue(new Request.Builder().url(Configuration.BASE_URL() + "task/update").post(task), callBack);
    }

    public void deleteTask(String deviceId, String name, ControlDeviceCallBack callBack) {
        post("task/delete", body("device_id", deviceId, "name", name), callBack);
    }

    /** The users of a device: data is a list of {enduserid, nickname, avatar, role}. */
    public void getMemberList(String deviceId, FogCallBack callBack) {
        post("device/member/list", body("device_id", deviceId), callBack);
    }

    /** The admin unbinds a user from the device. */
    public void removeBindRole(String deviceId, String enduserId, FogCallBack callBack) {
        post("device/member/remove", body("device_id", deviceId, "enduserid", enduserId), callBack);
    }

    /** The admin hands the admin role to a user and is unbound himself. */
    public void transferAminUser(String deviceId, String enduserId, FogCallBack callBack) {
        post("device/member/transfer", body("device_id", deviceId, "enduserid", enduserId), callBack);
    }

    /** A code for sharing the device: data.vercode. */
    public void getShareVerCode(String deviceId, int type, ManageDeviceCallBack callBack) {
        post("device/share/code", body("device_id", deviceId, "type", type), callBack);
    }

    /** Binds the device to this user with a share code. */
    public void bindShareDevice(String deviceId, String verCode, ManageDeviceCallBack callBack) {
        post("device/share/bind", body("device_id", deviceId, "vercode", verCode), callBack);
    }

    /** GETs a whole URL, as the repositories of the app hold them. */
    public void get(String url, FogCallBack callBack) {
        enqueue(new Request.Builder().url(url), callBack);
    }

    /** POSTs params to a whole URL, as the repositories of the app hold them. */
    public void postUrl(String url, JSONObject params, FogCallBack callBack) {
        enqueue(new Request.Builder().url(url).post(RequestBody.create(params.toString(), JSON_TYPE)), callBack);
    }

    protected void post(String path, JSONObject params, FogCallBack callBack) {
        postUrl(Configuration.BASE_URL() + path, params, callBack);
    }

    protected static JSONObject body(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private void enqueue(Request.Builder builder, final FogCallBack callBack) {
        if (mToken != null) {
            builder.header("token", mToken);
        }
        mClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w("DeYeHttpRequestManager", call.request().url() + " failed: " + e);
                callBack.onFailure(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    callBack.onSuccess(text);
                } else {
                    callBack.onFailure(response.code(), text);
                }
            }
        });
    }
}
