/*
 * resolveColor and resolveColorStateList look up a single theme attribute through a shared
 * one-slot array. getDisabledColor uses the color state list of a stateful attribute for the
 * disabled state; otherwise it fades the plain color by the theme's disabled alpha. Each styled
 * array is recycled in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Helpers for resolving theme colors and for reading a theme attribute set.
 */
public abstract class ThemeColorUtils {

    /**
     * Each thread reuses one TypedValue for the disabled-alpha lookup instead of allocating one
     * per call.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
    public static final int[] DISABLED_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] CHECKED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    /**
     * One-element array reused by both resolvers, which overwrite index 0 with the requested
     * attribute before each lookup.
     */
    public static final int[] SINGLE_ATTR_ARRAY;

    static {
        DISABLED_STATE_SET = new int[]{-16842910};
        FOCUSED_STATE_SET = new int[]{16842908};
        PRESSED_STATE_SET = new int[]{16842919};
        CHECKED_STATE_SET = new int[]{16842912};
        EMPTY_STATE_SET = new int[0];
        SINGLE_ATTR_ARRAY = new int[1];
    }

    public static void checkViewStyle(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                view.getClass().toString();
            }
        } finally {
            array.recycle();
        }
    }

    /**
     * Gets a disabled color based on resolving the provided attribute.
     *
     * <p>Be mindful when using output of this method, as it will not automatically change based on
     * dark/light mode changes.
     */
    public static int getDisabledColor(Context context, int n) {
        ColorStateList colorStateList = ThemeColorUtils.resolveColorStateList(context, n);
        if (colorStateList != null && colorStateList.isStateful()) {
            // A stateful list answers for the disabled state, falling back to its default color
            // when no state matches.
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        TypedValue typedValue = TYPED_VALUE_CACHE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TYPED_VALUE_CACHE.set(typedValue);
        }
        // android.R.attr.disabledAlpha
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int n2 = ThemeColorUtils.resolveColor(context, n);
        // Example: color 0xFF6200EE with disabled alpha 0.38 gives round(255 * 0.38) = 97 = 0x61,
        // so the result is 0x616200EE.
        int n3 = Math.round((float) Color.alpha(n2) * f);
        // A theme float below 0 or above 1 can push alpha out of range, which throws instead of
        // spilling into other bits.
        if (n3 < 0 || n3 > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return n2 & 0xffffff | n3 << 24;
    }

    public static int resolveColor(Context context, int n) {
        int[] attrs = SINGLE_ATTR_ARRAY;
        attrs[0] = n;
        TintTypedArray styled = TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            // Yields 0 when the attribute holds no color.
            return styled.getColor(0, 0);
        } finally {
            styled.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int n) {
        int[] attrs = SINGLE_ATTR_ARRAY;
        attrs[0] = n;
        TintTypedArray styled = TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            // A null result means no list, which getDisabledColor handles by using the plain
            // color.
            return styled.getColorStateList(0);
        } finally {
            styled.recycle();
        }
    }
}
