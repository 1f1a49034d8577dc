/*
 * Holds one customer entry of a list as a Realm-storable object, with Gson mapping each annotated
 * JSON key onto its field and id serving as the Realm primary key. Fields are read and written
 * only through the realmGet$/realmSet$ accessor pairs. The getters, toString, equals and hashCode
 * all go through those pairs too, so a subclass that overrides them supplies every value.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerClientListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_CustomerClientListItemRealmProxyInterface {
  @SerializedName("contactInformation")
  private CommonContactInformation contactInformation;

  @SerializedName("name")
  private String name;

  @SerializedName("nextAssignment")
  private WorkAssignmentsWorkAssignmentListItem nextAssignment;

  @PrimaryKey
  @SerializedName("id")
  private String id;

  /**
   * Injects the object context first when this instance is a proxy, and only then resets all four
   * fields to null through the setters, so an overriding setter already has that context when it
   * runs.
   */
  public CustomerClientListItem() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$contactInformation(null);
    realmSet$nextAssignment(null);
    realmSet$id(null);
    realmSet$name(null);
  }

  public String getName() {
    return realmGet$name();
  }

  public CommonContactInformation getContactInformation() {
    return realmGet$contactInformation();
  }

  /**
   * Prints all four fields, one per line; a nested object whose own text spans several lines is
   * indented one level further by toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerClientListItem {\n");
    
    sb.append("    contactInformation: ").append(toIndentedString(realmGet$contactInformation())).append("\n");
    sb.append("    nextAssignment: ").append(toIndentedString(realmGet$nextAssignment())).append("\n");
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
    // A null value prints as the word null instead of throwing; otherwise every line break gains
    // four spaces after it, so "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only when the runtime classes match and all four fields are equal or both null. Because
   * getClass is compared, an instance of a subclass, such as a proxy, never equals a plain
   * instance holding the same values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    CustomerClientListItem that = (CustomerClientListItem) o;
    if (realmGet$contactInformation() != null ? !realmGet$contactInformation().equals(that.realmGet$contactInformation()) : that.realmGet$contactInformation() != null)
        return false;
    if (realmGet$nextAssignment() != null ? !realmGet$nextAssignment().equals(that.realmGet$nextAssignment()) : that.realmGet$nextAssignment() != null)
        return false;
    if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
        return false;
    return realmGet$name() != null ? realmGet$name().equals(that.realmGet$name()) : that.realmGet$name() == null;

  }

  /**
   * Combines the field hashes in the same order equals checks them, as result = 31 * result +
   * hash, with 0 for a null field; with only name set to "a", the first three steps stay 0 and the
   * result is 97.
   */
  @Override
  public int hashCode() {
    int result = realmGet$contactInformation() != null ? realmGet$contactInformation().hashCode() : 0;
    result = 31 * result + (realmGet$nextAssignment() != null ? realmGet$nextAssignment().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    return result;
  }

  @Override
  public CommonContactInformation realmGet$contactInformation() {
    return contactInformation;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public WorkAssignmentsWorkAssignmentListItem realmGet$nextAssignment() {
    return nextAssignment;
  }

  @Override
  public void realmSet$contactInformation(CommonContactInformation contactInformation) {
    this.contactInformation = contactInformation;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$nextAssignment(WorkAssignmentsWorkAssignmentListItem nextAssignment) {
    this.nextAssignment = nextAssignment;
  }
}
