/*
 * Stand-in device cloud: what it keeps in memory. One user is there from the start, so that the
 * app can log in at once (phone 13800138000, password 123456), with one device of each kind bound;
 * a second (13900000002, password 123456) shares the quilt dryer.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class CloudState {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";
    public static final String SECOND_PHONE = "13900000002";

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
        /** 1: the hex MQTT platform; 2: the Fog platform (its properties: StandinDevice.properties). */
        public int platform = 1;
        public boolean online = true;
        public final Map<String, Integer> roles = new LinkedHashMap<>();
        /** What the stand-in device reports: its report fields (StandinDevice), as numbers. */
        public final Map<String, Integer> state;
        /** The time stamp (ms) of the last command that carried one; reports are stamped no earlier. */
        public long stamp;
        /** Its schedule tasks by name, in the order they were made. */
        public final Map<String, JSONObject> tasks = new LinkedHashMap<>();

        Device(String deviceId, String productId, String productType, String name) {
            this.deviceId = deviceId;
            this.productId = productId;
            this.productType = productType;
            this.name = name;
            this.state = StandinDevice.initialState(productType);
        }
    }

    /** A place and its weather now. */
    public static class Place {
        public final String name;
        public final String path;
        public final String areaCode;
        public final double lon;
        public final double lat;
        public String weather;
        public double temperature;
        public int humidity;

        Place(String name, String path, String areaCode, double lon, double lat, String weather, double temperature,
              int humidity) {
            this.name = name;
            this.path = path;
            this.areaCode = areaCode;
            this.lon = lon;
            this.lat = lat;
            this.weather = weather;
            this.temperature = temperature;
            this.humidity = humidity;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /** token -> phone of its user. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the SMS code last sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** A share code -> the device it binds and when it expires (ms). */
    public final Map<String, Object[]> shareCodes = new HashMap<>();
    /** The version the app store holds. */
    public String appVersion = "1.0";
    public final List<Place> places = new ArrayList<>(Arrays.asList(
            new Place("南山区", "中国,广东省,深圳市,南山区", "440305", 113.93, 22.53, "晴", 26.0, 65),
            new Place("朝阳区", "中国,北京市,北京市,朝阳区", "110105", 116.44, 39.92, "多云", 12.0, 40),
            new Place("浦东新区", "中国,上海市,上海市,浦东新区", "310115", 121.54, 31.22, "小雨", 18.0, 85)));
    /** The page the splash's advert opens. */
    public String adUrl = "https://www.example.com/";
    /** The pages the banners of the device tab link to. */
    public final List<String> bannerLinks = new ArrayList<>(Arrays.asList("https://www.example.com/1",
            "https://www.example.com/2", "https://www.example.com/3"));
    /** "1" asks the app to open the JD shop in the browser. */
    public String browserFlag = "0";

    public CloudState() {
        addUser(DEMO_PHONE, DEMO_PASSWORD).nickname = "Demo";
        addUser(SECOND_PHONE, DEMO_PASSWORD);
        addDevice("U20A3000001", "20eae2ea268511e8829100163e0f811e", "dehumidifier", "除湿机U20A3", DEMO_PHONE);
        addDevice("DY6138A0001", "edd9a010778f11ed97500242ac480009", "dehumidifier", "除湿机6138A", DEMO_PHONE);
        addDevice("LOOPFAN0001", "2369e8c238a411e99d4c00163e0c1b21", "loop_fan", "循环扇", DEMO_PHONE);
        addDevice("QUILT000001", "5f0c7a2e8b1d11ee9d4c00163e0c1b21", "quilt_dryer", "干衣暖被机", DEMO_PHONE).roles.put(SECOND_PHONE, 3);
        addDevice("FOGT22A0001", "2c4bd0861c3011e89d4c00163e0c1b21", "dehumidifier", "除湿机T22A3", DEMO_PHONE).platform = 2;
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

    /** The answer of action for the token's user, or "token invalid" when the token is unknown. */
    public JSONObject signedIn(String token, Function<User, JSONObject> action) {
        User user = userOf(token);
        return user == null ? CloudServer.fail(AccountRoutes.TOKEN_INVALID, "token invalid") : action.apply(user);
    }

    /** The user a token belongs to, or null. */
    public User userOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }
}
