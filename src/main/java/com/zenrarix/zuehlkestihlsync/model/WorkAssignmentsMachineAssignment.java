/*
 * Pairs a machine link with a runtime and a connection flag taken at start and at finish, plus an
 * active flag, an id and a version, as a Realm object that Gson can fill from JSON. Accessors go
 * through realmGet$/realmSet$ so that a Realm-managed proxy can serve them from the database.
 * There is no primary key, so Realm does not keep these objects unique by id. equals and hashCode
 * use all eight fields.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A machine planned for a work assignment, with its runtime and connection at start and finish.
 */
public class WorkAssignmentsMachineAssignment extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_WorkAssignmentsMachineAssignmentRealmProxyInterface {
  /**
   * The JSON key is "product" while the field and accessors say machine, so JSON must carry the
   * machine under "product"; toString labels it machine.
   */
  @SerializedName("product")
  private MachinesMachineListItem machine;

  /**
   * A boxed Long, so a runtime that is not known stays null instead of 0. Any difference such as
   * finish minus start needs both values to be non-null before unboxing.
   */
  @SerializedName("runtimeAtStart")
  private Long runtimeAtStart;

  @SerializedName("connectedAtStart")
  private Boolean connectedAtStart;

  @SerializedName("runtimeAtFinish")
  private Long runtimeAtFinish;

  @SerializedName("connectedAtFinish")
  private Boolean connectedAtFinish;

  @SerializedName("isActive")
  private Boolean isActive;

  @SerializedName("id")
  private String id;

  @SerializedName("version")
  private String version;

