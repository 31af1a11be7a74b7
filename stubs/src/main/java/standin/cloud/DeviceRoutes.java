/*
 * Stand-in device cloud: the devices bound to the signed-in user.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class DeviceRoutes {
    private final CloudState mState;

    DeviceRoutes(CloudState state) {
        mState = state;
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("device/list", (body, token) -> {
            CloudState.User user = mState.userOf(token);
            if (user == null) {
                return fail(AccountRoutes.TOKEN_INVALID, "token invalid");
            }
            JSONArray list = new JSONArray();
            for (CloudState.Device device : mState.devices.values()) {
                if (device.roles.containsKey(user.phone)) {
                    list.add(toJson(device));
                }
            }
            return ok(list);
        });
    }

    static JSONObject toJson(CloudState.Device device) {
        JSONObject json = new JSONObject();
        json.put("device_id", device.deviceId);
        json.put("product_id", device.productId);
        json.put("product_type", device.productType);
        json.put("device_name", device.name);
        json.put("product_icon", "");
        json.put("platform", device.platform);
        json.put("online", String.valueOf(device.online));
        return json;
    }
}
