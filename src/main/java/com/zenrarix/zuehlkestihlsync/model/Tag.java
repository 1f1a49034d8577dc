/*
 * Holds one tag as seven fields that Gson maps to JSON keys of the same names, keyed in Realm by
 * customReferenceId, while id and version are plain fields with no part in the key. Two nested
 * enums turn stored text into constants: TagType for the tagType string and TeamTagColor for the
 * color string, each through a fromValue lookup that returns null when nothing matches. Public
 * getters and setters delegate to realmGet$ and realmSet$ methods that read and write the fields,
 * and equals, hashCode and toString cover all seven fields through them.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_TagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A tag a user attaches to machines (organisation, keyword, category, drive type) or users.
 * customReferenceId is the key, so a tag created offline is stored before the server gives it an id.
 */
public class Tag extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_TagRealmProxyInterface {
  /**
   * Primary key; the constructor assigns none, so a caller or Gson must set it, and it is
   * independent of id.
   */
  @PrimaryKey
  @SerializedName("customReferenceId")
  private String customReferenceId;

  @SerializedName("tagType")
  private String tagType;

  @SerializedName("title")
  private String title;

  @SerializedName("color")
  private String color;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getCustom and setCustom are its
   * accessors.
   */
  @SerializedName("isCustom")
  private Boolean isCustom;

  @SerializedName("id")
  private String id;

  @SerializedName("version")
  private String version;

  /**
   * The kinds of tag; getValue() is what tagType holds.
   */
  public enum TagType {
    /**
     * Each wire value equals the constant's name, so getValue() and toString() both return that
     * name, for example "UserTag".
     */
    ProductCategory("ProductCategory"),
    ProductDriveType("ProductDriveType"),
    ProductTag("ProductTag"),
    Organization("Organization"),
    UserTag("UserTag");

    private final String value;

    TagType(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /** The constant whose wire value is the given text, or null. */
    public static TagType fromValue(String text) {
      // Matches case-sensitively and returns the first hit; "usertag" or null matches nothing and
      // yields null, so a null result means the text is no known type.
      for (TagType b : TagType.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The team colours an organisation tag can carry; getValue() is the hex string stored in color.
   */
  public enum TeamTagColor {
    /**
     * Each constant carries a "#" colour string of six hex digits; unlike TagType, this enum does
     * not override toString(), so printing a constant gives its name, not that string.
     */
    Red("#E53935"),
    Orange("#FB8C00"),
    Yellow("#FDD835"),
    Green("#43A047"),
    Cyan("#00ACC1"),
    Blue("#1E88E5"),
    Purple("#8E24AA"),
    Brown("#6D4C41");

    private final String value;

    TeamTagColor(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /** The colour whose hex string equals the given text, ignoring case, or null. */
    public static TeamTagColor fromValue(String text) {
      for (TeamTagColor b : TeamTagColor.values()) {
        // Case-insensitive, so the lower-case form of a stored value still maps to its constant; a
        // null text matches nothing because equalsIgnoreCase(null) is false.
        if (b.value.equalsIgnoreCase(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Binds a proxy's object context before any realmSet$ call, then clears all seven fields, which
   * leaves isCustom null rather than false.
   */
  public Tag() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$customReferenceId(null);
    realmSet$tagType(null);
    realmSet$title(null);
    realmSet$color(null);
    realmSet$isCustom(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public String getCustomReferenceId() {
    return realmGet$customReferenceId();
  }

  public void setCustomReferenceId(String customReferenceId) {
    realmSet$customReferenceId(customReferenceId);
  }

  public String getTagType() {
    return realmGet$tagType();
  }

  public void setTagType(String tagType) {
    realmSet$tagType(tagType);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getColor() {
    return realmGet$color();
  }

  public void setColor(String color) {
    realmSet$color(color);
  }

  /** The team colour named by color, or null when color is no team colour. */
  public TeamTagColor getTeamTagColorEnumByHex() {
    // Uses the case-insensitive lookup, so color "#e53935" yields Red, while null or any string
    // that is no team colour yields null.
    return TeamTagColor.fromValue(realmGet$color());
  }

  public Boolean getCustom() {
    return realmGet$isCustom();
  }

  public void setCustom(Boolean isCustom) {
    realmSet$isCustom(isCustom);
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
   * Compares color case-sensitively, so two tags whose colours differ only in letter case are
   * unequal, even though getTeamTagColorEnumByHex maps both to the same constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Tag other = (Tag) o;
    if (realmGet$customReferenceId() != null ? !realmGet$customReferenceId().equals(other.realmGet$customReferenceId()) : other.realmGet$customReferenceId() != null) return false;
    if (realmGet$tagType() != null ? !realmGet$tagType().equals(other.realmGet$tagType()) : other.realmGet$tagType() != null) return false;
    if (realmGet$title() != null ? !realmGet$title().equals(other.realmGet$title()) : other.realmGet$title() != null) return false;
    if (realmGet$color() != null ? !realmGet$color().equals(other.realmGet$color()) : other.realmGet$color() != null) return false;
    if (realmGet$isCustom() != null ? !realmGet$isCustom().equals(other.realmGet$isCustom()) : other.realmGet$isCustom() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(other.realmGet$version()) : other.realmGet$version() != null) return false;
    return true;
  }

  /**
   * Folds the fields in the same order as equals, with null as 0, so equal tags hash alike; with
   * only customReferenceId set, the result is its hash times 31 to the sixth power, wrapping on
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (realmGet$customReferenceId() != null ? realmGet$customReferenceId().hashCode() : 0);
    result = 31 * result + (realmGet$tagType() != null ? realmGet$tagType().hashCode() : 0);
    result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
    result = 31 * result + (realmGet$color() != null ? realmGet$color().hashCode() : 0);
    result = 31 * result + (realmGet$isCustom() != null ? realmGet$isCustom().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  /**
   * One "name: value" line per field, null printed as null; tagType and color show the stored
   * strings, not enum constants.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Tag {\n");
    sb.append("    customReferenceId: ").append(toIndentedString(realmGet$customReferenceId())).append("\n");
    sb.append("    tagType: ").append(toIndentedString(realmGet$tagType())).append("\n");
    sb.append("    title: ").append(toIndentedString(realmGet$title())).append("\n");
    sb.append("    color: ").append(toIndentedString(realmGet$color())).append("\n");
    sb.append("    isCustom: ").append(toIndentedString(realmGet$isCustom())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * These read the backing fields directly; every public accessor, equals, hashCode and toString
   * goes through them, so overriding them redirects all field access.
   */
  public String realmGet$color() {
    return this.color;
  }

  public String realmGet$customReferenceId() {
    return this.customReferenceId;
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isCustom() {
    return this.isCustom;
  }

  public String realmGet$tagType() {
    return this.tagType;
  }

  public String realmGet$title() {
    return this.title;
  }

  public String realmGet$version() {
    return this.version;
  }

  /**
   * Setters store any value as given, with no check that tagType or color names a known constant.
   */
  public void realmSet$color(String value) {
    this.color = value;
  }

  public void realmSet$customReferenceId(String value) {
    this.customReferenceId = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isCustom(Boolean value) {
    this.isCustom = value;
  }

  public void realmSet$tagType(String value) {
    this.tagType = value;
  }

  public void realmSet$title(String value) {
    this.title = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
