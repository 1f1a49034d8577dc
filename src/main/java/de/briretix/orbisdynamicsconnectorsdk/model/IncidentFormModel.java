package de.briretix.orbisdynamicsconnectorsdk.model;

import java.util.List;

/**
 * Body of the IncidentForm response: texts and the top-level case types.
 */
public class IncidentFormModel {
	public String Title;
	public String Subtitle;
	public String Footer;
	public List<CaseTypeModel> CaseTypes;
}
