/*
 * For kind 0, a press inside a showing popup posts dismissRunnable with a 250 ms delay, and a
 * release removes it, so the runnable runs only when the press is held past the delay. Kind 0
 * never consumes the event, so normal view handling continues; any other kind consumes every
 * touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class DispatchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object payload;

    public DispatchTouchListener(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        if (i != 0) {
            return true;
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        Object obj = this.payload;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The view-relative coordinates must fall
        // within the popup window's width and height.
        if ((action != 0 || ((PopupController) obj).popupWindow == null || !((PopupController) obj).popupWindow.isShowing() || x < 0 || x >= ((PopupController) obj).popupWindow.getWidth() || y < 0 || y >= ((PopupController) obj).popupWindow.getHeight())) {
            if (motionEvent.getAction() == 1) {
                ((PopupController) obj).handler.removeCallbacks(((PopupController) obj).dismissRunnable);
            }
            return false;
        } else {
            ((PopupController) obj).handler.postDelayed(((PopupController) obj).dismissRunnable, 250);
            return false;
        }
    }
}
