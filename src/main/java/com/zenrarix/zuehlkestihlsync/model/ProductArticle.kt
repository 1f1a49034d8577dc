/*
 * Stores article data as a Realm object, with CategoryPath set to an empty RealmList at
 * construction. RealmProduct builds one from its stored article JSON through Gson and reads only
 * the name, article number, SAP material number and marketing structure id through the getters
 * here.
 */
package com.zenrarix.zuehlkestihlsync.model

import io.realm.RealmList
import io.realm.RealmObject

open class ProductArticle : RealmObject()
{
    private var ArticleNumber: String? = null
    private var BarChainLength: String? = null
    private var CategoryPath : RealmList<String>? = null
    private var EventPrice: Double? = null
    private var EventPriceEndDate: String? = null
    private var EventPriceStartDate: String? = null
    private var IsConnected: Boolean? = null
    private var IsOutOfOfficalSale: Boolean? = null
    private var ModelUid: String? = null
    private var Name: String? = null
    private var NameWithoutBarChainLength: String? = null
    private var Price: Double? = null
    private var SAPMatNo: String? = null
    private var SortOrder: Int = 0
    private var State: Int? = null
    private var StructureMarketingId: Int? = null
    private var Text: String? = null
    private var Type: Int? = null
    private var Uid: String? = null
    private var vikingMode: Boolean? = null

    init
    {
        this.CategoryPath = RealmList()
    }

    /**
     * Only these four getters expose fields; the other properties stay private to this class.
     */
    fun getName() : String?
    {
        return Name
    }

    fun getArticleNumber() : String?
    {
        return ArticleNumber
    }

    fun getSAPMatNo() : String?
    {
        return SAPMatNo
    }

    fun getStructureMarketingId() : Int?
    {
        return StructureMarketingId
    }
}
