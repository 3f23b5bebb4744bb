/*
 * View helpers that set visibility, inflate rows, show text with a small raised marker after it,
 * fill in placeholder text, block copy and paste, toggle loading placeholder rows, and restyle a
 * view as an EditText gains or loses focus. Each focus helper installs an OnFocusChangeListener
 * whose lambda calls a public forwarder, which calls a private handler that chooses the focused or
 * unfocused background. All but the two-argument setBackgroundForFocus restyle a separate view
 * passed in, not the field itself. A field keeps only one focus listener, so applying two of these
 * to the same EditText leaves only the last in effect. The superscript writers pair with
 * removeSuperScript and getTextWithoutSuperScript, which strip every copy of the marker string.
 */
package com.cyvimex.avalon.core.extension;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewKt {
   public static final View inflate(ViewGroup $this$inflate, int layoutRes) {
      Intrinsics.checkNotNullParameter($this$inflate, "<this>");
      // With attachToRoot false, the parent's layout params size the new view but the view is not
      // added to the parent, so the caller adds it, as an adapter does.
      View view = LayoutInflater.from($this$inflate.getContext()).inflate(layoutRes, $this$inflate, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layoutRes, this, false)");
      return view;
   }

   public static final boolean isVisible(View $this$isVisible) {
      Intrinsics.checkNotNullParameter($this$isVisible, "<this>");
      // Only VISIBLE counts; INVISIBLE and GONE both give false.
      return $this$isVisible.getVisibility() == View.VISIBLE;
   }

   public static final void removeSuperScript(EditText $this$removeSuperScript, String value) {
      Intrinsics.checkNotNullParameter($this$removeSuperScript, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      // Every occurrence of value is removed, not only a trailing one. setText then stores plain
      // text, so spans such as the superscript are lost. When value is absent the text and its
      // spans are left untouched.
      if (StringsKt.contains($this$removeSuperScript.getText().toString(), value, false)) {
         $this$removeSuperScript.setText(StringsKt.replace($this$removeSuperScript.getText().toString(), value, "", false));
      }

   }

   public static final void showSuperScript(TextView $this$showSuperScript, String text, String value, int replaceStringId) {
      Intrinsics.checkNotNullParameter($this$showSuperScript, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(value, "value");
      // Empty text leaves the view as it was, so no lone marker appears. With text "Name" and
      // value "*", combined is "Name*" and each span covers offsets 4 to 5, which is just the
      // marker.
      if (text.length() > 0) {
         String combined = text.concat(value);
         SpannableStringBuilder builder = new SpannableStringBuilder(combined);
         builder.setSpan(new SuperscriptSpan(), text.length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // The marker is drawn at 0.9 of normal size here, against 0.5 in the EditText overloads.
         builder.setSpan(new RelativeSizeSpan(0.9F), text.length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         Context context = $this$showSuperScript.getContext();
         // replaceStringId is passed to getColor as a colour resource id; an id with no colour
         // resource throws.
         int color = ContextCompat.getColor(context, replaceStringId);
         builder.setSpan(new ForegroundColorSpan(color), text.length(), combined.length(), 0);
         $this$showSuperScript.setText(builder);
      }

   }

   public static final void showSuperScript(EditText $this$showSuperScript, String text, String value) {
      Intrinsics.checkNotNullParameter($this$showSuperScript, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(value, "value");
      // Same layout as the TextView overload but with no colour span and a 0.5 size, and the text
      // is replaced by text plus value.
      if (text.length() > 0) {
         String combined = text.concat(value);
         SpannableStringBuilder builder = new SpannableStringBuilder(combined);
         builder.setSpan(new SuperscriptSpan(), text.length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         builder.setSpan(new RelativeSizeSpan(0.5F), text.length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         $this$showSuperScript.setText(builder);
      }

   }

   public static final String getTextWithoutSuperScript(EditText $this$getTextWithoutSuperScript, String value) {
      Intrinsics.checkNotNullParameter($this$getTextWithoutSuperScript, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      // Reads the field without changing it. "5*" with "*" gives "5", and any copy of value inside
      // the typed text is removed as well.
      return StringsKt.contains($this$getTextWithoutSuperScript.getText().toString(), value, false) ? StringsKt.replace($this$getTextWithoutSuperScript.getText().toString(), value, "", false) : $this$getTextWithoutSuperScript.getText().toString();
   }

   public static final void setNAIfNull(TextView $this$setNAIfNull, String value) {
      Intrinsics.checkNotNullParameter($this$setNAIfNull, "<this>");
      // Null and "" both show "N/A"; a whitespace-only string is shown as it is.
      if (value == null || value.length() == 0) {
         value = "N/A";
      }

      $this$setNAIfNull.setText((CharSequence)value);
   }

   public static final void disableCopyPaste(EditText $this$disableCopyPaste) {
      Intrinsics.checkNotNullParameter($this$disableCopyPaste, "<this>");
      // Turning off long click and selection stops the usual press-and-hold start of text
      // selection. The callback below handles any action mode that still begins.
      $this$disableCopyPaste.setLongClickable(false);
      $this$disableCopyPaste.setTextIsSelectable(false);
      $this$disableCopyPaste.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
         @Override
         public void onDestroyActionMode(ActionMode mode) {
         }

         @Override
         public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            // Returning false cancels the action mode, so the cut, copy and paste bar is not
            // shown.
            return false;
         }

         @Override
         public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return false;
         }

         @Override
         public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            // Empties and closes any menu that does get prepared, so no copy or paste item is
            // left.
            menu.clear();
            menu.close();
            return false;
         }
      });
   }

   public static final void setWhiteBackground(EditText $this$setWhiteBackground, Context context, View view) {
      Intrinsics.checkNotNullParameter($this$setWhiteBackground, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      // The listener replaces any earlier focus listener on this field and restyles the view
      // argument, not the EditText it listens to.
      $this$setWhiteBackground.setOnFocusChangeListener((focusedView, isFocused) -> onWhiteBackgroundFocusChanged(view, context, focusedView, isFocused));
   }

   private static final void setWhiteBackground$onWhiteBackgroundFocusChanged(View $view, Context $context, View view, boolean isFocused) {
      Intrinsics.checkNotNullParameter($view, "$view");
      Intrinsics.checkNotNullParameter($context, "$context");
      if (isFocused) {
         // Focus uses the same gradient as setFilterBackground's focused state. Losing focus sets
         // round_corner_white, where setFilterBackground clears the background instead.
         $view.setBackground(ContextCompat.getDrawable($context, R.drawable.drawable_secondary_button_gradient));
      } else {
         $view.setBackground(ContextCompat.getDrawable($context, R.drawable.round_corner_white));
      }
   }

   public static final void setBackgroundForFocus(EditText $this$setBackgroundForFocus, Context context, View view) {
      Intrinsics.checkNotNullParameter($this$setBackgroundForFocus, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      // Same drawables as the two-argument overload, but applied to the separate view rather than
      // the field.
      $this$setBackgroundForFocus.setOnFocusChangeListener((focusedView, isFocused) -> onViewFocusBackgroundChanged(view, context, focusedView, isFocused));
   }

   private static final void setBackgroundForFocus$onViewFocusBackgroundChanged(View $view, Context $context, View view, boolean isFocused) {
      Intrinsics.checkNotNullParameter($view, "$view");
      Intrinsics.checkNotNullParameter($context, "$context");
      if (isFocused) {
         $view.setBackground(ContextCompat.getDrawable($context, R.drawable.round_bg_corner_blue));
      } else {
         $view.setBackground(ContextCompat.getDrawable($context, R.drawable.round_bg_corner_d7));
      }
   }

   public static final void setFilterBackground(EditText $this$setFilterBackground, Context context, View view) {
      Intrinsics.checkNotNullParameter($this$setFilterBackground, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      $this$setFilterBackground.setOnFocusChangeListener((focusedView, isFocused) -> onFilterBackgroundFocusChanged(view, context, focusedView, isFocused));
   }

   private static final void setFilterBackground$onFilterBackgroundFocusChanged(View $view, Context $context, View view, boolean isFocused) {
      Intrinsics.checkNotNullParameter($view, "$view");
      Intrinsics.checkNotNullParameter($context, "$context");
      if (isFocused) {
         $view.setBackground(ContextCompat.getDrawable($context, R.drawable.drawable_secondary_button_gradient));
      } else {
         // A null background leaves the view with no background until focus returns.
         $view.setBackground(null);
      }
   }

   public static final void setLineColor(EditText $this$setLineColor, Context context, View view) {
      Intrinsics.checkNotNullParameter($this$setLineColor, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      $this$setLineColor.setOnFocusChangeListener((focusedView, isFocused) -> onLineColorFocusChanged(view, context, focusedView, isFocused));
   }

   private static final void setLineColor$onLineColorFocusChanged(View $view, Context $context, View view, boolean isFocused) {
      Intrinsics.checkNotNullParameter($view, "$view");
      Intrinsics.checkNotNullParameter($context, "$context");
      if (isFocused) {
         // setBackgroundColor puts a solid colour on view, replacing any shaped drawable it had,
         // unlike the other focus handlers, which set drawables.
         $view.setBackgroundColor($context.getColor(R.color.edittext_color));
      } else {
         $view.setBackgroundColor($context.getColor(R.color.divider_color));
      }
   }

   public static final void cancelTransition(View $this$cancelTransition) {
      Intrinsics.checkNotNullParameter($this$cancelTransition, "<this>");
      // With no transition name, the view is no longer matched by name in shared-element
      // transitions.
      $this$cancelTransition.setTransitionName((String)null);
   }

   /**
    * These public forwarders are what the focus listeners call.
    */
   public static void onWhiteBackgroundFocusChanged(View view, Context context, View focusedView, boolean isFocused) {
      setWhiteBackground$onWhiteBackgroundFocusChanged(view, context, focusedView, isFocused);
   }

   public static void onViewFocusBackgroundChanged(View view, Context context, View focusedView, boolean isFocused) {
      setBackgroundForFocus$onViewFocusBackgroundChanged(view, context, focusedView, isFocused);
   }

   public static void onFilterBackgroundFocusChanged(View view, Context context, View focusedView, boolean isFocused) {
      setFilterBackground$onFilterBackgroundFocusChanged(view, context, focusedView, isFocused);
   }

   public static void onLineColorFocusChanged(View view, Context context, View focusedView, boolean isFocused) {
      setLineColor$onLineColorFocusChanged(view, context, focusedView, isFocused);
   }

   public static final void checkNullOrEmpty(TextView $this$checkNullOrEmpty, String value) {
      Intrinsics.checkNotNullParameter($this$checkNullOrEmpty, "<this>");
      // Non-empty text shows the view with that text. Null or "" sets it to GONE, so it takes no
      // layout space and keeps whatever text it had before.
      if (value != null && value.length() != 0) {
         $this$checkNullOrEmpty.setVisibility(View.VISIBLE);
         $this$checkNullOrEmpty.setText((CharSequence)value);
      } else {
         $this$checkNullOrEmpty.setVisibility(View.GONE);
      }

   }

   public static void onEditTextFocusBackgroundChanged(EditText editText, Context context, View focusedView, boolean isFocused) {
      setBackgroundForFocus$onEditTextFocusBackgroundChanged(editText, context, focusedView, isFocused);
   }

   public static final void setBackgroundForFocus(EditText $this$setBackgroundForFocus, Context context) {
      Intrinsics.checkNotNullParameter($this$setBackgroundForFocus, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // The lambda captures the EditText itself as the view to restyle, so this overload needs no
      // separate view argument.
      $this$setBackgroundForFocus.setOnFocusChangeListener((focusedView, isFocused) -> onEditTextFocusBackgroundChanged($this$setBackgroundForFocus, context, focusedView, isFocused));
   }

   private static final void setBackgroundForFocus$onEditTextFocusBackgroundChanged(EditText $this_setBackgroundForFocus, Context $context, View view, boolean isFocused) {
      Intrinsics.checkNotNullParameter($this_setBackgroundForFocus, "$this_setBackgroundForFocus");
      Intrinsics.checkNotNullParameter($context, "$context");
      if (isFocused) {
         $this_setBackgroundForFocus.setBackground(ContextCompat.getDrawable($context, R.drawable.round_bg_corner_blue));
      } else {
         $this_setBackgroundForFocus.setBackground(ContextCompat.getDrawable($context, R.drawable.round_bg_corner_d7));
      }
   }

   public static final void invisible(View $this$invisible) {
      Intrinsics.checkNotNullParameter($this$invisible, "<this>");
      // Sets GONE rather than INVISIBLE, so the view also gives up its layout space.
      $this$invisible.setVisibility(View.GONE);
   }

   public static final void pauseShimmer(ShimmerRecyclerView $this$pauseShimmer) {
      Intrinsics.checkNotNullParameter($this$pauseShimmer, "<this>");
      // After this the whole list is GONE, so real rows stay hidden until visible() or showShimmer
      // makes it visible again.
      $this$pauseShimmer.hideShimmerAdapter();
      $this$pauseShimmer.setVisibility(View.GONE);
   }

   public static final void showShimmer(ShimmerRecyclerView $this$showShimmer) {
      Intrinsics.checkNotNullParameter($this$showShimmer, "<this>");
      // Shows the placeholder rows and makes the list visible, undoing pauseShimmer's two steps.
      $this$showShimmer.showShimmerAdapter();
      $this$showShimmer.setVisibility(View.VISIBLE);
   }

   public static final void showSuperScript(EditText $this$showSuperScript, String value) {
      Intrinsics.checkNotNullParameter($this$showSuperScript, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      // Works on the field's current text. "12" with "%" becomes "12%", with spans over offsets 2
      // to 3; each span start reads the length before setText, so it is the old text's length. A
      // second call appends another marker, so strip the marker first with removeSuperScript
      // before applying it again.
      if ($this$showSuperScript.getText().toString().length() > 0) {
         String combined = $this$showSuperScript.getText() + value;
         SpannableStringBuilder builder = new SpannableStringBuilder(combined);
         builder.setSpan(new SuperscriptSpan(), $this$showSuperScript.getText().length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         builder.setSpan(new RelativeSizeSpan(0.5F), $this$showSuperScript.getText().length(), combined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         $this$showSuperScript.setText(builder);
      }

   }

   public static final void underline(TextView $this$underline) {
      Intrinsics.checkNotNullParameter($this$underline, "<this>");
      // OR-ing keeps the paint flags already set and adds only this one bit.
      $this$underline.setPaintFlags($this$underline.getPaintFlags() | 8);
   }

   public static final void visible(View $this$visible) {
      Intrinsics.checkNotNullParameter($this$visible, "<this>");
      $this$visible.setVisibility(View.VISIBLE);
   }
}
