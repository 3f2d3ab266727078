// Stand-in for the bertsir ZBar scanner (not served; its decoder is native and it drives the camera): a plain view
// with no camera behind it. What the camera would see is handed to it with scanCode(code) (by a test or a run);
// once start() has run, the code reaches the ScanCallback on the main thread, as a decoded frame would.
package cn.bertsir.zbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private ScanCallback scanCallback;
    private boolean started;
    private boolean flashOn;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /** Opens the (absent) camera: from now on codes shown to it are decoded. */
    public void start() {
        started = true;
    }

    /** Switches the torch on or off. */
    public void setFlash() {
        flashOn = !flashOn;
    }

    /** Shows the camera a code; a started preview decodes it and hands it to the ScanCallback. */
    public void scanCode(final String code) {
        if (!started) {
            return;
        }
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                scanCallback.onScanResult(code);
            }
        });
    }
}
