/*
 * Stand-in device cloud: what it keeps in memory. One user is there from the start, so that the
 * app can log in at once: phone 13800138000, password 123456.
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

        User(String phone) {
            this.phone = phone;
            this.userId = "u" + phone;
            this.nickname = phone;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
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
