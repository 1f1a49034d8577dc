/*
 * Implements the shared ComponentsLauncher by delegating each request to the matching app
 * activity's launch or intent helper. Callers holding only a ComponentsLauncher can therefore open
 * the image detail, product edit, product name search and product detail screens.
 */
package com.zenrarix.app.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.app.feature.images.ImageDetailActivity
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.product.add.ProductEditActivity
import com.zenrarix.app.feature.search.SearchProductNameActivity
import de.zenrarix.module.shared.ComponentsLauncher

class ZenrarixComponentsLauncher : ComponentsLauncher {

    override fun launchImageDetail(activity: Activity, transitionView: View, url: Uri, urls: Array<Uri>, position: Int, transitionName: String?) {
        ImageDetailActivity.launch(activity, transitionView, url, urls, position, transitionName)
    }

    override fun getAddProductIntent(context: Context, product: String, articleNumber: String, serialNumber: String): Intent {
        return ProductEditActivity.getIntent(context, product, articleNumber, serialNumber)
    }

    override fun getSearchProductNameIntent(): Intent {
        // This method has no Context parameter, so the intent is built on the application instance
        // and carries no extras.
        return Intent(ZenrarixApplication.instance, SearchProductNameActivity::class.java)
    }

    override fun getProductDetailIntent(context: Context, dbMachineId: String): Intent {
        return ProductActivity.getIntent(context, dbMachineId)
    }
}
