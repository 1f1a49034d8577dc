/*
 * Click listener that shows EBA material for a product in one of three ways. If the result has an
 * ebaUrl, it opens EbaActivity. Otherwise it downloads a PDF from VUHandler's getWebsite() string
 * joined with the PDF's url, and lets the user pick one when there are several. One
 * DownloadCompleteListener opens each finished file in a PDF viewer, or shows a Snackbar when no
 * app can open it.
 */
package com.zenrarix.app.feature.product.tabs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.eba.models.FF_Eba
import de.zenrarix.module.eba.ui.EbaActivity
import de.zenrarix.module.shared.hasReceivers
import de.zenrarix.module.shared.network.downloadFile
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.vu.VUHandler
import java.io.File

internal class ProductInformationFragmentMvRxEpoxyController1Lambda21(
    private val eba: FF_Eba,
    private val product: Product,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<Any?>
) : View.OnClickListener {
  override fun onClick(v: View) {
    // The listener is built once so the single-PDF and picker paths share it; the EbaActivity path
    // does not use it.
    val listener: DownloadCompleteListener = object : DownloadCompleteListener {
      override fun onComplete(file: File) {
        val intent: Intent = Intent("android.intent.action.VIEW")
        // The FileProvider content URI lets another app read a file in this app's private storage.
        intent.setDataAndType(
            FileProvider.getUriForFile(v.context, "com.zenrarix.app.provider", file),
            "application/pdf")
        // Grant read access to the shared PDF
        intent.addFlags(1)
        if (intent.hasReceivers()) {
          this@ProductInformationFragmentMvRxEpoxyController1Lambda21.parent.fragment.startActivity(intent,null)
        } else {
          Snackbar.make(
              this@ProductInformationFragmentMvRxEpoxyController1Lambda21.parent.fragment.binding.root,
              2131821133, 0).show()
        }
      }
    }
    // An ebaUrl wins over any PDFs. articles.get(0) needs at least one article and passes its name
    // and sapMatNo.
    if (this.eba.result.ebaUrl != null) {
      this.parent.fragment.startActivity(EbaActivity.getEbaIntent(v.context,
          this.product.articles.get(0).name,
          this.product.articles.get(0).sapMatNo))
    } else if (this.eba.result.pdfs.size > 1) {
      // Several PDFs: let the user pick one
      val names = this.eba.result.pdfs.map { it.name }.toTypedArray()
      // names keeps the order of pdfs, so which, the tapped row's index, selects the matching
      // entry; tapping the second name downloads pdfs[1].
      AlertDialog.Builder(v.context).setItems(names,
          DialogInterface.OnClickListener { dialog, which ->
            downloadFile(
                VUHandler.get().getWebsite() + this@ProductInformationFragmentMvRxEpoxyController1Lambda21.eba.result.pdfs.get(
                    which).url,
                this@ProductInformationFragmentMvRxEpoxyController1Lambda21.eba.result.pdfs.get(
                    which).name + ".pdf", this@ProductInformationFragmentMvRxEpoxyController1Lambda21.parent.fragment.binding.root, listener)
          }).setNegativeButton(2131820681, null as DialogInterface.OnClickListener?).create().show()
    } else {
      // An empty pdfs list throws at get(0). The file name gets a ".pdf" extension.
      downloadFile(
          VUHandler.get().getWebsite() + this.eba.result.pdfs.get(0).url,
          this.eba.result.pdfs.get(0).name + ".pdf",
          this.parent.fragment.binding.root, listener)
    }
  }
}
