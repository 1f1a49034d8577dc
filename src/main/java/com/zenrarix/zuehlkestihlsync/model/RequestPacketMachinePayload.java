/*
 * Holds one machine reading as thirteen nullable fields that Gson maps to JSON keys of the same
 * names, with id as the Realm primary key. Every public getter and setter goes through a realmGet$
 * or realmSet$ method rather than touching a field, and those methods read and write the backing
 * fields directly, so a subclass that overrides them takes over all field access. The constructor
 * binds a proxy's object context first, clears each field, then gives the packet a fresh random
 * id. equals, hashCode and toString all read through the same realmGet$ methods and cover every
 * field, id included.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_RequestPacketMachinePayloadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.UUID;

/**
 * One connector reading of a machine, kept in connector.realm until it is uploaded.
 */
public class RequestPacketMachinePayload extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_RequestPacketMachinePayloadRealmProxyInterface {
  /**
   * Primary key, set to a random UUID string by the constructor; setId, or a JSON "id" value that
   * Gson writes after construction, replaces it.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id;

  @SerializedName("deviceId")
  private String deviceId;

  @SerializedName("machineId")
  private String machineId;

  @SerializedName("created")
  private Date created;

  @SerializedName("model")
  private String model;

  /**
   * Boxed types (Long, Double, Integer) let each reading stay null when it was never set, instead
   * of defaulting to zero as a primitive would; equals and hashCode treat null as a value of its
   * own.
   */
  @SerializedName("operatingTimeInSeconds")
  private Long operatingTimeInSeconds;

  /**
   * A linked object of another stored type; equals and hashCode compare it through
   * CommonGeoLocation's own equals and hashCode, and toString indents its text one level.
   */
  @SerializedName("geoLocation")
  private CommonGeoLocation geoLocation;

  @SerializedName("batteryVoltage")
  private Double batteryVoltage;

  @SerializedName("hardwareVersion")
  private String hardwareVersion;

  @SerializedName("softwareVersion")
  private String softwareVersion;

  @SerializedName("temperature")
  private Integer temperature;

  @SerializedName("batteryPackVoltage")
  private Double batteryPackVoltage;

  @SerializedName("batteryPackLedState")
  private Integer batteryPackLedState;

