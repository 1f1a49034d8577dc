/*
 * Holds one product entry as five fields that Gson maps to JSON keys of the same names, with Uid
 * as the Realm primary key. Public getters and setters delegate to realmGet$ and realmSet$ methods
 * that read and write the fields, and equals, hashCode and toString cover all five fields through
 * the same methods.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * A catalogue product the user opened from the search, newest first by date.
 */
public class SearchedProduct extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_SearchedProductRealmProxyInterface {
  /**
   * Field names start with a capital letter to match the JSON keys; the primary key Uid stays null
   * until a caller or Gson sets it.
   */
  @PrimaryKey
  @SerializedName("Uid")
  private String Uid;

  @SerializedName("Name")
  private String Name;

  /**
   * Type and IsOutOfOfficalSale are primitives, so they start at 0 and false and are never null,
   * and the constructor leaves them at those defaults.
   */
  @SerializedName("Type")
  private int Type;

  @SerializedName("IsOutOfOfficalSale")
  private boolean IsOutOfOfficalSale;

  @SerializedName("date")
  private Date date;

  /**
   * Binds a proxy's object context before any realmSet$ call, then clears only the three object
   * fields.
   */
  public SearchedProduct() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$Uid(null);
    realmSet$Name(null);
    realmSet$date(null);
  }

  public String getUid() {
    return realmGet$Uid();
  }

  public void setUid(String Uid) {
    realmSet$Uid(Uid);
  }

  public String getName() {
    return realmGet$Name();
  }

  public void setName(String Name) {
    realmSet$Name(Name);
  }

  public int getType() {
    return realmGet$Type();
  }

  public void setType(int Type) {
    realmSet$Type(Type);
  }

  public boolean getIsOutOfOfficalSale() {
    return realmGet$IsOutOfOfficalSale();
  }

  public void setIsOutOfOfficalSale(boolean IsOutOfOfficalSale) {
    realmSet$IsOutOfOfficalSale(IsOutOfOfficalSale);
  }

  public Date getDate() {
    return realmGet$date();
  }

  public void setDate(Date date) {
    realmSet$date(date);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SearchedProduct other = (SearchedProduct) o;
    if (realmGet$Uid() != null ? !realmGet$Uid().equals(other.realmGet$Uid()) : other.realmGet$Uid() != null) return false;
    if (realmGet$Name() != null ? !realmGet$Name().equals(other.realmGet$Name()) : other.realmGet$Name() != null) return false;
    // The primitive fields are compared with != rather than equals, since they cannot be null.
    if (realmGet$Type() != other.realmGet$Type()) return false;
    if (realmGet$IsOutOfOfficalSale() != other.realmGet$IsOutOfOfficalSale()) return false;
    if (realmGet$date() != null ? !realmGet$date().equals(other.realmGet$date()) : other.realmGet$date() != null) return false;
    return true;
  }

  /**
   * Primitives enter the hash directly, Type as its int value and IsOutOfOfficalSale as 1 or 0.
   * With only Type set to 2, the result is 2 after Type, then 62, then 1922 once the false boolean
   * and the null date are folded in.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (realmGet$Uid() != null ? realmGet$Uid().hashCode() : 0);
    result = 31 * result + (realmGet$Name() != null ? realmGet$Name().hashCode() : 0);
    result = 31 * result + realmGet$Type();
    result = 31 * result + (realmGet$IsOutOfOfficalSale() ? 1 : 0);
    result = 31 * result + (realmGet$date() != null ? realmGet$date().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchedProduct {\n");
    sb.append("    Uid: ").append(toIndentedString(realmGet$Uid())).append("\n");
    sb.append("    Name: ").append(toIndentedString(realmGet$Name())).append("\n");
    // Type and IsOutOfOfficalSale are boxed on the way into toIndentedString, so they print as a
    // number and as true or false, never as null.
    sb.append("    Type: ").append(toIndentedString(realmGet$Type())).append("\n");
    sb.append("    IsOutOfOfficalSale: ").append(toIndentedString(realmGet$IsOutOfOfficalSale())).append("\n");
    sb.append("    date: ").append(toIndentedString(realmGet$date())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a multi-line value stays indented inside the dump.
    return o.toString().replace("\n", "\n    ");
  }

  public boolean realmGet$IsOutOfOfficalSale() {
    return this.IsOutOfOfficalSale;
  }

  public String realmGet$Name() {
    return this.Name;
  }

  public int realmGet$Type() {
    return this.Type;
  }

  public String realmGet$Uid() {
    return this.Uid;
  }

  public Date realmGet$date() {
    return this.date;
  }

  public void realmSet$IsOutOfOfficalSale(boolean value) {
    this.IsOutOfOfficalSale = value;
  }

  public void realmSet$Name(String value) {
    this.Name = value;
  }

  public void realmSet$Type(int value) {
    this.Type = value;
  }

  public void realmSet$Uid(String value) {
    this.Uid = value;
  }

  public void realmSet$date(Date value) {
    this.date = value;
  }

}
