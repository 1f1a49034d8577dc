/*
 * Holds a connector's battery readings, a voltage and a status string, for Gson mapping and Realm
 * storage. The nested BatteryStatusEnum lists four status wire strings with its own Gson adapter.
 * The batteryStatus field, however, is a plain String, so JSON text is copied in as-is and not
 * checked against those values. The accessors delegate to realmGet$/realmSet$ pairs, and equals
 * and hashCode use both fields.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

public class MachinesConnectorStatus extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MachinesConnectorStatusRealmProxyInterface {
  @SerializedName("batteryVoltage")
  private Double batteryVoltage = null;

  /**
   * Possible values of batteryStatus.
   */
  @JsonAdapter(BatteryStatusEnum.Adapter.class)
  public enum BatteryStatusEnum {
    UNDEFINED("Undefined"),
    
    FULL("Full"),
    
    LOW("Low"),
    
    REPLACE("Replace");

    private String value;

    BatteryStatusEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, which can be compared with getBatteryStatus() to match the stored
     * text to a constant.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    static class Adapter extends TypeAdapter<BatteryStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BatteryStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BatteryStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        for (BatteryStatusEnum batteryStatus : BatteryStatusEnum.values()) {
          // Matching is exact and case-sensitive, so any other text, including "full", falls
          // through to the null return.
          if (String.valueOf(batteryStatus.value).equals(value)) {
            return batteryStatus;
          }
        }
        return null;
      }
    }
  }

  /**
   * Because this field is typed String, it does not pass through BatteryStatusEnum.Adapter, and
   * any status text is stored, even one outside the four values.
   */
  @SerializedName("batteryStatus")
  private String batteryStatus = null;

  public MachinesConnectorStatus() {
    // The context injection runs before the realmSet$ calls so that a managed proxy can accept
    // them.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$batteryVoltage(null);
    realmSet$batteryStatus(null);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MachinesConnectorStatus machinesConnectorStatus = (MachinesConnectorStatus) o;
    // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN.
    if (realmGet$batteryVoltage() != null ? !realmGet$batteryVoltage().equals(machinesConnectorStatus.realmGet$batteryVoltage()) : machinesConnectorStatus.realmGet$batteryVoltage() != null) return false;
    if (realmGet$batteryStatus() != null ? !realmGet$batteryStatus().equals(machinesConnectorStatus.realmGet$batteryStatus()) : machinesConnectorStatus.realmGet$batteryStatus() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // With batteryVoltage null and batteryStatus "Low", the result is 31 × 0 + "Low".hashCode() =
    // 76596.
    int result = realmGet$batteryVoltage() != null ? realmGet$batteryVoltage().hashCode() : 0;
    result = 31 * result + (realmGet$batteryStatus() != null ? realmGet$batteryStatus().hashCode() : 0);
    return result;
  }

  public Double getBatteryVoltage() {
    return realmGet$batteryVoltage();
  }

  public void setBatteryVoltage(Double batteryVoltage) {
    realmSet$batteryVoltage(batteryVoltage);
  }

  public String getBatteryStatus() {
    return realmGet$batteryStatus();
  }

  public void setBatteryStatus(String batteryStatus) {
    realmSet$batteryStatus(batteryStatus);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MachinesConnectorStatus {\n");
    
    sb.append("    batteryVoltage: ").append(toIndentedString(realmGet$batteryVoltage())).append("\n");
    sb.append("    batteryStatus: ").append(toIndentedString(realmGet$batteryStatus())).append("\n");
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

  public String realmGet$batteryStatus() {
    return this.batteryStatus;
  }

  public Double realmGet$batteryVoltage() {
    return this.batteryVoltage;
  }

  public void realmSet$batteryStatus(String value) {
    this.batteryStatus = value;
  }

  /**
   * Stores the boxed value as given, and null means no reading.
   */
  public void realmSet$batteryVoltage(Double value) {
    this.batteryVoltage = value;
  }

}