  /**
   * Runs for every instance, a proxy subclass included; the instanceof check binds the proxy's
   * object context first, so the realmSet$ calls below, which a subclass may override, run after
   * it is bound.
   */
  public RequestPacketMachinePayload() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Every field is cleared through its setter before the id is assigned; the id cleared here is
    // replaced a few lines on.
    realmSet$id(null);
    realmSet$deviceId(null);
    realmSet$machineId(null);
    realmSet$created(null);
    realmSet$model(null);
    realmSet$operatingTimeInSeconds(null);
    realmSet$geoLocation(null);
    realmSet$batteryVoltage(null);
    realmSet$hardwareVersion(null);
    realmSet$softwareVersion(null);
    realmSet$temperature(null);
    realmSet$batteryPackVoltage(null);
    realmSet$batteryPackLedState(null);
    // Every packet gets its own key, so storing one never replaces another.
    realmSet$id(UUID.randomUUID().toString());
  }

  /**
   * Each public accessor delegates to the matching realmGet$ or realmSet$ method, never to the
   * field, so overriding those methods changes what these return and store.
   */
  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getDeviceId() {
    return realmGet$deviceId();
  }

  public void setDeviceId(String deviceId) {
    realmSet$deviceId(deviceId);
  }

  public String getMachineId() {
    return realmGet$machineId();
  }

  public void setMachineId(String machineId) {
    realmSet$machineId(machineId);
  }

  public Date getCreated() {
    return realmGet$created();
  }

  public void setCreated(Date created) {
    realmSet$created(created);
  }

  public String getModel() {
    return realmGet$model();
  }

  public void setModel(String model) {
    realmSet$model(model);
  }

  public Long getOperatingTimeInSeconds() {
    return realmGet$operatingTimeInSeconds();
  }

  public void setOperatingTimeInSeconds(Long operatingTimeInSeconds) {
    realmSet$operatingTimeInSeconds(operatingTimeInSeconds);
  }

  public CommonGeoLocation getGeoLocation() {
    return realmGet$geoLocation();
  }

  public void setGeoLocation(CommonGeoLocation geoLocation) {
    realmSet$geoLocation(geoLocation);
  }

  public Double getBatteryVoltage() {
    return realmGet$batteryVoltage();
  }

  public void setBatteryVoltage(Double batteryVoltage) {
    realmSet$batteryVoltage(batteryVoltage);
  }

  public String getHardwareVersion() {
    return realmGet$hardwareVersion();
  }

  public void setHardwareVersion(String hardwareVersion) {
    realmSet$hardwareVersion(hardwareVersion);
  }

  public String getSoftwareVersion() {
    return realmGet$softwareVersion();
  }

  public void setSoftwareVersion(String softwareVersion) {
    realmSet$softwareVersion(softwareVersion);
  }

  public Integer getTemperature() {
    return realmGet$temperature();
  }

  public void setTemperature(Integer temperature) {
    realmSet$temperature(temperature);
  }

  public Double getBatteryPackVoltage() {
    return realmGet$batteryPackVoltage();
  }

  public void setBatteryPackVoltage(Double batteryPackVoltage) {
    realmSet$batteryPackVoltage(batteryPackVoltage);
  }

  public Integer getBatteryPackLedState() {
    return realmGet$batteryPackLedState();
  }

  public void setBatteryPackLedState(Integer batteryPackLedState) {
    realmSet$batteryPackLedState(batteryPackLedState);
  }

  /**
   * Two packets are equal only when all thirteen fields match, with null equal only to null;
   * because each new packet draws its own random id, two packets built separately with identical
   * readings stay unequal unless their ids are set the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    RequestPacketMachinePayload other = (RequestPacketMachinePayload) o;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$deviceId() != null ? !realmGet$deviceId().equals(other.realmGet$deviceId()) : other.realmGet$deviceId() != null) return false;
    if (realmGet$machineId() != null ? !realmGet$machineId().equals(other.realmGet$machineId()) : other.realmGet$machineId() != null) return false;
    if (realmGet$created() != null ? !realmGet$created().equals(other.realmGet$created()) : other.realmGet$created() != null) return false;
    if (realmGet$model() != null ? !realmGet$model().equals(other.realmGet$model()) : other.realmGet$model() != null) return false;
    if (realmGet$operatingTimeInSeconds() != null ? !realmGet$operatingTimeInSeconds().equals(other.realmGet$operatingTimeInSeconds()) : other.realmGet$operatingTimeInSeconds() != null) return false;
    if (realmGet$geoLocation() != null ? !realmGet$geoLocation().equals(other.realmGet$geoLocation()) : other.realmGet$geoLocation() != null) return false;
    if (realmGet$batteryVoltage() != null ? !realmGet$batteryVoltage().equals(other.realmGet$batteryVoltage()) : other.realmGet$batteryVoltage() != null) return false;
    if (realmGet$hardwareVersion() != null ? !realmGet$hardwareVersion().equals(other.realmGet$hardwareVersion()) : other.realmGet$hardwareVersion() != null) return false;
    if (realmGet$softwareVersion() != null ? !realmGet$softwareVersion().equals(other.realmGet$softwareVersion()) : other.realmGet$softwareVersion() != null) return false;
    if (realmGet$temperature() != null ? !realmGet$temperature().equals(other.realmGet$temperature()) : other.realmGet$temperature() != null) return false;
    if (realmGet$batteryPackVoltage() != null ? !realmGet$batteryPackVoltage().equals(other.realmGet$batteryPackVoltage()) : other.realmGet$batteryPackVoltage() != null) return false;
    if (realmGet$batteryPackLedState() != null ? !realmGet$batteryPackLedState().equals(other.realmGet$batteryPackLedState()) : other.realmGet$batteryPackLedState() != null) return false;
    return true;
  }

  /**
   * Folds the fields in the same order as equals, each null counting as 0, so equal packets give
   * equal hashes. With only id set to a string whose hash is h and everything else null, the
   * result is h multiplied by 31 twelve times, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$deviceId() != null ? realmGet$deviceId().hashCode() : 0);
    result = 31 * result + (realmGet$machineId() != null ? realmGet$machineId().hashCode() : 0);
    result = 31 * result + (realmGet$created() != null ? realmGet$created().hashCode() : 0);
    result = 31 * result + (realmGet$model() != null ? realmGet$model().hashCode() : 0);
    result = 31 * result + (realmGet$operatingTimeInSeconds() != null ? realmGet$operatingTimeInSeconds().hashCode() : 0);
    result = 31 * result + (realmGet$geoLocation() != null ? realmGet$geoLocation().hashCode() : 0);
    result = 31 * result + (realmGet$batteryVoltage() != null ? realmGet$batteryVoltage().hashCode() : 0);
    result = 31 * result + (realmGet$hardwareVersion() != null ? realmGet$hardwareVersion().hashCode() : 0);
    result = 31 * result + (realmGet$softwareVersion() != null ? realmGet$softwareVersion().hashCode() : 0);
    result = 31 * result + (realmGet$temperature() != null ? realmGet$temperature().hashCode() : 0);
    result = 31 * result + (realmGet$batteryPackVoltage() != null ? realmGet$batteryPackVoltage().hashCode() : 0);
    result = 31 * result + (realmGet$batteryPackLedState() != null ? realmGet$batteryPackLedState().hashCode() : 0);
    return result;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field in declaration order, wrapped
   * in "class RequestPacketMachinePayload {" and "}"; null fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestPacketMachinePayload {\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    deviceId: ").append(toIndentedString(realmGet$deviceId())).append("\n");
    sb.append("    machineId: ").append(toIndentedString(realmGet$machineId())).append("\n");
    sb.append("    created: ").append(toIndentedString(realmGet$created())).append("\n");
    sb.append("    model: ").append(toIndentedString(realmGet$model())).append("\n");
    sb.append("    operatingTimeInSeconds: ").append(toIndentedString(realmGet$operatingTimeInSeconds())).append("\n");
    sb.append("    geoLocation: ").append(toIndentedString(realmGet$geoLocation())).append("\n");
    sb.append("    batteryVoltage: ").append(toIndentedString(realmGet$batteryVoltage())).append("\n");
    sb.append("    hardwareVersion: ").append(toIndentedString(realmGet$hardwareVersion())).append("\n");
    sb.append("    softwareVersion: ").append(toIndentedString(realmGet$softwareVersion())).append("\n");
    sb.append("    temperature: ").append(toIndentedString(realmGet$temperature())).append("\n");
    sb.append("    batteryPackVoltage: ").append(toIndentedString(realmGet$batteryPackVoltage())).append("\n");
    sb.append("    batteryPackLedState: ").append(toIndentedString(realmGet$batteryPackLedState())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested text so that a multi-line value, such as a linked object's own dump, lines up
   * inside this one.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline: "a\nb" becomes "a\n    b", and a value with no newline
    // passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * These read the backing fields directly and are the only reads of them in this class; every
   * getter, equals, hashCode and toString goes through them.
   */
  public Integer realmGet$batteryPackLedState() {
    return this.batteryPackLedState;
  }

  public Double realmGet$batteryPackVoltage() {
    return this.batteryPackVoltage;
  }

  public Double realmGet$batteryVoltage() {
    return this.batteryVoltage;
  }

  public Date realmGet$created() {
    return this.created;
  }

  public String realmGet$deviceId() {
    return this.deviceId;
  }

  public CommonGeoLocation realmGet$geoLocation() {
    return this.geoLocation;
  }

  public String realmGet$hardwareVersion() {
    return this.hardwareVersion;
  }

  public String realmGet$id() {
    return this.id;
  }

  public String realmGet$machineId() {
    return this.machineId;
  }

  public String realmGet$model() {
    return this.model;
  }

  public Long realmGet$operatingTimeInSeconds() {
    return this.operatingTimeInSeconds;
  }

  public String realmGet$softwareVersion() {
    return this.softwareVersion;
  }

  public Integer realmGet$temperature() {
    return this.temperature;
  }

  /**
   * These write the backing fields directly with no check, so any value, null included, is stored
   * as given.
   */
  public void realmSet$batteryPackLedState(Integer value) {
    this.batteryPackLedState = value;
  }

  public void realmSet$batteryPackVoltage(Double value) {
    this.batteryPackVoltage = value;
  }

  public void realmSet$batteryVoltage(Double value) {
    this.batteryVoltage = value;
  }

  public void realmSet$created(Date value) {
    this.created = value;
  }

  public void realmSet$deviceId(String value) {
    this.deviceId = value;
  }

  public void realmSet$geoLocation(CommonGeoLocation value) {
    this.geoLocation = value;
  }

  public void realmSet$hardwareVersion(String value) {
    this.hardwareVersion = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$machineId(String value) {
    this.machineId = value;
  }

  public void realmSet$model(String value) {
    this.model = value;
  }

  public void realmSet$operatingTimeInSeconds(Long value) {
    this.operatingTimeInSeconds = value;
  }

  public void realmSet$softwareVersion(String value) {
    this.softwareVersion = value;
  }

  public void realmSet$temperature(Integer value) {
    this.temperature = value;
  }

}
