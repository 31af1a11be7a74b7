/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served on Maven Central: a camera preview
 * whose frames are searched for a QR code while spotting; the first text found goes to the delegate,
 * on the main thread, and spotting stops.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView mSurfaceView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private Camera mCamera;
    private Delegate mDelegate;
    private boolean mSurfaceReady;
    private volatile boolean mSpotting;
    private volatile boolean mDecoding;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of a QR code in a preview frame, or null. */
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Starts the camera and spotting but draws no scan box, unlike BGAQRCode, whose version also
     * makes its scan-box view visible.
     */
    public void startSpotAndShowRect() {
        startCamera();
        startSpot();
    }

    public void startSpot() {
        mSpotting = true;
    }

    private void stopSpot() {
        mSpotting = false;
    }

    private void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            mDelegate.onScanQRCodeOpenCameraError();
        } else if (mSurfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        mDecoder.shutdownNow();
        mDelegate = null;
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
        } catch (IOException e) {
            mDelegate.onScanQRCodeOpenCameraError();
            return;
        }
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotting || mDecoding) {
            return;
        }
        mDecoding = true;
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.execute(() -> {
            final String result = processData(data, size.width, size.height);
            mDecoding = false;
            if (result != null) {
                mMainHandler.post(() -> {
                    if (mSpotting && mDelegate != null) {
                        mSpotting = false;
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                });
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
