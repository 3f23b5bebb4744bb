/*
 * Each chip is a horizontal LinearLayout whose child 0 is an AutoCompleteTextView and child 1 is a
 * delete button, hidden until commit() freezes that input (not focusable, no key listener) and
 * gives the chip its rounded grey background. The text watcher acts only while its input is still
 * focusable, so it fires for a typing input but not for committed chips. On a comma it commits the
 * trimmed text before it, appends a fresh empty chip and focuses it, so the input being typed in
 * sits last. Clicking the layout focuses that input, or appends one when the last chip is already
 * committed.
 */
package com.libaml.android.view.chip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.libaml.android.view.chip.ChipLayout (AmaldevTA's ChipLayout, not served by the
 * registries here). A wrapping row of chips followed by one text input: text typed into the input
 * becomes a chip when it is ended by a comma, the keyboard's done/next action or a pick from the
 * adapter's drop-down; a chip's delete button removes it. Listeners hear of every chip added or
 * removed with its position and text.
 */
public class ChipLayout extends FlexboxLayout {

    /** Told about every chip added to or removed from the layout. */
    public interface ChipItemChangeListener {
        void onChipAdded(int pos, String txt);

        void onChipRemoved(int pos, String txt);
    }

    private ChipItemChangeListener chipItemChangeListener;
    private OnFocusChangeListener onFocusChangeListener;
    private ArrayAdapter adapter;
    private int textColor = Color.BLACK;

    public ChipLayout(Context context) {
        this(context, null);
    }

    public ChipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFlexWrap(FlexWrap.WRAP);
        addView(createChip(null));
        super.setOnClickListener(v -> {
            AutoCompleteTextView input = lastInput();
            if (input != null && input.isFocusable()) {
                input.requestFocus();
            } else {
                addView(createChip(null));
            }
        });
    }

    public void setOnChipItemChangeListener(ChipItemChangeListener l) {
        this.chipItemChangeListener = l;
    }

    public ChipItemChangeListener getOnChipItemChangeListener() {
        return chipItemChangeListener;
    }

    /** The listener hears focus changes of the text input. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.onFocusChangeListener = l;
    }

    /** Suggestions offered in the input's drop-down. */
    public void setAdapter(ArrayAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < getChildCount(); i++) {
            AutoCompleteTextView input = textViewOf(i);
            if (input != null) {
                input.setAdapter(adapter);
            }
        }
    }

    /** Replaces every chip with one chip per value. */
    public void setText(List<String> vals) {
        removeAllViews();
        for (String val : vals) {
            ViewGroup chip = createChip(null);
            addView(chip);
            commit(chip, val);
        }
        addView(createChip(null));
    }

    /** The texts of the chips, and of the input when something is typed in it. */
    public List<String> getText() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            AutoCompleteTextView tv = textViewOf(i);
            if (tv != null && tv.getText() != null && tv.getText().length() > 0) {
                texts.add(tv.getText().toString());
            }
        }
        return texts;
    }

    public void removeChipAt(int pos) {
        AutoCompleteTextView tv = textViewOf(pos);
        String txt = tv != null && tv.getText() != null ? tv.getText().toString() : "";
        removeViewAt(pos);
        if (getChildCount() == 0) {
            addView(createChip(null));
        }
        if (chipItemChangeListener != null) {
            chipItemChangeListener.onChipRemoved(pos, txt);
        }
    }

    /** Leaves only an empty input. */
    public void removeAllChips() {
        removeAllViews();
        addView(createChip(null));
    }

    /** Shown on the input; cleared when the input's text changes, like an EditText's error. */
    public void setError(CharSequence error) {
        AutoCompleteTextView input = lastInput();
        if (input != null) {
            input.setError(error);
        }
    }

    public CharSequence getError() {
        AutoCompleteTextView input = lastInput();
        return input != null ? input.getError() : null;
    }

    private AutoCompleteTextView textViewOf(int index) {
        View child = getChildAt(index);
        if (child instanceof ViewGroup) {
            View first = ((ViewGroup) child).getChildAt(0);
            if (first instanceof AutoCompleteTextView) {
                return (AutoCompleteTextView) first;
            }
        }
        return null;
    }

    private AutoCompleteTextView lastInput() {
        return getChildCount() > 0 ? textViewOf(getChildCount() - 1) : null;
    }

    private ViewGroup createChip(String val) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        final LinearLayout chip = new LinearLayout(context);
        chip.setOrientation(LinearLayout.HORIZONTAL);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (2 * density);
        lp.setMargins(margin, margin, margin, margin);
        chip.setLayoutParams(lp);

        final AutoCompleteTextView input = new AutoCompleteTextView(context);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setSingleLine(true);
        input.setTextColor(textColor);
        input.setMinWidth((int) (48 * density));
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setThreshold(1);
        if (adapter != null) {
            input.setAdapter(adapter);
        }
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(ChipLayout.this, hasFocus);
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (input.getText().length() > 0) {
                    input.append(",");
                }
                return true;
            }
            return false;
        });
        input.setOnItemClickListener((parent, view, position, id) -> input.append(","));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int comma = s.toString().indexOf(',');
                if (comma < 0 || !input.isFocusable()) {
                    return;
                }
                String txt = s.toString().substring(0, comma).trim();
                if (txt.isEmpty()) {
                    s.clear();
                    return;
                }
                commit(chip, txt);
                addView(createChip(null));
                AutoCompleteTextView next = lastInput();
                if (next != null) {
                    next.requestFocus();
                }
            }
        });

        ImageButton delete = new ImageButton(context);
        delete.setBackgroundColor(Color.TRANSPARENT);
        delete.setImageResource(android.R.drawable.presence_offline);
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(v -> removeChipAt(indexOfChild(chip)));

        chip.addView(input);
        chip.addView(delete);
        if (val != null) {
            input.setText(val);
        }
        return chip;
    }

    /** Turns an input into a chip showing txt and reports it. */
    private void commit(ViewGroup chip, String txt) {
        AutoCompleteTextView input = (AutoCompleteTextView) chip.getChildAt(0);
        input.setFocusable(false);
        input.setFocusableInTouchMode(false);
        input.setCursorVisible(false);
        input.setText(txt);
        input.setKeyListener(null);
        chip.getChildAt(1).setVisibility(View.VISIBLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        shape.setCornerRadius(16 * density);
        chip.setBackground(shape);
        int pad = (int) (4 * density);
        chip.setPadding(pad * 2, 0, pad, 0);
        if (chipItemChangeListener != null) {
            chipItemChangeListener.onChipAdded(indexOfChild(chip), txt);
        }
    }
}
