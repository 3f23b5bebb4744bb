/*
 * Shows a searchable list of users and lets the user either pick assignees or pick one user to
 * forward a task to. Companion.newInstance supplies the preselected users, an optional preloaded
 * list, the task id, the mode, the status and the end date. onCreateView then wires the toolbar,
 * button, view models, adapter, search watcher and observers. With no preloaded list, it fetches
 * users through LabResultsViewModel, maps the reply into DashboardSingleton's user list and
 * displays it. In assign mode, the button or the Back key hands the selection to the parent as a
 * fragment result under "requestKey". In forward mode, the button routes the task through
 * TasksViewModel and finishes the activity on a "Success" reply.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments;

import kotlin.text.StringsKt;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.labResults.requestModels.GetUserListBody;
import com.cyvimex.avalon.core.models.labResults.responseModels.GetUserListResult;
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateTokenModel;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.tasks.createTask.CreateTaskResponse;
import com.cyvimex.avalon.core.models.tasks.editTask.RoutingDetail;
import com.cyvimex.avalon.core.models.tasks.usersList.Content;
import com.cyvimex.avalon.core.models.tasks.usersList.UsersList;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.databinding.FragmentAssignuserSearchBinding;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.labResults.adapters.AssignUsersAdapter;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;
import com.cyvimex.avalon.features.fragments.tasks.viewmodels.TasksViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class AssignUsersFragment extends BaseFragment implements OnItemClickListener {
  public static final Companion Companion;

  /**
   * Selects forward mode (routeTaskToUser on the button) over assign mode (popUserList). Set only
   * by newInstance; also passed to the adapter's constructor and used for the toolbar and button
   * titles.
   */
  private boolean isSingleSelection;

  /**
   * Assigned in onCreateView and null before it. SearchTextWatcher reads it directly.
   */
  FragmentAssignuserSearchBinding mAssignUserBinding;

  private AssignUsersAdapter mAssignUsersAdapter;

  private SharedPreferencesHelper mSharedPreference;

  /**
   * Root of the binding. It takes focus so that Back key events reach onBackKeyPressed.
   */
  private View mView;

  /**
   * Copied into the routing body. Holds "InProgress" only until newInstance overwrites it, even
   * with null.
   */
  private String status;

  /**
   * Full unfiltered user list. Null means nothing is loaded yet, and initUsers or initSearchUsers
   * will fetch. Those calls sort this list in place.
   */
  ArrayList<GetUserListResult> mUsersList;

  /**
   * When null, routeTaskToUser sends no request.
   */
  private String taskId;

  /**
   * Read by SearchTextWatcher to switch its loading state.
   */
  LabResultsViewModel mLabResultsViewModel;

  /**
   * Starts as the list handed to newInstance and is replaced by the adapter's selection in
   * popUserList. This is what the Back key returns, and while it is non-empty the button stays
   * enabled.
   */
  private ArrayList<GetUserListResult> mSelectedUsersList;

  private TasksViewModel mTaskViewModel;

  /**
   * Empty unless newInstance supplies a value. Sent unchanged in the routing body.
   */
  private String endDate;

  static {
    Companion = new Companion();
  }

  public AssignUsersFragment() {
    this.status = "InProgress";
    this.mSelectedUsersList = new ArrayList<>();
    this.endDate = "";
  }

  /**
   * setText("") also fires SearchTextWatcher with an empty query, which restores the list and
   * hides the cross too. So the full list gets bound twice here.
   */
  private static final void onClearSearchClick(AssignUsersFragment fragment, View view) {
    fragment.mAssignUserBinding.searchBar.etSearch.setText("");
    fragment.mAssignUserBinding.searchBar.etSearch.clearFocus();
    view.setVisibility(View.GONE);
    fragment.setViewsVisibility(View.VISIBLE, View.GONE);
    fragment.initUsers(fragment.mUsersList);
  }

  /**
   * Builds the routing request. Routed-by is the id of the first stored user profile, so at least
   * one profile must exist in the login database. Routed-to is left unset when nothing is
   * selected.
   */
  private final RoutingDetail getRoutingTaskBody() {
    RoutingDetail body = new RoutingDetail();
    List<UserProfileModel> listUserProfile = getAndroidApplication().getDatabaseInstance().loginDao().getAllUserProfileModel();
    body.setRoutedByUserId(String.valueOf(listUserProfile.get(0).getUserId()));
    AssignUsersAdapter adapter = this.mAssignUsersAdapter;
    if (adapter != null) {
      ArrayList<GetUserListResult> selectedUsers = adapter.getSelectedUsersList();
      if (selectedUsers != null && !selectedUsers.isEmpty()) {
        // Only the first selected user becomes the target, which fits forward mode's single
        // choice.
        Integer routedToUserId = null;
        AssignUsersAdapter currentAdapter = this.mAssignUsersAdapter;
        if (currentAdapter != null) {
          ArrayList<GetUserListResult> currentSelection = currentAdapter.getSelectedUsersList();
          if (currentSelection != null) {
            GetUserListResult firstUser = currentSelection.get(0);
            if (firstUser != null) {
              routedToUserId = firstUser.getId();
            }
          }
        }
        body.setRoutedToUserId(routedToUserId);
      }
    }
    body.setStatus(this.status);
    body.setEndDate(this.endDate);
    return body;
  }

  // 1 when the logged-in user is a support user, otherwise 0
  private final int getSupportedUser() {
    int supportedUser = 0;
    AuthenticateTokenModel authUser = DashboardSingleton.INSTANCE.getAuthUser();
    if (authUser != null) {
      if (Intrinsics.areEqual(authUser.isSupportUser(), Boolean.TRUE)) {
        supportedUser = 1;
      } else {
        supportedUser = 0;
      }
    }
    return supportedUser;
  }

  /**
   * Starts the user fetch. The result arrives later through observeUserListResponse, which shows
   * the list and pauses the shimmer started here.
   */
  private final void getUsersList() {
    GetUserListBody body = new GetUserListBody();
    body.setLoggedInUser(getAndroidApplication().getLoggedInUser());
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    String stringLower = null;
    if (baseUrl != null) {
      // Lowercases the whole URL, path included. For example, "Base/ChargeCapture/rest" becomes
      // "base/chargecapture/rest" and then "base" after the split.
      stringLower = baseUrl.toLowerCase();
      String[] delimiters = new String[]{"/charge"};
      // With limit 0, element 0 is the text before the first "/charge", or the whole string when
      // it is absent.
      stringLower = StringsKt.split(stringLower, delimiters, false, 0).get(0);
    }
    ViewKt.showShimmer(this.mAssignUserBinding.shimmerViewAssignUser);
    // String.valueOf turns a missing token into the text "null". A missing base URL likewise
    // reaches the view model as "null".
    String kioskAccessToken = String.valueOf(this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK"));
    LabResultsViewModel mLabResultsViewModel = this.mLabResultsViewModel;
    int supportedUser = this.getSupportedUser();
    mLabResultsViewModel.getSupportedUsersList(String.valueOf(stringLower), kioskAccessToken, supportedUser);
  }

  /**
   * Displays a freshly supplied or freshly loaded list. Null triggers a fetch, an empty list shows
   * the no-record text, and a non-empty list gets the preselected users marked and sorted before
   * binding.
   */
  private final void initSearchUsers(List<GetUserListResult> usersList) {
    if (usersList == null) {
      this.getUsersList();
    } else if (true ^ usersList.isEmpty()) {
      this.setViewsVisibility(View.VISIBLE, View.GONE);
      // The cast assumes the caller passes an ArrayList. Both callers pass mUsersList.
      this.setUsersList((ArrayList)usersList);
      if (this.mAssignUsersAdapter != null) {
        this.mAssignUsersAdapter.setDataResults(usersList);
      }
    } else {
      this.setViewsVisibility(View.GONE, View.VISIBLE);
    }
  }

  /**
   * Same three cases as initSearchUsers, but it does not mark preselected users. It sorts the
   * given list in place, which is either mUsersList or a fresh search result.
   */
  final void initUsers(ArrayList<GetUserListResult> usersList) {
    if (usersList == null) {
      this.getUsersList();
    } else if (usersList.isEmpty() ^ true) {
      this.setViewsVisibility(View.VISIBLE, View.GONE);
      this.sortList(usersList);
      if (this.mAssignUsersAdapter != null) {
        this.mAssignUsersAdapter.setDataResults(usersList);
      }
    } else {
      this.setViewsVisibility(View.GONE, View.VISIBLE);
    }
  }

  /**
   * Order matters. inject runs before getViewModelFactory, and the adapter exists before
   * initSearchUsers binds data. The observer is registered before the fetch that initSearchUsers
   * may start. mTaskViewModel must exist before onCreateView calls observeTaskRoutingResponse.
   */
  private final void initViewModel() {
    this.mAssignUserBinding.searchBar.etSearch.setHint(this.getString(R.string.title_search));
    this.getAppComponent().inject(this);
    SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(this.requireContext());
    this.mSharedPreference = sharedPreferencesHelper;
    this.mLabResultsViewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(LabResultsViewModel.class);
    this.setAdapter();
    this.observeUserListResponse();
    this.onSearchListener();
    this.initSearchUsers(this.mUsersList);
    this.mTaskViewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(TasksViewModel.class);
  }

  /**
   * Each time the keyboard closes, onBackPressed re-claims focus for the root view, since the
   * search field took it.
   */
  private final void keyboardListeners() {
    KeyboardVisibilityEvent.setEventListener(this.requireActivity(), this.getViewLifecycleOwner(),
        isOpen -> onKeyboardVisibilityChanged(this, isOpen));
  }

  private static final void onKeyboardVisibilityChanged(AssignUsersFragment fragment, boolean isOpen) {
    if (!isOpen) {
      fragment.onBackPressed();
    }
  }

  /**
   * Replaces DashboardSingleton's list with a new one, even when the reply is null or has no
   * content (leaving it empty). Each Content becomes an unselected item: display name as text,
   * location id as category id, total count as client id and role name as type.
   */
  private final void mapUsersList(UsersList result) {
    DashboardSingleton.INSTANCE.setUserList(new ArrayList<>());
    if (result != null) {
      List<Content> content = result.getContent();
      if (content != null) {
        for (Content it : content) {
          GetUserListResult item = new GetUserListResult();
          item.setId(it.getId());
          item.setSelected(false);
          item.setText(it.getDisplayName());
          item.setCategoryId(it.getLocationId());
          item.setClientId(it.getTotalCount());
          item.setType(it.getAssociatedRoleName());
          ArrayList<GetUserListResult> userList = DashboardSingleton.INSTANCE.getUserList();
          if (userList != null) {
            userList.add(item);
          }
        }
      }
    }
  }

  /**
   * Tied to the view lifecycle, so responses stop arriving once the view is destroyed.
   */
  private final void observeTaskRoutingResponse() {
    LiveData<CreateTaskResponse> mCrateTaskResponse = this.mTaskViewModel.getMCrateTaskResponse();
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    mCrateTaskResponse.observe(viewLifecycleOwner, new FunctionObserver(new TaskRoutingObserver()));
  }

  /**
   * If the getter returns null, nothing is observed and the shimmer from getUsersList keeps
   * running.
   */
  private final void observeUserListResponse() {
    LiveData<UsersList> userListResultRoot = this.mLabResultsViewModel.getMGetSupportedUserListResultRoot();
    if (userListResultRoot != null) {
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      userListResultRoot.observe(viewLifecycleOwner, new FunctionObserver(new UserListObserver()));
    }
  }

  /**
   * Does not handle Back itself. It makes the root view focusable and focused so it receives key
   * events, then installs onBackKeyPressed.
   */
  private final void onBackPressed() {
    if (this.mView != null) {
      this.mView.setFocusableInTouchMode(true);
    }
    if (this.mView != null) {
      this.mView.requestFocus();
    }
    if (this.mView != null) {
      this.mView.setOnKeyListener((view, keyCode, event) -> onBackKeyPressed(this, view, keyCode, event));
    }
  }

  /**
   * Returns true only for Back key-down, consuming it so the key-up is not treated separately. It
   * sends mSelectedUsersList as it stands, which is the initial users or the last popUserList
   * result, not the adapter's current picks.
   */
  private static final boolean onBackKeyPressed(AssignUsersFragment fragment, View view, int keyCode, KeyEvent event) {
    boolean res = false;
    // Back key (4) on ACTION_DOWN (0)
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      Bundle bundle = new Bundle();
      res = true;
      if (fragment.mAssignUsersAdapter != null) {
        fragment.mAssignUsersAdapter.setListToFalse();
      }
      bundle.putParcelableArrayList("SelectedUsers", (ArrayList)fragment.mSelectedUsersList);
      bundle.putString("bundleKey", "AssignUsersFragment");
      FragmentKt.setFragmentResult((BaseFragment) fragment, "requestKey", bundle);
      fragment.getParentFragmentManager().popBackStack();
    }
    return res;
  }

  private final void onSearchListener() {
    this.mAssignUserBinding.searchBar.etSearch.addTextChangedListener(new SearchTextWatcher(this));
  }

  /**
   * Button state after a tap. It is enabled whenever the fragment's own list is non-empty, so with
   * two preselected users it can never be disabled. Otherwise it is disabled only when the adapter
   * reports an empty, non-null selection.
   */
  @Override
  public void onItemClick(int position, View view, Object any) {
    if (this.mSelectedUsersList.size() > 0) {
      this.mAssignUserBinding.btnAssign.showAsEnableButton();
      this.mAssignUserBinding.btnAssign.enableClick();
    } else {
      if (this.mAssignUsersAdapter != null) {
        ArrayList<GetUserListResult> selectedUsers = this.mAssignUsersAdapter.getSelectedUsersList();
        if (selectedUsers != null && selectedUsers.isEmpty()) {
          this.mAssignUserBinding.btnAssign.showAsDisableButton();
          this.mAssignUserBinding.btnAssign.disableClick();
          return;
        }
      }
      this.mAssignUserBinding.btnAssign.showAsEnableButton();
      this.mAssignUserBinding.btnAssign.enableClick();
    }
  }

  /**
   * Resets the display to the full list, takes the adapter's selection as the result, clears the
   * adapter's flags and pops back to the parent. checkNotNull throws if there is no adapter or its
   * selection is null.
   */
  private final void popUserList() {
    Bundle bundle = new Bundle();
    this.initUsers(this.mUsersList);
    AssignUsersAdapter adapter = this.mAssignUsersAdapter;
    ArrayList<GetUserListResult> selectedUsersList = adapter != null ? adapter.getSelectedUsersList() : null;
    Intrinsics.checkNotNull(selectedUsersList);
    this.mSelectedUsersList = selectedUsersList;
    AssignUsersAdapter currentAdapter = this.mAssignUsersAdapter;
    if (currentAdapter != null) {
      currentAdapter.setListToFalse();
    }
    bundle.putParcelableArrayList("SelectedUsers", (ArrayList)this.mSelectedUsersList);
    bundle.putString("bundleKey", "AssignUsersFragment");
    FragmentKt.setFragmentResult((BaseFragment)this, "requestKey", bundle);
    this.getParentFragmentManager().popBackStack();
  }

  /**
   * Service URL is the base URL with a trailing "chargecapture/restservices" removed:
   * "base/chargecapture/restservices" becomes "base/". The match is case-sensitive, unlike the
   * lowercased split in getUsersList. The reply is handled by TaskRoutingObserver.
   */
  private final void routeTaskToUser() {
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    String serviceUrl = baseUrl != null ? StringsKt.removeSuffix(baseUrl, "chargecapture/restservices") : null;
    String kioskAccessToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
    TasksViewModel mTaskViewModel = this.mTaskViewModel;
    String taskId = this.taskId;
    if (taskId != null) {
      mTaskViewModel.routeTaskToUser(String.valueOf(serviceUrl), String.valueOf(kioskAccessToken), taskId, this.getRoutingTaskBody());
    }
  }

  /**
   * Case-insensitive substring match on each item's text, so "an" matches "Dana" and "ANNE". A
   * null text is matched as the word "null". Returns a new list sharing the same item objects; an
   * empty query matches everything, and a null mUsersList gives an empty result.
   */
  final ArrayList<GetUserListResult> searchUsersFromList(String text) {
    ArrayList<GetUserListResult> userList = new ArrayList<>();
    ArrayList<GetUserListResult> usersList = this.mUsersList;
    if (usersList != null) {
      for (GetUserListResult item : usersList) {
        if (StringsKt.contains(String.valueOf(item.getText()), text, true)) {
          userList.add(item);
        }
      }
    }
    return userList;
  }

  /**
   * Registering this fragment as the callback makes selection taps reach onItemClick.
   */
  private final void setAdapter() {
    RecyclerView rvUsers = this.mAssignUserBinding.rvUsers;
    rvUsers.setLayoutManager(new LinearLayoutManager(rvUsers.getContext()));
    AssignUsersAdapter adapter = new AssignUsersAdapter(this.requireContext(), this.isSingleSelection);
    this.mAssignUsersAdapter = adapter;
    adapter.registerCallback(this);
    rvUsers.setAdapter(adapter);
  }

  private final void setButtonTitle() {
    if (this.isSingleSelection) {
      this.mAssignUserBinding.btnAssign.setTitle("Forward");
    } else {
      this.mAssignUserBinding.btnAssign.setTitle("Assign Users");
    }
  }

  private final void setClickListeners() {
    // The button starts disabled until a tap in onItemClick enables it.
    this.mAssignUserBinding.btnAssign.showAsDisableButton();
    this.mAssignUserBinding.btnAssign.disableClick();
    this.mAssignUserBinding.btnAssign.setOnButtonClickListener(view -> onAssignClick(this, view));
    this.mAssignUserBinding.searchBar.iBtnCross.setOnClickListener(view -> onClearSearchClick(this, view));
  }

  private static final void onAssignClick(AssignUsersFragment fragment, View view) {
    if (fragment.isSingleSelection) {
      fragment.routeTaskToUser();
    } else {
      fragment.popUserList();
    }
  }

  private final void setFragmentData() {
    this.setToolBar();
    this.setButtonTitle();
    this.initViewModel();
  }

  private final void setToolBar() {
    if (this.isSingleSelection) {
      this.showToolBar("Forward Task");
    } else {
      this.showToolBar("Assign Users");
    }
    this.getToolBar().hideBackButton();
    this.getToolBar().hideRightButton();
    this.getToolBar().hideRight1Button();
    this.getToolBar().hideLeftText();
    this.getToolBar().hideRightText();
  }

  /**
   * Marks every item whose id equals a preselected user's id; it never unmarks any. Cost is
   * selected count times list size.
   */
  private final void setUsersList(ArrayList<GetUserListResult> usersList) {
    for (GetUserListResult selectedUser : this.mSelectedUsersList) {
      for (GetUserListResult item : usersList) {
        if (Intrinsics.areEqual(item.getId(), selectedUser.getId())) {
          item.setSelected(true);
        }
      }
    }
    this.sortList(usersList);
  }

  private final void setViewsVisibility(int usersVisibility, int noRecordFoundVisibility) {
    this.mAssignUserBinding.rvUsers.setVisibility(usersVisibility);
    this.mAssignUserBinding.tvNoRecordFound.setVisibility(noRecordFoundVisibility);
  }

  // Selected users first
  private final void sortList(ArrayList<GetUserListResult> usersList) {
    // sortWith is stable, so users keep their relative order within the selected and unselected
    // groups. If a is selected and b is not, compareValues(false, true) gives -1 and a comes
    // first.
    if (usersList.size() > 1) {
      CollectionsKt.sortWith(usersList, new Comparator() {
        @Override
        public int compare(Object a, Object b) {
          return ComparisonsKt.compareValues(Intrinsics.areEqual(((GetUserListResult)b).isSelected(), Boolean.TRUE), Intrinsics.areEqual(((GetUserListResult)a).isSelected(), Boolean.TRUE));
        }
      });
    }
  }

  /**
   * View models are created with empty extras, so the factory receives no arguments or saved state
   * from this fragment.
   */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  public static final AssignUsersFragment newInstance(ArrayList<GetUserListResult> mAssignedUsers, ArrayList<GetUserListResult> mUsersNameList, String taskId, boolean isSingleSelection, String status, String endDate) {
    return Companion.newInstance(mAssignedUsers, mUsersNameList, taskId, isSingleSelection, status, endDate);
  }

  @Override
  public BaseFragment fragment() {
    return this;
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_assignuser_search;
  }

  /**
   * setFragmentData creates the view models that observeTaskRoutingResponse uses, so it must run
   * first. mView is set before onBackPressed needs it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignuser_search, container, false);
    this.mAssignUserBinding = (FragmentAssignuserSearchBinding)binding;
    this.mView = this.mAssignUserBinding.getRoot();
    this.setFragmentData();
    this.setClickListeners();
    this.onBackPressed();
    this.keyboardListeners();
    this.observeTaskRoutingResponse();
    return this.mView;
  }

  /**
   * Only a message exactly equal to "Success" counts. Success sets RESULT_OK and finishes the
   * whole host activity rather than popping this fragment; any other message shows the no-rights
   * notice.
   */
  private final class TaskRoutingObserver implements Function1<CreateTaskResponse, Unit> {
    @Override
    public Unit invoke(CreateTaskResponse response) {
      if (Intrinsics.areEqual(response.getMessage(), "Success")) {
        AssignUsersFragment.this.notify$app_release("Task routed successfully.");
        AssignUsersFragment.this.requireActivity().setResult(Activity.RESULT_OK);
        AssignUsersFragment.this.requireActivity().finish();
      } else {
        AssignUsersFragment.this.notify$app_release("Failed Routing. User does not have rights.");
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Runs for each emitted list. It rebuilds the singleton list, adopts it as mUsersList, binds it
   * with preselection applied and pauses the shimmer.
   */
  private final class UserListObserver implements Function1<UsersList, Unit> {
    @Override
    public Unit invoke(UsersList list) {
      AssignUsersFragment.this.mapUsersList(list);
      AssignUsersFragment.this.mUsersList = DashboardSingleton.INSTANCE.getUserList();
      AssignUsersFragment fragment = AssignUsersFragment.this;
      fragment.initSearchUsers(fragment.mUsersList);
      ViewKt.pauseShimmer(AssignUsersFragment.this.mAssignUserBinding.shimmerViewAssignUser);
      return Unit.INSTANCE;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The assigned list is kept by reference. The name list is copied into a new list, so sorting
     * does not reorder the caller's list, though setSelected still changes the shared items. A
     * null name list leaves mUsersList null, which makes the fragment fetch users.
     */
    public final AssignUsersFragment newInstance(ArrayList<GetUserListResult> mAssignedUsers, ArrayList<GetUserListResult> mUsersNameList, String taskId, boolean isSingleSelection, String status, String endDate) {
      AssignUsersFragment fragment = new AssignUsersFragment();
      fragment.mSelectedUsersList = mAssignedUsers;
      fragment.isSingleSelection = isSingleSelection;
      fragment.status = status;
      fragment.taskId = taskId;
      fragment.endDate = endDate;
      if (mUsersNameList != null) {
        fragment.mUsersList = new ArrayList<>();
        ArrayList<GetUserListResult> usersList = fragment.mUsersList;
        if (usersList != null) {
          usersList.addAll(mUsersNameList);
        }
      } else {
        fragment.mUsersList = null;
      }
      return fragment;
    }
  }
}
