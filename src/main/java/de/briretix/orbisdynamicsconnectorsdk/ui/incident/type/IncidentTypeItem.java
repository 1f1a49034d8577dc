package de.briretix.orbisdynamicsconnectorsdk.ui.incident.type;

import de.briretix.orbisdynamicsconnectorsdk.model.CaseTypeModel;

import java.util.List;

// represents one item in the list of types, this can be a type or subtype
public class IncidentTypeItem {

    // true if the item has children (subtypes)
    public boolean hasChildren;

    // true if the children / subtypes are visible
    public boolean isExpanded;

    // true if the item is a subtype
    public boolean isChild;

    // the list with the children
    public List<IncidentTypeItem> children;

    // type title or subtype title
    public String Title;

    // title of the case, can be composed by the structure <Type> - <Subtype>
    public String computedCaseName;

    // reference to case type
    public CaseTypeModel caseTypeModel;
}
