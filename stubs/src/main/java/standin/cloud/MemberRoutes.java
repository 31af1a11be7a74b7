/*
 * Stand-in device cloud: the users of a device, seen and managed by its admin (role 1; shared
 * users have role 3), and share codes: the admin makes one, and another user binds the device with
 * it before it expires.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class MemberRoutes {
    static final int ALREADY_BOUND = 10352;
    static final int NOT_ADMIN = 10353;
    static final long SHARE_CODE_LIFE_MS = 10 * 60_000L;
    private final CloudState mState;
    private final Random mRandom = new Random();

    MemberRoutes(CloudState state) {
        mState = state;
    }

    interface AdminAction {
        JSONObject run(CloudState.User admin, CloudState.Device device, CloudState.User member);
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("device/member/list", (body, token) -> asAdmin(body, token, (admin, device, member) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> role : device.roles.entrySet()) {
                CloudState.User user = mState.users.get(role.getKey());
                list.add(new JSONObject(true).fluentPut("enduserid", user.userId).fluentPut("nickname", user.nickname)
                        .fluentPut("avatar", user.avatar).fluentPut("role", role.getValue()));
            }
            return ok(list);
        }));
        routes.put("device/member/remove", (body, token) -> asAdmin(body, token, (admin, device, member) -> {
            if (member == null || member == admin) {
                return fail(404, "no such user");
            }
            device.roles.remove(member.phone);
            return ok(null);
        }));
        routes.put("device/member/transfer", (body, token) -> asAdmin(body, token, (admin, device, member) -> {
            if (member == null || member == admin) {
                return fail(404, "no such user");
            }
            device.roles.put(member.phone, 1);
            device.roles.remove(admin.phone);
            return ok(null);
        }));
        routes.put("device/share/code", (body, token) -> asAdmin(body, token, (admin, device, member) -> {
            String code = String.format("%06d", mRandom.nextInt(1000000));
            mState.shareCodes.put(code, new Object[]{device.deviceId, System.currentTimeMillis() + SHARE_CODE_LIFE_MS});
            return ok(new JSONObject().fluentPut("vercode", code));
        }));
        routes.put("device/share/bind", this::bindShared);
    }

    /** Runs action when the caller is the admin of the body's device; member: the body's enduserid, bound to it. */
    private JSONObject asAdmin(JSONObject body, String token, AdminAction action) {
        return mState.signedIn(token, admin -> {
            CloudState.Device device = mState.devices.get(body.getString("device_id"));
            if (device == null || !Integer.valueOf(1).equals(device.roles.get(admin.phone))) {
                return fail(NOT_ADMIN, "no permission");
            }
            CloudState.User member = null;
            for (CloudState.User user : mState.users.values()) {
                if (user.userId.equals(body.getString("enduserid")) && device.roles.containsKey(user.phone)) {
                    member = user;
                }
            }
            return action.run(admin, device, member);
        });
    }

    private JSONObject bindShared(JSONObject body, String token) {
        return mState.signedIn(token, user -> {
            Object[] code = mState.shareCodes.get(body.getString("vercode"));
            if (code == null || !code[0].equals(body.getString("device_id")) || (long) code[1] < System.currentTimeMillis()) {
                return fail(AccountRoutes.WRONG_CODE, "share code invalid or expired");
            }
            CloudState.Device device = mState.devices.get(body.getString("device_id"));
            if (device.roles.containsKey(user.phone)) {
                return fail(ALREADY_BOUND, "device already bound");
            }
            device.roles.put(user.phone, 3);
            mState.shareCodes.remove(body.getString("vercode"));
            return ok(DeviceRoutes.toJson(device));
        });
    }
}
