/*
 * Holds one record of maintenance work as a Gson/Realm model keyed by id. It stores the machine's
 * id as a string, the task done, a timestamp, the runtime, who did the work, comments and a
 * version. Public getters and setters delegate to the realmGet$/realmSet$ accessors, which a Realm
 * proxy overrides. Because of that, the constructor injects the proxy context before it clears
 * each field. equals, hashCode and toString all cover the same eight fields.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * MaintenanceMaintenanceLog
 */
public class MaintenanceMaintenanceLog extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceLogRealmProxyInterface {

    /**
     * The JSON key "productId" fills machineId, a plain id string rather than the embedded machine
     * object the interval model keeps.
     */
    @SerializedName("productId")
    private String machineId = null;

    @SerializedName("task")
    private MaintenanceMaintenanceTask task = null;

    /**
     * The JSON key "timeStamp" becomes a Date. Gson decides how the text is parsed.
     */
    @SerializedName("timeStamp")
    private Date timeStamp = null;

    /**
     * Runtime is a boxed Long, so "not reported" stays null instead of 0.
     */
    @SerializedName("runtime")
    private Long runtime = null;

    /**
     * The maintainer is held as a nested user object and is compared with that object's own
     * equals.
     */
    @SerializedName("maintainer")
    private UserUserListItem maintainer = null;

    @SerializedName("comments")
    private String comments = null;

    /**
     * The primary key for this Realm table. The class exposes getId but no public setter for it.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id = null;

    /**
     * version takes part in equals, hashCode and toString, but it can only be reached through
     * realmGet$version and realmSet$version.
     */
    @SerializedName("version")
    private String version = null;

    public MaintenanceMaintenanceLog() {
        super();
        // This runs before the realmSet$ calls so that a proxy's overridden accessors have their
        // context when the constructor writes.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every field here is a reference type, so the constructor resets all eight to null.
        realmSet$machineId(null);
        realmSet$task(null);
        realmSet$timeStamp(null);
        realmSet$runtime(null);
        realmSet$maintainer(null);
        realmSet$comments(null);
        realmSet$id(null);
        realmSet$version(null);
    }

    /**
     * Get machineId
     *
     * @return machineId
     **/

    public String getMachineId() {
        // Goes through the accessor so that a managed proxy returns its stored value rather than
        // the unused field.
        return realmGet$machineId();
    }

    /**
     * On a managed object this write goes through Realm, which requires an open write transaction.
     */
    public void setMachineId(String machineId) {
        realmSet$machineId(machineId);
    }

    /**
     * Get task
     *
     * @return task
     **/

    public MaintenanceMaintenanceTask getTask() {
        return realmGet$task();
    }

    public void setTask(MaintenanceMaintenanceTask task) {
        realmSet$task(task);
    }

    /**
     * Get timeStamp
     *
     * @return timeStamp
     **/

