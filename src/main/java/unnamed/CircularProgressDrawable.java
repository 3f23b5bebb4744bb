/*
 * Draws an animated circular progress arc with an optional arrowhead. A ValueAnimator repeatedly
 * runs from 0 to 1, with update and lifecycle listeners bound to the shared CircularRing.
 * applyTransformation turns a fraction into the ring's start and end trims, its rotation offset
 * and the whole drawable's rotation. draw turns those fractions of a turn into degrees on a
 * rotated canvas. start either runs a short finishing pass on a visible arc or resets and runs a
 * full cycle, and stop resets all ring state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EaseInterpolator MATERIAL_INTERPOLATOR = new EaseInterpolator();
    public static final int[] COLORS = {-16777216};
    public final ValueAnimator animator;
    public boolean finishing;
    public float rotation;
    public float rotationCount;
    public final Resources resources;
    public final CircularRing ring = new CircularRing();

    /**
     * Over the last quarter of a cycle, each ARGB byte blends linearly from the current color
     * toward the next color in the list. The index wraps, so the last color blends into the first.
     * For example, f = 0.875 gives f2 = 0.5, and a channel going from 0 to 200 becomes 100. At or
     * below 0.75, the current color is used as is.
     */
    public static void interpolateColor(float f, CircularRing circularRing) {
        if (f > 0.75f) {
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = circularRing.colors;
            int i = circularRing.colorIndex;
            int i2 = iArr[i];
            int i3 = iArr[(i + 1) % iArr.length];
            int i4 = i2 >> 24;
            int i5 = i2 >> 16;
            // Each channel is computed as start + (end - start) * f2, truncated to int, masked to
            // a byte and shifted back to its position.
            circularRing.currentColor = (i2 & 255) + ((int) (((float) ((i3 & 255) - (i2 & 255))) * f2)) | (((i4 & 255) + ((int) (((float) (((i3 >> 24) & 255) - (i4 & 255))) * f2))) << 24) | (((i5 & 255) + ((int) (((float) (((i3 >> 16) & 255) - (i5 & 255))) * f2))) << 16) | ((((i2 >> 8) & 255) + ((int) (f2 * ((float) (((i3 >> 8) & 255) - ((i2 >> 8) & 255)))))) << 8);
            return;
        }
        circularRing.currentColor = circularRing.colors[circularRing.colorIndex];
    }

    public CircularProgressDrawable(Context context) {
        // Throws on a null context
        context.getClass();
        Resources resources = context.getResources();
        this.resources = resources;
        this.ring.colors = COLORS;
        // The stroke width is written to both the field and the paint, because draw reads the
        // field for geometry and the paint for stroking.
        this.ring.setColorIndex(0);
        CircularRing circularRing = this.ring;
        circularRing.strokeWidth = 2.5f;
        circularRing.paint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new RingUpdateListener(0, this, this.ring));
        // The standard ValueAnimator constants INFINITE and RESTART apply here: the animation
        // loops forever, jumping back to 0 each time.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        // A linear time fraction is used here; easing is applied later, inside
        // applyTransformation.
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new RingAnimatorListener(this, this.ring));
        this.animator = ofFloat;
    }

    public final void applyTransformation(float f, CircularRing circularRing, boolean z) {
        float f2;
        float f3;
        // In finishing mode, the start trim slides from previousStartTrim up to previousEndTrim -
        // 0.01, closing the arc onto its end. The end trim stays fixed, and the drawable's
        // rotation is not updated.
        if (this.finishing) {
            interpolateColor(f, circularRing);
            // This takes the next multiple of 0.8 above previousRotation, plus 1. For example, a
            // previousRotation of 1.0 gives floor(1.25) + 1 = 2.0.
            float floor = (float) (Math.floor((double) (circularRing.previousRotation / 0.8f)) + 1.0d);
            circularRing.startTrim = circularRing.previousStartTrim + (((circularRing.previousEndTrim - 0.01f) - circularRing.previousStartTrim) * f);
            circularRing.endTrim = circularRing.previousEndTrim;
            circularRing.rotationOffset = FloatArithmetic.lerp(floor, circularRing.previousRotation, f, circularRing.previousRotation);
        } else if (f != 1.0f || z) {
            float f4 = circularRing.previousRotation;
            // First half: the start stays fixed and the end grows from start + 0.01 to start +
            // 0.80. Second half: the end moves to previousStartTrim + 0.79, and the start climbs
            // from end - 0.80 to end - 0.01.
            if (f < 0.5f) {
                f2 = circularRing.previousStartTrim;
                f3 = (MATERIAL_INTERPOLATOR.getInterpolation(f / 0.5f) * 0.79f) + 0.01f + f2;
            } else {
                f3 = circularRing.previousStartTrim + 0.79f;
                f2 = f3 - (((1.0f - MATERIAL_INTERPOLATOR.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // The ring's offset advances by 0.21 of a turn over one cycle.
            float f5 = f4 + (0.20999998f * f);
            // For example, f = 0.5 with rotationCount 2 gives (0.5 + 2) * 216 = 540 degrees.
            float f6 = (f + this.rotationCount) * 216.0f;
            circularRing.startTrim = f2;
            circularRing.endTrim = f3;
            circularRing.rotationOffset = f5;
            this.rotation = f6;
        }
    }

    /**
     * Each size is in density-independent units and is multiplied by display density. For example,
     * a stroke of 3 at density 2.0 becomes 6 px. Arrow sizes are truncated to whole pixels, and
     * the color index is reset to 0.
     */
    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        float f5 = displayMetrics.density;
        float f6 = f2 * f5;
        CircularRing circularRing = this.ring;
        circularRing.strokeWidth = f6;
        circularRing.paint.setStrokeWidth(f6);
        this.ring.radius = f * f5;
        this.ring.setColorIndex(0);
        circularRing.arrowWidth = (int) (f3 * f5);
        circularRing.arrowHeight = (int) (f4 * f5);
    }

    public final void setSizeType(int i) {
        // A value of 0 selects the larger preset; any other value selects the smaller one.
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // The whole frame is rotated about the bounds' centre by the animated rotation, and the
        // matching restore comes at the end of draw.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        CircularRing circularRing = this.ring;
        RectF rectF = circularRing.arcBounds;
        float f = circularRing.radius + (circularRing.strokeWidth / 2.0f);
        // With no set radius, the arc fits the bounds: half the shorter side minus the larger of
        // half the scaled arrow width and half the stroke. For example, 100x80 bounds, stroke 4,
        // arrow width 10 and scale 1 give 40 - 5 = 35, so neither the arrow nor the stroke is
        // clipped.
        if (circularRing.radius <= 0.0f) {
            f = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(circularRing.arrowWidth * circularRing.arrowScale / 2.0f, circularRing.strokeWidth / 2.0f);
        }
        rectF.set(((float) bounds.centerX()) - f, ((float) bounds.centerY()) - f, ((float) bounds.centerX()) + f, ((float) bounds.centerY()) + f);
        // Trims are fractions of a full turn, and the offset cancels out of the sweep. For
        // example, start 0.1, end 0.5 and offset 0.25 give a start of 126° and a sweep of 144°.
        float f2 = ((float) 360) * (circularRing.startTrim + circularRing.rotationOffset);
        float f3 = (((float) 360) * (circularRing.endTrim + circularRing.rotationOffset)) - f2;
        circularRing.paint.setColor(circularRing.currentColor);
        circularRing.paint.setAlpha(circularRing.alpha);
        float f4 = circularRing.strokeWidth / 2.0f;
        // The background circle is drawn half a stroke inside the arc's rectangle, and the
        // rectangle is grown back before the arc is drawn.
        rectF.inset(f4, f4);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, circularRing.backgroundPaint);
        rectF.inset(-f4, -f4);
        canvas.drawArc(rectF, f2, f3, false, circularRing.paint);
        if (circularRing.showArrow) {
            // The path is created once and reset on later frames instead of being reallocated.
            if (circularRing.arrowPath == null) {
                circularRing.arrowPath = new Path();
                circularRing.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                circularRing.arrowPath.reset();
            }
            float min = (float) ((((double) Math.min(rectF.width(), rectF.height())) / 2.0d) * 1.0d);
            float f5 = ((float) circularRing.arrowWidth) * circularRing.arrowScale;
            double d = (double) f5;
            float f6 = (float) (d * 0.5d);
            circularRing.arrowPath.moveTo(0.0f, 0.0f);
            circularRing.arrowPath.lineTo(((float) circularRing.arrowWidth) * circularRing.arrowScale, 0.0f);
            Path path = circularRing.arrowPath;
            float f7 = (float) circularRing.arrowWidth;
            float f8 = circularRing.arrowScale;
            double d2 = (double) f7;
            path.lineTo((float) (d2 * (((double) f8) / 2.0d)), ((float) circularRing.arrowHeight) * f8);
            // The triangle's base is centred on the circle's right edge at angle 0 and lowered by
            // half a stroke.
            circularRing.arrowPath.offset((rectF.centerX() + min) - f6, rectF.centerY() + (circularRing.strokeWidth / 2.0f));
            circularRing.arrowPath.close();
            circularRing.arrowPaint.setColor(circularRing.currentColor);
            circularRing.arrowPaint.setAlpha(circularRing.alpha);
            canvas.save();
            // Rotating by start + sweep moves the arrow to the arc's leading end.
            canvas.rotate(f2 + f3, rectF.centerX(), rectF.centerY());
            canvas.drawPath(circularRing.arrowPath, circularRing.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int i) {
        // The alpha is stored only on the ring; draw applies it to the arc and arrow paints.
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc paint receives the filter; the arrow and background paints keep none.
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        // The current trims are saved as previous values so that applyTransformation can
        // interpolate from them.
        this.animator.cancel();
        this.ring.previousStartTrim = this.ring.startTrim;
        this.ring.previousEndTrim = this.ring.endTrim;
        this.ring.previousRotation = this.ring.rotationOffset;
        // A visible arc gets a 666 ms finishing pass, half of the 1332 ms full cycle used when
        // starting from an empty arc.
        if (this.ring.endTrim != this.ring.startTrim) {
            this.finishing = true;
            this.animator.setDuration(666);
            this.animator.start();
            return;
        }
        this.ring.setColorIndex(0);
        this.ring.previousStartTrim = 0.0f;
        this.ring.previousEndTrim = 0.0f;
        this.ring.previousRotation = 0.0f;
        this.ring.startTrim = 0.0f;
        this.ring.endTrim = 0.0f;
        this.ring.rotationOffset = 0.0f;
        this.animator.setDuration(1332);
        this.animator.start();
    }

    @Override
    public final void stop() {
        // Rotation, trims and color index all return to zero, and the arrow is hidden;
        // invalidating makes the next draw show this reset state.
        this.animator.cancel();
        this.rotation = 0.0f;
        if (this.ring.showArrow) {
            this.ring.showArrow = false;
        }
        this.ring.setColorIndex(0);
        this.ring.previousStartTrim = 0.0f;
        this.ring.previousEndTrim = 0.0f;
        this.ring.previousRotation = 0.0f;
        this.ring.startTrim = 0.0f;
        this.ring.endTrim = 0.0f;
        this.ring.rotationOffset = 0.0f;
        invalidateSelf();
    }
}
