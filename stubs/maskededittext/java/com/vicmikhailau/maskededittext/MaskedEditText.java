package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for com.vicmikhailau:MaskedEditText (not served by the registries here). An EditText
 * that formats what is typed through a mask such as "(###) ###-####" and reports the typed
 * characters without the mask's literals through getUnMaskedText().
 *
 * Mask characters: '#' a digit, '?' a letter, 'U' a letter shown upper case, 'L' a letter shown
 * lower case, 'A' a letter or digit, 'H' a hex digit, '*' any character; '\'' makes the next
 * character a literal. Every other character is a literal that is inserted as the user types.
 * The mask comes from the layout's app:mask attribute (a string or a string resource) or from
 * setMask.
 */
public class MaskedEditText extends AppCompatEditText {

    private String mask;
    /** For each position of the expanded mask: the slot type, or 0 for a literal. */
    private char[] slotTypes;
    /** For each position of the expanded mask: the literal character (when slotTypes is 0). */
    private char[] literals;
    private TextWatcher maskWatcher;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!"mask".equals(attrs.getAttributeName(i))) {
                continue;
            }
            String value;
            int resId = attrs.getAttributeResourceValue(i, 0);
            if (resId != 0) {
                value = getContext().getString(resId);
            } else {
                value = attrs.getAttributeValue(i);
            }
            if (value != null && value.length() > 0) {
                setMask(value);
            }
            return;
        }
    }

    public void setMask(String maskString) {
        this.mask = maskString;
        int n = 0;
        char[] types = new char[maskString.length()];
        char[] lits = new char[maskString.length()];
        for (int i = 0; i < maskString.length(); i++) {
            char c = maskString.charAt(i);
            if (c == '\'' && i + 1 < maskString.length()) {
                i++;
                types[n] = 0;
                lits[n] = maskString.charAt(i);
            } else if ("#?ULAH*".indexOf(c) >= 0) {
                types[n] = c;
            } else {
                types[n] = 0;
                lits[n] = c;
            }
            n++;
        }
        slotTypes = new char[n];
        literals = new char[n];
        System.arraycopy(types, 0, slotTypes, 0, n);
        System.arraycopy(lits, 0, literals, 0, n);

        if (maskWatcher != null) {
            removeTextChangedListener(maskWatcher);
        }
        maskWatcher = new TextWatcher() {
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.contentEquals(s)) {
                    editing = true;
                    s.replace(0, s.length(), formatted);
                    editing = false;
                }
            }
        };
        addTextChangedListener(maskWatcher);
        Editable current = getText();
        if (current != null && current.length() > 0) {
            setText(format(current.toString()));
        }
    }

    public String getMask() {
        return mask;
    }

    /**
     * The characters typed into the mask's slots, without its literals: "(555) 123-4567" gives
     * "5551234567". Without a mask the text is returned as it is.
     */
    public String getUnMaskedText() {
        Editable text = getText();
        String current = text == null ? "" : text.toString();
        if (slotTypes == null) {
            return current;
        }
        return unmask(current);
    }

    private boolean isLiteralChar(char c) {
        for (int i = 0; i < slotTypes.length; i++) {
            if (slotTypes[i] == 0 && literals[i] == c) {
                return true;
            }
        }
        return false;
    }

    private static boolean fits(char type, char c) {
        switch (type) {
            case '#':
                return Character.isDigit(c);
            case '?':
            case 'U':
            case 'L':
                return Character.isLetter(c);
            case 'A':
                return Character.isLetterOrDigit(c);
            case 'H':
                return Character.digit(c, 16) >= 0;
            default:
                return true;
        }
    }

    private static char shown(char type, char c) {
        if (type == 'U') {
            return Character.toUpperCase(c);
        }
        if (type == 'L') {
            return Character.toLowerCase(c);
        }
        return c;
    }

    /** Fills the slots with the input's characters in order; characters that fit no slot drop. */
    private String fill(String input, boolean withLiterals) {
        StringBuilder out = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int pos = 0;
        int in = 0;
        while (pos < slotTypes.length && in < input.length()) {
            if (slotTypes[pos] == 0) {
                pendingLiterals.append(literals[pos]);
                pos++;
                continue;
            }
            char c = input.charAt(in++);
            if (slotTypes[pos] != '*' && isLiteralChar(c)) {
                continue;
            }
            if (!fits(slotTypes[pos], c)) {
                continue;
            }
            if (withLiterals) {
                out.append(pendingLiterals);
            }
            pendingLiterals.setLength(0);
            out.append(shown(slotTypes[pos], c));
            pos++;
        }
        return out.toString();
    }

    private String format(String text) {
        return fill(text, true);
    }

    private String unmask(String text) {
        return fill(text, false);
    }
}
