/*
 * Holds one category's name, its articles and two display flags for expansion and showing every
 * article.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list;

import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel;

import java.util.ArrayList;

public class CategoryItem {
    public String category;
    public ArrayList<KBArticleModel> articles;
    public boolean isExpanded;
    public boolean isShowingAll;
}
