package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * Chain of types in which each TypeCode may point to one SubType.
 */
public class TypeCode {
    public TypeCode SubType;
}
