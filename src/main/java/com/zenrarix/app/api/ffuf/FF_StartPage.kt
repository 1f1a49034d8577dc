/*
 * Holds a list of news entries that only this class can set.
 */
package com.zenrarix.app.api.ffuf

class FF_StartPage {

    var news: ArrayList<FF_StartPage_News>? = null
        private set

}