    public Date getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(Date timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Get runtime
     *
     * @return runtime
     **/

    public Long getRuntime() {
        return realmGet$runtime();
    }

    public void setRuntime(Long runtime) {
        realmSet$runtime(runtime);
    }

    /**
     * Set maintainer
     *
     * @param maintainer maintainer
     **/

    public void setMaintainer(UserUserListItem maintainer) {
        realmSet$maintainer(maintainer);
    }

    public UserUserListItem getMaintainer() {
        // Uses the same accessor path as the other getters. The explicit this makes no difference.
        return this.realmGet$maintainer();
    }

    /**
     * Get comments
     *
     * @return comments
     **/

    public String getComments() {
        return realmGet$comments();
    }

    public void setComments(String comments) {
        realmSet$comments(comments);
    }

    /**
     * Get id
     *
     * @return id
     **/

    public String getId() {
        return realmGet$id();
    }

    @Override
    public String toString() {
        // Unlike the interval model, this toString prints all eight persisted fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class MaintenanceMaintenanceLog {\n");

        sb.append("    machineId: ").append(toIndentedString(realmGet$machineId())).append("\n");
        sb.append("    task: ").append(toIndentedString(realmGet$task())).append("\n");
        sb.append("    timeStamp: ").append(toIndentedString(realmGet$timeStamp())).append("\n");
        sb.append("    runtime: ").append(toIndentedString(realmGet$runtime())).append("\n");
        sb.append("    maintainer: ").append(toIndentedString(realmGet$maintainer())).append("\n");
        sb.append("    comments: ").append(toIndentedString(realmGet$comments())).append("\n");
        sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
        sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as "null". Otherwise each newline gains four spaces so nested output
        // lines up under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * @param o the object to compare with.
     * @return {code:true} if equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() check means a proxy instance never equals an unmanaged copy, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaintenanceMaintenanceLog maintenanceLog = (MaintenanceMaintenanceLog) o;
        // Compares each field null-safely in declaration order, and the && chain stops at the
        // first mismatch.
        return (realmGet$machineId() != null ? realmGet$machineId().equals(maintenanceLog.realmGet$machineId()) : maintenanceLog.realmGet$machineId() == null) &&
                (realmGet$task() != null ? realmGet$task().equals(maintenanceLog.realmGet$task()) : maintenanceLog.realmGet$task() == null) &&
                (realmGet$timeStamp() != null ? realmGet$timeStamp().equals(maintenanceLog.realmGet$timeStamp()) : maintenanceLog.realmGet$timeStamp() == null) &&
                (realmGet$runtime() != null ? realmGet$runtime().equals(maintenanceLog.realmGet$runtime()) : maintenanceLog.realmGet$runtime() == null) &&
                (realmGet$maintainer() != null ? realmGet$maintainer().equals(maintenanceLog.realmGet$maintainer()) : maintenanceLog.realmGet$maintainer() == null) &&
                (realmGet$comments() != null ? realmGet$comments().equals(maintenanceLog.realmGet$comments()) : maintenanceLog.realmGet$comments() == null) &&
                (realmGet$id() != null ? realmGet$id().equals(maintenanceLog.realmGet$id()) : maintenanceLog.realmGet$id() == null) &&
                (realmGet$version() != null ? realmGet$version().equals(maintenanceLog.realmGet$version()) : maintenanceLog.realmGet$version() == null);
    }

    /**
     * @return hash code for this element
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the field's hash, or 0 for null. Example: if only
        // version is set and its hash is 5, the result is 5, because every earlier step keeps it
        // at 0.
        int result = realmGet$machineId() != null ? realmGet$machineId().hashCode() : 0;
        result = 31 * result + (realmGet$task() != null ? realmGet$task().hashCode() : 0);
        result = 31 * result + (realmGet$timeStamp() != null ? realmGet$timeStamp().hashCode() : 0);
        result = 31 * result + (realmGet$runtime() != null ? realmGet$runtime().hashCode() : 0);
        result = 31 * result + (realmGet$maintainer() != null ? realmGet$maintainer().hashCode() : 0);
        result = 31 * result + (realmGet$comments() != null ? realmGet$comments().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
        return result;
    }

    /**
     * These are plain field reads and writes in this class. A Realm proxy replaces them, which is
     * why the getters, equals and toString all call them.
     */
    public String realmGet$comments() {
        return this.comments;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$machineId() {
        return this.machineId;
    }

    public UserUserListItem realmGet$maintainer() {
        return this.maintainer;
    }

    public Long realmGet$runtime() {
        return this.runtime;
    }

    public MaintenanceMaintenanceTask realmGet$task() {
        return this.task;
    }

    public Date realmGet$timeStamp() {
        return this.timeStamp;
    }

    public String realmGet$version() {
        return this.version;
    }

    /**
     * The setters store the value as given and run no checks, so null is accepted for every field.
     */
    public void realmSet$comments(String value) {
        this.comments = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$machineId(String value) {
        this.machineId = value;
    }

    public void realmSet$maintainer(UserUserListItem value) {
        this.maintainer = value;
    }

    public void realmSet$runtime(Long value) {
        this.runtime = value;
    }

    public void realmSet$task(MaintenanceMaintenanceTask value) {
        this.task = value;
    }

    public void realmSet$timeStamp(Date value) {
        this.timeStamp = value;
    }

    public void realmSet$version(String value) {
        this.version = value;
    }
}
