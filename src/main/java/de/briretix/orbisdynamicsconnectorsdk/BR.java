/*
 * Integer ids of the bindable names, from 0 to 5; ActivityHomeBindingImpl uses model and _all.
 */
package de.briretix.orbisdynamicsconnectorsdk;

public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  public static final int chevronIcon = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int searchText = 5;
}
