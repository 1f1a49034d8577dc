/*
 * Holds a reference to another record: its id, its display name and two optional extra fields.
 * Gson maps it to JSON, and Realm stores it with id as the primary key. Public accessors and
 * equals, hashCode and toString read and write through the realmGet$/realmSet$ methods.
 * AttachmentsAttachmentMetadata uses it for uploadedBy.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A reference to another record by id, with its display name. productKind and alias are only
 * filled for machines.
 */
public class CommonListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_CommonListItemRealmProxyInterface {
  /**
   * Realm primary key, so at most one stored item exists per id value.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("productKind")
  private String productKind;

  @SerializedName("alias")
  private String alias;

  /**
   * Nulls every field through the accessors after injecting the Realm context on proxies, so a new
   * item has no id until setId is called.
   */
  public CommonListItem() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(null);
    realmSet$name(null);
    realmSet$productKind(null);
    realmSet$alias(null);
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

  public String getProductKind() {
    return realmGet$productKind();
  }

  public void setProductKind(String productKind) {
    realmSet$productKind(productKind);
  }

  public String getAlias() {
    return realmGet$alias();
  }

  public void setAlias(String alias) {
    realmSet$alias(alias);
  }

  /**
   * Compares id, name, productKind and alias, so two items with the same id but a different name
   * are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CommonListItem other = (CommonListItem) o;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(other.realmGet$name()) : other.realmGet$name() != null) return false;
    if (realmGet$productKind() != null ? !realmGet$productKind().equals(other.realmGet$productKind()) : other.realmGet$productKind() != null) return false;
    if (realmGet$alias() != null ? !realmGet$alias().equals(other.realmGet$alias()) : other.realmGet$alias() != null) return false;
    return true;
  }

  /**
   * With only id set to "a" the result is 97 * 31^3 = 2,889,727; with only alias set to "a" it is
   * 97, because alias is folded last.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    result = 31 * result + (realmGet$productKind() != null ? realmGet$productKind().hashCode() : 0);
    result = 31 * result + (realmGet$alias() != null ? realmGet$alias().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonListItem {\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
    sb.append("    productKind: ").append(toIndentedString(realmGet$productKind())).append("\n");
    sb.append("    alias: ").append(toIndentedString(realmGet$alias())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns null as the text null and indents every continuation line by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Raw accessors behind every public method; a Realm proxy subclass overrides these to reach
   * stored data.
   */
  public String realmGet$alias() {
    return this.alias;
  }

  public String realmGet$id() {
    return this.id;
  }

  public String realmGet$name() {
    return this.name;
  }

  public String realmGet$productKind() {
    return this.productKind;
  }

  public void realmSet$alias(String value) {
    this.alias = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

  public void realmSet$productKind(String value) {
    this.productKind = value;
  }

}
