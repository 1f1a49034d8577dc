/*
 * Continues after a SecondValidation: logged-in users go to the next pager slide, and everyone
 * else makes the intro upload and finish.
 */
package com.zenrarix.app.feature.product.add

class SecondValidationRunnable(val validation: SecondValidation): Runnable {
    override fun run() {
        if (validation.intro.isLoggedIn()) {
            validation.intro.pager.goToNextSlide()
        } else {
            validation.intro.uploadAndFinish()
        }
    }
}
