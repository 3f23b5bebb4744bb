/*
 * Packs one of several deferred jobs into a Runnable: each constructor stores its arguments in the
 * same six generic fields, and run() casts them back according to kind. Kind 0 notifies fragment
 * shared elements; kind 1 handles a broadcast intent and finishes its pending result; kinds 2 and
 * 6 queue a call on the measurement service client; kind 3 reads campaign parameters from an
 * activity's intent Uri and referrer and logs them; kinds 4 and 5 send an event or user-property
 * parcel to the bound service. The fields only make sense together with the kind written by the
 * constructor that filled them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigTask implements Runnable {
    /**
     * Chooses the branch in run(); 0 to 5 have their own cases, and every other value, such as the
     * 6 set by the last constructor, takes the default branch.
     */
    public final int kind;

    /**
     * Meaning depends on kind: fragment owner (0), pending result (1), frontend (2), lifecycle
     * callbacks (3), service client (4, 5) or dynamite service (6).
     */
    public final Object payload;

    public final Object target;

    public final Object extra;

    public final boolean flag;

    public final Object extra2;

    /**
     * Kind 0; run() reads only x, y and b, through the c field of x and y.
     */
    public ConfigTask(final androidx.fragment.app.d owner, final androidx.fragment.app.y x, final androidx.fragment.app.y y, final boolean b,
               final TransitionData data) {
        this.kind = 0;
        this.payload = owner;
        this.target = x;
        this.extra = y;
        this.flag = b;
        this.extra2 = data;
    }

    /**
     * Kind 1; the pending result goes into payload so that run() can finish it once the intent is
     * handled.
     */
    public ConfigTask(final FirebaseInstanceIdReceiver receiver, final Intent intent, final Context context, final boolean b,
               final BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 1;
        this.target = receiver;
        this.extra = intent;
        this.extra2 = context;
        this.flag = b;
        this.payload = pendingResult;
    }

    public ConfigTask(final AnalyticsFrontend frontend, final AtomicReference target, final String extra, final String extra2, final boolean flag) {
        this.kind = 2;
        this.payload = frontend;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
        this.flag = flag;
    }

    /**
     * Kind 3; the Uri parameter is stored in target and the String named target in extra, which
     * run() reads as the event origin.
     */
    public ConfigTask(final LifecycleCallbacks payload, final boolean flag, final Uri extra, final String target, final String extra2) {
        this.kind = 3;
        this.payload = payload;
        this.flag = flag;
        this.target = extra;
        this.extra = target;
        this.extra2 = extra2;
    }

    /**
     * The caller supplies kind and must pass 4 or 5, since any other value sends run() to the
     * default branch, which casts payload to the dynamite service.
     */
    public ConfigTask(final ServiceClient client, final AppMetadata metadata, final boolean flag, final SafeParcel extra, final Object target, final int kind) {
        this.kind = kind;
        this.payload = client;
        this.target = metadata;
        this.flag = flag;
        this.extra = extra;
        this.extra2 = target;
    }

    public ConfigTask(final AppMeasurementDynamiteService payload, final ResultCallback target, final String extra, final String extra2, final boolean flag) {
        this.kind = 6;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The default branch serves kind 6 and reaches the service client through the
                // payload's c field.
                final ServiceClient client = ((AppMeasurementDynamiteService) this.payload).c.getServiceClient();
                final ResultCallback callback = (ResultCallback) this.target;
                final String s = (String) this.extra;
                final String s2 = (String) this.extra2;
                final boolean flag = this.flag;
                // Both checks run before anything is queued, so a call from the wrong thread or
                // before initialisation fails here rather than inside the service task.
                client.checkOnWorkerThread();
                client.checkInitialized();
                // Fresh app metadata is built for each call, so every queued task carries the
                // state current when run() executes.
                client.runOnService(new ServiceCallTask(client, s, s2, client.buildAppMetadata(false), flag, callback));
                return;
            }
            case 0: {
                FragmentTransitionHelper.notifySharedElements(((androidx.fragment.app.y) this.target).c, ((androidx.fragment.app.y) this.extra).c, this.flag);
                return;
            }
            case 1: {
                final FirebaseInstanceIdReceiver firebaseInstanceIdReceiver = (FirebaseInstanceIdReceiver) this.target;
                final Intent intent = (Intent) this.extra;
                final Context context = (Context) this.extra2;
                final boolean flag2 = this.flag;
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.payload;
                // getClass() throws NullPointerException at once if the receiver is null, before
                // any intent work starts.
                firebaseInstanceIdReceiver.getClass();
                try {
                    // A wrapped Intent in the extra is handled by c(); a missing extra or one of
                    // another type leaves intent2 null, and the outer intent goes to b() together
                    // with the context.
                    final Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    Intent intent2;
                    if (parcelableExtra instanceof Intent) {
                        intent2 = (Intent) parcelableExtra;
                    } else {
                        intent2 = null;
                    }
                    final int n = intent2 != null ? FirebaseInstanceIdReceiver.c(intent2)
                            : FirebaseInstanceIdReceiver.b(context, intent);
                    // The computed code becomes the broadcast result only when flag2 is set;
                    // otherwise it is discarded.
                    if (flag2) {
                        pendingResult.setResultCode(n);
                    }
                } finally {
                    // finish() is in the finally block, so the pending broadcast is released even
                    // when handling throws.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                // Like the default branch, but the task gets an AtomicReference instead of a
                // callback, and the client comes from the frontend's owner.
                final ServiceClient client = ((MeasurementCore) ((AnalyticsFrontend) this.payload).owner).getServiceClient();
                final AtomicReference atomicReference = (AtomicReference) this.target;
                final String s3 = (String) this.extra;
                final String s4 = (String) this.extra2;
                final boolean flag3 = this.flag;
                client.checkOnWorkerThread();
                client.checkInitialized();
                client.runOnService(new ServiceCallTask(client, atomicReference, s3, s4, client.buildAppMetadata(false), flag3));
                return;
            }
            case 3: {
                final LifecycleCallbacks callbacks = (LifecycleCallbacks) this.payload;
                final Uri uri = (Uri) this.target;
                final String origin = (String) this.extra;
                final String referrer = (String) this.extra2;
                final AnalyticsFrontend frontend = (AnalyticsFrontend) callbacks.owner;
                // This thread check is outside the try, so a failure here propagates instead of
                // being logged below.
                frontend.checkOnWorkerThread();
                try {
                    final MeasurementCore core = (MeasurementCore) frontend.owner;
                    final MeasurementUtils utils = core.utils;
                    MeasurementCore.ensureInitialized(utils);
                    FlagSupplier.INSTANCE.get().getClass();
                    final boolean dclidEnabled = core.config.getBoolean(null, ConfigFlags.DCLID_PARAMS_ENABLED);
                    FlagSupplier.INSTANCE.get().getClass();
                    final boolean srsltidEnabled = core.config.getBoolean(null, ConfigFlags.SRSLTID_PARAMS_ENABLED);
                    // With an empty or null referrer, referrerBundle stays null, and that null
                    // later controls both the gclid copy and the referrer event.
                    final boolean empty = TextUtils.isEmpty((CharSequence) referrer);
                    Bundle referrerBundle = null;
                    if (!empty) {
                        // A referrer without any campaign parameter is only logged
                        if (!referrer.contains("gclid") && !referrer.contains("utm_campaign") && !referrer.contains("utm_source")
                                && !referrer.contains("utm_medium")
                                && (!dclidEnabled || !referrer.contains("") && !referrer.contains("dclid"))
                                && (!srsltidEnabled || !referrer.contains("srsltid"))) {
                            final MeasurementLogger logger = ((MeasurementCore) utils.owner).logger;
                            MeasurementCore.ensureReady(logger);
                            logger.verbose.log("Activity created with data 'referrer' without required params");
                        } else {
                            // The referrer is appended to a fixed search URL ending in '?' so that
                            // the Uri parser reads it as a query string; for example,
                            // 'utm_source=x&utm_medium=y' becomes that URL's query.
                            referrerBundle = utils.parseCampaignParams(Uri.parse("https://google.com/search?".concat(String.valueOf(referrer))), dclidEnabled, srsltidEnabled);
                            if (referrerBundle != null) {
                                referrerBundle.putString("", "referrer");
                            }
                        }
                    }
                    // Only when flag is set is the intent's Uri parsed; the feature flags are read
                    // again here, independently of the values used for the referrer.
                    if (this.flag) {
                        final MeasurementUtils intentUtils = core.utils;
                        MeasurementCore.ensureInitialized(intentUtils);
                        FlagSupplier.INSTANCE.get().getClass();
                        final boolean dclid = core.config.getBoolean(null, ConfigFlags.DCLID_PARAMS_ENABLED);
                        FlagSupplier.INSTANCE.get().getClass();
                        final Bundle intentBundle = intentUtils.parseCampaignParams(uri, dclid, core.config.getBoolean(null, ConfigFlags.SRSLTID_PARAMS_ENABLED));
                        if (intentBundle != null) {
                            intentBundle.putString("", "intent");
                            // If the intent has no gclid but the referrer does, the referrer's
                            // value is copied in; for example, a referrer gclid of abc adds the
                            // text 'gclid=abc'.
                            if (!intentBundle.containsKey("gclid") && referrerBundle != null && referrerBundle.containsKey("gclid")) {
                                intentBundle.putString("", String.format("gclid=%s", referrerBundle.getString("gclid")));
                            }
                            // The event is logged before the campaign tracker sees the same
                            // bundle.
                            frontend.logEvent(origin, "", intentBundle);
                            frontend.campaignTracker.track(intentBundle, origin);
                        }
                    }
                    // This return comes after the intent handling, so intent campaign events are
                    // still logged when there is no referrer.
                    if (TextUtils.isEmpty(referrer)) {
                        return;
                    }
                    final MeasurementLogger logger = core.logger;
                    MeasurementCore.ensureReady(logger);
                    logger.verbose.logValue(referrer, "Activity created with referrer");
                    // When referrer events are enabled, this branch always ends by setting the
                    // 'auto' user property with a null value and the current time, whether or not
                    // the referrer parsed.
                    if (core.config.getBoolean(null, ConfigFlags.REFERRER_EVENT_ENABLED)) {
                        if (referrerBundle != null) {
                            frontend.logEvent(origin, "", referrerBundle);
                            frontend.campaignTracker.track(referrerBundle, origin);
                        } else {
                            final MeasurementLogger logger2 = core.logger;
                            MeasurementCore.ensureReady(logger2);
                            logger2.verbose.logValue(referrer, "Referrer does not contain valid parameters");
                        }
                        core.clock.getClass();
                        frontend.setUserProperty("auto", "", null, true, System.currentTimeMillis());
                        return;
                    }
                    // When referrer events are disabled and these checks pass, the raw referrer
                    // text itself becomes the user property value; for example,
                    // 'gclid=abc&utm_source=x' is stored unchanged.
                    if (referrer.contains("gclid") && (referrer.contains("utm_campaign") || referrer.contains("utm_source")
                            || referrer.contains("utm_medium") || referrer.contains("") || referrer.contains("utm_content"))) {
                        if (!TextUtils.isEmpty(referrer)) {
                            core.clock.getClass();
                            frontend.setUserProperty("auto", "", referrer, true, System.currentTimeMillis());
                        }
                        return;
                    }
                    final MeasurementLogger logger3 = core.logger;
                    MeasurementCore.ensureReady(logger3);
                    logger3.verbose.log("Activity created with data 'referrer' without required params");
                }
                catch (RuntimeException ex) {
                    final MeasurementLogger logger = ((MeasurementCore) frontend.owner).logger;
                    MeasurementCore.ensureReady(logger);
                    logger.error.logValue(ex, "Throwable caught in handleReferrerForOnActivityCreated");
                }
                return;
            }
            case 4: {
                final ServiceClient client = (ServiceClient) this.payload;
                final MeasurementService service = client.service;
                // With no bound service the event is dropped and only an error is logged; this
                // branch does not retry.
                if (service == null) {
                    final MeasurementLogger logger = ((MeasurementCore) client.owner).logger;
                    MeasurementCore.ensureReady(logger);
                    logger.error.log("Discarding data. Failed to send event to service");
                }
                else {
                    final AppMetadata metadata = (AppMetadata) this.target;
                    // Metadata must be non-null even though the parcel may be null.
                    Checks.checkNotNull(metadata);
                    // A set flag sends null instead of the stored parcel, so extra is read only
                    // when flag is false.
                    final SafeParcel parcel = !this.flag ? (EventParcel) this.extra : null;
                    client.sendToService(service, parcel, metadata);
                    // afterServiceCall() runs only after a send was attempted on a non-null
                    // service.
                    client.afterServiceCall();
                }
                return;
            }
            case 5: {
                final ServiceClient client = (ServiceClient) this.payload;
                final MeasurementService service = client.service;
                // Same flow as kind 4, but extra is cast to a user-property parcel and the error
                // message names conditional user properties.
                if (service == null) {
                    final MeasurementLogger logger = ((MeasurementCore) client.owner).logger;
                    MeasurementCore.ensureReady(logger);
                    logger.error.log("Discarding data. Failed to send conditional user property to service");
                }
                else {
                    final AppMetadata metadata = (AppMetadata) this.target;
                    Checks.checkNotNull(metadata);
                    final SafeParcel parcel = !this.flag ? (UserPropertyParcel) this.extra : null;
                    client.sendToService(service, parcel, metadata);
                    client.afterServiceCall();
                }
                return;
            }
        }
    }
}
