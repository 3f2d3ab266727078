package com.pellavan.user.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pellavan.user.R;

/**
 * Draws scalloped dots and dashed lines along the edges of a coupon view. Nothing is drawn until
 * onSizeChanged supplies a size, because every count starts at zero.
 */
public class CouponEdgeDrawer {
    /**
     * Defaults are in dp and are converted to pixels in the constructor when an attribute is
     * absent.
     */
    private static final int DEFAULT_DOT_MARGIN = 4; //dp
    private static final int DEFAULT_DOT_RADIUS = 4; //dp
    private static final int DEFAULT_DOT_COLOR = 0xFFFF5858;
    private static final int DEFAULT_DASH_LENGTH = 10; //dp
    private static final int DEFAULT_DASH_THICKNESS = 1; //dp
    private static final int DEFAULT_DASH_GAP = 5; //dp
    private static final int DEFAULT_DASH_OFFSET = 10; //dp
    private static final int DEFAULT_LINE_COLOR = 0xFFFFFFFF;

    private int viewWidth;
    private int viewHeight;

    private Context context;
    private View view;

    private int topDotCount;
    private int topDotStart;
    private int leftDotCount;
    private int leftDotStart;
    private int topDashStart;
    private int topDashCount;
    private int leftDashStart;
    private int leftDashCount;
    private Paint dotPaint;
    private Paint linePaint;
    /**
     * The constructor overwrites these initial values, and from then on they hold pixels, not dp.
     */
    private float dotMargin = 4.0F;
    private float dotRadius = 4.0F;
    private int dotColor = 0xFFFF5858;
    private float dashLength = 10.0F;
    private float dashThickness = 1.0F;
    private float dashGap = 5.0F;
    private int lineColor = 0xFFFFFFFF;
    private boolean showTopDots = true;
    private boolean showBottomDots = true;
    private boolean showLeftDots = false;
    private boolean showRightDots = false;
    private boolean showTopDashes = false;
    private boolean showBottomDashes = false;
    private boolean showLeftDashes = true;
    private boolean showRightDashes = true;
    private float topDashOffset = 10.0F;
    private float bottomDashOffset = 10.0F;
    private float leftDashOffset = 10.0F;
    private float rightDashOffset = 10.0F;

