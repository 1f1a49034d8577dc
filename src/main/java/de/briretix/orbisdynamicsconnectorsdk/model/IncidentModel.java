/*
 * Request body posted by createIncident. Every field is public and stays null until the caller
 * sets it, except TypeCode, which is the only value the constructor takes.
 */
package de.briretix.orbisdynamicsconnectorsdk.model;

import java.util.HashMap;

public class IncidentModel {
	public String Description;
	public String SerialNumber;
	public String OperatingSystem;
	public String OperatingSystemVersion;
	public String AppVersion;
	public String Device;
	public String Email;
	public HashMap<String, Object> AdditionalInformation;
	public String RadioModule;
	public String ResponsibleDealer;
	public String Signing;
	public TypeCode TypeCode;
	public String Salutation;
	public Long Prefix;
	public String Firstname;
	public String Lastname;
	public String EMail;

	public IncidentModel(TypeCode typeCode) {
		this.TypeCode = typeCode;
	}
}
