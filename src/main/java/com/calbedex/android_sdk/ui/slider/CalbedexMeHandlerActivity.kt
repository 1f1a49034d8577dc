/*
 * Shows a story inside a web view, found by its handle. It builds a page URL from the SDK base
 * URL, the account id, the handle and optional query parameters. Messages from the page go to a
 * JavaScript bridge: close, abort and finish leave the screen, seen and started events are saved
 * and tracked, and progress is reported under an id derived from the handle. Pause and resume come
 * from activity lifecycle callbacks and from a controls listener placed on the SDK singleton. That
 * listener is cleared in onDestroy.
 */
package com.calbedex.android_sdk.ui.slider

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.calbedex.android_sdk.ui.view.StorifymeWebView
import entity.StoryEventModel
import entity.StoryFactory
import entity.StoryModel
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import logging.Logger
import model.ControlsVisibility
import model.DynamicData
import model.OpenMode
import model.PlaybackMode
import model.StoryType
import org.json.JSONObject
import player.JavaScriptBridgeBase
import player.StoryAnimator
import player.StorifymeManager
import repository.StoriesRepository
import sdk.ControlsListener
import sdk.IdResources
import sdk.LayoutResources
import sdk.StorifymeSdk
import story.StoryEntity
import tracking.StoryTracker
import util.DeviceHelper
import util.JsonUtils
import util.PreferenceKeys
import util.PreferenceStore
import web.CustomWebViewClient

internal class CalbedexMeHandlerActivity : BaseActivity() {
    lateinit var customWebViewClient: CustomWebViewClient
    lateinit var webView: StorifymeWebView
    lateinit var imageView: ImageView
    lateinit var accessibilityManager: AccessibilityManager
    lateinit var storiesRepository: StoriesRepository
    /**
     * Set on every load from a checksum of the handle. While it is null, progress messages are
     * dropped.
     */
    var storyId: Long? = null

