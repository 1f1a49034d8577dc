package de.zenrarix.module.eba.models;

import java.util.ArrayList;

/**
 * One entry of the CMS manual lookup: the material number asked for and, if the CMS has a manual
 * for it, where the XML manual and its PDFs are. result is null when there is none.
 */
public class FF_Eba {
  public String materialNumber;
  public Result result;

  public static class Result {
    /** Absolute URL of the manual's index.xml; null when only PDFs exist. */
    public String ebaUrl;
    /** PDF files; their url is relative to the country website. */
    public ArrayList<Pdf> pdfs;
  }

  public static class Pdf {
    public String name;
    public String url;
  }
}
