// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import io.realm.annotations.RealmModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final List<Object> modules;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        modules = Collections.unmodifiableList(new ArrayList<>(b.modules));
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        return new File(Realm.directory(), name).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /** The model classes the modules name; empty means all classes (Realm's default module). */
    List<Class<?>> moduleClasses() {
        List<Class<?>> result = new ArrayList<>();
        for (Object module : modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation != null) result.addAll(Arrays.asList(annotation.classes()));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration other = (RealmConfiguration) o;
        // Only the file name and schema version are compared here, whereas Realm's configuration
        // equality also weighs the other builder settings, such as the migration and the modules.
        return name.equals(other.name) && schemaVersion == other.schemaVersion;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (int) schemaVersion;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private final List<Object> modules = new ArrayList<>();

        public Builder name(String name) {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** Nothing to compact in memory; accepted so the configurations read as the code writes them. */
        public Builder compactOnLaunch() {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            // No check that each module carries @RealmModule: Realm throws
            // IllegalArgumentException for such an object, while here it is kept and
            // moduleClasses() skips it.
            modules.clear();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
