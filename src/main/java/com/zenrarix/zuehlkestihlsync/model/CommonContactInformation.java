/*
 * Holds one contact record (identity, names, salutation, address, phone numbers, email, website,
 * remarks and version) as a Realm model whose fields Gson maps to and from the JSON keys given in
 * @SerializedName. Every public getter and setter, and equals, hashCode and toString as well,
 * reads and writes through the realmGet$/realmSet$ pair for a field rather than the field itself.
 * A subclass that overrides that pair therefore changes what all of them see. The nested
 * SalutationEnum brings its own Gson adapter that converts between constants and their display
 * text, while the salutation field itself stays a plain String.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Basic contact information
 */
public class CommonContactInformation extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_CommonContactInformationRealmProxyInterface {

    @SerializedName("id")
    private String id = null;

    @SerializedName("classifier")
    private String classifier = null;

    /**
     * Kept as a String rather than SalutationEnum, so Gson stores the incoming text unchanged and
     * never maps it to a constant here.
     */
    @SerializedName("salutation")
    private String salutation = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Nested object: equals, hashCode and toString of this class hand off to CommonAddress's own
     * methods for it.
     */
    @SerializedName("address")
    private CommonAddress address = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("fax")
    private String fax = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("website")
    private String website = null;

    @SerializedName("remarks")
    private String remarks = null;

    @SerializedName("version")
    private String version = null;

