package de.briretix.orbisdynamicsconnectorsdk.model;

/**
 * One knowledge-base article inside a KBArticleResultModel result list.
 */
public class KBArticleModel {
	public String Title;
	public String Content;
	public String CategoryId;
	public String SearchContent;
}
