/*
 * Holds the fields of a registration request as a plain Gson-mapped object, not a Realm object, so
 * each getter and setter reads or writes its field directly. Every field starts null, and the
 * consent flags are boxed Booleans, so an unset consent stays distinct from false.
 */
package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the sign-up form collects for a new customer account. The names match the Connect API's
 * registration request, so a JSON round trip carries the values over.
 */
public class CustomerCustomerRegistrationRequest {
  @SerializedName("areTermsAndConditionsAccepted")
  private Boolean areTermsAndConditionsAccepted = null;

  /**
   * The field name drops the "is" prefix of the JSON key isDataPrivacyStatementAccepted; Gson maps
   * the field by the annotation, not by the field name.
   */
  @SerializedName("isDataPrivacyStatementAccepted")
  private Boolean dataPrivacyStatementAccepted = null;

  @SerializedName("salutation")
  private String salutation = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * CommonAddress is a Realm object, but here it is carried only as a plain value inside the
   * request.
   */
  @SerializedName("address")
  private CommonAddress address = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("languageId")
  private String languageId = null;

  @SerializedName("timeZone")
  private String timeZone = null;

  /**
   * Returns null when the flag was never set; check before unboxing, because unboxing null throws
   * NullPointerException.
   */
  public Boolean getAreTermsAndConditionsAccepted() {
    return areTermsAndConditionsAccepted;
  }

  public void setAreTermsAndConditionsAccepted(Boolean areTermsAndConditionsAccepted) {
    this.areTermsAndConditionsAccepted = areTermsAndConditionsAccepted;
  }

  public Boolean getDataPrivacyStatementAccepted() {
    return dataPrivacyStatementAccepted;
  }

  public void setDataPrivacyStatementAccepted(Boolean dataPrivacyStatementAccepted) {
    this.dataPrivacyStatementAccepted = dataPrivacyStatementAccepted;
  }

  public String getSalutation() {
    return salutation;
  }

  public void setSalutation(String salutation) {
    this.salutation = salutation;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public CommonAddress getAddress() {
    return address;
  }

  public void setAddress(CommonAddress address) {
    this.address = address;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getLanguageId() {
    return languageId;
  }

  public void setLanguageId(String languageId) {
    this.languageId = languageId;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }
}