  /**
   * All eight fields start null after the proxy context is injected, so a plain instance has no
   * machine and no runtimes until they are set.
   */
  public WorkAssignmentsMachineAssignment() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$machine(null);
    realmSet$runtimeAtStart(null);
    realmSet$connectedAtStart(null);
    realmSet$runtimeAtFinish(null);
    realmSet$connectedAtFinish(null);
    realmSet$isActive(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public MachinesMachineListItem getMachine() {
    return realmGet$machine();
  }

  public void setMachine(MachinesMachineListItem machine) {
    realmSet$machine(machine);
  }

  public Long getRuntimeAtStart() {
    return realmGet$runtimeAtStart();
  }

  public void setRuntimeAtStart(Long runtimeAtStart) {
    realmSet$runtimeAtStart(runtimeAtStart);
  }

  public Boolean getConnectedAtStart() {
    return realmGet$connectedAtStart();
  }

  public void setConnectedAtStart(Boolean connectedAtStart) {
    realmSet$connectedAtStart(connectedAtStart);
  }

  public Long getRuntimeAtFinish() {
    return realmGet$runtimeAtFinish();
  }

  public void setRuntimeAtFinish(Long runtimeAtFinish) {
    realmSet$runtimeAtFinish(runtimeAtFinish);
  }

  public Boolean getConnectedAtFinish() {
    return realmGet$connectedAtFinish();
  }

  public void setConnectedAtFinish(Boolean connectedAtFinish) {
    realmSet$connectedAtFinish(connectedAtFinish);
  }

  public Boolean getIsActive() {
    return realmGet$isActive();
  }

  /**
   * Returns the same value as getIsActive(). Both may be null, so unboxing either into a boolean
   * needs a null check first.
   */
  public Boolean isIsActive() {
    return realmGet$isActive();
  }

  public void setIsActive(Boolean isActive) {
    realmSet$isActive(isActive);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getVersion() {
    return realmGet$version();
  }

  public void setVersion(String version) {
    realmSet$version(version);
  }

  /**
   * Compares the eight fields null-safely in order, and the runtimes use Long.equals, so they
   * compare by number. Because of the getClass() test, a managed proxy never equals a plain
   * instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    WorkAssignmentsMachineAssignment other = (WorkAssignmentsMachineAssignment) o;
    if (realmGet$machine() != null ? !realmGet$machine().equals(other.realmGet$machine()) : other.realmGet$machine() != null) return false;
    if (realmGet$runtimeAtStart() != null ? !realmGet$runtimeAtStart().equals(other.realmGet$runtimeAtStart()) : other.realmGet$runtimeAtStart() != null) return false;
    if (realmGet$connectedAtStart() != null ? !realmGet$connectedAtStart().equals(other.realmGet$connectedAtStart()) : other.realmGet$connectedAtStart() != null) return false;
    if (realmGet$runtimeAtFinish() != null ? !realmGet$runtimeAtFinish().equals(other.realmGet$runtimeAtFinish()) : other.realmGet$runtimeAtFinish() != null) return false;
    if (realmGet$connectedAtFinish() != null ? !realmGet$connectedAtFinish().equals(other.realmGet$connectedAtFinish()) : other.realmGet$connectedAtFinish() != null) return false;
    if (realmGet$isActive() != null ? !realmGet$isActive().equals(other.realmGet$isActive()) : other.realmGet$isActive() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(other.realmGet$version()) : other.realmGet$version() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Applies 31 * result + hash per field, with a null field adding 0, in int arithmetic that
    // wraps. With only runtimeAtStart = 100 set, 100 is multiplied by 31 six more times: 100 *
    // 887503681 = 88750368100, which wraps to -1443945116.
    int result = 0;
    result = 31 * result + (realmGet$machine() != null ? realmGet$machine().hashCode() : 0);
    result = 31 * result + (realmGet$runtimeAtStart() != null ? realmGet$runtimeAtStart().hashCode() : 0);
    result = 31 * result + (realmGet$connectedAtStart() != null ? realmGet$connectedAtStart().hashCode() : 0);
    result = 31 * result + (realmGet$runtimeAtFinish() != null ? realmGet$runtimeAtFinish().hashCode() : 0);
    result = 31 * result + (realmGet$connectedAtFinish() != null ? realmGet$connectedAtFinish().hashCode() : 0);
    result = 31 * result + (realmGet$isActive() != null ? realmGet$isActive().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the machine under the label machine, not under the JSON key product; nested texts are
    // indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkAssignmentsMachineAssignment {\n");
    sb.append("    machine: ").append(toIndentedString(realmGet$machine())).append("\n");
    sb.append("    runtimeAtStart: ").append(toIndentedString(realmGet$runtimeAtStart())).append("\n");
    sb.append("    connectedAtStart: ").append(toIndentedString(realmGet$connectedAtStart())).append("\n");
    sb.append("    runtimeAtFinish: ").append(toIndentedString(realmGet$runtimeAtFinish())).append("\n");
    sb.append("    connectedAtFinish: ").append(toIndentedString(realmGet$connectedAtFinish())).append("\n");
    sb.append("    isActive: ").append(toIndentedString(realmGet$isActive())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * A null value prints as null. Otherwise each line break gains four spaces after it, so a nested
   * machine text stays indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Bare field access that a Realm-managed proxy subclass overrides; the public accessors call
   * these so they work for both plain and managed objects.
   */
  public Boolean realmGet$connectedAtFinish() {
    return this.connectedAtFinish;
  }

  public Boolean realmGet$connectedAtStart() {
    return this.connectedAtStart;
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isActive() {
    return this.isActive;
  }

  public MachinesMachineListItem realmGet$machine() {
    return this.machine;
  }

  public Long realmGet$runtimeAtFinish() {
    return this.runtimeAtFinish;
  }

  public Long realmGet$runtimeAtStart() {
    return this.runtimeAtStart;
  }

  public String realmGet$version() {
    return this.version;
  }

  public void realmSet$connectedAtFinish(Boolean value) {
    this.connectedAtFinish = value;
  }

  public void realmSet$connectedAtStart(Boolean value) {
    this.connectedAtStart = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isActive(Boolean value) {
    this.isActive = value;
  }

  public void realmSet$machine(MachinesMachineListItem value) {
    this.machine = value;
  }

  public void realmSet$runtimeAtFinish(Long value) {
    this.runtimeAtFinish = value;
  }

  public void realmSet$runtimeAtStart(Long value) {
    this.runtimeAtStart = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
