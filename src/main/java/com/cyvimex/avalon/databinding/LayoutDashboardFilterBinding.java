/*
 * Gives typed, final access to the layout_dashboard_filter layout: five RelativeLayout rows and
 * five tick ImageViews under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind. bind looks up the ten IDs one at a time and stops at the first absent one. The lookup
 * order follows field declaration, not row-and-tick pairs, so month_tick is checked first and
 * week_tick last.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDashboardFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView monthTick;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlSevenDays;

  @NonNull
  public final RelativeLayout rlThirtyDays;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final ImageView sevenTick;

  @NonNull
  public final ImageView thirtyTick;

  @NonNull
  public final ImageView todayTick;

  @NonNull
  public final ImageView weekTick;

  private LayoutDashboardFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView monthTick,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlSevenDays,
      @NonNull RelativeLayout rlThirtyDays, @NonNull RelativeLayout rlToday,
      @NonNull RelativeLayout rlWeek, @NonNull ImageView sevenTick, @NonNull ImageView thirtyTick,
      @NonNull ImageView todayTick, @NonNull ImageView weekTick) {
    this.rootView = rootView;
    this.monthTick = monthTick;
    this.rlMonth = rlMonth;
    this.rlSevenDays = rlSevenDays;
    this.rlThirtyDays = rlThirtyDays;
    this.rlToday = rlToday;
    this.rlWeek = rlWeek;
    this.sevenTick = sevenTick;
    this.thirtyTick = thirtyTick;
    this.todayTick = todayTick;
    this.weekTick = weekTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the return value for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_dashboard_filter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The tick IDs are snake_case resources mapped to camelCase fields, so a missing monthTick
      // is reported as month_tick in the exception message.
      id = R.id.month_tick;
      ImageView monthTick = ViewBindings.findChildViewById(rootView, id);
      if (monthTick == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlSevenDays;
      RelativeLayout rlSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (rlSevenDays == null) {
        break missingId;
      }

      id = R.id.rlThirtyDays;
      RelativeLayout rlThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (rlThirtyDays == null) {
        break missingId;
      }

      id = R.id.rlToday;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rlWeek;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      // After the five rows, the remaining ticks are checked. For example, if only week_tick is
      // absent, all nine earlier lookups succeed first and then the error names week_tick.
      id = R.id.seven_tick;
      ImageView sevenTick = ViewBindings.findChildViewById(rootView, id);
      if (sevenTick == null) {
        break missingId;
      }

      id = R.id.thirty_tick;
      ImageView thirtyTick = ViewBindings.findChildViewById(rootView, id);
      if (thirtyTick == null) {
        break missingId;
      }

      id = R.id.today_tick;
      ImageView todayTick = ViewBindings.findChildViewById(rootView, id);
      if (todayTick == null) {
        break missingId;
      }

      id = R.id.week_tick;
      ImageView weekTick = ViewBindings.findChildViewById(rootView, id);
      if (weekTick == null) {
        break missingId;
      }

      // Only reached with all ten views found. The constructor takes them positionally, and with
      // five ImageView and five RelativeLayout parameters, swapping two of the same type still
      // compiles but binds the wrong views.
      return new LayoutDashboardFilterBinding((LinearLayout) rootView, monthTick, rlMonth,
          rlSevenDays, rlThirtyDays, rlToday, rlWeek, sevenTick, thirtyTick, todayTick, weekTick);
    }
    // id holds the failed lookup, and getResourceName gives it in package:type/entry form, so the
    // message ends in something like id/rlToday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
