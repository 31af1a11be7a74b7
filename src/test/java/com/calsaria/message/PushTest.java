/*
 * Posts a message to the cloud's message/push endpoint and waits for the app to raise exactly one
 * system notification whose content text is the pushed content. Sending the notification's content
 * intent and idling the main looper must then start TabMainActivity and leave no notification
 * shown.
 */
package com.calsaria.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.calsaria.TabMainActivity;

import org.json.JSONObject;
import org.junit.Test;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.helper.Configuration;

public class PushTest extends MessageTestBase {
    @Test
    public void aPushShowsANotificationWhoseTapOpensTheMainTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The operator pushes through the cloud, which hands the message to the app's push service.
        DeYeHttpRequestManager.getInstance().postUrl(Configuration.BASE_URL() + "message/push",
                new JSONObject().put("title", "新品").put("content", "限时优惠"), new FogCallBack() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
        // The push reaches the notification manager asynchronously, so the count is polled.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("限时优惠", shadowOf(notification).getContentText());

        notification.contentIntent.send();
        // Idling runs the work posted by the sent PendingIntent before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A count of zero shows that the notification was removed once it was tapped.
        assertEquals(0, shadowOf(manager).size());
    }
}
