package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * Names one form field and records whether it is mandatory.
 */
public class InternalAttributeSettings {
    public String Fieldname;
    public boolean isMandatory;
}
