package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * One name/value option; getSalutationItems returns a list of these.
 */
public class ListboxItem {
    public String Name;
    public Long Value;
}
