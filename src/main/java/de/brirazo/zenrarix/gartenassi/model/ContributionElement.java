package de.brirazo.zenrarix.gartenassi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One content block of a contribution. type 0 is HTML text in content, 1 a set of images, 2 a
 * video whose URL is in content.
 */
public class ContributionElement {
  @SerializedName("pos")
  private Integer pos = null;

  @SerializedName("type")
  private Integer type = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("images")
  private List<ContributionImage> images = null;

  public Integer getPos() {
    return pos;
  }

  public Integer getType() {
    return type;
  }

  public String getContent() {
    return content;
  }

  public List<ContributionImage> getImages() {
    return images;
  }
}
