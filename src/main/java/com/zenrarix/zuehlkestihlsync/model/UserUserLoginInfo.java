/*
 * Stores a user id, a tenant link, three name fields, a picture link, two flags, lists of module
 * and claim strings, and a language as a Realm object that Gson can fill from JSON. Accessors go
 * through realmGet$/realmSet$ so that a Realm-managed proxy can serve them from the database.
 * Claims are kept as plain strings; the nested EffectiveClaimsEnum turns one into a constant with
 * fromValue and back into text with getValue. There is no primary key, so Realm does not keep
 * these objects unique by userId.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserUserLoginInfo extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_UserUserLoginInfoRealmProxyInterface {
  @SerializedName("userId")
  private String userId;

  /**
   * A link to another object rather than an id; equals and hashCode below call that object's own
   * equals and hashCode.
   */
  @SerializedName("tenant")
  private CommonTenantListItem tenant;

  @SerializedName("userName")
  private String userName;

  @SerializedName("firstName")
  private String firstName;

  @SerializedName("lastName")
  private String lastName;

  @SerializedName("profilePicture")
  private AttachmentsAttachmentMetadata profilePicture;

  @SerializedName("isAccountOwner")
  private Boolean isAccountOwner;

  @SerializedName("isNewUser")
  private Boolean isNewUser;

  /**
   * Holds strings rather than constants, so unknown values are kept as they came. A null list and
   * an empty list are different states here: equals treats them as unequal.
   */
  @SerializedName("effectiveModules")
  private RealmList<String> effectiveModules;

  /**
   * Entries are plain claim text. EffectiveClaimsEnum.fromValue maps an entry to its constant and
   * returns null for text that matches none.
   */
  @SerializedName("effectiveClaims")
  private RealmList<String> effectiveClaims;

  @SerializedName("language")
  private String language;

  /**
   * The rights a user can hold; getValue() is the claim text.
   */
  public enum EffectiveClaimsEnum {
    /**
     * Each constant's wire text equals its own name, so getValue() and name() give the same string
     * for every constant here.
     */
    ModuleMachines("ModuleMachines"),
    ModifyMachine("ModifyMachine"),
    ModuleWorkAssignments("ModuleWorkAssignments"),
    ModifyAssignment("ModifyAssignment"),
    ExecuteAssignment("ExecuteAssignment"),
    ModuleUsers("ModuleUsers"),
    ModifyUser("ModifyUser"),
    ModuleClients("ModuleClients"),
    ModifyTenantProfile("ModifyTenantProfile"),
    SendMail("SendMail");

    private final String value;

    EffectiveClaimsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would turn a null value into the text null, but every constant here is
      // built with non-null text.
      return String.valueOf(value);
    }

    /** The constant whose wire value is the given text, or null. */
    public static EffectiveClaimsEnum fromValue(String text) {
      // Scans the ten constants in order with a case-sensitive equals. fromValue("SendMail")
      // returns SendMail, while "sendmail", null or any unknown text returns null.
      for (EffectiveClaimsEnum b : EffectiveClaimsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Injects the proxy context first, because on a proxy the realmSet$ calls reach its overrides.
   * It then sets all eleven fields to null, so on a plain instance both lists stay null, not
   * empty, until they are set.
   */
  public UserUserLoginInfo() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$userId(null);
    realmSet$tenant(null);
    realmSet$userName(null);
    realmSet$firstName(null);
    realmSet$lastName(null);
    realmSet$profilePicture(null);
    realmSet$isAccountOwner(null);
    realmSet$isNewUser(null);
    realmSet$effectiveModules(null);
    realmSet$effectiveClaims(null);
    realmSet$language(null);
  }

  public String getUserId() {
    return realmGet$userId();
  }

  public void setUserId(String userId) {
    realmSet$userId(userId);
  }

  public CommonTenantListItem getTenant() {
    return realmGet$tenant();
  }

  public void setTenant(CommonTenantListItem tenant) {
    realmSet$tenant(tenant);
  }

  public String getUserName() {
    return realmGet$userName();
  }

  public void setUserName(String userName) {
    realmSet$userName(userName);
  }

  public String getFirstName() {
    return realmGet$firstName();
  }

  public void setFirstName(String firstName) {
    realmSet$firstName(firstName);
  }

  public String getLastName() {
    return realmGet$lastName();
  }

  public void setLastName(String lastName) {
    realmSet$lastName(lastName);
  }

  public AttachmentsAttachmentMetadata getProfilePicture() {
    return realmGet$profilePicture();
  }

  public void setProfilePicture(AttachmentsAttachmentMetadata profilePicture) {
    realmSet$profilePicture(profilePicture);
  }

  public Boolean getIsAccountOwner() {
    return realmGet$isAccountOwner();
  }

  public void setIsAccountOwner(Boolean isAccountOwner) {
    realmSet$isAccountOwner(isAccountOwner);
  }

  public Boolean getIsNewUser() {
    return realmGet$isNewUser();
  }

  public void setIsNewUser(Boolean isNewUser) {
    realmSet$isNewUser(isNewUser);
  }

  /**
   * On a plain instance this returns the stored list reference itself, so changes made to it
   * change this object.
   */
  public RealmList<String> getEffectiveModules() {
    return realmGet$effectiveModules();
  }

  public void setEffectiveModules(RealmList<String> effectiveModules) {
    realmSet$effectiveModules(effectiveModules);
  }

  public RealmList<String> getEffectiveClaims() {
    return realmGet$effectiveClaims();
  }

  public void setEffectiveClaims(RealmList<String> effectiveClaims) {
    realmSet$effectiveClaims(effectiveClaims);
  }

  public String getLanguage() {
    return realmGet$language();
  }

  public void setLanguage(String language) {
    realmSet$language(language);
  }

  /**
   * Compares all eleven fields null-safely in declaration order and stops at the first difference.
   * tenant and profilePicture use their own equals, and the lists compare element by element in
   * order, so ["A","B"] and ["B","A"] differ. Because of the getClass() test, a managed proxy
   * never equals a plain instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserUserLoginInfo other = (UserUserLoginInfo) o;
    if (realmGet$userId() != null ? !realmGet$userId().equals(other.realmGet$userId()) : other.realmGet$userId() != null) return false;
    if (realmGet$tenant() != null ? !realmGet$tenant().equals(other.realmGet$tenant()) : other.realmGet$tenant() != null) return false;
    if (realmGet$userName() != null ? !realmGet$userName().equals(other.realmGet$userName()) : other.realmGet$userName() != null) return false;
    if (realmGet$firstName() != null ? !realmGet$firstName().equals(other.realmGet$firstName()) : other.realmGet$firstName() != null) return false;
    if (realmGet$lastName() != null ? !realmGet$lastName().equals(other.realmGet$lastName()) : other.realmGet$lastName() != null) return false;
    if (realmGet$profilePicture() != null ? !realmGet$profilePicture().equals(other.realmGet$profilePicture()) : other.realmGet$profilePicture() != null) return false;
    if (realmGet$isAccountOwner() != null ? !realmGet$isAccountOwner().equals(other.realmGet$isAccountOwner()) : other.realmGet$isAccountOwner() != null) return false;
    if (realmGet$isNewUser() != null ? !realmGet$isNewUser().equals(other.realmGet$isNewUser()) : other.realmGet$isNewUser() != null) return false;
    if (realmGet$effectiveModules() != null ? !realmGet$effectiveModules().equals(other.realmGet$effectiveModules()) : other.realmGet$effectiveModules() != null) return false;
    if (realmGet$effectiveClaims() != null ? !realmGet$effectiveClaims().equals(other.realmGet$effectiveClaims()) : other.realmGet$effectiveClaims() != null) return false;
    if (realmGet$language() != null ? !realmGet$language().equals(other.realmGet$language()) : other.realmGet$language() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same eleven fields as equals, each as 31 * result + hash with a null field adding
    // 0, in int arithmetic that wraps on overflow. With only language set to "de", the result is
    // 'd' * 31 + 'e' = 100 * 31 + 101 = 3201.
    int result = 0;
    result = 31 * result + (realmGet$userId() != null ? realmGet$userId().hashCode() : 0);
    result = 31 * result + (realmGet$tenant() != null ? realmGet$tenant().hashCode() : 0);
    result = 31 * result + (realmGet$userName() != null ? realmGet$userName().hashCode() : 0);
    result = 31 * result + (realmGet$firstName() != null ? realmGet$firstName().hashCode() : 0);
    result = 31 * result + (realmGet$lastName() != null ? realmGet$lastName().hashCode() : 0);
    result = 31 * result + (realmGet$profilePicture() != null ? realmGet$profilePicture().hashCode() : 0);
    result = 31 * result + (realmGet$isAccountOwner() != null ? realmGet$isAccountOwner().hashCode() : 0);
    result = 31 * result + (realmGet$isNewUser() != null ? realmGet$isNewUser().hashCode() : 0);
    result = 31 * result + (realmGet$effectiveModules() != null ? realmGet$effectiveModules().hashCode() : 0);
    result = 31 * result + (realmGet$effectiveClaims() != null ? realmGet$effectiveClaims().hashCode() : 0);
    result = 31 * result + (realmGet$language() != null ? realmGet$language().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field on its own line. Linked objects and lists go through toIndentedString, so
    // their own line breaks are indented one level deeper.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserUserLoginInfo {\n");
    sb.append("    userId: ").append(toIndentedString(realmGet$userId())).append("\n");
    sb.append("    tenant: ").append(toIndentedString(realmGet$tenant())).append("\n");
    sb.append("    userName: ").append(toIndentedString(realmGet$userName())).append("\n");
    sb.append("    firstName: ").append(toIndentedString(realmGet$firstName())).append("\n");
    sb.append("    lastName: ").append(toIndentedString(realmGet$lastName())).append("\n");
    sb.append("    profilePicture: ").append(toIndentedString(realmGet$profilePicture())).append("\n");
    sb.append("    isAccountOwner: ").append(toIndentedString(realmGet$isAccountOwner())).append("\n");
    sb.append("    isNewUser: ").append(toIndentedString(realmGet$isNewUser())).append("\n");
    sb.append("    effectiveModules: ").append(toIndentedString(realmGet$effectiveModules())).append("\n");
    sb.append("    effectiveClaims: ").append(toIndentedString(realmGet$effectiveClaims())).append("\n");
    sb.append("    language: ").append(toIndentedString(realmGet$language())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns null as the text null. Otherwise each line break gains four spaces after it, so "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Plain field reads and writes. A Realm-managed proxy subclass overrides these to use the
   * database, which is why the public getters and setters call them instead of touching the fields
   * directly.
   */
  public RealmList<String> realmGet$effectiveClaims() {
    return this.effectiveClaims;
  }

  public RealmList<String> realmGet$effectiveModules() {
    return this.effectiveModules;
  }

  public String realmGet$firstName() {
    return this.firstName;
  }

  public Boolean realmGet$isAccountOwner() {
    return this.isAccountOwner;
  }

  public Boolean realmGet$isNewUser() {
    return this.isNewUser;
  }

  public String realmGet$language() {
    return this.language;
  }

  public String realmGet$lastName() {
    return this.lastName;
  }

  public AttachmentsAttachmentMetadata realmGet$profilePicture() {
    return this.profilePicture;
  }

  public CommonTenantListItem realmGet$tenant() {
    return this.tenant;
  }

  public String realmGet$userId() {
    return this.userId;
  }

  public String realmGet$userName() {
    return this.userName;
  }

  /**
   * Stores the given reference without copying it, so on a plain instance later changes to the
   * passed list show up here.
   */
  public void realmSet$effectiveClaims(RealmList<String> value) {
    this.effectiveClaims = value;
  }

  public void realmSet$effectiveModules(RealmList<String> value) {
    this.effectiveModules = value;
  }

  public void realmSet$firstName(String value) {
    this.firstName = value;
  }

  public void realmSet$isAccountOwner(Boolean value) {
    this.isAccountOwner = value;
  }

  public void realmSet$isNewUser(Boolean value) {
    this.isNewUser = value;
  }

  public void realmSet$language(String value) {
    this.language = value;
  }

  public void realmSet$lastName(String value) {
    this.lastName = value;
  }

  public void realmSet$profilePicture(AttachmentsAttachmentMetadata value) {
    this.profilePicture = value;
  }

  public void realmSet$tenant(CommonTenantListItem value) {
    this.tenant = value;
  }

  public void realmSet$userId(String value) {
    this.userId = value;
  }

  public void realmSet$userName(String value) {
    this.userName = value;
  }

}
