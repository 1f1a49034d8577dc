/*
 * Holds one firmware record whose values are set once, either by the constructor or by Gson
 * through the @SerializedName keys, and are then only read through the getters. Nothing here
 * checks or parses the values, so version strings, identifiers and descriptions stay exactly as
 * given. Any field may be null, fileSize included.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

/**
 * A firmware that was downloaded for a connector type: which devices it fits and its file.
 */
public class UpdatesFirmwareInformation {
  @SerializedName("deviceDescriptor")
  private final String deviceDescriptor;
  @SerializedName("productId")
  private final String productId;
  @SerializedName("hardwareVersion")
  private final String hardwareVersion;
  @SerializedName("firmwareVersion")
  private final String firmwareVersion;
  @SerializedName("compatibleFirmware")
  private final String compatibleFirmware;
  @SerializedName("firmwareId")
  private final String firmwareId;
  /**
   * A boxed Long rather than long, so a missing size stays null instead of becoming 0; a caller
   * that unboxes it must check for null first.
   */
  @SerializedName("fileSize")
  private final Long fileSize;
  @SerializedName("description")
  private final String description;

  /**
   * Takes the eight values in field order and stores them with no validation; any of them may be
   * null.
   */
  public UpdatesFirmwareInformation(String deviceDescriptor, String productId, String hardwareVersion, String firmwareVersion,
      String compatibleFirmware, String firmwareId, Long fileSize, String description) {
    this.deviceDescriptor = deviceDescriptor;
    this.productId = productId;
    this.hardwareVersion = hardwareVersion;
    this.firmwareVersion = firmwareVersion;
    this.compatibleFirmware = compatibleFirmware;
    this.firmwareId = firmwareId;
    this.fileSize = fileSize;
    this.description = description;
  }

  public String getDeviceDescriptor() {
    return deviceDescriptor;
  }

  public String getProductId() {
    return productId;
  }

  public String getHardwareVersion() {
    return hardwareVersion;
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public String getCompatibleFirmware() {
    return compatibleFirmware;
  }

  public String getFirmwareId() {
    return firmwareId;
  }

  public Long getFileSize() {
    return fileSize;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Builds a multi-line text with one field per line, and null fields print as the word null
   * through string concatenation. No equals or hashCode is defined, so two instances with equal
   * fields still compare unequal.
   */
  @Override
  public String toString() {
    return "class UpdatesFirmwareInformation {\n"
        + "    deviceDescriptor: " + deviceDescriptor + "\n"
        + "    productId: " + productId + "\n"
        + "    hardwareVersion: " + hardwareVersion + "\n"
        + "    firmwareVersion: " + firmwareVersion + "\n"
        + "    compatibleFirmware: " + compatibleFirmware + "\n"
        + "    firmwareId: " + firmwareId + "\n"
        + "    fileSize: " + fileSize + "\n"
        + "    description: " + description + "\n"
        + "}";
  }
}
