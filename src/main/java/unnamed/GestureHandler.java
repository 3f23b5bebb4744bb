/*
 * Routes GestureDetector callbacks to one of three targets chosen by mode. Mode 0 wraps a
 * SubsamplingScaleImageView and only turns a confirmed single tap into performClick(); mode 1
 * wraps a MultiTouchHandler whose gestureControl selects a text view on a first touch and opens an
 * InputDialog to edit it on a later tap; mode 2 wraps an ImageViewTouch and drives its double-tap
 * zoom, fling and scroll panning and long press. Other modes, and callbacks a mode does not
 * handle, fall back to the default listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouch;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    /**
     * Decides how target is cast in each callback: 0 SubsamplingScaleImageView, 1
     * MultiTouchHandler, 2 ImageViewTouch.
     */
    public int mode;
    public final Object target;

    public GestureHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Builds a mode-1 handler for the given host.
     */
    public GestureHandler(MultiTouchHandler host) {
        this(1, host);
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            default:
                return super.onDoubleTap(motionEvent);
            case 1:
                return super.onDoubleTap(motionEvent);
            case 2:
                ImageViewTouch imageView = (ImageViewTouch) this.target;
                // When F is false the tap is left to the default handling, with no zoom.
                if (!imageView.F) {
                    return super.onDoubleTap(motionEvent);
                }
                imageView.j = true;
                float scale = imageView.getScale();
                float maxScale = imageView.getMaxScale();
                // Zooms in step by step up to the maximum, then the next tap zooms back out to 1
                if (imageView.C == 1) {
                    float step = imageView.B;
                    // Example with scale 1, step B of 1 and max 3: 1 + 2 is at most 3, so the
                    // target is 2; at scale 2, 2 + 2 exceeds 3, so C becomes -1 and the target
                    // stays at the maximum 3; the next tap, seeing C not 1, resets C to 1 and
                    // targets 1.
                    if (step * 2.0f + scale <= maxScale) {
                        maxScale = scale + step;
                    } else {
                        imageView.C = -1;
                    }
                } else {
                    imageView.C = 1;
                    maxScale = 1.0f;
                }
                // The target is clamped into the min to max scale range and zoomed around the tap
                // point.
                imageView.k(Math.min(imageView.getMaxScale(), Math.max(maxScale, imageView.getMinScale())), motionEvent.getX(), motionEvent.getY(), 200.0f);
                imageView.invalidate();
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            default:
                return super.onDown(motionEvent);
            case 1:
                TextGestureControl control = ((MultiTouchHandler) this.target).gestureControl;
                // With no gestureControl the down event is still consumed.
                if (control == null) {
                    return true;
                }
                FrameLayout frameContainer = (FrameLayout) control.frameBorder;
                // A null or false tag means not yet selected; this down selects the view and sets
                // justSelected, so the tap that selected it does not also open the editor in
                // onSingleTapConfirmed.
                if (frameContainer.getTag() == null || !((Boolean) frameContainer.getTag()).booleanValue()) {
                    // mark the view as selected
                    frameContainer.setBackgroundResource(2131230819);
                    ((ImageView) control.closeButton).setVisibility(View.VISIBLE);
                    frameContainer.setTag(true);
                    ReloadTask reloadTask = (ReloadTask) control.editor;
                    View view = (View) control.rootView;
                    int state = ReloadTask.state;
                    reloadTask.selectView(view);
                    control.justSelected = true;
                } else {
                    // Already selected: clearing justSelected lets the confirmed tap of this
                    // gesture open the text editor.
                    control.justSelected = false;
                }
                return true;
            case 2:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        boolean handled;

        switch (this.mode) {
            case 0:
            default:
                handled = super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
                break;
            case 1:
                handled = super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
                break;
            case 2:
                ImageViewTouch imageView = (ImageViewTouch) this.target;
                handled = false;
                // Fling handling needs d0 to be true; otherwise the method returns false.
                if (imageView.d0) {
                    FlingListener listener = imageView.e0;

                    if (listener != null) {
                        EditImageActivity activity = ((ActivityFlingListener) listener).activity;
                        // A downward fling, with positive velocityY, calls g() on activity.x, but
                        // only while that fragment is added.
                        if (velocityY > 1.0F) {
                            if (activity.x.isAdded()) activity.x.g();
                        } else {
                            int activityFlag = EditImageActivity.e0;
                        }
                    }

                    // Panning is limited to one-finger gestures while z is not in progress and the
                    // image is zoomed away from scale 1.
                    if (motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !imageView.z.isInProgress() && imageView.getScale() != 1.0F) {
                        float diffX = motionEvent2.getX() - motionEvent.getX();
                        float diffY = motionEvent2.getY() - motionEvent.getY();
                        // only a fast enough fling pans the zoomed image
                        if (Math.abs(velocityX) > 800.0F || Math.abs(velocityY) > 800.0F) {
                            imageView.j = true;
                            long now = System.currentTimeMillis();
                            // The pan covers half the drag distance; a drag from x 100 to x 300
                            // gives diffX 200 and a pan of 100.
                            imageView.h.post(new PanAnimation(imageView, now, diffX / 2.0F, diffY / 2.0F));
                            imageView.invalidate();
                            handled = true;
                        }
                    }
                }
        }

        // True only when a pan animation was posted.
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        ImageViewTouch imageView;
        switch (this.mode) {
            case 0:

            default:
                super.onLongPress(motionEvent);
                break;
            case 1:
                super.onLongPress(motionEvent);
                TextGestureControl gestureControl = ((MultiTouchHandler) this.target).gestureControl;
                break;
            case 2:
                // performLongClick runs only if the view is long-clickable and z is not in
                // progress.
                if (!(imageView = (ImageViewTouch) this.target).isLongClickable()) break;
                if (!imageView.z.isInProgress()) {
                    imageView.setPressed(true);
                    imageView.performLongClick();
                    break;
                } else break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        boolean handled;
        switch (this.mode) {
            case 0:
            default:
                handled = super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
                return handled;
            case 1:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
            case 2:
                ImageViewTouch imageView = (ImageViewTouch) this.target;
                handled = false;
                // motionEvent may be null here, hence the checks; the same one-finger, zoomed-in
                // rules as onFling apply.
                if (imageView.d0 && motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() <= 1
                        && motionEvent2.getPointerCount() <= 1 && !imageView.z.isInProgress() && imageView.getScale() != 1.0F) {
                    imageView.j = true;
                    // Scroll distances are the previous minus the current position, so they are
                    // negated to move the image with the finger.
                    imageView.f(-distanceX, -distanceY);
                    imageView.invalidate();
                    handled = true;
                }
        }
        return handled;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            // A confirmed tap becomes a click on the scale view and is consumed.
            case 0:

                ((SubsamplingScaleImageView) this.target).performClick();
                return true;
            case 1:
                TextGestureControl callback = ((MultiTouchHandler) this.target).gestureControl;
                if (callback == null) {
                    return true;
                }
                FrameLayout frameContainer = (FrameLayout) callback.frameBorder;
                // The editor opens only when the view is already selected and this tap did not
                // just select it.
                if (frameContainer.getTag() != null && (Boolean) frameContainer.getTag() && !callback.justSelected) {
                    TextView textView = (TextView) callback.textView;
                    String text = textView.getText().toString();
                    int textColor = textView.getCurrentTextColor();
                    EditorBase preState = (ReloadTask) callback.editor;
                    View view = (View) callback.rootView;
                    int state = ReloadTask.state;
                    // The dialog starts from the view's current text and colour; its listener is a
                    // DialogCallback bound to the editor and the root view.
                    InputDialog inputDialog = InputDialog.show(preState.context, text, textColor);
                    inputDialog.listener = new DialogCallback(13, preState, view);
                }
                return true;
            case 2:
                return super.onSingleTapConfirmed(motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

}
