/*
 * Models one product with its articles, merged technical data, features, accessories, variation
 * references, texts and images, and derives prices from its articles. price and specialPrice each
 * scan Articles for the lowest value, and both give 0.0 while VUHandler.get().showPrices is false.
 * Sorting follows SortOrder alone, while equals and hashCode cover every field, including the
 * accessory products. For example, "AB12345678C" passes the companion's 11-character check, but
 * "ABCDEFGHIJK" fails because it has no digit.
 */
package com.zenrarix.module.pim_api.product

import android.text.TextUtils

import com.zenrarix.module.pim_api.category.Image
import com.zenrarix.module.pim_api.product.accessoire.Accessorie
import com.zenrarix.module.pim_api.product.article.Article
import com.zenrarix.module.pim_api.product.feature.Feature
import com.zenrarix.module.pim_api.product.modelvariationreference.ModelVariationReference
import com.zenrarix.module.pim_api.product.technicaldetail.TechnicalDetail

import de.zenrarix.module.shared.vu.VUHandler

import java.util.Arrays

class Product : Comparable<Product> {

    var Name: String? = null
        private set
    var Uid: String? = null
        private set
    /**
     * Has no accessor; it is read only by compareTo, equals and hashCode.
     */
    private var SortOrder: Int = 0
    var Articles: ArrayList<Article> = ArrayList()
        private set
    var MergedTechnicalDatas: ArrayList<TechnicalDetail> = ArrayList()
        private set
    var Features: ArrayList<Feature> = ArrayList()
        private set
    var Accessories: ArrayList<Accessorie> = ArrayList()
        private set
    /**
     * Set only through setAccessoryProducts, and read only by equals and hashCode in this class.
     */
    private var AccessoryProducts: Array<Product>? = null
    var ModelVariationsReferences: ArrayList<ModelVariationReference> = ArrayList()
        private set
    /**
     * Read by isViking, equals and hashCode.
     */
    private var Client: String? = null
    var Headline: String? = null
        private set
    var Text: String? = null
        private set
    var TextLong: String? = null
        private set
    /**
     * The list fields start empty, but Images may stay null.
     */
    var Images: java.util.ArrayList<Image>? = null
        private set

    // camelCase names used by the product screens (JVM names kept apart from the PascalCase getters)
    val name: String? @JvmName("name") get() = Name
    val uid: String? @JvmName("uid") get() = Uid
    val headline: String? @JvmName("headline") get() = Headline
    val text: String? @JvmName("text") get() = Text
    val textLong: String? @JvmName("textLong") get() = TextLong
    val articles: ArrayList<Article> @JvmName("articles") get() = Articles
    val features: ArrayList<Feature> @JvmName("features") get() = Features
    val accessories: ArrayList<Accessorie> @JvmName("accessories") get() = Accessories
    val mergedTechnicalDatas: ArrayList<TechnicalDetail> @JvmName("mergedTechnicalDatas") get() = MergedTechnicalDatas
    val modelVariationsReferences: ArrayList<ModelVariationReference> @JvmName("modelVariationsReferences") get() = ModelVariationsReferences
    val images: java.util.ArrayList<Image>? @JvmName("images") get() = Images

    /**
     * Returns the lowest positive article price. 0.0 stands for "nothing found yet", so it is also
     * the result when no article has a positive price. Example: prices null, 0.0, 25.0 and 19.9
     * give 19.9. The result is never null here, even though the type is Double?.
     */
    val price: Double?
        get() {
            var lowestPrice = 0.0
            for (article in Articles) {
                // The flag is read for each article, so when it is false every article is skipped
                // and the result stays 0.0.
                if (!VUHandler.get().showPrices) {
                    continue
                }

                if (article.Price == null) {
                    continue
                }
                // Zero prices are skipped after the sentinel test, so a free article never becomes
                // the lowest price.
                if (lowestPrice > article.Price!! || lowestPrice == 0.0) {
                    if (article.Price == 0.0) {
                        continue
                    }
                    lowestPrice = article.Price!!
                }
            }
            return lowestPrice
        }