    /**
     * When the instance is a RealmObjectProxy subclass, its object context is injected before the
     * realmSet$ calls, so the subclass overrides run with that context in place; on a plain
     * instance the calls only write null into fields that already start as null.
     */
    public CommonContactInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$classifier(null);
        this.realmSet$salutation(null);
        this.realmSet$firstName(null);
        this.realmSet$lastName(null);
        this.realmSet$address(null);
        this.realmSet$phone(null);
        this.realmSet$mobile(null);
        this.realmSet$fax(null);
        this.realmSet$email(null);
        this.realmSet$website(null);
        this.realmSet$remarks(null);
        this.realmSet$id(null);
        this.realmSet$version(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a subclass instance never equals a plain
        // CommonContactInformation, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        CommonContactInformation commonContactInformation = (CommonContactInformation) o;
        // Each check is null-safe: two nulls match, null against non-null does not, otherwise the
        // value's own equals decides; the first mismatch returns false and skips the remaining
        // fields.
        if (this.realmGet$classifier() != null ? !this.realmGet$classifier().equals(commonContactInformation.realmGet$classifier()) : commonContactInformation.realmGet$classifier() != null)
            return false;
        if (this.realmGet$salutation() != null ? !this.realmGet$salutation().equals(commonContactInformation.realmGet$salutation()) : commonContactInformation.realmGet$salutation() != null)
            return false;
        if (this.realmGet$firstName() != null ? !this.realmGet$firstName().equals(commonContactInformation.realmGet$firstName()) : commonContactInformation.realmGet$firstName() != null)
            return false;
        if (this.realmGet$lastName() != null ? !this.realmGet$lastName().equals(commonContactInformation.realmGet$lastName()) : commonContactInformation.realmGet$lastName() != null)
            return false;
        // Address equality depends entirely on CommonAddress.equals, so two contacts with the same
        // address data but separate address objects match only if that method compares contents.
        if (this.realmGet$address() != null ? !this.realmGet$address().equals(commonContactInformation.realmGet$address()) : commonContactInformation.realmGet$address() != null)
            return false;
        if (this.realmGet$phone() != null ? !this.realmGet$phone().equals(commonContactInformation.realmGet$phone()) : commonContactInformation.realmGet$phone() != null)
            return false;
        if (this.realmGet$mobile() != null ? !this.realmGet$mobile().equals(commonContactInformation.realmGet$mobile()) : commonContactInformation.realmGet$mobile() != null)
            return false;
        if (this.realmGet$fax() != null ? !this.realmGet$fax().equals(commonContactInformation.realmGet$fax()) : commonContactInformation.realmGet$fax() != null)
            return false;
        if (this.realmGet$email() != null ? !this.realmGet$email().equals(commonContactInformation.realmGet$email()) : commonContactInformation.realmGet$email() != null)
            return false;
        if (this.realmGet$website() != null ? !this.realmGet$website().equals(commonContactInformation.realmGet$website()) : commonContactInformation.realmGet$website() != null)
            return false;
        if (this.realmGet$remarks() != null ? !this.realmGet$remarks().equals(commonContactInformation.realmGet$remarks()) : commonContactInformation.realmGet$remarks() != null)
            return false;
        // id and version both take part, so two records with the same id but a different version
        // compare unequal.
        if (this.realmGet$id() != null ? !this.realmGet$id().equals(commonContactInformation.realmGet$id()) : commonContactInformation.realmGet$id() != null)
            return false;
        if (this.realmGet$version() != null ? !this.realmGet$version().equals(commonContactInformation.realmGet$version()) : commonContactInformation.realmGet$version() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields that equals checks, in the same order, with a multiplier
        // of 31 and 0 for null, so equal objects get equal hashes; int overflow simply wraps.
        // Example: with only classifier "a" set (hash 97), the result is 97 multiplied by 31
        // twelve more times, once per remaining field, each adding 0.
        int result = realmGet$classifier() != null ? realmGet$classifier().hashCode() : 0;
        result = 31 * result + (realmGet$salutation() != null ? realmGet$salutation().hashCode() : 0);
        result = 31 * result + (realmGet$firstName() != null ? realmGet$firstName().hashCode() : 0);
        result = 31 * result + (realmGet$lastName() != null ? realmGet$lastName().hashCode() : 0);
        result = 31 * result + (realmGet$address() != null ? realmGet$address().hashCode() : 0);
        result = 31 * result + (realmGet$phone() != null ? realmGet$phone().hashCode() : 0);
        result = 31 * result + (realmGet$mobile() != null ? realmGet$mobile().hashCode() : 0);
        result = 31 * result + (realmGet$fax() != null ? realmGet$fax().hashCode() : 0);
        result = 31 * result + (realmGet$email() != null ? realmGet$email().hashCode() : 0);
        result = 31 * result + (realmGet$website() != null ? realmGet$website().hashCode() : 0);
        result = 31 * result + (realmGet$remarks() != null ? realmGet$remarks().hashCode() : 0);
        result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
        return result;
    }

    public String getClassifier() {
        return realmGet$classifier();
    }

    public void setClassifier(String classifier) {
        this.realmSet$classifier(classifier);
    }

    public String getSalutation() {
        return realmGet$salutation();
    }

    public void setSalutation(String salutation) {
        this.realmSet$salutation(salutation);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        this.realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        this.realmSet$lastName(lastName);
    }

    public CommonAddress getAddress() {
        return realmGet$address();
    }

    public void setAddress(CommonAddress address) {
        this.realmSet$address(address);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        this.realmSet$phone(phone);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        this.realmSet$mobile(mobile);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getId() {
        return this.realmGet$id();
    }

    @Override
    public String toString()  {
        // Builds a block that opens with "class CommonContactInformation {", has one "    name:
        // value" line per field and closes with "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class CommonContactInformation {\n");

        sb.append("    classifier: ").append(toIndentedString(realmGet$classifier())).append("\n");
        sb.append("    salutation: ").append(toIndentedString(realmGet$salutation())).append("\n");
        sb.append("    firstName: ").append(toIndentedString(realmGet$firstName())).append("\n");
        sb.append("    lastName: ").append(toIndentedString(realmGet$lastName())).append("\n");
        // The address prints through its own toString, and toIndentedString pushes its inner lines
        // one level deeper so they sit under "address:".
        sb.append("    address: ").append(toIndentedString(realmGet$address())).append("\n");
        sb.append("    phone: ").append(toIndentedString(realmGet$phone())).append("\n");
        sb.append("    mobile: ").append(toIndentedString(realmGet$mobile())).append("\n");
        sb.append("    fax: ").append(toIndentedString(realmGet$fax())).append("\n");
        sb.append("    email: ").append(toIndentedString(realmGet$email())).append("\n");
        sb.append("    website: ").append(toIndentedString(realmGet$website())).append("\n");
        sb.append("    remarks: ").append(toIndentedString(realmGet$remarks())).append("\n");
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
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Example: a nested value "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }", indenting every line after the first by four more spaces.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gets or Sets salutation
     */
    @JsonAdapter(SalutationEnum.Adapter.class)
    public enum SalutationEnum {
        /**
         * Constant names are upper case, while the JSON text is the mixed-case value: MRS is
         * written and read as "Mrs".
         */
        NONE("None"),

        MR("Mr"),

        MRS("Mrs");

        /**
         * JSON text for this constant; toString and the adapter both use it, never name().
         */
        private String value;

        SalutationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        static class Adapter extends TypeAdapter<SalutationEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SalutationEnum enumeration) throws IOException {
                // Writes the display value, so MR goes out as the JSON string "Mr".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public SalutationEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                // Scans the three constants and compares the exact, case-sensitive value: "Mrs"
                // yields MRS, while "mrs" or "Ms" match nothing.
                for (SalutationEnum b : SalutationEnum.values()) {
                    if (String.valueOf(b.value).equals(value)) {
                        return b;
                    }
                }
                // Unrecognized text becomes null rather than an exception, so code reading a
                // SalutationEnum must cope with null.
                return null;
            }
        }
    }
    /**
     * Field-level accessors required by the Realm proxy interface; on a plain instance they are
     * where values are actually read and stored.
     */
    @Override
    public CommonAddress realmGet$address() {
        return this.address;
    }

    @Override
    public String realmGet$classifier() {
        return this.classifier;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$fax() {
        return this.fax;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public String realmGet$mobile() {
        return this.mobile;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public String realmGet$remarks() {
        return this.remarks;
    }

    @Override
    public String realmGet$salutation() {
        return this.salutation;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public String realmGet$website() {
        return this.website;
    }

    /**
     * Setters store the given reference as is, with no copy and no check of the value.
     */
    @Override
    public void realmSet$address(CommonAddress address) {
        this.address = address;
    }

    @Override
    public void realmSet$classifier(String value) {
        this.classifier = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$fax(String value) {
        this.fax = value;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public void realmSet$remarks(String value) {
        this.remarks = value;
    }

    @Override
    public void realmSet$salutation(String value) {
        this.salutation = value;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }

    @Override
    public void realmSet$website(String value) {
        this.website = value;
    }
}
