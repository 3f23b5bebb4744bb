/*
 * Loads a font for a key, context, query and style when run as a Callable. Type 0 lets any failure
 * reach the caller; every other type catches any Throwable and returns a FontLoadResult with code
 * -3 instead.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable<FontLoadResult> {

    public final Context context;
    public final String key;
    public final FontQuery query;
    public final int style;
    public final int type;

    public ResultCallable(String key, Context context, FontQuery query, int style, int type) {
        this.type = type;
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final FontLoadResult call() {
        int type = this.type;
        String key = this.key;
        Context context = this.context;
        FontQuery query = this.query;
        int style = this.style;
        switch (type) {
            case 0:
                return FontLoader.loadFont(key, context, query, style);
            default:
                try {
                    return FontLoader.loadFont(key, context, query, style);
                } catch (Throwable unused) {
                    return new FontLoadResult(-3);
                }
        }
    }
}
