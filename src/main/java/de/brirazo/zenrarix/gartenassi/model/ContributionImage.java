/*
 * Gson model of one contribution image, with value equality over its two fields.
 */
package de.brirazo.zenrarix.gartenassi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An image of a contribution: the full image (imageBlobName) and a thumbnail.
 */
public class ContributionImage {
  @SerializedName("imageBlobName")
  private String imageBlobName = null;

  @SerializedName("thumbnailUrl")
  private String thumbnailUrl = null;

  public String getImageBlobName() {
    return imageBlobName;
  }

  /**
   * The only setter; changing imageBlobName also changes equals and hashCode, so an instance
   * should not be changed while it sits in a hash set or serves as a map key.
   */
  public void setImageBlobName(String imageBlobName) {
    this.imageBlobName = imageBlobName;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance is never equal to a plain
    // ContributionImage.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContributionImage other = (ContributionImage) o;
    // Objects.equals counts two nulls as equal, so two images with both fields null are equal.
    return Objects.equals(imageBlobName, other.imageBlobName) && Objects.equals(thumbnailUrl, other.thumbnailUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal images hash alike.
    return Objects.hash(imageBlobName, thumbnailUrl);
  }
}
