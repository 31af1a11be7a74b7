/*
 * Stand-in device cloud: what it keeps in memory. One user is there from the start, so that the
 * app can log in at once (phone 13800138000, password 123456), with one device of each kind bound.
 */
package standin.cloud;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CloudState {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";

    /** A user of the cloud. */
    public static class User {
        public final String phone;
        public final String userId;
        public String password;
        public String nickname;
        public String avatar = "";
        public String city = "深圳";
        public boolean tmall;
        public String sex = "";
        public String age = "";
        public String education = "";

        User(String phone) {
            this.phone = phone;
            this.userId = "u" + phone;
            this.nickname = phone;
        }
    }

    /** A device bound to users; roles: phone of a user -> 1 (admin) or 3 (shared with). */
    public static class Device {
        public final String deviceId;
        public final String productId;
        /** The cloud's product type: dehumidifier, loop_fan or quilt_dryer. */
        public final String productType;
        public String name;
        /** 1: the hex MQTT platform. */
        public int platform = 1;
        public boolean online = true;
        public final Map<String, Integer> roles = new LinkedHashMap<>();
        /** What the stand-in device reports: its report fields (StandinDevice), as numbers. */
        public final Map<String, Integer> state;
        /** The time stamp (ms) of the last command that carried one; reports are stamped no earlier. */
        public long stamp;

        Device(String deviceId, String productId, String productType, String name) {
            this.deviceId = deviceId;
            this.productId = productId;
            this.productType = productType;
            this.name = name;
            this.state = StandinDevice.initialState(productType);
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /** token -> phone of its user. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the SMS code last sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The version the app store holds. */
    public String appVersion = "1.0";
    /** "1" asks the app to open the JD shop in the browser. */
    public String browserFlag = "0";

    public CloudState() {
        addUser(DEMO_PHONE, DEMO_PASSWORD).nickname = "Demo";
        addDevice("U20A3000001", "20eae2ea268511e8829100163e0f811e", "dehumidifier", "除湿机U20A3", DEMO_PHONE);
        addDevice("DY6138A0001", "edd9a010778f11ed97500242ac480009", "dehumidifier", "除湿机6138A", DEMO_PHONE);
        addDevice("LOOPFAN0001", "2369e8c238a411e99d4c00163e0c1b21", "loop_fan", "循环扇", DEMO_PHONE);
        addDevice("QUILT000001", "5f0c7a2e8b1d11ee9d4c00163e0c1b21", "quilt_dryer", "干衣暖被机", DEMO_PHONE);
    }

    public Device addDevice(String deviceId, String productId, String productType, String name, String admin) {
        Device device = new Device(deviceId, productId, productType, name);
        device.roles.put(admin, 1);
        devices.put(deviceId, device);
        return device;
    }

    public User addUser(String phone, String password) {
        User user = new User(phone);
        user.password = password;
        users.put(phone, user);
        return user;
    }

    public String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.phone);
        return token;
    }

    /** The user a token belongs to, or null. */
    public User userOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }
}
