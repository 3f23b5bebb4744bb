/*
 * Turns appointment data cached on the application object into the models that appointment screens
 * use. It builds action menus from an appointment's status, and filter models for locations,
 * providers and resources. It picks defaults from the user's default calendar and restores saved
 * filter selections from shared preferences. It also converts an appointment record into patient,
 * profile and slot models, and publishes reference lists into DashboardSingleton. Most methods
 * read androidApplication when called and build fresh lists, so they only return data once that
 * object's location, provider and calendar data have been loaded.
 */
package com.cyvimex.avalon.core.moduleUtil;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel;
import com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse.GetActiveLinkedProviderResult;
import com.cyvimex.avalon.core.models.appointments.reasons.GetAppointmentDurationResult;
import com.cyvimex.avalon.core.models.appointments.reasons.GetAppointmentStatusResult;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsCommonModel;
import com.cyvimex.avalon.core.models.appointments.reasons.ReasonsList;
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.Reason;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResult;
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GenderInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from the application reference, instances hold no state, so one instance can be reused, or
 * a new one created, without changing results. Every returned list is newly built on each call.
 */
public final class AppointmentUtil {
    /**
     * Source of the cached location list, the provider and resource lists by location, and the
     * user's default calendar. Nearly every method reads these getters at call time, and a null
     * from any of them yields empty results rather than an exception.
     */
    private final AndroidApplication androidApplication;

    /**
     * Several methods below create another AppointmentUtil over this same application object; the
     * methods they call read only this field, so they behave as if called on the current instance.
     */
    public AppointmentUtil(AndroidApplication androidApplication) {
        this.androidApplication = androidApplication;
    }

    /**
     * Appends at most one superbill entry to options. If the appointment already has a positive
     * superbill id, "edit" is offered whether or not the patient is checked in. Otherwise "create"
     * is offered only when isCheckedIn is true. With no appointment, or a superbill id of 0, a
     * checked-out appointment gets no superbill entry.
     */
    private final void addCreateSuperbillOption(GetPatientAppointmentList appointmentList, ArrayList<String> options,
            Context context, boolean isCheckedIn) {
        // A superbill id of 0 or below counts as no superbill, so control falls through to the
        // create check below.
        if ((appointmentList != null ? appointmentList.getSuperBillId() : null) != null) {
            Integer superBillId = appointmentList.getSuperBillId();
            Intrinsics.checkNotNull(superBillId);
            if (superBillId.intValue() > 0) {
                options.add(context.getString(R.string.title_edit_superbill));
                return;
            }
        }
        if (isCheckedIn) {
            options.add(context.getString(R.string.title_create_superbill));
        }
    }

    /**
     * Builds the menu for the billing and check-in statuses routed here by getAppointmentOptions.
     * Entries are added in a fixed order: the overview or comments entry first, then note entries,
     * then the superbill entry. For example, a "checkin" appointment with no note, no superbill
     * and a non-zero title type gets clinical overview, create note, optional AI scribe, then
     * create superbill.
     */
    private final ArrayList<String> getCheckInOptionList(Context context, GetPatientAppointmentList appointmentList,
            boolean hideClinicalOverview) {
        ArrayList<String> options = new ArrayList<>();
        AppointmentStatusInfo appointmentStatusInfo;
        String name;
        String status;
        // The status is lower-cased with Locale.ROOT so the comparison below does not depend on
        // the device language; a missing record, status object or name leaves status null.
        if (appointmentList != null && (appointmentStatusInfo = appointmentList.getAppointmentStatusInfo()) != null
                && (name = appointmentStatusInfo.getName()) != null) {
            status = name.toLowerCase(Locale.ROOT);
        } else {
            status = null;
        }
        // Only the exact status "checkin" counts as checked in. A "paid" or "checkout" appointment
        // reaches this method too, but cannot get create-note or create-superbill entries; it can
        // still get open note or edit superbill when those ids are positive.
        boolean isCheckedIn = Intrinsics.areEqual(status, "checkin");
        // Exactly one of clinical overview or view comments can appear. The comments entry is
        // offered only when the overview is hidden and the comments text is non-empty.
        if (!hideClinicalOverview) {
            options.add(context.getString(R.string.title_clinical_overview));
        } else if ((appointmentList != null ? appointmentList.getComments() : null) != null) {
            CharSequence comments = appointmentList.getComments();
            if (comments != null && comments.length() > 0) {
                options.add(context.getString(R.string.title_view_comments));
            }
        }
        // A note id of 0 or below is treated as no note; only then can the create entries appear,
        // and only for a checked-in appointment.
        boolean hasNote = false;
        if ((appointmentList != null ? appointmentList.getNoteId() : null) != null) {
            Integer noteId = appointmentList.getNoteId();
            Intrinsics.checkNotNull(noteId);
            hasNote = noteId.intValue() > 0;
        }
        if (hasNote) {
            options.add(context.getString(R.string.title_open_note));
        } else if (isCheckedIn) {
            options.add(context.getString(R.string.title_create_note));
            // The AI scribe entry depends on a user setting read at call time, and it only ever
            // appears right after create note.
            if (new UserSettingsUtils().getAIScribe()) {
                options.add(context.getString(R.string.title_note_ai_scribe));
            }
        }
        // With title type 0 the superbill option needs a linked provider with a non-zero id.
        if (appointmentList != null) {
            Integer titleType = appointmentList.getTitleType();
            if (titleType != null && titleType.intValue() == 0) {
                LinkedProvider linkedProvider = appointmentList.getLinkedProvider();
                if ((linkedProvider != null ? linkedProvider.getProviderId() : null) != null) {
                    LinkedProvider currentLinkedProvider = appointmentList.getLinkedProvider();
                    if (currentLinkedProvider != null) {
                        Integer providerId = currentLinkedProvider.getProviderId();
                        if (providerId != null && providerId.intValue() == 0) {
                            return options;
                        }
                    }
                    addCreateSuperbillOption(appointmentList, options, context, isCheckedIn);
                }
                return options;
            }
        }
        // Reached when the record is null, or its title type is null or not 0; the superbill entry
        // then depends only on the superbill id and check-in state.
        addCreateSuperbillOption(appointmentList, options, context, isCheckedIn);
        return options;
    }

    /**
     * This and the next two wrappers are called only from getCommonDefaultObject and delegate to
     * the matching setDefault*Filters method.
     */
    private final ArrayList<CommonFilterModel> getDefaultLocation() {
        return setDefaultLocationFilters();
    }

    private final ArrayList<CommonFilterModel> getDefaultProvider() {
        return setDefaultProviderFilters();
    }

    private final ArrayList<CommonFilterModel> getDefaultResource() {
        return setDefaultResourceFilters();
    }

    /**
     * Menu for pending statuses. The overview or comments entry comes first, then edit, reschedule
     * and cancel, always in that order, so callers can rely on the last three positions.
     */
    private final ArrayList<String> getScheduleOptionList(Context context, boolean hideClinicalOverview,
            boolean hasComments) {
        ArrayList<String> options = new ArrayList<>();
        if (!hideClinicalOverview) {
            options.add(context.getString(R.string.title_clinical_overview));
        } else if (hasComments) {
            options.add(context.getString(R.string.title_view_comments));
        }
        options.add(context.getString(R.string.title_edit_appointment));
        options.add(context.getString(R.string.title_reschedule_appointment));
        options.add(context.getString(R.string.title_cancel_appointment));
        return options;
    }

