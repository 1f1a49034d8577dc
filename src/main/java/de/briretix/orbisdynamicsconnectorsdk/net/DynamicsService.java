/*
 * Retrofit declaration of the backend endpoints. Each method returns a Call that runs only when it
 * is executed or enqueued. The paths are relative, so they resolve against the base URL the
 * Retrofit instance is built with. Every endpoint except login carries the literal header "Auth:
 * true".
 */
package de.briretix.orbisdynamicsconnectorsdk.net;

import de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel;
import de.briretix.orbisdynamicsconnectorsdk.model.ArticleFormModel;
import de.briretix.orbisdynamicsconnectorsdk.model.IncidentFormModel;
import de.briretix.orbisdynamicsconnectorsdk.model.IncidentModel;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleResultModel;
import de.briretix.orbisdynamicsconnectorsdk.model.ListboxItem;
import de.briretix.orbisdynamicsconnectorsdk.model.TokenModel;
import de.briretix.orbisdynamicsconnectorsdk.model.UserModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DynamicsService {

	/**
	 * Posts the credentials and returns the token; this is the only call without the Auth header.
	 */
	@POST("api/v1/login")
	Call<TokenModel> getToken(@Body UserModel user);

	@GET("api/v1/AppSettings")
	@Headers("Auth: true")
	Call<List<AppSettingsModel>> getAppSettings(@Query("apparea") String apparea);

	@GET("api/v1/IncidentForm")
	@Headers("Auth: true")
	Call<IncidentFormModel> getIncidentFormModel(@Query("apparea") String apparea);

	@GET("api/v1/kbarticle")
	@Headers("Auth: true")
	Call<KBArticleResultModel> getKBArticles(@Query("apparea") String apparea);

	@GET("api/v1/ArticleForm")
	@Headers("Auth: true")
	Call<ArticleFormModel> getKBArticleTypes();

	@POST("api/v1/incident")
	@Headers("Auth: true")
	Call<String> createIncident(@Body IncidentModel model);

	@GET("api/v1/listboxitems/Salutation")
	@Headers("Auth: true")
	Call<List<ListboxItem>> getSalutationItems();

}
