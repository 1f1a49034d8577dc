/*
 * Holds seven values that Gson fills from JSON through the @SerializedName keys, and that Realm
 * can persist because the class extends RealmObject. The public getters and setters, toString,
 * equals and hashCode all reach state through the realmGet$/realmSet$ methods, so a
 * RealmObjectProxy subclass that overrides those methods sees every access. The constructor first
 * injects the proxy's object context and then sets each field to null. equals and hashCode compare
 * all seven fields by value, and a null field matches only another null.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MachinesRecentConnectorData extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MachinesRecentConnectorDataRealmProxyInterface {

  @SerializedName("model")
  private String model;

  @SerializedName("hardwareVersion")
  private String hardwareVersion;

  @SerializedName("firmwareVersion")
  private String firmwareVersion;

  @SerializedName("createdBy")
  private CommonListItem createdBy;

  /**
   * Boxed Long rather than long, so an absent JSON value or the constructor's reset leaves null,
   * which stays distinct from a time of 0.
   */
  @SerializedName("operatingTime")
  private Long operatingTime;

  @SerializedName("status")
  private MachinesConnectorStatus status;

  @SerializedName("lastUpdate")
  private Date lastUpdate;

  public MachinesRecentConnectorData() {
    // Injecting the context must come before the realmSet$ calls below, because on a proxy those
    // calls are dispatched to the overriding setters.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Every field starts as null, so two freshly built instances are equal and both hash to 0.
    realmSet$model(null);
    realmSet$hardwareVersion(null);
    realmSet$firmwareVersion(null);
    realmSet$createdBy(null);
    realmSet$operatingTime(null);
    realmSet$status(null);
    realmSet$lastUpdate(null);
  }

  /**
   * Getters and setters forward to realmGet$/realmSet$, so on a proxy instance the overriding
   * accessors, not the local fields, supply and receive the value.
   */
  public String getHardwareVersion() {
    return realmGet$hardwareVersion();
  }

  public void setHardwareVersion(String hardwareVersion) {
    realmSet$hardwareVersion(hardwareVersion);
  }

  public String getFirmwareVersion() {
    return realmGet$firmwareVersion();
  }

  public void setFirmwareVersion(String firmwareVersion) {
    realmSet$firmwareVersion(firmwareVersion);
  }

  public Long getOperatingTime() {
    return realmGet$operatingTime();
  }

  public void setOperatingTime(Long operatingTime) {
    realmSet$operatingTime(operatingTime);
  }

  public MachinesConnectorStatus getStatus() {
    return realmGet$status();
  }

  public void setStatus(MachinesConnectorStatus status) {
    realmSet$status(status);
  }

  public Date getLastUpdate() {
    return realmGet$lastUpdate();
  }

  public void setLastUpdate(Date lastUpdate) {
    realmSet$lastUpdate(lastUpdate);
  }


  @Override
  public String toString()  {
    // Builds a header line, one labelled line per field such as "    model: X" for all seven
    // fields, and a closing brace; a null field prints as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MachinesRecentConnectorData {\n");

    sb.append("    model: ").append(toIndentedString(realmGet$model())).append("\n");
    sb.append("    hardwareVersion: ").append(toIndentedString(realmGet$hardwareVersion())).append("\n");
    sb.append("    firmwareVersion: ").append(toIndentedString(realmGet$firmwareVersion())).append("\n");
    sb.append("    createdBy: ").append(toIndentedString(realmGet$createdBy())).append("\n");
    sb.append("    operatingTime: ").append(toIndentedString(realmGet$operatingTime())).append("\n");
    sb.append("    status: ").append(toIndentedString(realmGet$status())).append("\n");
    sb.append("    lastUpdate: ").append(toIndentedString(realmGet$lastUpdate())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, a nested value whose toString is "a\nb" becomes "a\n    b", so a multi-line
    // createdBy or status lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a plain instance and a proxy subclass instance
    // holding the same values are not equal.
    if (o == null || getClass() != o.getClass()) return false;

    MachinesRecentConnectorData that = (MachinesRecentConnectorData) o;

    // Each check is null-safe: a null field equals only a null field, otherwise the value's own
    // equals decides, and the first mismatch returns false.
    if (realmGet$model() != null ? !realmGet$model().equals(that.realmGet$model()) : that.realmGet$model() != null)
      return false;
    if (realmGet$hardwareVersion() != null ? !realmGet$hardwareVersion().equals(that.realmGet$hardwareVersion()) : that.realmGet$hardwareVersion() != null)
      return false;
    if (realmGet$firmwareVersion() != null ? !realmGet$firmwareVersion().equals(that.realmGet$firmwareVersion()) : that.realmGet$firmwareVersion() != null)
      return false;
    if (realmGet$createdBy() != null ? !realmGet$createdBy().equals(that.realmGet$createdBy()) : that.realmGet$createdBy() != null)
      return false;
    if (realmGet$operatingTime() != null ? !realmGet$operatingTime().equals(that.realmGet$operatingTime()) : that.realmGet$operatingTime() != null)
      return false;
    if (realmGet$status() != null ? !realmGet$status().equals(that.realmGet$status()) : that.realmGet$status() != null)
      return false;
    return realmGet$lastUpdate() != null ? realmGet$lastUpdate().equals(that.realmGet$lastUpdate()) : that.realmGet$lastUpdate() == null;
  }

  @Override
  public int hashCode() {
    // Folds the same seven fields that equals compares, with 31 as the multiplier and null counted
    // as 0, so equal objects get equal hashes; with only operatingTime set to 5L, the running
    // value is 5 after that field, then 155 and finally 4805 after the two null fields that
    // follow.
    int result = realmGet$model() != null ? realmGet$model().hashCode() : 0;
    result = 31 * result + (realmGet$hardwareVersion() != null ? realmGet$hardwareVersion().hashCode() : 0);
    result = 31 * result + (realmGet$firmwareVersion() != null ? realmGet$firmwareVersion().hashCode() : 0);
    result = 31 * result + (realmGet$createdBy() != null ? realmGet$createdBy().hashCode() : 0);
    result = 31 * result + (realmGet$operatingTime() != null ? realmGet$operatingTime().hashCode() : 0);
    result = 31 * result + (realmGet$status() != null ? realmGet$status().hashCode() : 0);
    result = 31 * result + (realmGet$lastUpdate() != null ? realmGet$lastUpdate().hashCode() : 0);
    return result;
  }

  /**
   * On a plain instance the realmGet$ methods return the stored reference itself, with no copy, so
   * a caller holding createdBy or lastUpdate shares the object kept here.
   */
  @Override
  public CommonListItem realmGet$createdBy() {
    return createdBy;
  }

  @Override
  public String realmGet$firmwareVersion() {
    return firmwareVersion;
  }

  @Override
  public String realmGet$hardwareVersion() {
    return hardwareVersion;
  }

  @Override
  public Date realmGet$lastUpdate() {
    return lastUpdate;
  }

  @Override
  public String realmGet$model() {
    return model;
  }

  @Override
  public Long realmGet$operatingTime() {
    return operatingTime;
  }

  @Override
  public MachinesConnectorStatus realmGet$status() {
    return status;
  }

  /**
   * The realmSet$ methods store the argument exactly as given, null included, with no checks.
   */
  @Override
  public void realmSet$createdBy(CommonListItem createdBy) {
    this.createdBy = createdBy;
  }

  @Override
  public void realmSet$firmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  @Override
  public void realmSet$hardwareVersion(String hardwareVersion) {
    this.hardwareVersion = hardwareVersion;
  }

  @Override
  public void realmSet$lastUpdate(Date lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  @Override
  public void realmSet$model(String model) {
    this.model = model;
  }

  @Override
  public void realmSet$operatingTime(Long operatingTime) {
    this.operatingTime = operatingTime;
  }

  @Override
  public void realmSet$status(MachinesConnectorStatus status) {
    this.status = status;
  }
}
