/*
 * Maps one product profile between JSON and a Realm table: Gson fills the annotated fields by
 * their @SerializedName keys, and Realm stores the same fields, keyed by customReferenceId. Each
 * public getter and setter goes through a realmGet$/realmSet$ pair instead of touching the field,
 * so a subclass that overrides those accessors, such as a RealmObjectProxy, supplies the value in
 * place of the plain field. The constructor resets stored fields through those setters. Two nested
 * enums pair constants with wire strings, while the productKind and productStatus fields
 * themselves hold plain strings.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Date;

/**
 * Implementing the generated proxy interface requires the realmGet$/realmSet$ pair for each
 * persisted field below; adding a field means adding its pair, its reset in the constructor and,
 * if it should count for equality, a clause in equals.
 */
public class MachinesMachineProfile extends RealmObject
        implements com_zenrarix_zuehlkestihlsync_model_MachinesMachineProfileRealmProxyInterface {

    /**
     * Holds the kind as its wire string, for example "BatteryPack", not as a ProductKind constant,
     * so compare it with ProductKind.getValue() rather than with a constant name such as
     * "BATTERYPACK".
     */
    @SerializedName("productKind")
    private String productKind = null;

    @SerializedName("createdAt")
    private Date createdAt = null;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when the JSON omits the key;
     * isRentalMachine, isBlocked and allowSendDataToDealer behave the same way.
     */
    @SerializedName("isZenrarixProduct")
    private Boolean isZenrarixProduct = null;

    @SerializedName("serialNumber")
    private String serialNumber = null;

    @SerializedName("articleNumber")
    private String articleNumber = null;

    /**
     * Each constant's wire string equals its own name, so name() and getValue() give the same
     * text, for example notReadyForUse gives "notReadyForUse"; nothing in this class converts the
     * String productStatus field to or from these constants.
     */
    public static enum ProductStatus {
        readyForUse("readyForUse"),
        conditionallyReadyForUse("conditionallyReadyForUse"),
        notReadyForUse("notReadyForUse");

        private final String value;

        ProductStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The annotation makes Gson use the nested Adapter wherever a ProductKind value is read or
     * written, so JSON carries "Machine" rather than the constant name "MACHINE".
     */
    @JsonAdapter(ProductKind.Adapter.class)
    public static enum ProductKind {
        MACHINE("Machine"),
        BATTERYPACK("BatteryPack"),
        THIRDPARTYPRODUCT("ThirdPartyProduct");

        /**
         * Translates between a ProductKind and its wire string; it only applies to values typed as
         * ProductKind, not to the String productKind field of the profile.
         */
        static class Adapter extends com.google.gson.TypeAdapter<MachinesMachineProfile.ProductKind> {
            @Override
            public void write(JsonWriter jsonWriter, ProductKind enumeration) throws IOException {
                // Writes the wire string, so THIRDPARTYPRODUCT is written as "ThirdPartyProduct".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ProductKind read(JsonReader jsonReader) throws IOException {
                // Consumes the current token as a string, so the JSON value is expected to be a
                // string such as "Machine".
                String value = jsonReader.nextString();
                // Match the JSON text against the wire value of each constant
                for (ProductKind kind : ProductKind.values()) {
                    // The match is exact and case-sensitive: "Machine" yields MACHINE, while
                    // "machine" or "MACHINE" match no constant.
                    if (String.valueOf(kind.value).equals(value)) {
                        return kind;
                    }
                }
                // Text that matches no wire value becomes null instead of an exception, so code
                // reading a ProductKind has to handle null for kinds not listed here.
                return null;
            }
        }

        private final String value;

        ProductKind(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string rather than the constant name, so concatenating BATTERYPACK
            // into a string gives "BatteryPack".
            return String.valueOf(value);
        }

        public String getValue() {
            return value;
        }
    }

    @SerializedName("productName")
    private String productName;

    @SerializedName("productCategory")
    private String productCategory = null;

    @SerializedName("alias")
    private String alias = null;

    @SerializedName("isRentalMachine")
    private Boolean isRentalMachine = null;

    @SerializedName("dealer")
    private CommonListItem dealer = null;

    @SerializedName("team")
    private CommonListItem team = null;

    @SerializedName("dateOfPurchase")
    private Date dateOfPurchase = null;

    @SerializedName("attachments")
    private RealmList<AttachmentsAttachmentMetadata> attachments = null;

    @SerializedName("notes")
    private String notes = null;

    @SerializedName("connector")
    private MachinesConnector connector = null;

    /**
     * The JSON key is "recentProductData" while the field is recentData, so renaming the field
     * does not change the JSON, and searching JSON for "recentData" finds nothing.
     */
    @SerializedName("recentProductData")
    private MachinesRecentMachineData recentData = null;

    @SerializedName("isBlocked")
    private Boolean isBlocked = null;

    @SerializedName("id")
    private String id = null;

    /**
     * Realm keys stored profiles by this value and keeps it unique per table, so two profiles with
     * the same customReferenceId cannot coexist as separate rows.
     */
    @PrimaryKey
    @SerializedName("customReferenceId")
    public String customReferenceId;

    @SerializedName("version")
    private String version = null;

    @SerializedName("blockedFrom")
    private Date blockedFrom;

    @SerializedName("blockedUntil")
    private Date blockedUntil;

    /**
     * A primitive, so a profile whose JSON omits this key reads as false rather than null, unlike
     * the boxed isBlocked.
     */
    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("guaranteeEndDate")
    private Date guaranteeEndDate;

    @SerializedName("tags")
    private RealmList<Tag> tags = null;

    /**
     * Filled from the JSON key "productPictures" even though the field and its accessors use the
     * name machinePictures.
     */
    @SerializedName("productPictures")
    private RealmList<AttachmentsAttachmentMetadata> machinePictures = null;

    @SerializedName("sapMaterialNumber")
    private String sapMaterialNumber;

    @SerializedName("allowSendDataToDealer")
    private Boolean allowSendDataToDealer;

    /**
     * A boxed Long that stays null when the JSON omits it, so callers need a null check before
     * arithmetic.
     */
    @SerializedName("runtimeCorrection")
    private Long runtimeCorrection;

    @SerializedName("productStatus")
    private String productStatus;

    public MachinesMachineProfile() {
        // Runs before the setters below so that, when this object is a Realm proxy, its overridden
        // setters already have their object context when they are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are assigned through realmSet$ rather than by field assignment, so an
        // overriding subclass receives the same initial values as a plain object.
        this.realmSet$productKind(null);
        this.realmSet$createdAt(null);
        this.realmSet$isZenrarixProduct(null);
        this.realmSet$serialNumber(null);
        this.realmSet$articleNumber(null);
        this.realmSet$sapMaterialNumber(null);
        this.realmSet$productName(null);
        this.realmSet$productCategory(null);
        this.realmSet$alias(null);
        this.realmSet$isRentalMachine(null);
        this.realmSet$allowSendDataToDealer(null);
        this.realmSet$dealer(null);
        this.realmSet$team(null);
        this.realmSet$dateOfPurchase(null);
        this.realmSet$attachments(null);
        this.realmSet$machinePictures(null);
        this.realmSet$notes(null);
        this.realmSet$runtimeCorrection(null);
        this.realmSet$connector(null);
        this.realmSet$recentData(null);
        this.realmSet$isBlocked(null);
        this.realmSet$id(null);
        this.realmSet$version(null);
        this.realmSet$blockedFrom(null);
        this.realmSet$blockedUntil(null);
        // The only primitive here, so it starts at false rather than null.
        this.realmSet$isDeleted(false);
        this.realmSet$guaranteeEndDate(null);
        this.realmSet$productStatus(null);
        // customReferenceId is not assigned here; on a plain instance it keeps the Java default
        // null until set through realmSet$customReferenceId or by Gson.
        this.realmSet$tags(null);
    }

    /**
     * Returns the raw wire string, for example "readyForUse", or null; map it with
     * ProductStatus.getValue() comparisons if a constant is needed.
     */
    public String getProductStatus() {
        return this.realmGet$productStatus();
    }

    public void setProductStatus(String productStatus) {
        this.realmSet$productStatus(productStatus);
    }

    public String getSapMaterialNumber() {
        return this.realmGet$sapMaterialNumber();
    }

    public void setSapMaterialNumber(String sapMaterialNumber) {
        this.realmSet$sapMaterialNumber(sapMaterialNumber);
    }

    /**
     * May return null, because the constructor sets tags to null and nothing here creates an empty
     * list.
     */
    public RealmList<Tag> getTags() {
        return this.realmGet$tags();
    }

    public Date getBlockedFrom() {
        return this.realmGet$blockedFrom();
    }

    public Date getBlockedUntil() {
        return this.realmGet$blockedUntil();
    }

    /**
     * Backed by a primitive, so this never returns null; an absent JSON value reads as false.
     */
    public boolean isDeleted() {
        return this.realmGet$isDeleted();
    }

    public Date getGuaranteeEndDate() {
        return this.realmGet$guaranteeEndDate();
    }

    public Date getCreatedAt() {
        return this.realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        this.realmSet$createdAt(createdAt);
    }

    public void setIsZenrarixProduct(Boolean zenrarixProduct) {
        this.realmSet$isZenrarixProduct(zenrarixProduct);
    }

    public Boolean getIsZenrarixProduct() {
        return this.realmGet$isZenrarixProduct();
    }

    public String getSerialNumber() {
        return this.realmGet$serialNumber();
    }

    public void setSerialNumber(String serialNumber) {
        this.realmSet$serialNumber(serialNumber);
    }

    public String getArticleNumber() {
        return this.realmGet$articleNumber();
    }

    public void setArticleNumber(String articleNumber) {
        this.realmSet$articleNumber(articleNumber);
    }

    public String getProductName() {
        return this.realmGet$productName();
    }

    public void setProductName(String productName) {
        this.realmSet$productName(productName);
    }

    public String getProductCategory() {
        return this.realmGet$productCategory();
    }

    public void setProductCategory(String productCategory) {
        this.realmSet$productCategory(productCategory);
    }

    public String getAlias() {
        return this.realmGet$alias();
    }

    public void setAlias(String alias) {
        this.realmSet$alias(alias);
    }

    /**
     * Returns null when unset, so assigning the result to a primitive boolean throws
     * NullPointerException on unboxing.
     */
    public Boolean isIsRentalMachine() {
        return this.realmGet$isRentalMachine();
    }

    public CommonListItem getDealer() {
        return this.realmGet$dealer();
    }

    public void setDealer(CommonListItem dealer) {
        this.realmSet$dealer(dealer);
    }

    public CommonListItem getTeam() {
        return this.realmGet$team();
    }

    public Date getDateOfPurchase() {
        return this.realmGet$dateOfPurchase();
    }

    public void setDateOfPurchase(Date dateOfPurchase) {
        this.realmSet$dateOfPurchase(dateOfPurchase);
    }

    /**
     * On a plain instance this returns the stored list itself, so adding to it changes this
     * profile's attachments.
     */
    public RealmList<AttachmentsAttachmentMetadata> getAttachments() {
        return this.realmGet$attachments();
    }

    public void setAttachments(RealmList<AttachmentsAttachmentMetadata> attachments) {
        this.realmSet$attachments(attachments);
    }

    public RealmList<AttachmentsAttachmentMetadata> getMachinePictures() {
        return this.realmGet$machinePictures();
    }

    /**
     * The parameter is named attachments, but it replaces the picture list, not the attachments
     * list.
     */
    public void setMachinePictures(RealmList<AttachmentsAttachmentMetadata> attachments) {
        this.realmSet$machinePictures(attachments);
    }

    public String getNotes() {
        return this.realmGet$notes();
    }

    public void setNotes(String notes) {
        this.realmSet$notes(notes);
    }

    public Long getRuntimeCorrection() {
        return this.realmGet$runtimeCorrection();
    }

    public void setRuntimeCorrection(Long runtimeCorrection) {
        this.realmSet$runtimeCorrection(runtimeCorrection);
    }

    public MachinesConnector getConnector() {
        return this.realmGet$connector();
    }

    public void setConnector(MachinesConnector connector) {
        this.realmSet$connector(connector);
    }

    public MachinesRecentMachineData getRecentData() {
        return this.realmGet$recentData();
    }

    public void setRecentData(MachinesRecentMachineData recentData) {
        this.realmSet$recentData(recentData);
    }

    /**
     * Returns null when the JSON gave no value, so test with Boolean.TRUE.equals(...) rather than
     * unboxing.
     */
    public Boolean isIsBlocked() {
        return this.realmGet$isBlocked();
    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getVersion() {
        return this.realmGet$version();
    }

    /**
     * Returns the wire string such as "ThirdPartyProduct", not a ProductKind constant.
     */
    public String getProductKind() {
        return this.realmGet$productKind();
    }

    public void setProductKind(String productKind) {
        this.realmSet$productKind(productKind);
    }

    /**
     * Two profiles are equal only when every compared field matches, including customReferenceId,
     * the nested objects and the three lists; the primary key alone does not decide it.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MachinesMachineProfile)) return false;
        MachinesMachineProfile that = (MachinesMachineProfile) object;
        // The primitive flag is compared first with != since it cannot be null.
        if (this.isDeleted() != that.isDeleted()) return false;
        // Null-safe comparison used for each remaining field: both null counts as equal, one null
        // and one set counts as unequal, otherwise equals decides; for example null and "Machine"
        // differ, and "Machine" and "Machine" match.
        if (this.getProductKind() != null ? !this.getProductKind().equals(that.getProductKind()) : that.getProductKind() != null) return false;
        if (this.getCreatedAt() != null ? !this.getCreatedAt().equals(that.getCreatedAt()) : that.getCreatedAt() != null) return false;
        // Reads through realmGet$ directly because these Boolean fields have no plain getter; the
        // values are the same ones the accessors expose.
        if (this.realmGet$isZenrarixProduct() != null ? !this.realmGet$isZenrarixProduct().equals(that.realmGet$isZenrarixProduct()) : that.realmGet$isZenrarixProduct() != null)
            return false;
        if (this.getSerialNumber() != null ? !this.getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) return false;
        if (this.getArticleNumber() != null ? !this.getArticleNumber().equals(that.getArticleNumber()) : that.getArticleNumber() != null) return false;
        if (this.getSapMaterialNumber() != null ? !this.getSapMaterialNumber().equals(that.getSapMaterialNumber()) : that.getSapMaterialNumber() != null)
            return false;
        if (this.getProductName() != null ? !this.getProductName().equals(that.getProductName()) : that.getProductName() != null)
            return false;
        if (this.getProductCategory() != null ? !this.getProductCategory().equals(that.getProductCategory()) : that.getProductCategory() != null)
            return false;
        if (this.getAlias() != null ? !this.getAlias().equals(that.getAlias()) : that.getAlias() != null) return false;
        if (this.realmGet$isRentalMachine() != null ? !this.realmGet$isRentalMachine().equals(that.realmGet$isRentalMachine()) : that.realmGet$isRentalMachine() != null)
            return false;
        if (this.realmGet$allowSendDataToDealer() != null ? !this.realmGet$allowSendDataToDealer().equals(that.realmGet$allowSendDataToDealer()) : that.realmGet$allowSendDataToDealer() != null)
            return false;
        // Equality of dealer and team depends on how CommonListItem defines equals.
        if (this.getDealer() != null ? !this.getDealer().equals(that.getDealer()) : that.getDealer() != null)
            return false;
        if (this.getTeam() != null ? !this.getTeam().equals(that.getTeam()) : that.getTeam() != null)
            return false;
        if (this.getDateOfPurchase() != null ? !this.getDateOfPurchase().equals(that.getDateOfPurchase()) : that.getDateOfPurchase() != null)
            return false;
        // RealmList follows List equality, so two lists match only with equal elements in the same
        // order; [a, b] and [b, a] are unequal, and each element's own equals decides the rest.
        if (this.getAttachments() != null ? !this.getAttachments().equals(that.getAttachments()) : that.getAttachments() != null)
            return false;
        if (this.getMachinePictures() != null ? !this.getMachinePictures().equals(that.getMachinePictures()) : that.getMachinePictures() != null)
            return false;
        if (this.getNotes() != null ? !this.getNotes().equals(that.getNotes()) : that.getNotes() != null)
            return false;
        if (this.getRuntimeCorrection() != null ? !this.getRuntimeCorrection().equals(that.getRuntimeCorrection()) : that.getRuntimeCorrection() != null)
            return false;
        if (this.getConnector() != null ? !this.getConnector().equals(that.getConnector()) : that.getConnector() != null)
            return false;
        if (this.getRecentData() != null ? !this.getRecentData().equals(that.getRecentData()) : that.getRecentData() != null)
            return false;
        if (this.realmGet$isBlocked() != null ? !this.realmGet$isBlocked().equals(that.realmGet$isBlocked()) : that.realmGet$isBlocked() != null)
            return false;
        // The primary key takes part like any other field, so the same row read twice compares
        // equal only if all other fields also match.
        if (this.realmGet$customReferenceId() != null ? !this.realmGet$customReferenceId().equals(that.realmGet$customReferenceId()) : that.realmGet$customReferenceId() != null)
            return false;
        if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null)
            return false;
        if (this.getVersion() != null ? !this.getVersion().equals(that.getVersion()) : that.getVersion() != null)
            return false;
        if (this.getBlockedFrom() != null ? !this.getBlockedFrom().equals(that.getBlockedFrom()) : that.getBlockedFrom() != null)
            return false;
        if (this.getBlockedUntil() != null ? !this.getBlockedUntil().equals(that.getBlockedUntil()) : that.getBlockedUntil() != null)
            return false;
        if (this.getGuaranteeEndDate() != null ? !this.getGuaranteeEndDate().equals(that.getGuaranteeEndDate()) : that.getGuaranteeEndDate() != null)
            return false;
        if (this.getProductStatus() != null ? !this.getProductStatus().equals(that.getProductStatus()) : that.getProductStatus() != null)
            return false;
        if (this.getTags() != null ? !this.getTags().equals(that.getTags()) : that.getTags() != null)
            return false;
        // Reached only when every field above matched.
        return true;
    }

    /**
     * Prints most stored fields, but createdAt, sapMaterialNumber, blockedFrom, blockedUntil and
     * isDeleted are not printed, so two profiles can print identically and still not be equal.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class MachinesMachineProfile {\n");

        // Each value goes through toIndentedString so that multi-line nested output stays indented
        // under its label.
        sb.append("    isZenrarixProduct: ").append(toIndentedString(this.realmGet$isZenrarixProduct())).append("\n");
        sb.append("    productKind: ").append(toIndentedString(this.realmGet$productKind())).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(this.realmGet$serialNumber())).append("\n");
        sb.append("    articleNumber: ").append(toIndentedString(this.realmGet$articleNumber())).append("\n");
        sb.append("    productName: ").append(toIndentedString(this.realmGet$productName())).append("\n");
        sb.append("    productCategory: ").append(toIndentedString(this.realmGet$productCategory())).append("\n");
        sb.append("    alias: ").append(toIndentedString(this.realmGet$alias())).append("\n");
        sb.append("    isRentalMachine: ").append(toIndentedString(this.realmGet$isRentalMachine())).append("\n");
        sb.append("    allowSendDataToDealer: ").append(toIndentedString(this.realmGet$allowSendDataToDealer())).append("\n");
        sb.append("    dealer: ").append(toIndentedString(this.realmGet$dealer())).append("\n");
        sb.append("    team: ").append(toIndentedString(this.realmGet$team())).append("\n");
        sb.append("    dateOfPurchase: ").append(toIndentedString(this.realmGet$dateOfPurchase())).append("\n");
        sb.append("    attachments: ").append(toIndentedString(this.realmGet$attachments())).append("\n");
        sb.append("    machinePictures: ").append(toIndentedString(this.realmGet$machinePictures())).append("\n");
        sb.append("    notes: ").append(toIndentedString(this.realmGet$notes())).append("\n");
        sb.append("    runtimeCorrection: ").append(toIndentedString(this.realmGet$runtimeCorrection())).append("\n");
        sb.append("    connector: ").append(toIndentedString(this.realmGet$connector())).append("\n");
        sb.append("    recentData: ").append(toIndentedString(this.realmGet$recentData())).append("\n");
        sb.append("    isBlocked: ").append(toIndentedString(this.realmGet$isBlocked())).append("\n");
        sb.append("    id: ").append(toIndentedString(this.realmGet$id())).append("\n");
        sb.append("    customReferenceId: ").append(toIndentedString(this.realmGet$customReferenceId())).append("\n");
        sb.append("    version: ").append(toIndentedString(this.realmGet$version())).append("\n");
        sb.append("    guaranteeEndDate: ").append(toIndentedString(this.realmGet$guaranteeEndDate())).append("\n");
        sb.append("    tags: ").append(toIndentedString(this.realmGet$tags())).append("\n");
        sb.append("    productStatus: ").append(toIndentedString(this.realmGet$productStatus())).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
     private String toIndentedString(Object object) {
        // Null values print as the literal text "null" instead of throwing.
        if (object == null) {
            return "null";
        } else {
            // Indents every line after the first, so "class X {\n    a: 1\n}" becomes "class X {\n
            // a: 1\n    }", nesting one level deeper under its label.
            return object.toString().replace("\n", "\n    ");
        }
    }

    /**
     * The accessors below read and write the plain fields; the public getters and setters above
     * call them, so an overriding proxy class serves each value instead.
     */
    @Override
    public String realmGet$productKind() {
        return productKind;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Boolean realmGet$isZenrarixProduct() {
        return isZenrarixProduct;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public String realmGet$articleNumber() {
        return articleNumber;
    }

    @Override
    public String realmGet$productCategory() {
        return productCategory;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public Boolean realmGet$isRentalMachine() {
        return isRentalMachine;
    }

    @Override
    public CommonListItem realmGet$dealer() {
        return dealer;
    }

    @Override
    public CommonListItem realmGet$team() {
        return team;
    }

    @Override
    public Date realmGet$dateOfPurchase() {
        return dateOfPurchase;
    }

    /**
     * Declared with the raw RealmList type, so getAttachments hands it back as
     * RealmList<AttachmentsAttachmentMetadata> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$attachments() {
        return attachments;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public MachinesConnector realmGet$connector() {
        return connector;
    }

    @Override
    public MachinesRecentMachineData realmGet$recentData() {
        return recentData;
    }

    @Override
    public Boolean realmGet$isBlocked() {
        return isBlocked;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public Date realmGet$blockedFrom() {
        return blockedFrom;
    }

    @Override
    public Date realmGet$blockedUntil() {
        return blockedUntil;
    }

    /**
     * Returns a primitive, which isDeleted() and equals rely on for a non-null value.
     */
    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public Date realmGet$guaranteeEndDate() {
        return guaranteeEndDate;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public RealmList realmGet$machinePictures() {
        return machinePictures;
    }

    @Override
    public String realmGet$sapMaterialNumber() {
        return sapMaterialNumber;
    }

    @Override
    public Boolean realmGet$allowSendDataToDealer() {
        return allowSendDataToDealer;
    }

    @Override
    public Long realmGet$runtimeCorrection() {
        return runtimeCorrection;
    }

    @Override
    public String realmGet$productStatus() {
        return productStatus;
    }

    /**
     * The only accessor for the primary key; the field is also public, so direct reads and writes
     * bypass this pair.
     */
    @Override
    public String realmGet$customReferenceId() {
        return customReferenceId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    /**
     * Stores the wire string unchanged, for example "Machine", with no check against the
     * ProductKind values.
     */
    @Override
    public void realmSet$productKind(String productKindJsonName) {
        this.productKind = productKindJsonName;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public void realmSet$isZenrarixProduct(Boolean zenrarixProduct) {
        this.isZenrarixProduct = zenrarixProduct;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void realmSet$articleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    @Override
    public void realmSet$productCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    @Override
    public void realmSet$isRentalMachine(Boolean rentalMachine) {
        this.isRentalMachine = rentalMachine;
    }

    @Override
    public void realmSet$dealer(CommonListItem commonListItem) {
        this.dealer = commonListItem;
    }

    @Override
    public void realmSet$team(CommonListItem commonListItem) {
        this.team = commonListItem;
    }

    @Override
    public void realmSet$dateOfPurchase(Date date) {
        this.dateOfPurchase = date;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when it is stored.
     */
    @Override
    public void realmSet$attachments(RealmList realmList) {
        this.attachments = realmList;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$connector(MachinesConnector connector) {
        this.connector = connector;
    }

    @Override
    public void realmSet$recentData(MachinesRecentMachineData recentData) {
        this.recentData = recentData;
    }

    @Override
    public void realmSet$isBlocked(Boolean blocked) {
        this.isBlocked = blocked;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public void realmSet$blockedFrom(Date date) {
        this.blockedFrom = date;
    }

    @Override
    public void realmSet$blockedUntil(Date date) {
        this.blockedUntil = date;
    }

    @Override
    public void realmSet$isDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    @Override
    public void realmSet$guaranteeEndDate(Date date) {
        this.guaranteeEndDate = date;
    }

    /**
     * Like the attachment setter, accepts a raw list without checking that its elements are Tag
     * objects.
     */
    @Override
    public void realmSet$tags(RealmList realmList) {
        this.tags = realmList;
    }

    @Override
    public void realmSet$machinePictures(RealmList machinePictures) {
        this.machinePictures = machinePictures;
    }

    @Override
    public void realmSet$sapMaterialNumber(String sapMaterialNumber) {
        this.sapMaterialNumber = sapMaterialNumber;
    }

    @Override
    public void realmSet$allowSendDataToDealer(Boolean allowSendDataToDealer) {
        this.allowSendDataToDealer = allowSendDataToDealer;
    }

    @Override
    public void realmSet$runtimeCorrection(Long runtimeCorrection) {
        this.runtimeCorrection = runtimeCorrection;
    }

    @Override
    public void realmSet$productStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * On a plain instance this just assigns the key; the value then becomes the row key when Realm
     * stores the profile.
     */
    @Override
    public void realmSet$customReferenceId(String customReferenceId) {
        this.customReferenceId = customReferenceId;
    }

    /**
     * Sets the product name, which equals and toString both include.
     */
    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }
}
