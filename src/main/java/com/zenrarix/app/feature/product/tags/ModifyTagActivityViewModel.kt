/*
 * Backs a screen that creates, edits or deletes one tag, keeping the form input and a loading flag
 * in MvRx state. setArguments must run first: it seeds the state from the arguments and the stored
 * tag, and saveTag, updateTag and deleteTag later read the tag type and tag from that state. Each
 * action sets isLoading, then calls one of two API endpoints, chosen by whether the tag type is
 * Organization, and hands the response to a private callback. On failure the callback shows a
 * toast. On success it writes the change to the given Realm and finishes the activity with
 * RESULT_OK. It clears isLoading either way.
 */
package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.widget.Toast

import com.zenrarix.app.R
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.UpdateTagRequest
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.getTransformGson
import com.zenrarix.zuehlkestihlsync.model.Tag

import de.brirazo.android.architecture.mvrx.MvRxViewModel

import io.realm.Realm

import java.util.UUID

class ModifyTagActivityViewModel(initialState: ModifyTagActivityState) : MvRxViewModel<ModifyTagActivityState>(initialState) {

    /**
     * Queries a short-lived default Realm instance, which `use` closes, and converts the match
     * with toUnmanaged before the instance closes. With a null id, the title, tag and colour all
     * become null, so the form starts empty for creation.
     */
    fun setArguments(tagAssignmentsArgs: TagAssignmentsArgs) {
        val tag = Realm.getDefaultInstance().use { realm ->
            realm.where(Tag::class.java).equalTo("id", tagAssignmentsArgs.id).findFirst()?.toUnmanaged()
        }

        setState {
            copy(
                tagAssignmentsArgs = tagAssignmentsArgs,
                newTagTitle = if (tagAssignmentsArgs.id != null) tag?.title else null,
                tag = if (tagAssignmentsArgs.id != null) tag else null,
                tagColor = if (tagAssignmentsArgs.id != null) tag?.teamTagColorEnumByHex else null
            )
        }
    }

    fun setTagColor(teamTagColor: Tag.TeamTagColor) {
        // Selecting the already chosen colour again clears the selection
        setState {
            copy(
                tagColor = if (tagColor == teamTagColor)
                    null
                else
                    teamTagColor
            )
        }
    }

    fun setNewTagName(name: String) {
        setState {
            copy(
                newTagTitle = name
            )
        }
    }

    /**
     * Makes a fresh random UUID on every call, so a retry after a failure sends a new id.
     * Organization tags send the selected colour; other types always send a null colour.
     */
    fun saveTag(activity: Activity, tagName: String, realm: Realm) {
        setState { copy(isLoading = true) }
        val id = UUID.randomUUID().toString()
        withState { state ->
            if (state.tagAssignmentsArgs.tagType == Tag.TagType.Organization) {
                ConnectHandler.zenrarixConnectApiClient.tags_UserCreateByrequest(CreateTagRequest(id, state.tagAssignmentsArgs.tagType.value, tagName, state.tagColor?.value)) { newTag, error ->
                    createTagCallback(activity, tagName, realm, newTag, error)
                }
            } else {
                ConnectHandler.zenrarixConnectApiClient.tags_CreateByrequest(CreateTagRequest(id, state.tagAssignmentsArgs.tagType.value, tagName, null)) { newTag, error ->
                    createTagCallback(activity, tagName, realm, newTag, error)
                }
            }
        }
    }

    /**
     * When no tag was loaded into state, this only clears isLoading and sends no request. Both
     * requests pass the stored tag's version. The non-Organization request sends the stored
     * tag.color, so the colour picked on screen is ignored there.
     */
    fun updateTag(activity: Activity, tagName: String, id: String, realm: Realm) {
        setState { copy(isLoading = true) }
        withState { state ->
            if (state.tag == null) setState { copy(isLoading = false) }
            state.tag?.let { tag ->
                if (state.tagAssignmentsArgs.tagType == Tag.TagType.Organization) {
                    ConnectHandler.zenrarixConnectApiClient.tags_UserUpdateBytagIdrequest(id, UpdateTagRequest(id, tag.version, tagName, state.tagColor?.value)) { newTag, error ->
                        updateTagCallback(activity, tagName, realm, newTag, error)
                    }
                } else {
                    ConnectHandler.zenrarixConnectApiClient.tags_UpdateBytagIdrequest(id, UpdateTagRequest(id, tag.version, tagName, tag.color)) { newTag, error ->
                        updateTagCallback(activity, tagName, realm, newTag, error)
                    }
                }
            }
        }
    }

