/*
 * Holds one machine together with the runtime recorded for it, as a Realm-storable object that
 * Gson maps to the JSON keys "product" and "runtime". The public getters and setters delegate to
 * realmGet$/realmSet$ accessors, which a RealmObjectProxy subclass can override. In this class
 * those accessors only read and write the fields. equals, hashCode and toString read the same two
 * values through those accessors.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The runtime a machine collected during a work assignment.
 */
public class WorkAssignmentsMachineRuntime extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineRuntimeRealmProxyInterface {
  /**
   * The JSON key is "product" while the field and getter say machine, so renaming the annotation
   * value breaks reading and writing of this value.
   */
  @SerializedName("product")
  private MachinesMachineListItem machine;

  /**
   * A boxed Long, so null (no runtime sent) stays distinct from 0.
   */
  @SerializedName("runtime")
  private Long runtime;

  public WorkAssignmentsMachineRuntime() {
    // A proxy attaches its Realm object context first, so the realmSet$ calls below act on a proxy
    // that is ready.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$machine(null);
    realmSet$runtime(null);
  }

  public MachinesMachineListItem getMachine() {
    return realmGet$machine();
  }

  public void setMachine(MachinesMachineListItem machine) {
    realmSet$machine(machine);
  }

  public Long getRuntime() {
    return realmGet$runtime();
  }

  public void setRuntime(Long runtime) {
    realmSet$runtime(runtime);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    WorkAssignmentsMachineRuntime other = (WorkAssignmentsMachineRuntime) o;
    // Null-aware comparison: two null machines count as equal, and a null on only one side makes
    // the objects unequal.
    if (realmGet$machine() != null ? !realmGet$machine().equals(other.realmGet$machine()) : other.realmGet$machine() != null) return false;
    if (realmGet$runtime() != null ? !realmGet$runtime().equals(other.realmGet$runtime()) : other.realmGet$runtime() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Worked example: with machine null and runtime 5L, the first step gives 31*0+0 = 0 and the
    // second gives 31*0+5 = 5.
    result = 31 * result + (realmGet$machine() != null ? realmGet$machine().hashCode() : 0);
    result = 31 * result + (realmGet$runtime() != null ? realmGet$runtime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkAssignmentsMachineRuntime {\n");
    sb.append("    machine: ").append(toIndentedString(realmGet$machine())).append("\n");
    sb.append("    runtime: ").append(toIndentedString(realmGet$runtime())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line output one level, e.g. "a\nb" becomes "a\n    b"; a null value
    // prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

  public MachinesMachineListItem realmGet$machine() {
    return this.machine;
  }

  public Long realmGet$runtime() {
    return this.runtime;
  }

  public void realmSet$machine(MachinesMachineListItem value) {
    this.machine = value;
  }

  public void realmSet$runtime(Long value) {
    this.runtime = value;
  }

}
