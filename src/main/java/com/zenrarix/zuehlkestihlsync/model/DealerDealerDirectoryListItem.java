/*
 * Holds one dealer entry of a directory list, both as Gson reads it from JSON through the
 * @SerializedName keys and as Realm stores it. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair. On a plain instance that pair just reads or writes the Java field, and
 * routing through it lets a Realm-managed proxy subclass override the access. The constructor must
 * inject the Realm context before it resets the fields. equals, hashCode and toString read their
 * values through the same accessors.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DealerDealerDirectoryListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_DealerDealerDirectoryListItemRealmProxyInterface {
  @SerializedName("dealerNumber")
  private String dealerNumber = null;
  @SerializedName("address")
  private CommonAddress address = null;
  @SerializedName("location")
  private CommonGeoLocation location = null;
  @SerializedName("hasDealerTenant")
  private Boolean hasDealerTenant = null;
  /**
   * Realm keys stored objects of this class by id, so two stored items cannot share an id. equals
   * still compares all six fields, not only this one.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id = null;
  @SerializedName("name")
  private String name = null;

  public DealerDealerDirectoryListItem() {
    // The context injection runs first so that, on a managed proxy, the realmSet$ calls below
    // already have a Realm to write into.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The resets go through realmSet$ rather than assigning the fields, so a proxy sees them too.
    // On a plain instance they repeat the null initialisers.
    realmSet$dealerNumber(null);
    realmSet$address(null);
    realmSet$location(null);
    realmSet$hasDealerTenant(null);
    realmSet$id(null);
    realmSet$name(null);
  }
  public String getDealerNumber() {
    return realmGet$dealerNumber();
  }

  public void setDealerNumber(String dealerNumber) {
    realmSet$dealerNumber(dealerNumber);
  }

  public CommonAddress getAddress() {
    return realmGet$address();
  }

  public void setAddress(CommonAddress address) {
    realmSet$address(address);
  }

  public CommonGeoLocation getLocation() {
    return realmGet$location();
  }

  public void setLocation(CommonGeoLocation location) {
    realmSet$location(location);
  }

  public void setHasDealerTenant(Boolean hasDealerTenant) {
    realmSet$hasDealerTenant(hasDealerTenant);
  }

  public Boolean getHasDealerTenant() {
    return realmGet$hasDealerTenant();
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
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DealerDealerDirectoryListItem {\n");
    
    sb.append("    dealerNumber: ").append(toIndentedString(realmGet$dealerNumber())).append("\n");
    sb.append("    address: ").append(toIndentedString(realmGet$address())).append("\n");
    sb.append("    location: ").append(toIndentedString(realmGet$location())).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested object's multi-line toString
    // sits under its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass() rather than instanceof means a Realm proxy and an unmanaged instance
    // holding the same values compare unequal, because their runtime classes differ.
    if (o == null || getClass() != o.getClass()) return false;
    DealerDealerDirectoryListItem dealerDealerDirectoryListItem = (DealerDealerDirectoryListItem) o;
    // Each field check treats two nulls as equal and a null against a non-null as unequal. The
    // first mismatch returns false.
    if (realmGet$dealerNumber() != null ? !realmGet$dealerNumber().equals(dealerDealerDirectoryListItem.realmGet$dealerNumber()) : dealerDealerDirectoryListItem.realmGet$dealerNumber() != null) return false;
    if (realmGet$address() != null ? !realmGet$address().equals(dealerDealerDirectoryListItem.realmGet$address()) : dealerDealerDirectoryListItem.realmGet$address() != null) return false;
    if (realmGet$location() != null ? !realmGet$location().equals(dealerDealerDirectoryListItem.realmGet$location()) : dealerDealerDirectoryListItem.realmGet$location() != null) return false;
    if (realmGet$hasDealerTenant() != null ? !realmGet$hasDealerTenant().equals(dealerDealerDirectoryListItem.realmGet$hasDealerTenant()) : dealerDealerDirectoryListItem.realmGet$hasDealerTenant() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(dealerDealerDirectoryListItem.realmGet$id()) : dealerDealerDirectoryListItem.realmGet$id() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(dealerDealerDirectoryListItem.realmGet$name()) : dealerDealerDirectoryListItem.realmGet$name() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the six field hashes with the multiplier 31, and a null counts as 0. For example,
    // dealerNumber "A" (hash 65) with every other field null gives 65 × 31^5 = 1860894815. Larger
    // products wrap silently in int.
    int result = realmGet$dealerNumber() != null ? realmGet$dealerNumber().hashCode() : 0;
    result = 31 * result + (realmGet$address() != null ? realmGet$address().hashCode() : 0);
    result = 31 * result + (realmGet$location() != null ? realmGet$location().hashCode() : 0);
    result = 31 * result + (realmGet$hasDealerTenant() != null ? realmGet$hasDealerTenant().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    return result;
  }

  /**
   * After construction, the fields are touched only through these accessors, which read and write
   * the Java fields directly on a plain instance.
   */
  public CommonAddress realmGet$address() {
    return this.address;
  }

  public String realmGet$dealerNumber() {
    return this.dealerNumber;
  }

  public Boolean realmGet$hasDealerTenant() {
    return this.hasDealerTenant;
  }

  public String realmGet$id() {
    return this.id;
  }

  public CommonGeoLocation realmGet$location() {
    return this.location;
  }

  public String realmGet$name() {
    return this.name;
  }

  /**
   * The setters store the reference they are given, with no null check or copy, so a CommonAddress
   * passed in stays shared with the caller.
   */
  public void realmSet$address(CommonAddress value) {
    this.address = value;
  }

  public void realmSet$dealerNumber(String value) {
    this.dealerNumber = value;
  }

  public void realmSet$hasDealerTenant(Boolean value) {
    this.hasDealerTenant = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$location(CommonGeoLocation value) {
    this.location = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

}
