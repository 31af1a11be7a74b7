/*
 * Stand-in device cloud: renaming a device from its details screen.
 */
package standin.cloud;

import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class DeviceRenameRoutes {
    static final int NO_SUCH_DEVICE = 10350;

    private final CloudState mState;

    DeviceRenameRoutes(CloudState state) {
        mState = state;
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("device/rename", (body, token) -> {
            CloudState.User user = mState.userOf(token);
            if (user == null) {
                return fail(AccountRoutes.TOKEN_INVALID, "token invalid");
            }
            CloudState.Device device = mState.devices.get(body.getString("device_id"));
            if (device == null || !device.roles.containsKey(user.phone)) {
                return fail(NO_SUCH_DEVICE, "no such device");
            }
            device.name = body.getString("device_name");
            return ok(null);
        });
    }
}
