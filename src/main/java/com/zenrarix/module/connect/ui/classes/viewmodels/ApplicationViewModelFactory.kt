package com.zenrarix.module.connect.ui.classes.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the view models kept in the application's store (shared between screens, e.g. the
 * machine image cache): an MvRx view model starts from its state class's default state.
 */
class ApplicationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.first { it.parameterTypes.size <= 1 }
        val viewModel = if (constructor.parameterTypes.isEmpty()) constructor.newInstance()
        else constructor.newInstance(constructor.parameterTypes[0].newInstance())
        return modelClass.cast(viewModel)!!
    }
}
