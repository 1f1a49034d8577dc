package de.zenrarix.module.eba.models;

/**
 * A brochure of the CMS. pdf is null when the brochure has no PDF file.
 */
public class FF_Brochure {
  public String id;
  public Pdf pdf;

  public static class Pdf {
    public String name;
    public String url;
    /** File size in bytes. */
    public long size;
  }
}
