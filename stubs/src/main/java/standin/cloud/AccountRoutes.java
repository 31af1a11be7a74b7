/*
 * Stand-in device cloud: accounts (log-in, token, SMS code, password, user info, log-out) and the
 * app's own content (boot image and advert, banners, version, shop flag, weather).
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class AccountRoutes {
    static final int TOKEN_INVALID = 10110;
    static final int USER_UNKNOWN = 10250;
    static final int WRONG_PASSWORD = 10251;
    static final int WRONG_CODE = 10301;

    private final CloudState mState;
    private final Random mRandom = new Random();

    AccountRoutes(CloudState state) {
        mState = state;
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("user/login", this::login);
        routes.put("user/token/refresh", (body, token) -> refresh(body.getString("token")));
        routes.put("user/clientid", (body, token) -> mState.signedIn(token, user -> ok(null)));
        routes.put("user/logout", (body, token) -> mState.signedIn(token, user -> {
            mState.tokens.remove(token);
            return ok(null);
        }));
        routes.put("user/clean", (body, token) -> mState.signedIn(token, user -> {
            mState.users.remove(user.phone);
            mState.tokens.values().removeIf(user.phone::equals);
            mState.devices.values().forEach(device -> device.roles.remove(user.phone));
            return ok(null);
        }));
        routes.put("user/smscode", this::sendCode);
        routes.put("user/smscode/check", this::checkCode);
        routes.put("user/password", (body, token) -> mState.signedIn(token, user -> {
            user.password = body.getString("password");
            return ok(null);
        }));
        routes.put("user/info", (body, token) -> mState.signedIn(token, this::userInfo));
        routes.put("user/info/set", (body, token) -> mState.signedIn(token, user -> {
            user.nickname = body.getString("nickname") == null ? user.nickname : body.getString("nickname");
            user.sex = body.getString("sex") == null ? user.sex : body.getString("sex");
            user.age = body.getString("age") == null ? user.age : body.getString("age");
            user.education = body.getString("education") == null ? user.education : body.getString("education");
            if (body.containsKey("tmallflag")) {
                user.tmall = body.getBooleanValue("tmallflag");
            }
            return userInfo(user);
        }));
        routes.put("user/weather", this::weather);
        routes.put("app/bootimage", (body, token) -> ok(advert()));
        routes.put("app/banner", (body, token) -> ok(banners()));
        routes.put("app/version", (body, token) -> {
            JSONObject version = new JSONObject();
            version.put("version", mState.appVersion);
            version.put("tips", new JSONArray());
            return ok(version);
        });
        routes.put("app/browser", (body, token) -> ok(new JSONObject().fluentPut("browser", mState.browserFlag)));
    }

    private JSONObject login(JSONObject body, String token) {
        CloudState.User user = mState.users.get(body.getString("phone"));
        if (user == null) {
            return fail(USER_UNKNOWN, "user not registered");
        }
        if (user.password == null || !user.password.equals(body.getString("password"))) {
            return fail(WRONG_PASSWORD, "wrong password");
        }
        return tokenAnswer(mState.newToken(user));
    }

    private JSONObject refresh(String token) {
        CloudState.User user = mState.userOf(token);
        if (user == null) {
            return fail(TOKEN_INVALID, "token invalid");
        }
        mState.tokens.remove(token);
        return tokenAnswer(mState.newToken(user));
    }

    private static JSONObject tokenAnswer(String token) {
        return ok(new JSONObject().fluentPut("token", token));
    }

    /** Sends an SMS code: here it is printed, and kept for the check. */
    private JSONObject sendCode(JSONObject body, String token) {
        String phone = body.getString("phone");
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mState.smsCodes.put(phone, code);
        System.out.println("[cloud] SMS to " + phone + ": " + code);
        return ok(null);
    }

    /** A right code signs the phone in, and registers it when it is new. */
    private JSONObject checkCode(JSONObject body, String token) {
        String phone = body.getString("phone");
        String code = mState.smsCodes.get(phone);
        if (code == null || !code.equals(body.getString("code"))) {
            return fail(WRONG_CODE, "wrong code");
        }
        mState.smsCodes.remove(phone);
        CloudState.User user = mState.users.get(phone);
        if (user == null) {
            user = mState.addUser(phone, null);
        }
        return tokenAnswer(mState.newToken(user));
    }

    private JSONObject userInfo(CloudState.User user) {
        JSONObject data = new JSONObject();
        data.put("user_id", user.userId);
        data.put("nickname", user.nickname);
        data.put("avatar", user.avatar);
        data.put("city", user.city);
        data.put("phone", user.phone);
        data.put("tmallflag", user.tmall);
        data.put("sex", user.sex);
        data.put("age", user.age);
        data.put("education", user.education);
        return ok(data);
    }

    /** The weather of the place nearest to lon, lat. */
    private JSONObject weather(JSONObject body, String token) {
        double lon = body.getDoubleValue("lon");
        double lat = body.getDoubleValue("lat");
        CloudState.Place nearest = null;
        for (CloudState.Place place : mState.places) {
            if (nearest == null || distance(place, lon, lat) < distance(nearest, lon, lat)) {
                nearest = place;
            }
        }
        JSONObject location = new JSONObject();
        location.put("name", nearest.name);
        location.put("path", nearest.path);
        location.put("areacode", nearest.areaCode);
        JSONObject now = new JSONObject();
        now.put("text", nearest.weather);
        now.put("temp", nearest.temperature);
        now.put("rh", nearest.humidity);
        JSONObject data = new JSONObject();
        data.put("location", location);
        data.put("realtime", now);
        data.put("last_update", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        return ok(data);
    }

    private static double distance(CloudState.Place place, double lon, double lat) {
        return Math.hypot(place.lon - lon, place.lat - lat);
    }

    /** The advert of the splash: shown from one hour ago for a day. */
    private JSONObject advert() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        JSONObject advert = new JSONObject();
        advert.put("id", 1);
        advert.put("status", 1);
        advert.put("image_url", "");
        advert.put("show_interval", 3);
        advert.put("ad_url", mState.adUrl);
        advert.put("show_start", format.format(new Date(now - 3600_000L)));
        advert.put("show_end", format.format(new Date(now + 24 * 3600_000L)));
        return advert;
    }

    private JSONArray banners() {
        JSONArray list = new JSONArray();
        for (String link : mState.bannerLinks) {
            JSONObject banner = new JSONObject();
            banner.put("id", list.size() + 1);
            banner.put("image_url", "");
            banner.put("link_url", link);
            list.add(banner);
        }
        return list;
    }
}
