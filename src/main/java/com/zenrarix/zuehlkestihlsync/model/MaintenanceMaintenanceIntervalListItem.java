/*
 * Holds one maintenance interval as Gson reads it from JSON (each field's key is set by
 * @SerializedName) and as Realm stores it, keyed by id. Every getter, equals, hashCode and
 * toString reads through the realmGet$ accessors instead of the fields. A Realm proxy subclass
 * overrides those accessors, so the same code works for unmanaged and managed instances. The
 * constructor first injects the proxy context, then clears the reference fields through realmSet$.
 * equals and hashCode cover all nine fields, while toString prints a subset of them.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Maintenance interval
 */
public class MaintenanceMaintenanceIntervalListItem extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalListItemRealmProxyInterface {

    /**
     * The JSON key "product" fills the field machine, so renaming either side breaks the mapping.
     */
    @SerializedName("product")
    private MachinesMachineListItem machine = null;

    @SerializedName("task")
    private MaintenanceMaintenanceTask task = null;

    /**
     * Runtimes are boxed Long, so a missing value stays null instead of becoming 0.
     */
    @SerializedName("remainingRuntime")
    private Long remainingRuntime = null;

    @SerializedName("dueRuntime")
    private Long dueRuntime = null;

    @SerializedName("plannedDate")
    private Date plannedDate = null;

    /**
     * The primary key for this Realm table, and the last tie-breaker checked in equals.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * This is a primitive, so it is never null and starts as false; the constructor does not reset
     * it.
     */
    @SerializedName("isCustomInterval")
    private boolean isCustomInterval;

    /**
     * Holds the raw text from JSON, not a ServiceTypeEnum. To compare it with a constant, use that
     * constant's getValue().
     */
    @SerializedName("serviceType")
    private String serviceType = null;

    /**
     * Gets or Sets serviceType
     */
    public enum ServiceTypeEnum {
        /**
         * Each constant carries the exact wire text, for example DEALERTASK with "DealerTask".
         */
        UNDEFINED("Undefined"),

        CUSTOMERTASK("CustomerTask"),

        DEALERTASK("DealerTask"),

        DEALERPRIVATETASK("DealerPrivateTask");

        private String value;

        ServiceTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire text rather than the constant name, so DEALERTASK prints as
            // "DealerTask".
            return String.valueOf(value);
        }
    }

    public MaintenanceMaintenanceIntervalListItem() {
        super();
        // The context must be injected before the realmSet$ calls below, because a proxy's
        // overrides of those accessors rely on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each nullable field is reset through its accessor rather than by direct assignment, so a
        // proxy receives the writes too.
        realmSet$machine(null);
        realmSet$task(null);
        realmSet$remainingRuntime(null);
        realmSet$dueRuntime(null);
        realmSet$plannedDate(null);
        realmSet$id(null);
        realmSet$name(null);
        realmSet$serviceType(null);
    }

    public Long getDueRuntime() {
        return realmGet$dueRuntime();
    }

    /**
     *
     * @param o the object to compare with.
     * @return {code:true} if equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares getClass() rather than using instanceof, so a Realm proxy and an unmanaged
        // object holding the same data are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaintenanceMaintenanceIntervalListItem MaintenanceMaintenanceIntervalListItem = (MaintenanceMaintenanceIntervalListItem) o;
        // The comparison is null-safe field by field: two nulls match, and a null never matches a
        // value. machine and task compare with their own equals.
        return realmGet$isCustomInterval() == MaintenanceMaintenanceIntervalListItem.realmGet$isCustomInterval() &&
                (realmGet$machine() != null ? realmGet$machine().equals(MaintenanceMaintenanceIntervalListItem.realmGet$machine()) : MaintenanceMaintenanceIntervalListItem.realmGet$machine() == null) &&
                (realmGet$task() != null ? realmGet$task().equals(MaintenanceMaintenanceIntervalListItem.realmGet$task()) : MaintenanceMaintenanceIntervalListItem.realmGet$task() == null) &&
                (realmGet$remainingRuntime() != null ? realmGet$remainingRuntime().equals(MaintenanceMaintenanceIntervalListItem.realmGet$remainingRuntime()) : MaintenanceMaintenanceIntervalListItem.realmGet$remainingRuntime() == null) &&
                (realmGet$dueRuntime() != null ? realmGet$dueRuntime().equals(MaintenanceMaintenanceIntervalListItem.realmGet$dueRuntime()) : MaintenanceMaintenanceIntervalListItem.realmGet$dueRuntime() == null) &&
                (realmGet$plannedDate() != null ? realmGet$plannedDate().equals(MaintenanceMaintenanceIntervalListItem.realmGet$plannedDate()) : MaintenanceMaintenanceIntervalListItem.realmGet$plannedDate() == null) &&
                (realmGet$id() != null ? realmGet$id().equals(MaintenanceMaintenanceIntervalListItem.realmGet$id()) : MaintenanceMaintenanceIntervalListItem.realmGet$id() == null) &&
                (realmGet$name() != null ? realmGet$name().equals(MaintenanceMaintenanceIntervalListItem.realmGet$name()) : MaintenanceMaintenanceIntervalListItem.realmGet$name() == null) &&
                (realmGet$serviceType() != null ? realmGet$serviceType().equals(MaintenanceMaintenanceIntervalListItem.realmGet$serviceType()) : MaintenanceMaintenanceIntervalListItem.realmGet$serviceType() == null);
    }

    /**
     *
     * @return hash code for this element
     */
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so objects that are equal get equal hashes. Each null
        // adds 0 and the boolean adds 1 or 0. Example: with every field null and isCustomInterval
        // true, the result stays 0 until the boolean step makes it 1, and the serviceType step
        // then gives 31*1+0 = 31.
        int result = realmGet$machine() != null ? realmGet$machine().hashCode() : 0;
        result = 31 * result + (realmGet$task() != null ? realmGet$task().hashCode() : 0);
        result = 31 * result + (realmGet$remainingRuntime() != null ? realmGet$remainingRuntime().hashCode() : 0);
        result = 31 * result + (realmGet$dueRuntime() != null ? realmGet$dueRuntime().hashCode() : 0);
        result = 31 * result + (realmGet$plannedDate() != null ? realmGet$plannedDate().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$isCustomInterval() ? 1 : 0);
        result = 31 * result + (realmGet$serviceType() != null ? realmGet$serviceType().hashCode() : 0);
        return result;
    }

    /**
     * Returns the raw string, which may be null or a value outside ServiceTypeEnum.
     */
    public String getServiceType() {
        return realmGet$serviceType();
    }

    public MachinesMachineListItem getMachine() {
        return realmGet$machine();
    }

    public MaintenanceMaintenanceTask getTask() {
        return realmGet$task();
    }

    public Date getPlannedDate() {
        return realmGet$plannedDate();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String toString() {
        // Nested values go through toIndentedString, so the lines of a multi-line task or machine
        // stay indented under their field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class MaintenanceMaintenanceIntervalListItem {\n");

        sb.append("    machine: ").append(toIndentedString(realmGet$machine())).append("\n");
        sb.append("    task: ").append(toIndentedString(realmGet$task())).append("\n");
        sb.append("    remainingRuntime: ").append(toIndentedString(realmGet$remainingRuntime())).append("\n");
        sb.append("    plannedDate: ").append(toIndentedString(realmGet$plannedDate())).append("\n");
        sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
        sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text "null" instead of throwing. Otherwise each
        // newline gains four spaces, for example "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These accessors read the fields directly here. In a Realm proxy they are overridden, which
     * is why the rest of the class calls them instead of touching the fields.
     */
    public Long realmGet$dueRuntime() {
        return this.dueRuntime;
    }

    public String realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isCustomInterval() {
        return this.isCustomInterval;
    }

    public MachinesMachineListItem realmGet$machine() {
        return this.machine;
    }

    public String realmGet$name() {
        return this.name;
    }

    public Date realmGet$plannedDate() {
        return this.plannedDate;
    }

    public Long realmGet$remainingRuntime() {
        return this.remainingRuntime;
    }

    public String realmGet$serviceType() {
        return this.serviceType;
    }

    public MaintenanceMaintenanceTask realmGet$task() {
        return this.task;
    }

    /**
     * The class has no public setters, so only the realmSet$ methods can change its state.
     */
    public void realmSet$dueRuntime(Long value) {
        this.dueRuntime = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$isCustomInterval(boolean value) {
        this.isCustomInterval = value;
    }

    public void realmSet$machine(MachinesMachineListItem value) {
        this.machine = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$plannedDate(Date value) {
        this.plannedDate = value;
    }

    public void realmSet$remainingRuntime(Long value) {
        this.remainingRuntime = value;
    }

    public void realmSet$serviceType(String value) {
        this.serviceType = value;
    }

    public void realmSet$task(MaintenanceMaintenanceTask value) {
        this.task = value;
    }
}
