package de.brirazo.zenrarix.gartenassi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The text of a theme or contribution in one language: its title and, for contributions, the
 * content elements.
 */
public class ThemeEntry {
  @SerializedName("language")
  private String language = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("elements")
  private List<ContributionElement> elements = null;

  public String getLanguage() {
    return language;
  }

  public String getTitle() {
    return title;
  }

  public List<ContributionElement> getElements() {
    return elements;
  }
}
