package de.zenrarix.module.eba.classes;

import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wraps one element of the manual XML (a chapter or any node below it). subchapters is filled by
 * the parser; filterItems picks the subchapters that contain a search text.
 */
public class EbaChapter {
  public final Element root;
  public final ArrayList<EbaChapter> subchapters = new ArrayList<>();
  public ArrayList<EbaChapter> filteredSubchapters = new ArrayList<>();
  /** Row of this element in a chapter screen's list; set by the screen. */
  public int position;

  public EbaChapter(final Element root) {
    this.root = root;
  }

  /**
   * The element at a dot-separated path of tag names below root, e.g. "HeadContainer.Head"; each
   * step takes the first child element of that name. Null when a step is missing.
   */
  public Element getElement(final String path) {
    Element current = root;
    for (String name : path.split("\\.")) {
      if (current == null) {
        return null;
      }
      Element next = null;
      for (Node child = current.getFirstChild(); child != null; child = child.getNextSibling()) {
        if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
          next = (Element) child;
          break;
        }
      }
      current = next;
    }
    return current;
  }

  /**
   * Fills filteredSubchapters with the subchapters whose text contains searchText (ignoring case;
   * all of them for an empty text) and tells whether this chapter contains it anywhere.
   */
  public boolean filterItems(final String searchText) {
    filteredSubchapters = new ArrayList<>();
    if (searchText == null || searchText.isEmpty()) {
      filteredSubchapters.addAll(subchapters);
      return true;
    }
    final String needle = searchText.toLowerCase(Locale.getDefault());
    for (EbaChapter subchapter : subchapters) {
      if (subchapter.contains(needle)) {
        filteredSubchapters.add(subchapter);
      }
    }
    return contains(needle);
  }

  private boolean contains(final String lowerCaseText) {
    return root.getTextContent().toLowerCase(Locale.getDefault()).contains(lowerCaseText);
  }
}
