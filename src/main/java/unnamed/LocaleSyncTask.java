/*
 * Runs one of three jobs chosen by kind. Kind 0 pushes saved per-app locales to the system locale
 * service on API 33 and later, using a component's enabled state as a once-only marker, and then
 * sets LocaleRegistry.localesSynced. Kind 1 starts a throwaway executor that runs a kind 2 task in
 * the background. Kind 2, or any other value, writes a profile through AppHelper.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleSyncTask(final Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;

        switch (kind) {
            case 0:
                // Hands stored app locales to the framework once, then marks the component as enabled.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "ic");
                    // 1 is the enabled state, so once this job has enabled the component, later
                    // runs skip the whole sync.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListWrapper localeListWrapper;
                        resolve: {
                            if (AppHelper.isAtLeastApi33()) {
                                // Registries are held by weak references; cleared ones and those
                                // without a context are skipped, and the first live context
                                // supplies the locale service.
                                Iterator it = LocaleRegistry.activeDelegates.iterator();
                                while (true) {
                                    Object localeManager;
                                    if (it.hasNext()) {
                                        LocaleRegistry registry = (LocaleRegistry) ((WeakReference) it.next()).get();
                                        if (registry == null) {
                                            continue;
                                        }
                                        Context context2 = ((ContextHolder) registry).context;
                                        if (context2 == null) {
                                            continue;
                                        }
                                        localeManager = context2.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = LocaleManagerCompat.getApplicationLocales(localeManager);
                                        localeListWrapper = new LocaleListWrapper(new LocaleListAdapter(localeList));
                                        break resolve;
                                    }
                                    // Reached when the list is exhausted or the service lookup
                                    // returned null; either way the current locales count as
                                    // empty.
                                    break;
                                }
                                localeListWrapper = LocaleListWrapper.EMPTY;
                            } else {
                                localeListWrapper = LocaleRegistry.requestedLocales;
                                if (localeListWrapper == null) {
                                    localeListWrapper = LocaleListWrapper.EMPTY;
                                }
                            }
                        }
                        // Stored locales are applied only when none are currently set, so locales
                        // already chosen through the framework are not overwritten.
                        if (localeListWrapper.locales.isEmpty()) {
                            String storedLocales = LocaleLookup.readStoredLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCompat.setApplicationLocales(localeManager, LocaleStringConverter.forLanguageTags(storedLocales));
                            }
                        }
                        // The final 1 is the don't-kill-app flag, so enabling the component does
                        // not restart the process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every kind 0 run, including below API 33 and when the component was
                // already enabled.
                LocaleRegistry.localesSynced = true;
                return;
            case 1:
                // With zero core threads and zero keep-alive, the pool's one worker exits once its
                // queue is empty, so no idle thread stays alive after the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSyncTask(context, 2));
                return;
            default:
                AppHelper.writeProfile(context, new TelemetryEvent(5), AppHelper.DEFAULT_CALLBACK, false);
                return;
        }
    }
}
