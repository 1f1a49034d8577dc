package com.zenrarix.app

import android.app.Application

class ZenrarixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: ZenrarixApplication
            private set
    }
}
