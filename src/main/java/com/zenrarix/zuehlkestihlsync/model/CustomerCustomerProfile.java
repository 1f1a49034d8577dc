/*
 * Holds a customer profile as a Realm-storable object, with Gson mapping each annotated JSON key
 * onto its field and id as the Realm primary key. preferredDealers is a RealmList of
 * CustomerPreferredDealer entries, while contact and profilePicture are single nested objects. The
 * public getters and the one setter delegate to the realmGet$/realmSet$ pairs. toString, equals
 * and hashCode read through those pairs as well, so a subclass overriding them supplies all
 * values.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerCustomerProfile extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_CustomerCustomerProfileRealmProxyInterface {
  /**
   * The list reference itself may be null, as the constructor leaves it, so callers of
   * getPreferredDealers must allow for a null result as well as an empty list.
   */
  @SerializedName("preferredDealers")
  private RealmList<CustomerPreferredDealer> preferredDealers;

  /**
   * A Boolean object rather than a primitive, so a profile can hold null here in addition to true
   * or false, and the constructor starts it at null.
   */
  @SerializedName("allowDataProcessing")
  private Boolean allowDataProcessing;

  @SerializedName("tenantType")
  private String tenantType;

  @SerializedName("contact")
  private CommonContactInformation contact;

  @SerializedName("version")
  private String version;

  @SerializedName("profilePicture")
  private AttachmentsAttachmentMetadata profilePicture;

  @SerializedName("timeZone")
  private String timeZone;

  @SerializedName("language")
  private String language;

  @PrimaryKey
  @SerializedName("id")
  private String id;

  /**
   * Injects the object context first when this instance is a proxy, then sets all nine fields to
   * null through the setters, so any overriding setter runs with that context in place.
   */
  public CustomerCustomerProfile() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$preferredDealers(null);
    realmSet$allowDataProcessing(null);
    realmSet$tenantType(null);
    realmSet$contact(null);
    realmSet$profilePicture(null);
    realmSet$timeZone(null);
    realmSet$language(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  /**
   * Get preferredDealers
   * @return preferredDealers
  **/
  public RealmList<CustomerPreferredDealer> getPreferredDealers() {
    return realmGet$preferredDealers();
  }

  /**
   * Goes through realmSet$preferredDealers, so a subclass overriding that accessor handles the
   * assignment.
   */
  public void setPreferredDealers(RealmList<CustomerPreferredDealer> preferredDealers) {
    realmSet$preferredDealers(preferredDealers);
  }

   /**
   * Get contact
   * @return contact
  **/
  public CommonContactInformation getContact() {
    return realmGet$contact();
  }

  /**
   * Prints preferredDealers, allowDataProcessing, tenantType, contact, profilePicture, id and
   * version, one per line, with nested multi-line values indented one level further.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerCustomerProfile {\n");
    
    sb.append("    preferredDealers: ").append(toIndentedString(realmGet$preferredDealers())).append("\n");
    sb.append("    allowDataProcessing: ").append(toIndentedString(realmGet$allowDataProcessing())).append("\n");
    sb.append("    tenantType: ").append(toIndentedString(realmGet$tenantType())).append("\n");
    sb.append("    contact: ").append(toIndentedString(realmGet$contact())).append("\n");
    sb.append("    profilePicture: ").append(toIndentedString(realmGet$profilePicture())).append("\n");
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
    // Null prints as the word null; otherwise each line break gains four spaces after it, so
    // "x\ny" becomes "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only when the runtime classes match and all nine fields are pairwise equal or both null.
   * Fields are checked one by one and false is returned at the first difference. A subclass
   * instance never equals a plain instance, because getClass is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    CustomerCustomerProfile that = (CustomerCustomerProfile) o;

    if (realmGet$preferredDealers() != null ? !realmGet$preferredDealers().equals(that.realmGet$preferredDealers()) : that.realmGet$preferredDealers() != null)
        return false;
    if (realmGet$allowDataProcessing() != null ? !realmGet$allowDataProcessing().equals(that.realmGet$allowDataProcessing()) : that.realmGet$allowDataProcessing() != null)
        return false;
    if (realmGet$tenantType() != null ? !realmGet$tenantType().equals(that.realmGet$tenantType()) : that.realmGet$tenantType() != null)
        return false;
    if (realmGet$contact() != null ? !realmGet$contact().equals(that.realmGet$contact()) : that.realmGet$contact() != null)
        return false;
    if (realmGet$profilePicture() != null ? !realmGet$profilePicture().equals(that.realmGet$profilePicture()) : that.realmGet$profilePicture() != null)
        return false;
    if (realmGet$timeZone() != null ? !realmGet$timeZone().equals(that.realmGet$timeZone()) : that.realmGet$timeZone() != null)
        return false;
    if (realmGet$language() != null ? !realmGet$language().equals(that.realmGet$language()) : that.realmGet$language() != null)
        return false;
    if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
        return false;
    return realmGet$version() != null ? realmGet$version().equals(that.realmGet$version()) : that.realmGet$version() == null;

  }

  /**
   * Folds the nine field hashes in the order equals checks them, as result = 31 * result + hash
   * with 0 for null. Each later field multiplies what came before by 31. With only version set to
   * "a" the result is 97, while the same value in id alone gives 97 * 31 = 3007.
   */
  @Override
  public int hashCode() {
    int result = realmGet$preferredDealers() != null ? realmGet$preferredDealers().hashCode() : 0;
    result = 31 * result + (realmGet$allowDataProcessing() != null ? realmGet$allowDataProcessing().hashCode() : 0);
    result = 31 * result + (realmGet$tenantType() != null ? realmGet$tenantType().hashCode() : 0);
    result = 31 * result + (realmGet$contact() != null ? realmGet$contact().hashCode() : 0);
    result = 31 * result + (realmGet$profilePicture() != null ? realmGet$profilePicture().hashCode() : 0);
    result = 31 * result + (realmGet$timeZone() != null ? realmGet$timeZone().hashCode() : 0);
    result = 31 * result + (realmGet$language() != null ? realmGet$language().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  @Override
  public Boolean realmGet$allowDataProcessing() {
    return allowDataProcessing;
  }

  @Override
  public CommonContactInformation realmGet$contact() {
    return contact;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$language() {
    return language;
  }

  /**
   * Declared with the raw RealmList type; getPreferredDealers returns it as
   * RealmList<CustomerPreferredDealer> through an unchecked conversion, so nothing here checks the
   * element type.
   */
  @Override
  public RealmList realmGet$preferredDealers() {
    return preferredDealers;
  }

  @Override
  public AttachmentsAttachmentMetadata realmGet$profilePicture() {
    return profilePicture;
  }

  @Override
  public String realmGet$tenantType() {
    return tenantType;
  }

  @Override
  public String realmGet$timeZone() {
    return timeZone;
  }

  @Override
  public String realmGet$version() {
    return version;
  }

  @Override
  public void realmSet$allowDataProcessing(Boolean allowDataProcessing) {
    this.allowDataProcessing = allowDataProcessing;
  }

  @Override
  public void realmSet$contact(CommonContactInformation contact) {
    this.contact = contact;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$language(String language) {
    this.language = language;
  }

  @Override
  public void realmSet$preferredDealers(RealmList preferredDealers) {
    this.preferredDealers = preferredDealers;
  }

  @Override
  public void realmSet$profilePicture(AttachmentsAttachmentMetadata profilePicture) {
    this.profilePicture = profilePicture;
  }

  @Override
  public void realmSet$tenantType(String tenantType) {
    this.tenantType = tenantType;
  }

  @Override
  public void realmSet$timeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  @Override
  public void realmSet$version(String version) {
    this.version = version;
  }
}
