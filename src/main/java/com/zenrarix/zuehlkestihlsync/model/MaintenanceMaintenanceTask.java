/*
 * Describes one maintenance task, with a type, a description, a list of attachment metadata, an id
 * and a version, and both the interval and log models embed it. Data comes in through Gson and is
 * persisted by Realm. Reads and writes go through the realmGet$/realmSet$ accessors so a proxy
 * subclass can take them over. Unlike the other two models, id carries no @PrimaryKey here.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * MaintenanceMaintenanceTask
 */
public class MaintenanceMaintenanceTask extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceTaskRealmProxyInterface {

    @SerializedName("type")
    private String type = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Attachments are held in a RealmList so Realm can persist the one-to-many link. The list is
     * null until it is set.
     */
    @SerializedName("attachments")
    private RealmList<AttachmentsAttachmentMetadata> attachments = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("version")
    private String version = null;

    public MaintenanceMaintenanceTask() {
        super();
        // The context is injected before the resets below so a proxy's accessors have it when the
        // constructor writes.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(null);
        realmSet$description(null);
        realmSet$attachments(null);
        realmSet$id(null);
        realmSet$version(null);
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
        // Exact class matching means a managed proxy and an unmanaged task never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaintenanceMaintenanceTask maintenanceMaintenanceTask = (MaintenanceMaintenanceTask) o;
        // attachments compare through RealmList.equals, which is List equality: same size and
        // equal elements in the same order.
        return (realmGet$type() != null ? realmGet$type().equals(maintenanceMaintenanceTask.realmGet$type()) : maintenanceMaintenanceTask.realmGet$type() == null) &&
                (realmGet$description() != null ? realmGet$description().equals(maintenanceMaintenanceTask.realmGet$description()) : maintenanceMaintenanceTask.realmGet$description() == null) &&
                (realmGet$attachments() != null ? realmGet$attachments().equals(maintenanceMaintenanceTask.realmGet$attachments()) : maintenanceMaintenanceTask.realmGet$attachments() == null) &&
                (realmGet$id() != null ? realmGet$id().equals(maintenanceMaintenanceTask.realmGet$id()) : maintenanceMaintenanceTask.realmGet$id() == null) &&
                (realmGet$version() != null ? realmGet$version().equals(maintenanceMaintenanceTask.realmGet$version()) : maintenanceMaintenanceTask.realmGet$version() == null);
    }

    /**
     * @return hash code for this element
     */
    @Override
    public int hashCode() {
        // Follows the same 31-multiplier scheme over the same five fields as equals. Example: with
        // only id set, and an id hash of 7, the result is 31*7 = 217, because the version step
        // multiplies once more.
        int result = realmGet$type() != null ? realmGet$type().hashCode() : 0;
        result = 31 * result + (realmGet$description() != null ? realmGet$description().hashCode() : 0);
        result = 31 * result + (realmGet$attachments() != null ? realmGet$attachments().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
        return result;
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Attachments print through the RealmList's own toString, and any newlines in it are indented
     * by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MaintenanceMaintenanceTask {\n");

        sb.append("    type: ").append(toIndentedString(realmGet$type())).append("\n");
        sb.append("    description: ").append(toIndentedString(realmGet$description())).append("\n");
        sb.append("    attachments: ").append(toIndentedString(realmGet$attachments())).append("\n");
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
        // Returns "null" for a missing value. Otherwise it adds four spaces after each newline.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These accessors use the raw RealmList type, so realmSet$attachments accepts a list of any
     * element type without a compile-time check.
     */
    public RealmList realmGet$attachments() {
        return this.attachments;
    }

    public String realmGet$description() {
        return this.description;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$type() {
        return this.type;
    }

    public String realmGet$version() {
        return this.version;
    }

    public void realmSet$attachments(RealmList value) {
        this.attachments = value;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public void realmSet$version(String value) {
        this.version = value;
    }
}
