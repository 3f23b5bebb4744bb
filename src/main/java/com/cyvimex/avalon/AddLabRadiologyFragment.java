/*
 * Shows a searchable list of either labs or radiology providers for one patient and sends the
 * tapped entry to the server as that patient's preferred choice. onCreateView reads isLab and
 * patientId from the arguments and injects dependencies. It then calls setFragmentData, which sets
 * up the view model, toolbar, search bar, list and two LiveData observers. The shared list
 * commonModel is built once from OrdersSingleton, and every search filters it. A tap goes through
 * onItemClick to a request that pairs the chosen entry with the other kind's saved preference from
 * ClinicaloverviewSingleton. When the view model reports that the request was sent, a fragment
 * result is set and this screen is popped off the back stack.
 */
package com.cyvimex.avalon;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody.Lab;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.requestBody.Radiology;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.databinding.ActivityClinicalOverviewBinding;
import com.cyvimex.avalon.databinding.FragmentAddLabRadiologyBinding;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader.adapters.AddLabRadiologyAdapter;

import java.util.ArrayList;
import java.util.Collection;

import androidx.core.os.BundleKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Receives row taps from AddLabRadiologyAdapter through OnItemClickListener.
 */
public final class AddLabRadiologyFragment extends BaseFragment implements OnItemClickListener {
   /**
    * Holds newInstance, the factory that also stores isLab and patientId in the arguments.
    */
   public static final AddLabRadiologyFragment.Companion Companion = new AddLabRadiologyFragment.Companion((DefaultConstructorMarker)null);
   private AddLabRadiologyAdapter addLabRadiologyAdapter;
   private FragmentAddLabRadiologyBinding binding;
   /**
    * Chooses between the lab and radiology sources, the search hint, the toolbar title and the lab
    * flag on each built model. The default false means radiology.
    */
   private boolean isLab;
   private PatientProfileViewModel mPatientProfileViewModel;
   private SharedPreferencesHelper mSharedPreference;
   private View mView;
   /**
    * Starts at 0 and is replaced from the arguments; it can become null when null was stored
    * there, and it is sent as it is.
    */
   private Integer patientId = 0;
   /**
    * The full unfiltered list that searches filter and that the clear button restores. Entries are
    * only appended here; nothing in this class clears it.
    */
   private ArrayList<LabRadiologyModel> commonModel = new ArrayList<>();

   /**
    * Reads the server base address and kiosk token from shared preferences, then asks the view
    * model to post the request. For example, a stored value "A/Charge/B" is lowercased to
    * "a/charge/b", and only "a" is kept; a value without "/charge" is kept whole, lowercased.
    */
   private final void getAddLabRadiology(LabRadiologyModel model) {
      String storedBaseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
      String baseUrl;
      if (storedBaseUrl != null) {
         // keep only the part of the base URL in front of "/charge"
         baseUrl = StringsKt.split(storedBaseUrl.toLowerCase(), new String[]{"/charge"}, false, 0).get(0);
      } else {
         baseUrl = null;
      }
      String accessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
      PatientProfileViewModel viewModel = this.mPatientProfileViewModel;
      // Set before sending so that the progress observer shows the bar; the view model's later
      // DONE or ERROR state hides it.
      viewModel.updateState(State.LOADING);
      // String.valueOf turns a missing base address or token into the text "null" instead of
      // throwing.
      viewModel.sendPreferredLabAndRadiology(String.valueOf(baseUrl), String.valueOf(accessToken), this.getPreferredLabAndRadiologyObject(model));
   }

   /**
    * The tapped entry fills the slot of its own kind. The other slot is copied from the saved
    * preference, so the request carries both kinds every time. The patient is taken from
    * patientId.
    */
   private final PreferredLabAndRadiology getPreferredLabAndRadiologyObject(LabRadiologyModel model) {
      PreferredLabAndRadiology preferred = new PreferredLabAndRadiology();
      preferred.setPatientId(this.patientId);
      // Boolean.TRUE.equals treats a null lab flag as false, so such an entry goes down the
      // radiology branch.
      if (Boolean.TRUE.equals(model.isLab())) {
         preferred.setLab(this.setLabObject(model));
         preferred.setRadiology(this.setPreDefinedRadiologyObject());
      } else {
         preferred.setRadiology(this.setRadiologyObject(model));
         preferred.setLab(this.setPreDefinedLabObject());
      }

      preferred.setCore(true);
      return preferred;
   }

