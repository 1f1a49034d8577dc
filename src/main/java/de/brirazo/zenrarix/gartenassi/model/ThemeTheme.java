/*
 * A Gson-mapped record for one theme. Gson fills the ten private fields from JSON keys named by
 * each @SerializedName, and four getters expose id, pos, imageBlobName and entries. Equality and
 * hashing cover all ten fields, so two instances match only when every field, nested lists
 * included, is equal. toString prints one field per line and indents nested objects through
 * toIndentedString.
 */
package de.brirazo.zenrarix.gartenassi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ThemeTheme {
  /**
   * Each field starts as null, so a key missing from the JSON stays null rather than taking a
   * primitive default such as 0 or false.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("childThemeCount")
  private Integer childThemeCount = null;

  @SerializedName("contributionCount")
  private Integer contributionCount = null;

  @SerializedName("pos")
  private Integer pos = null;

  @SerializedName("parentId")
  private String parentId = null;

  @SerializedName("released")
  private Boolean released = null;

  @SerializedName("deleted")
  private Boolean deleted = null;

  @SerializedName("imageBlobName")
  private String imageBlobName = null;

  @SerializedName("entries")
  private List<ThemeEntry> entries = null;

  @SerializedName("contributions")
  private List<ContributionContribution> contributions = null;

  public Long getId() {
    return id;
  }

  public Integer getPos() {
    return pos;
  }

  public String getImageBlobName() {
    return imageBlobName;
  }

  public List<ThemeEntry> getEntries() {
    return entries;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass never equals a plain
    // ThemeTheme, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThemeTheme themeTheme = (ThemeTheme) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element through
    // List.equals, which relies on ThemeEntry and ContributionContribution equality.
    return Objects.equals(this.id, themeTheme.id) &&
        Objects.equals(this.childThemeCount, themeTheme.childThemeCount) &&
        Objects.equals(this.contributionCount, themeTheme.contributionCount) &&
        Objects.equals(this.pos, themeTheme.pos) &&
        Objects.equals(this.parentId, themeTheme.parentId) &&
        Objects.equals(this.released, themeTheme.released) &&
        Objects.equals(this.deleted, themeTheme.deleted) &&
        Objects.equals(this.imageBlobName, themeTheme.imageBlobName) &&
        Objects.equals(this.entries, themeTheme.entries) &&
        Objects.equals(this.contributions, themeTheme.contributions);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(id, childThemeCount, contributionCount, pos, parentId, released, deleted, imageBlobName, entries, contributions);
  }


  @Override
  public String toString() {
    return "class ThemeTheme {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    childThemeCount: " + toIndentedString(childThemeCount) + "\n" +
        "    contributionCount: " + toIndentedString(contributionCount) + "\n" +
        "    pos: " + toIndentedString(pos) + "\n" +
        "    parentId: " + toIndentedString(parentId) + "\n" +
        "    released: " + toIndentedString(released) + "\n" +
        "    deleted: " + toIndentedString(deleted) + "\n" +
        "    imageBlobName: " + toIndentedString(imageBlobName) + "\n" +
        "    entries: " + toIndentedString(entries) + "\n" +
        "    contributions: " + toIndentedString(contributions) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing "a\nb" becomes "a\n    b", so its later lines line up
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }


}
