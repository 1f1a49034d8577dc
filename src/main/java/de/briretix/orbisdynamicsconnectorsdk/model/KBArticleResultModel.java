package de.briretix.orbisdynamicsconnectorsdk.model;

import java.util.List;

/**
 * Wraps the list of articles returned by the kbarticle request.
 */
public class KBArticleResultModel {
	public List<KBArticleModel> result;
}
