/*
 * Holds eleven values, including a byte[] version and a nested task, that Gson fills from JSON
 * through the @SerializedName keys and that Realm can persist as a RealmObject. Every other member
 * reaches state through the realmGet$/realmSet$ methods, so a RealmObjectProxy subclass that
 * overrides them sees each access. The constructor injects the proxy context first and then nulls
 * all eleven fields. equals and hashCode compare version by its contents through java.util.Arrays,
 * while every other field uses its own equals and hashCode.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.Date;

public class MaintenanceMaintenanceInterval extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MaintenanceMaintenanceIntervalRealmProxyInterface {
  @SerializedName("productId")
  private String productId;

  @SerializedName("machine")
  private CommonListItem machine;

  @SerializedName("serviceType")
  private String serviceType;

  @SerializedName("date")
  private Date date;

  /**
   * intervalRuntime and intervalDays are boxed Long, so either one stays null when unset, which
   * keeps it separate from 0.
   */
  @SerializedName("intervalRuntime")
  private Long intervalRuntime;

  @SerializedName("intervalDays")
  private Long intervalDays;

  /**
   * Boxed Boolean gives three states: true, false, or null when unset.
   */
  @SerializedName("isCustomInterval")
  private Boolean isCustomInterval;

  @SerializedName("isExtraordinaryInterval")
  private Boolean isExtraordinaryInterval;

  @SerializedName("task")
  private MaintenanceMaintenanceTask task;

  @SerializedName("id")
  private String id;

  /**
   * Stored as a raw byte array; because arrays compare by identity, equals and hashCode below
   * switch to Arrays for this field.
   */
  @SerializedName("version")
  private byte[] version;

  public MaintenanceMaintenanceInterval() {
    // Context injection comes before the realmSet$ calls, so a proxy's overriding setters run with
    // the context already in place.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // All fields start null, so a fresh instance equals another fresh one and hashes to 0, since
    // Arrays.hashCode(null) is 0.
    realmSet$productId(null);
    realmSet$machine(null);
    realmSet$serviceType(null);
    realmSet$date(null);
    realmSet$intervalRuntime(null);
    realmSet$intervalDays(null);
    realmSet$isCustomInterval(null);
    realmSet$isExtraordinaryInterval(null);
    realmSet$task(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a proxy subclass instance and a plain instance are never
    // equal, whatever their values.
    if (o == null || getClass() != o.getClass()) return false;

    MaintenanceMaintenanceInterval that = (MaintenanceMaintenanceInterval) o;

    // Null-safe checks run in field order: null matches only null, otherwise the value's equals
    // decides, and the first mismatch returns false.
    if (realmGet$productId() != null ? !realmGet$productId().equals(that.realmGet$productId()) : that.realmGet$productId() != null)
      return false;
    if (realmGet$machine() != null ? !realmGet$machine().equals(that.realmGet$machine()) : that.realmGet$machine() != null)
      return false;
    if (realmGet$serviceType() != null ? !realmGet$serviceType().equals(that.realmGet$serviceType()) : that.realmGet$serviceType() != null)
      return false;
    if (realmGet$date() != null ? !realmGet$date().equals(that.realmGet$date()) : that.realmGet$date() != null)
      return false;
    if (realmGet$intervalRuntime() != null ? !realmGet$intervalRuntime().equals(that.realmGet$intervalRuntime()) : that.realmGet$intervalRuntime() != null)
      return false;
    if (realmGet$intervalDays() != null ? !realmGet$intervalDays().equals(that.realmGet$intervalDays()) : that.realmGet$intervalDays() != null)
      return false;
    if (realmGet$isCustomInterval() != null ? !realmGet$isCustomInterval().equals(that.realmGet$isCustomInterval()) : that.realmGet$isCustomInterval() != null)
      return false;
    if (realmGet$isExtraordinaryInterval() != null ? !realmGet$isExtraordinaryInterval().equals(that.realmGet$isExtraordinaryInterval()) : that.realmGet$isExtraordinaryInterval() != null)
      return false;
    if (realmGet$task() != null ? !realmGet$task().equals(that.realmGet$task()) : that.realmGet$task() != null)
      return false;
    if (realmGet$id() != null ? !realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() != null)
      return false;
    // Arrays.equals compares element by element and treats two null arrays as equal, so versions
    // {1,2} and {1,2} held in different arrays match.
    return Arrays.equals(realmGet$version(), that.realmGet$version());
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over the same eleven fields as equals, counting null as 0.
    int result = realmGet$productId() != null ? realmGet$productId().hashCode() : 0;
    result = 31 * result + (realmGet$machine() != null ? realmGet$machine().hashCode() : 0);
    result = 31 * result + (realmGet$serviceType() != null ? realmGet$serviceType().hashCode() : 0);
    result = 31 * result + (realmGet$date() != null ? realmGet$date().hashCode() : 0);
    result = 31 * result + (realmGet$intervalRuntime() != null ? realmGet$intervalRuntime().hashCode() : 0);
    result = 31 * result + (realmGet$intervalDays() != null ? realmGet$intervalDays().hashCode() : 0);
    result = 31 * result + (realmGet$isCustomInterval() != null ? realmGet$isCustomInterval().hashCode() : 0);
    result = 31 * result + (realmGet$isExtraordinaryInterval() != null ? realmGet$isExtraordinaryInterval().hashCode() : 0);
    result = 31 * result + (realmGet$task() != null ? realmGet$task().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    // Arrays.hashCode hashes the contents, in step with Arrays.equals above; a one-byte array {5}
    // gives 31*1+5 = 36, and null gives 0.
    result = 31 * result + Arrays.hashCode(realmGet$version());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaintenanceMaintenanceInterval {\n");
    sb.append("    productId: ").append(toIndentedString(realmGet$productId())).append("\n");
    sb.append("    machine: ").append(toIndentedString(realmGet$machine())).append("\n");
    sb.append("    serviceType: ").append(toIndentedString(realmGet$serviceType())).append("\n");
    sb.append("    date: ").append(toIndentedString(realmGet$date())).append("\n");
    sb.append("    intervalRuntime: ").append(toIndentedString(realmGet$intervalRuntime())).append("\n");
    sb.append("    intervalDays: ").append(toIndentedString(realmGet$intervalDays())).append("\n");
    sb.append("    isCustomInterval: ").append(toIndentedString(realmGet$isCustomInterval())).append("\n");
    sb.append("    isExtraordinaryInterval: ").append(toIndentedString(realmGet$isExtraordinaryInterval())).append("\n");
    sb.append("    task: ").append(toIndentedString(realmGet$task())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    // version reaches toIndentedString as an Object, so the array prints in Object's default
    // type-and-hash form rather than as its bytes, while equals and hashCode use its contents.
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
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
    // Continuation lines gain four spaces, so a task whose toString is "a\nb" appears as "a\n
    // b" under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public Date realmGet$date() {
    return date;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public Long realmGet$intervalDays() {
    return intervalDays;
  }

  @Override
  public Long realmGet$intervalRuntime() {
    return intervalRuntime;
  }

  @Override
  public Boolean realmGet$isCustomInterval() {
    return isCustomInterval;
  }

  @Override
  public Boolean realmGet$isExtraordinaryInterval() {
    return isExtraordinaryInterval;
  }

  @Override
  public CommonListItem realmGet$machine() {
    return machine;
  }

  @Override
  public String realmGet$productId() {
    return productId;
  }

  @Override
  public String realmGet$serviceType() {
    return serviceType;
  }

  @Override
  public MaintenanceMaintenanceTask realmGet$task() {
    return task;
  }

  /**
   * On a plain instance this returns the stored array itself, so a caller that modifies it changes
   * this object's version, its equality and its hash.
   */
  @Override
  public byte[] realmGet$version() {
    return version;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$intervalDays(Long intervalDays) {
    this.intervalDays = intervalDays;
  }

  @Override
  public void realmSet$intervalRuntime(Long intervalRuntime) {
    this.intervalRuntime = intervalRuntime;
  }

  @Override
  public void realmSet$isCustomInterval(Boolean isCustomInterval) {
    this.isCustomInterval = isCustomInterval;
  }

  @Override
  public void realmSet$isExtraordinaryInterval(Boolean isExtraordinaryInterval) {
    this.isExtraordinaryInterval = isExtraordinaryInterval;
  }

  @Override
  public void realmSet$machine(CommonListItem machine) {
    this.machine = machine;
  }

  @Override
  public void realmSet$productId(String productId) {
    this.productId = productId;
  }

  @Override
  public void realmSet$serviceType(String serviceType) {
    this.serviceType = serviceType;
  }

  @Override
  public void realmSet$task(MaintenanceMaintenanceTask task) {
    this.task = task;
  }

  /**
   * The realmSet$ methods store the argument as given, so setting version keeps a reference to the
   * caller's array rather than a copy.
   */
  @Override
  public void realmSet$version(byte[] version) {
    this.version = version;
  }
}
