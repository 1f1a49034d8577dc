/*
 * Holds one dealer directory entry as a Realm-storable object: dealer number, two company name
 * fields, nested contact information and geo location, an id, and a version kept as a byte array.
 * Gson maps each annotated JSON key onto its field. Getters and setters delegate to the
 * realmGet$/realmSet$ pairs, which toString, equals and hashCode also read. version has no public
 * getter or setter here, so it is reached only through realmGet$version and realmSet$version.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;

public class DealerDealerDirectoryEntry extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryEntryRealmProxyInterface {
  @SerializedName("dealerNumber")
  private String dealerNumber;

  @SerializedName("company")
  private String company;

  @SerializedName("company2")
  private String company2;

  @SerializedName("contactInformation")
  private CommonContactInformation contactInformation;

  @SerializedName("location")
  private CommonGeoLocation location;

  @SerializedName("id")
  private String id;

  /**
   * Stored as a byte array, so equals and hashCode compare its contents through java.util.Arrays
   * rather than by reference.
   */
  @SerializedName("version")
  private byte[] version;

  /**
   * Injects the object context first when this instance is a proxy, then sets all seven fields to
   * null through the setters, so an overriding setter runs with that context.
   */
  public DealerDealerDirectoryEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$dealerNumber(null);
    realmSet$company(null);
    realmSet$company2(null);
    realmSet$contactInformation(null);
    realmSet$location(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public String getDealerNumber() {
    return realmGet$dealerNumber();
  }

  public void setDealerNumber(String dealerNumber) {
    realmSet$dealerNumber(dealerNumber);
  }

   /**
   * Get company
   * @return company
  **/
  public String getCompany() {
    return realmGet$company();
  }

  public void setCompany(String company) {
    realmSet$company(company);
  }

  public void setCompany2(String company2) {
    realmSet$company2(company2);
  }

  public String getCompany2() {
    return realmGet$company2();
  }

   /**
   * Get contactInformation
   * @return contactInformation
  **/
  public CommonContactInformation getContactInformation() {
    return realmGet$contactInformation();
  }

  public void setContactInformation(CommonContactInformation contactInformation) {
    realmSet$contactInformation(contactInformation);
  }

   /**
   * Get location
   * @return location
  **/
  public CommonGeoLocation getLocation() {
    return realmGet$location();
  }

  public void setLocation(CommonGeoLocation location) {
    realmSet$location(location);
  }

   /**
   * Get id
   * @return id
  **/
  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  /**
   * Prints all seven fields, one per line, each passed through toIndentedString so nested contact
   * and location text is indented one level further.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DealerDealerDirectoryEntry {\n");
    
    sb.append("    dealerNumber: ").append(toIndentedString(realmGet$dealerNumber())).append("\n");
    sb.append("    company: ").append(toIndentedString(realmGet$company())).append("\n");
    sb.append("    company2: ").append(toIndentedString(realmGet$company2())).append("\n");
    sb.append("    contactInformation: ").append(toIndentedString(realmGet$contactInformation())).append("\n");
    sb.append("    location: ").append(toIndentedString(realmGet$location())).append("\n");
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
    // "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only when the runtime classes match and each string and nested field is equal or both
   * null, checked in turn with false returned at the first difference. A subclass instance never
   * equals a plain instance, because getClass is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    DealerDealerDirectoryEntry that = (DealerDealerDirectoryEntry) o;
    if (realmGet$dealerNumber() != null ? !realmGet$dealerNumber().equals(that.realmGet$dealerNumber()) : that.realmGet$dealerNumber() != null)
        return false;
    if (realmGet$company() != null ? !realmGet$company().equals(that.realmGet$company()) : that.realmGet$company() != null)
        return false;
    if (realmGet$company2() != null ? !realmGet$company2().equals(that.realmGet$company2()) : that.realmGet$company2() != null)
        return false;
    if (realmGet$contactInformation() != null ? !realmGet$contactInformation().equals(that.realmGet$contactInformation()) : that.realmGet$contactInformation() != null)
        return false;
    if (realmGet$location() != null ? !realmGet$location().equals(that.realmGet$location()) : that.realmGet$location() != null)
        return false;
    if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
        return false;
    // Arrays.equals is true for two null arrays, or for two arrays of the same length with the
    // same bytes, so two distinct arrays {1, 2} count as equal.
    return Arrays.equals(realmGet$version(), that.realmGet$version());

  }

  /**
   * Folds the seven field hashes in the order equals checks them, as result = 31 * result + hash
   * with 0 for a null field.
   */
  @Override
  public int hashCode() {
    int result = realmGet$dealerNumber() != null ? realmGet$dealerNumber().hashCode() : 0;
    result = 31 * result + (realmGet$company() != null ? realmGet$company().hashCode() : 0);
    result = 31 * result + (realmGet$company2() != null ? realmGet$company2().hashCode() : 0);
    result = 31 * result + (realmGet$contactInformation() != null ? realmGet$contactInformation().hashCode() : 0);
    result = 31 * result + (realmGet$location() != null ? realmGet$location().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    // Arrays.hashCode gives 0 for a null array, matching the null rule above, and 31 + 1 = 32 for
    // the array {1}; an entry with only version {1} set therefore hashes to 32.
    result = 31 * result + Arrays.hashCode(realmGet$version());
    return result;
  }

  @Override
  public String realmGet$company() {
    return company;
  }

  @Override
  public String realmGet$company2() {
    return company2;
  }

  @Override
  public CommonContactInformation realmGet$contactInformation() {
    return contactInformation;
  }

  @Override
  public String realmGet$dealerNumber() {
    return dealerNumber;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public CommonGeoLocation realmGet$location() {
    return location;
  }

  /**
   * In this class the stored array is returned as is, so a caller that changes its bytes also
   * changes this entry's equals and hashCode results.
   */
  @Override
  public byte[] realmGet$version() {
    return version;
  }

  @Override
  public void realmSet$company(String company) {
    this.company = company;
  }

  @Override
  public void realmSet$company2(String company2) {
    this.company2 = company2;
  }

  @Override
  public void realmSet$contactInformation(CommonContactInformation contactInformation) {
    this.contactInformation = contactInformation;
  }

  @Override
  public void realmSet$dealerNumber(String dealerNumber) {
    this.dealerNumber = dealerNumber;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$location(CommonGeoLocation location) {
    this.location = location;
  }

  @Override
  public void realmSet$version(byte[] version) {
    this.version = version;
  }
}
