package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * A type value with an optional SubType; a null SubType ends the chain.
 */
public class TypeCode {
    public int Value;
    public TypeCode SubType;

    public TypeCode(int value) {
        this.Value = value;
    }
}