   /**
    * Hides the list and shows the "no record" text; used when a search matches nothing.
    */
   private final void noDataFoundViews() {
      this.binding.rvLabRadiology.setVisibility(View.GONE);
      this.binding.tvNoRecordFound.setVisibility(View.VISIBLE);
   }

   /**
    * Waits for the view model to signal that the preference was sent. The signal carries only
    * Unit, so each emission means success with no payload.
    */
   private final void observePreferredLabRadiology() {
      LiveData sendPreferredLabAndRadiology = this.mPatientProfileViewModel.getMSendPreferredLabAndRadiology();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

      final class PreferredLabRadiologySentCallback extends Lambda implements Function1 {
         PreferredLabRadiologySentCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Unit unit) {
            // Hides the keyboard first so it does not stay open over the screen that this one
            // returns to.
            AddLabRadiologyFragment.this.hideKeyboard();
            // report the change to the requesting fragment, then close this screen
            FragmentKt.setFragmentResult(AddLabRadiologyFragment.this, "requestKey", BundleKt.bundleOf(new Pair("bundleKey", "PreferredLabsAndRadiology")));
            AddLabRadiologyFragment.this.getParentFragmentManager().popBackStack();
         }
      }

      PreferredLabRadiologySentCallback callback = new PreferredLabRadiologySentCallback();
      // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
      // cannot touch a stale binding.
      sendPreferredLabAndRadiology.observe(viewLifecycleOwner, new LiveDataObserverAdapter(callback));
   }

   /**
    * Filters on every edit. An empty query matches every entry, because a contains check with an
    * empty string is true. So clearing the field shows the full list, or the no-record view if the
    * list is empty.
    */
   private final void onSearchListener() {
      this.binding.includeSearch.etSearch.addTextChangedListener((TextWatcher)(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
            ArrayList<LabRadiologyModel> searched = AddLabRadiologyFragment.this.setSearchedArrays(String.valueOf(editable));
            // An empty match list switches to the no-record view instead of showing an empty list.
            if (!searched.isEmpty()) {
               AddLabRadiologyFragment.this.setDataFoundView(searched);
            } else {
               AddLabRadiologyFragment.this.noDataFoundViews();
            }

         }

         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         // Runs before afterTextChanged on the same edit. It only shows or hides the clear button,
         // and it also resets the list when the text becomes empty.
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.length() == 0) {
               AddLabRadiologyFragment.this.binding.includeSearch.iBtnCross.setVisibility(View.GONE);
               AddLabRadiologyFragment.this.setDataFoundView(AddLabRadiologyFragment.this.commonModel);
            } else {
               AddLabRadiologyFragment.this.binding.includeSearch.iBtnCross.setVisibility(View.VISIBLE);
            }
         }
      }));
   }

   /**
    * Passes OrdersSingleton to the layout's data-binding variable so the layout can read from it
    * directly.
    */
   private final void setBindingData() {
      this.binding.setOSingleton(OrdersSingleton.INSTANCE);
   }

   /**
    * Converts the singleton's lab or radiology results into the shared model type. A null source
    * list leaves commonModel as it was.
    */
   private final void setCommonModel() {
      if (this.isLab) {
         Iterable labsList = OrdersSingleton.INSTANCE.getMLabsList();
         if (labsList != null) {
            for (GetLaboratoryResult result : (Iterable<GetLaboratoryResult>)labsList) {
               this.commonModel.add(this.setCommonModelForLab(result));
            }
         }
      } else {
         Iterable radiologyList = OrdersSingleton.INSTANCE.getMRadiologyList();
         if (radiologyList != null) {
            for (GetRadiologyLabResult result : (Iterable<GetRadiologyLabResult>)radiologyList) {
               this.commonModel.add(this.setCommonModelForRadiology(result));
            }
         }
      }

   }

   /**
    * Copies the listed fields one to one. The lab flag comes from the fragment's isLab and not
    * from the source, and getPreferredLabAndRadiologyObject later branches on it.
    */
   private final LabRadiologyModel setCommonModelForLab(GetLaboratoryResult result) {
      LabRadiologyModel model = new LabRadiologyModel();
      model.setId(result.getId());
      model.setName(result.getName());
      model.setType(result.getType());
      model.setLab(this.isLab);
      model.setAddress(result.getAddress());
      model.setContact(result.getContact());
      model.setLabType(result.getLabType());
      model.setBillType(result.getBillType());
      model.setActive(result.isActive());
      model.setCodingSystem(result.getCodingSystem());
      model.setAttachedDiagnosisType(result.getAttachedDiagnosisType());
      return model;
   }

   /**
    * Copies the same fields as setCommonModelForLab, from a radiology result, with the lab flag
    * again taken from isLab.
    */
   private final LabRadiologyModel setCommonModelForRadiology(GetRadiologyLabResult result) {
      LabRadiologyModel model = new LabRadiologyModel();
      model.setId(result.getId());
      model.setName(result.getName());
      model.setType(result.getType());
      model.setLab(this.isLab);
      model.setAddress(result.getAddress());
      model.setContact(result.getContact());
      model.setLabType(result.getLabType());
      model.setBillType(result.getBillType());
      model.setActive(result.isActive());
      model.setCodingSystem(result.getCodingSystem());
      model.setAttachedDiagnosisType(result.getAttachedDiagnosisType());
      return model;
   }

   /**
    * The adapter is created after the search listener is installed, so this check covers text
    * events that fire before setLabRadiologyAdapter has run.
    */
   private final void setDataFoundView(ArrayList<LabRadiologyModel> list) {
      this.binding.tvNoRecordFound.setVisibility(View.GONE);
      this.binding.rvLabRadiology.setVisibility(View.VISIBLE);
      AddLabRadiologyAdapter adapter = this.addLabRadiologyAdapter;
      if (adapter != null) {
         adapter.setResults(list);
      }
   }

   /**
    * The order matters. The view model must exist before the two observers read it, and shared
    * preferences must exist before any tap. setCommonModel must run before setLabRadiologyAdapter,
    * so the adapter's first setResults gets the filled list.
    */
   private final void setFragmentData() {
      ViewModelFactory viewModelFactory = this.getViewModelFactory();
      PatientProfileViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(PatientProfileViewModel.class);
      this.mPatientProfileViewModel = viewModel;
      Context context = this.requireContext();
      this.mSharedPreference = new SharedPreferencesHelper(context);
      this.setTopBar();
      this.setSearchBar();
      this.hideBottomNavBar();
      // The header is hidden only when the host is ClinicalOverviewActivity; other hosts are left
      // as they are.
      if (this.getActivity() instanceof ClinicalOverviewActivity) {
         this.getClinicalOverviewActivity().hideHeader();
      }

      this.setCommonModel();
      this.setProgressBar();
      this.setLabRadiologyAdapter();
      this.observePreferredLabRadiology();
   }

   /**
    * The preferred flag copies isActive, so an inactive entry is sent with preferredLab false. The
    * practice id is always 0.
    */
   private final Lab setLabObject(LabRadiologyModel model) {
      Lab lab = new Lab();
      lab.setActive(model.isActive());
      lab.setPreferredLab(model.isActive());
      lab.setLaboratoryId(model.getId());
      lab.setLaboratoryName(model.getName());
      lab.setPracticeId(0);
      return lab;
   }

   /**
    * Creates the adapter, registers this fragment for taps, and loads commonModel into it.
    */
   private final void setLabRadiologyAdapter() {
      RecyclerView rvLabRadiology = this.binding.rvLabRadiology;
      rvLabRadiology.getContext();
      rvLabRadiology.setLayoutManager(new LinearLayoutManager(rvLabRadiology.getContext()));
      AddLabRadiologyAdapter adapter = new AddLabRadiologyAdapter();
      this.addLabRadiologyAdapter = adapter;
      rvLabRadiology.setAdapter(adapter);
      adapter = this.addLabRadiologyAdapter;
      if (adapter != null) {
         // Routes row taps to onItemClick.
         adapter.registerCallback(this);
      }

      adapter = this.addLabRadiologyAdapter;
      if (adapter != null) {
         adapter.setResults(this.commonModel);
      }

   }

   /**
    * Rebuilds the saved preferred lab from ClinicaloverviewSingleton so it is sent back unchanged.
    * Each field reads the singleton again, with its own null checks. When no lab is saved, a blank
    * Lab is returned with no fields set.
    */
   private final Lab setPreDefinedLabObject() {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferred = singleton.getPreferredLabAndRadiology();
      String laboratoryName = null;
      Lab lab;
      if ((preferred != null ? preferred.getLab() : null) != null) {
         lab = new Lab();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology activePreferred = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Lab activeLab;
         Boolean isActive;
         if (activePreferred != null && (activeLab = activePreferred.getLab()) != null) {
            isActive = activeLab.getIsActive();
         } else {
            isActive = null;
         }
         lab.setActive(isActive);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForFlag = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Lab flagLab;
         Boolean isPreferredLab;
         if (preferredForFlag != null && (flagLab = preferredForFlag.getLab()) != null) {
            isPreferredLab = flagLab.getIsPreferredLab();
         } else {
            isPreferredLab = null;
         }
         lab.setPreferredLab(isPreferredLab);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForId = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Lab idLab;
         Integer laboratoryId;
         if (preferredForId != null && (idLab = preferredForId.getLab()) != null) {
            laboratoryId = idLab.getLaboratoryId();
         } else {
            laboratoryId = null;
         }
         lab.setLaboratoryId(laboratoryId);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForName = singleton.getPreferredLabAndRadiology();
         if (preferredForName != null) {
            com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Lab nameLab = preferredForName.getLab();
            if (nameLab != null) {
               laboratoryName = nameLab.getLaboratoryName();
            }
         }

         lab.setLaboratoryName(laboratoryName);
         // Practice id 0, matching setLabObject.
         lab.setPracticeId(0);
      } else {
         lab = new Lab();
      }

      return lab;
   }

   /**
    * The radiology counterpart of setPreDefinedLabObject. It copies active state, preferred flag,
    * id and name from the saved radiology, or returns a blank Radiology when none is saved.
    */
   private final Radiology setPreDefinedRadiologyObject() {
      ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
      com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferred = singleton.getPreferredLabAndRadiology();
      String laboratoryName = null;
      Radiology radiology;
      if ((preferred != null ? preferred.getRadiology() : null) != null) {
         radiology = new Radiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology activePreferred = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Radiology activeRadiology;
         Boolean isActive;
         if (activePreferred != null && (activeRadiology = activePreferred.getRadiology()) != null) {
            isActive = activeRadiology.getIsActive();
         } else {
            isActive = null;
         }
         radiology.setActive(isActive);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForFlag = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Radiology flagRadiology;
         Boolean isPreferredLab;
         if (preferredForFlag != null && (flagRadiology = preferredForFlag.getRadiology()) != null) {
            isPreferredLab = flagRadiology.getIsPreferredLab();
         } else {
            isPreferredLab = null;
         }
         radiology.setPreferredLab(isPreferredLab);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForId = singleton.getPreferredLabAndRadiology();
         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Radiology idRadiology;
         Integer laboratoryId;
         if (preferredForId != null && (idRadiology = preferredForId.getRadiology()) != null) {
            laboratoryId = idRadiology.getLaboratoryId();
         } else {
            laboratoryId = null;
         }
         radiology.setLaboratoryId(laboratoryId);

         com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology preferredForName = singleton.getPreferredLabAndRadiology();
         if (preferredForName != null) {
            com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.Radiology nameRadiology = preferredForName.getRadiology();
            if (nameRadiology != null) {
               laboratoryName = nameRadiology.getLaboratoryName();
            }
         }

         radiology.setLaboratoryName(laboratoryName);
         radiology.setPracticeId(0);
      } else {
         radiology = new Radiology();
      }

      return radiology;
   }

   /**
    * Shows the progress bar only while the view model's state is LOADING.
    */
   private final void setProgressBar() {
      LiveData stateData = this.mPatientProfileViewModel.getStateLiveData();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

      final class ProgressStateCallback extends Lambda implements Function1 {
         ProgressStateCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((State)value);
            return Unit.INSTANCE;
         }

         public final void invoke(State state) {
            // Sets visibility before the null check, so a null state hides the bar. Any state not
            // named in the switch keeps the value set here.
            AddLabRadiologyFragment.this.binding.mProgressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            if (state == null) {
               return;
            }
            switch (state) {
               case LOADING:
                  AddLabRadiologyFragment.this.binding.mProgressBar.setVisibility(View.VISIBLE);
                  break;
               case DONE:
               case ERROR:
                  AddLabRadiologyFragment.this.binding.mProgressBar.setVisibility(View.GONE);
                  break;
            }
         }
      }

      ProgressStateCallback callback = new ProgressStateCallback();
      stateData.observe(viewLifecycleOwner, new LiveDataObserverAdapter(callback));
   }

   /**
    * Mirrors setLabObject for radiology: the preferred flag copies isActive, the id goes into
    * laboratoryId, and the practice id is 0.
    */
   private final Radiology setRadiologyObject(LabRadiologyModel model) {
      Radiology radiology = new Radiology();
      radiology.setActive(model.isActive());
      radiology.setPreferredLab(model.isActive());
      radiology.setLaboratoryId(model.getId());
      radiology.setLaboratoryName(model.getName());
      radiology.setPracticeId(0);
      return radiology;
   }

   /**
    * The search hint follows isLab, and the clear button empties the field through
    * onClearSearchClick.
    */
   private final void setSearchBar() {
      if (this.isLab) {
         this.binding.includeSearch.etSearch.setHint((CharSequence)"Search Lab");
      } else {
         this.binding.includeSearch.etSearch.setHint((CharSequence)"Search Radiology");
      }

      this.onSearchListener();
      this.binding.includeSearch.iBtnCross.setOnClickListener(view -> onClearSearchClick(this, view));
   }

   /**
    * Keeps, in order, each entry whose name contains the query, ignoring case; commonModel itself
    * is not changed. For example, "ray" matches "X-Ray Center" and "Gray Labs". A null name is
    * tested as the text "null".
    */
   private final ArrayList<LabRadiologyModel> setSearchedArrays(String query) {
      Collection<LabRadiologyModel> matches = new ArrayList<>();
      for (LabRadiologyModel model : this.commonModel) {
         if (StringsKt.contains(String.valueOf(model.getName()), query, true)) {
            matches.add(model);
         }
      }

      // Always returns a new list, which is empty when nothing matched.
      ArrayList<LabRadiologyModel> result = new ArrayList<>();
      if (!matches.isEmpty()) {
         result.addAll(matches);
      }

      return result;
   }

   /**
    * Only acts when hosted by ClinicalOverviewActivity. It sets the title from isLab and hides
    * every other toolbar control, so only the title is left.
    */
   private final void setTopBar() {
      if (this.getActivity() instanceof ClinicalOverviewActivity) {
         ClinicalOverviewActivity activity = (ClinicalOverviewActivity)this.getActivity();
         ActivityClinicalOverviewBinding activityBinding = null;
         if (activity != null) {
            activityBinding = activity.getBinding();
         }

         AvalonActionBar toolbar;
         if (this.isLab) {
            if (activityBinding != null) {
               toolbar = activityBinding.layoutToolbar;
               if (toolbar != null) {
                  toolbar.setTitle("Add Lab");
               }
            }
         } else if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.setTitle("Add Radiology");
            }
         }

         if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.hideBackButton();
            }
         }

         if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.hideRightButton();
            }
         }

         if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.hideRight1Button();
            }
         }

         if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.hideLeftText();
            }
         }

         if (activityBinding != null) {
            toolbar = activityBinding.layoutToolbar;
            if (toolbar != null) {
               toolbar.hideRightText();
            }
         }

      }
   }

   // clears the search field and shows the full list again
   public static void onClearSearchClick(AddLabRadiologyFragment fragment, View view) {
      // Changing the text also fires the TextWatcher, which hides the clear button and restores
      // the list; the call below then shows the full list again directly.
      fragment.binding.includeSearch.etSearch.setText((CharSequence)"");
      fragment.binding.includeSearch.etSearch.clearFocus();
      fragment.setDataFoundView(fragment.commonModel);
   }

   /**
    * Returns no creation extras, so view models requested here get nothing from the fragment's
    * arguments or saved state through CreationExtras.
    */
   @Override
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_add_lab_radiology, container, false);
      this.binding = (FragmentAddLabRadiologyBinding)inflated;
      Bundle args = this.getArguments();
      // Without an "isLab" argument, both fields keep the values they already had.
      if (args != null && args.containsKey("isLab")) {
         this.isLab = args.getBoolean("isLab");
         // getSerializable returns null when the key is absent, so patientId can become null here.
         this.patientId = (Integer)args.getSerializable("patientId");
      }
      this.getAppComponent().inject(this);
      this.setFragmentData();
      this.mView = this.binding.getRoot();
      this.setBindingData();
      return this.mView;
   }

   @Override
   public void onItemClick(int position, View view, Object any) {
      this.getAddLabRadiology((LabRadiologyModel)any);
   }

   @Override
   public int layoutId() {
      return R.layout.fragment_add_lab_radiology;
   }

   @Override
   public BaseFragment fragment() {
      return this;
   }

   /**
    * Gives newInstance a static-style entry point on the fragment.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Sets the fields directly and also stores them in arguments, so they are restored when the
       * fragment is recreated. A fragment made with the plain
       * constructor has isLab false and patientId 0. patientId may be null and is sent as it is.
       */
      public final AddLabRadiologyFragment newInstance(boolean isLab, Integer patientId) {
         AddLabRadiologyFragment fragment = new AddLabRadiologyFragment();
         fragment.isLab = isLab;
         fragment.patientId = patientId;
         Bundle args = new Bundle();
         args.putBoolean("isLab", isLab);
         args.putSerializable("patientId", patientId);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
