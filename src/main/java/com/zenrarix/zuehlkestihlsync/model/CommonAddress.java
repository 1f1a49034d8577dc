/*
 * Holds a postal address as six optional text fields, which Gson maps by their SerializedName keys
 * and Realm stores without a primary key, so identical addresses can exist as separate stored
 * objects. Getters and setters forward to the realmGet$/realmSet$ accessors, which equals,
 * hashCode and toString also use. CustomerCustomerRegistrationRequest carries one as its address.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CommonAddress extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_CommonAddressRealmProxyInterface {
  @SerializedName("street1")
  private String street1;

  @SerializedName("street2")
  private String street2;

  @SerializedName("city")
  private String city;

  /**
   * Kept as text, so leading zeros and letters in postal codes survive unchanged.
   */
  @SerializedName("zipCode")
  private String zipCode;

  @SerializedName("country")
  private String country;

  @SerializedName("state")
  private String state;

  /**
   * Starts all six fields at null through the accessors; on a Realm proxy the object context is
   * injected first so the overridable setters can use it.
   */
  public CommonAddress() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$street1(null);
    realmSet$street2(null);
    realmSet$city(null);
    realmSet$zipCode(null);
    realmSet$country(null);
    realmSet$state(null);
  }

  public String getStreet1() {
    return realmGet$street1();
  }

  public void setStreet1(String street1) {
    realmSet$street1(street1);
  }

  public String getStreet2() {
    return realmGet$street2();
  }

  public void setStreet2(String street2) {
    realmSet$street2(street2);
  }

  public String getCity() {
    return realmGet$city();
  }

  public void setCity(String city) {
    realmSet$city(city);
  }

  public String getZipCode() {
    return realmGet$zipCode();
  }

  public void setZipCode(String zipCode) {
    realmSet$zipCode(zipCode);
  }

  public String getCountry() {
    return realmGet$country();
  }

  public void setCountry(String country) {
    realmSet$country(country);
  }

  public String getState() {
    return realmGet$state();
  }

  public void setState(String state) {
    realmSet$state(state);
  }

  /**
   * Null-safe comparison of all six fields in declaration order; because classes must match
   * exactly, a Realm-managed address never equals an unmanaged one with the same text.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CommonAddress other = (CommonAddress) o;
    if (realmGet$street1() != null ? !realmGet$street1().equals(other.realmGet$street1()) : other.realmGet$street1() != null) return false;
    if (realmGet$street2() != null ? !realmGet$street2().equals(other.realmGet$street2()) : other.realmGet$street2() != null) return false;
    if (realmGet$city() != null ? !realmGet$city().equals(other.realmGet$city()) : other.realmGet$city() != null) return false;
    if (realmGet$zipCode() != null ? !realmGet$zipCode().equals(other.realmGet$zipCode()) : other.realmGet$zipCode() != null) return false;
    if (realmGet$country() != null ? !realmGet$country().equals(other.realmGet$country()) : other.realmGet$country() != null) return false;
    if (realmGet$state() != null ? !realmGet$state().equals(other.realmGet$state()) : other.realmGet$state() != null) return false;
    return true;
  }

  /**
   * Agrees with equals field for field. For example, with only city set to "a" the result is 97
   * times 31 cubed, which is 2,889,727, because three more fields (zipCode, country, state) are
   * folded after city.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (realmGet$street1() != null ? realmGet$street1().hashCode() : 0);
    result = 31 * result + (realmGet$street2() != null ? realmGet$street2().hashCode() : 0);
    result = 31 * result + (realmGet$city() != null ? realmGet$city().hashCode() : 0);
    result = 31 * result + (realmGet$zipCode() != null ? realmGet$zipCode().hashCode() : 0);
    result = 31 * result + (realmGet$country() != null ? realmGet$country().hashCode() : 0);
    result = 31 * result + (realmGet$state() != null ? realmGet$state().hashCode() : 0);
    return result;
  }

  /**
   * Builds one line per field, four spaces in, and shows a null field as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonAddress {\n");
    sb.append("    street1: ").append(toIndentedString(realmGet$street1())).append("\n");
    sb.append("    street2: ").append(toIndentedString(realmGet$street2())).append("\n");
    sb.append("    city: ").append(toIndentedString(realmGet$city())).append("\n");
    sb.append("    zipCode: ").append(toIndentedString(realmGet$zipCode())).append("\n");
    sb.append("    country: ").append(toIndentedString(realmGet$country())).append("\n");
    sb.append("    state: ").append(toIndentedString(realmGet$state())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds four spaces after each line break of a value; strings without line breaks print
   * unchanged.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Raw field access used by every public method above; a Realm proxy subclass can override these.
   */
  public String realmGet$city() {
    return this.city;
  }

  public String realmGet$country() {
    return this.country;
  }

  public String realmGet$state() {
    return this.state;
  }

  public String realmGet$street1() {
    return this.street1;
  }

  public String realmGet$street2() {
    return this.street2;
  }

  public String realmGet$zipCode() {
    return this.zipCode;
  }

  /**
   * Direct assignment with no trimming or validation, so an empty string is kept as empty and is
   * not turned into null.
   */
  public void realmSet$city(String value) {
    this.city = value;
  }

  public void realmSet$country(String value) {
    this.country = value;
  }

  public void realmSet$state(String value) {
    this.state = value;
  }

  public void realmSet$street1(String value) {
    this.street1 = value;
  }

  public void realmSet$street2(String value) {
    this.street2 = value;
  }

  public void realmSet$zipCode(String value) {
    this.zipCode = value;
  }

}
