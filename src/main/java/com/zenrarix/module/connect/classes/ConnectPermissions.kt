/*
 * Answers feature-permission questions by loading the first stored user profile from the default
 * Realm and checking its claims list for one claim value. Each check except canUseConnect first
 * asks ConnectHandler.authentication whether a user is logged in, so it must run after
 * ConnectHandler.initialize or it throws UninitializedPropertyAccessException. Logged-out users
 * pass every login-based check except canUseWorkAssignments and canModifyWorkAssignments, which
 * require a login.
 */
package com.zenrarix.module.connect.classes

import com.zenrarix.zuehlkestihlsync.model.UserUserLoginInfo.EffectiveClaimsEnum
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.vu.VUHandler

import io.realm.Realm

// Claim checks of the stored user profile; most checks pass while no user is logged in
object ConnectPermissions {
    /**
     * Opens and closes its own Realm on each call, so a check that combines two claims reads the
     * profile twice. Returns null when no profile is stored, and every caller turns that into an
     * empty claim list with orEmpty, so the claim test fails.
     */
    fun getUser(): UserUserProfile? {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        val user = realm.where(UserUserProfile::class.java).findFirst()?.toUnmanaged()
        realm.trackingClose()
        return user
    }

    fun canUseMachines(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() || getUser()
            ?.claims.orEmpty().contains(EffectiveClaimsEnum.ModuleMachines.value)
    }

    /**
     * Because && binds tighter than ||, a logged-in user needs ModifyMachine and also
     * ModuleMachines through canUseMachines.
     */
    fun canModifyMachines(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModifyMachine.value) &&
            canUseMachines()
    }

    /**
     * Unlike most checks here, a logged-out user is denied. A logged-in user without a stored
     * profile is also denied.
     */
    fun canUseWorkAssignments(): Boolean {
        return ConnectHandler.authentication.isLoggedIn() &&
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModuleWorkAssignments.value)
    }

    fun canModifyWorkAssignments(): Boolean {
        return ConnectHandler.authentication.isLoggedIn() &&
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModifyAssignment.value) &&
            canUseWorkAssignments()
    }

    /**
     * Logged-out users pass even though canUseWorkAssignments would deny them, because ||
     * short-circuits before that call is reached.
     */
    fun canExecuteWorkAssignments(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ExecuteAssignment.value) &&
            canUseWorkAssignments()
    }

    fun canUseUsers(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModuleUsers.value)
    }

    fun canUseClients(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModuleClients.value)
    }

    fun canModifyTenants(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModifyTenantProfile.value)
    }

    fun canSendMail(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.SendMail.value)
    }

    /**
     * Reads neither claims nor login state.
     */
    fun canUseConnect(): Boolean = VUHandler.get().showConnect

    fun canModifyUser(): Boolean {
        return !ConnectHandler.authentication.isLoggedIn() ||
            getUser()
                ?.claims.orEmpty()
                .contains(EffectiveClaimsEnum.ModifyUser.value)
    }
}