    /**
     * Returns the lowest EventPrice among articles whose isEventPriceNow is true, with 0.0 meaning
     * none. Example: event prices 30.0 and 12.0, plus a third article outside its event, give
     * 12.0.
     */
    val specialPrice: Double
        get() {
            var lowestEventPrice = 0.0

            for (article in Articles) {
                if (!VUHandler.get().showPrices) {
                    continue
                }

                if (article.isEventPriceNow) {
                    // Unlike price, there is no zero test here; 0.0 again marks that nothing has
                    // been taken yet.
                    if (lowestEventPrice > article.EventPrice!! || lowestEventPrice == 0.0) {
                        lowestEventPrice = article.EventPrice!!
                    }
                }
            }

            return lowestEventPrice
        }

    fun setAccessoryProducts(accessoryProducts: Array<Product>) {
        this.AccessoryProducts = accessoryProducts
    }

    /**
     * Orders by SortOrder only, so two products that differ in other fields can compare as 0 while
     * equals is false.
     */
    override fun compareTo(another: Product): Int {
        return SortOrder.compareTo(another.SortOrder)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires exactly the same runtime class.
        if (o == null || javaClass != o.javaClass) return false

        val product = o as Product

        if (Name != product.Name) return false
        if (Uid != product.Uid) return false
        if (SortOrder != product.SortOrder) return false
        // List fields are compared element by element through ArrayList.equals.
        if (Articles != product.Articles) return false
        if (MergedTechnicalDatas != product.MergedTechnicalDatas) return false
        if (Features != product.Features) return false
        if (Accessories != product.Accessories) return false
        if (ModelVariationsReferences != product.ModelVariationsReferences) return false
        if (Client != product.Client) return false
        if (Headline != product.Headline) return false
        if (Text != product.Text) return false
        if (TextLong != product.TextLong) return false
        if (Images != product.Images) return false
        // AccessoryProducts is compared by content with Arrays.equals. Two null arrays count as
        // equal; one null and one set count as unequal.
        return if (AccessoryProducts != null) {
            if (product.AccessoryProducts == null) {
                false
            } else Arrays.equals(AccessoryProducts!!, product.AccessoryProducts)
        } else product.AccessoryProducts == null
    }

    /**
     * Hashes the same fields as equals, arrays by content and nulls as 0, so equal products get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (Name != null) Name!!.hashCode() else 0
        result = 31 * result + if (Uid != null) Uid!!.hashCode() else 0
        result = 31 * result + SortOrder
        result = 31 * result + Articles.hashCode()
        result = 31 * result + MergedTechnicalDatas.hashCode()
        result = 31 * result + Features.hashCode()
        result = 31 * result + Accessories.hashCode()
        result = 31 * result + ModelVariationsReferences.hashCode()
        result = 31 * result + if (Client != null) Client!!.hashCode() else 0
        result = 31 * result + if (Headline != null) Headline!!.hashCode() else 0
        result = 31 * result + if (Text != null) Text!!.hashCode() else 0
        result = 31 * result + if (TextLong != null) TextLong!!.hashCode() else 0
        result = 31 * result + if (Images != null) Images!!.hashCode() else 0
        result = 31 * result + if (AccessoryProducts != null) Arrays.hashCode(AccessoryProducts) else 0
        return result
    }

    /**
     * True only when Client matches a fixed identifier.
     */
    fun isViking(): Boolean {
        var retVal = false
        val vikingGuid = "55F3CAF7-541A-4D2F-826F-D5905C57FC1F"
        // Both sides are lowercased, so letter case is ignored. A null Client gives false, because
        // TextUtils.equals treats null as unequal to a non-null string.
        if (TextUtils.equals(Client?.toLowerCase(), vikingGuid.toLowerCase())) {
            retVal = true
        }
        return retVal
    }

    /** Format checks of typed or scanned numbers, used by the add-product flows. */
    companion object {
        /** 11-character article number of letters and digits, at least one digit. */
        fun checkArticleNumberValidation(articleNumber: String): Boolean =
            articleNumber.length == 11 && articleNumber.all { it.isLetterOrDigit() } && articleNumber.any { it.isDigit() }

        /** 5-digit article number (no letters). */
        fun checkArticleNumberWithoutAlphaNumValidation(articleNumber: String): Boolean =
            articleNumber.length == 5 && articleNumber.all { it.isDigit() }

        /** 9-digit serial number of a product in sale. */
        fun OperatorAndSerialnumberValidation(serialNumber: String): Boolean =
            serialNumber.length == 9 && serialNumber.all { it.isDigit() }

        /** 8-digit serial number of a product out of sale. */
        fun serialNumberOutOfSaleValidation(serialNumber: String): Boolean =
            serialNumber.length == 8 && serialNumber.all { it.isDigit() }
    }
}
