/*
 * A navigation destination that reads a fragment class name from the FragmentNavigator styleable
 * during XML inflation and includes it in toString.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.R;

public final class CustomAttrView extends NavDestination {
    public CustomAttrView(Navigator<? extends NavDestination> repository) {
        super(repository);
    }

    @Override
    public final void onInflate(Context appContext, AttributeSet set) {
        super.onInflate(appContext, set);
        // Index 0 of the FragmentNavigator styleable holds the class name.
        final TypedArray array = appContext.getResources().obtainAttributes(set, R.styleable.FragmentNavigator);
        final String className = array.getString(0);
        // A missing attribute leaves any className already set unchanged instead of clearing it.
        if (null != className) {
            this.className = className;
        }
        // Recycle the TypedArray once it has been read so its storage is returned.
        array.recycle();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(" class=");
        // A null className prints as "class=null".
        if (null == this.className) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.className);
        }
        return stringBuilder.toString();
    }

    public String className;
}