    /**
     * Close, abort and finish all leave through the back-press dispatcher, so they share the same
     * exit path as a user back press.
     */
    private val storifymeJavaScriptInterface = object : JavaScriptBridgeBase() {
        override fun onClose() {
            super.onClose()
            onBackPressedDispatcher.onBackPressed()
        }

        override fun onAbort() {
            super.onAbort()
            onBackPressedDispatcher.onBackPressed()
        }

        override fun onFinish(jsonObject: JSONObject) {
            super.onFinish(jsonObject)
            onBackPressedDispatcher.onBackPressed()
        }

        override fun storySeen(jsonObject: JSONObject) {
            // Acts only when the message has a "story" key. Only that id comes from the message,
            // and the other entity fields below are fixed values.
            jsonObject.takeIf { it.has("story") }?.getLong("story")
                ?.let {
                    lifecycleScope.launch {
                        val story = StoryModel(storyId = it)
                        storiesRepository.saveStory(story)
                        StoryTracker.trackStory(story)
                        val entity = StoryFactory.create(
                            storyId = it,
                            handle = "",
                            type = StoryType.DEFAULT,
                            subscriptionId = -1
                        ).let { story -> StoryEntity(story = story) }
                        StorifymeSdk.instance.storyCallback?.onStoryOpened(
                            entity,
                            position = -1
                        )
                    }
                }
        }

        override fun onProgress(jsonObject: JSONObject) {
            super.onProgress(jsonObject)
            // Expects data.current to be a number. toInt truncates it, so 42.9 is reported as 42.
            JsonUtils.getJsonObject(jsonObject, "data")
                ?.let { data ->
                    storyId?.let {
                        StorifymeManager.instance.updateProgress(
                            publicationId = it,
                            progress = (data["current"] as Number).toInt()
                        )
                    }
                }
        }

        // Uses the id passed by the bridge, not the storyId field derived from the handle.
        override fun storyStarted(storyId: Long) {
            lifecycleScope.launch {
                val storyEvent = StoryEventModel(storyId = storyId)
                storiesRepository.saveStoryEvent(storyEvent = storyEvent)
                StoryTracker.trackStoryEvent(story = storyEvent)
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any lateinit field is assigned. For this reason onDestroy checks whether
        // webView is initialized.
        if (!StorifymeSdk.isInitialized()) {
            closeStory()
            return
        }

        window.decorView.setBackgroundColor(StorifymeSdk.instance.backgroundColor)

        setContentView(LayoutResources.storyLayout)

        imageView = findViewById<ImageView>(IdResources.imageView)!!
        accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        storiesRepository = StoriesRepository(
            apiService = null,
            storyTTL = StorifymeSdk.instance.storyTtl
        )

        // Once the page becomes visible, the placeholder image fades to transparent over 500 ms.
        customWebViewClient = CustomWebViewClient(
            context = this,
            openMode = OpenMode.EXTERNAL_BROWSER,
            onPageVisible = {
                imageView.animate().setDuration(500).alpha(0f).setListener(AnimationEndListener(this))
            }
        )

        // Replaces any listener already set on the SDK singleton. onDestroy sets it back to null.
        StorifymeSdk.instance.controlsListener = object : ControlsListener {
            override fun onControlsVisibilityChanged(controlsVisibility: ControlsVisibility) {
                applyPause(controlsVisibility == ControlsVisibility.HIDDEN)
            }

            override fun onModeChanged(mode: PlaybackMode) {
                applyResume(mode == PlaybackMode.FROM_BEGINNING)
            }

            override fun onClose() {
                closeStory()
            }

        }

        // Set up after the client and listener exist, because loadStoryFromIntent loads the URL
        // straight away.
        webView = findViewById<StorifymeWebView>(IdResources.webView)!!.apply {
            setBackgroundColor(StorifymeSdk.instance.backgroundColor)
            setWebViewClient(customWebViewClient)
            attach(storifymeJavaScriptInterface)
        }
        loadStoryFromIntent(intent)

    }

    /**
     * Both null and false give a plain pause. Only true also hides the controls.
     */
    private fun applyPause(hideControls: Boolean?) {
        if (hideControls == true) webView.evaluateJavascript(
            "window.storifyme.helpers.pauseStoryAndHideControls()",
            ::ignoreScriptResult
        ) else webView.evaluateJavascript(
            "window.storifyme.helpers.pauseStory()",
            ::ignorePauseResult
        )
    }

    /**
     * Both null and false call resume with no argument. Only true inserts the literal "true" into
     * the script.
     */
    private fun applyResume(restart: Boolean?) {
        if (restart == true)
            webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls($restart)",
                ::ignoreResumeWithControlsResult)
        else webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()",
            ::ignoreResumeResult)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Slides the web view by its own width. It pauses when transparent, resumes when opaque,
        // and finishes the activity when the animation ends.
        StoryAnimator().animate(
            view = webView,
            alpha = 0,
            translationY = webView.width.toFloat(),
            heightModifier = webView.height,
            doBefore = null,
            doWhenTransparent = {
                applyPause(false)
            },
            doWhenOpaque = {
                applyResume(null)
            },
            doAfter = {
                finish()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reloads the page for its handle and replaces storyId.
        loadStoryFromIntent(intent)
    }

    /**
     * Does nothing if there is no intent or no "handle" string extra.
     */
    private fun loadStoryFromIntent(intent: Intent?) {
        intent ?: return
        val handle = intent.extras?.getString("handle") ?: return
        val accountId = StorifymeSdk.instance.accountId
        val baseUrl = StorifymeSdk.instance.baseUrl
        // Story id is the CRC-32 of the handle, without the final XOR
        val crcTable = (0 until 256).map { index ->
            var value = index.toUInt()
            // Each of the 256 entries comes from eight rounds: shift right, then XOR the constant
            // when the dropped bit was 1. Entry 0 stays 0.
            repeat(8) {
                val lowBit = value and 1u
                value = value shr 1
                if (lowBit == 1u) value = value xor 0xEDB88320u
            }
            value
        }
        // The register starts at all ones. Each byte picks a table entry by the low eight bits of
        // the byte XOR the register.
        var crc = UInt.MAX_VALUE
        handle.toByteArray(Charset.defaultCharset()).forEach { byte ->
            crc = crcTable[((byte.toUInt() xor crc) and 0xFFu).toInt()] xor (crc shr 8)
        }
        // No final inversion is applied. UInt.toLong zero-extends, so the id falls in
        // 0..4294967295.
        val publicationId = crc.toLong()
        storyId = publicationId

        // No separator is inserted, so baseUrl must already end with one.
        var url =
            "${baseUrl}stories/$accountId/$handle?platform=android"
        //Add accessibility
        val servicesList =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        // True if any enabled service id contains "TalkBack", or if DeviceHelper reports
        // accessibility.
        val isAccessibilityEnabled =
            servicesList.any { it.id.contains("TalkBack") } || DeviceHelper.isAccessibilityEnabled(
                applicationContext
            )
        if (isAccessibilityEnabled) url = "$url&accessibility_mode=true"
        //Tutorial
        if (PreferenceStore.instance.getString(PreferenceKeys.tutorialKey) == "null") {
            // Added only while the stored value equals "null". Storing "presented" means it is
            // sent just once.
            url = "$url&show_tutorial=true"
            PreferenceStore.instance.putString(PreferenceKeys.tutorialKey, "presented")
        }
        // Any parameters already stored for this id are appended as an existing query fragment.
        StorifymeManager.instance.getStoryParams(publicationId)
            ?.let { url = "$url&$it" }
        //Add dynamic data

        intent.extras?.getParcelableArrayList<DynamicData>(PreferenceKeys.dynamicDataKey)?.toTypedArray()
            ?.let {
                // The dynamic-data parameter is added only when serialization returns non-null.
                val serializedData = DeviceHelper.serializeDynamicData(it)
                serializedData?.let { data -> url = "$url&dynamic-data=$data" }
            }
        //Add launcher config
        intent.extras?.getBundle(PreferenceKeys.configKey)?.takeIf { !it.isEmpty }?.let { config ->
            val params = config.keySet().joinToString("&") { key ->
                "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(config.get(key).toString(), "UTF-8")}"
            }
            // Each key and value.toString() is URL-encoded as UTF-8 and joined with "&". For
            // example, key "a b" with value 3 becomes "a+b=3". An empty bundle adds nothing.
            url = "$url&$params"
        }
        Logger.log("Launch by Handle: $url")
        webView.loadUrl(url)
    }

    override fun onPause() {
        super.onPause()
        // Clears the client's foreground flag, then pauses without hiding the controls.
        customWebViewClient.setForeground(foreground = false)
        applyPause(null)
    }

    override fun onResume() {
        super.onResume()
        // Sets the foreground flag again, then resumes without restarting.
        customWebViewClient.setForeground(foreground = true)
        applyResume(null)
    }

    override fun onDestroy() {
        // The check is needed because onCreate may return before webView is assigned. The listener
        // is cleared before super runs.
        if (::webView.isInitialized) webView.release()
        StorifymeSdk.instance.controlsListener = null
        super.onDestroy()
    }


    /**
     * Callbacks for evaluateJavascript that discard the value the script returns.
     */
    private fun ignoreScriptResult(ignore: String?) {}

    private fun ignorePauseResult(ignore: String?) {}

    private fun ignoreResumeResult(ignore: String?) {}

    private fun ignoreResumeWithControlsResult(ignore: String?) {}
}
