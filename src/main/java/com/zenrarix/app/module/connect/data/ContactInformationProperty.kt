/*
 * Property reference that selects contactInformation from a UserProfile, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val ContactInformationProperty = UserProfile::contactInformation
