/*
 * Models one work assignment as a Realm object, with each field mapped by Gson to the JSON key
 * named in its @SerializedName. Every public getter and setter delegates to a realmGet$/realmSet$
 * pair, which a RealmObjectProxy subclass can override. In this class the pair only reads or
 * writes the field. The constructor first lets a proxy attach its object context and then sets all
 * 21 fields to null. equals, hashCode and toString walk those same 21 fields, in the same order,
 * through the realmGet$ accessors.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * A job at a client: where and when, the machines and users assigned, and its status.
 * customReferenceId is the key, so an assignment made offline is stored before it has an id.
 */
public class WorkAssignmentsWorkAssignment extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentRealmProxyInterface {
  /** Public, so Kotlin can name it as a property reference (X::customReferenceId). */
  @PrimaryKey
  @SerializedName("customReferenceId")
  public String customReferenceId;

  @SerializedName("client")
  private CommonListItem client;

  /**
   * A plain String rather than an enum, so any value arriving in JSON is kept as it is.
   */
  @SerializedName("assignmentType")
  private String assignmentType;

  /**
   * The full contact object; the list-item form of an assignment carries only a contactName
   * string.
   */
  @SerializedName("contact")
  private CommonContactInformation contact;

  @SerializedName("address")
  private CommonAddress address;

  /**
   * A free-text location kept beside the geo location below; the two are set independently, and
   * setting one leaves the other unchanged.
   */
  @SerializedName("customLocation")
  private String customLocation;

  @SerializedName("location")
  private CommonGeoLocation location;

  /**
   * Both planned dates are nullable java.util.Date values that Gson fills from the "plannedStart"
   * and "plannedFinish" keys.
   */
  @SerializedName("plannedStart")
  private Date plannedStart;

  @SerializedName("plannedFinish")
  private Date plannedFinish;

  /**
   * startedAt and startedBy have separate setters, so this class can hold a start time without a
   * starter, or the reverse; the same holds for the finished pair.
   */
  @SerializedName("startedAt")
  private Date startedAt;

  @SerializedName("startedBy")
  private CommonListItem startedBy;

  @SerializedName("finishedAt")
  private Date finishedAt;

  @SerializedName("finishedBy")
  private CommonListItem finishedBy;

  /**
   * Null after construction rather than an empty list, so code reading attachments must handle
   * null.
   */
  @SerializedName("attachments")
  private RealmList<AttachmentsAttachmentMetadata> attachments;

  @SerializedName("comments")
  private String comments;

  /**
   * The JSON key is "assignedProducts" while the field, getter and setter use assignedMachines;
   * the annotation value alone controls the wire name.
   */
  @SerializedName("assignedProducts")
  private RealmList<WorkAssignmentsMachineAssignment> assignedMachines;

  @SerializedName("assignedUsers")
  private RealmList<UserUserListItem> assignedUsers;

  /**
   * Compared with equals() like every other field, so two assignments that differ only in status
   * are unequal.
   */
  @SerializedName("status")
  private WorkAssignmentsWorkAssignmentStatus status;

  /**
   * A boxed Boolean with three states: true, false, or null when the key was absent or never set.
   */
  @SerializedName("isDeleted")
  private Boolean isDeleted;

  /**
   * Not the primary key: it may be null while the record already has a customReferenceId, and
   * changing it does not change which record this is.
   */
  @SerializedName("id")
  private String id;

  /**
   * Kept as an opaque String; this class only stores it, and equals and hashCode include it.
   */
  @SerializedName("version")
  private String version;

