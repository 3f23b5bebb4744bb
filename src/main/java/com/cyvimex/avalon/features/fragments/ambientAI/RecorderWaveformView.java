/*
 * Draws a live recording waveform as rounded vertical bars on a white background. Callers push one
 * amplitude at a time through addWaveform, which keeps a sliding window of at most
 * maxVisibleWaveforms values and requests a redraw, and reset empties that window. Each onDraw
 * first lays a row of thin baseline bars from the left edge, then draws the stored amplitudes over
 * it from the right edge leftward, all with one shared red fill paint.
 */
package com.cyvimex.avalon.features.fragments.ambientAI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecorderWaveformView extends View {

    @NotNull
    private List<Float> waveforms = new ArrayList();
    private Paint paint;
    private float lineWidth;
    private float lineSpacing;
    private float baselineHeight;
    /**
     * Window size, fixed once by init from the screen density, and the limit that addWaveform
     * trims the list to.
     */
    private int maxVisibleWaveforms;

    // Number of bars that fit into a 290dp wide area.
    private final void init() {
        // Only the 290 is scaled by density, while bar width and spacing stay raw pixels. At
        // density 2.0 this gives 580 px / (6 + 6) = 48.3, truncated to 48 bars. Each constructor
        // sets lineWidth and lineSpacing before calling this.
        this.maxVisibleWaveforms = (int)((int)(290 * this.getResources().getDisplayMetrics().density) / (this.lineWidth + this.lineSpacing));
    }

    public final void addWaveform(float amplitude) {
        this.waveforms.add(amplitude);
        // Drops the oldest value so the list never exceeds the window. If the window is 0, the
        // list stays empty.
        if (this.waveforms.size() > this.maxVisibleWaveforms) {
            this.waveforms.remove(0);
        }

        this.invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = (float)this.getHeight() / 2.0F;
        canvas.drawColor(Color.WHITE);
        this.drawBaselineWaveforms(canvas, centerY);
        this.drawDynamicWaveforms(canvas, centerY);
    }

    private final void drawBaselineWaveforms(Canvas canvas, float centerY) {
        int numLines = this.maxVisibleWaveforms;

        for(int i = 0; i < numLines; ++i) {
            float x = (float)i * (this.lineWidth + this.lineSpacing);
            float top = centerY - this.baselineHeight / 2.0F;
            // Each baseline bar is baselineHeight tall and centred on centerY, and a corner radius
            // of half the width rounds its ends.
            RectF rect = new RectF(x, top, x + this.lineWidth, top + this.baselineHeight);
            canvas.drawRoundRect(rect, this.lineWidth / 2.0F, this.lineWidth / 2.0F, this.paint);
        }

    }

    private final void drawDynamicWaveforms(Canvas canvas, float centerY) {
        Iterator<Float> iterator = this.waveforms.iterator();
        int index = 0;

        while(iterator.hasNext()) {
            index++;
            float amplitude = ((Number)iterator.next()).floatValue();
            // index starts at 1, so the first and oldest value sits one bar pitch in from the
            // right edge, and each later value sits one pitch further left. With a width of 600,
            // the first bar spans x 588 to 594.
            float x = (float)this.getWidth() - (float)index * (this.lineWidth + this.lineSpacing);
            // The amplitude is used directly as the bar height in pixels, split evenly above and
            // below the centre line.
            float top = centerY - amplitude / 2.0F;
            RectF rect = new RectF(x, top, x + this.lineWidth, top + amplitude);
            canvas.drawRoundRect(rect, this.lineWidth / 2.0F, this.lineWidth / 2.0F, this.paint);
        }
    }

    public final void reset() {
        this.waveforms.clear();
        this.invalidate();
    }

    public RecorderWaveformView(@NotNull Context context) {
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.RED);
        this.paint.setStyle(Paint.Style.FILL);
        this.lineWidth = (float)6;
        this.lineSpacing = (float)6;
        this.baselineHeight = (float)2;
        this.init();
    }

    public RecorderWaveformView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.RED);
        this.paint.setStyle(Paint.Style.FILL);
        this.lineWidth = (float)6;
        this.lineSpacing = (float)6;
        this.baselineHeight = (float)2;
        this.init();
    }

    public RecorderWaveformView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.RED);
        this.paint.setStyle(Paint.Style.FILL);
        this.lineWidth = (float)6;
        this.lineSpacing = (float)6;
        this.baselineHeight = (float)2;
        this.init();
    }

}
