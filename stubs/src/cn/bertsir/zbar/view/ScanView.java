// Stand-in for the bertsir ZBar scanner (not served here): the viewfinder drawn over the camera preview, a plain
// square frame with the scan line across its middle.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {

    private final Paint paint = new Paint();
    private boolean scanning;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    /** Starts the scan line (shown while the camera scans). */
    public void onResume() {
        scanning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
        if (scanning) {
            canvas.drawLine(left, top + side / 2f, left + side, top + side / 2f, paint);
        }
    }
}
