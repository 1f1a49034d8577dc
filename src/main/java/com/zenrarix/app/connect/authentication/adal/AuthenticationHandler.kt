/*
 * Wraps an MSAL PublicClientApplication to sign in, refresh tokens and sign out, keeping the last
 * token result and account in fields that isLoggedIn, isInitialized and isTokenExpired read. init
 * tries a silent token for a single cached account, and performLoginProcess starts an interactive
 * login whose redirect has to be passed back through onActivityResult. Every MSAL outcome lands in
 * ZenrarixAuthCallback, which stores or clears authResult, dismisses the progress dialog, resumes
 * any waiting coroutine and notifies the login callback and the registered listeners. getToken
 * blocks its caller on getSuspendingToken, which returns the cached token or asks for a silent
 * refresh.
 */
package com.zenrarix.app.connect.authentication.adal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.AuthenticationResult
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.zenrarix.module.connect.services.SCLDeviceDataService

import java.lang.ref.WeakReference
import java.util.Calendar

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

@Suppress("SuspiciousEqualsCombination")
class AuthenticationHandler(mContext: Context) : IAuthentication {
    /**
     * resetApplication replaces this client; every use null-checks it and skips the MSAL call when
     * it is null.
     */
    private var authContext: PublicClientApplication? = PublicClientApplication(mContext, AuthConstants.CLIENT_ID, AuthConstants.AUTHORITY_URL)
    /**
     * Last MSAL result; callback errors and cancels set it to null, and isInitialized is true only
     * while it is set.
     */
    private var authResult: IAuthenticationResult? = null
    /**
     * Weak so the handler does not hold the context alive; performLogout and the Chrome toast read
     * it.
     */
    private var contextRef: WeakReference<Context> = WeakReference(mContext)
    /**
     * onError sets this when the error code equals AuthConstants.INVALID_GRANT, and success or
     * logout clears it; isTokenExpired() ORs it in.
     */
    private var isTokenExpired: Boolean = false
    private var loginCallback: OnConnectLoginCallback? = null
    /**
     * A plain list, so a listener added twice is notified twice, and one remove drops only one
     * entry.
     */
    private val onLoginStateChangeListeners = ArrayList<OnLoginStateChangeListener>()
    private var progressDialog: ProgressDialog? = null
    /**
     * Only getSuspendingToken sets this, from the cached result's account. Callback errors leave
     * it in place, so isLoggedIn can stay true after authResult is cleared.
     */
    private var user: IAccount? = null

    protected fun setAuthResult(authResult: IAuthenticationResult?) {
        this.authResult = authResult
    }

    /**
     * After onError clears authResult, an account remembered earlier still counts as logged in.
     */
    override fun isLoggedIn(): Boolean {
        return authResult != null || user != null
    }

    override fun isInitialized(): Boolean {
        return authResult != null
    }

    /**
     * && binds tighter than ||, so this is true for an account without a token, or after an
     * invalid-grant error. For example, authResult null and user set gives true.
     */
    override fun isTokenExpired(): Boolean {
        return authResult == null && user != null || isTokenExpired
    }

    /**
     * Only the client is replaced; authResult, user and the listeners stay as they were.
     */
    override fun resetApplication(context: Context) {
        authContext = PublicClientApplication(context, AuthConstants.CLIENT_ID, AuthConstants.AUTHORITY_URL)
    }

    override fun addOnLoginStateChangeListener(listener: OnLoginStateChangeListener) {
        onLoginStateChangeListeners.add(listener)
    }

    override fun removeOnLoginStateChangeListener(listener: OnLoginStateChangeListener) {
        onLoginStateChangeListeners.remove(listener)
    }

    override fun onRegistrationFinished() {
        val loginCallback = this.loginCallback
        if (loginCallback != null) {
            loginCallback.onRegistrationFinished()
        }
    }

    /**
     * Sends the current isLoggedIn value to each listener, in the order they were added.
     */
    override fun onLoginStateChanged() {
        for (listener in onLoginStateChangeListeners) {
            listener.onLoginStateChange(isLoggedIn())
        }
    }

