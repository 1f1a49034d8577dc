/*
 * Models a dealer profile (directory entry, tenant type, contact details, profile picture, id and
 * version) for Gson JSON mapping and Realm storage. Except for tenantType, each field is reached
 * through a realmGet$/realmSet$ pair. Only directoryEntry has a public getter, so the other fields
 * are read and written through those public accessors. The nested TenantTypeEnum carries its own
 * Gson adapter, which maps each constant to a capitalised wire string. equals, hashCode and
 * toString cover all six fields.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

public class DealerDealerProfile extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_DealerDealerProfileRealmProxyInterface {
  @SerializedName("directoryEntry")
  private DealerDealerDirectoryEntry directoryEntry = null;

  /**
   * Possible values of tenantType.
   */
  @JsonAdapter(TenantTypeEnum.Adapter.class)
  public enum TenantTypeEnum {
    /**
     * The strings in parentheses are the JSON wire values. read matches them exactly and
     * case-sensitively, so "zenrarix" does not map to ZENRARIX.
     */
    ZENRARIX("Zenrarix"),
    
    VU("Vu"),
    
    DEALER("Dealer"),
    
    CUSTOMER("Customer");

    private String value;

    TenantTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // String.valueOf returns the wire string, so DEALER prints as "Dealer" rather than as the
      // constant name.
      return String.valueOf(value);
    }
    
    static class Adapter extends TypeAdapter<TenantTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TenantTypeEnum enumeration) throws IOException {
        // Writes the wire value rather than name(), so CUSTOMER is sent as "Customer".
        jsonWriter.value(enumeration.value);
      }

      @Override
      public TenantTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and scans the four constants in declaration order,
        // returning the first whose wire value matches.
        String value =  jsonReader.nextString();
        for (TenantTypeEnum tenantType : TenantTypeEnum.values()) {
          if (String.valueOf(tenantType.value).equals(value)) {
            return tenantType;
          }
        }
        // A string that matches no constant, such as "dealer" or "Partner", becomes null instead
        // of throwing, so an unknown tenant type arrives as a null field.
        return null;
      }
    }
  }

  /**
   * tenantType has no realmGet$/realmSet$ pair, so the constructor, equals, hashCode and toString
   * read and write this field directly.
   */
  @SerializedName("tenantType")
  private TenantTypeEnum tenantType = null;
  @SerializedName("contact")
  private CommonContactInformation contact = null;
  @SerializedName("profilePicture")
  private AttachmentsAttachmentMetadata profilePicture = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("version")
  private String version = null;

  public DealerDealerProfile() {
    // The context injection runs first so that, on a managed proxy, the realmSet$ calls below
    // already have a Realm to write into.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$directoryEntry(null);
    // Assigned directly because there is no realmSet$ for it. The other five resets go through
    // their setters.
    tenantType = null;
    realmSet$contact(null);
    realmSet$profilePicture(null);
    realmSet$id(null);
    realmSet$version(null);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass() rather than instanceof means a Realm proxy and a plain instance with equal
    // values compare unequal.
    if (o == null || getClass() != o.getClass()) return false;
    DealerDealerProfile dealerDealerProfile = (DealerDealerProfile) o;
    if (realmGet$directoryEntry() != null ? !realmGet$directoryEntry().equals(dealerDealerProfile.realmGet$directoryEntry()) : dealerDealerProfile.realmGet$directoryEntry() != null) return false;
    // Enum constants are singletons, so this equals check amounts to identity.
    if (tenantType != null ? !tenantType.equals(dealerDealerProfile.tenantType) : dealerDealerProfile.tenantType != null) return false;
    if (realmGet$contact() != null ? !realmGet$contact().equals(dealerDealerProfile.realmGet$contact()) : dealerDealerProfile.realmGet$contact() != null) return false;
    if (realmGet$profilePicture() != null ? !realmGet$profilePicture().equals(dealerDealerProfile.realmGet$profilePicture()) : dealerDealerProfile.realmGet$profilePicture() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(dealerDealerProfile.realmGet$id()) : dealerDealerProfile.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(dealerDealerProfile.realmGet$version()) : dealerDealerProfile.realmGet$version() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = realmGet$directoryEntry() != null ? realmGet$directoryEntry().hashCode() : 0;
    // Enum.hashCode is identity-based, so whenever tenantType is set this profile's hash changes
    // from one JVM run to the next. It stays stable within a single run.
    result = 31 * result + (tenantType != null ? tenantType.hashCode() : 0);
    result = 31 * result + (realmGet$contact() != null ? realmGet$contact().hashCode() : 0);
    result = 31 * result + (realmGet$profilePicture() != null ? realmGet$profilePicture().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  /**
   * directoryEntry is the only field with a public getter. The others are read through the public
   * realmGet$ methods.
   */
  public DealerDealerDirectoryEntry getDirectoryEntry() {
    return realmGet$directoryEntry();
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DealerDealerProfile {\n");
    
    sb.append("    directoryEntry: ").append(toIndentedString(realmGet$directoryEntry())).append("\n");
    sb.append("    tenantType: ").append(toIndentedString(tenantType)).append("\n");
    sb.append("    contact: ").append(toIndentedString(realmGet$contact())).append("\n");
    sb.append("    profilePicture: ").append(toIndentedString(realmGet$profilePicture())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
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
    // Each line after the first gains four spaces, so a nested directoryEntry or contact printout
    // sits indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public CommonContactInformation realmGet$contact() {
    return this.contact;
  }

  public DealerDealerDirectoryEntry realmGet$directoryEntry() {
    return this.directoryEntry;
  }

  public String realmGet$id() {
    return this.id;
  }

  public AttachmentsAttachmentMetadata realmGet$profilePicture() {
    return this.profilePicture;
  }

  public String realmGet$version() {
    return this.version;
  }

  /**
   * The setters store the reference they are given, with no null check or copy.
   */
  public void realmSet$contact(CommonContactInformation value) {
    this.contact = value;
  }

  public void realmSet$directoryEntry(DealerDealerDirectoryEntry value) {
    this.directoryEntry = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$profilePicture(AttachmentsAttachmentMetadata value) {
    this.profilePicture = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
