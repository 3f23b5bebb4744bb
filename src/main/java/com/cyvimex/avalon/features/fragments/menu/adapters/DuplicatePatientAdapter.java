/*
 * Fills a RecyclerView list of patient search results shown next to the patient being registered.
 * Each field that matches the registration request's patient data (first or last name, home phone,
 * date of birth, SSN) is coloured colorRed30. A row with no cached bitmap requests its image
 * through the search view model. A single observer on the view model's image LiveData, tied to the
 * activity, receives each result, stores the bitmap on every item whose patient ID matches and
 * refreshes those rows. Row clicks pass the position, view and item to the supplied listener.
 */
package com.cyvimex.avalon.features.fragments.menu.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.GetImageResult;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetailsResult;
import com.cyvimex.avalon.core.models.appointments.image.UserData;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.ListItems;

public final class DuplicatePatientAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Backing list for the rows. handleImageBitmap writes fetched bitmaps into its elements, which
     * is how onBindViewHolder later finds them cached.
     */
    private final ArrayList<SearchPatientResult_> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Supplies both the logged-in user data used in image requests and the patient data that every
     * row is compared against.
     */
    private final UploadPatientProfileRequest mRegisterPatientRequest;
    private final FragmentActivity requireActivity;
    private final SearchPatientViewModel mSearchPatientViewModel;
    private final String baseUrl;
    private final String accessToken;
    /**
     * Set in onAttachedToRecyclerView. handleImageResult reads it to hold back row updates while
     * layout is being computed.
     */
    private RecyclerView mRecyclerView;
    /**
     * Guards observerProviderImage so this adapter adds at most one observer to the LiveData,
     * however many rows bind.
     */
    private boolean imageObserverAdded;

    public DuplicatePatientAdapter(Context context, ArrayList<SearchPatientResult_> items, OnItemClickListener onItemClickListener, UploadPatientProfileRequest mRegisterPatientRequest, FragmentActivity requireActivity, SearchPatientViewModel mSearchPatientViewModel, String baseUrl, String accessToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(mRegisterPatientRequest, "mRegisterPatientRequest");
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        Intrinsics.checkNotNullParameter(mSearchPatientViewModel, "mSearchPatientViewModel");
        Intrinsics.checkNotNullParameter((Object) baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter((Object) accessToken, "accessToken");
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        this.mRegisterPatientRequest = mRegisterPatientRequest;
        this.requireActivity = requireActivity;
        this.mSearchPatientViewModel = mSearchPatientViewModel;
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
    }

    /**
     * Only starts the request. The result is not returned here; it arrives later through the
     * LiveData observed in observerProviderImage.
     */
    private final void getProviderImage(String patientId) {

        mSearchPatientViewModel.getImage(baseUrl, accessToken, prepareImageBody(patientId));
    }

    private final void observerProviderImage() {

        // When the view model has no LiveData yet, nothing is registered and the flag stays false,
        // so a later bind can try again.
        LiveData mImageResult = mSearchPatientViewModel.getMImageResult();
        if (mImageResult != null && !imageObserverAdded) {
            imageObserverAdded = true;
            // Using the activity as lifecycle owner ties the observer's lifetime to the activity,
            // not to this adapter.
            mImageResult.observe(requireActivity, result -> handleImageResult(this, (ImageDetailsResult) result));
        }
    }

    /**
     * Takes the bitmap from a result, if it has one, and hands it to handleImageBitmap on the UI
     * thread. Results with no GetImageResult or no bitmap are dropped.
     */
    private static final void handleImageResult(DuplicatePatientAdapter adapter, ImageDetailsResult it) {
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        GetImageResult getImageResult = it.getGetImageResult();
        Bitmap bitmap;
        if (getImageResult != null) {
            bitmap = getImageResult.getPatientBitmap();
        } else {
            bitmap = null;
        }

        if (bitmap != null) {
            RecyclerView recyclerView = adapter.mRecyclerView;
            Boolean blocked = recyclerView != null ? recyclerView.isComputingLayout() : null;
            // Intrinsics.checkNotNull throws when mRecyclerView is null, so results must not
            // arrive before the adapter has been attached.
            Intrinsics.checkNotNull(blocked);
            // RecyclerView does not allow notifyItemChanged while it computes layout, so the
            // result is dropped then. That patient's item keeps a null bitmap, and its next bind
            // requests the image again.
            if (!blocked) {
                adapter.requireActivity.runOnUiThread(() -> handleImageBitmap(adapter, it, bitmap));
            }
        }

    }

    /**
     * Walks every item and compares its patient ID string with the result's numeric ID converted
     * by String.valueOf, so item "42" matches ID 42. Each match gets the bitmap and its row is
     * redrawn. A null result ID turns into the string "null".
     */
    private static final void handleImageBitmap(DuplicatePatientAdapter adapter, ImageDetailsResult it, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        Intrinsics.checkNotNullParameter(it, "$it");
        Iterable<SearchPatientResult_> patients = adapter.items;
        if (patients == null) {
            return;
        }

        int index = 0;
        for (SearchPatientResult_ patient : patients) {
            int nextIndex = index + 1;
            // Overflow guard for the index counter. It can only trip past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String patientId = patient.getPatientId();
            GetImageResult getImageResult = it.getGetImageResult();
            Integer imagePatientId = getImageResult != null ? getImageResult.getPatientID() : null;
            if (Intrinsics.areEqual(patientId, String.valueOf(imagePatientId))) {
                // Writing into the shared list means the rebind triggered by notifyItemChanged
                // takes the cached-bitmap branch in onBindViewHolder.
                adapter.items.get(index).setPatientBitmap(bitmap);
                adapter.notifyItemChanged(index);
            }
            index = nextIndex;
        }

    }

    /**
     * Builds the image request. User data is copied from the registration request's logged-in
     * user, and the image details carry the given patient ID with entity type Patient and image
     * type General. With no logged-in user, the database and server names stay null, while the
     * practice and user IDs become the string "null" through String.valueOf.
     */
    private final GetImageDetailsBody prepareImageBody(String patientId) {
        ImageDetails imageDetails = new ImageDetails();
        GetImageDetailsBody getImageDetailsBody = new GetImageDetailsBody();
        // All four strings start null and each is set just below.
        UserData userData = new UserData((String) null, (String) null, (String) null, (String) null, 15, null);
        LoggedInUser loggedInUser = this.mRegisterPatientRequest.getLoggedInUser();
        userData.setDbName(loggedInUser != null ? loggedInUser.getDbName() : null);
        loggedInUser = this.mRegisterPatientRequest.getLoggedInUser();
        userData.setPracticeId(String.valueOf(loggedInUser != null ? loggedInUser.getPracticeId() : null));
        loggedInUser = this.mRegisterPatientRequest.getLoggedInUser();
        userData.setServerName(loggedInUser != null ? loggedInUser.getServerName() : null);
        loggedInUser = this.mRegisterPatientRequest.getLoggedInUser();
        userData.setUserId(String.valueOf(loggedInUser != null ? loggedInUser.getUserId() : null));
        imageDetails.setEntityTypeString("Patient");
        imageDetails.setImageTypeString("General");
        imageDetails.setPatientID(patientId);
        getImageDetailsBody.setImageDetails(imageDetails);
        getImageDetailsBody.setUserData(userData);
        return getImageDetailsBody;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter((Object) recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the layout check in handleImageResult.
        this.mRecyclerView = recyclerView;
    }

    /**
     * Forwards the bound position, the clicked view and the item to the listener. The position is
     * the value captured at bind time.
     */
    private static final void handleItemClick(DuplicatePatientAdapter adapter, int $position, SearchPatientResult_ $item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        adapter.onItemClickListener.onItemClick($position, it, $item);
    }

    /**
     * Fills the name, formatted phone, date of birth and formatted SSN, and colours each against
     * the registration request's patient data. It then shows or fetches the photo and attaches the
     * click handler.
     */
    public void onBindViewHolder(DuplicatePatientViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchPatientResult_ item = ListItems.getNonNull(items, position, "items!![position]");
        holder.getTvTitle().setText(item.getFormattedName());
        TextView textView = holder.getTvPhone();
        PhoneNumberUtil phoneNumberUtil = new PhoneNumberUtil();
        Contact contact = item.getContact();
        String homePhone;
        if (contact != null) {
            homePhone = contact.getHomePhone();
        } else {
            homePhone = null;
        }

        textView.setText(phoneNumberUtil.getFormattedNumber(homePhone));
        holder.getTvDOB().setText(item.getFormattedDOB());
        holder.getTvSSN().setText((new PhoneNumberUtil()).getFormattedSSN(item.getSSN()));
        textView = holder.getTvTitle();
        String name = item.getFirstName();
        GetPatientDetailsByIdResult patientData = this.mRegisterPatientRequest.getPatientData();
        String patientName = patientData != null ? patientData.getFirstName() : null;
        // The name comparison ignores case, so "ann" and "ANN" match. A first-name match colours
        // the title and skips the last-name check; otherwise the last name decides the colour.
        if (StringsKt.equals(name, patientName, true)) {
            textView.setTextColor(this.context.getResources().getColor(R.color.colorRed30));
        } else {
            textView = holder.getTvTitle();
            name = item.getLastName();
            patientData = this.mRegisterPatientRequest.getPatientData();
            patientName = patientData != null ? patientData.getLastName() : null;
            if (StringsKt.equals(name, patientName, true)) {
                textView.setTextColor(this.context.getResources().getColor(R.color.colorRed30));
            } else {
                textView.setTextColor(this.context.getResources().getColor(R.color.small_heading_color));
            }
        }
        textView = holder.getTvPhone();
        contact = item.getContact();
        // Starts as null, so a patient with no data or no contact leaves nothing for the phone to
        // match.
        String patientValue = null;
        String itemValue;
        if (contact != null) {
            itemValue = contact.getHomePhone();
        } else {
            itemValue = null;
        }

        patientData = this.mRegisterPatientRequest.getPatientData();
        if (patientData != null) {
            contact = patientData.getContact();
            if (contact != null) {
                patientValue = contact.getHomePhone();
            }
        }

        // Requiring a non-null item value stops two missing phones from counting as a match.
        // Unlike the name checks, this comparison and the ones below are exact and case-sensitive.
        if (itemValue != null && Intrinsics.areEqual(itemValue, patientValue)) {
            textView.setTextColor(this.context.getResources().getColor(R.color.colorRed30));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.small_heading_color));
        }

        textView = holder.getTvDOB();
        itemValue = item.getFormattedDOB();
        patientData = this.mRegisterPatientRequest.getPatientData();
        patientValue = patientData != null ? patientData.getFormattedDOB() : null;
        // Dates are compared as formatted strings, so a match needs both sides formatted the same
        // way.
        if (itemValue != null && Intrinsics.areEqual(itemValue, patientValue)) {
            textView.setTextColor(this.context.getResources().getColor(R.color.colorRed30));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.small_heading_color));
        }

        textView = holder.getTvSSN();
        itemValue = item.getSSN();
        patientData = this.mRegisterPatientRequest.getPatientData();
        patientValue = patientData != null ? patientData.getSsn() : null;
        // The raw SSN is compared, not the formatted text shown in the row.
        if (itemValue != null && Intrinsics.areEqual(itemValue, patientValue)) {
            textView.setTextColor(this.context.getResources().getColor(R.color.colorRed30));
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.small_heading_color));
        }

        // A cached bitmap is shown directly. Without one, every bind sends a new request; the
        // observer is registered only once.
        if (item.getPatientBitmap() != null) {
            holder.getIvUserImage().setImageBitmap(this.items.get(position).getPatientBitmap());
        } else {
            this.getProviderImage(String.valueOf(item.getPatientId()));
            this.observerProviderImage();
        }

        // The lambda captures the position and item at bind time, and each bind replaces the
        // previous listener.
        holder.itemView.setOnClickListener(view -> handleItemClick(this, position, item, view));
    }

    @Override
    public DuplicatePatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only for layout parameters.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_duplicate_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …cate_item, parent, false)");
        return new DuplicatePatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Connects the untyped adapter signature to the typed overload. The cast relies on every
        // holder coming from onCreateViewHolder.
        onBindViewHolder((DuplicatePatientViewHolder) holder, position);
    }
}