    override fun init(loginCallback: OnConnectLoginCallback?) {
        // A null argument keeps the callback set earlier.
        if (loginCallback != null) {
            this.loginCallback = loginCallback
        }
        try {
            val authContext = this.authContext
            if (authContext != null) {
                authContext.getAccounts(object : PublicClientApplication.AccountsLoadedListener {
                    override fun onAccountsLoaded(list: List<com.microsoft.identity.client.IAccount>?) {
                        // Only exactly one cached account triggers a silent token; zero or several
                        // accounts leave the state unchanged.
                        if (list != null && list.size == 1) {
                            val authContext = this@AuthenticationHandler.authContext
                            if (authContext != null) {
                                // No continuation is passed, so a success here calls
                                // onConnectLoginComplete. It is not flagged as a new login.
                                authContext.acquireTokenSilentAsync(AuthConstants.SCOPES, list[0], ZenrarixAuthCallback(null))
                                return
                            }
                            return
                        }
                        return
                    }
                })
            }
        } catch (unused: MsalClientException) {
            Log.d("AuthMsal", "MSAL Exception Generated while getting users: $unused")
        }
    }

    override fun performLoginProcess(activity: Activity) {
        // The dialog stays up until onActivityResult or a callback result dismisses it.
        this.progressDialog = ProgressDialog(activity)
        val progressDialog = this.progressDialog
        if (progressDialog != null) {
            progressDialog.show()
        }
        val authContext = this.authContext
        if (authContext != null) {
            // isNewLogin is true, so a success here also fires onNewLoginComplete.
            authContext.acquireToken(activity, AuthConstants.SCOPES, ZenrarixAuthCallback(null, true))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The dialog is dismissed before the intent is checked, so a null intent still closes it
        // but never reaches MSAL.
        dismissProgressDialog()
        if (intent != null) {
            val authContext = this.authContext
            if (authContext != null) {
                authContext.handleInteractiveRequestRedirect(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Once the field is null, further calls do nothing; if dismiss throws, the error is logged and
     * the field stays set.
     */
    private fun dismissProgressDialog() {
        if (this.progressDialog != null) {
            try {
                val progressDialog = this.progressDialog
                if (progressDialog != null) {
                    progressDialog.dismiss()
                }
                this.progressDialog = null
            } catch (e: Exception) {
                Log.e("AuthMsal", "exception", e)
            }
        }
    }

    override fun performLogout() {
        // Local state is cleared first, so isLoggedIn is already false before the asynchronous
        // account removal runs. Listeners are not notified here.
        this.authResult = null
        this.user = null
        this.isTokenExpired = false
        // The connector readings belong to the signed-in user; their background search ends here.
        contextRef.get()?.let { SCLDeviceDataService.stop(it) }
        val authContext = this.authContext
        if (authContext != null) {
            authContext.getAccounts(object : PublicClientApplication.AccountsLoadedListener {
                override fun onAccountsLoaded(list: List<com.microsoft.identity.client.IAccount>?) {
                    if (list != null) {
                        try {
                            var authContext: PublicClientApplication?
                            if (list.size == 1) {
                                authContext = this@AuthenticationHandler.authContext
                                if (authContext != null) {
                                    authContext.removeAccount(list[0])
                                    return
                                }
                                return
                            }
                            for (i in 0 until list.size) {
                                authContext = this@AuthenticationHandler.authContext
                                authContext?.removeAccount(list[i])
                            }
                        } catch (unused: MsalClientException) {
                            Log.d("AuthMsal", "MSAL Exception Generated while getting users: $unused")
                        } catch (unused: IndexOutOfBoundsException) {
                            Log.d("AuthMsal", "User at this position does not exist: $unused")
                        }
                    }
                }
            })
        }
    }

    @Throws(MsalException::class)
    override fun getToken(force: Boolean): AuthenticationResult? {
        // runBlocking blocks the calling thread until the coroutine resumes. Its result is written
        // back into authResult, so a failed refresh leaves it null.
        authResult = runBlocking {
            return@runBlocking getSuspendingToken(force)
        }
        // Returns null when the result is not an AuthenticationResult instance.
        return authResult as? AuthenticationResult
    }

    suspend fun getSuspendingToken(force: Boolean): IAuthenticationResult? = suspendCoroutine { cont ->
        // Reuse the cached token while it stays valid for at least five more minutes
        if (!force && this.authResult != null) {
            val now = Calendar.getInstance()
            // Example: with expiry at 12:10 and the time now 12:04, 12:09 is before 12:10, so the
            // cached token is reused. At 12:06, 12:11 is not before 12:10, so a refresh follows.
            now.add(Calendar.SECOND, 300)
            if (now.time.before(this.authResult?.expiresOn)) {
                cont.resume(this.authResult)
                return@suspendCoroutine
            }
        }
        // The refresh needs the old result's account, which is also kept in user. With no cached
        // result, the coroutine resumes with null and MSAL is not contacted.
        this.authResult?.run {
            this@AuthenticationHandler.user = this.account
            this.account?.let { account ->
                this@AuthenticationHandler.authContext?.acquireTokenSilentAsync(AuthConstants.SCOPES, account, ZenrarixAuthCallback(cont))
            }
        } ?: run {
            cont.resume(this.authResult)
        }

        // Logged once the silent request has been started, not once it completes.
        Log.d("AuthMsal", "AUTHRESULT RETURNING!")
    }

    override fun invalidateToken() {
        val loginCallback = this.loginCallback
        if (loginCallback != null) {
            loginCallback.invalidateToken()
        }
    }

    /**
     * cont is non-null only when getSuspendingToken creates the callback, which is how onSuccess
     * tells a refresh from a login. isNewLogin is true only for interactive login.
     */
    inner class ZenrarixAuthCallback(private val cont: Continuation<IAuthenticationResult?>?, private val isNewLogin : Boolean = false) : AuthenticationCallback {
        /**
         * Clears the token and resumes any waiter with null; listeners and the login callback are
         * not told.
         */
        override fun onCancel() {
            setAuthResult(null)
            dismissProgressDialog()
            Log.d("AuthMsal", "User cancelled login.")
            cont?.resume(null)
        }

        override fun onError(exception: MsalException) {
            setAuthResult(null)
            Log.d("AuthMsal", "Authentication failed: $exception")
            // The waiter resumes with null before isTokenExpired is updated and before anyone is
            // notified.
            cont?.resume(null)
            dismissProgressDialog()
            isTokenExpired = exception.errorCode == AuthConstants.INVALID_GRANT
            if (exception is MsalClientException) {
                // An io_error while still logged in only tells the listeners false and skips
                // onConnectLoginFailed.
                if (exception.errorCode == "io_error" && this@AuthenticationHandler.isLoggedIn()) {
                    for (listener in onLoginStateChangeListeners) {
                        listener.onLoginStateChange(false)
                    }
                    return
                }
            } else if (exception is MsalServiceException) {
                // After the toast, the code goes on to the usual failure notifications.
                if (exception.getLocalizedMessage().startsWith("chrome_not_installed")) {
                    Toast.makeText(this@AuthenticationHandler.contextRef.get(), "Chrome browser needs to be installed in order to login", Toast.LENGTH_LONG).show()
                }
            } else if (exception is MsalUiRequiredException) {
            }
            if (loginCallback != null) {
                loginCallback?.onConnectLoginFailed(exception)
            }
            for (listener in onLoginStateChangeListeners) {
                listener.onLoginStateChange(false)
            }
        }

        override fun onSuccess(authenticationResult: IAuthenticationResult) {
            Log.d("AuthMsal", "Successfully authenticated")
            this@AuthenticationHandler.setAuthResult(authenticationResult)
            this@AuthenticationHandler.isTokenExpired = false
            cont?.resume(authenticationResult)
            this@AuthenticationHandler.dismissProgressDialog()
            // Silent or interactive logins, which have no continuation, report completion; token
            // refreshes from getSuspendingToken do not.
            if (this@AuthenticationHandler.loginCallback != null && cont == null) {
                loginCallback?.onConnectLoginComplete()
            }
            if (isNewLogin) {
                this@AuthenticationHandler.loginCallback?.onNewLoginComplete()
            }
            // Listeners are told true on every success, including refreshes.
            for (listener in onLoginStateChangeListeners) {
                listener.onLoginStateChange(true)
            }
        }
    }
}
