package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CustomAttrView extends DestinationBase {
    public CustomAttrView(DestinationNavigator repository) {
        super(repository);
    }

    @Override
    public final void readAttributes(Context appContext, AttributeSet set) {
        super.readAttributes(appContext, set);
        // Index 0 of the FragmentNavigator attributes holds the class name.
        final TypedArray array = appContext.getResources().obtainAttributes(set, NavStyleable.FragmentNavigator);
        final String className = array.getString(0);
        // A missing attribute keeps any class name set earlier.
        if (null != className) {
            this.className = className;
        }
        // The TypedArray is recycled once its values are read.
        array.recycle();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(" class=");
        // An unset class name prints as "null".
        if (null == this.className) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.className);
        }
        return stringBuilder.toString();
    }

    public String className;
}
