/*
 * Interpolates linearly between evenly spaced samples in a table that spans inputs 0 to 1, and
 * clamps inputs outside that range.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public LookupTableInterpolator(float[] table) {
        this.table = table;
        this.step = 1.0F / (this.table.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            // With 5 samples, step is 0.25, so input 0.6 picks segment 2 with t = 0.4 and blends
            // table[2] and table[3]. The min keeps i + 1 inside the table, which needs at least
            // two entries.
            int i = Math.min((int) ((table.length - 1) * input), table.length - 2);
            float position = step;
            float t = (input - (i * position)) / position;
            float left = table[i];
            float right = table[i + 1];
            return (right - left) * t + left;
        }
    }
}
