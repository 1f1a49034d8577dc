package de.zenrarix.module.gardenassistant;

/**
 * Binding variable ids of this module. item and viewModel carry the app-wide ids, since the shared
 * adapters and bases set them through these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int entry = 62;

  public static final int item = 105;

  public static final int viewModel = 196;
}
