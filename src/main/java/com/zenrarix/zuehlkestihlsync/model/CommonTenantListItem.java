/*
 * Represents a tenant as a type, a name, an id and a nested CommonContactInformation, stored
 * through Realm and mapped by Gson under the JSON keys tenantType, contact, id and name. equals
 * and hashCode recurse into the contact, which in turn compares its own fields and address. As a
 * result, two tenants are equal only if the whole contact tree matches. The nested TenantTypeEnum
 * and its Gson adapter convert between constants and their text, while the tenantType field itself
 * holds that text as a String.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * ListItem for Tenants
 */
public class CommonTenantListItem extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_CommonTenantListItemRealmProxyInterface {

    /**
     * Plain String, so the type text from JSON is kept as given, including text that matches no
     * TenantTypeEnum value.
     */
    @SerializedName("tenantType")
    private String tenantType = null;

    /**
     * Nested contact whose every field takes part in this tenant's equality, hash and printed
     * form.
     */
    @SerializedName("contact")
    private CommonContactInformation contact = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Injects the proxy context when the instance is a RealmObjectProxy subclass, then clears all
     * four fields through their setters.
     */
    public CommonTenantListItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$tenantType(null);
        this.realmSet$contact(null);
        this.realmSet$id(null);
        this.realmSet$name(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain
        // CommonTenantListItem.
        if (o == null || getClass() != o.getClass()) return false;

        CommonTenantListItem commonTenantListItem = (CommonTenantListItem) o;
        if (this.realmGet$tenantType() != null ? !this.realmGet$tenantType().equals(commonTenantListItem.realmGet$tenantType()) : commonTenantListItem.realmGet$tenantType() != null)
            return false;
        // Delegates to CommonContactInformation.equals, a full field-by-field comparison that
        // includes the contact's id and version.
        if (this.realmGet$contact() != null ? !this.realmGet$contact().equals(commonTenantListItem.realmGet$contact()) : commonTenantListItem.realmGet$contact() != null)
            return false;
        if (this.realmGet$id() != null ? !this.realmGet$id().equals(commonTenantListItem.realmGet$id()) : commonTenantListItem.realmGet$id() != null)
            return false;
        if (this.realmGet$name() != null ? !this.realmGet$name().equals(commonTenantListItem.realmGet$name()) : commonTenantListItem.realmGet$name() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-fold over tenantType, contact, id and name, with 0 for null; the contact's own
        // hash enters as a single term, so changing any contact field changes this hash.
        int result = realmGet$tenantType() != null ? realmGet$tenantType().hashCode() : 0;
        result = 31 * result + (realmGet$contact() != null ? realmGet$contact().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        return result;
    }

    /**
     * Gets or Sets tenantType
     */
    @JsonAdapter(TenantTypeEnum.Adapter.class)
    public enum TenantTypeEnum {
        /**
         * JSON text is matched case-sensitively against these values, so "zenrarix" maps to no
         * constant.
         */
        UNDEFINED("Undefined"),

        ZENRARIX("Zenrarix"),

        VU("Vu"),

        DEALER("Dealer"),

        CUSTOMER("Customer");

        /**
         * Text used on the wire and by toString; the adapter never writes the constant name.
         */
        private String value;

        TenantTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        static class Adapter extends TypeAdapter<TenantTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TenantTypeEnum enumeration) throws IOException {
                // Writes the display value, so DEALER goes out as the JSON string "Dealer".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TenantTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // Scans the five constants in declaration order and returns the first whose value
                // equals the text exactly: "Customer" gives CUSTOMER.
                for (TenantTypeEnum b : TenantTypeEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                // Unmatched text yields null, not UNDEFINED; UNDEFINED comes back only for the
                // exact text "Undefined".
                return null;
            }
        }
    }



    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommonTenantListItem {\n");

        sb.append("    tenantType: ").append(toIndentedString(realmGet$tenantType())).append("\n");
        // The contact prints through its own multi-line toString, and toIndentedString shifts its
        // inner lines four spaces so the block nests under "contact:".
        sb.append("    contact: ").append(toIndentedString(realmGet$contact())).append("\n");
        sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
        sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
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
    public CommonContactInformation realmGet$contact() {
        return this.contact;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$tenantType() {
        return this.tenantType;
    }

    /**
     * Stores the contact reference itself with no copy, so later changes to that object show up in
     * this tenant's equals, hashCode and toString.
     */
    @Override
    public void realmSet$contact(CommonContactInformation value) {
        this.contact = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$tenantType(String value) {
        this.tenantType = value;
    }
}
