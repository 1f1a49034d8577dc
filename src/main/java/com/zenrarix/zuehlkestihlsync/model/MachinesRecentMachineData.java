/*
 * Holds seven values that Gson fills from JSON through the @SerializedName keys, and that Realm
 * can persist as a RealmObject. The public accessors, toString, equals and hashCode all reach
 * state through the realmGet$/realmSet$ methods, which a RealmObjectProxy subclass can override.
 * The constructor injects that proxy context before it nulls every field. toString, equals and
 * hashCode cover only five fields; batteryPackVoltage and batteryPackLedState take no part in
 * them.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MachinesRecentMachineData extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MachinesRecentMachineDataRealmProxyInterface {

  @SerializedName("createdBy")
  private CommonListItem createdBy;

  @SerializedName("operatingTime")
  private Long operatingTime;

  @SerializedName("operatingTimeToday")
  private Long operatingTimeToday;

  @SerializedName("lastLocation")
  private CommonGeoLocation lastLocation;

  @SerializedName("lastUpdate")
  private Date lastUpdate;

  /**
   * Boxed Double and Integer keep an unset battery value as null rather than 0; batteryPackVoltage
   * is reached only through realmGet$/realmSet$ and the constructor.
   */
  @SerializedName("batteryPackVoltage")
  private Double batteryPackVoltage;

  @SerializedName("batteryPackLedState")
  private Integer batteryPackLedState;

  public MachinesRecentMachineData() {
    // Context injection runs before the nulling calls so that, on a proxy, the overriding
    // realmSet$ methods already have it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$createdBy(null);
    realmSet$operatingTime(null);
    realmSet$operatingTimeToday(null);
    realmSet$lastLocation(null);
    realmSet$lastUpdate(null);
    realmSet$batteryPackVoltage(null);
    realmSet$batteryPackLedState(null);
  }

  /**
   * Each accessor forwards to its realmGet$/realmSet$ counterpart, so where a proxy overrides it,
   * the override, not the local field, supplies or stores the value.
   */
  public Integer getBatteryPackLedState() {
    return realmGet$batteryPackLedState();
  }

  public void setBatteryPackLedState(Integer batteryPackLedState) {
    realmSet$batteryPackLedState(batteryPackLedState);
  }

  public CommonListItem getCreatedBy() {
    return realmGet$createdBy();
  }

  public Long getOperatingTime() {
    return realmGet$operatingTime();
  }

  public void setOperatingTime(Long operatingTime) {
    realmSet$operatingTime(operatingTime);
  }

  public Long getOperatingTimeToday() {
    return realmGet$operatingTimeToday();
  }

  public void setOperatingTimeToday(Long operatingTimeToday) {
    realmSet$operatingTimeToday(operatingTimeToday);
  }

  public CommonGeoLocation getLastLocation() {
    return realmGet$lastLocation();
  }

  public Date getLastUpdate() {
    return realmGet$lastUpdate();
  }

  public void setLastUpdate(Date lastUpdate) {
    realmSet$lastUpdate(lastUpdate);
  }

  @Override
  public String toString()  {
    // Prints a header and five labelled lines, one per compared field; nested values are indented
    // by toIndentedString, and a null prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MachinesRecentMachineData {\n");

    sb.append("    createdBy: ").append(toIndentedString(realmGet$createdBy())).append("\n");
    sb.append("    operatingTime: ").append(toIndentedString(realmGet$operatingTime())).append("\n");
    sb.append("    operatingTimeToday: ").append(toIndentedString(realmGet$operatingTimeToday())).append("\n");
    sb.append("    lastLocation: ").append(toIndentedString(realmGet$lastLocation())).append("\n");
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
    // For a lastLocation whose toString is "x\ny", the output is "x\n    y", which keeps the
    // second line under the label.
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact runtime class match, so a proxy subclass instance never equals a plain
    // instance, even with identical values.
    if (o == null || getClass() != o.getClass()) return false;

    MachinesRecentMachineData that = (MachinesRecentMachineData) o;

    // Null-safe field checks: null matches only null, otherwise the value's equals decides; two
    // objects that differ only in their battery fields compare equal.
    if (realmGet$createdBy() != null ? !realmGet$createdBy().equals(that.realmGet$createdBy()) : that.realmGet$createdBy() != null)
      return false;
    if (realmGet$operatingTime() != null ? !realmGet$operatingTime().equals(that.realmGet$operatingTime()) : that.realmGet$operatingTime() != null)
      return false;
    if (realmGet$operatingTimeToday() != null ? !realmGet$operatingTimeToday().equals(that.realmGet$operatingTimeToday()) : that.realmGet$operatingTimeToday() != null)
      return false;
    if (realmGet$lastLocation() != null ? !realmGet$lastLocation().equals(that.realmGet$lastLocation()) : that.realmGet$lastLocation() != null)
      return false;
    return realmGet$lastUpdate() != null ? realmGet$lastUpdate().equals(that.realmGet$lastUpdate()) : that.realmGet$lastUpdate() == null;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals checks, with 31 as the multiplier and null as 0, so
    // equal objects keep equal hashes; all-null gives 0, and with only lastUpdate set the result
    // is that Date's own hash, since it is added last with no further multiplication.
    int result = realmGet$createdBy() != null ? realmGet$createdBy().hashCode() : 0;
    result = 31 * result + (realmGet$operatingTime() != null ? realmGet$operatingTime().hashCode() : 0);
    result = 31 * result + (realmGet$operatingTimeToday() != null ? realmGet$operatingTimeToday().hashCode() : 0);
    result = 31 * result + (realmGet$lastLocation() != null ? realmGet$lastLocation().hashCode() : 0);
    result = 31 * result + (realmGet$lastUpdate() != null ? realmGet$lastUpdate().hashCode() : 0);
    return result;
  }

  /**
   * On a plain instance the realmGet$ methods return the field reference itself, and the realmSet$
   * methods store the argument unchanged, null included.
   */
  @Override
  public Integer realmGet$batteryPackLedState() {
    return batteryPackLedState;
  }

  @Override
  public Double realmGet$batteryPackVoltage() {
    return batteryPackVoltage;
  }

  @Override
  public CommonListItem realmGet$createdBy() {
    return createdBy;
  }

  @Override
  public CommonGeoLocation realmGet$lastLocation() {
    return lastLocation;
  }

  @Override
  public Date realmGet$lastUpdate() {
    return lastUpdate;
  }

  @Override
  public Long realmGet$operatingTime() {
    return operatingTime;
  }

  @Override
  public Long realmGet$operatingTimeToday() {
    return operatingTimeToday;
  }

  @Override
  public void realmSet$batteryPackLedState(Integer batteryPackLedState) {
    this.batteryPackLedState = batteryPackLedState;
  }

  @Override
  public void realmSet$batteryPackVoltage(Double batteryPackVoltage) {
    this.batteryPackVoltage = batteryPackVoltage;
  }

  @Override
  public void realmSet$createdBy(CommonListItem createdBy) {
    this.createdBy = createdBy;
  }

  @Override
  public void realmSet$lastLocation(CommonGeoLocation lastLocation) {
    this.lastLocation = lastLocation;
  }

  @Override
  public void realmSet$lastUpdate(Date lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  @Override
  public void realmSet$operatingTime(Long operatingTime) {
    this.operatingTime = operatingTime;
  }

  @Override
  public void realmSet$operatingTimeToday(Long operatingTimeToday) {
    this.operatingTimeToday = operatingTimeToday;
  }
}
