package de.briretix.orbisdynamicsconnectorsdk.model;

import java.util.List;

/**
 * A case type with its field settings and nested subtypes, which together form a tree.
 */
public class CaseTypeModel {
    public String Id;
    public String Name;
    public int Value;
    public InternalAttributeSettings[] FieldsToUse;
    public List<CaseTypeModel> SubTypes;
}
