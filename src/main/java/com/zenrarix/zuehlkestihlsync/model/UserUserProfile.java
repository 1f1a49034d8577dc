/*
 * Stores a user name, contact data, a picture, a team, a time zone, a language, claim strings, two
 * flags, tags, a deleted flag, an id and a version as a Realm object that Gson can fill from JSON.
 * All public accessors go through realmGet$/realmSet$, so a Realm-managed proxy can serve them
 * from the database. id is the primary key, which lets Realm keep one stored profile per id.
 * equals and hashCode cover all thirteen fields, version and isDeleted included, so two copies of
 * one profile with different versions are unequal.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The signed-in user. claims lists the EffectiveClaimsEnum values the user holds.
 */
public class UserUserProfile extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_UserUserProfileRealmProxyInterface {
  @SerializedName("userName")
  private String userName;

  /**
   * Links to separate objects; equality and hashing below delegate to their own equals and
   * hashCode.
   */
  @SerializedName("contactInformation")
  private CommonContactInformation contactInformation;

  @SerializedName("profilePicture")
  private AttachmentsAttachmentMetadata profilePicture;

  @SerializedName("team")
  private CommonTeamListItem team;

  /**
   * Kept as free text; nothing here parses or checks the zone or the language.
   */
  @SerializedName("timeZone")
  private String timeZone;

  @SerializedName("language")
  private String language;

  /**
   * Claim text rather than constants. UserUserLoginInfo.EffectiveClaimsEnum.fromValue maps an
   * entry to a constant and gives null for unknown text.
   */
  @SerializedName("claims")
  private RealmList<String> claims;

  @SerializedName("isAccountOwner")
  private Boolean isAccountOwner;

  @SerializedName("isNewUser")
  private Boolean isNewUser;

  /**
   * A list of linked Tag objects; on a plain instance it stays null until it is set.
   */
  @SerializedName("tags")
  private RealmList<Tag> tags;

  /**
   * Only a flag: the object remains readable and is still compared and hashed like any other
   * field.
   */
  @SerializedName("isDeleted")
  private Boolean isDeleted;

  /**
   * Declared after the payload fields but still the Realm primary key, so a Realm holds at most
   * one profile per id value.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id;

  /**
   * Text compared with plain equals and never parsed or ordered, so "2" and "10" can only be told
   * apart, not ranked.
   */
  @SerializedName("version")
  private String version;

