/*
 * Holds an assignment's status, execution time and machine runtimes as a Realm object that Gson
 * fills from JSON keys of the same names. Every getter and setter goes through the
 * realmGet$/realmSet$ pair, which in this class reads or writes the field directly; a
 * Realm-generated proxy can override that pair to reach the database instead. The constructor
 * injects a proxy's context before it nulls the fields, and equals, hashCode and toString all read
 * through the same pair.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WorkAssignmentsWorkAssignmentStatus extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsWorkAssignmentStatusRealmProxyInterface {
  /**
   * Kept as the raw wire string rather than a StatusEnum, so a value outside the enum is stored
   * unchanged; StatusEnum.fromValue turns it into a constant or null.
   */
  @SerializedName("status")
  private String status;

  @SerializedName("executionTime")
  private String executionTime;

  @SerializedName("runtimes")
  private RealmList<WorkAssignmentsMachineRuntime> runtimes;

  /**
   * The stages of an assignment, in their order; getValue() is what status holds.
   */
  public enum StatusEnum {
    PLANNED("Planned"),
    STARTED("Started"),
    FINISHED("Finished");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire text, so STARTED prints as Started, not as its constant name.
      return String.valueOf(value);
    }

    /** The constant whose wire value is the given text, or null. */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        // Exact, case-sensitive match: fromValue("started") and fromValue(null) both fall through
        // to null.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  public WorkAssignmentsWorkAssignmentStatus() {
    // A managed proxy gets its Realm context first, so the realmSet$ calls below, which the proxy
    // can override, already have it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$status(null);
    realmSet$executionTime(null);
    realmSet$runtimes(null);
  }

  public String getStatus() {
    return realmGet$status();
  }

  public void setStatus(String status) {
    realmSet$status(status);
  }

  public String getExecutionTime() {
    return realmGet$executionTime();
  }

  public void setExecutionTime(String executionTime) {
    realmSet$executionTime(executionTime);
  }

  public RealmList<WorkAssignmentsMachineRuntime> getRuntimes() {
    return realmGet$runtimes();
  }

  public void setRuntimes(RealmList<WorkAssignmentsMachineRuntime> runtimes) {
    realmSet$runtimes(runtimes);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    WorkAssignmentsWorkAssignmentStatus other = (WorkAssignmentsWorkAssignmentStatus) o;
    if (realmGet$status() != null ? !realmGet$status().equals(other.realmGet$status()) : other.realmGet$status() != null) return false;
    if (realmGet$executionTime() != null ? !realmGet$executionTime().equals(other.realmGet$executionTime()) : other.realmGet$executionTime() != null) return false;
    // RealmList is an AbstractList, so two lists are equal when they hold equal elements in the
    // same order.
    if (realmGet$runtimes() != null ? !realmGet$runtimes().equals(other.realmGet$runtimes()) : other.realmGet$runtimes() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Fields hash in the order status, executionTime, runtimes. With only status set to a string
    // whose hash is h, the result is h * 31 * 31 = 961h, and with all three null it is 0.
    result = 31 * result + (realmGet$status() != null ? realmGet$status().hashCode() : 0);
    result = 31 * result + (realmGet$executionTime() != null ? realmGet$executionTime().hashCode() : 0);
    result = 31 * result + (realmGet$runtimes() != null ? realmGet$runtimes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkAssignmentsWorkAssignmentStatus {\n");
    sb.append("    status: ").append(toIndentedString(realmGet$status())).append("\n");
    sb.append("    executionTime: ").append(toIndentedString(realmGet$executionTime())).append("\n");
    sb.append("    runtimes: ").append(toIndentedString(realmGet$runtimes())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes each further line of a nested multi-line value four spaces right, so it stays inside
    // this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

  public String realmGet$executionTime() {
    return this.executionTime;
  }

  public RealmList<WorkAssignmentsMachineRuntime> realmGet$runtimes() {
    return this.runtimes;
  }

  public String realmGet$status() {
    return this.status;
  }

  public void realmSet$executionTime(String value) {
    this.executionTime = value;
  }

  public void realmSet$runtimes(RealmList<WorkAssignmentsMachineRuntime> value) {
    this.runtimes = value;
  }

  public void realmSet$status(String value) {
    this.status = value;
  }

}
