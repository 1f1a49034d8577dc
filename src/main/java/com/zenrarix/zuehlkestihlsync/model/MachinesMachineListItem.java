/*
 * Holds one machine summary: identity, status flags, maintenance and blocking dates, a connector
 * status, recent data, pictures and tags. Gson fills it by the SerializedName keys and Realm
 * stores it. Unlike AttachmentsAttachmentMetadata and CommonListItem it declares no primary key,
 * so Realm allows several stored objects with the same id. Public getters and setters, equals,
 * hashCode and toString all go through the realmGet$/realmSet$ accessors, so a Realm proxy
 * subclass can serve stored values. Pictures are AttachmentsAttachmentMetadata objects and tags
 * are Tag objects, each held in a RealmList.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * A machine as lists show it: the machine of a maintenance interval or a work assignment.
 */
public class MachinesMachineListItem extends RealmObject
    implements com_zenrarix_zuehlkestihlsync_model_MachinesMachineListItemRealmProxyInterface {
  /**
   * Plain text, not an enum, so any value from the JSON is kept as it comes.
   */
  @SerializedName("productKind")
  private String productKind;

  @SerializedName("alias")
  private String alias;

  @SerializedName("articleNumber")
  private String articleNumber;

  @SerializedName("serialNumber")
  private String serialNumber;

  /**
   * The JSON key recentProductData maps to the field recentData; renaming the field keeps the JSON
   * key but changes the Realm column name.
   */
  @SerializedName("recentProductData")
  private MachinesRecentMachineData recentData;

  /**
   * The boxed Boolean flags here and below are null when the JSON omits them; test them with
   * Boolean.TRUE.equals rather than by unboxing.
   */
  @SerializedName("isBlocked")
  private Boolean isBlocked;

  @SerializedName("isRentalMachine")
  private Boolean isRentalMachine;

  @SerializedName("dueMaintenance")
  private Boolean dueMaintenance;

  /**
   * A java.util.Date, which equals compares by its millisecond value.
   */
  @SerializedName("lastMaintenanceDate")
  private Date lastMaintenanceDate;

  @SerializedName("connectorStatus")
  private MachinesConnectorStatus connectorStatus;

  /**
   * The JSON key productPictures maps to machinePictures. A null list and an empty list are
   * different states, and equals treats them as unequal.
   */
  @SerializedName("productPictures")
  private RealmList<AttachmentsAttachmentMetadata> machinePictures;

  /**
   * blockedFrom and blockedUntil are independent nullable dates; nothing in this class checks
   * their order or ties them to isBlocked.
   */
  @SerializedName("blockedFrom")
  private Date blockedFrom;

  @SerializedName("blockedUntil")
  private Date blockedUntil;

  @SerializedName("productStatus")
  private String productStatus;

  @SerializedName("tags")
  private RealmList<Tag> tags;

  /**
   * Not a primary key here; it is only one more compared field.
   */
  @SerializedName("customReferenceId")
  private String customReferenceId;

  @SerializedName("isDeleted")
  private Boolean isDeleted;

  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  /**
   * Sets all nineteen fields to null, including both RealmLists, so a new instance has null lists
   * rather than empty ones; setMachinePictures or setTags must receive a list before elements can
   * be added.
   */
  public MachinesMachineListItem() {
    // Context injection comes first so that proxy overrides of the realmSet$ calls below find it
    // in place.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$productKind(null);
    realmSet$alias(null);
    realmSet$articleNumber(null);
    realmSet$serialNumber(null);
    realmSet$recentData(null);
    realmSet$isBlocked(null);
    realmSet$isRentalMachine(null);
    realmSet$dueMaintenance(null);
    realmSet$lastMaintenanceDate(null);
    realmSet$connectorStatus(null);
    realmSet$machinePictures(null);
    realmSet$blockedFrom(null);
    realmSet$blockedUntil(null);
    realmSet$productStatus(null);
    realmSet$tags(null);
    realmSet$customReferenceId(null);
    realmSet$isDeleted(null);
    realmSet$id(null);
    realmSet$name(null);
  }

  /**
   * Getters return the realmGet$ value unchanged, so any of them may return null.
   */
  public String getProductKind() {
    return realmGet$productKind();
  }

  public void setProductKind(String productKind) {
    realmSet$productKind(productKind);
  }

  public String getAlias() {
    return realmGet$alias();
  }

  public void setAlias(String alias) {
    realmSet$alias(alias);
  }

  public String getArticleNumber() {
    return realmGet$articleNumber();
  }

  public void setArticleNumber(String articleNumber) {
    realmSet$articleNumber(articleNumber);
  }

  public String getSerialNumber() {
    return realmGet$serialNumber();
  }

  public void setSerialNumber(String serialNumber) {
    realmSet$serialNumber(serialNumber);
  }

  public MachinesRecentMachineData getRecentData() {
    return realmGet$recentData();
  }

  public void setRecentData(MachinesRecentMachineData recentData) {
    realmSet$recentData(recentData);
  }

  public Boolean getIsBlocked() {
    return realmGet$isBlocked();
  }

  public void setIsBlocked(Boolean isBlocked) {
    realmSet$isBlocked(isBlocked);
  }

  public Boolean getIsRentalMachine() {
    return realmGet$isRentalMachine();
  }

  public void setIsRentalMachine(Boolean isRentalMachine) {
    realmSet$isRentalMachine(isRentalMachine);
  }

  public Boolean getDueMaintenance() {
    return realmGet$dueMaintenance();
  }

  public void setDueMaintenance(Boolean dueMaintenance) {
    realmSet$dueMaintenance(dueMaintenance);
  }

  public Date getLastMaintenanceDate() {
    return realmGet$lastMaintenanceDate();
  }

  public void setLastMaintenanceDate(Date lastMaintenanceDate) {
    realmSet$lastMaintenanceDate(lastMaintenanceDate);
  }

  public MachinesConnectorStatus getConnectorStatus() {
    return realmGet$connectorStatus();
  }

  public void setConnectorStatus(MachinesConnectorStatus connectorStatus) {
    realmSet$connectorStatus(connectorStatus);
  }

  /**
   * On an unmanaged instance this returns the list field itself, not a copy, so adding to or
   * removing from it changes this machine.
   */
  public RealmList<AttachmentsAttachmentMetadata> getMachinePictures() {
    return realmGet$machinePictures();
  }

  public void setMachinePictures(RealmList<AttachmentsAttachmentMetadata> machinePictures) {
    realmSet$machinePictures(machinePictures);
  }

  public Date getBlockedFrom() {
    return realmGet$blockedFrom();
  }

  public void setBlockedFrom(Date blockedFrom) {
    realmSet$blockedFrom(blockedFrom);
  }

  public Date getBlockedUntil() {
    return realmGet$blockedUntil();
  }

  public void setBlockedUntil(Date blockedUntil) {
    realmSet$blockedUntil(blockedUntil);
  }

  public String getProductStatus() {
    return realmGet$productStatus();
  }

  public void setProductStatus(String productStatus) {
    realmSet$productStatus(productStatus);
  }

  public RealmList<Tag> getTags() {
    return realmGet$tags();
  }

  /**
   * On an unmanaged instance this keeps the passed list reference, so later edits to that list
   * show here.
   */
  public void setTags(RealmList<Tag> tags) {
    realmSet$tags(tags);
  }

  public String getCustomReferenceId() {
    return realmGet$customReferenceId();
  }

  public void setCustomReferenceId(String customReferenceId) {
    realmSet$customReferenceId(customReferenceId);
  }

  public Boolean getIsDeleted() {
    return realmGet$isDeleted();
  }

  public void setIsDeleted(Boolean isDeleted) {
    realmSet$isDeleted(isDeleted);
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  /**
   * Compares all nineteen fields null-safely. recentData, connectorStatus and the two lists use
   * their own equals, so equality also depends on those types. The exact class match keeps Realm
   * proxies and unmanaged instances apart.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MachinesMachineListItem other = (MachinesMachineListItem) o;
    if (realmGet$productKind() != null ? !realmGet$productKind().equals(other.realmGet$productKind()) : other.realmGet$productKind() != null) return false;
    if (realmGet$alias() != null ? !realmGet$alias().equals(other.realmGet$alias()) : other.realmGet$alias() != null) return false;
    if (realmGet$articleNumber() != null ? !realmGet$articleNumber().equals(other.realmGet$articleNumber()) : other.realmGet$articleNumber() != null) return false;
    if (realmGet$serialNumber() != null ? !realmGet$serialNumber().equals(other.realmGet$serialNumber()) : other.realmGet$serialNumber() != null) return false;
    if (realmGet$recentData() != null ? !realmGet$recentData().equals(other.realmGet$recentData()) : other.realmGet$recentData() != null) return false;
    if (realmGet$isBlocked() != null ? !realmGet$isBlocked().equals(other.realmGet$isBlocked()) : other.realmGet$isBlocked() != null) return false;
    if (realmGet$isRentalMachine() != null ? !realmGet$isRentalMachine().equals(other.realmGet$isRentalMachine()) : other.realmGet$isRentalMachine() != null) return false;
    if (realmGet$dueMaintenance() != null ? !realmGet$dueMaintenance().equals(other.realmGet$dueMaintenance()) : other.realmGet$dueMaintenance() != null) return false;
    if (realmGet$lastMaintenanceDate() != null ? !realmGet$lastMaintenanceDate().equals(other.realmGet$lastMaintenanceDate()) : other.realmGet$lastMaintenanceDate() != null) return false;
    if (realmGet$connectorStatus() != null ? !realmGet$connectorStatus().equals(other.realmGet$connectorStatus()) : other.realmGet$connectorStatus() != null) return false;
    // A null list against an empty list returns false here.
    if (realmGet$machinePictures() != null ? !realmGet$machinePictures().equals(other.realmGet$machinePictures()) : other.realmGet$machinePictures() != null) return false;
    if (realmGet$blockedFrom() != null ? !realmGet$blockedFrom().equals(other.realmGet$blockedFrom()) : other.realmGet$blockedFrom() != null) return false;
    if (realmGet$blockedUntil() != null ? !realmGet$blockedUntil().equals(other.realmGet$blockedUntil()) : other.realmGet$blockedUntil() != null) return false;
    if (realmGet$productStatus() != null ? !realmGet$productStatus().equals(other.realmGet$productStatus()) : other.realmGet$productStatus() != null) return false;
    if (realmGet$tags() != null ? !realmGet$tags().equals(other.realmGet$tags()) : other.realmGet$tags() != null) return false;
    if (realmGet$customReferenceId() != null ? !realmGet$customReferenceId().equals(other.realmGet$customReferenceId()) : other.realmGet$customReferenceId() != null) return false;
    if (realmGet$isDeleted() != null ? !realmGet$isDeleted().equals(other.realmGet$isDeleted()) : other.realmGet$isDeleted() != null) return false;
    if (realmGet$id() != null ? !realmGet$id().equals(other.realmGet$id()) : other.realmGet$id() != null) return false;
    if (realmGet$name() != null ? !realmGet$name().equals(other.realmGet$name()) : other.realmGet$name() != null) return false;
    return true;
  }

  /**
   * Agrees with equals over the same nineteen fields, folded in declaration order; the value
   * changes when any field changes.
   */
  @Override
  public int hashCode() {
    // Starts at 0; each field does result = 31 * result + hash, with null as 0, wrapping on int
    // overflow. With only name set to "a" the result is 97; with only id set to "a" it is 97 * 31
    // = 3,007, because name is folded after id.
    int result = 0;
    result = 31 * result + (realmGet$productKind() != null ? realmGet$productKind().hashCode() : 0);
    result = 31 * result + (realmGet$alias() != null ? realmGet$alias().hashCode() : 0);
    result = 31 * result + (realmGet$articleNumber() != null ? realmGet$articleNumber().hashCode() : 0);
    result = 31 * result + (realmGet$serialNumber() != null ? realmGet$serialNumber().hashCode() : 0);
    result = 31 * result + (realmGet$recentData() != null ? realmGet$recentData().hashCode() : 0);
    result = 31 * result + (realmGet$isBlocked() != null ? realmGet$isBlocked().hashCode() : 0);
    result = 31 * result + (realmGet$isRentalMachine() != null ? realmGet$isRentalMachine().hashCode() : 0);
    result = 31 * result + (realmGet$dueMaintenance() != null ? realmGet$dueMaintenance().hashCode() : 0);
    // Date.hashCode folds the millisecond value, so two dates at the same instant hash alike.
    result = 31 * result + (realmGet$lastMaintenanceDate() != null ? realmGet$lastMaintenanceDate().hashCode() : 0);
    result = 31 * result + (realmGet$connectorStatus() != null ? realmGet$connectorStatus().hashCode() : 0);
    result = 31 * result + (realmGet$machinePictures() != null ? realmGet$machinePictures().hashCode() : 0);
    result = 31 * result + (realmGet$blockedFrom() != null ? realmGet$blockedFrom().hashCode() : 0);
    result = 31 * result + (realmGet$blockedUntil() != null ? realmGet$blockedUntil().hashCode() : 0);
    result = 31 * result + (realmGet$productStatus() != null ? realmGet$productStatus().hashCode() : 0);
    result = 31 * result + (realmGet$tags() != null ? realmGet$tags().hashCode() : 0);
    result = 31 * result + (realmGet$customReferenceId() != null ? realmGet$customReferenceId().hashCode() : 0);
    result = 31 * result + (realmGet$isDeleted() != null ? realmGet$isDeleted().hashCode() : 0);
    result = 31 * result + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
    result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    return result;
  }

  /**
   * Prints all nineteen fields, one per line; nested objects and lists print their own text, which
   * toIndentedString indents.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MachinesMachineListItem {\n");
    sb.append("    productKind: ").append(toIndentedString(realmGet$productKind())).append("\n");
    sb.append("    alias: ").append(toIndentedString(realmGet$alias())).append("\n");
    sb.append("    articleNumber: ").append(toIndentedString(realmGet$articleNumber())).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(realmGet$serialNumber())).append("\n");
    sb.append("    recentData: ").append(toIndentedString(realmGet$recentData())).append("\n");
    sb.append("    isBlocked: ").append(toIndentedString(realmGet$isBlocked())).append("\n");
    sb.append("    isRentalMachine: ").append(toIndentedString(realmGet$isRentalMachine())).append("\n");
    sb.append("    dueMaintenance: ").append(toIndentedString(realmGet$dueMaintenance())).append("\n");
    sb.append("    lastMaintenanceDate: ").append(toIndentedString(realmGet$lastMaintenanceDate())).append("\n");
    sb.append("    connectorStatus: ").append(toIndentedString(realmGet$connectorStatus())).append("\n");
    // A null picture list prints as the word null, while a present list prints its own text.
    sb.append("    machinePictures: ").append(toIndentedString(realmGet$machinePictures())).append("\n");
    sb.append("    blockedFrom: ").append(toIndentedString(realmGet$blockedFrom())).append("\n");
    sb.append("    blockedUntil: ").append(toIndentedString(realmGet$blockedUntil())).append("\n");
    sb.append("    productStatus: ").append(toIndentedString(realmGet$productStatus())).append("\n");
    sb.append("    tags: ").append(toIndentedString(realmGet$tags())).append("\n");
    sb.append("    customReferenceId: ").append(toIndentedString(realmGet$customReferenceId())).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(realmGet$isDeleted())).append("\n");
    sb.append("    id: ").append(toIndentedString(realmGet$id())).append("\n");
    sb.append("    name: ").append(toIndentedString(realmGet$name())).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null becomes the text null, and every line break gains four spaces, so nested output stays
   * indented under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Raw accessors, listed alphabetically. The public methods above all route through them, and a
   * Realm proxy subclass overrides them to reach stored data.
   */
  public String realmGet$alias() {
    return this.alias;
  }

  public String realmGet$articleNumber() {
    return this.articleNumber;
  }

  public Date realmGet$blockedFrom() {
    return this.blockedFrom;
  }

  public Date realmGet$blockedUntil() {
    return this.blockedUntil;
  }

  public MachinesConnectorStatus realmGet$connectorStatus() {
    return this.connectorStatus;
  }

  public String realmGet$customReferenceId() {
    return this.customReferenceId;
  }

  public Boolean realmGet$dueMaintenance() {
    return this.dueMaintenance;
  }

  public String realmGet$id() {
    return this.id;
  }

  public Boolean realmGet$isBlocked() {
    return this.isBlocked;
  }

  public Boolean realmGet$isDeleted() {
    return this.isDeleted;
  }

  public Boolean realmGet$isRentalMachine() {
    return this.isRentalMachine;
  }

  public Date realmGet$lastMaintenanceDate() {
    return this.lastMaintenanceDate;
  }

  public RealmList<AttachmentsAttachmentMetadata> realmGet$machinePictures() {
    return this.machinePictures;
  }

  public String realmGet$name() {
    return this.name;
  }

  public String realmGet$productKind() {
    return this.productKind;
  }

  public String realmGet$productStatus() {
    return this.productStatus;
  }

  public MachinesRecentMachineData realmGet$recentData() {
    return this.recentData;
  }

  public String realmGet$serialNumber() {
    return this.serialNumber;
  }

  public RealmList<Tag> realmGet$tags() {
    return this.tags;
  }

  /**
   * Setters assign the given value with no checks, so passing null clears the field.
   */
  public void realmSet$alias(String value) {
    this.alias = value;
  }

  public void realmSet$articleNumber(String value) {
    this.articleNumber = value;
  }

  public void realmSet$blockedFrom(Date value) {
    this.blockedFrom = value;
  }

  public void realmSet$blockedUntil(Date value) {
    this.blockedUntil = value;
  }

  public void realmSet$connectorStatus(MachinesConnectorStatus value) {
    this.connectorStatus = value;
  }

  public void realmSet$customReferenceId(String value) {
    this.customReferenceId = value;
  }

  public void realmSet$dueMaintenance(Boolean value) {
    this.dueMaintenance = value;
  }

  public void realmSet$id(String value) {
    this.id = value;
  }

  public void realmSet$isBlocked(Boolean value) {
    this.isBlocked = value;
  }

  public void realmSet$isDeleted(Boolean value) {
    this.isDeleted = value;
  }

  public void realmSet$isRentalMachine(Boolean value) {
    this.isRentalMachine = value;
  }

  public void realmSet$lastMaintenanceDate(Date value) {
    this.lastMaintenanceDate = value;
  }

  /**
   * Stores the list reference as given, so on an unmanaged instance the caller and this object
   * share one list.
   */
  public void realmSet$machinePictures(RealmList<AttachmentsAttachmentMetadata> value) {
    this.machinePictures = value;
  }

  public void realmSet$name(String value) {
    this.name = value;
  }

  public void realmSet$productKind(String value) {
    this.productKind = value;
  }

  public void realmSet$productStatus(String value) {
    this.productStatus = value;
  }

  public void realmSet$recentData(MachinesRecentMachineData value) {
    this.recentData = value;
  }

  public void realmSet$serialNumber(String value) {
    this.serialNumber = value;
  }

  /**
   * Setting tags to null drops the list reference, and getTags then returns null.
   */
  public void realmSet$tags(RealmList<Tag> value) {
    this.tags = value;
  }

}
