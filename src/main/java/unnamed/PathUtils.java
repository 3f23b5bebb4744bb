/*
 * Static helpers for Lottie shapes and key paths: point addition, clamping, integer floor modulo,
 * linear interpolation, building an android Path from ShapeData and collecting matching key paths.
 * appendToPath uses the shared scratchPoint to remember the previous vertex.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;

public abstract class PathUtils {
    public static final PointF scratchPoint = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static int floorMod(float dividend, float divisor) {
        int j = (int) dividend;
        int k = (int) divisor;
        // Both operands are truncated to int and the quotient is floored; floorMod(-7.5, 3) gives
        // j -7, quotient -3 and result 2. A divisor with magnitude below 1 truncates to 0 and
        // throws ArithmeticException.
        return j - k * (((j ^ k) < 0) && (j % k != 0) ? j / k - 1 : j / k);
    }

    public static void appendToPath(ShapeData shape, Path path) {
        // Any earlier contents of path are discarded.
        path.reset();
        PointF start = shape.getInitialPoint();
        path.moveTo(start.x, start.y);
        PointF last = scratchPoint;
        last.set(start.x, start.y);
        for (int i = 0; i < shape.getCurves().size(); i++) {
            CubicCurveData segment = shape.getCurves().get(i);
            PointF control1 = segment.getControlPoint1();
            boolean equals = control1.equals(last);
            PointF control2 = segment.getControlPoint2();
            PointF vertex = segment.getVertex();
            // a segment whose control points sit on its ends is a straight line
            if (equals && control2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, vertex.x, vertex.y);
            }
            last.set(vertex.x, vertex.y);
        }
        if (shape.isClosed()) {
            path.close();
        }
    }

    public static float lerp(float start, float end, float fraction) {
        // lerp(10, 20, 0.25) gives 12.5; fractions outside 0 to 1 extrapolate.
        return (end - start) * fraction + start;
    }

    public static void addFilteredBranch(KeyPath matcher, int depth, ArrayList results, KeyPath currentPath, KeyPathElementContent element) {
        // Only an element whose name fully resolves at this depth is added, as the current path
        // extended by that name and resolved to the element.
        if (matcher.fullyResolvesTo(element.getName(), depth)) {
            KeyPath branch = currentPath.addKey(element.getName());
            results.add(branch.resolve(element));
        }
    }
}
