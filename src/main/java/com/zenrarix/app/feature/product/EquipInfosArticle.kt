package com.zenrarix.app.feature.product

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.R
import com.zenrarix.module.pim_api.product.article.Article
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

/**
 * Equip-info dialog of the product screen: lists the article numbers to look up; picking one hands its number on.
 */
object EquipInfosArticle {

    /** The stored machine's own article number. */
    fun nextArticlesAsMaterialDialog(activity: Activity, dbMachine: MachinesMachineProfile, onPicked: (String) -> Unit): Dialog =
        dialog(activity, listOfNotNull(dbMachine.articleNumber?.let { it to (dbMachine.productName ?: it) }), onPicked)

    /** The product's articles; with machine ids given, only the articles whose number is among them. */
    fun nextArticlesAsMaterialDialog(activity: Activity, articles: List<Article>?, machineIds: List<String>, onPicked: (String) -> Unit): Dialog =
        dialog(activity, articles.orEmpty()
            .filter { machineIds.isEmpty() || it.ArticleNumber in machineIds }
            .mapNotNull { article -> article.ArticleNumber?.let { it to "${article.Name ?: ""} $it".trim() } }, onPicked)

    private fun dialog(activity: Activity, entries: List<Pair<String, String>>, onPicked: (String) -> Unit): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.product_equip_infos_title)
            .setItems(entries.map { it.second }.toTypedArray()) { _, which -> onPicked(entries[which].first) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
