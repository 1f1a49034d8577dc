// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the resource ids the player uses (from res/layout/calbedex_story.xml and res/anim/calbedex_*).
package sdk

import com.calbedex.android_sdk.R

object AnimResources {
    val enter: Int get() = R.anim.calbedex_story_enter
    val nothing: Int get() = R.anim.calbedex_nothing
}

object IdResources {
    val imageView: Int get() = R.id.calbedex_story_placeholder
    val webView: Int get() = R.id.calbedex_story_web_view
}

object LayoutResources {
    val storyLayout: Int get() = R.layout.calbedex_story
}
