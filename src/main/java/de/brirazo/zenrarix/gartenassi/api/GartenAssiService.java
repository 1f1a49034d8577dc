/*
 * Retrofit interface of the content service's theme and contribution endpoints, each returning the
 * architecture's own Call type. Paths are relative to the base URL of the Retrofit instance that
 * creates it, and path values fill the braces in each path.
 */
package de.brirazo.zenrarix.gartenassi.api;

import de.brirazo.android.architecture.network.custom.Call;
import de.brirazo.zenrarix.gartenassi.model.ContributionContribution;
import de.brirazo.zenrarix.gartenassi.model.ThemeTheme;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints of the garden assistant API. Null query values are left out of the request.
 */
public interface GartenAssiService {
  /** Top-level themes of a country in a language, optionally below parentId. */
  @GET("themes")
  Call<List<ThemeTheme>> themesGet(@Query("countryId") Integer countryId, @Query("lang") String lang,
      @Query("parentId") Long parentId, @Query("released") Boolean released);

  /**
   * One theme by id; themeId fills the {themeId} segment of the path.
   */
  @GET("themes/{themeId}")
  Call<ThemeTheme> themesThemeIdGet(@Path("themeId") Long themeId, @Query("lang") String lang);

  /**
   * Child themes of one theme; unlike themesGet, the country is sent as a String under the key
   * country rather than as countryId.
   */
  @GET("themes/{themeId}/subThemes")
  Call<List<ThemeTheme>> themesThemeIdSubThemesGet(@Path("themeId") Long themeId, @Query("lang") String lang,
      @Query("country") String country);

  /**
   * Contributions of one theme, filtered like the theme queries by released, lang and country,
   * with limit as an extra query value.
   */
  @GET("themes/{themeId}/contributions")
  Call<List<ContributionContribution>> themesThemeIdContributionsGet(@Path("themeId") Long themeId,
      @Query("released") Boolean released, @Query("lang") String lang, @Query("limit") Integer limit,
      @Query("country") String country);

  /**
   * One contribution by its id, with lang as the only query value.
   */
  @GET("contributions/{contributionId}")
  Call<ContributionContribution> contributionsContributionIdGet(@Path("contributionId") Long contributionId,
      @Query("lang") String lang);
}
