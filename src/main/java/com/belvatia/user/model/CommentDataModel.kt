/*
 * Pairs one comment node with a count of its children.
 */
package com.belvatia.user.model

class CommentDataModel {
    var parentNode: CommentNode? = null
    var childNodeCount: Int = 0
}
