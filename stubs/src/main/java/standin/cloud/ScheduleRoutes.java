/*
 * Stand-in device cloud: a device's schedule tasks, for the users bound to it. The list groups
 * the tasks by group_id.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class ScheduleRoutes {
    static final int NOT_BOUND = 10354;
    private final CloudState mState;
    private int mTaskCount;

    ScheduleRoutes(CloudState state) {
        mState = state;
    }

    interface DeviceAction {
        JSONObject run(CloudState.Device device, JSONObject body);
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("task/list", (body, token) -> bound(body, token, (device, task) -> {
            JSONObject groups = new JSONObject(true);
            for (JSONObject stored : device.tasks.values()) {
                JSONArray group = groups.getJSONArray(stored.getString("group_id"));
                if (group == null) {
                    groups.put(stored.getString("group_id"), group = new JSONArray());
                }
                group.add(stored);
            }
            return ok(groups);
        }));
        routes.put("task/create", (body, token) -> bound(body, token, (device, task) -> {
            task.put("name", "task" + (++mTaskCount));
            device.tasks.put(task.getString("name"), task);
            return ok(task);
        }));
        routes.put("task/update", (body, token) -> bound(body, token, (device, task) -> {
            if (device.tasks.replace(task.getString("name"), task) == null) {
                return fail(404, "no such task");
            }
            return ok(task);
        }));
        routes.put("task/delete", (body, token) -> bound(body, token, (device, task) ->
                device.tasks.remove(task.getString("name")) == null ? fail(404, "no such task") : ok(null)));
    }

    /** Runs action on the body's device (device_id) when the caller is bound to it. */
    private JSONObject bound(JSONObject body, String token, DeviceAction action) {
        return mState.signedIn(token, user -> {
            CloudState.Device device = mState.devices.get(body.getString("device_id"));
            if (device == null || !device.roles.containsKey(user.phone)) {
                return fail(NOT_BOUND, "device not bound");
            }
            return action.run(device, body);
        });
    }
}
