/*
 * Stand-in device cloud: the message centre. Each user's messages (device notifications and push
 * messages) are kept newest first; within a type a message's id grows with its time, so the key of
 * a page (the id of the message before it) stays valid when messages are deleted. message/push is
 * the operator's side: it adds a push message to a user's list and hands it to the push service of
 * the app when the app runs in this process.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

class MessageRoutes {
    /** The app's names of the two types: in a message, and ("device_notify", "push_message") in a request. */
    static final String NOTIFY = "NOTIFICATION";
    static final String PUSH = "PUSH_MESSAGE";

    private final CloudState mState;
    /** phone -> its messages, newest first. */
    private final Map<String, List<JSONObject>> mMessages = new HashMap<>();
    private long mLastId;

    MessageRoutes(CloudState state) {
        mState = state;
        long now = System.currentTimeMillis();
        String[] events = {"水箱已满，请及时倒水", "已达到设定湿度，停止除湿", "滤网需要清洗", "设备已离线"};
        String[] devices = {"除湿机U20A3", "除湿机6138A", "循环扇", "干衣暖被机"};
        for (int i = 12; i > 0; i--) {
            add(CloudState.DEMO_PHONE, NOTIFY, devices[i % 4], events[i % 4], now - i * 5 * 3600_000L).put("messageStatus", "1");
        }
        add(CloudState.DEMO_PHONE, PUSH, "除湿小贴士", "梅雨季节室内湿度宜保持在50%左右。", now - 50 * 3600_000L).put("messageStatus", "1");
        add(CloudState.DEMO_PHONE, PUSH, "系统通知", "App 已更新，消息中心上线。", now - 26 * 3600_000L).put("messageStatus", "1");
        add(CloudState.DEMO_PHONE, PUSH, "新品上市", "新款除湿机限时优惠：https://item.jd.com/100012345.html", now - 2 * 3600_000L);
    }

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("message/list", (body, token) -> signedIn(token, list -> {
            String type = "push_message".equals(body.getString("type")) ? PUSH : NOTIFY;
            String key = body.getString("key");
            long after = key == null || key.isEmpty() ? Long.MAX_VALUE : Long.parseLong(key);
            JSONArray page = new JSONArray();
            for (JSONObject message : list) {
                if (page.size() < body.getIntValue("size") && type.equals(message.getString("type"))
                        && message.getLongValue("messageId") < after) {
                    page.add(message);
                }
            }
            JSONObject data = answer(list);
            data.put("list", page);
            data.put("next_key", page.isEmpty() ? "" : page.getJSONObject(page.size() - 1).getString("messageId"));
            return ok(data);
        }));
        routes.put("message/read", (body, token) -> signedIn(token, list -> {
            for (JSONObject message : list) {
                if (message.getString("messageId").equals(body.getString("message_id"))) {
                    message.put("messageStatus", "1");
                }
            }
            return ok(answer(list));
        }));
        routes.put("message/delete", (body, token) -> signedIn(token, list -> {
            List<Object> ids = body.getJSONArray("message_ids");
            list.removeIf(message -> ids.contains(message.getString("messageId")));
            return ok(answer(list));
        }));
        routes.put("message/push", (body, token) -> {
            String phone = body.containsKey("phone") ? body.getString("phone") : CloudState.DEMO_PHONE;
            JSONObject message = add(phone, PUSH, body.getString("title"), body.getString("content"),
                    System.currentTimeMillis());
            CloudPushService push = PushServiceFactory.getCloudPushService();
            if (push != null) {
                push.deliver(message.getString("messageTitle"), message.getString("messageDetail"));
            }
            return ok(message);
        });
    }

    interface ListAction {
        JSONObject run(List<JSONObject> messages);
    }

    private JSONObject signedIn(String token, ListAction action) {
        return mState.signedIn(token, user -> action.run(messagesOf(user.phone)));
    }

    private List<JSONObject> messagesOf(String phone) {
        return mMessages.computeIfAbsent(phone, p -> new ArrayList<>());
    }

    /** Every answer tells whether a push message of the user is unread. */
    private static JSONObject answer(List<JSONObject> messages) {
        boolean unread = messages.stream().anyMatch(m -> PUSH.equals(m.getString("type"))
                && "0".equals(m.getString("messageStatus")));
        return new JSONObject().fluentPut("unread", unread);
    }

    /** Adds an unread message of type at time (in ms), the newest of the user so far. */
    private JSONObject add(String phone, String type, String title, String detail, long time) {
        JSONObject message = new JSONObject();
        message.put("messageId", String.valueOf(++mLastId));
        message.put("type", type);
        message.put("messageTitle", title);
        message.put("messageDetail", detail);
        message.put("messageTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        message.put("product_icon", "");
        message.put("messageStatus", "0");
        messagesOf(phone).add(0, message);
        return message;
    }
}
