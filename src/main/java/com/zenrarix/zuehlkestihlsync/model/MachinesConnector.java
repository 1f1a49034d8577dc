/*
 * Describes a paired connector (MAC address, pairing time, id, version and its latest reported
 * data) for Gson mapping and Realm storage, plus an isInReach flag that carries no
 * @SerializedName. The public accessors delegate to realmGet$/realmSet$ pairs. pairedAt, id and
 * version have only public getters, so they are set through JSON, Realm or the realmSet$ methods.
 * equals and hashCode cover all six fields.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MachinesConnector extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MachinesConnectorRealmProxyInterface {
  @SerializedName("pairedAt")
  private Date pairedAt = null;
  @SerializedName("macAddress")
  private String macAddress = null;
  /**
   * Realm keys stored connectors by id, so no two stored connectors share an id.
   */
  @PrimaryKey
  @SerializedName("id")
  private String id = null;
  @SerializedName("recentConnectorData")
  private MachinesRecentConnectorData recentConnectorData = null;
  @SerializedName("version")
  private String version = null;
  private boolean isInReach;

  public MachinesConnector() {
    // The context injection runs before the realmSet$ calls so that a managed proxy can accept
    // them.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$macAddress(null);
    realmSet$pairedAt(null);
    realmSet$id(null);
    realmSet$version(null);
    realmSet$recentConnectorData(null);
    // The flag is reset through the setter so a managed proxy also starts at false.
    realmSet$isInReach(false);
  }
  public Date getPairedAt() {
    return realmGet$pairedAt();
  }

  public String getMacAddress() {
    return realmGet$macAddress();
  }

  public void setMacAddress(String macAddress) {
    realmSet$macAddress(macAddress);
  }

  public String getId() {
    return realmGet$id();
  }

  public String getVersion() {
    return realmGet$version();
  }

  /**
   * Returns whatever was last passed to setInReach or loaded from storage. Nothing in this class
   * updates the flag on its own.
   */
  public boolean isInReach() {
    return realmGet$isInReach();
  }

  public void setInReach(boolean inReach) {
    realmSet$isInReach(inReach);
  }

  public MachinesRecentConnectorData getRecentConnectorData() {
    return realmGet$recentConnectorData();
  }

  public void setRecentConnectorData(MachinesRecentConnectorData recentConnectorData) {
    realmSet$recentConnectorData(recentConnectorData);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MachinesConnector {\n");
    
    sb.append("    macAddress: ").append(toIndentedString(realmGet$macAddress())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("    recentConnectorData: ").append(toIndentedString(realmGet$recentConnectorData())).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass() rather than instanceof means a Realm proxy and a plain instance with the
    // same values compare unequal.
    if (o == null || getClass() != o.getClass()) return false;
    MachinesConnector machinesConnector = (MachinesConnector) o;
    // The primitive flag is compared first with !=, ahead of the null-aware object checks.
    if (realmGet$isInReach() != machinesConnector.realmGet$isInReach()) return false;
    if (realmGet$macAddress() != null ? !realmGet$macAddress().equals(machinesConnector.realmGet$macAddress()) : machinesConnector.realmGet$macAddress() != null) return false;
    // Date.equals compares the millisecond instant, so two distinct Date objects for the same
    // moment are equal.
    if (realmGet$pairedAt() != null ? !realmGet$pairedAt().equals(machinesConnector.realmGet$pairedAt()) : machinesConnector.realmGet$pairedAt() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(machinesConnector.realmGet$id()) : machinesConnector.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(machinesConnector.realmGet$version()) : machinesConnector.realmGet$version() != null) return false;
    if (realmGet$recentConnectorData() != null ? !realmGet$recentConnectorData().equals(machinesConnector.realmGet$recentConnectorData()) : machinesConnector.realmGet$recentConnectorData() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = realmGet$macAddress() != null ? realmGet$macAddress().hashCode() : 0;
    result = 31 * result + (realmGet$pairedAt() != null ? realmGet$pairedAt().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    result = 31 * result + (realmGet$recentConnectorData() != null ? realmGet$recentConnectorData().hashCode() : 0);
    // The flag adds 1 or 0 last, without a multiplier. For example, all object fields null and
    // isInReach true gives a hash of 1, and isInReach false gives 0.
    result = 31 * result + (realmGet$isInReach() ? 1 : 0);
    return result;
  }

  public String realmGet$id() {
    return this.id;
  }

  public boolean realmGet$isInReach() {
    return this.isInReach;
  }

  public String realmGet$macAddress() {
    return this.macAddress;
  }

  public Date realmGet$pairedAt() {
    return this.pairedAt;
  }

  public MachinesRecentConnectorData realmGet$recentConnectorData() {
    return this.recentConnectorData;
  }

  public String realmGet$version() {
    return this.version;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isInReach(boolean value) {
    this.isInReach = value;
  }

  public void realmSet$macAddress(String value) {
    this.macAddress = value;
  }

  /**
   * Date is mutable and stored by reference, so changing the caller's Date afterwards also changes
   * pairedAt and this object's hash.
   */
  public void realmSet$pairedAt(Date value) {
    this.pairedAt = value;
  }

  public void realmSet$recentConnectorData(MachinesRecentConnectorData value) {
    this.recentConnectorData = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
