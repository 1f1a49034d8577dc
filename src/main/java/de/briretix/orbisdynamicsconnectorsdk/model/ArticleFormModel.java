/*
 * Body of the ArticleForm response: texts plus the list of article types.
 */
package de.briretix.orbisdynamicsconnectorsdk.model;

import java.util.List;

public class ArticleFormModel {
	public String Title;
	public String SubTitle;
	public List<ArticleTypeModel> ArticleTypes;
}
