/*
 * Stand-in device cloud: the devices bound to the signed-in user, and renaming one from its
 * details screen.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class DeviceRoutes {
    static final int NO_SUCH_DEVICE = 10350;

    private final CloudState mState;

    DeviceRoutes(CloudState state) {
        mState = state;
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("device/list", (body, token) -> {
            return mState.signedIn(token, user -> {
                JSONArray list = new JSONArray();
                for (CloudState.Device device : mState.devices.values()) {
                    if (device.roles.containsKey(user.phone)) {
                        list.add(toJson(device));
                    }
                }
                return ok(list);
            });
        });
        routes.put("device/rename", (body, token) -> {
            return mState.signedIn(token, user -> {
                CloudState.Device device = mState.devices.get(body.getString("device_id"));
                if (device == null || !device.roles.containsKey(user.phone)) {
                    return fail(NO_SUCH_DEVICE, "no such device");
                }
                device.name = body.getString("device_name");
                return ok(null);
            });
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