  /**
   * Injects the proxy context first, then sets all thirteen fields to null, lists included. A
   * plain instance therefore starts with no claims or tags list at all, rather than an empty one.
   */
  public UserUserProfile() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$userName(null);
    realmSet$contactInformation(null);
    realmSet$profilePicture(null);
    realmSet$team(null);
    realmSet$timeZone(null);
    realmSet$language(null);
    realmSet$claims(null);
    realmSet$isAccountOwner(null);
    realmSet$isNewUser(null);
    realmSet$tags(null);
    realmSet$isDeleted(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public String getUserName() {
    return realmGet$userName();
  }

  public void setUserName(String userName) {
    realmSet$userName(userName);
  }

  public CommonContactInformation getContactInformation() {
    return realmGet$contactInformation();
  }

  public void setContactInformation(CommonContactInformation contactInformation) {
    realmSet$contactInformation(contactInformation);
  }

  public AttachmentsAttachmentMetadata getProfilePicture() {
    return realmGet$profilePicture();
  }

  public void setProfilePicture(AttachmentsAttachmentMetadata profilePicture) {
    realmSet$profilePicture(profilePicture);
  }

  public CommonTeamListItem getTeam() {
    return realmGet$team();
  }

  public void setTeam(CommonTeamListItem team) {
    realmSet$team(team);
  }

  public String getTimeZone() {
    return realmGet$timeZone();
  }

  public void setTimeZone(String timeZone) {
    realmSet$timeZone(timeZone);
  }

  public String getLanguage() {
    return realmGet$language();
  }

  public void setLanguage(String language) {
    realmSet$language(language);
  }

  /**
   * On a plain instance this returns the stored list reference, so edits to it change this
   * profile.
   */
  public RealmList<String> getClaims() {
    return realmGet$claims();
  }

  public void setClaims(RealmList<String> claims) {
    realmSet$claims(claims);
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

  public RealmList<Tag> getTags() {
    return realmGet$tags();
  }

  public void setTags(RealmList<Tag> tags) {
    realmSet$tags(tags);
  }

  public Boolean getIsDeleted() {
    return realmGet$isDeleted();
  }

  public void setIsDeleted(Boolean isDeleted) {
    realmSet$isDeleted(isDeleted);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getVersion() {
    return realmGet$version();
  }

  public void setVersion(String version) {
    realmSet$version(version);
  }

  /**
   * Compares fields null-safely in declaration order and stops at the first difference; lists
   * compare element by element in order. Because of the getClass() test, a managed proxy never
   * equals a plain copy with the same values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserUserProfile other = (UserUserProfile) o;
    if (realmGet$userName() != null ? !realmGet$userName().equals(other.realmGet$userName()) : other.realmGet$userName() != null) return false;
    if (realmGet$contactInformation() != null ? !realmGet$contactInformation().equals(other.realmGet$contactInformation()) : other.realmGet$contactInformation() != null) return false;
    if (realmGet$profilePicture() != null ? !realmGet$profilePicture().equals(other.realmGet$profilePicture()) : other.realmGet$profilePicture() != null) return false;
    if (realmGet$team() != null ? !realmGet$team().equals(other.realmGet$team()) : other.realmGet$team() != null) return false;
    if (realmGet$timeZone() != null ? !realmGet$timeZone().equals(other.realmGet$timeZone()) : other.realmGet$timeZone() != null) return false;
    if (realmGet$language() != null ? !realmGet$language().equals(other.realmGet$language()) : other.realmGet$language() != null) return false;
    if (realmGet$claims() != null ? !realmGet$claims().equals(other.realmGet$claims()) : other.realmGet$claims() != null) return false;
    if (realmGet$isAccountOwner() != null ? !realmGet$isAccountOwner().equals(other.realmGet$isAccountOwner()) : other.realmGet$isAccountOwner() != null) return false;
    if (realmGet$isNewUser() != null ? !realmGet$isNewUser().equals(other.realmGet$isNewUser()) : other.realmGet$isNewUser() != null) return false;
    if (realmGet$tags() != null ? !realmGet$tags().equals(other.realmGet$tags()) : other.realmGet$tags() != null) return false;
    if (realmGet$isDeleted() != null ? !realmGet$isDeleted().equals(other.realmGet$isDeleted()) : other.realmGet$isDeleted() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(other.realmGet$version()) : other.realmGet$version() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the thirteen fields as 31 * result + hash, with a null field adding 0, using int
    // wraparound. The last field counts once and earlier ones are multiplied by 31 again for each
    // later field. For example, a lone version "1" hashes to 49, while a lone id "1" gives 49 * 31
    // = 1519.
    int result = 0;
    result = 31 * result + (realmGet$userName() != null ? realmGet$userName().hashCode() : 0);
    result = 31 * result + (realmGet$contactInformation() != null ? realmGet$contactInformation().hashCode() : 0);
    result = 31 * result + (realmGet$profilePicture() != null ? realmGet$profilePicture().hashCode() : 0);
    result = 31 * result + (realmGet$team() != null ? realmGet$team().hashCode() : 0);
    result = 31 * result + (realmGet$timeZone() != null ? realmGet$timeZone().hashCode() : 0);
    result = 31 * result + (realmGet$language() != null ? realmGet$language().hashCode() : 0);
    result = 31 * result + (realmGet$claims() != null ? realmGet$claims().hashCode() : 0);
    result = 31 * result + (realmGet$isAccountOwner() != null ? realmGet$isAccountOwner().hashCode() : 0);
    result = 31 * result + (realmGet$isNewUser() != null ? realmGet$isNewUser().hashCode() : 0);
    result = 31 * result + (realmGet$tags() != null ? realmGet$tags().hashCode() : 0);
    result = 31 * result + (realmGet$isDeleted() != null ? realmGet$isDeleted().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Writes one line per field. Nested contact, picture, team and tag texts are indented by
    // toIndentedString, and null fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserUserProfile {\n");
    sb.append("    userName: ").append(toIndentedString(realmGet$userName())).append("\n");
    sb.append("    contactInformation: ").append(toIndentedString(realmGet$contactInformation())).append("\n");
    sb.append("    profilePicture: ").append(toIndentedString(realmGet$profilePicture())).append("\n");
    sb.append("    team: ").append(toIndentedString(realmGet$team())).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(realmGet$timeZone())).append("\n");
    sb.append("    language: ").append(toIndentedString(realmGet$language())).append("\n");
    sb.append("    claims: ").append(toIndentedString(realmGet$claims())).append("\n");
    sb.append("    isAccountOwner: ").append(toIndentedString(realmGet$isAccountOwner())).append("\n");
    sb.append("    isNewUser: ").append(toIndentedString(realmGet$isNewUser())).append("\n");
    sb.append("    tags: ").append(toIndentedString(realmGet$tags())).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(realmGet$isDeleted())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds four spaces after every line break, so nested text sits one level under its field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Bare field access. A Realm-managed proxy subclass overrides these so that the public accessors
   * above reach the database.
   */
  public RealmList<String> realmGet$claims() {
    return this.claims;
  }

  public CommonContactInformation realmGet$contactInformation() {
    return this.contactInformation;
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isAccountOwner() {
    return this.isAccountOwner;
  }

  public Boolean realmGet$isDeleted() {
    return this.isDeleted;
  }

  public Boolean realmGet$isNewUser() {
    return this.isNewUser;
  }

  public String realmGet$language() {
    return this.language;
  }

  public AttachmentsAttachmentMetadata realmGet$profilePicture() {
    return this.profilePicture;
  }

  public RealmList<Tag> realmGet$tags() {
    return this.tags;
  }

  public CommonTeamListItem realmGet$team() {
    return this.team;
  }

  public String realmGet$timeZone() {
    return this.timeZone;
  }

  public String realmGet$userName() {
    return this.userName;
  }

  public String realmGet$version() {
    return this.version;
  }

  /**
   * Keeps the caller's list reference as it is, without copying it.
   */
  public void realmSet$claims(RealmList<String> value) {
    this.claims = value;
  }

  public void realmSet$contactInformation(CommonContactInformation value) {
    this.contactInformation = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isAccountOwner(Boolean value) {
    this.isAccountOwner = value;
  }

  public void realmSet$isDeleted(Boolean value) {
    this.isDeleted = value;
  }

  public void realmSet$isNewUser(Boolean value) {
    this.isNewUser = value;
  }

  public void realmSet$language(String value) {
    this.language = value;
  }

  public void realmSet$profilePicture(AttachmentsAttachmentMetadata value) {
    this.profilePicture = value;
  }

  public void realmSet$tags(RealmList<Tag> value) {
    this.tags = value;
  }

  public void realmSet$team(CommonTeamListItem value) {
    this.team = value;
  }

  public void realmSet$timeZone(String value) {
    this.timeZone = value;
  }

  public void realmSet$userName(String value) {
    this.userName = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
