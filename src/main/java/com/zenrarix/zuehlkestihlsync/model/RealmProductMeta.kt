/*
 * Stores a product's uid, name, type and out-of-sale flag in Realm behind read-only getters;
 * unlike in Article, the flag and type default to false and 0 rather than null.
 */
package com.zenrarix.zuehlkestihlsync.model

import io.realm.RealmObject

open class RealmProductMeta : RealmObject()
{
    private var Name: String? = null
    private var Type: Int = 0
    private var Uid: String? = null
    private var IsOutOfOfficalSale: Boolean = false

    fun getUid() : String?
    {
        return Uid
    }

    fun getName() : String?
    {
        return Name
    }

    fun getType() : Int
    {
        return Type
    }

    fun getIsOutOfOfficalSale() : Boolean
    {
        return IsOutOfOfficalSale
    }
}
