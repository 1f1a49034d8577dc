package com.zenrarix.app;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrobex.api.BelroBexApiClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenrarix.app.classes.AnalyticsTracker;
import com.zenrarix.app.classes.ZenrarixComponentsLauncher;
import com.zenrarix.app.connect.authentication.adal.AuthenticationHandler;
import com.zenrarix.app.db.ZenrarixRealmMigration;
import com.zenrarix.module.connect.classes.ConnectHandler;
import com.zenrarix.zuehlkestihlsync.modules.ConnectModule;

import de.brirazo.android.architecture.utils.localization.LanguageHandler;
import de.zenrarix.module.shared.Shared;
import de.zenrarix.module.shared.classes.API;
import de.zenrarix.module.shared.vu.VUHandler;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import kotlinx.coroutines.GlobalScope;

/**
 * Sets up what every screen relies on: the default Realm, image loading, the API configuration, the screen
 * tracker and components launcher of the shared module, the country settings (VU), the Connect services with
 * their sign-in, the runtime translations, the video API's credentials, crash reporting, and an
 * application-wide view model store. Keys and credentials are settings (system properties): the start command
 * points them at the replacement servers.
 */
public class ZenrarixApplication extends Application implements ViewModelStoreOwner {

    /** Schema version of the default Realm; ZenrarixRealmMigration upgrades versions up to 3. */
    private static final long REALM_SCHEMA_VERSION = 4;

    public static ZenrarixApplication instance;

    private final ViewModelStore viewModelStore = new ViewModelStore();

    public static ZenrarixApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new ZenrarixRealmMigration())
                .modules(new ConnectModule())
                .build());

        // Image loading; this build carries Fresco's Java-heap memory pools, not its native ones.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());

        API.INSTANCE.restoreState(this);
        Shared.INSTANCE.initialize(this, new AnalyticsTracker(), new ZenrarixComponentsLauncher());
        VUHandler.INSTANCE.initializeVU();
        ConnectHandler.INSTANCE.initialize(new AuthenticationHandler(this));
        // Translations of the app's strings from the translation service (the device language's export).
        String translationKey = System.getProperty("translation.api.key");
        if (translationKey != null) {
            LanguageHandler.INSTANCE.initialize(this, GlobalScope.INSTANCE, translationKey,
                    System.getProperty("translation.project.id", ""), Collections.emptyMap(), null, null);
        }
        BelroBexApiClient.getInstance().init(System.getProperty("video.api.client.id"), System.getProperty("video.api.client.secret"),
                System.getProperty("video.api.user"), System.getProperty("video.api.password"));
        enableDisableCrashlytics(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("CRASHLYTICS", true));
    }

    public void enableDisableCrashlytics(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