    /**
     * A 400 status shows the "already exists" text with every "%s" replaced by the name, for
     * example "Urgent". Otherwise an error whose inner message contains the host-resolution text
     * gets the update-specific network message, and any other error gets the generic one.
     */
    private fun updateTagCallback(
        activity: Activity,
        tagName: String,
        realm: Realm,
        result: com.zenrarix.app.module.connect.data.Tag?,
        error: ApiException?
    ) {
        if (error != null) {
            val message = when (error.statusCode) {
                400 -> activity.getString(R.string.tag_already_exists).replace("%s", tagName)
                else -> {
                    if (error.internalException.localizedMessage.contains("Unable to resolve host")) {
                        activity.getString(R.string.tag_update_tags)
                    } else {
                        activity.getString(R.string.unknown_error)
                    }
                }
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        } else {
            val transformGson = getTransformGson()
            // Converts the API data Tag into the Realm model Tag by serialising it to JSON and
            // parsing it back with the same transform Gson.
            val tag = transformGson.fromJson(transformGson.toJson(result), Tag::class.java)
            // copyToRealmOrUpdate inserts the tag, or overwrites the stored row with the same
            // primary key, so an update replaces the local copy.
            realm.executeTransaction {
                it.copyToRealmOrUpdate(tag)
            }

            // The result code tells the caller the tag changed before this screen closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        // Runs after both branches, so the spinner stops on success and on failure.
        setState { copy(isLoading = false) }
    }

    fun deleteTag(activity: Activity, id: String, realm: Realm) {
        setState { copy(isLoading = true) }
        withState { state ->
            if (state.tagAssignmentsArgs.tagType == Tag.TagType.Organization) {
                // The response body is ignored; only the error decides the outcome.
                ConnectHandler.zenrarixConnectApiClient.tags_UserDeleteBytagId(id) { _, error ->
                    deleteTagCallback(activity, id, realm, error)
                }
            } else {
                ConnectHandler.zenrarixConnectApiClient.tags_DeleteBytagId(id) { _, error ->
                    deleteTagCallback(activity, id, realm, error)
                }
            }
        }
    }

    /**
     * Works the same way as updateTagCallback, except that a host-resolution failure shows the
     * create-specific message.
     */
    private fun createTagCallback(
        activity: Activity,
        tagName: String,
        realm: Realm,
        result: com.zenrarix.app.module.connect.data.Tag?,
        error: ApiException?
    ) {
        if (error != null) {
            val message = when (error.statusCode) {
                400 -> activity.getString(R.string.tag_already_exists).replace("%s", tagName)
                else -> {
                    if (error.internalException.localizedMessage.contains("Unable to resolve host")) {
                        activity.getString(R.string.tag_create_new_tags)
                    } else {
                        activity.getString(R.string.unknown_error)
                    }
                }
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        } else {
            val transformGson = getTransformGson()
            val tag = transformGson.fromJson(transformGson.toJson(result), Tag::class.java)
            realm.executeTransaction {
                it.copyToRealmOrUpdate(tag)
            }

            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        setState { copy(isLoading = false) }
    }

    /**
     * Has no status-code branch, so a 400 gets the same generic or network message as any other
     * error.
     */
    private fun deleteTagCallback(activity: Activity, id: String, realm: Realm, error: ApiException?) {
        if (error != null) {
            val message = if (error.internalException.localizedMessage.contains("Unable to resolve host")) {
                activity.getString(R.string.network_delete_tag)
            } else {
                activity.getString(R.string.unknown_error)
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        } else {
            // Looks up the row in the Realm passed by the caller. If no local row exists, the
            // transaction below does nothing.
            val local = realm.where(Tag::class.java).equalTo("id", id).findFirst()

            realm.executeTransaction {
                // deleteFromRealm has to run inside a write transaction, which is why it sits in
                // executeTransaction.
                local?.deleteFromRealm()
            }

            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        setState { copy(isLoading = false) }
    }
}
