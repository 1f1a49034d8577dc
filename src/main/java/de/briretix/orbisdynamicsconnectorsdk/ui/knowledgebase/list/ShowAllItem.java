/*
 * Wraps one CategoryItem so a list entry can refer back to its category.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list;

public class ShowAllItem {
    public CategoryItem categoryItem;
    public ShowAllItem(CategoryItem categoryItem) {
        this.categoryItem = categoryItem;
    }
}