    public CouponEdgeDrawer(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, com.pellavan.user.R.styleable.CouponView, defStyleAttr, 0);
        dotRadius = array.getDimensionPixelSize(R.styleable.CouponView_cv_dot_radius, dpToPx(DEFAULT_DOT_RADIUS));
        dotMargin = array.getDimensionPixelSize(R.styleable.CouponView_cv_dot_margin, dpToPx(DEFAULT_DOT_MARGIN));
        dotColor = array.getColor(R.styleable.CouponView_cv_dot_color, DEFAULT_DOT_COLOR);
        dashGap = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_gap, dpToPx(DEFAULT_DASH_GAP));
        dashThickness = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_thickness, dpToPx(DEFAULT_DASH_THICKNESS));
        dashLength = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_length, dpToPx(DEFAULT_DASH_LENGTH));
        lineColor = array.getColor(R.styleable.CouponView_cv_dash_color, DEFAULT_LINE_COLOR);
        showTopDots = array.getBoolean(R.styleable.CouponView_cv_dot_show_top, showTopDots);
        showBottomDots = array.getBoolean(R.styleable.CouponView_cv_dot_show_bottom, showBottomDots);
        showLeftDots = array.getBoolean(R.styleable.CouponView_cv_dot_show_left, showLeftDots);
        showRightDots = array.getBoolean(R.styleable.CouponView_cv_dot_show_right, showRightDots);
        showTopDashes = array.getBoolean(R.styleable.CouponView_cv_dash_show_top, showTopDashes);
        showBottomDashes = array.getBoolean(R.styleable.CouponView_cv_dash_show_bottom, showBottomDashes);
        showLeftDashes = array.getBoolean(R.styleable.CouponView_cv_dash_show_left, showLeftDashes);
        showRightDashes = array.getBoolean(R.styleable.CouponView_cv_dash_show_right, showRightDashes);
        topDashOffset = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_offset_top, dpToPx(DEFAULT_DASH_OFFSET));
        bottomDashOffset = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_offset_bottom, dpToPx(DEFAULT_DASH_OFFSET));
        leftDashOffset = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_offset_left, dpToPx(DEFAULT_DASH_OFFSET));
        rightDashOffset = array.getDimensionPixelSize(R.styleable.CouponView_cv_dash_offset_right, dpToPx(DEFAULT_DASH_OFFSET));
        // The paints are built after the attributes are read, so they pick up the configured
        // colors.
        array.recycle();
        initPaints();
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, plus 0.5 gives 8.
     */
    private int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Inverse of dpToPx, also rounded: 8 px at density 1.5 is 5.33, which gives 5. Getters
     * therefore return whole dp, so a value set in pixels may not come back exactly.
     */
    private int pxToDp(float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Recompute how many dots and dashes fit along each edge and the space left over.
     */
    private void updateLayout() {
        // Counts are recomputed only for edges currently shown, and every setter calls this method
        // again. Each dot slot is one diameter plus one margin, with one extra margin at the
        // start. For example, width 110, radius 4 and margin 4 give 106 / 12, which is 8 dots with
        // 10 px left over. A view narrower than one slot yields a count of zero or below, so
        // nothing is drawn.
        if (showTopDots || showBottomDots) {
            topDotStart = (int) ((viewWidth - dotMargin) % (dotRadius * 2.0F + dotMargin));
            topDotCount = (int) ((viewWidth - dotMargin) / (dotRadius * 2.0F + dotMargin));
        }
        // Left and right dots share one count, computed from the height.
        if (showLeftDots || showRightDots) {
            leftDotStart = (int) ((viewHeight - dotMargin) % (dotRadius * 2.0F + dotMargin));
            leftDotCount = (int) ((viewHeight - dotMargin) / (dotRadius * 2.0F + dotMargin));
        }
        if (showTopDashes || showBottomDashes) {
            // The dash run spans the width between the left and right offsets. One gap is added
            // because the last dash has no trailing gap. For example, width 100, offsets 10 each,
            // length 10 and gap 5 give 85 / 15, which is 5 dashes with 10 px spare.
            topDashStart = (int) ((viewWidth + dashGap - leftDashOffset - rightDashOffset) % (dashLength + dashGap));
            topDashCount = (int) ((viewWidth + dashGap - leftDashOffset - rightDashOffset) / (dashLength + dashGap));
        }
        if (showLeftDashes || showRightDashes) {
            // Vertical dashes use the top and bottom offsets the same way, and one count serves
            // both sides.
            leftDashStart = (int) ((viewHeight + dashGap - topDashOffset - bottomDashOffset) % (dashLength + dashGap));
            leftDashCount = (int) ((viewHeight + dashGap - topDashOffset - bottomDashOffset) / (dashLength + dashGap));
        }
    }

    /**
     * Both paints fill, so each dash is drawn as a filled rectangle dashThickness thick rather
     * than as a stroked line.
     */
    private void initPaints() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setDither(true);
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Must run before the first draw. Until then the width, height and all counts stay zero.
     */
    public void onSizeChanged(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        updateLayout();
    }


    /**
     * Set dot color to draw
     *
     * @param dotColor dot color
     */
    public void setDotColor(int dotColor) {
        // Setters do nothing when the value is unchanged. Otherwise they recompute the layout and
        // request a redraw.
        if (this.dotColor != dotColor) {
            this.dotColor = dotColor;
            dotPaint.setColor(dotColor);
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set dash length to draw
     *
     * @param dashLength dash length
     */
    public void setDashLength(float dashLength) {
        // Expects pixels, while getDashLength converts back to rounded dp, so a set-then-get round
        // trip changes units.
        if (this.dashLength != dashLength) {
            this.dashLength = dashLength;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get dash length
     *
     * @return dash length
     */
    public float getDashLength() {
        return pxToDp(dashLength);
    }

    /**
     * Set whether to show bottom dots
     *
     * @param showBottomDots true to show bottom dots, false otherwise
     */
    public void setShowBottomDots(boolean showBottomDots) {
        if (this.showBottomDots != showBottomDots) {
            this.showBottomDots = showBottomDots;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set whether to show left dots
     *
     * @param showLeftDots true to show left dots, false otherwise
     */
    public void setShowLeftDots(boolean showLeftDots) {
        if (this.showLeftDots != showLeftDots) {
            this.showLeftDots = showLeftDots;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set whether to show right dots
     *
     * @param showRightDots true to show right dots, false otherwise
     */
    public void setShowRightDots(boolean showRightDots) {
        if (this.showRightDots != showRightDots) {
            this.showRightDots = showRightDots;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set margin between two dots
     *
     * @param dotMargin margin to set
     */
    public void setDotMargin(float dotMargin) {
        if (this.dotMargin != dotMargin) {
            this.dotMargin = dotMargin;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set radius of dots to draw
     *
     * @param dotRadius radius to set
     */
    public void setDotRadius(float dotRadius) {
        if (this.dotRadius != dotRadius) {
            this.dotRadius = dotRadius;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get whether to show bottom dashes
     *
     * @return true to show bottom dashes, false otherwise
     */
    public boolean isShowBottomDashes() {
        return showBottomDashes;
    }

    /**
     * Get whether to show left dashes
     *
     * @return true to show left dashes, false otherwise
     */
    public boolean isShowLeftDashes() {
        return showLeftDashes;
    }

    /**
     * Get whether to show right dashes
     *
     * @return true to show right dashes, false otherwise
     */
    public boolean isShowRightDashes() {
        return showRightDashes;
    }

    /**
     * Get whether to show top dashes
     *
     * @return true to show top dashes, false otherwise
     */
    public boolean isShowTopDashes() {
        return showTopDashes;
    }

    /**
     * Get whether to show bottom dots
     *
     * @return true to show bottom dots, false otherwise
     */
    public boolean isShowBottomDots() {
        return showBottomDots;
    }

    /**
     * Get whether to show left dots
     *
     * @return true to show left dots, false otherwise
     */
    public boolean isShowLeftDots() {
        return showLeftDots;
    }

    /**
     * Get whether to show right dots
     *
     * @return true to show right dots, false otherwise
     */
    public boolean isShowRightDots() {
        return showRightDots;
    }

    /**
     * Get whether to show top dots
     *
     * @return true to show top dots, false otherwise
     */
    public boolean isShowTopDots() {
        return showTopDots;
    }

    /**
     * Set whether to show top dashes
     *
     * @param showTopDashes true to show top dashes, false otherwise
     */
    public void setShowTopDashes(boolean showTopDashes) {
        if (this.showTopDashes != showTopDashes) {
            this.showTopDashes = showTopDashes;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get margin between two dots
     *
     * @return margin
     */
    public float getDotMargin() {
        return pxToDp(dotMargin);
    }

    /**
     * Get radius of dots
     *
     * @return radius
     */
    public float getDotRadius() {
        return pxToDp(dotRadius);
    }

    /**
     * Dots are drawn before dashes, so dashes paint over any dots they overlap.
     */
    public void drawDashesAndDots(Canvas canvas) {
        if (this.showTopDots) {
            for (int i = 0; i < topDotCount; i++) {
                // Top dot centers sit on y = 0, so only their lower half falls inside the view.
                // Half the leftover centers the row, using integer division. In the 8-dot example,
                // x starts at 4 + 4 + 5 = 13 and steps by 12.
                canvas.drawCircle(dotMargin + dotRadius + topDotStart / 2 + (dotMargin + dotRadius * 2) * i, 0, dotRadius, dotPaint);
            }
        }
        if (this.showBottomDots) {
            for (int i = 0; i < topDotCount; i++) {
                // Bottom dots reuse the top count and x positions, centered on the bottom edge.
                canvas.drawCircle(dotMargin + dotRadius + topDotStart / 2 + (dotMargin + dotRadius * 2) * i, viewHeight, dotRadius, dotPaint);
            }
        }
        if (this.showLeftDots) {
            for (int i = 0; i < leftDotCount; i++) {
                // Left and right dots both use leftDotCount, which is computed from the height. Their
                // centers sit on the edge, spaced and centered as the top dots are along the width.
                canvas.drawCircle(0, dotMargin + dotRadius + leftDotStart / 2 + (dotMargin + dotRadius * 2) * i, dotRadius, dotPaint);
            }
        }
        if (this.showRightDots) {
            for (int i = 0; i < leftDotCount; i++) {
                canvas.drawCircle(viewWidth, dotMargin + dotRadius + leftDotStart / 2 + (dotMargin + dotRadius * 2) * i, dotRadius, dotPaint);
            }
        }

        if (this.showTopDashes) {
            for (int i = 0; i < topDashCount; i++) {
                // Each dash is dashLength long and dashThickness high, inset by topDashOffset from
                // the top. In the 5-dash example, x starts at 10 + 5 = 15 and steps by 15.
                canvas.drawRect(leftDashOffset + topDashStart / 2 + (dashGap + dashLength) * i, topDashOffset, leftDashOffset + topDashStart / 2 + (dashGap + dashLength) * i + dashLength, topDashOffset + dashThickness, linePaint);
            }
        }
        if (this.showBottomDashes) {
            for (int i = 0; i < topDashCount; i++) {
                // Bottom dashes are measured up from the bottom edge by bottomDashOffset.
                canvas.drawRect(leftDashOffset + topDashStart / 2 + (dashGap + dashLength) * i, viewHeight - dashThickness - bottomDashOffset, leftDashOffset + topDashStart / 2 + (dashGap + dashLength) * i + dashLength, viewHeight - bottomDashOffset, linePaint);
            }
        }
        if (this.showLeftDashes) {
            for (int i = 0; i < leftDashCount; i++) {
                // Vertical dashes start below topDashOffset and are shifted by half the leftover,
                // matching the horizontal centering.
                canvas.drawRect(leftDashOffset, topDashOffset + leftDashStart / 2 + (dashGap + dashLength) * i, leftDashOffset + dashThickness, topDashOffset + leftDashStart / 2 + (dashGap + dashLength) * i + dashLength, linePaint);
            }
        }
        if (this.showRightDashes) {
            for (int i = 0; i < leftDashCount; i++) {
                // Right dashes end rightDashOffset in from the right edge, so their thickness
                // extends inward.
                canvas.drawRect(viewWidth - rightDashOffset - dashThickness, topDashOffset + leftDashStart / 2 + (dashGap + dashLength) * i, viewWidth - rightDashOffset, topDashOffset + leftDashStart / 2 + (dashGap + dashLength) * i + dashLength, linePaint);
            }
        }
    }

    /**
     * Set whether to show bottom dashes
     *
     * @param showBottomDashes true to show bottom dashes, false otherwise
     */
    public void setShowBottomDashes(boolean showBottomDashes) {
        if (this.showBottomDashes != showBottomDashes) {
            this.showBottomDashes = showBottomDashes;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set width of dash to draw
     *
     * @param dashThickness dash width
     */
    public void setDashThickness(float dashThickness) {
        if (this.dashThickness != dashThickness) {
            this.dashThickness = dashThickness;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get width of dash
     *
     * @return dash width
     */
    public float getDashThickness() {
        return pxToDp(dashThickness);
    }

    /**
     * Get bottom dashes offset
     *
     * @return offset in dp
     */
    public float getBottomDashOffset() {
        return pxToDp(bottomDashOffset);
    }

    /**
     * Get left dashes offset
     *
     * @return offset in dp
     */
    public float getLeftDashOffset() {
        return pxToDp(leftDashOffset);
    }

    /**
     * Get right dashes offset
     *
     * @return offset in dp
     */
    public float getRightDashOffset() {
        return pxToDp(rightDashOffset);
    }

    /**
     * Get top dashes offset
     *
     * @return offset in dp
     */
    public float getTopDashOffset() {
        return pxToDp(topDashOffset);
    }

    /**
     * Set top dashes offset
     *
     * @param dashOffset dash offset to set
     */
    public void setTopDashOffset(float dashOffset) {
        if (this.topDashOffset != dashOffset) {
            this.topDashOffset = dashOffset;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set whether to show top dots
     *
     * @param showTopDots true to show top dots, false otherwise
     */
    public void setShowTopDots(boolean showTopDots) {
        if (this.showTopDots != showTopDots) {
            this.showTopDots = showTopDots;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set whether to show right dashes
     *
     * @param showRightDashes true to show right dashes, false otherwise
     */
    public void setShowRightDashes(boolean showRightDashes) {
        if (this.showRightDashes != showRightDashes) {
            this.showRightDashes = showRightDashes;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get dot color
     *
     * @return color value
     */
    public int getDotColor() {
        return dotColor;
    }

    /**
     * Set whether to show left dashes
     *
     * @param showLeftDashes true to show left dashes, false otherwise
     */
    public void setShowLeftDashes(boolean showLeftDashes) {
        if (this.showLeftDashes != showLeftDashes) {
            this.showLeftDashes = showLeftDashes;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set bottom dashes offset
     *
     * @param bottomDashOffset offset to set
     */
    public void setBottomDashOffset(float bottomDashOffset) {
        if (this.bottomDashOffset != bottomDashOffset) {
            this.bottomDashOffset = bottomDashOffset;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set left dashes offset
     *
     * @param leftDashOffset offset to set
     */
    public void setLeftDashOffset(float leftDashOffset) {
        if (this.leftDashOffset != leftDashOffset) {
            this.leftDashOffset = leftDashOffset;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set right dashes offset
     *
     * @param rightDashOffset offset to set
     */
    public void setRightDashOffset(float rightDashOffset) {
        if (this.rightDashOffset != rightDashOffset) {
            this.rightDashOffset = rightDashOffset;
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Get gap between two dashes
     *
     * @return dash gap
     */
    public float getDashGap() {
        return pxToDp(dashGap);
    }

    /**
     * Get dash line color
     *
     * @return color
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * Set dash line color
     *
     * @param lineColor color to set
     */
    public void setLineColor(int lineColor) {
        if (this.lineColor != lineColor) {
            this.lineColor = lineColor;
            linePaint.setColor(lineColor);
            updateLayout();
            view.invalidate();
        }
    }

    /**
     * Set gap between two dashes
     *
     * @param dashGap gap to set
     */
    public void setDashGap(float dashGap) {
        if (this.dashGap != dashGap) {
            this.dashGap = dashGap;
            updateLayout();
            view.invalidate();
        }
    }
}
