/*
 * Stores a packet id and a list of machine payloads as a Realm object that Gson maps from the keys
 * id and payload. Getters and setters route through realmGet$/realmSet$, which here touch the
 * fields and which a Realm proxy can override. The constructor injects a proxy's context before
 * nulling both fields, and equality, hashing and the printed form use both fields through the same
 * methods.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacketRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A batch of connector readings sent to the platform in one request.
 */
public class ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacketRealmProxyInterface {
  @SerializedName("id")
  private String id;

  /**
   * Null until set. Because of the list type, a Realm holding this class must also hold
   * RequestPacketMachinePayload, as ConnectorModule does.
   */
  @SerializedName("payload")
  private RealmList<RequestPacketMachinePayload> payload;

  public ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(null);
    realmSet$payload(null);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public RealmList<RequestPacketMachinePayload> getPayload() {
    return realmGet$payload();
  }

  public void setPayload(RealmList<RequestPacketMachinePayload> payload) {
    realmSet$payload(payload);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket other = (ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket) o;
    // Null-safe comparisons: two packets with null id and null payload are equal.
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$payload() != null ? !realmGet$payload().equals(other.realmGet$payload()) : other.realmGet$payload() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // With an id whose hash is h and a null payload the result is 31h; with both fields null it is
    // 0.
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$payload() != null ? realmGet$payload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket {\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    payload: ").append(toIndentedString(realmGet$payload())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every further line of a nested value by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

  public String realmGet$id() {
    return this.id;
  }

  public RealmList<RequestPacketMachinePayload> realmGet$payload() {
    return this.payload;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$payload(RealmList<RequestPacketMachinePayload> value) {
    this.payload = value;
  }

}