  public WorkAssignmentsWorkAssignment() {
    // The object context must be injected before the setter calls below, so the calls act on a
    // proxy that is ready.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The key also starts null, so callers must set customReferenceId themselves.
    realmSet$customReferenceId(null);
    realmSet$client(null);
    realmSet$assignmentType(null);
    realmSet$contact(null);
    realmSet$address(null);
    realmSet$customLocation(null);
    realmSet$location(null);
    realmSet$plannedStart(null);
    realmSet$plannedFinish(null);
    realmSet$startedAt(null);
    realmSet$startedBy(null);
    realmSet$finishedAt(null);
    realmSet$finishedBy(null);
    // The three lists start null, not empty, so getAttachments, getAssignedMachines and
    // getAssignedUsers return null until a list is set.
    realmSet$attachments(null);
    realmSet$comments(null);
    realmSet$assignedMachines(null);
    realmSet$assignedUsers(null);
    realmSet$status(null);
    realmSet$isDeleted(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public String getCustomReferenceId() {
    return realmGet$customReferenceId();
  }

  public void setCustomReferenceId(String customReferenceId) {
    realmSet$customReferenceId(customReferenceId);
  }

  public CommonListItem getClient() {
    return realmGet$client();
  }

  public void setClient(CommonListItem client) {
    realmSet$client(client);
  }

  public String getAssignmentType() {
    return realmGet$assignmentType();
  }

  public void setAssignmentType(String assignmentType) {
    realmSet$assignmentType(assignmentType);
  }

  public CommonContactInformation getContact() {
    return realmGet$contact();
  }

  public void setContact(CommonContactInformation contact) {
    realmSet$contact(contact);
  }

  public CommonAddress getAddress() {
    return realmGet$address();
  }

  public void setAddress(CommonAddress address) {
    realmSet$address(address);
  }

  public String getCustomLocation() {
    return realmGet$customLocation();
  }

  public void setCustomLocation(String customLocation) {
    realmSet$customLocation(customLocation);
  }

  public CommonGeoLocation getLocation() {
    return realmGet$location();
  }

  public void setLocation(CommonGeoLocation location) {
    realmSet$location(location);
  }

  public Date getPlannedStart() {
    return realmGet$plannedStart();
  }

  public void setPlannedStart(Date plannedStart) {
    realmSet$plannedStart(plannedStart);
  }

  public Date getPlannedFinish() {
    return realmGet$plannedFinish();
  }

  public void setPlannedFinish(Date plannedFinish) {
    realmSet$plannedFinish(plannedFinish);
  }

  public Date getStartedAt() {
    return realmGet$startedAt();
  }

  public void setStartedAt(Date startedAt) {
    realmSet$startedAt(startedAt);
  }

  public CommonListItem getStartedBy() {
    return realmGet$startedBy();
  }

  public void setStartedBy(CommonListItem startedBy) {
    realmSet$startedBy(startedBy);
  }

  public Date getFinishedAt() {
    return realmGet$finishedAt();
  }

  public void setFinishedAt(Date finishedAt) {
    realmSet$finishedAt(finishedAt);
  }

  public CommonListItem getFinishedBy() {
    return realmGet$finishedBy();
  }

  public void setFinishedBy(CommonListItem finishedBy) {
    realmSet$finishedBy(finishedBy);
  }

  public RealmList<AttachmentsAttachmentMetadata> getAttachments() {
    return realmGet$attachments();
  }

  public void setAttachments(RealmList<AttachmentsAttachmentMetadata> attachments) {
    realmSet$attachments(attachments);
  }

  public String getComments() {
    return realmGet$comments();
  }

  public void setComments(String comments) {
    realmSet$comments(comments);
  }

  /**
   * May return null, because the constructor sets this list to null and nothing here replaces it
   * with an empty one.
   */
  public RealmList<WorkAssignmentsMachineAssignment> getAssignedMachines() {
    return realmGet$assignedMachines();
  }

  public void setAssignedMachines(RealmList<WorkAssignmentsMachineAssignment> assignedMachines) {
    realmSet$assignedMachines(assignedMachines);
  }

  public RealmList<UserUserListItem> getAssignedUsers() {
    return realmGet$assignedUsers();
  }

  public void setAssignedUsers(RealmList<UserUserListItem> assignedUsers) {
    realmSet$assignedUsers(assignedUsers);
  }

  public WorkAssignmentsWorkAssignmentStatus getStatus() {
    return realmGet$status();
  }

  public void setStatus(WorkAssignmentsWorkAssignmentStatus status) {
    realmSet$status(status);
  }

  /**
   * Returns the boxed value as it is, so "if (getIsDeleted())" throws a NullPointerException when
   * the flag is null.
   */
  public Boolean getIsDeleted() {
    return realmGet$isDeleted();
  }

  public void setIsDeleted(Boolean isDeleted) {
    realmSet$isDeleted(isDeleted);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getVersion() {
    return realmGet$version();
  }

  public void setVersion(String version) {
    realmSet$version(version);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a RealmObjectProxy subclass instance never equals
    // a plain instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    WorkAssignmentsWorkAssignment other = (WorkAssignmentsWorkAssignment) o;
    // Every one of the 21 fields takes part, not only the key: two objects with the same
    // customReferenceId but different comments compare unequal.
    if (realmGet$customReferenceId() != null ? !realmGet$customReferenceId().equals(other.realmGet$customReferenceId()) : other.realmGet$customReferenceId() != null) return false;
    if (realmGet$client() != null ? !realmGet$client().equals(other.realmGet$client()) : other.realmGet$client() != null) return false;
    if (realmGet$assignmentType() != null ? !realmGet$assignmentType().equals(other.realmGet$assignmentType()) : other.realmGet$assignmentType() != null) return false;
    if (realmGet$contact() != null ? !realmGet$contact().equals(other.realmGet$contact()) : other.realmGet$contact() != null) return false;
    if (realmGet$address() != null ? !realmGet$address().equals(other.realmGet$address()) : other.realmGet$address() != null) return false;
    if (realmGet$customLocation() != null ? !realmGet$customLocation().equals(other.realmGet$customLocation()) : other.realmGet$customLocation() != null) return false;
    if (realmGet$location() != null ? !realmGet$location().equals(other.realmGet$location()) : other.realmGet$location() != null) return false;
    if (realmGet$plannedStart() != null ? !realmGet$plannedStart().equals(other.realmGet$plannedStart()) : other.realmGet$plannedStart() != null) return false;
    if (realmGet$plannedFinish() != null ? !realmGet$plannedFinish().equals(other.realmGet$plannedFinish()) : other.realmGet$plannedFinish() != null) return false;
    if (realmGet$startedAt() != null ? !realmGet$startedAt().equals(other.realmGet$startedAt()) : other.realmGet$startedAt() != null) return false;
    if (realmGet$startedBy() != null ? !realmGet$startedBy().equals(other.realmGet$startedBy()) : other.realmGet$startedBy() != null) return false;
    if (realmGet$finishedAt() != null ? !realmGet$finishedAt().equals(other.realmGet$finishedAt()) : other.realmGet$finishedAt() != null) return false;
    if (realmGet$finishedBy() != null ? !realmGet$finishedBy().equals(other.realmGet$finishedBy()) : other.realmGet$finishedBy() != null) return false;
    if (realmGet$attachments() != null ? !realmGet$attachments().equals(other.realmGet$attachments()) : other.realmGet$attachments() != null) return false;
    if (realmGet$comments() != null ? !realmGet$comments().equals(other.realmGet$comments()) : other.realmGet$comments() != null) return false;
    if (realmGet$assignedMachines() != null ? !realmGet$assignedMachines().equals(other.realmGet$assignedMachines()) : other.realmGet$assignedMachines() != null) return false;
    if (realmGet$assignedUsers() != null ? !realmGet$assignedUsers().equals(other.realmGet$assignedUsers()) : other.realmGet$assignedUsers() != null) return false;
    if (realmGet$status() != null ? !realmGet$status().equals(other.realmGet$status()) : other.realmGet$status() != null) return false;
    if (realmGet$isDeleted() != null ? !realmGet$isDeleted().equals(other.realmGet$isDeleted()) : other.realmGet$isDeleted() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(other.realmGet$version()) : other.realmGet$version() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Folds the same 21 fields as equals, in the same order, so equal objects get equal hashes.
    // Example: if only customReferenceId is non-null with hash h, each of the 20 later steps
    // multiplies by 31 and adds 0, giving h*31^20 with ordinary int overflow.
    result = 31 * result + (realmGet$customReferenceId() != null ? realmGet$customReferenceId().hashCode() : 0);
    result = 31 * result + (realmGet$client() != null ? realmGet$client().hashCode() : 0);
    result = 31 * result + (realmGet$assignmentType() != null ? realmGet$assignmentType().hashCode() : 0);
    result = 31 * result + (realmGet$contact() != null ? realmGet$contact().hashCode() : 0);
    result = 31 * result + (realmGet$address() != null ? realmGet$address().hashCode() : 0);
    result = 31 * result + (realmGet$customLocation() != null ? realmGet$customLocation().hashCode() : 0);
    result = 31 * result + (realmGet$location() != null ? realmGet$location().hashCode() : 0);
    result = 31 * result + (realmGet$plannedStart() != null ? realmGet$plannedStart().hashCode() : 0);
    result = 31 * result + (realmGet$plannedFinish() != null ? realmGet$plannedFinish().hashCode() : 0);
    result = 31 * result + (realmGet$startedAt() != null ? realmGet$startedAt().hashCode() : 0);
    result = 31 * result + (realmGet$startedBy() != null ? realmGet$startedBy().hashCode() : 0);
    result = 31 * result + (realmGet$finishedAt() != null ? realmGet$finishedAt().hashCode() : 0);
    result = 31 * result + (realmGet$finishedBy() != null ? realmGet$finishedBy().hashCode() : 0);
    result = 31 * result + (realmGet$attachments() != null ? realmGet$attachments().hashCode() : 0);
    result = 31 * result + (realmGet$comments() != null ? realmGet$comments().hashCode() : 0);
    result = 31 * result + (realmGet$assignedMachines() != null ? realmGet$assignedMachines().hashCode() : 0);
    result = 31 * result + (realmGet$assignedUsers() != null ? realmGet$assignedUsers().hashCode() : 0);
    result = 31 * result + (realmGet$status() != null ? realmGet$status().hashCode() : 0);
    result = 31 * result + (realmGet$isDeleted() != null ? realmGet$isDeleted().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkAssignmentsWorkAssignment {\n");
    // Prints every field, including null ones, one per line. Nested objects and lists are indented
    // through toIndentedString.
    sb.append("    customReferenceId: ").append(toIndentedString(realmGet$customReferenceId())).append("\n");
    sb.append("    client: ").append(toIndentedString(realmGet$client())).append("\n");
    sb.append("    assignmentType: ").append(toIndentedString(realmGet$assignmentType())).append("\n");
    sb.append("    contact: ").append(toIndentedString(realmGet$contact())).append("\n");
    sb.append("    address: ").append(toIndentedString(realmGet$address())).append("\n");
    sb.append("    customLocation: ").append(toIndentedString(realmGet$customLocation())).append("\n");
    sb.append("    location: ").append(toIndentedString(realmGet$location())).append("\n");
    sb.append("    plannedStart: ").append(toIndentedString(realmGet$plannedStart())).append("\n");
    sb.append("    plannedFinish: ").append(toIndentedString(realmGet$plannedFinish())).append("\n");
    sb.append("    startedAt: ").append(toIndentedString(realmGet$startedAt())).append("\n");
    sb.append("    startedBy: ").append(toIndentedString(realmGet$startedBy())).append("\n");
    sb.append("    finishedAt: ").append(toIndentedString(realmGet$finishedAt())).append("\n");
    sb.append("    finishedBy: ").append(toIndentedString(realmGet$finishedBy())).append("\n");
    sb.append("    attachments: ").append(toIndentedString(realmGet$attachments())).append("\n");
    sb.append("    comments: ").append(toIndentedString(realmGet$comments())).append("\n");
    sb.append("    assignedMachines: ").append(toIndentedString(realmGet$assignedMachines())).append("\n");
    sb.append("    assignedUsers: ").append(toIndentedString(realmGet$assignedUsers())).append("\n");
    sb.append("    status: ").append(toIndentedString(realmGet$status())).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(realmGet$isDeleted())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each line break of a nested value by four spaces, e.g. "x\ny" becomes "x\n    y";
    // null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Each realmGet$ accessor returns its field directly here. A RealmObjectProxy subclass can
   * override them, which is why equals, hashCode and toString call these accessors instead of
   * reading the fields.
   */
  public CommonAddress realmGet$address() {
    return this.address;
  }

  public RealmList<WorkAssignmentsMachineAssignment> realmGet$assignedMachines() {
    return this.assignedMachines;
  }

  public RealmList<UserUserListItem> realmGet$assignedUsers() {
    return this.assignedUsers;
  }

  public String realmGet$assignmentType() {
    return this.assignmentType;
  }

  public RealmList<AttachmentsAttachmentMetadata> realmGet$attachments() {
    return this.attachments;
  }

  public CommonListItem realmGet$client() {
    return this.client;
  }

  public String realmGet$comments() {
    return this.comments;
  }

  public CommonContactInformation realmGet$contact() {
    return this.contact;
  }

  public String realmGet$customLocation() {
    return this.customLocation;
  }

  /**
   * Reads the public key field; the public getter goes through this accessor.
   */
  public String realmGet$customReferenceId() {
    return this.customReferenceId;
  }

  public Date realmGet$finishedAt() {
    return this.finishedAt;
  }

  public CommonListItem realmGet$finishedBy() {
    return this.finishedBy;
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isDeleted() {
    return this.isDeleted;
  }

  public CommonGeoLocation realmGet$location() {
    return this.location;
  }

  public Date realmGet$plannedFinish() {
    return this.plannedFinish;
  }

  public Date realmGet$plannedStart() {
    return this.plannedStart;
  }

  public Date realmGet$startedAt() {
    return this.startedAt;
  }

  public CommonListItem realmGet$startedBy() {
    return this.startedBy;
  }

  public WorkAssignmentsWorkAssignmentStatus realmGet$status() {
    return this.status;
  }

  public String realmGet$version() {
    return this.version;
  }

  /**
   * Each realmSet$ accessor assigns the given value directly, null included, with no check or
   * conversion.
   */
  public void realmSet$address(CommonAddress value) {
    this.address = value;
  }

  public void realmSet$assignedMachines(RealmList<WorkAssignmentsMachineAssignment> value) {
    this.assignedMachines = value;
  }

  public void realmSet$assignedUsers(RealmList<UserUserListItem> value) {
    this.assignedUsers = value;
  }

  public void realmSet$assignmentType(String value) {
    this.assignmentType = value;
  }

  public void realmSet$attachments(RealmList<AttachmentsAttachmentMetadata> value) {
    this.attachments = value;
  }

  public void realmSet$client(CommonListItem value) {
    this.client = value;
  }

  public void realmSet$comments(String value) {
    this.comments = value;
  }

  public void realmSet$contact(CommonContactInformation value) {
    this.contact = value;
  }

  public void realmSet$customLocation(String value) {
    this.customLocation = value;
  }

  /**
   * Overwrites the key as given; the constructor uses this to clear the key to null.
   */
  public void realmSet$customReferenceId(String value) {
    this.customReferenceId = value;
  }

  public void realmSet$finishedAt(Date value) {
    this.finishedAt = value;
  }

  public void realmSet$finishedBy(CommonListItem value) {
    this.finishedBy = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  /**
   * Accepts null, which restores the third "unknown" state of the flag.
   */
  public void realmSet$isDeleted(Boolean value) {
    this.isDeleted = value;
  }

  public void realmSet$location(CommonGeoLocation value) {
    this.location = value;
  }

  public void realmSet$plannedFinish(Date value) {
    this.plannedFinish = value;
  }

  public void realmSet$plannedStart(Date value) {
    this.plannedStart = value;
  }

  public void realmSet$startedAt(Date value) {
    this.startedAt = value;
  }

  public void realmSet$startedBy(CommonListItem value) {
    this.startedBy = value;
  }

  public void realmSet$status(WorkAssignmentsWorkAssignmentStatus value) {
    this.status = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
