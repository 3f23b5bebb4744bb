/*
 * Adapts r8's static helpers to the SingleArgFunction interface, with kind picking the argument
 * type and overload. Kinds 0 and 1 take an Integration; 2, 3 and 5 take a Class; 4 and 7 to 10
 * pass a View to d; 6 takes an EventTrackingMode; and any other kind takes a
 * SegmentMiddlewareOption.
 */
package unnamed;

import android.view.View;

import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;
import com.smartlook.sdk.smartlook.integration.model.Integration;
import com.smartlook.sdk.smartlook.integration.segment.SegmentMiddlewareOption;

public final class SmartlookConverter implements SingleArgFunction {
    public final int kind;

    public SmartlookConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException; several kinds make
        // the identical call.
        switch (this.kind) {
            case 0:
                return com.smartlook.r8.a((Integration) obj);
            case 1:
                return com.smartlook.r8.a((Integration) obj);
            case 2:
                return com.smartlook.r8.a((Class) obj);
            case 3:
                return com.smartlook.r8.a((Class) obj);
            case 4:
                return com.smartlook.r8.d((View) obj);
            case 5:
                return com.smartlook.r8.a((Class) obj);
            case 6:
                return com.smartlook.r8.a((EventTrackingMode) obj);
            case 7:
                return com.smartlook.r8.d((View) obj);
            case 8:
                return com.smartlook.r8.d((View) obj);
            case 9:
                return com.smartlook.r8.d((View) obj);
            case 10:
                return com.smartlook.r8.d((View) obj);
            default:
                return com.smartlook.r8.a((SegmentMiddlewareOption) obj);
        }
    }
}
