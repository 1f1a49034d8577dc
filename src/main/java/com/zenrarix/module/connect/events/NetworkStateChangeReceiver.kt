package com.zenrarix.module.connect.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenrarix.module.connect.classes.ConnectHandler

import de.zenrarix.module.shared.network.NetworkHelper

/**
 * On a connectivity change with a network present, uploads the connector readings stored while
 * offline.
 */
class NetworkStateChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (NetworkHelper.isNetworkAvailable(context) && ConnectHandler.isInitialized()) {
            ConnectHandler.dataHandler.connectorDataHandler.uploadConnectorData()
        }
    }
}
