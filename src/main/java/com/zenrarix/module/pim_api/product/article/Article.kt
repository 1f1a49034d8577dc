/*
 * Describes a catalog article with prices, identifiers and sale status, sorted by a private sort
 * order. The isEventPriceNow check combines the event price, the current currency from VUHandler
 * and the parsed start and end dates, comparing them against the present time.
 */
package com.zenrarix.module.pim_api.product.article

import android.os.Build

import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.vu.VUHandler

import java.util.Date

class Article : Comparable<Article>
{
    private val EventPriceEndDate: String? = null
    private val EventPriceStartDate: String? = null
    private val IsOutOfOfficalSale: Boolean? = null
    val ArticleNumber: String? = null
    // A part-list article of a cutting attachment: the filter values of the cutting-attachment adviser
    val BarLength: String? = null
    val SawChain: String? = null
    val GuideBar: String? = null
    val CategoryPath : Array<String>? = null
    val EventPrice: Double? = null
    val IsConnected: Boolean? = null
    val ModelUid: String? = null
    val Name: String? = null
    val Price: Double? = null
    val SAPMatNo: String? = null
    private val SortOrder: Int = 0
    val Type: Int? = null
    val Uid: String? = null
    private val State: Int? = null

    // camelCase name used by the product screens (JVM name kept apart from the PascalCase getter)
    val categoryPath: Array<String>? @JvmName("categoryPath") get() = CategoryPath
    val name: String? @JvmName("name") get() = Name
    val uid: String? @JvmName("uid") get() = Uid
    val price: Double? @JvmName("price") get() = Price
    val eventPrice: Double? @JvmName("eventPrice") get() = EventPrice
    val sapMatNo: String? @JvmName("sapMatNo") get() = SAPMatNo
    val articleNumber: String? @JvmName("articleNumber") get() = ArticleNumber
    val isConnected: Boolean? @JvmName("isConnected") get() = IsConnected

    /**
     * Ascending by SortOrder in both branches; articles with equal orders compare as 0.
     */
    override operator fun compareTo(another: Article) : Int {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) Integer.compare(SortOrder, another.SortOrder) else this.SortOrder.compareTo(another.SortOrder)
    }

    /**
     * True only when all of these hold: EventPrice is set and its truncated integer is not 0,
     * VUHandler yields a currency whose getSalesPrice() is true, the start date lies before now
     * and the end date lies after now. A missing date makes it false, and an event price of 0.5
     * truncates to 0 and counts as none.
     */
    val isEventPriceNow : Boolean
        get() {
            return EventPrice?.let{if(it.toInt() != 0) it else null }
                ?.let{VUHandler.get().getCurrency()?.takeIf{ it.getSalesPrice() }} != null &&
                    EventPriceStartDate?.let{SharedHelper.parseEventDate(it).before(Date())} ?: false &&
                    EventPriceEndDate?.let{SharedHelper.parseEventDate(it).after(Date())} ?: false
        }

    /**
     * A null flag counts as out of sale, as does a State of 1024, so only an explicit false
     * combined with another state gives false.
     */
    val isOutOfOfficialSale : Boolean
        get() = IsOutOfOfficalSale != false || State == 1024

}
