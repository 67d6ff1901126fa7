/*
 * Receives the tag item whose row was clicked; it is handed to the tag layouts' bindings.
 */
package app.model

interface StyleTagItemEventListener {

    fun onTagClick(tag: StyleTagItem)

}
