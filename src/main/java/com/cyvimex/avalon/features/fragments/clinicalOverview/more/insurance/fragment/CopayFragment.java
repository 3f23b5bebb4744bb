/*
 * Collects a copay amount for the insurance record held by the host activity. The toolbar's Next
 * text runs onNextClicked, which requires a non-empty field. It then writes the text as the
 * record's copay and replaces this screen with InsuranceDetailFragment. A text watcher added in
 * onViewCreated keeps the typed value between 0 and 999.99. onCreateView must run before
 * onViewCreated and before Next is tapped, so that etCopay is set.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.platform.BaseFragment;

public
final class CopayFragment extends BaseFragment {
public static final Companion Companion = new CopayFragment.Companion();
  private EditText etCopay;
  private View mView;

  /**
   * An empty field only gets an error message and the screen stays. Otherwise etCopay is known to
   * be non-null here, so the stored copay is the field text itself. Navigation happens even when
   * the activity holds no insurance record.
   */
  public static void onNextClicked(CopayFragment fragment, View view) {
    CharSequence charSequence = (fragment.etCopay != null) ? fragment.etCopay.getText() : null;
    if (charSequence == null || charSequence.length() == 0) {
      TextView textView = fragment.etCopay;
      if (textView != null) {
        textView.setError("'Copay' is required");
      }

    }else{
      GetInsurancesDetailedResult getInsurancesDetailedResult =fragment.getGeneralFragmentActivity().getInsuranceDetail();
      if (getInsurancesDetailedResult != null)
        getInsurancesDetailedResult.setCopay(String.valueOf((fragment.etCopay != null) ? fragment.etCopay.getText() : null));

      fragment.replaceFragmentUtil(InsuranceDetailFragment.Companion.newInstance(fragment.getGeneralFragmentActivity().getInsuranceDetail(), true));
    }
  }

  /**
   * Only the right-hand Next text stays active; the back button and the other toolbar buttons are
   * hidden.
   */
  private final void setTopBar() {
    showToolBar(R.string.clinical_nav_title_Policy);
    getToolBar().hideBackButton();
    getToolBar().hideRightButton();
    getToolBar().hideRight1Button();
    getToolBar().hideLeftText();
    getToolBar().showRightText();
    getToolBar().setRightText("Next");
    getToolBar().setRightTextClickListener(view -> onNextClicked(this, view));
  }

  /**
   * Returns empty creation extras, so view models created through this fragment receive no default
   * arguments from it.
   */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dependencies are injected in onCreate, before any view is created.
    getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.mView = inflater.inflate(R.layout.fragment_copay, container, false);
    this.etCopay = (EditText)this.mView.findViewById(R.id.etCopay);
    return this.mView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.setTopBar();
    TextView etCopay = this.etCopay;
    if (etCopay != null) {
      etCopay.addTextChangedListener(new TextWatcher() {
        // Drops the last typed character when the copay leaves the range 0..999.99
        @Override
        public void afterTextChanged(Editable editable) {
          String text = String.valueOf(editable);
          int editTextLength = text.length();
          if (text.length() > 0) {
            double editValue;
            try {
              editValue = Double.parseDouble(String.valueOf(editable));
            } catch (NumberFormatException e) {
              // Incomplete input such as a lone decimal point is left as typed.
              return;
            }
            // Deleting from the editable fires this watcher again, so a value over the limit is
            // trimmed one character at a time until it fits. For example, pasting 5000 becomes
            // 500. A negative entry such as -5 is cut to "-", which fails to parse and is then
            // left as it is.
            if ((editValue < 0.0D || editValue > 999.99D) && editable != null)
              editable.delete(editTextLength - 1, editTextLength);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
      });
    }
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_copay;
  }

  @Override
  public BaseFragment fragment() {
    return (BaseFragment)this;
  }

  /**
   * newInstance takes no arguments. The copay is read from and written to the activity's insurance
   * record rather than passed in.
   */
  public static final class Companion {
    public final CopayFragment newInstance() {
      return new CopayFragment();
    }

    private Companion() {
    }
  }
}
