/*
 * Stores an id, a name and a deleted flag as a Realm object that Gson can also fill from JSON.
 * Every getter and setter goes through the realmGet$/realmSet$ pair. A Realm-managed proxy
 * subclass overrides that pair, so on a managed object the values are read from and written to the
 * database rather than the plain fields. equals, hashCode and toString read through the same pair,
 * so they also see the stored values.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserUserListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_UserUserListItemRealmProxyInterface {
  /**
   * The id is the Realm primary key, so a Realm holds at most one stored entry per id value.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("isDeleted")
  private Boolean isDeleted;

  public UserUserListItem() {
    // The object context is injected before the realmSet$ calls below, because on a proxy those
    // calls reach its overrides.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(null);
    realmSet$name(null);
    realmSet$isDeleted(null);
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

  public Boolean getIsDeleted() {
    return realmGet$isDeleted();
  }

  public void setIsDeleted(Boolean isDeleted) {
    realmSet$isDeleted(isDeleted);
  }

  /**
   * Compares the three fields with null-safe equals. Because of the getClass() test, a managed
   * proxy and a plain instance never compare equal, even when their values match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserUserListItem other = (UserUserListItem) o;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(other.realmGet$name()) : other.realmGet$name() != null) return false;
    if (realmGet$isDeleted() != null ? !realmGet$isDeleted().equals(other.realmGet$isDeleted()) : other.realmGet$isDeleted() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 0 and folds in each field as 31 * result + hash, with a null field adding 0. For
    // example, name "a" alone gives 97 * 31 = 3007, and isDeleted TRUE alone gives 1231.
    int result = 0;
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    result = 31 * result + (realmGet$isDeleted() != null ? realmGet$isDeleted().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserUserListItem {\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(realmGet$isDeleted())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * A null value prints as null. For any other value, each line break is followed by four spaces,
   * so a nested multi-line text stays indented under its field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isDeleted() {
    return this.isDeleted;
  }

  public String realmGet$name() {
    return this.name;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isDeleted(Boolean value) {
    this.isDeleted = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

}