    /**
     * Same layout as the schedule menu, but confirm replaces edit, because a waiting-list
     * appointment still needs confirming.
     */
    private final ArrayList<String> getWaitingOptionList(Context context, boolean hideClinicalOverview,
            boolean hasComments) {
        ArrayList<String> options = new ArrayList<>();
        if (!hideClinicalOverview) {
            options.add(context.getString(R.string.title_clinical_overview));
        } else if (hasComments) {
            options.add(context.getString(R.string.title_view_comments));
        }
        options.add(context.getString(R.string.title_confirm_appointment));
        options.add(context.getString(R.string.title_reschedule_appointment));
        options.add(context.getString(R.string.title_cancel_appointment));
        return options;
    }

    /**
     * Returns the locations whose id equals the default calendar's location id, mapped the same
     * way as initializeVMLocations. The result is normally empty or a single entry, but holds
     * several entries if the list repeats an id.
     */
    private final ArrayList<CommonFilterModel> setDefaultLocationFilters() {
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        GetLocationResultModel locationResultModel = androidApplication.getLocationResultModel();
        ArrayList<GetLocationResult> getLocationResult;
        if (locationResultModel != null) {
            getLocationResult = locationResultModel.getGetLocationResult();
        } else {
            getLocationResult = null;
        }
        GetDefaultCalendarResultModel userDefaultCalender = androidApplication.getUserDefaultCalender();
        GetDefaultCalendarResult getDefaultCalendarResult;
        LocationInfo locationInfo;
        if (userDefaultCalender != null
                && (getDefaultCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            locationInfo = getDefaultCalendarResult.getLocationInfo();
        } else {
            locationInfo = null;
        }
        if (getLocationResult != null) {
            for (GetLocationResult result : getLocationResult) {
                // Ids are compared with equals, not by reference. When there is no default
                // calendar location, every location is compared against null, so only a location
                // whose own id is null would be picked.
                if (Intrinsics.areEqual(result.getId(), locationInfo != null ? locationInfo.getId() : null)) {
                    CommonFilterModel model = new CommonFilterModel();
                    model.setId(result.getId());
                    model.setName(result.getName());
                    // The display label joins name and time zone with " - "; a location named
                    // "Clinic" in zone "EST" shows as "Clinic - EST".
                    model.setFormattedName(result.getName() + " - " + result.getLocationTimeZone());
                    model.setLocationTimeZone(result.getLocationTimeZone());
                    model.setActive(result.isActive());
                    model.setType("Location");
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Returns the entries of type "Provider" whose provider id, turned into a string, equals the
     * default calendar's provider id, mapped the same way as initializeVMProviders.
     */
    private final ArrayList<CommonFilterModel> setDefaultProviderFilters() {
        GetProviderResourceListByLocation providerResourceListByLocation = androidApplication.getProviderResourceListByLocation();
        Iterable<GetProviderResourceListByLocationIdResult> getProviderResourceListByLocationIdResult;
        if (providerResourceListByLocation != null) {
            getProviderResourceListByLocationIdResult = providerResourceListByLocation.getGetProviderResourceListByLocationIdResult();
        } else {
            getProviderResourceListByLocationIdResult = null;
        }
        GetDefaultCalendarResultModel userDefaultCalender = androidApplication.getUserDefaultCalender();
        GetDefaultCalendarResult getDefaultCalendarResult;
        OtherInfoResponse providerInfo;
        if (userDefaultCalender != null
                && (getDefaultCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            providerInfo = getDefaultCalendarResult.getProviderInfo();
        } else {
            providerInfo = null;
        }
        ArrayList<GetProviderResourceListByLocationIdResult> providers;
        if (getProviderResourceListByLocationIdResult != null) {
            providers = new ArrayList<>();
            for (GetProviderResourceListByLocationIdResult item : getProviderResourceListByLocationIdResult) {
                // The type match is exact and case-sensitive, so an entry typed "provider" in
                // lower case is left out.
                if (Intrinsics.areEqual(item.getType(), "Provider")) {
                    providers.add(item);
                }
            }
        } else {
            providers = null;
        }
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        if (providers != null) {
            for (GetProviderResourceListByLocationIdResult result : providers) {
                // The integer id is turned into a string because the calendar stores ids as
                // strings; provider id 42 matches a calendar id of "42". String.valueOf never
                // returns null, so a missing calendar provider yields an empty list.
                if (Intrinsics.areEqual(String.valueOf(result.getProviderId()), providerInfo != null ? providerInfo.getId() : null)) {
                    CommonFilterModel model = new CommonFilterModel();
                    model.setId(result.getProviderId());
                    model.setName(result.getFullName());
                    model.setFormattedName(result.getFormattedName());
                    model.setActive(result.isActive());
                    model.setType(result.getType());
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Mirror of the provider defaults for entries typed "Resource", matched against the default
     * calendar's resource id.
     */
    private final ArrayList<CommonFilterModel> setDefaultResourceFilters() {
        GetProviderResourceListByLocation providerResourceListByLocation = androidApplication.getProviderResourceListByLocation();
        Iterable<GetProviderResourceListByLocationIdResult> getProviderResourceListByLocationIdResult;
        if (providerResourceListByLocation != null) {
            getProviderResourceListByLocationIdResult = providerResourceListByLocation.getGetProviderResourceListByLocationIdResult();
        } else {
            getProviderResourceListByLocationIdResult = null;
        }
        GetDefaultCalendarResultModel userDefaultCalender = androidApplication.getUserDefaultCalender();
        GetDefaultCalendarResult getDefaultCalendarResult;
        OtherInfoResponse resourceInfo;
        if (userDefaultCalender != null
                && (getDefaultCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            resourceInfo = getDefaultCalendarResult.getResourceInfo();
        } else {
            resourceInfo = null;
        }
        ArrayList<GetProviderResourceListByLocationIdResult> resources;
        if (getProviderResourceListByLocationIdResult != null) {
            resources = new ArrayList<>();
            for (GetProviderResourceListByLocationIdResult item : getProviderResourceListByLocationIdResult) {
                if (Intrinsics.areEqual(item.getType(), "Resource")) {
                    resources.add(item);
                }
            }
        } else {
            resources = null;
        }
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        if (resources != null) {
            for (GetProviderResourceListByLocationIdResult result : resources) {
                if (Intrinsics.areEqual(String.valueOf(result.getProviderId()), resourceInfo != null ? resourceInfo.getId() : null)) {
                    CommonFilterModel model = new CommonFilterModel();
                    model.setId(result.getProviderId());
                    model.setName(result.getFullName());
                    // Resources use the full name for both the name and the label, unlike
                    // providers, which take a separate formatted name.
                    model.setFormattedName(result.getFullName());
                    model.setActive(result.isActive());
                    model.setType(result.getType());
                    // The resource's linked provider id is kept so it can later reach
                    // OtherInfoResponse through mapCommonResourceToResourceInfo or the default
                    // appointment.
                    model.setProviderResourceId(result.getResourceProviderId());
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Entry point for an appointment's action menu. It returns an empty list when the record, its
     * status or the status name is missing, or when the status is not one of the listed values.
     */
    public final ArrayList<String> getAppointmentOptions(Context context, GetPatientAppointmentList appointmentList,
            boolean hideClinicalOverview) {
        AppointmentStatusInfo appointmentStatusInfo;
        String name;
        String status;
        // This lower-casing is repeated inside getCheckInOptionList, which reads the status again
        // on its own.
        if (appointmentList != null && (appointmentStatusInfo = appointmentList.getAppointmentStatusInfo()) != null
                && (name = appointmentStatusInfo.getName()) != null) {
            status = name.toLowerCase(Locale.ROOT);
        } else {
            status = null;
        }
        ArrayList<String> options = new ArrayList<>();
        // The offered actions depend on the lower-cased appointment status.
        if (status != null) {
            // The string switch uses equals on the lower-cased name, so "Checkin" and "CHECKIN"
            // both land on the check-in case, while extra or missing spaces do not.
            switch (status) {
                case "confirmed":
                case "scheduled":
                case "reschedule":
                case "forced confirmed":
                case "forced scheduled":
                // Pending statuses, including "no show", get the schedule menu; comments count as
                // present only when the text has at least one character.
                case "no show": {
                    CharSequence comments = appointmentList.getComments();
                    options = getScheduleOptionList(context, hideClinicalOverview,
                            comments != null && comments.length() > 0);
                    break;
                }
                case "paid":
                case "filed":
                // This case matches only "paid" followed by one trailing space, which lets that
                // variant of the status name get the same menu as "paid".
                case "paid ":
                case "claim unfiled":
                case "charged":
                case "checkin":
                case "claim filed":
                case "checkout":
                    return getCheckInOptionList(context, appointmentList, hideClinicalOverview);
                case "waiting list": {
                    CharSequence comments = appointmentList.getComments();
                    return getWaitingOptionList(context, hideClinicalOverview,
                            comments != null && comments.length() > 0);
                }
                // Any unknown status returns the empty list built above.
                default:
                    return options;
            }
        }
        return options;
    }

    /**
     * Creates an empty appointment and fills in resource, provider and location from the user's
     * default calendar. Each of the three is set only if the default value is also in the current
     * cached list, so a default calendar pointing at something not loaded leaves that field unset.
     */
    public final GetPatientAppointmentList getDefaultAppointmentObject() {
        GetPatientAppointmentList appointment = new GetPatientAppointmentList(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, -1, 1023,
                null);
        GetDefaultCalendarResultModel userDefaultCalender = androidApplication.getUserDefaultCalender();
        GetDefaultCalendarResult getDefaultCalendarResult;
        OtherInfoResponse resourceInfo;
        if (userDefaultCalender != null
                && (getDefaultCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            resourceInfo = getDefaultCalendarResult.getResourceInfo();
        } else {
            resourceInfo = null;
        }
        // The resource section runs only when the default calendar names a resource; otherwise the
        // appointment keeps no resource info.
        if (resourceInfo != null) {
            // The full resource list is scanned, and each id is compared as a string with the
            // calendar's resource id, which is re-read on every pass.
            ArrayList<CommonFilterModel> resources = new AppointmentUtil(androidApplication).initializeVMResources();
            ArrayList<CommonFilterModel> matchingResources = new ArrayList<>();
            for (CommonFilterModel resource : resources) {
                String resourceId = String.valueOf(resource.getId());
                GetDefaultCalendarResult calendarResult = userDefaultCalender.getGetDefaultCalendarResult();
                OtherInfoResponse defaultResourceInfo;
                String defaultResourceId;
                if (calendarResult != null
                        && (defaultResourceInfo = calendarResult.getResourceInfo()) != null) {
                    defaultResourceId = defaultResourceInfo.getId();
                } else {
                    defaultResourceId = null;
                }
                if (Intrinsics.areEqual(resourceId, defaultResourceId)) {
                    matchingResources.add(resource);
                }
            }
            // Only the first match is used, wrapped as a one-element list because the appointment
            // stores resource info as a list.
            if (!matchingResources.isEmpty()) {
                appointment.setResourceInfo(CollectionsKt.arrayListOf(new OtherInfoResponse[]{new OtherInfoResponse(String.valueOf(matchingResources.get(0)
                        .getId()), matchingResources.get(0).isActive(),
                        matchingResources.get(0).getName(),
                        matchingResources.get(0).getFormattedName(), null, null, null, null,
                        matchingResources.get(0).getProviderResourceId(), 240, null)}));
            }
        }
        GetDefaultCalendarResult providerCalendarResult;
        OtherInfoResponse providerInfo;
        if (userDefaultCalender != null
                && (providerCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            providerInfo = providerCalendarResult.getProviderInfo();
        } else {
            providerInfo = null;
        }
        // Same pattern for the default provider, compared with string ids; the provider's object
        // carries no provider-resource id.
        if (providerInfo != null) {
            ArrayList<CommonFilterModel> providers = new AppointmentUtil(androidApplication).initializeVMProviders();
            ArrayList<CommonFilterModel> matchingProviders = new ArrayList<>();
            for (CommonFilterModel provider : providers) {
                String providerId = String.valueOf(provider.getId());
                GetDefaultCalendarResult calendarResult = userDefaultCalender.getGetDefaultCalendarResult();
                OtherInfoResponse defaultProviderInfo;
                if (calendarResult != null) {
                    defaultProviderInfo = calendarResult.getProviderInfo();
                } else {
                    defaultProviderInfo = null;
                }
                // The calendar is re-read on every pass, and checkNotNull throws a
                // NullPointerException if that re-read yields no provider info, instead of
                // skipping the item.
                Intrinsics.checkNotNull(defaultProviderInfo);
                if (Intrinsics.areEqual(providerId, defaultProviderInfo.getId())) {
                    matchingProviders.add(provider);
                }
            }
            if (!matchingProviders.isEmpty()) {
                appointment.setProviderInfo(CollectionsKt.arrayListOf(new OtherInfoResponse[]{new OtherInfoResponse(String.valueOf(matchingProviders.get(0)
                        .getId()), matchingProviders.get(0).isActive(),
                        matchingProviders.get(0).getName(),
                        matchingProviders.get(0).getFormattedName(), null, null, null, null, null, 496, null)}));
            }
        }
        GetDefaultCalendarResult locationCalendarResult;
        LocationInfo locationInfo;
        if (userDefaultCalender != null
                && (locationCalendarResult = userDefaultCalender.getGetDefaultCalendarResult()) != null) {
            locationInfo = locationCalendarResult.getLocationInfo();
        } else {
            locationInfo = null;
        }
        // Locations are matched on their Integer ids with equals, not on strings as providers and
        // resources are, because both sides hold Integer ids.
        if (locationInfo != null) {
            ArrayList<CommonFilterModel> locations = new AppointmentUtil(androidApplication).initializeVMLocations();
            ArrayList<CommonFilterModel> matchingLocations = new ArrayList<>();
            for (CommonFilterModel location : locations) {
                Integer locationId = location.getId();
                GetDefaultCalendarResult calendarResult = userDefaultCalender.getGetDefaultCalendarResult();
                LocationInfo defaultLocationInfo;
                if (calendarResult != null) {
                    defaultLocationInfo = calendarResult.getLocationInfo();
                } else {
                    defaultLocationInfo = null;
                }
                Intrinsics.checkNotNull(defaultLocationInfo);
                if (Intrinsics.areEqual(locationId, defaultLocationInfo.getId())) {
                    matchingLocations.add(location);
                }
            }
            if (!matchingLocations.isEmpty()) {
                appointment.setLocationInfo(CollectionsKt.arrayListOf(new LocationInfo[]{new LocationInfo(matchingLocations.get(0)
                        .getId(), matchingLocations.get(0).isActive(),
                        matchingLocations.get(0).getName(),
                        matchingLocations.get(0).getLocationTimeZone())}));
            }
        }
        return appointment;
    }

    /**
     * Converts a linked provider to an OtherInfoResponse with its id stringified. Both the name
     * and the formatted name come from the formatted name. A null argument throws a
     * NullPointerException on the first getter.
     */
    public final OtherInfoResponse getLinkedProviderObject(LinkedProvider linkedProvider) {
        String providerId = String.valueOf(linkedProvider.getProviderId());
        String formattedName = linkedProvider.getFormattedName();
        String name = linkedProvider.getFormattedName();
        boolean active = linkedProvider.isActive();
        return new OtherInfoResponse(providerId, Boolean.valueOf(active), name, formattedName, null, null, null, null,
                null, 496, null);
    }

    /**
     * Null-tolerant conversion for list pickers. With a null provider, String.valueOf receives a
     * null Integer and yields the text "null", so the reason id becomes "null" while description
     * and active stay null.
     */
    public final ReasonsCommonModel getLinkedProvider(LinkedProvider linkedProvider) {
        ReasonsCommonModel reasonsCommonModel = new ReasonsCommonModel();
        reasonsCommonModel.setReasonId(String.valueOf(linkedProvider != null ? linkedProvider.getProviderId() : null));
        reasonsCommonModel.setDescription(linkedProvider != null ? linkedProvider.getFormattedName() : null);
        reasonsCommonModel.setActive(linkedProvider != null ? Boolean.valueOf(linkedProvider.isActive()) : null);
        return reasonsCommonModel;
    }

    /**
     * Replaces the dashboard's linked-provider list with one picker entry per active linked
     * provider. An empty input still overwrites the old list with an empty one.
     */
    public final void setLinkedProvidersList(List<GetActiveLinkedProviderResult> list) {
        ArrayList<ReasonsCommonModel> linkedProviders = new ArrayList<>();
        if (!list.isEmpty()) {
            for (GetActiveLinkedProviderResult getActiveLinkedProviderResult : list) {
                ReasonsCommonModel reasonsCommonModel = new ReasonsCommonModel();
                // Each entry is stamped with today's date at mapping time. Active is stored as
                // associated, ID proofing as attached, the user id as id and the provider id as
                // reason id.
                reasonsCommonModel.setDate(CalenderUtil.INSTANCE.getCurrentDate());
                reasonsCommonModel.setAssociated(getActiveLinkedProviderResult.isActive());
                reasonsCommonModel.setAttached(getActiveLinkedProviderResult.isIdProofing());
                reasonsCommonModel.setReasonDuration("");
                reasonsCommonModel.setReasonId(String.valueOf(getActiveLinkedProviderResult.getProviderId()));
                reasonsCommonModel.setDescription(getActiveLinkedProviderResult.getFormattedName());
                reasonsCommonModel.setType("provider");
                reasonsCommonModel.setSelected(false);
                reasonsCommonModel.setId(getActiveLinkedProviderResult.getUserId());
                linkedProviders.add(reasonsCommonModel);
            }
        }
        DashboardSingleton.INSTANCE.setLinkedProviders(linkedProviders);
    }

    /**
     * Replaces the dashboard's status list; unlike the duration and reason lists, a null argument
     * throws a NullPointerException at isEmpty.
     */
    public final void setStatusList(ArrayList<GetAppointmentStatusResult> mStatusList) {
        ArrayList<ReasonsCommonModel> statusList = new ArrayList<>();
        if (!mStatusList.isEmpty()) {
            for (GetAppointmentStatusResult getAppointmentStatusResult : mStatusList) {
                ReasonsCommonModel reasonsCommonModel = new ReasonsCommonModel();
                reasonsCommonModel.setDescription(getAppointmentStatusResult.getDescription());
                reasonsCommonModel.setId(getAppointmentStatusResult.getId());
                reasonsCommonModel.setActive(getAppointmentStatusResult.isActive());
                reasonsCommonModel.setType("status");
                reasonsCommonModel.setSelected(false);
                statusList.add(reasonsCommonModel);
            }
        }
        DashboardSingleton.INSTANCE.setStatusCommonModel(statusList);
    }

    /**
     * Replaces the dashboard's duration list; a null or empty input publishes an empty list.
     */
    public final void setDurationList(ArrayList<GetAppointmentDurationResult> list) {
        ArrayList<ReasonsCommonModel> reasonsCommonModelList = new ArrayList<>();
        if (list != null && (!list.isEmpty())) {
            for (GetAppointmentDurationResult getAppointmentDurationResult : list) {
                ReasonsCommonModel reasonsCommonModel = new ReasonsCommonModel();
                reasonsCommonModel.setDescription(getAppointmentDurationResult.getDescription());
                reasonsCommonModel.setId(getAppointmentDurationResult.getId());
                reasonsCommonModel.setActive(getAppointmentDurationResult.isActive());
                reasonsCommonModel.setType("duration");
                reasonsCommonModel.setSelected(false);
                reasonsCommonModelList.add(reasonsCommonModel);
            }
        }
        DashboardSingleton.INSTANCE.setDurationCommonModel(reasonsCommonModelList);
    }

    /**
     * Replaces the dashboard's reason list, keeping the reason's own date, duration and flags, and
     * storing the numeric id as a string.
     */
    public final void setReasonList(ArrayList<ReasonsList> list) {
        ArrayList<ReasonsCommonModel> reasonList = new ArrayList<>();
        if (list != null && (!list.isEmpty())) {
            for (ReasonsList reasonsList : list) {
                ReasonsCommonModel reasonsCommonModel = new ReasonsCommonModel();
                reasonsCommonModel.setDate(reasonsList.getDate());
                reasonsCommonModel.setAssociated(reasonsList.isAssociated());
                reasonsCommonModel.setAttached(reasonsList.isAttached());
                reasonsCommonModel.setReasonDuration(reasonsList.getReasonDuration());
                reasonsCommonModel.setReasonId(reasonsList.getReasonId());
                reasonsCommonModel.setDescription(reasonsList.getReasonName());
                reasonsCommonModel.setType("reason");
                reasonsCommonModel.setSelected(false);
                reasonsCommonModel.setId(String.valueOf(reasonsList.getId()));
                reasonList.add(reasonsCommonModel);
            }
        }
        DashboardSingleton.INSTANCE.setReasonCommonModel(reasonList);
    }

    /**
     * Copies an appointment into a patient search result for screens that expect one. Every field
     * tolerates a null appointment, and only the first location and first provider are kept.
     */
    public final SearchPatientResult_ preparePatientResult(GetPatientAppointmentList appointmentList) {
        SearchPatientResult_ searchPatientResult = new SearchPatientResult_();
        try {
            searchPatientResult.setAccountNo(appointmentList != null ? appointmentList.getAccountNo() : null);
            searchPatientResult.setComments(appointmentList != null ? appointmentList.getComments() : null);
            searchPatientResult.setDOB(appointmentList != null ? appointmentList.getDob() : null);
            searchPatientResult.setFormattedDOB(appointmentList != null ? appointmentList.getFormattedDob() : null);
            // The full formatted name goes into first name and last name is set to empty, so the
            // name is not split into parts.
            if ((appointmentList != null ? appointmentList.getFormattedPatientName() : null) != null) {
                String patientName = appointmentList.getPatientName();
                if (patientName != null) {
                    StringsKt.split(patientName, new String[]{" "}, false, 0);
                }
                searchPatientResult.setFirstName(appointmentList.getFormattedPatientName());
                searchPatientResult.setFormattedName(appointmentList.getFormattedPatientName());
                searchPatientResult.setLastName("");
            }
            GenderInfo genderInfo;
            String genderName;
            if (appointmentList != null && (genderInfo = appointmentList.getGenderInfo()) != null) {
                genderName = genderInfo.getName();
            } else {
                genderName = null;
            }
            searchPatientResult.setGenderDesc(genderName);
            GenderInfo genderIdInfo;
            Integer genderId;
            // The gender id is read here for the gender field and again below for the sexual id,
            // so both fields always hold the same value.
            if (appointmentList != null && (genderIdInfo = appointmentList.getGenderInfo()) != null) {
                genderId = genderIdInfo.getId();
            } else {
                genderId = null;
            }
            searchPatientResult.setGenderId(genderId);
            searchPatientResult.setImageData(appointmentList != null ? appointmentList.getPatientImage() : null);
            // The location is copied only when the list has at least one element, so an empty list
            // leaves the result's location unset instead of throwing on get(0).
            ArrayList<LocationInfo> locationInfo = appointmentList != null ? appointmentList.getLocationInfo() : null;
            if (locationInfo != null && !locationInfo.isEmpty()) {
                ArrayList<LocationInfo> locations;
                LocationInfo firstLocation;
                if (appointmentList != null && (locations = appointmentList.getLocationInfo()) != null) {
                    firstLocation = locations.get(0);
                } else {
                    firstLocation = null;
                }
                searchPatientResult.setLocationInfo(firstLocation);
            }
            searchPatientResult.setPatientAge(appointmentList != null ? appointmentList.getPatientAge() : null);
            searchPatientResult.setPatientId(appointmentList != null ? appointmentList.getPatientId() : null);
            ArrayList<OtherInfoResponse> providerInfo = appointmentList != null ? appointmentList.getProviderInfo() : null;
            if (providerInfo != null && !providerInfo.isEmpty()) {
                ArrayList<OtherInfoResponse> providers;
                OtherInfoResponse firstProvider;
                if (appointmentList != null && (providers = appointmentList.getProviderInfo()) != null) {
                    firstProvider = providers.get(0);
                } else {
                    firstProvider = null;
                }
                searchPatientResult.setProviderInfo(firstProvider);
            }
            GenderInfo sexualInfo;
            Integer sexualId;
            if (appointmentList != null && (sexualInfo = appointmentList.getGenderInfo()) != null) {
                sexualId = sexualInfo.getId();
            } else {
                sexualId = null;
            }
            searchPatientResult.setSexualId(sexualId);
            searchPatientResult.setTimeStamp(appointmentList != null ? appointmentList.getTimeStamp() : null);
            searchPatientResult.setAppointmentDateTime(appointmentList != null ? appointmentList.getAppointmentDateTime() : null);
            searchPatientResult.setFormattedAppointmentDateTime(appointmentList != null ? appointmentList.getFormattedAppointmentDateTime() : null);
            searchPatientResult.setFormattedAppointmentStartDate(appointmentList != null ? appointmentList.getFormattedAppointmentStartDate() : null);
            searchPatientResult.setFormattedAppointmentFromDate(appointmentList != null ? appointmentList.getFormattedAppointmentFromDate() : null);
            searchPatientResult.setFormattedAppointmentToDate(appointmentList != null ? appointmentList.getFormattedAppointmentToDate() : null);
            searchPatientResult.setFormattedStartDate(appointmentList != null ? appointmentList.getFormattedStartDate() : null);
            searchPatientResult.setFormattedStartTime(appointmentList != null ? appointmentList.getFormattedStartTime() : null);
            searchPatientResult.setAppointmentDuration(appointmentList != null ? appointmentList.getAppointmentDuration() : null);
            searchPatientResult.setAppointmentId(appointmentList != null ? appointmentList.getAppointmentId() : null);
            searchPatientResult.setAppointmentStatusInfo(appointmentList != null ? appointmentList.getAppointmentStatusInfo() : null);
            searchPatientResult.setBookingRejectReason(appointmentList != null ? appointmentList.getBookingRejectReason() : null);
            searchPatientResult.setVisitReasonInfo(appointmentList != null ? appointmentList.getVisitReasonInfo() : null);
            searchPatientResult.setSlotDuration(appointmentList != null ? appointmentList.getSlotDuration() : null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return searchPatientResult;
    }

    /**
     * Builds a patient profile from the appointment's patient, address, location and provider
     * fields. Unlike preparePatientResult, this method does not catch exceptions.
     */
    public final PatientProfile getPatientObject(GetPatientAppointmentList appointmentList) {
        PatientProfile profile = new PatientProfile();
        GetPatientDetailsByIdResult getPatientDetailsByIdResult = new GetPatientDetailsByIdResult();
        String patientId;
        Integer parsedPatientId;
        if (appointmentList != null && (patientId = appointmentList.getPatientId()) != null) {
            // A patient id that is not a valid integer makes parseInt throw NumberFormatException,
            // which reaches the caller.
            parsedPatientId = Integer.parseInt(patientId);
        } else {
            parsedPatientId = null;
        }
        getPatientDetailsByIdResult.setPatientId(parsedPatientId);
        getPatientDetailsByIdResult.setFirstName(appointmentList != null ? appointmentList.getFormattedPatientName() : null);
        getPatientDetailsByIdResult.setDob(appointmentList != null ? appointmentList.getDob() : null);
        GenderInfo genderInfo;
        String genderName;
        if (appointmentList != null && (genderInfo = appointmentList.getGenderInfo()) != null) {
            genderName = genderInfo.getName();
        } else {
            genderName = null;
        }
        getPatientDetailsByIdResult.setGenderDesc(genderName);
        Address address = new Address();
        address.setAddress1(appointmentList != null ? appointmentList.getAddress() : null);
        address.setCity(appointmentList != null ? appointmentList.getCity() : null);
        address.setState(appointmentList != null ? appointmentList.getState() : null);
        getPatientDetailsByIdResult.setAddress(address);
        String patientIdValue;
        Integer parsedPatientIdValue;
        if (appointmentList != null && (patientIdValue = appointmentList.getPatientId()) != null) {
            parsedPatientIdValue = Integer.parseInt(patientIdValue);
        } else {
            parsedPatientIdValue = null;
        }
        getPatientDetailsByIdResult.setPatientId(parsedPatientIdValue);
        getPatientDetailsByIdResult.setAccountNo(appointmentList != null ? appointmentList.getAccountNo() : null);
        LocationInfo location = new LocationInfo(null, null, null, null, 15, null);
        LocationInfo locationInfoDC;
        Integer locationId;
        if (appointmentList != null && (locationInfoDC = appointmentList.getLocationInfoDC()) != null) {
            locationId = locationInfoDC.getId();
        } else {
            locationId = null;
        }
        location.setId(locationId);
        LocationInfo locationNameInfo;
        String locationName;
        if (appointmentList != null && (locationNameInfo = appointmentList.getLocationInfoDC()) != null) {
            locationName = locationNameInfo.getName();
        } else {
            locationName = null;
        }
        // String.valueOf turns a missing location name into the text "null", so the name is never
        // null even when the appointment has no location; the time zone below works the same way.
        location.setName(String.valueOf(locationName));
        LocationInfo locationTimeZoneInfo;
        String locationTimeZone;
        if (appointmentList != null && (locationTimeZoneInfo = appointmentList.getLocationInfoDC()) != null) {
            locationTimeZone = locationTimeZoneInfo.getLocationTimeZone();
        } else {
            locationTimeZone = null;
        }
        location.setLocationTimeZone(String.valueOf(locationTimeZone));
        LocationInfo locationActiveInfo;
        Boolean locationActive;
        if (appointmentList != null && (locationActiveInfo = appointmentList.getLocationInfoDC()) != null) {
            locationActive = locationActiveInfo.isActive();
        } else {
            locationActive = null;
        }
        location.setActive(locationActive);
        OtherInfoResponse renderingProviderObject = new OtherInfoResponse(null, null, null, null, null, null, null, null, null, 511,
                null);
        OtherInfoResponse providerInfoDC;
        String renderingProviderId;
        if (appointmentList != null && (providerInfoDC = appointmentList.getProviderInfoDC()) != null) {
            renderingProviderId = providerInfoDC.getId();
        } else {
            renderingProviderId = null;
        }
        // The rendering provider keeps the id as a string, so a missing provider id becomes the
        // text "null", while the provider info below parses the same id to an Integer and stays
        // null.
        renderingProviderObject.setId(String.valueOf(renderingProviderId));
        OtherInfoResponse renderingNameInfo;
        String renderingProviderName;
        if (appointmentList != null && (renderingNameInfo = appointmentList.getProviderInfoDC()) != null) {
            renderingProviderName = renderingNameInfo.getName();
        } else {
            renderingProviderName = null;
        }
        renderingProviderObject.setName(String.valueOf(renderingProviderName));
        OtherInfoResponse renderingFormattedInfo;
        String renderingFormattedName;
        if (appointmentList != null && (renderingFormattedInfo = appointmentList.getProviderInfoDC()) != null) {
            renderingFormattedName = renderingFormattedInfo.getFormattedName();
        } else {
            renderingFormattedName = null;
        }
        renderingProviderObject.setFormattedName(String.valueOf(renderingFormattedName));
        OtherInfoResponse renderingActiveInfo;
        Boolean renderingActive;
        if (appointmentList != null && (renderingActiveInfo = appointmentList.getProviderInfoDC()) != null) {
            renderingActive = renderingActiveInfo.isActive();
        } else {
            renderingActive = null;
        }
        renderingProviderObject.setActive(renderingActive);
        // Provider info is filled from the same source object as the rendering provider; a
        // non-numeric provider id throws NumberFormatException from parseInt.
        ProviderInfo providerList = new ProviderInfo(null, null, null, null, null, null, null, 127, null);
        OtherInfoResponse providerIdInfo;
        String providerId;
        Integer parsedProviderId;
        if (appointmentList != null && (providerIdInfo = appointmentList.getProviderInfoDC()) != null
                && (providerId = providerIdInfo.getId()) != null) {
            parsedProviderId = Integer.parseInt(providerId);
        } else {
            parsedProviderId = null;
        }
        providerList.setId(parsedProviderId);
        OtherInfoResponse providerNameInfo;
        String providerName;
        if (appointmentList != null && (providerNameInfo = appointmentList.getProviderInfoDC()) != null) {
            providerName = providerNameInfo.getName();
        } else {
            providerName = null;
        }
        providerList.setName(String.valueOf(providerName));
        Boolean providerActive = null;
        if (appointmentList != null) {
            OtherInfoResponse providerActiveInfo = appointmentList.getProviderInfoDC();
            if (providerActiveInfo != null) {
                providerActive = providerActiveInfo.isActive();
            }
        }
        providerList.setActive(providerActive);
        getPatientDetailsByIdResult.setLocationInfo(location);
        getPatientDetailsByIdResult.setProviderInfo(providerList);
        getPatientDetailsByIdResult.setRenderingProviderInfo(renderingProviderObject);
        profile.setGetPatientDetailsByIdResult(getPatientDetailsByIdResult);
        return profile;
    }

    /**
     * Builds a slot from an appointment so rescheduling screens can show its time, duration,
     * status and visit reason.
     */
    public final SlotList prepareSlot(GetPatientAppointmentList appointmentList) {
        SlotList slotList = new SlotList();
        String appointmentId;
        Integer parsedAppointmentId;
        if (appointmentList != null && (appointmentId = appointmentList.getAppointmentId()) != null) {
            parsedAppointmentId = Integer.parseInt(appointmentId);
        } else {
            parsedAppointmentId = null;
        }
        slotList.setAppointmentId(parsedAppointmentId);
        slotList.setStartDate(appointmentList != null ? appointmentList.getAppointmentDateTime() : null);
        slotList.setFormattedStartDateTime(appointmentList != null ? appointmentList.getFormattedAppointmentDateTime() : null);
        slotList.setFormattedStartDate(appointmentList != null ? appointmentList.getFormattedStartDate() : null);
        slotList.setFormattedStartTime(appointmentList != null ? appointmentList.getFormattedStartTime() : null);
        slotList.setAppointmentDateTime(appointmentList != null ? appointmentList.getAppointmentDateTime() : null);
        // The duration is stringified, so a missing value gives the text "null" rather than null.
        slotList.setAppointmentDuration(String.valueOf(appointmentList != null ? appointmentList.getAppointmentDuration() : null));
        AppointmentStatusInfo appointmentStatusInfo;
        String statusName;
        if (appointmentList != null && (appointmentStatusInfo = appointmentList.getAppointmentStatusInfo()) != null) {
            statusName = appointmentStatusInfo.getName();
        } else {
            statusName = null;
        }
        slotList.setAppointmentStatus(statusName);
        // The slot duration repeats the appointment duration; the appointment's own slot-duration
        // field is not read here.
        slotList.setSlotDuration(String.valueOf(appointmentList != null ? appointmentList.getAppointmentDuration() : null));
        Reason reason = new Reason();
        OtherInfoResponse visitReasonInfo;
        String visitReasonId;
        Integer parsedVisitReasonId;
        if (appointmentList != null && (visitReasonInfo = appointmentList.getVisitReasonInfo()) != null
                && (visitReasonId = visitReasonInfo.getId()) != null) {
            parsedVisitReasonId = Integer.parseInt(visitReasonId);
        } else {
            parsedVisitReasonId = null;
        }
        reason.setId(parsedVisitReasonId);
        String reasonName = null;
        if (appointmentList != null) {
            OtherInfoResponse visitReason = appointmentList.getVisitReasonInfo();
            if (visitReason != null) {
                reasonName = visitReason.getName();
            }
        }
        reason.setReasonName(reasonName);
        slotList.setReason(reason);
        return slotList;
    }

    /**
     * Rebuilds the previously chosen filters by matching saved comma-separated ids against the
     * current cached lists. Ids that are no longer present are dropped. A missing preference
     * becomes an empty string, which selects nothing.
     */
    public final CommonFiltersResult getRetainObject(SharedPreferencesHelper mSharedPreference) {
        CommonFiltersResult retainObject = new CommonFiltersResult(null, null, null, 7, null);
        String defaultValue = "";
        ArrayList<CommonFilterModel> locations = initializeVMLocations();
        // Each filter has its own preference key; saved ids are matched only against the list of
        // the same kind.
        String it = mSharedPreference.getValueString("FILTER_LOCATION");
        retainObject.setMCommonFilterLocationModel(setSavedFiltersData(locations, it == null ? defaultValue : it));
        ArrayList<CommonFilterModel> providers = initializeVMProviders();
        String savedProviders = mSharedPreference.getValueString("FILTER_PROVIDER");
        retainObject.setMCommonFilterProviderModel(setSavedFiltersData(providers, savedProviders == null ? defaultValue : savedProviders));
        ArrayList<CommonFilterModel> resources = initializeVMResources();
        String savedResources = mSharedPreference.getValueString("FILTER_RESOURCE");
        // defaultValue is overwritten only for resources, after the location and provider lookups
        // have already used it, so those lookups still fall back to the empty string.
        if (savedResources != null) {
            defaultValue = savedResources;
        }
        retainObject.setMCommonFilterResourceModel(setSavedFiltersData(resources, defaultValue));
        return retainObject;
    }

    /**
     * Bundles the default location, provider and resource filters from the user's default
     * calendar. A kind without a default gets an empty list.
     */
    public final CommonFiltersResult getCommonDefaultObject() {
        CommonFiltersResult defaultObject = new CommonFiltersResult(null, null, null, 7, null);
        ArrayList<CommonFilterModel> locations = new AppointmentUtil(androidApplication).getDefaultLocation();
        ArrayList<CommonFilterModel> providers = new AppointmentUtil(androidApplication).getDefaultProvider();
        ArrayList<CommonFilterModel> resources = new AppointmentUtil(androidApplication).getDefaultResource();
        defaultObject.setMCommonFilterLocationModel(locations);
        defaultObject.setMCommonFilterProviderModel(providers);
        defaultObject.setMCommonFilterResourceModel(resources);
        return defaultObject;
    }

    /**
     * Joins the names with " | " and strips the trailing separator; for "A" and "B" the loop
     * builds "A | B | " and the result is "A | B". An empty list returns an empty string, and
     * useName picks the plain name over the formatted name.
     */
    public final String getSelectedNames(ArrayList<CommonFilterModel> commonList, boolean useName) {
        String mLocationWithFormat = "";
        if (!commonList.isEmpty()) {
            for (CommonFilterModel commonFilterModel : commonList) {
                mLocationWithFormat = mLocationWithFormat + (useName ? commonFilterModel.getName() + " | " : commonFilterModel.getFormattedName() + " | ");
            }
        }
        String it = StringsKt.removeSuffix(mLocationWithFormat, " | ");
        return it;
    }

    // Saved filters are stored as comma separated ids.
    private final ArrayList<CommonFilterModel> setSavedFiltersData(ArrayList<CommonFilterModel> models, String savedValue) {
        // An empty saved value skips the split and returns an empty list.
        ArrayList<CommonFilterModel> selectedFilters = new ArrayList<>();
        if (savedValue.length() > 0) {
            // The output follows the order of the saved ids, not the model order, and ids are not
            // trimmed; "3, 7" only matches id 3, since " 7" equals no id. A repeated saved id adds
            // the same model twice.
            for (String str : StringsKt.split(savedValue, new String[]{","}, false, 0)) {
                for (CommonFilterModel commonFilterModel : models) {
                    if (Intrinsics.areEqual(String.valueOf(commonFilterModel.getId()), str)) {
                        // The flag is raised and then cleared on the same shared object, so the
                        // returned models carry selected false after the call.
                        commonFilterModel.setSelected(true);
                        selectedFilters.add(commonFilterModel);
                        commonFilterModel.setSelected(false);
                    }
                }
            }
        }
        return selectedFilters;
    }

    /**
     * Maps every cached location, active or not, to a filter model typed "Location". A missing
     * result model or list gives an empty list.
     */
    public final ArrayList<CommonFilterModel> initializeVMLocations() {
        GetLocationResultModel locationResultModel = androidApplication.getLocationResultModel();
        Iterator<GetLocationResult> iterator = null;
        ArrayList<GetLocationResult> getLocationResult;
        if (locationResultModel != null) {
            getLocationResult = locationResultModel.getGetLocationResult();
        } else {
            getLocationResult = null;
        }
        if (getLocationResult != null) {
            iterator = getLocationResult.iterator();
        }
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        // The null check on the iterator stands in for the null list check, so a null source
        // simply skips the loop.
        while (iterator != null && iterator.hasNext()) {
            GetLocationResult result = iterator.next();
            CommonFilterModel model = new CommonFilterModel();
            model.setId(result.getId());
            model.setName(result.getName());
            model.setFormattedName(result.getName() + " - " + result.getLocationTimeZone());
            model.setLocationTimeZone(result.getLocationTimeZone());
            model.setActive(result.isActive());
            model.setType("Location");
            models.add(model);
        }
        return models;
    }

    /**
     * Maps every cached entry typed "Provider" to a filter model, keeping the formatted name as
     * the display label.
     */
    public final ArrayList<CommonFilterModel> initializeVMProviders() {
        GetProviderResourceListByLocation getProviderResourceListByLocation = androidApplication.getProviderResourceListByLocation();
        Iterator<GetProviderResourceListByLocationIdResult> it = null;
        Iterable<GetProviderResourceListByLocationIdResult> getProviderResourceListByLocationIdResult;
        if (getProviderResourceListByLocation != null) {
            getProviderResourceListByLocationIdResult = getProviderResourceListByLocation.getGetProviderResourceListByLocationIdResult();
        } else {
            getProviderResourceListByLocationIdResult = null;
        }
        ArrayList<GetProviderResourceListByLocationIdResult> providers;
        if (getProviderResourceListByLocationIdResult != null) {
            providers = new ArrayList<>();
            for (GetProviderResourceListByLocationIdResult item : getProviderResourceListByLocationIdResult) {
                if (Intrinsics.areEqual(item.getType(), "Provider")) {
                    providers.add(item);
                }
            }
        } else {
            providers = null;
        }
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        if (providers != null) {
            it = providers.iterator();
        }
        while (it != null && it.hasNext()) {
            GetProviderResourceListByLocationIdResult result = it.next();
            CommonFilterModel model = new CommonFilterModel();
            model.setId(result.getProviderId());
            model.setName(result.getFullName());
            model.setFormattedName(result.getFormattedName());
            model.setActive(result.isActive());
            model.setType(result.getType());
            models.add(model);
        }
        return models;
    }

    /**
     * Maps every cached entry typed "Resource" to a filter model. It keeps the full name as label
     * and carries the linked provider id that mapCommonResourceToResourceInfo and the default
     * appointment later pass on.
     */
    public final ArrayList<CommonFilterModel> initializeVMResources() {
        GetProviderResourceListByLocation getProviderResourceListByLocation = androidApplication.getProviderResourceListByLocation();
        Iterator<GetProviderResourceListByLocationIdResult> it = null;
        Iterable<GetProviderResourceListByLocationIdResult> getProviderResourceListByLocationIdResult;
        if (getProviderResourceListByLocation != null) {
            getProviderResourceListByLocationIdResult = getProviderResourceListByLocation.getGetProviderResourceListByLocationIdResult();
        } else {
            getProviderResourceListByLocationIdResult = null;
        }
        ArrayList<GetProviderResourceListByLocationIdResult> resources;
        if (getProviderResourceListByLocationIdResult != null) {
            resources = new ArrayList<>();
            for (GetProviderResourceListByLocationIdResult item : getProviderResourceListByLocationIdResult) {
                if (Intrinsics.areEqual(item.getType(), "Resource")) {
                    resources.add(item);
                }
            }
        } else {
            resources = null;
        }
        ArrayList<CommonFilterModel> models = new ArrayList<>();
        if (resources != null) {
            it = resources.iterator();
        }
        while (it != null && it.hasNext()) {
            GetProviderResourceListByLocationIdResult result = it.next();
            CommonFilterModel model = new CommonFilterModel();
            model.setId(result.getProviderId());
            model.setName(result.getFullName());
            model.setFormattedName(result.getFullName());
            model.setActive(result.isActive());
            model.setType(result.getType());
            model.setProviderResourceId(result.getResourceProviderId());
            models.add(model);
        }
        return models;
    }

    // Returns whether the appointment's resource is linked to a provider, and that provider if found.
    public final Pair<Boolean, GetProviderResourceListByLocationIdResult> isProviderAssociated(GetPatientAppointmentList appointmentList) {
        // This method reads the resource and provider lists by location from the application, not
        // the combined provider-resource list the other methods use.
        Iterable<GetProviderResourceListByLocationIdResult> resourceListByLocation = androidApplication.getResourceListByLocation();
        ArrayList<GetProviderResourceListByLocationIdResult> matchingResources;
        if (resourceListByLocation != null) {
            matchingResources = new ArrayList<>();
            for (GetProviderResourceListByLocationIdResult resource : resourceListByLocation) {
                String providerId = String.valueOf(resource.getProviderId());
                OtherInfoResponse resourceInfoDC;
                String resourceId;
                if (appointmentList != null && (resourceInfoDC = appointmentList.getResourceInfoDC()) != null) {
                    resourceId = resourceInfoDC.getId();
                } else {
                    resourceId = null;
                }
                if (Intrinsics.areEqual(providerId, resourceId)) {
                    matchingResources.add(resource);
                }
            }
        } else {
            matchingResources = null;
        }
        if (matchingResources != null && !matchingResources.isEmpty()) {
            // Only the first matching resource is used. A null resource-provider id makes
            // checkNotNull throw a NullPointerException, and an id of 0 or below returns false.
            Integer resourceProviderId = matchingResources.get(0).getResourceProviderId();
            Intrinsics.checkNotNull(resourceProviderId);
            if (resourceProviderId.intValue() > 0) {
                Iterable<GetProviderResourceListByLocationIdResult> providerListByLocation = androidApplication.getProviderListByLocation();
                ArrayList<GetProviderResourceListByLocationIdResult> matchingProviders;
                if (providerListByLocation != null) {
                    matchingProviders = new ArrayList<>();
                    for (GetProviderResourceListByLocationIdResult provider : providerListByLocation) {
                        // Integer ids are compared with equals, so boxed values above the
                        // small-integer cache still match. For example, resource provider id 5
                        // picks the provider whose provider id is 5, and the result is (true, that
                        // provider).
                        if (Intrinsics.areEqual(provider.getProviderId(),
                                matchingResources.get(0).getResourceProviderId())) {
                            matchingProviders.add(provider);
                        }
                    }
                } else {
                    matchingProviders = null;
                }
                if (matchingProviders != null && !matchingProviders.isEmpty()) {
                    return new Pair<>(Boolean.TRUE, matchingProviders.get(0));
                }
            }
        }
        // Returned when the resource list is missing, nothing matches the appointment's resource,
        // the linked id is not positive, or no provider has that id.
        return new Pair<>(Boolean.FALSE, null);
    }

    /**
     * Converts selected location filters back to LocationInfo, one per input in the same order,
     * keeping id, active flag, name and time zone.
     */
    public final ArrayList<LocationInfo> mapCommonLocationToLocationInfo(ArrayList<CommonFilterModel> locations) {
        ArrayList<LocationInfo> locationInfoList = new ArrayList<>();
        for (CommonFilterModel location : locations) {
            LocationInfo locationInfo = new LocationInfo(null, null, null, null, 15, null);
            locationInfo.setId(location.getId());
            locationInfo.setActive(location.isActive());
            locationInfo.setName(location.getName());
            locationInfo.setLocationTimeZone(location.getLocationTimeZone());
            locationInfoList.add(locationInfo);
        }
        return locationInfoList;
    }

    /**
     * Converts selected provider filters to OtherInfoResponse with the id turned into a string; a
     * null id becomes the text "null".
     */
    public final ArrayList<OtherInfoResponse> mapCommonProviderToProviderInfo(ArrayList<CommonFilterModel> providers) {
        ArrayList<OtherInfoResponse> mProviderInfoCommonList = new ArrayList<>();
        for (CommonFilterModel mProviderInfoCommon : providers) {
            OtherInfoResponse mProviderResourceInfo = new OtherInfoResponse(null, null, null, null, null, null, null, null, null, 511, null);
            mProviderResourceInfo.setId(String.valueOf(mProviderInfoCommon.getId()));
            mProviderResourceInfo.setActive(mProviderInfoCommon.isActive());
            mProviderResourceInfo.setName(mProviderInfoCommon.getName());
            mProviderResourceInfo.setFormattedName(mProviderInfoCommon.getFormattedName());
            mProviderInfoCommonList.add(mProviderResourceInfo);
        }
        return mProviderInfoCommonList;
    }

    /**
     * Same as the provider mapping, but also carries the provider-resource id so the resource's
     * linked provider stays with it.
     */
    public final ArrayList<OtherInfoResponse> mapCommonResourceToResourceInfo(ArrayList<CommonFilterModel> resources) {
        ArrayList<OtherInfoResponse> mResourceInfoList = new ArrayList<>();
        for (CommonFilterModel mResourceInfo : resources) {
            OtherInfoResponse mProviderResourceInfo = new OtherInfoResponse(null, null, null, null, null, null, null, null, null, 511, null);
            mProviderResourceInfo.setId(String.valueOf(mResourceInfo.getId()));
            mProviderResourceInfo.setActive(mResourceInfo.isActive());
            mProviderResourceInfo.setName(mResourceInfo.getName());
            mProviderResourceInfo.setFormattedName(mResourceInfo.getFormattedName());
            mProviderResourceInfo.setProviderResourceId(mResourceInfo.getProviderResourceId());
            mResourceInfoList.add(mProviderResourceInfo);
        }
        return mResourceInfoList;
    }
}
