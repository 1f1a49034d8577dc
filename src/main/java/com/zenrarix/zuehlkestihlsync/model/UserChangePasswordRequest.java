package com.zenrarix.zuehlkestihlsync.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a password change: the current password and the new one.
 */
public class UserChangePasswordRequest {
  @SerializedName("oldPassword")
  private String oldPassword = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  @Override
  public String toString() {
    // The passwords themselves are not printed.
    return "class UserChangePasswordRequest {\n    oldPassword: ***\n    newPassword: ***\n}";
  }
}
