package de.zenrarix.module.shared.vu;

import java.util.Map;

/**
 * Settings of one country organisation (VU): region code, web links, which tools and features the
 * app shows there, and country-specific ids. Each VU_xx subclass sets its values in its
 * constructor; VUHandler picks one by locale or stored region.
 */
public abstract class VU {

    public static class SharpenVideo {
        public final String id;
        public final String thumb;

        public SharpenVideo(String id, String thumb) {
            this.id = id;
            this.thumb = thumb;
        }
    }

    public static class Currency {
        private final boolean withPrice;
        private final boolean salesPrice;

        /** The link API's price format: pattern with {0}, decimals hidden or not, grouping and decimal characters. */
        private final de.zenrarix.module.shared.models.Currency format;

        public Currency(boolean withPrice, boolean salesPrice) {
            this(withPrice, salesPrice, new de.zenrarix.module.shared.models.Currency());
        }

        public Currency(boolean withPrice, boolean salesPrice, de.zenrarix.module.shared.models.Currency format) {
            this.withPrice = withPrice;
            this.salesPrice = salesPrice;
            this.format = format;
        }

        /** The price in the link API's format, e.g. 1234.5 as "1.234,50 \u20ac". */
        public String format(double price) {
            java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols(java.util.Locale.ROOT);
            symbols.setDecimalSeparator(format.getUsesPointDecimalCharacter() ? '.' : ',');
            Character grouping = format.getGroupingCharacter();
            java.text.DecimalFormat number = new java.text.DecimalFormat(format.getHideDecimals() ? "#,##0" : "#,##0.00", symbols);
            number.setGroupingUsed(grouping != null);
            if (grouping != null) symbols.setGroupingSeparator(grouping);
            number.setDecimalFormatSymbols(symbols);
            return format.getCurrencyFormat().replace("{0}", number.format(price));
        }

        public boolean getWithPrice() {
            return withPrice;
        }

        public boolean getSalesPrice() {
            return salesPrice;
        }
    }

    protected final String region;
    protected String website;
    protected Integer gardenAssistantCountryId = null;
    protected boolean showConnect = false;
    protected boolean showGardenAssistant = false;
    protected boolean showToolsSchienenberater = true;
    protected boolean showToolsManuals = true;
    protected boolean showToolsVideoanleitungen = true;
    protected boolean showToolsGemischrechner = true;
    protected boolean showToolsChainsaw = true;
    protected boolean showPrices = false;
    protected boolean showAppRatingDialog = true;
    protected Currency currency = null;
    protected boolean metric = true;
    protected String linkApi;
    protected String linkWebsite;
    protected String linkSocial;
    protected String linkPress;
    protected String linkContact;
    protected String linkConnectInfo;
    protected String linkCareer;
    protected String connectSupportMail;
    protected String linkSafetyBrochure = null;
    protected String productIdMotoMix = null;
    protected String productIdMischflasche = null;
    protected String productIdMessbecher = null;
    public Map<String, SharpenVideo> sharpenVideos = null;
    protected Integer sharpenAccessoryCategory = null;
    /** Video API channel whose sub-channels are this country's video guides (VU_CA lists YouTube playlists). */
    protected Integer videoRubric = null;
    protected boolean videoSingleRubric = false;
    protected int categoryIdZenrarix = 1;
    protected int categoryIdViking = 2;
    protected Map<String, Integer> social = null;

    /**
     * @param region two-letter country code (CYP for Cyprus)
     * @param host   country host of the web site, e.g. "de"
     */
    protected VU(String region, String host) {
        this.region = region;
        this.website = "https://" + host + ".manufacturer.example";
        this.linkApi = website + "/app/api";
        this.linkWebsite = website + "/";
        this.linkSocial = website + "/social-media/";
        this.linkPress = website + "/press/";
        this.linkContact = website + "/contact/";
        this.linkConnectInfo = website + "/connect/";
        this.linkCareer = website + "/career/";
        this.connectSupportMail = "connect-support@" + host + ".manufacturer.example";
    }

    /** Adapts a text to this country's spelling; the base keeps it as it is. */
    public String loc(String text) {
        return text;
    }

    public String getRegion() { return region; }
    public String getConnectSupportMail() { return connectSupportMail; }
    public String getWebsite() { return website; }
    public Integer getGardenAssistantCountryId() { return gardenAssistantCountryId; }
    public boolean getShowConnect() { return showConnect; }
    public boolean getShowGardenAssistant() { return showGardenAssistant; }
    public boolean getShowToolsSchienenberater() { return showToolsSchienenberater; }
    public boolean getShowToolsManuals() { return showToolsManuals; }
    public boolean getShowToolsVideoanleitungen() { return showToolsVideoanleitungen; }
    public boolean getShowToolsGemischrechner() { return showToolsGemischrechner; }
    public boolean getShowToolsChainsaw() { return showToolsChainsaw; }
    public boolean getShowPrices() { return showPrices; }
    public boolean getShowAppRatingDialog() { return showAppRatingDialog; }
    public Currency getCurrency() { return currency; }
    public void setCurrency(Currency currency) { this.currency = currency; }
    public boolean isMetric() { return metric; }
    public String getLinkApi() { return linkApi; }
    /** Points the dealer endpoint elsewhere (a replacement server in tests and the start command). */
    public void setLinkApi(String linkApi) { this.linkApi = linkApi; }
    /** Points the website, against which relative brochure links resolve, elsewhere (a replacement server in tests). */
    public void setWebsite(String website) { this.website = website; }
    public String getLinkWebsite() { return linkWebsite; }
    public String getLinkSocial() { return linkSocial; }
    public String getLinkPress() { return linkPress; }
    public String getLinkContact() { return linkContact; }
    public String getLinkConnectInfo() { return linkConnectInfo; }
    public String getLinkCareer() { return linkCareer; }
    public String getLinkSafetyBrochure() { return linkSafetyBrochure; }
    public String getProductIdMotoMix() { return productIdMotoMix; }
    public String getProductIdMischflasche() { return productIdMischflasche; }
    public String getProductIdMessbecher() { return productIdMessbecher; }
    public Integer getSharpenAccessoryCategory() { return sharpenAccessoryCategory; }
    public Integer getVideoRubric() { return videoRubric; }
    public boolean getVideoSingleRubric() { return videoSingleRubric; }
    public int getCategoryIdZenrarix() { return categoryIdZenrarix; }
    public int getCategoryIdViking() { return categoryIdViking; }
    public Map<String, Integer> getSocial() { return social; }
}
