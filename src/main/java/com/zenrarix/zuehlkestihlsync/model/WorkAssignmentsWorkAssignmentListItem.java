/*
 * Models a work assignment in the shorter form lists use, as a Realm object whose fields Gson maps
 * to the JSON keys in each @SerializedName. It carries a contactName string and a plannedProducts
 * count, and leaves out the users, attachments and start or finish details that
 * WorkAssignmentsWorkAssignment holds. It has no @PrimaryKey field. Public getters and setters go
 * through realmGet$/realmSet$ accessors, which a RealmObjectProxy subclass can override. The
 * constructor sets all 13 fields to null, and equals, hashCode and toString cover those 13 fields
 * in declaration order.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * A work assignment as lists show it, e.g. the next assignment of a client.
 */
public class WorkAssignmentsWorkAssignmentListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentListItemRealmProxyInterface {
  /**
   * Kept as a raw String, so any type value from JSON is stored unchanged.
   */
  @SerializedName("assignmentType")
  private String assignmentType;

  @SerializedName("client")
  private CommonListItem client;

  /**
   * Only the contact's name as text, unlike the full CommonContactInformation object on the full
   * assignment.
   */
  @SerializedName("contactName")
  private String contactName;

  @SerializedName("address")
  private CommonAddress address;

  /**
   * Free text held alongside the structured location, with no link between the two values.
   */
  @SerializedName("customLocation")
  private String customLocation;

  @SerializedName("location")
  private CommonGeoLocation location;

  @SerializedName("plannedStart")
  private Date plannedStart;

  @SerializedName("plannedFinish")
  private Date plannedFinish;

  /**
   * A count held as a boxed Integer, not a list of machines; null means no count was sent, which
   * is distinct from 0.
   */
  @SerializedName("plannedProducts")
  private Integer plannedProducts;

  @SerializedName("status")
  private WorkAssignmentsWorkAssignmentStatus status;

  /**
   * Three states: true, false, or null when the key is missing.
   */
  @SerializedName("isDeleted")
  private Boolean isDeleted;

  @SerializedName("id")
  private String id;

  /**
   * The "name" key has no counterpart among the fields of the full assignment type.
   */
  @SerializedName("name")
  private String name;

  public WorkAssignmentsWorkAssignmentListItem() {
    // The proxy's object context is attached before the setters run, so the realmSet$ calls below
    // act on a proxy that is ready.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // All 13 fields start null, including the dates, the count and the deletion flag.
    realmSet$assignmentType(null);
    realmSet$client(null);
    realmSet$contactName(null);
    realmSet$address(null);
    realmSet$customLocation(null);
    realmSet$location(null);
    realmSet$plannedStart(null);
    realmSet$plannedFinish(null);
    realmSet$plannedProducts(null);
    realmSet$status(null);
    realmSet$isDeleted(null);
    realmSet$id(null);
    realmSet$name(null);
  }

  public String getAssignmentType() {
    return realmGet$assignmentType();
  }

  public void setAssignmentType(String assignmentType) {
    realmSet$assignmentType(assignmentType);
  }

  public CommonListItem getClient() {
    return realmGet$client();
  }

  public void setClient(CommonListItem client) {
    realmSet$client(client);
  }

  public String getContactName() {
    return realmGet$contactName();
  }

