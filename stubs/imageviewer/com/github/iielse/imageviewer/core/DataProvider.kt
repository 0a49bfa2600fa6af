// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): gives the viewer its items.
package com.github.iielse.imageviewer.core

interface DataProvider {
    fun loadInitial(): List<Photo>
}
