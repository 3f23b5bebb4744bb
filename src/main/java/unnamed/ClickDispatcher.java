package unnamed;

import android.view.View;

import com.cyvimex.avalon.features.fragments.refillRequest.fragments.CommentsViewFragment;

/**
 *
 * Event dispatcher
 *
 */
public final class ClickDispatcher implements View.OnClickListener{
    /**
     * kind picks the handler. The comments screen's save button (13) is the only kind a caller
     * still passes, so every kind is handled as that click. A mismatched target throws
     * ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 13:
            default:
                CommentsViewFragment.onSaveClick((CommentsViewFragment) target, v);
                break;
        }
    }
}
