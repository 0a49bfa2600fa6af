// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): one item the viewer shows.
package com.github.iielse.imageviewer.core

interface Photo {
    /** The item's key; the viewer opens at the item whose id is the builder's initPos. */
    fun id(): Long

    /** The item type handed to VHCustomizer (the app uses 1 for photos, 2 for large images). */
    fun itemType(): Int
}
