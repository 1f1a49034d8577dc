/*
 * Kotlin helpers for tags, product status and a flexbox carousel. Both Tag types, the connect Tag
 * and the sync model Tag, get a localized title: custom tags show their title as is, and other
 * tags look up the key tag_ followed by the title. The sorting helpers order tags by that title
 * lowercased in the default locale, and the tag-type properties compare tagType with a TagType
 * value.
 */
@file:JvmName("ExtensionsKt")

package com.zenrarix.app.classes

import android.app.Activity
import android.content.Context
import com.airbnb.epoxy.Carousel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zenrarix.app.module.connect.data.Tag
import com.zenrarix.app.ui.AnimatedFlexboxLayoutManager
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.localized
import java.util.Locale

fun Tag.getTagsLocalizedTitle(): String {
    // For a non-custom tag titled saw, the key tag_saw is localized.
    return if (isCustom) title
    else "tag_$title".localized()
}

fun com.zenrarix.zuehlkestihlsync.model.Tag.getTagsLocalizedTitle(): String {
    return if (getCustom()) title
    else "tag_$title".localized()
}

/**
 * Sorting reads the whole Sequence and returns a List; ties keep their input order because
 * sortedWith is stable.
 */
fun Sequence<com.zenrarix.zuehlkestihlsync.model.Tag>.sortedSequanceTagList(): List<com.zenrarix.zuehlkestihlsync.model.Tag> {
    return this.sortedWith(Comparator { o1, o2 ->
        compareValues(
            o1.getTagsLocalizedTitle().toLowerCase(Locale.getDefault()),
            o2.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
        )
    }).toList()
}

fun Carousel.setAnimatedFlexboxLayoutManager(activity: Activity) {
    val layoutManager = AnimatedFlexboxLayoutManager(activity).apply {
        setFlexDirection(FlexDirection.ROW)
        setJustifyContent(JustifyContent.FLEX_START)
        setFlexWrap(FlexWrap.WRAP)
        // Items run in rows from the start edge and wrap to a new row when a row is full.
        setFillAllItems()
    }
    setLayoutManager(layoutManager)
    setPadding(
        Carousel.Padding(1, 0, 10, 10, 0)
    )
    layoutManager.disableAutoMeasure(this);
}

fun MachinesMachineProfile.ProductStatus.getProductStatusTitle(context: Context): String {
    // notReadyForUse and readyForUse each get their own string, and any other status falls to the
    // third string resource.
    return when (this) {
        MachinesMachineProfile.ProductStatus.notReadyForUse -> context.getString(2131823999)
        MachinesMachineProfile.ProductStatus.readyForUse -> context.getString(2131824001)
        else -> context.getString(2131823998)
    }
}

val com.zenrarix.zuehlkestihlsync.model.Tag.isProductCategoryTagType: Boolean
    get() {
        return tagType == com.zenrarix.zuehlkestihlsync.model.Tag.TagType.ProductCategory.value
    }

val com.zenrarix.zuehlkestihlsync.model.Tag.isDriveTagType: Boolean
    get() {
        return tagType == com.zenrarix.zuehlkestihlsync.model.Tag.TagType.ProductDriveType.value
    }

val com.zenrarix.zuehlkestihlsync.model.Tag.isKeywordTagType: Boolean
    get() {
        return tagType == com.zenrarix.zuehlkestihlsync.model.Tag.TagType.ProductTag.value
    }

val com.zenrarix.zuehlkestihlsync.model.Tag.isOrganizationTagType: Boolean
    get() {
        return tagType == com.zenrarix.zuehlkestihlsync.model.Tag.TagType.Organization.value
    }

fun List<Tag>.sortedListOfTags(): List<Tag> {
    return this.sortedWith(Comparator { o1, o2 ->
        compareValues(
            o1.getTagsLocalizedTitle().toLowerCase(Locale.getDefault()),
            o2.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
        )
    })
}

/**
 * Uses the same ordering as sortedSequanceTagList, but takes a List instead of a Sequence.
 */
fun List<com.zenrarix.zuehlkestihlsync.model.Tag>.sortedTagList(): List<com.zenrarix.zuehlkestihlsync.model.Tag> {
    return this.sortedWith(Comparator { o1, o2 ->
        val o1LC = o1.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
        val o2LC = o2.getTagsLocalizedTitle().toLowerCase(Locale.getDefault())
        compareValues(o1LC, o2LC)

    })
}
