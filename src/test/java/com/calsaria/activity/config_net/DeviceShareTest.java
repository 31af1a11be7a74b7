/*
 * Checks device sharing end to end. The share screen draws a QR code for the device, and the test
 * decodes that bitmap with ZXing to get its text. It then signs in as a second user and hands the
 * text to the scanner screen. A valid code gives that user role 3 on the device in the cloud
 * state, while a code moved past its expiry is refused with a toast and leaves the device's roles
 * unchanged.
 */
package com.calsaria.activity.config_net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calsaria.CloudTest;
import com.calsaria.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceShareTest extends CloudTest {
    private static final String DEVICE = "LOOPFAN0001";
    private static final String FRIEND = "13900000002";

    @Test
    public void theShownCodeBindsTheDeviceToTheUserWhoScansIt() throws Exception {
        mCloud.state.addUser(FRIEND, "pw");
        String code = shownCode();

        signIn(FRIEND);
        DeviceScanQRActivity scanner = Robolectric.buildActivity(DeviceScanQRActivity.class).setup().get();
        scanner.onScanQRCodeSuccess(code);
        waitFor(scanner::isFinishing);
        // Role 3 is what the cloud records for the user who scanned the code.
        assertEquals(Integer.valueOf(3), mCloud.state.devices.get(DEVICE).roles.get(FRIEND));
    }

    @Test
    public void anExpiredCodeBindsNothing() throws Exception {
        mCloud.state.addUser(FRIEND, "pw");
        String code = shownCode();
        // Moves index 1 of every stored share code to just before now, so the code just shown has
        // expired when it is scanned.
        for (Map.Entry<String, Object[]> shared : mCloud.state.shareCodes.entrySet()) {
            shared.getValue()[1] = System.currentTimeMillis() - 1;
        }

        signIn(FRIEND);
        DeviceScanQRActivity scanner = Robolectric.buildActivity(DeviceScanQRActivity.class).setup().get();
        scanner.onScanQRCodeSuccess(code);
        waitFor(() -> "share code invalid or expired".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the scanner open, and no role is added for the friend.
        assertFalse(scanner.isFinishing());
        assertFalse(mCloud.state.devices.get(DEVICE).roles.containsKey(FRIEND));
    }

    /** The text of the QR code the admin's share screen shows. */
    private String shownCode() throws Exception {
        // Built before signIn(FRIEND), so the screen runs under the account that owns the device.
        DeviceShowShareQrAty share = Robolectric.buildActivity(DeviceShowShareQrAty.class,
                new Intent().putExtra("device_id", DEVICE)).setup().get();
        ImageView image = share.findViewById(R.id.iv_share_device_qrcode);
        waitFor(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap's pixels row by row into one array for ZXing; decode throws if it
        // finds no QR code, so a blank image fails the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
