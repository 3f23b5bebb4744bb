/*
 * Wraps an inner button from an inflated layout inside a ConstraintLayout and exposes methods that
 * change only that inner button: label, visibility, enabled and clickable state, alpha, background
 * drawable and text color. Each constructor inflates the layout into this view before returning,
 * so binding is set before any other method runs. Enabling and disabling come in three pairs: one
 * also swaps the drawable through setBackgroundColor(boolean), one changes state only, and one
 * dims to half alpha instead.
 */
package com.cyvimex.avalon.core.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.databinding.LayoutFreedomPrimaryButtonBinding;

/**
 * Freedom Primary Button
 */
public final class AvalonPrimaryButton extends ConstraintLayout {


    /**
     * Set once by initLayout; every public method reaches the button through it.
     */
    private LayoutFreedomPrimaryButtonBinding binding;

    public AvalonPrimaryButton(Context context) {
        super(context);
        initLayout();
    }

    public AvalonPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public AvalonPrimaryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the inflated views as children of this layout, so no separate
        // addView is needed.
        LayoutFreedomPrimaryButtonBinding inflatedBinding = LayoutFreedomPrimaryButtonBinding.inflate(inflater, this, true);
        this.binding = inflatedBinding;
    }

    public final void disableClick() {
        binding.avalonPrimaryButton.setEnabled(false);
        binding.avalonPrimaryButton.setClickable(false);
        // Swaps to the secondary drawable while the text stays white.
        setBackgroundColor(false);
    }

    public final void disableClickWithoutBackground() {
        binding.avalonPrimaryButton.setEnabled(false);
        binding.avalonPrimaryButton.setClickable(false);
    }

    public final void disableSecondaryButton() {
        binding.avalonPrimaryButton.setEnabled(false);
        binding.avalonPrimaryButton.setClickable(false);
        binding.avalonPrimaryButton.setAlpha(0.5f);
    }

    public final void enableClick() {
        binding.avalonPrimaryButton.setEnabled(true);
        binding.avalonPrimaryButton.setClickable(true);
        setBackgroundColor(true);
    }

    public final void enableClickWithoutBackground() {
        binding.avalonPrimaryButton.setEnabled(true);
        binding.avalonPrimaryButton.setClickable(true);
    }

    public final void enableSecondaryButton() {
        binding.avalonPrimaryButton.setEnabled(true);
        binding.avalonPrimaryButton.setClickable(true);
        binding.avalonPrimaryButton.setAlpha(1.0f);
    }

    public final String getTitle() {
        // Converts the CharSequence label to a String, dropping any styling spans.
        return binding.avalonPrimaryButton.getText().toString();
    }

    public final void hideButton() {
        // Hides only the inner button; showButton, either showAs method or
        // setOnButtonClickListener makes it visible again.
        binding.avalonPrimaryButton.setVisibility(View.GONE);
    }

    /**
     * Same as setTitle, for callers that pass a CharSequence.
     */
    public final void setButtonText(CharSequence text) {
        binding.avalonPrimaryButton.setText(text);
    }

    /**
     * These overloads take a boolean or two ints, so they do not override
     * View.setBackgroundColor(int); a call with one int colors this wrapper, not the inner button.
     * Both branches set white text and differ only in the drawable.
     */
    public final void setBackgroundColor(boolean isEnable) {
        if (isEnable) {
            binding.avalonPrimaryButton.setBackgroundResource(R.drawable.drawable_primary_button_gradient);
            setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            binding.avalonPrimaryButton.setBackgroundResource(R.drawable.drawable_secondary_button_view);
            setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    public final void setOnButtonClickListener(final View.OnClickListener onClickListener) {
        // Showing first means attaching a listener always makes the button visible, even after
        // hideButton.
        showButton();
        binding.avalonPrimaryButton.setOnClickListener(onClickListener);
    }

    /**
     * textColor is a resolved color value, not a resource id; the methods here resolve ids with
     * getResources().getColor before calling this.
     */
    public final void setTextColor(int textColor) {
        binding.avalonPrimaryButton.setTextColor(textColor);
    }

    public final void setTitle(String title) {
        binding.avalonPrimaryButton.setText(title);
    }

    /**
     * Same as getTitle and setTitle; Kotlin callers read and set the label as text.
     */
    public final String getText() {
        return getTitle();
    }

    public final void setText(String text) {
        setTitle(text);
    }

    /**
     * toCompat is a drawable resource id and textColor a color resource id resolved here, so
     * passing R.color.colorWhite yields white text.
     */
    public final void setBackgroundColor(int toCompat, int textColor) {
        binding.avalonPrimaryButton.setBackgroundResource(toCompat);
        setTextColor(getResources().getColor(textColor));
    }

    /**
     * Only shows and dims the button; enabled and clickable state stay as they were, so taps still
     * reach the listener unless a disable method is also called.
     */
    public final void showAsDisableButton() {
        binding.avalonPrimaryButton.setVisibility(View.VISIBLE);
        binding.avalonPrimaryButton.setAlpha(0.5f);
    }

    public final void showAsEnableButton() {
        binding.avalonPrimaryButton.setVisibility(View.VISIBLE);
        binding.avalonPrimaryButton.setAlpha(1.0f);
    }

    public final void showAsSecondaryButton() {
        // Changes drawable and text color only, leaving enabled state and alpha untouched.
        binding.avalonPrimaryButton.setBackgroundResource(R.drawable.drawable_secondary_button_gradient);
        setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public final void showButton() {
        binding.avalonPrimaryButton.setVisibility(View.VISIBLE);
    }
}