  public void setContactName(String contactName) {
    realmSet$contactName(contactName);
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

  /**
   * Returns the boxed count as it is; unboxing it to int throws a NullPointerException when the
   * value is null.
   */
  public Integer getPlannedProducts() {
    return realmGet$plannedProducts();
  }

  public void setPlannedProducts(Integer plannedProducts) {
    realmSet$plannedProducts(plannedProducts);
  }

  public WorkAssignmentsWorkAssignmentStatus getStatus() {
    return realmGet$status();
  }

  public void setStatus(WorkAssignmentsWorkAssignmentStatus status) {
    realmSet$status(status);
  }

  /**
   * May return null; callers that treat it as a plain boolean must check for null first.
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

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match: a proxy subclass and a plain instance never compare equal, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;
    WorkAssignmentsWorkAssignmentListItem other = (WorkAssignmentsWorkAssignmentListItem) o;
    // Compares all 13 fields, each null-aware, so two items with the same id but a different
    // status are unequal.
    if (realmGet$assignmentType() != null ? !realmGet$assignmentType().equals(other.realmGet$assignmentType()) : other.realmGet$assignmentType() != null) return false;
    if (realmGet$client() != null ? !realmGet$client().equals(other.realmGet$client()) : other.realmGet$client() != null) return false;
    if (realmGet$contactName() != null ? !realmGet$contactName().equals(other.realmGet$contactName()) : other.realmGet$contactName() != null) return false;
    if (realmGet$address() != null ? !realmGet$address().equals(other.realmGet$address()) : other.realmGet$address() != null) return false;
    if (realmGet$customLocation() != null ? !realmGet$customLocation().equals(other.realmGet$customLocation()) : other.realmGet$customLocation() != null) return false;
    if (realmGet$location() != null ? !realmGet$location().equals(other.realmGet$location()) : other.realmGet$location() != null) return false;
    if (realmGet$plannedStart() != null ? !realmGet$plannedStart().equals(other.realmGet$plannedStart()) : other.realmGet$plannedStart() != null) return false;
    if (realmGet$plannedFinish() != null ? !realmGet$plannedFinish().equals(other.realmGet$plannedFinish()) : other.realmGet$plannedFinish() != null) return false;
    if (realmGet$plannedProducts() != null ? !realmGet$plannedProducts().equals(other.realmGet$plannedProducts()) : other.realmGet$plannedProducts() != null) return false;
    if (realmGet$status() != null ? !realmGet$status().equals(other.realmGet$status()) : other.realmGet$status() != null) return false;
    if (realmGet$isDeleted() != null ? !realmGet$isDeleted().equals(other.realmGet$isDeleted()) : other.realmGet$isDeleted() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(other.realmGet$name()) : other.realmGet$name() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Uses the same 13 fields and order as equals. Example: with only name set to a value of hash
    // h, the steps before it add 0 and its step leaves 31*0+h = h, because name comes last.
    result = 31 * result + (realmGet$assignmentType() != null ? realmGet$assignmentType().hashCode() : 0);
    result = 31 * result + (realmGet$client() != null ? realmGet$client().hashCode() : 0);
    result = 31 * result + (realmGet$contactName() != null ? realmGet$contactName().hashCode() : 0);
    result = 31 * result + (realmGet$address() != null ? realmGet$address().hashCode() : 0);
    result = 31 * result + (realmGet$customLocation() != null ? realmGet$customLocation().hashCode() : 0);
    result = 31 * result + (realmGet$location() != null ? realmGet$location().hashCode() : 0);
    result = 31 * result + (realmGet$plannedStart() != null ? realmGet$plannedStart().hashCode() : 0);
    result = 31 * result + (realmGet$plannedFinish() != null ? realmGet$plannedFinish().hashCode() : 0);
    result = 31 * result + (realmGet$plannedProducts() != null ? realmGet$plannedProducts().hashCode() : 0);
    result = 31 * result + (realmGet$status() != null ? realmGet$status().hashCode() : 0);
    result = 31 * result + (realmGet$isDeleted() != null ? realmGet$isDeleted().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes each field on its own line, with null fields shown as "null".
    sb.append("class WorkAssignmentsWorkAssignmentListItem {\n");
    sb.append("    assignmentType: ").append(toIndentedString(realmGet$assignmentType())).append("\n");
    sb.append("    client: ").append(toIndentedString(realmGet$client())).append("\n");
    sb.append("    contactName: ").append(toIndentedString(realmGet$contactName())).append("\n");
    sb.append("    address: ").append(toIndentedString(realmGet$address())).append("\n");
    sb.append("    customLocation: ").append(toIndentedString(realmGet$customLocation())).append("\n");
    sb.append("    location: ").append(toIndentedString(realmGet$location())).append("\n");
    sb.append("    plannedStart: ").append(toIndentedString(realmGet$plannedStart())).append("\n");
    sb.append("    plannedFinish: ").append(toIndentedString(realmGet$plannedFinish())).append("\n");
    sb.append("    plannedProducts: ").append(toIndentedString(realmGet$plannedProducts())).append("\n");
    sb.append("    status: ").append(toIndentedString(realmGet$status())).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(realmGet$isDeleted())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every following line of a nested value by four spaces, e.g. "p\nq" becomes "p\n
    // q".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * In this class each realmGet$ accessor only returns its field. A RealmObjectProxy subclass can
   * override them, so equals, hashCode and toString call the accessors rather than the fields.
   */
  public CommonAddress realmGet$address() {
    return this.address;
  }

  public String realmGet$assignmentType() {
    return this.assignmentType;
  }

  public CommonListItem realmGet$client() {
    return this.client;
  }

  public String realmGet$contactName() {
    return this.contactName;
  }

  public String realmGet$customLocation() {
    return this.customLocation;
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

  public String realmGet$name() {
    return this.name;
  }

  public Date realmGet$plannedFinish() {
    return this.plannedFinish;
  }

  public Integer realmGet$plannedProducts() {
    return this.plannedProducts;
  }

  public Date realmGet$plannedStart() {
    return this.plannedStart;
  }

  public WorkAssignmentsWorkAssignmentStatus realmGet$status() {
    return this.status;
  }

  /**
   * Each realmSet$ accessor stores the value exactly as given, null included.
   */
  public void realmSet$address(CommonAddress value) {
    this.address = value;
  }

  public void realmSet$assignmentType(String value) {
    this.assignmentType = value;
  }

  public void realmSet$client(CommonListItem value) {
    this.client = value;
  }

  public void realmSet$contactName(String value) {
    this.contactName = value;
  }

  public void realmSet$customLocation(String value) {
    this.customLocation = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isDeleted(Boolean value) {
    this.isDeleted = value;
  }

  public void realmSet$location(CommonGeoLocation value) {
    this.location = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

  public void realmSet$plannedFinish(Date value) {
    this.plannedFinish = value;
  }

  /**
   * Stores any Integer, including null or a negative number, exactly as given.
   */
  public void realmSet$plannedProducts(Integer value) {
    this.plannedProducts = value;
  }

  public void realmSet$plannedStart(Date value) {
    this.plannedStart = value;
  }

  public void realmSet$status(WorkAssignmentsWorkAssignmentStatus value) {
    this.status = value;
  }

}
