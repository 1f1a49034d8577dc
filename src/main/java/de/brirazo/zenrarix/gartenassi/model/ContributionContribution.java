/*
 * Gson model of one contribution read from the service: its id, its theme, its position, an image
 * blob name and its per-language entries.
 */
package de.brirazo.zenrarix.gartenassi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a contribution (article) of a theme.
 */
public class ContributionContribution {
  /**
   * Every field starts null and stays null when the JSON lacks the key; with no setters, values
   * come only from deserialization.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("themeId")
  private Long themeId = null;

  @SerializedName("pos")
  private Integer pos = null;

  @SerializedName("imageBlobName")
  private String imageBlobName = null;

  @SerializedName("entries")
  private List<ThemeEntry> entries = null;

  public Long getId() {
    return id;
  }

  public Long getThemeId() {
    return themeId;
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
}
