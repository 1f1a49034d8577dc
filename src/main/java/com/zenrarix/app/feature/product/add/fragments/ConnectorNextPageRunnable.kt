/*
 * Advances the pager of the step's owner to its next page when run.
 */
package com.zenrarix.app.feature.product.add.fragments

class ConnectorNextPageRunnable(private val step : ConnectorNextPageStep) : Runnable {
    override fun run() {
        step.owner.pager.goToNextPage()
    }
}
