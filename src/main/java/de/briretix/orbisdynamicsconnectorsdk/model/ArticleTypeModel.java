package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * One article type in an ArticleFormModel, given as an id and a title.
 */
public class ArticleTypeModel {
    public String Id;
    public String Title;
}
