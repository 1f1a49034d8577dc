/*
 * Holds one attachment record that Gson fills from JSON and Realm stores, with customReferenceId
 * as the Realm primary key. Each public getter and setter forwards to a realmGet$ or realmSet$
 * accessor, and equals, hashCode and toString also read through those accessors. A Realm proxy
 * subclass that overrides the accessors therefore serves stored values, while an unmanaged
 * instance uses its own fields. The nested ClassifierEnum maps the text kept in classifier to
 * constants and back, and uploadedBy links to a CommonListItem.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * An uploaded or local file of a machine, work assignment or profile. fileUrl is the local
 * path of a file that is not uploaded yet (version null).
 */
public class AttachmentsAttachmentMetadata extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_AttachmentsAttachmentMetadataRealmProxyInterface {
  /**
   * Kept as plain text, not as ClassifierEnum; ClassifierEnum.fromValue turns it into a constant
   * and returns null for text it does not know.
   */
  @SerializedName("classifier")
  private String classifier;

  /**
   * The JSON key is filename while the field is name: renaming the field leaves the JSON mapping
   * alone, but changing the annotation value does not.
   */
  @SerializedName("filename")
  private String name;

  @SerializedName("mimeType")
  private String mimeType;

  /**
   * Boxed, so a size missing from the JSON stays null, and unboxing it without a check throws
   * NullPointerException.
   */
  @SerializedName("size")
  private Long size;

  /**
   * Filled from the JSON key uploadDate, not from a key named created.
   */
  @SerializedName("uploadDate")
  private Date created;

  @SerializedName("uploadedBy")
  private CommonListItem uploadedBy;

  @SerializedName("fileUrl")
  private String fileUrl;

  /**
   * Realm primary key, so Realm keeps at most one stored attachment per value; id below is not the
   * key.
   */
  @PrimaryKey
  @SerializedName("customReferenceId")
  private String customReferenceId;

  /**
   * An identifier separate from the primary key; here it is only one more field that equals and
   * hashCode compare.
   */
  @SerializedName("id")
  private String id;

  @SerializedName("version")
  private String version;

  /**
   * What an attachment is for; getValue() is what classifier holds.
   */
  public enum ClassifierEnum {
    /**
     * Each constant's wire text differs from its name(), for example ATTACHMENT against
     * Attachment, so compare stored classifier text with getValue(), not name().
     */
    ATTACHMENT("Attachment"),
    PICTURE("Picture"),
    PROFILEPICTURE("ProfilePicture"),
    INVOICE("Invoice"),
    DEALER_RECEIPT("DealerReceipt");

    private final String value;

    ClassifierEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire text, so PROFILEPICTURE prints as ProfilePicture and string concatenation
     * yields the stored form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /** The constant whose wire value is the given text, or null. */
    public static ClassifierEnum fromValue(String text) {
      // Linear, case-sensitive scan: fromValue("Picture") returns PICTURE, while
      // fromValue("picture") and fromValue(null) fall through to null because equals never matches
      // them.
      for (ClassifierEnum b : ClassifierEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Starts every field at null through the realmSet$ accessors rather than by direct assignment,
   * so a proxy subclass sees the same writes.
   */
  public AttachmentsAttachmentMetadata() {
    // The Realm object context is injected before the realmSet$ calls below, so a proxy subclass
    // already has it when those overridable calls reach it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$classifier(null);
    realmSet$name(null);
    realmSet$mimeType(null);
    realmSet$size(null);
    realmSet$created(null);
    realmSet$uploadedBy(null);
    realmSet$fileUrl(null);
    realmSet$customReferenceId(null);
    realmSet$id(null);
    realmSet$version(null);
  }

  public String getClassifier() {
    return realmGet$classifier();
  }

  public void setClassifier(String classifier) {
    realmSet$classifier(classifier);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getMimeType() {
    return realmGet$mimeType();
  }

  public void setMimeType(String mimeType) {
    realmSet$mimeType(mimeType);
  }

  public Long getSize() {
    return realmGet$size();
  }

  public void setSize(Long size) {
    realmSet$size(size);
  }

  public Date getCreated() {
    return realmGet$created();
  }

  public void setCreated(Date created) {
    realmSet$created(created);
  }

  public CommonListItem getUploadedBy() {
    return realmGet$uploadedBy();
  }

  public void setUploadedBy(CommonListItem uploadedBy) {
    realmSet$uploadedBy(uploadedBy);
  }

  public String getFileUrl() {
    return realmGet$fileUrl();
  }

  public void setFileUrl(String fileUrl) {
    realmSet$fileUrl(fileUrl);
  }

  public String getCustomReferenceId() {
    return realmGet$customReferenceId();
  }

  public void setCustomReferenceId(String customReferenceId) {
    realmSet$customReferenceId(customReferenceId);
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
   * Compares all ten fields null-safely in declaration order: two nulls match, and null against a
   * value does not. getClass() must match exactly, so a Realm proxy and an unmanaged instance with
   * the same values are never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AttachmentsAttachmentMetadata other = (AttachmentsAttachmentMetadata) o;
    if (realmGet$classifier() != null ? !realmGet$classifier().equals(other.realmGet$classifier()) : other.realmGet$classifier() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(other.realmGet$name()) : other.realmGet$name() != null) return false;
    if (realmGet$mimeType() != null ? !realmGet$mimeType().equals(other.realmGet$mimeType()) : other.realmGet$mimeType() != null) return false;
    if (realmGet$size() != null ? !realmGet$size().equals(other.realmGet$size()) : other.realmGet$size() != null) return false;
    if (realmGet$created() != null ? !realmGet$created().equals(other.realmGet$created()) : other.realmGet$created() != null) return false;
    // Delegates to CommonListItem.equals, which compares that item's four fields in turn.
    if (realmGet$uploadedBy() != null ? !realmGet$uploadedBy().equals(other.realmGet$uploadedBy()) : other.realmGet$uploadedBy() != null) return false;
    if (realmGet$fileUrl() != null ? !realmGet$fileUrl().equals(other.realmGet$fileUrl()) : other.realmGet$fileUrl() != null) return false;
    if (realmGet$customReferenceId() != null ? !realmGet$customReferenceId().equals(other.realmGet$customReferenceId()) : other.realmGet$customReferenceId() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$version() != null ? !realmGet$version().equals(other.realmGet$version()) : other.realmGet$version() != null) return false;
    return true;
  }

  /**
   * Uses the same ten fields as equals, so equal objects hash alike; the hash changes whenever a
   * field changes, so an instance must not be mutated while it sits in a hash-based collection.
   */
  @Override
  public int hashCode() {
    // Starts at 0 and folds each field as 31 * result + hash, with null counting as 0. With only
    // version set to "a" the result is 97; with only classifier set to "a" it is 97 times 31 to
    // the ninth power, wrapped by int overflow.
    int result = 0;
    result = 31 * result + (realmGet$classifier() != null ? realmGet$classifier().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    result = 31 * result + (realmGet$mimeType() != null ? realmGet$mimeType().hashCode() : 0);
    result = 31 * result + (realmGet$size() != null ? realmGet$size().hashCode() : 0);
    result = 31 * result + (realmGet$created() != null ? realmGet$created().hashCode() : 0);
    result = 31 * result + (realmGet$uploadedBy() != null ? realmGet$uploadedBy().hashCode() : 0);
    result = 31 * result + (realmGet$fileUrl() != null ? realmGet$fileUrl().hashCode() : 0);
    result = 31 * result + (realmGet$customReferenceId() != null ? realmGet$customReferenceId().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$version() != null ? realmGet$version().hashCode() : 0);
    return result;
  }

  /**
   * Debug text with one field per line in declaration order, each line indented four spaces,
   * closed by a brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttachmentsAttachmentMetadata {\n");
    sb.append("    classifier: ").append(toIndentedString(realmGet$classifier())).append("\n");
    sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
    sb.append("    mimeType: ").append(toIndentedString(realmGet$mimeType())).append("\n");
    sb.append("    size: ").append(toIndentedString(realmGet$size())).append("\n");
    sb.append("    created: ").append(toIndentedString(realmGet$created())).append("\n");
    // uploadedBy prints its own multi-line text, which toIndentedString shifts right so that the
    // nested fields sit eight spaces in and the nested closing brace sits four spaces in.
    sb.append("    uploadedBy: ").append(toIndentedString(realmGet$uploadedBy())).append("\n");
    sb.append("    fileUrl: ").append(toIndentedString(realmGet$fileUrl())).append("\n");
    sb.append("    customReferenceId: ").append(toIndentedString(realmGet$customReferenceId())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    version: ").append(toIndentedString(realmGet$version())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text null and adds four spaces after every line break, so a nested
   * object's lines stay under the enclosing field; text without line breaks comes back unchanged.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Raw field accessors. The public getters and setters, equals, hashCode and toString all go
   * through these, so they are the only methods that touch the fields.
   */
  public String realmGet$classifier() {
    return this.classifier;
  }

  public Date realmGet$created() {
    return this.created;
  }

  public String realmGet$customReferenceId() {
    return this.customReferenceId;
  }

  public CommonListItem realmGet$uploadedBy() {
    return this.uploadedBy;
  }

  public String realmGet$fileUrl() {
    return this.fileUrl;
  }

  public String realmGet$id() {
    return this.id;
  }

  public String realmGet$mimeType() {
    return this.mimeType;
  }

  public String realmGet$name() {
    return this.name;
  }

  public Long realmGet$size() {
    return this.size;
  }

  public String realmGet$version() {
    return this.version;
  }

  /**
   * On an unmanaged instance these store the given reference as is, with no checks or copies, so a
   * later change to a passed Date or CommonListItem shows through here.
   */
  public void realmSet$classifier(String value) {
    this.classifier = value;
  }

  public void realmSet$created(Date value) {
    this.created = value;
  }

  public void realmSet$customReferenceId(String value) {
    this.customReferenceId = value;
  }

  public void realmSet$uploadedBy(CommonListItem value) {
    this.uploadedBy = value;
  }

  public void realmSet$fileUrl(String value) {
    this.fileUrl = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$mimeType(String value) {
    this.mimeType = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

  public void realmSet$size(Long value) {
    this.size = value;
  }

  public void realmSet$version(String value) {
    this.version = value;
  }

}
