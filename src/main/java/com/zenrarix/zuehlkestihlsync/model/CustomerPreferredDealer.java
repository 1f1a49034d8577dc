/*
 * Holds one preferred-dealer link as a Realm-storable object, made of a nested dealer list item, a
 * favourite flag and a version, with id as the Realm primary key. Gson maps each annotated JSON
 * key onto its field. Public getters and setters delegate to the realmGet$/realmSet$ pairs, which
 * toString, equals and hashCode also read, so a subclass overriding those pairs supplies all
 * values.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerPreferredDealer extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_CustomerPreferredDealerRealmProxyInterface {
  @SerializedName("dealer")
  private DealerDealerDirectoryListItem dealer;

  /**
   * A Boolean object, so it can be null as well as true or false; the constructor starts it at
   * null.
   */
  @SerializedName("isFavorite")
  private Boolean isFavorite;

  @PrimaryKey
  @SerializedName("id")
  private String id;

  @SerializedName("version")
  private String version;

  /**
   * Injects the object context first when this instance is a proxy, then sets all four fields to
   * null through the setters, so an overriding setter runs with that context.
   */
  public CustomerPreferredDealer() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$dealer(null);
    realmSet$isFavorite(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  /**
   * Get dealer
   * @return dealer
  **/
  public DealerDealerDirectoryListItem getDealer() {
    return realmGet$dealer();
  }

  public void setDealer(DealerDealerDirectoryListItem dealer) {
    realmSet$dealer(dealer);
  }

   /**
   * Get isFavorite
   * @return isFavorite
  **/
  public Boolean isIsFavorite() {
    return realmGet$isFavorite();
  }

  public void setIsFavorite(Boolean isFavorite) {
    realmSet$isFavorite(isFavorite);
  }

  /**
   * Returns the same value as isIsFavorite, since both read realmGet$isFavorite; either may return
   * null, and unboxing that into a boolean throws NullPointerException.
   */
  public Boolean getIsFavorite() {
    return realmGet$isFavorite();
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
   * Get version
   * @return version
  **/
  public String getVersion() {
    return realmGet$version();
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerPreferredDealer {\n");
    
    sb.append("    dealer: ").append(toIndentedString(realmGet$dealer())).append("\n");
    sb.append("    isFavorite: ").append(toIndentedString(realmGet$isFavorite())).append("\n");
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only when the runtime classes match and dealer, isFavorite, id and version are each
   * equal or both null. A subclass instance never equals a plain instance, because getClass is
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
    CustomerPreferredDealer that = (CustomerPreferredDealer) o;
    if (realmGet$dealer() != null ? !realmGet$dealer().equals(that.realmGet$dealer()) : that.realmGet$dealer() != null)
        return false;
    if (realmGet$isFavorite() != null ? !realmGet$isFavorite().equals(that.realmGet$isFavorite()) : that.realmGet$isFavorite() != null)
        return false;
    if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
        return false;
    return realmGet$version() != null ? realmGet$version().equals(that.realmGet$version()) : that.realmGet$version() == null;

  }

  /**
   * Folds the four field hashes in the order equals checks them, as result = 31 * result + hash
   * with 0 for null. With only isFavorite set to TRUE, whose hash is 1231, the result is 1231 * 31
   * * 31 = 1182991.
   */
  @Override
  public int hashCode() {
    int result = realmGet$dealer() != null ? realmGet$dealer().hashCode() : 0;
    result = 31 * result + (realmGet$isFavorite() != null ? realmGet$isFavorite().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  @Override
  public DealerDealerDirectoryListItem realmGet$dealer() {
    return dealer;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public Boolean realmGet$isFavorite() {
    return isFavorite;
  }

  @Override
  public String realmGet$version() {
    return version;
  }

  @Override
  public void realmSet$dealer(DealerDealerDirectoryListItem dealer) {
    this.dealer = dealer;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$isFavorite(Boolean isFavorite) {
    this.isFavorite = isFavorite;
  }

  @Override
  public void realmSet$version(String version) {
    this.version = version;
  }
}
