/*
 * Separates a user's touch from a selection made in code. onTouch sets userSelect and returns
 * false, so the touch still reaches the spinner. Both selection callbacks do nothing, which leaves
 * callers to read the flag and reset it through the getter and setter.
 */
package com.cyvimex.avalon.core.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
    private boolean userSelect;

    public final boolean getUserSelect() {
        return this.userSelect;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Nothing here clears the flag. Once touched, it stays true until setUserSelect(false) is
        // called.
        this.userSelect = true;
        return false;
    }

    public final void setUserSelect(boolean userSelect) {
        this.userSelect = userSelect;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
